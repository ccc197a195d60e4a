/*
 * Builds a signed POST to "/members" that creates a member. The setters fill nickname, avatar,
 * gender, password and device id. getRequestBody nests the profile under "member" with device_id
 * beside it, then signs the same values. The context comes from the constructor and is used only
 * for the signature.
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
 * 用户信息注册
 * 
 * 
 */
public class MembersCreateRequest extends FreshRequest<MembersCreateResponse> {
	private String nickname;
	private String avatar;
	/**
	 * Defaults to false, which is sent as 0.
	 */
	private boolean gender;
	private String password;
	private String device_id;
	private Context context;

	public MembersCreateRequest(Context context) {
		this.context = context;
	}

	@Override
	public String getApi() {
		return "/members";
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			List<String> signParams = new ArrayList<String>();
			JSONObject data = new JSONObject();
			JSONObject member = new JSONObject();
			// Gender is sent as a number: true becomes 1 and false becomes 0. The same integer
			// goes into the signature, so the two agree.
			int genderIndex = gender ? 1 : 0;
			member.put("gender", genderIndex);
			member.put("nickname", nickname);
			member.put("avatar", avatar);
			member.put("password", password);
			data.put("member", member);
			data.put("device_id", device_id);
			// The signature list is flat, so the nested member fields are signed as plain
			// name=value pairs next to device_id.
			signParams.add("gender="+genderIndex);
			signParams.add("nickname="+nickname);
			signParams.add("avatar="+avatar);
			signParams.add("password="+password);
			signParams.add("device_id="+device_id);
			String sign=VoHttpUtils.signature(context, "POST", getApi(), signParams);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			// If anything throws, the trace is printed and an empty string is returned.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<MembersCreateResponse> getResponseClass() {
		return MembersCreateResponse.class;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setGender(boolean gender) {
		this.gender = gender;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
