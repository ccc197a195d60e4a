/*
 * Holds a delivery address and its recipient, filled either from a JSON object or field by field.
 * Parsing goes through FreshObject.initWithJson, which keeps the whole source text in the
 * inherited json field and hands each key to initParamWithJsonAndKey. Each setter instead calls
 * setObjectValue, so the json text is rewritten with the new value before the field changes,
 * keeping text and fields in step.
 */
package com.dravotra.sft.fresh.model;

import com.dravotra.sft.fresh.utils.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryAddress extends FreshObject {

	private static final long serialVersionUID = 1L;
	
	private String areaProvince;
	private String areaCity;
	private String areaDistrict;
	private String area;
	private String areaDetail;
	private String userName;
	private String userPhone;
	private boolean delivery;
	
	
	public DeliveryAddress() {
	}

	public DeliveryAddress(JSONObject json) {
		initWithJson(json);
	}
	
	/**
	 * Parses the current json text, or starts a new object when TextUtils.isEmpty reports it
	 * empty, then puts the key and serialises the object back. Any exception is swallowed, so json
	 * stays as it was while the calling setter still updates its field. In org.json, putting a
	 * null value removes the key.
	 */
	private void setObjectValue(String key, Object value){
		try {
			JSONObject json = null;
			if (TextUtils.isEmpty(this.json)) {
				json = new JSONObject();
			} else {
				json = new JSONObject(this.json);
			}
			json.put(key, value);
			this.json = json.toString();
		} catch (Exception e) {
		}
	}
	
	public String getAreaProvince() {
		return areaProvince;
	}

	public void setAreaProvince(String areaProvince) {
		setObjectValue("areaProvince", areaProvince);
		this.areaProvince = areaProvince;
	}

	public String getAreaCity() {
		return areaCity;
	}

	public void setAreaCity(String areaCity) {
		setObjectValue("areaCity", areaCity);
		this.areaCity = areaCity;
	}

	public String getAreaDistrict() {
		return areaDistrict;
	}

	public void setAreaDistrict(String areaDistrict) {
		setObjectValue("areaDistrict", areaDistrict);
		this.areaDistrict = areaDistrict;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		setObjectValue("area", area);
		this.area = area;
	}

	public String getAreaDetail() {
		return areaDetail;
	}

	public void setAreaDetail(String areaDetail) {
		setObjectValue("areaDetail", areaDetail);
		this.areaDetail = areaDetail;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		setObjectValue("userName", userName);
		this.userName = userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		setObjectValue("userPhone", userPhone);
		this.userPhone = userPhone;
	}

	public boolean isDelivery() {
		return delivery;
	}

	public void setDelivery(boolean delivery) {
		setObjectValue("delivery", delivery);
		this.delivery = delivery;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Both readings are taken for every key, but only the branch matching the key uses one;
		// optBoolean yields false for a value that is not a boolean. These assignments skip
		// setObjectValue because initWithJson has already stored the full text.
		String areaStr = jsonObject.optString(key);
		boolean delivery = jsonObject.optBoolean(key);
		
		if ("area".equals(key))
			this.area=areaStr;
		if ("areaProvince".equals(key))
			this.areaProvince=areaStr;
		if ("areaCity".equals(key))
			this.areaCity=areaStr;
		if ("areaDistrict".equals(key))
			this.areaDistrict=areaStr;
		if("areaDetail".equals(key))
			this.areaDetail=areaStr;
		if ("userName".equals(key))
			this.userName=areaStr;
		if ("userPhone".equals(key))
			this.userPhone=areaStr;
		if("delivery".equals(key))
			this.delivery = delivery;
	}

	
	@Override
	public String toString() {
		return "DeliveryAddress [area=" + area + ", areaProvince="
				+ areaProvince + ", areaCity=" + areaCity + ", areaDistrict="
				+ areaDistrict + ", areaDetail=" + areaDetail + ", userName="
				+ userName + ", userPhone=" + userPhone + ", delivery="
				+ delivery + "]";
	}

}
