/*
 * Sends a signed PUT to "/members/{id}/validate_captcha" carrying the phone, captcha, device id
 * and member id. The id is used in the path, the JSON and the signature list, so it must be set
 * before getApi or getRequestBody is called. The getters give back the values stored by the
 * setters.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MembersValidateRequest extends
		FreshRequest<MembersValidateResponse> {
	private String id;
	private String phone;
	private String captcha;
	private String device_id;
	private Context context;

	public MembersValidateRequest(Context context) {
		this.context = context;
	}

	@Override
	public String getApi() {
		// With id "7" the path is "/members/7/validate_captcha".
		return String.format("/members/%1$s/validate_captcha", id);
	}

	@Override
	public int getMethod() {
		return Request.Method.PUT;
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			List<String> signParams = new ArrayList<String>();
			JSONObject data = new JSONObject();
			data.put("phone", phone);
			data.put("captcha", captcha);
			data.put("device_id", device_id);
			data.put("id", id);
			// The signature list is built in id, phone, captcha, device_id order, and that order
			// is passed to the signature helper unchanged.
			signParams.add("id="+id);
			signParams.add("phone="+phone);
			signParams.add("captcha="+captcha);
			signParams.add("device_id="+device_id);
			// The method name given here matches the PUT returned by getMethod.
			String sign=VoHttpUtils.signature(context, "PUT", getApi(), signParams);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			// A failure is printed and leaves the body as an empty string.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<MembersValidateResponse> getResponseClass() {
		return MembersValidateResponse.class;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Each getter returns its field unchanged, or null if it was never set.
	 */
	public String getCaptcha() {
		return captcha;
	}

	public String getDevice_id() {
		return device_id;
	}

	public String getId() {
		return id;
	}

	public String getPhone() {
		return phone;
	}

}
