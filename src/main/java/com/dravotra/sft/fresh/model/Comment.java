/*
 * Holds a buyer's comment on a purchase record: nick and content are read from JSON, one key per
 * initParamWithJsonAndKey call, and Trade builds one from its nested comment object.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买记录上的评价
 */
public class Comment extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String nick;
	private String content;

	public Comment() {
	}

	public Comment(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getNick() {
		return nick;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "Comment [nick=" + nick + ", content=" + content + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Unrecognised keys leave both fields untouched, and a key that never arrives leaves its
		// field null.
		if ("nick".equals(key)) {
			nick = jsonObject.optString(key);
		} else if ("content".equals(key)) {
			content = jsonObject.optString(key);
		}
	}
}
