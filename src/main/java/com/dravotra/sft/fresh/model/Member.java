/*
 * Models a user account read from JSON, with identity, level, coin total, profile flags and two
 * notification preferences. FreshObject.initWithJson hands each key to initParamWithJsonAndKey,
 * which routes known keys through the setters using the strict getString, getLong and getBoolean
 * readers. A value of the wrong type therefore throws, and initWithJson keeps the field's previous
 * value.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Member extends FreshObject {

	private static final long serialVersionUID = 1L;
	private String id;
	private String nickname;
	private long level;
	private long coin_total;
	private String avatar;
	private boolean verified;
	private boolean gender;
	private String phone;
	private String password;
	/**
	 * Both notification flags default to true. Field initialisers run before the JSON constructor
	 * body, so a parsed value overrides the default and a missing key leaves it true.
	 */
	private boolean receive_message_notification = true;
	private boolean receive_reply_notification = true;

	/**
	 * Leaves strings null, numbers zero and flags false, except the two notification flags.
	 */
	public Member() {
	}

	public Member(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}
	
	public boolean isReceive_message_notification() {
		return receive_message_notification;
	}

	public void setReceive_message_notification(boolean receive_message_notification) {
		this.receive_message_notification = receive_message_notification;
	}

	public boolean isReceive_reply_notification() {
		return receive_reply_notification;
	}

	public void setReceive_reply_notification(boolean receive_reply_notification) {
		this.receive_reply_notification = receive_reply_notification;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public long getLevel() {
		return level;
	}

	public void setLevel(long level) {
		this.level = level;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public long getCoin_total() {
		return coin_total;
	}

	public void setCoin_total(long coin_total) {
		this.coin_total = coin_total;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isGender() {
		return gender;
	}

	public void setGender(boolean gender) {
		this.gender = gender;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		return "Member [id=" + id + ", nickname=" + nickname + ", level="
				+ level + ", coin_total=" + coin_total + ", avatar=" + avatar
				+ ", verified=" + verified + ", gender=" + gender + ", phone="
				+ phone + ", password=" + password
				+ ", receive_message_notification="
				+ receive_message_notification
				+ ", receive_reply_notification="
				+ receive_reply_notification + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {
		// Keys are compared with key.equals, so key must not be null; initWithJson only passes
		// keys from the object's iterator. Unrecognised keys fall through every branch and are
		// ignored.
		if (key.equals("id"))
			setId(jsonObject.getString(key));
		else if (key.equals("password"))
			setPassword(jsonObject.getString(key));
		else if (key.equals("coin_total"))
			setCoin_total(jsonObject.getLong(key));
		else if (key.equals("gender"))
			setGender(jsonObject.getBoolean(key));
		else if (key.equals("nickname"))
			setNickname(jsonObject.getString(key));
		else if (key.equals("phone"))
			setPhone(jsonObject.getString(key));
		else if (key.equals("level"))
			setLevel(jsonObject.getLong(key));
		else if (key.equals("verified"))
			setVerified(jsonObject.getBoolean(key));
		else if (key.equals("avatar"))
			setAvatar(jsonObject.getString(key));
		else if (key.equals("receive_message_notification"))
			setReceive_message_notification(jsonObject.getBoolean(key));
		else if (key.equals("receive_reply_notification"))
			setReceive_reply_notification(jsonObject.getBoolean(key));
	}

}
