/*
 * Holds a home-page menu item read from JSON, where initParamWithJsonAndKey fills id, type, title,
 * name or image for one key per call. Which of id and name matters depends on type, so both are
 * kept exactly as read.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页菜单项。type 为 "Tag"、"Product" 或 "Article"：Tag 打开 name 对应的商品列表，
 * Product/Article 打开 id 对应的详情。
 */
public class HomeMenu extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	private String type;
	private String title;
	private String name;
	private String image;

	public HomeMenu() {
	}

	public HomeMenu(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	@Override
	public String toString() {
		return "HomeMenu [id=" + id + ", type=" + type + ", title=" + title + ", name=" + name + ", image="
				+ image + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Every value goes through optString, so a present key gives a non-null string even when
		// the JSON holds a number or boolean. Keys not listed here are ignored.
		if ("id".equals(key)) {
			id = jsonObject.optString(key);
		} else if ("type".equals(key)) {
			type = jsonObject.optString(key);
		} else if ("title".equals(key)) {
			title = jsonObject.optString(key);
		} else if ("name".equals(key)) {
			name = jsonObject.optString(key);
		} else if ("image".equals(key)) {
			image = jsonObject.optString(key);
		}
	}
}
