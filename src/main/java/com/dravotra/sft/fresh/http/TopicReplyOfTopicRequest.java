/*
 * Posts a new reply to a topic at /topics/{topicId}/replies. getRequestBody packs the text,
 * nickname, device id and the nested member id and password into JSON. It then signs the topic id
 * and those values, with the method POST and the path, through VoHttpUtils.signature and stores
 * the result under "sign". All setters, and above all setMember, must be called before the body is
 * built.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.model.Member;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 创建对话题的回复
 * <p/>
 *POST  /topics/:topic_id/replies//话题ID
 */
public class TopicReplyOfTopicRequest extends FreshRequest<TopicReplyOfTopicResponse> {
	/**
	 * Needed only by VoHttpUtils.signature.
	 */
	private Context context;
	private String topicId;
	private String body;
	private String deviceId;
	private Member member;

	public TopicReplyOfTopicRequest(Context context) {
		this.context = context;
	}

	@Override
	public String getApi() {
		return String.format("/topics/%1$s/replies", topicId);
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	@Override
	public Class<TopicReplyOfTopicResponse> getResponseClass() {
		return TopicReplyOfTopicResponse.class;
	}

	@Override
	public String getRequestBody() {
		// Stays empty if building fails, for example when member is null and member.getNickname()
		// throws.
		String result = "";
		try {
			JSONObject json = new JSONObject();
			// JSONObject.put with a null value drops the key. An unset body or device id is
			// therefore left out of the JSON but still signed as "body=null" or "device_id=null".
			json.put("body", body);
			json.put("nickname", member.getNickname());
			json.put("device_id", deviceId);
            JSONObject jsonMember = new JSONObject();
			jsonMember.put("id", member.getId());
			jsonMember.put("password", member.getPassword());
            json.put("member", jsonMember);
			List<String> data = new ArrayList<String>();
			data.add("id=" + topicId);
			data.add("body=" + body);
			data.add("nickname=" + member.getNickname());
			data.add("device_id=" + deviceId);
			data.add("id=" + member.getId());
			data.add("password=" + member.getPassword());
			String sign = VoHttpUtils.signature(context, "POST", getApi(), data);
			json.put("sign", sign);
			result = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setMember(Member member) {
		this.member = member;
	}
}
