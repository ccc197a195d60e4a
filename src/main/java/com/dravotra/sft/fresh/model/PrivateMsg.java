/*
 * Holds a private message, read from JSON or filled through its setters. initParamWithJsonAndKey
 * maps id, body, created_at and receiver_id to strings and turns the nested member object into a
 * Member, which is built the same way from its own JSON. toString includes the member's own
 * toString.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私信。member 是发送人。
 */
public class PrivateMsg extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	private String body;
	private String created_at;
	private String receiver_id;
	private Member member;

	public PrivateMsg() {
	}

	public PrivateMsg(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getReceiver_id() {
		return receiver_id;
	}

	public void setReceiver_id(String receiver_id) {
		this.receiver_id = receiver_id;
	}

	public Member getMember() {
		return member;
	}

	public void setMember(Member member) {
		this.member = member;
	}

	@Override
	public String toString() {
		return "PrivateMsg [id=" + id + ", body=" + body + ", created_at=" + created_at + ", receiver_id="
				+ receiver_id + ", member=" + member + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Keys outside the five handled here are ignored, and a field whose key never arrives
		// stays null.
		if ("id".equals(key)) {
			id = jsonObject.optString(key);
		} else if ("body".equals(key)) {
			body = jsonObject.optString(key);
		} else if ("created_at".equals(key)) {
			created_at = jsonObject.optString(key);
		} else if ("receiver_id".equals(key)) {
			receiver_id = jsonObject.optString(key);
		} else if ("member".equals(key)) {
			// optJSONObject gives null when member is missing, JSON null or not an object; member
			// is then set to null, replacing any earlier value.
			JSONObject memberJson = jsonObject.optJSONObject(key);
			member = memberJson == null ? null : new Member(memberJson);
		}
	}
}
