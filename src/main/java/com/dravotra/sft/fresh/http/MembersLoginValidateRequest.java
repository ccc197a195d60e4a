/*
 * Completes the phone login by posting the device id, phone and captcha to "/members/login", with
 * a signature over the same three values. The context from the constructor is used only to compute
 * that signature, and the three fields are filled through setters before getRequestBody is called.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MembersLoginValidateRequest extends FreshRequest<MembersLoginValidateResponse> {

	private String device_id;
	private String phone;
	private String captcha;
	private Context context;
	public MembersLoginValidateRequest(Context context) {
		this.context=context;
	}

	
	@Override
	public String getApi() {
		return "/members/login";
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			List<String> signParams = new ArrayList<String>();
			JSONObject data = new JSONObject();
			data.put("device_id", device_id);
			data.put("phone", phone);
			data.put("captcha", captcha);
			// The signature list is built as captcha, phone, device_id, which differs from the
			// order the JSON fields were added. This list order is what VoHttpUtils.signature
			// receives.
			signParams.add("captcha="+captcha);
			signParams.add("phone="+phone);
			signParams.add("device_id="+device_id);
			String sign = VoHttpUtils.signature(context, "POST", getApi(), signParams);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			// Any exception is printed and an empty body is returned.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<MembersLoginValidateResponse> getResponseClass() {
		return MembersLoginValidateResponse.class;
	}

	/**
	 * POST here matches the method name passed to the signature helper.
	 */
	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
	
}
