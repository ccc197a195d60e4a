/*
 * Sends a signed PUT to "/members/{id}/send_captcha" with the phone and member id in the body. The
 * id fills both the path and the body, so setId must be called before getApi or getRequestBody.
 * The signature is taken over "PUT", that path and the two values.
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
 * 获取验证码
 * 
 * 
 */
public class MembersGetCaptchaRequest extends
		FreshRequest<MembersGetCaptchaResponse> {
	private String id;
	private String phone;
	private Context context;

	public MembersGetCaptchaRequest(Context context) {
		this.context = context;
	}

	@Override
	public String getApi() {
		// With id "7" the path is "/members/7/send_captcha".
		return String.format("/members/%1$s/send_captcha", id);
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
			data.put("id", id);
			signParams.add("phone="+phone);
			signParams.add("id="+id);
			// The method name given to the signature helper matches the PUT returned by getMethod.
			String sign=VoHttpUtils.signature(context, "PUT", getApi(), signParams);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			// On failure the trace is printed and the body stays empty.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<MembersGetCaptchaResponse> getResponseClass() {
		return MembersGetCaptchaResponse.class;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
