/*
 * Fetches one topic from /topics/{id} without overriding getMethod. setId must be called first, or
 * the path holds "null".
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class TopicDetailRequest extends FreshRequest<TopicDetailResponse>{

	private String id;

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getApi() {
		return String.format("/topics/%1$s", id);
	}

	@Override
	public Class<TopicDetailResponse> getResponseClass() {
		return TopicDetailResponse.class;
	}
}
