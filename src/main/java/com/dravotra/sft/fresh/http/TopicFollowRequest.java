/*
 * Follows a topic with a PUT to /topics/{id}/follow?device_id={device_id}, built from the values
 * set through setId and setDevice_id.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 关注话题
 * <p/>
 * PUT /topics/:topic_id/follow 话题ID
 */
public class TopicFollowRequest  extends FreshRequest<TopicFollowResponse>{

	private String id;
	private String device_id;//手机设备号

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getApi() {
		StringBuffer url = new StringBuffer(String.format("/topics/%1$s/follow", id));
		// The device id is appended as is, and an unset one gives device_id=null.
		url.append("?device_id="+device_id);
		return url.toString();
	}

	@Override
	public int getMethod() {
		return Request.Method.PUT;
	}

	@Override
	public Class<TopicFollowResponse> getResponseClass() {
		return TopicFollowResponse.class;
	}

	/**
	 * 设置手机唯一标识号
	 * @param device_id 手机唯一标识号
	 */
	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}
}
