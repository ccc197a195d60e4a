/*
 * Holds an article (id, title, image URL, creation time, body, read count) parsed from JSON and
 * kept in step with the inherited json text. Each setter except setCreated_at first assigns its
 * field, then parses json, puts the new value under the matching key and stores the re-serialized
 * text back. Any exception is swallowed, so a null or unparseable json leaves the field changed
 * but the text untouched. initParamWithJsonAndKey fills fields directly without touching json, and
 * removes an "iphone_" prefix from image file names.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Article extends FreshObject {

	private static final long serialVersionUID = 1L;
	// "id":"512cea34e67b100a5a0000ce",
	private String id;
	// "title":"\u516d\u514b\u9752\u6750\u505a\u8272\u62c9\u7a0b\u5f0f\u7fa4",
	private String title;
	// "image": {"iphone": "..."}
	private String img_url;

	private String created_at;
	private String body;
	private long reading_count;

	public Article() {
	}

	public Article(String title) {
		this.title = title;
	}

	public Article(JSONObject json) {
		super.initWithJson(json);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		try {
			this.title = title;
			JSONObject object = new JSONObject(json);
			object.put("title", this.title);
			json = object.toString();
		} catch (Exception e) {

		}
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		try {
			this.img_url = img_url;
			// The image goes back nested as {"image": {"iphone": url}}, the same shape that
			// initParamWithJsonAndKey reads.
			JSONObject object = new JSONObject(json);
			JSONObject imgeObject = new JSONObject();
			imgeObject.put("iphone", img_url);
			object.put("image", imgeObject);
			json = object.toString();
		} catch (Exception e) {

		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		try {
			this.id = id;
			JSONObject object = new JSONObject(json);
			object.put("id", this.id);
			json = object.toString();
		} catch (Exception e) {

		}
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		try {
			this.body = body;
			JSONObject object = new JSONObject(json);
			object.put("body", this.body);
			json = object.toString();
		} catch (Exception e) {

		}
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public long getReading_count() {
		return reading_count;
	}

	public void setReading_count(long reading_count) {
		try {
			this.reading_count = reading_count;

			JSONObject object = new JSONObject(json);
			object.put("reading_count", this.reading_count);
			json = object.toString();
		} catch (Exception e) {

		}

	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key)
			throws JSONException {
		// Both conversions run for every key, whichever branch is taken; optLong yields 0 when
		// reading_count cannot be read as a number.
		String strVal = json.optString(key);
		long longVal = json.optLong(key);

		if ("id".equals(key)) {
			this.id = strVal;
		} else if ("image".equals(key)) {
			JSONObject contentJson = json.optJSONObject(key);
			this.img_url = contentJson.optString("iphone");
			try {
				// Removes the "iphone_" prefix from the file name, e.g. ".../iphone_a.jpg" becomes
				// ".../a.jpg"; URLs without "/iphone_" are left unchanged.
				this.img_url = img_url.replace("/iphone_", "/");
			} catch (Exception e) {

			}
		} else if ("title".equals(key)) {
			this.title = strVal;
		} else if ("created_at".equals(key)) {
			this.created_at = strVal;
		} else if ("reading_count".equals(key)) {
			this.reading_count = longVal;
		} else if ("body".equals(key)) {
			this.body = strVal;
		}
	}

	@Override
	public String toString() {
		return "Article [id=" + id + ", title=" + title + ", img_url="
				+ img_url + ", created_at=" + created_at + ", reading_count="
				+ reading_count + ", body=" + body + "]";
	}

}
