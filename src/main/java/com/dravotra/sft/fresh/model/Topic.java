/*
 * Holds a community topic read from JSON: initParamWithJsonAndKey copies one key per call into
 * strings, counts, flags or a nested Member. The setters let callers change id, body, the like and
 * dislike counts and the selection flag after parsing. Body passes through setBody on both paths,
 * so one place enforces its default.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区话题
 */
public class Topic extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * Never null, so callers can trim it without a check.
	 */
	private String body = "";
	private String nickname;
	private Member member;
	private boolean top;
	/**
	 * The counts are long and read with optLong, so a missing or non-numeric value becomes 0
	 * instead of failing the parse.
	 */
	private long liked_count;
	private long disliked_count;
	private long replies_count;
	private boolean approved;
	private boolean deleted;
	private String province;
	private String created_at;
	/**
	 * UI state only (batch selection); never read from JSON.
	 */
	private boolean checked;

	public Topic() {
	}

	public Topic(JSONObject jsonObject) {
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
		// A null argument is stored as an empty string; values read from JSON pass through here
		// too, so both paths keep the same rule.
		this.body = body == null ? "" : body;
	}

	public String getNickname() {
		return nickname;
	}

	public Member getMember() {
		return member;
	}

	public boolean isTop() {
		return top;
	}

	public long getLiked_count() {
		return liked_count;
	}

	public void setLiked_count(long liked_count) {
		this.liked_count = liked_count;
	}

	public long getDisliked_count() {
		return disliked_count;
	}

	public void setDisliked_count(long disliked_count) {
		this.disliked_count = disliked_count;
	}

	public long getReplies_count() {
		return replies_count;
	}

	public boolean isApproved() {
		return approved;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public String getProvince() {
		return province;
	}

	public String getCreated_at() {
		return created_at;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public String toString() {
		// checked is left out, so two topics differing only in selection print the same.
		return "Topic [id=" + id + ", body=" + body + ", nickname=" + nickname + ", member=" + member
				+ ", top=" + top + ", liked_count=" + liked_count + ", disliked_count=" + disliked_count
				+ ", replies_count=" + replies_count + ", approved=" + approved + ", deleted=" + deleted
				+ ", province=" + province + ", created_at=" + created_at + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		if ("id".equals(key)) {
			id = jsonObject.optString(key);
		} else if ("body".equals(key)) {
			setBody(jsonObject.optString(key));
		} else if ("nickname".equals(key)) {
			nickname = jsonObject.optString(key);
		} else if ("member".equals(key)) {
			// A null or non-object member leaves the topic anonymous.
			JSONObject memberJson = jsonObject.optJSONObject(key);
			member = memberJson == null ? null : new Member(memberJson);
		} else if ("top".equals(key)) {
			// optBoolean gives false for a missing key or an unrecognised value, so an absent flag
			// reads as not pinned, not approved or not deleted.
			top = jsonObject.optBoolean(key);
		} else if ("liked_count".equals(key)) {
			// For example, liked_count given as 12 or "12" yields 12, while a value such as "many"
			// yields 0.
			liked_count = jsonObject.optLong(key);
		} else if ("disliked_count".equals(key)) {
			disliked_count = jsonObject.optLong(key);
		} else if ("replies_count".equals(key)) {
			replies_count = jsonObject.optLong(key);
		} else if ("approved".equals(key)) {
			approved = jsonObject.optBoolean(key);
		} else if ("deleted".equals(key)) {
			deleted = jsonObject.optBoolean(key);
		} else if ("province".equals(key)) {
			province = jsonObject.optString(key);
		} else if ("created_at".equals(key)) {
			created_at = jsonObject.optString(key);
		}
	}
}
