/*
 * Builds the phone-login step that sends a phone number and device id to "/members/login". Both
 * fields are set through setters. getRequestBody copies them into the JSON body and into a
 * signature list, then adds the result as "sign", using the context given to the constructor.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户登陆（手机获取验证码）
 * 
 * 
 */
public class MembersLoginRequest extends FreshRequest<MembersLoginResponse> {
	private String phone;
	private String device_id;
	private Context context;
	/**
	 * The context is kept only for the signature helper.
	 */
	public MembersLoginRequest(Context context) {
		this.context=context;
	}

	@Override
	public String getApi() {
		return "/members/login";
	}

	@Override
	public int getMethod() {
		return Request.Method.GET;
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			List<String> signParams = new ArrayList<String>();
			JSONObject data = new JSONObject();
			data.put("device_id", device_id);
			data.put("phone", phone);
			// The signature list repeats the two body values in the same device_id, phone order.
			signParams.add("device_id="+device_id);
			signParams.add("phone="+phone);
			String sign=VoHttpUtils.signature(context, "POST", getApi(), signParams);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			// If building the JSON or the signature throws, the trace is printed and an empty
			// string is returned.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<MembersLoginResponse> getResponseClass() {
		return MembersLoginResponse.class;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

}
