/*
 * Describes one home-page carousel slide, with an id, a title and an image URL, filled from JSON
 * one key per call to initParamWithJsonAndKey. The image URL comes from the "android" entry of the
 * nested "background" object.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页轮播图
 *
 */
public class Banner extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String id; // id
	private String title; // 标题
	private String imgUrl; // 图片地址

	public Banner() {
	}

	public Banner(JSONObject json) {
		super.initWithJson(json);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key)
			throws JSONException {
		String stringVal = json.optString(key);
		JSONObject jsonVal = json.optJSONObject(key);

		if ("id".equals(key)) {
			setId(stringVal);
		} else if ("title".equals(key)) {
			setTitle(stringVal);
		} else if ("background".equals(key)) {
			setImgUrl(jsonVal.optString("android"));
			try {
				// Drops the "android_" file-name prefix, e.g. ".../android_b.png" becomes
				// ".../b.png"; URLs without "/android_" stay as they are.
				this.imgUrl = imgUrl.replace("/android_", "/");
			} catch (Exception e) {

			}
		}
	}

	@Override
	public String toString() {
		return "Banner [id=" + id + ", title=" + title + ", imgUrl=" + imgUrl
				+ "]";
	}

}
