/*
 * Holds a purchase record of a product read from JSON. The time and the buyer's province, city and
 * district are kept as strings, and a nested comment object becomes a Comment built through its
 * own JSON constructor.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品的一条购买记录。comment 为空表示没有评价。
 */
public class Trade extends FreshObject {

	private static final long serialVersionUID = 1L;
	// "yyyy-MM-dd'T'HH:mm:ss+08:00"
	private String created_at;
	private String province;
	private String city;
	private String district;
	private Comment comment;

	public Trade() {
	}

	public Trade(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public Comment getComment() {
		return comment;
	}

	@Override
	public String toString() {
		return "Trade [created_at=" + created_at + ", province=" + province + ", city=" + city
				+ ", district=" + district + ", comment=" + comment + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Keys outside these five are ignored; a location field whose key is missing stays null.
		if ("created_at".equals(key)) {
			// created_at is stored exactly as received; nothing here parses it, so callers that
			// need a Date must convert it themselves.
			created_at = jsonObject.optString(key);
		} else if ("province".equals(key)) {
			province = jsonObject.optString(key);
		} else if ("city".equals(key)) {
			city = jsonObject.optString(key);
		} else if ("district".equals(key)) {
			district = jsonObject.optString(key);
		} else if ("comment".equals(key)) {
			// JSON null (no comment) leaves comment null.
			JSONObject commentJson = jsonObject.optJSONObject(key);
			comment = commentJson == null ? null : new Comment(commentJson);
		}
	}
}
