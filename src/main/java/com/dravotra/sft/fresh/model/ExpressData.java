/*
 * Holds one step of a shipment trace: the time and the text, read from JSON one key per
 * initParamWithJsonAndKey call.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流跟踪的一步：时间和描述。The tracking service names the text "context"; "content" is
 * accepted as well.
 */
public class ExpressData extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String time;
	private String content;

	public ExpressData() {
	}

	public ExpressData(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		return "ExpressData [time=" + time + ", content=" + content + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		if ("time".equals(key)) {
			time = jsonObject.optString(key);
		} else if ("context".equals(key) || "content".equals(key)) {
			content = jsonObject.optString(key);
		}
	}
}
