/*
 * Holds one payment record read from JSON: the fee, the notify time string and the butt flag, each
 * filled by initParamWithJsonAndKey for its own key. pay_type_res_id is set only through its
 * setter.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PayLog extends FreshObject {

	private static final long serialVersionUID = 1L;

	private float total_fee;
	private String notify_time;
	private boolean butt;

	private int pay_type_res_id;

	public PayLog() {
	}

	public PayLog(JSONObject json) {
		super.initWithJson(json);
	}

	public float getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(float total_fee) {
		this.total_fee = total_fee;
	}

	public String getNotify_time() {
		return notify_time;
	}

	public void setNotify_time(String notify_time) {
		this.notify_time = notify_time;
	}

	public boolean isButt() {
		return butt;
	}

	public void setButt(boolean butt) {
		this.butt = butt;
	}

	public void setPay_type_res_id(int pay_type_res_id) {
		this.pay_type_res_id = pay_type_res_id;
	}

	public int getPay_type_res_id() {
		return pay_type_res_id;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key) throws JSONException {
		String strValue = json.optString(key);
		// optDouble without a default gives NaN when total_fee is not numeric.
		float floatValue = (float) json.optDouble(key);
		// This local butt hides the field, which is why the assignment below writes this.butt.
		boolean butt = json.optBoolean(key);

		if ("total_fee".equals(key)) {
			total_fee = floatValue;
		} else if ("notify_time".equals(key)) {
			notify_time = strValue;
		} else if ("butt".equals(key)) {
			this.butt = butt;
		}
	}
}
