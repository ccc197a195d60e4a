/*
 * Builds a DELETE that unfollows several topics at once, with the device id and every topic id in
 * the query string of /topics/unfollow.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

import java.util.ArrayList;
import java.util.List;

public class TopicFollowMultDeleteRequest extends FreshRequest<TopicFollowMultDeleteResponse> {

	private List<String> ids = new ArrayList<String>();
	private String device_id;

	@Override
	public String getApi() {
		StringBuffer url = new StringBuffer("/topics/unfollow");
		StringBuffer buf = new StringBuffer("");

		// The base path holds no '?', so the query opens with '?'.
		if(url.toString().contains("?")){
			buf = new StringBuffer("&");
		}else{
			buf = new StringBuffer("?"); 
		}
		buf.append("device_id="+device_id+"&");
		//删除多个关注(topic_ids[]=yyy)
		for (String topicId : ids) {
			buf.append("topic_ids[]="+topicId+"&");
		}
		// 去掉末尾多余的 "&"
		String str=buf.reverse().toString();
		str=str.replaceFirst("&", "");
		StringBuffer temp=new StringBuffer(str);
		url.append(temp.reverse());

		return url.toString();
	}

	@Override
	public int getMethod() {
		return Request.Method.DELETE;
	}

	@Override
	public Class<TopicFollowMultDeleteResponse> getResponseClass() {
		return TopicFollowMultDeleteResponse.class;
	}

	/**
	 * 设置手机唯一标识号
	 * @param device_id 手机唯一标识号
	 */
	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	/**
	 * The list is kept by reference, so the caller's later changes show up in the next getApi
	 * call.
	 */
	public void setIds(List<String> topics_ids) {
		this.ids = topics_ids;
	}
}
