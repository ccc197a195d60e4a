/*
 * Holds a parcel-tracking result read from JSON: status fields, a tracking number, carrier names
 * and a list of ExpressData entries. FreshObject.initWithJson feeds each top-level key to
 * initParamWithJsonAndKey, which copies it into the matching field. The setters only assign fields
 * and leave the inherited json text untouched.
 */
package com.dravotra.sft.fresh.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressInfo extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String status;
	private String message;
	private String errrCode;
	/**
	 * Starts as an empty list so the "data" branch can clear and refill it. setDatas replaces the
	 * instance, and the getter returns the live list.
	 */
	private List<ExpressData> datas = new ArrayList<ExpressData>();
	
	private String html;
	private String mailNo;
	private String expTextName;
	private String exSpellName;
	private String update;
	private String cache;
	private String ord;
	private String tel;
	
	public ExpressInfo() {}
	
	public ExpressInfo(JSONObject json) {
		initWithJson(json);
	}
	
	@Override
	public String toString() {
		return "ExpressInfo [status=" + status + ", message=" + message
				+ ", errrCode=" + errrCode + ", datas=" + datas + ", html="
				+ html + ", mailNo=" + mailNo + ", expTextName=" + expTextName
				+ ", exSpellName=" + exSpellName + ", update=" + update
				+ ", cache=" + cache + ", ord=" + ord + ", tel=" + tel + "]";
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getErrrCode() {
		return errrCode;
	}

	public void setErrrCode(String errrCode) {
		this.errrCode = errrCode;
	}

	public List<ExpressData> getDatas() {
		return datas;
	}

	public void setDatas(List<ExpressData> datas) {
		this.datas = datas;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public String getMailNo() {
		return mailNo;
	}

	public void setMailNo(String mailNo) {
		this.mailNo = mailNo;
	}

	public String getExpTextName() {
		return expTextName;
	}

	public void setExpTextName(String expTextName) {
		this.expTextName = expTextName;
	}

	public String getExSpellName() {
		return exSpellName;
	}

	public void setExSpellName(String exSpellName) {
		this.exSpellName = exSpellName;
	}

	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	public String getCache() {
		return cache;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	public String getOrd() {
		return ord;
	}

	public void setOrd(String ord) {
		this.ord = ord;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		// Both lookups run for every key. optJSONArray gives null when the value is not an array,
		// and only the "data" branch reads it.
		String keyValue = jsonObject.optString(key);
		JSONArray keyArray = jsonObject.optJSONArray(key);
		
		if ("status".equals(key)) {
			this.status = keyValue;
		} else if ("message".equals(key)) {
			this.message = keyValue;
		} else if ("errCode".equals(key)) {
			this.errrCode = keyValue;
		} else if ("data".equals(key)) {
			// Clearing first means a repeat parse replaces the entries rather than appending to
			// them. If "data" is not an array, keyArray is null and the loop throws; initWithJson
			// swallows that, which leaves the list empty. An element that is not an object makes
			// getJSONObject throw the same way, keeping only the entries built before it.
			datas.clear();
			for (int i=0; i < keyArray.length(); i++) {
				JSONObject json = keyArray.getJSONObject(i);
				ExpressData express = new ExpressData(json);
				datas.add(express);
			}
		} else if ("html".equals(key)) {
			this.html = keyValue;
		} else if ("mailNo".equals(key)) {
			this.mailNo = keyValue;
		} else if ("expTextName".equals(key)) {
			this.expTextName = keyValue;
		} else if ("exSpellName".equals(key)) {
			this.exSpellName = keyValue;
		} else if ("update".equals(key)) {
			this.update = keyValue;
		} else if ("cache".equals(key)) {
			this.cache = keyValue;
		} else if ("ord".equals(key)) {
			this.ord = keyValue;
		} else if ("tel".equals(key)) {
			this.tel = keyValue;
		}
	}
	
}
