/*
 * Holds one reply under a topic or under another reply, read from JSON. initParamWithJsonAndKey
 * copies id, body, nickname, created_at and replyable_id as strings and builds the author from the
 * nested member object.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题的回复（楼中楼的一条）
 */
public class TopicReply extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * Never null, so callers can trim it without a check.
	 */
	private String body = "";
	private String nickname;
	private String created_at;
	// 被回复对象（话题或回复）的 id
	private String replyable_id;
	private Member member;

	public TopicReply() {
	}

	public TopicReply(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getId() {
		return id;
	}

	public String getBody() {
		return body;
	}

	public String getNickname() {
		return nickname;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getReplyable_id() {
		return replyable_id;
	}

	public Member getMember() {
		return member;
	}

	@Override
	public String toString() {
		return "TopicReply [id=" + id + ", body=" + body + ", nickname=" + nickname + ", created_at="
				+ created_at + ", replyable_id=" + replyable_id + ", member=" + member + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		if ("id".equals(key)) {
			id = jsonObject.optString(key);
		} else if ("body".equals(key)) {
			// body is assigned directly, not through a setter; optString does not return null, so
			// the non-null rule still holds when the reply is filled from JSON.
			body = jsonObject.optString(key);
		} else if ("nickname".equals(key)) {
			nickname = jsonObject.optString(key);
		} else if ("created_at".equals(key)) {
			created_at = jsonObject.optString(key);
		} else if ("replyable_id".equals(key)) {
			replyable_id = jsonObject.optString(key);
		} else if ("member".equals(key)) {
			// A missing, null or non-object member leaves member null, so callers that read the
			// author must check for null.
			JSONObject memberJson = jsonObject.optJSONObject(key);
			member = memberJson == null ? null : new Member(memberJson);
		}
	}
}
