/*
 * Holds a consultation message read from JSON: body, parent_id and object_id are each set by
 * initParamWithJsonAndKey when their key is passed.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 留言（咨询）。parent_id 和 object_id 可为空。
 */
public class Message extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String body;
	private String parent_id;
	private String object_id;

	public Message() {
	}

	public Message(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getBody() {
		return body;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getObject_id() {
		return object_id;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// A field whose key is absent is never assigned and stays null, so callers must handle
		// null as well as an empty string.
		if ("body".equals(key)) {
			body = jsonObject.optString(key);
		} else if ("parent_id".equals(key)) {
			parent_id = jsonObject.optString(key);
		} else if ("object_id".equals(key)) {
			object_id = jsonObject.optString(key);
		}
	}
}
