/*
 * Holds one device record built from a JSON object. The constructor walks the object's keys and
 * hands each one to initParamWithJsonAndKey, which fills the matching field. "_id" is the one key
 * read as a long; all the others, the timestamps included, are kept as strings. Unknown keys are
 * ignored and missing ones leave their fields at null, or 0 for _id.
 */
package com.dravotra.compass.model;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 设备信息
 */
public class Iphone extends PlayObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Read with getLong, so a record without "_id" leaves it at 0.
	 */
	private long _id;

	/**
	 * 设备ID
	 */
	private String device_id;
	/**
	 * MAC地址
	 */
	private String wifi_mac;
	/**
	 * 制造商名称
	 */
	private String build_brand;
	/**
	 * 设备型号
	 */
	private String build_model;
	/**
	 * 创建时间
	 */
	private String create_time;
	/**
	 * 最新更新时间
	 */
	private String update_time;

	
	public long get_id() {
		return _id;
	}

	public void set_id(long _id) {
		this._id = _id;
	}

	public String getDevice_id() {
		return device_id;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public String getWifi_mac() {
		return wifi_mac;
	}

	public void setWifi_mac(String wifi_mac) {
		this.wifi_mac = wifi_mac;
	}

	public String getBuild_brand() {
		return build_brand;
	}

	public void setBuild_brand(String build_brand) {
		this.build_brand = build_brand;
	}

	public String getBuild_model() {
		return build_model;
	}

	public void setBuild_model(String build_model) {
		this.build_model = build_model;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	/**
	 * As in the other models, one try covers the whole key loop, so a failing key stops it and
	 * leaves any later keys unset. A null object throws at once and leaves all fields at their
	 * defaults.
	 */
	public Iphone(JSONObject jObject) {
		try {
			@SuppressWarnings("rawtypes")
			Iterator it = jObject.keys();
			while (it.hasNext()) {
				String key = (String) it.next();
				initParamWithJsonAndKey(jObject, key);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Includes _id and every string field, for logging.
	 */
	@Override
	public String toString() {
		return "Iphone [_id=" + _id + ", device_id=" + device_id
				+ ", wifi_mac=" + wifi_mac + ", build_brand=" + build_brand
				+ ", build_model=" + build_model + ", create_time="
				+ create_time + ", update_time=" + update_time + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {
		// If "_id" holds something getLong cannot turn into a long, the JSONException goes up to
		// the constructor's loop and ends it there.
		if ("_id".equals(key)) {
			this.set_id(jsonObject.getLong(key));
		}
		if ("device_id".equals(key)) {
			this.setDevice_id(jsonObject.getString(key));
		}
		if ("wifi_mac".equals(key)) {
			this.setWifi_mac(jsonObject.getString(key));
		}
		if ("build_brand".equals(key)) {
			this.setBuild_brand(jsonObject.getString(key));
		}

		if ("build_model".equals(key)) {
			this.setBuild_model(jsonObject.getString(key));
		}
		if ("create_time".equals(key)) {
			this.setCreate_time(jsonObject.getString(key));
		}
		if ("update_time".equals(key)) {
			this.setUpdate_time(jsonObject.getString(key));
		}
	}

}
