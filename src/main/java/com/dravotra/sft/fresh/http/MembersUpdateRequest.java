/*
 * Builds a signed PUT to "/members/{userId}" that updates a member's profile. The setters fill the
 * user id, captcha, nickname, avatar, gender and two notification flags. getRequestBody turns the
 * three booleans into 0 or 1, nests the profile under "member", puts id and the captcha value at
 * the top level, and signs the same values. setUserId must run before the body is built, because
 * the id feeds both the path and the signature.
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
 * 用户资料更新
 * 
 * 
 */
public class MembersUpdateRequest extends FreshRequest<MembersUpdateResponse> {
	private String userId;
	private String captcha;
	private String nickname;
	private String avatar;
	private boolean gender;
	/**
	 * Both notification flags default to false and are sent as 0 unless set.
	 */
	private boolean receive_reply_notification;
	private boolean receive_message_notification;
	private Context context;

	public MembersUpdateRequest(Context context) {
		this.context = context;
	}

	@Override
	public String getApi() {
		return String.format("/members/%1$s", userId);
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
			JSONObject member = new JSONObject();
			// Each boolean becomes 1 or 0 once, and that integer is reused in the JSON and the
			// signature. For example, gender true with both flags false gives gender=1,
			// receive_message_notification=0 and receive_reply_notification=0.
			int genderIndex = gender ? 1 : 0;
			int receive_message_notificationIndex = receive_message_notification ? 1
					: 0;
			int receive_reply_notificationIndex = receive_reply_notification ? 1
					: 0;
			member.put("gender", genderIndex);
			member.put("nickname", nickname);
			member.put("avatar", avatar);
			member.put("receive_reply_notification",
					receive_reply_notificationIndex);
			member.put("receive_message_notification",
					receive_message_notificationIndex);
			data.put("id", userId);
			data.put("member", member);
			// The captcha value is sent under the key "password", and the signature uses the same
			// key, so the two stay aligned.
			data.put("password",captcha);

			signParams.add("id="+userId);
			signParams.add("gender="+genderIndex);
			signParams.add("nickname="+nickname);
			signParams.add("avatar="+avatar);
			signParams.add("receive_message_notification="+receive_message_notificationIndex);
			signParams.add("receive_reply_notification="+receive_reply_notificationIndex);
			signParams.add("password="+captcha);
			// getApi is called again here, so the signed path equals the request path only if
			// userId does not change in between.
			String sign = VoHttpUtils.signature(context, "PUT", getApi(),
					signParams);
			data.put("sign", sign);
			result = data.toString();
		} catch (Exception e) {
			// On any exception the trace is printed and an empty string is returned.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public Class<MembersUpdateResponse> getResponseClass() {
		return MembersUpdateResponse.class;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}


	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setGender(boolean gender) {
		this.gender = gender;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setReceive_message_notification(
			boolean receive_message_notification) {
		this.receive_message_notification = receive_message_notification;
	}

	public void setReceive_reply_notification(boolean receive_reply_notification) {
		this.receive_reply_notification = receive_reply_notification;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
