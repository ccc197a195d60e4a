/*
 * Model of one address level (province, city or district). The JSON constructor hands the row to
 * the inherited initWithJson. initParamWithJsonAndKey maps the keys id, name, zip and
 * cash_on_delivery onto fields and ignores all other keys.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省、市或区一级的地址项（来自本地地址库 address3.db）
 */
public class Address extends FreshObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Key of the row; the next level is queried by it.
	 */
	private String id;
	private String name;
	private String zip;
	// 是否支持货到付款
	private boolean delivery;

	public Address() {
	}

	public Address(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public boolean isDelivery() {
		return delivery;
	}

	public void setDelivery(boolean delivery) {
		this.delivery = delivery;
	}

	@Override
	public String toString() {
		return "Address [id=" + id + ", name=" + name + ", zip=" + zip + ", delivery=" + delivery + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		if ("id".equals(key)) {
			// optString turns a numeric id such as 110000 into the text "110000", so ids are
			// always kept and compared as strings.
			id = jsonObject.optString(key);
		} else if ("name".equals(key)) {
			name = jsonObject.optString(key);
		} else if ("zip".equals(key)) {
			zip = jsonObject.optString(key);
		} else if ("cash_on_delivery".equals(key)) {
			// Accepts true/false as well as the 1/0 the address database stores.
			delivery = jsonObject.optBoolean(key) || jsonObject.optInt(key) == 1;
		}
	}
}
