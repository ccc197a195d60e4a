/*
 * Sends a PUT to /topics/{id}/dislike to mark a topic disliked and reads the reply as
 * TopicDisLikeResponse. The id comes from setId, and an unset id puts "null" in the path.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class TopicDisLikeRequest extends FreshRequest<TopicDisLikeResponse> {

	private String id;

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getApi() {
		return String.format("/topics/%1$s/dislike", id);
	}

	@Override
	public int getMethod() {
		return Request.Method.PUT;
	}

	@Override
	public Class<TopicDisLikeResponse> getResponseClass() {
		return TopicDisLikeResponse.class;
	}
}
