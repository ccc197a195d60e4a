/*
 * Fetches the list at the fixed path /replies with the base request's default method and parses it
 * into TopicReplyMeListResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 *获取话题回复我的话题列表
 *GET /replies
 */

public class TopicReplyMeListRequest extends FreshRequest<TopicReplyMeListResponse> {

	@Override
	public String getApi() {
		return "/replies";
	}

	@Override
	public Class<TopicReplyMeListResponse> getResponseClass() {
		return TopicReplyMeListResponse.class;
	}
}
