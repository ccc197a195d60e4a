package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 喜欢话题
 * <p/>
 * PUT /topics/:topic_id/like
 */
public class TopicLikeRequest extends FreshRequest<TopicLikeResponse> {

	private String id;

	public void setId(String id) {
		this.id = id;
	}
	
	@Override
	public String getApi() {
		return String.format("/topics/%1$s/like", id);
	}

	@Override
	public int getMethod() {
		// 2 is the PUT code named in the class header. An unset id yields /topics/null/like.
		return 2;
	}
	
	@Override
	public Class<TopicLikeResponse> getResponseClass() {
		return TopicLikeResponse.class;
	}

}
