/*
 * Holds one user post from a feed: author name and avatar, text, an image with its width and
 * height, like, unlike, forward and reply counts, a pin flag, and creation and update times.
 * initParamWithJsonAndKey copies one JSON key per call into the matching field and ignores unknown
 * keys. The getters and setters give plain field access with no side effects. toString lists every
 * field for logging.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Content extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String id;
	private String user_avatar;
	private String user_name;
	private String text;
	private String image;
	private int likes_count;
	private int unlikes_count;
	private int forward_count;
	/**
	 * optBoolean yields false when the value cannot be read as a boolean, so a post is unpinned by
	 * default.
	 */
	private boolean top; // 是否置顶
	private int replies_count;
	private String created_at;
	private String updated_at;
	private int width; // 分享图宽
	private int height; // 分享图高

	public Content() {

	}

	public Content(JSONObject json) {
		super.initWithJson(json);
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key)
			throws JSONException {
		// Keys differ in strictness. likes_count, unlikes_count, forward_count and height use
		// getInt, which throws JSONException when the value is missing or not numeric.
		// replies_count and width use optInt and fall back to 0. For example, {"width":"abc"} sets
		// width to 0, but {"height":"abc"} ends this call with an exception.
		if ("id".equals(key)) {
			// String fields use optString, so any value is converted to text rather than throwing.
			this.id = json.optString(key);
		} else if ("user_avatar".equals(key)) {
			this.user_avatar = json.optString(key);
		} else if ("user_name".equals(key)) {
			this.user_name = json.optString(key);
		} else if ("text".equals(key)) {
			this.text = json.optString(key);
		} else if ("image".equals(key)) {
			this.image = json.optString(key);
		} else if ("likes_count".equals(key)) {
			// getInt also accepts a numeric string such as "7", and a fractional number such as
			// 7.9 is truncated to 7.
			this.likes_count = json.getInt(key);
		} else if ("unlikes_count".equals(key)) {
			this.unlikes_count = json.getInt(key);
		} else if ("forward_count".equals(key)) {
			this.forward_count = json.getInt(key);
		} else if ("top".equals(key)) {
			this.top = json.optBoolean(key);
		} else if ("replies_count".equals(key)) {
			this.replies_count = json.optInt(key);
		} else if ("created_at".equals(key)) {
			this.created_at = json.optString(key);
		} else if ("updated_at".equals(key)) {
			this.updated_at = json.optString(key);
		} else if ("width".equals(key)) {
			this.width = json.optInt(key);
		} else if ("height".equals(key)) {
			this.height = json.getInt(key);
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_avatar() {
		return user_avatar;
	}

	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getLikes_count() {
		return likes_count;
	}

	public void setLikes_count(int likes_count) {
		this.likes_count = likes_count;
	}

	public int getUnlikes_count() {
		return unlikes_count;
	}

	public void setUnlikes_count(int unlikes_count) {
		this.unlikes_count = unlikes_count;
	}

	public int getForward_count() {
		return forward_count;
	}

	public void setForward_count(int forward_count) {
		this.forward_count = forward_count;
	}

	public boolean isTop() {
		return top;
	}

	public void setTop(boolean top) {
		this.top = top;
	}

	public int getReplies_count() {
		return replies_count;
	}

	public void setReplies_count(int replies_count) {
		this.replies_count = replies_count;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public String toString() {
		return "Content [id=" + id + ", user_avatar=" + user_avatar
				+ ", user_name=" + user_name + ", text=" + text + ", image="
				+ image + ", likes_count=" + likes_count + ", unlikes_count="
				+ unlikes_count + ", forward_count=" + forward_count + ", top="
				+ top + ", replies_count=" + replies_count + ", created_at="
				+ created_at + ", updated_at=" + updated_at + ", width="
				+ width + ", height=" + height + "]";
	}

}
