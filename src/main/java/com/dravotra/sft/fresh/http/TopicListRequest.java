/*
 * Requests the full topic list from the fixed path /topics with the base request's default method
 * and reads it as TopicListResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 返回所有话题
 * <p/>
 * GET /topics
 */
public class TopicListRequest extends FreshRequest<TopicListResponse> {


	@Override
	public String getApi() {
		return "/topics";
	}

	@Override
	public Class<TopicListResponse> getResponseClass() {
		return TopicListResponse.class;
	}
}
