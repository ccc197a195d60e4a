/*
 * Model of one recommended app. The JSON constructor passes the object to the inherited
 * initWithJson, and initParamWithJsonAndKey copies each known key into the field of the same name.
 * Keys are matched exactly, so "Title" is ignored, and a field whose key never arrives stays null.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐应用：图标、名称、简介，以及下载所需的 APK 地址和包名。
 */
public class AppAdvertisement extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	private String title;
	private String description;
	private String icon;
	// APK 下载地址
	private String url;
	/**
	 * Named after its JSON key, as are its getter and setter.
	 */
	private String package_name;

	public AppAdvertisement() {
	}

	/**
	 * Fields are filled while the object is being constructed, so they are set before any setter
	 * can run.
	 */
	public AppAdvertisement(JSONObject jsonObject) {
		initWithJson(jsonObject);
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	@Override
	public String toString() {
		// Lists every field, nulls included, so it can show which keys a reply lacked.
		return "AppAdvertisement [id=" + id + ", title=" + title + ", description=" + description
				+ ", icon=" + icon + ", url=" + url + ", package_name=" + package_name + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		if ("id".equals(key)) {
			id = jsonObject.optString(key);
		} else if ("title".equals(key)) {
			title = jsonObject.optString(key);
		} else if ("description".equals(key)) {
			description = jsonObject.optString(key);
		} else if ("icon".equals(key)) {
			icon = jsonObject.optString(key);
		} else if ("url".equals(key)) {
			url = jsonObject.optString(key);
		} else if ("package_name".equals(key)) {
			package_name = jsonObject.optString(key);
		}
	}
}
