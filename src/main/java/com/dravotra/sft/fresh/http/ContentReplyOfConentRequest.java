/*
 * Builds a signed POST that adds a reply to a content item. The caller fills id, body, nickname,
 * device id and an optional member through the setters, then getRequestBody packs them into JSON
 * and adds a "sign" computed from the same values. The content id feeds both the path from getApi
 * and the signature list, so setId must be called before either method is used.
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

public class ContentReplyOfConentRequest extends FreshRequest<ContentReplyOfConentResponse> {
	private String id;
	private String device_id;
	private Member member;
	private String body;
	private String nickname;
	/**
	 * Used only to call VoHttpUtils.signature while the body is built.
	 */
	private Context context;
	public ContentReplyOfConentRequest(Context context) {
		this.context=context;
	}
	
	
	@Override
	public String getApi() {
		// With id "42" the path is "/contents/42/replies"; an unset id formats as
		// "/contents/null/replies".
		return String.format("/contents/%1$s/replies", id);
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			JSONObject data = new JSONObject();
			data.put("body", body);
			data.put("nickname", nickname);
			data.put("device_id", device_id);
			// The nested member object is added only when a member is set, and the same null check
			// guards its id and password in the signature list, so the body and the signature stay
			// in step.
			if (null != member) {
				JSONObject mem = new JSONObject();
				mem.put("id", member.getId());
				mem.put("password", member.getPassword());
				data.put("member", mem);
			}
			List<String> parameters = new ArrayList<String>();
			parameters.add("id="+id);
			parameters.add("body="+body);
			parameters.add("nickname="+nickname);
			parameters.add("device_id="+device_id);
			if (null != member) {
				parameters.add("id="+member.getId());
				parameters.add("password="+member.getPassword());
			}
			// The sign is computed from "POST", the same path getApi returns and the parameter
			// list built above.
			String sign = VoHttpUtils.signature(context, "POST", getApi(), parameters);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<ContentReplyOfConentResponse> getResponseClass() {
		return ContentReplyOfConentResponse.class;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}
	public void setMember(Member member) {
		this.member = member;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
}
