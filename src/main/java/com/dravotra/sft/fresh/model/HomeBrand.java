/*
 * Holds a home-page brand read from JSON, with the same fields and key handling as Category. The
 * JSON constructor hands the object to the inherited initWithJson, and initParamWithJsonAndKey
 * stores one recognised key per call.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页品牌（图片 + 品牌名）
 */
public class HomeBrand extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * The name the product list is filtered by.
	 */
	private String name;
	private String image;

	public HomeBrand() {
	}

	public HomeBrand(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	@Override
	public String toString() {
		return "HomeBrand [id=" + id + ", name=" + name + ", image=" + image + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Unknown keys are skipped; a field whose key never arrives stays null, since optString is
		// the only writer.
		if ("id".equals(key)) {
			id = jsonObject.optString(key);
		} else if ("name".equals(key)) {
			name = jsonObject.optString(key);
		} else if ("image".equals(key)) {
			image = jsonObject.optString(key);
		}
	}
}
