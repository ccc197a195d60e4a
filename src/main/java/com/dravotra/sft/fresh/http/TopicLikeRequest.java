/*
 * Likes a topic with a PUT to /topics/{id}/like, where the id comes from setId, and maps the reply
 * to TopicLikeResponse.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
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
		// The id goes into the path as is, with no URL encoding.
		return String.format("/topics/%1$s/like", id);
	}

	@Override
	public int getMethod() {
		// An unset id yields /topics/null/like.
		return Request.Method.PUT;
	}
	
	@Override
	public Class<TopicLikeResponse> getResponseClass() {
		return TopicLikeResponse.class;
	}

}
