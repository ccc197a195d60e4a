/*
 * Builds a signed POST to /nodes/{nodeId}/topics that creates a topic. Callers set the node id,
 * body, device id and member before the request body is read. getRequestBody puts these values
 * into a JSON object, signs them with VoHttpUtils.signature over the method and the path from
 * getApi, and adds the result as "sign".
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
 * 创建话题
 * <p/>
 * POST /nodes/{id}/topics 节点ID
 */
public class TopicCreateRequest extends FreshRequest<TopicCreateResponse> {
	/**
	 * Passed to VoHttpUtils.signature when the request body is built.
	 */
	private Context context;
	private String nodeId;
	private String body;
	private String deviceId;
	private Member member;

	public TopicCreateRequest(Context context) {
		this.context = context;
	}


	@Override
	public String getApi() {
		return String.format("/nodes/%1$s/topics", nodeId);
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	@Override
	public Class<TopicCreateResponse> getResponseClass() {
		return TopicCreateResponse.class;
	}

	@Override
	public String getRequestBody() {
		// Stays empty if any step throws, for example when member was never set and
		// member.getNickname() throws NullPointerException.
		String result = "";
		try {
			List<String> data = new ArrayList<String>();
			JSONObject json = new JSONObject();
			json.put("body", body);
			json.put("nickname", member.getNickname());
			json.put("device_id", deviceId);
            JSONObject jsonMember = new JSONObject();
			jsonMember.put("id", member.getId());
			jsonMember.put("password", member.getPassword());
            json.put("member", jsonMember);
			// The signed values are the JSON values plus the node id, each as a key=value string.
			// The path from getApi is signed too, so nodeId must be set first.
			data.add("id=" + nodeId);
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

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getBody() {
		return body;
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
