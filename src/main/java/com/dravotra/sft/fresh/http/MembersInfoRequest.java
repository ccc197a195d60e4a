/*
 * Fetches a member's profile from "/members/{userId}" using the inherited method. setUserId must
 * be called first, because an unset id formats as "/members/null".
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 获取用户基本信息
 */
public class MembersInfoRequest extends FreshRequest<MembersInfoResponse> {
	private String userId;

	@Override
	public String getApi() {
		return String.format("/members/%1$s", userId);
	}
	@Override
	public Class<MembersInfoResponse> getResponseClass() {
		return MembersInfoResponse.class;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
