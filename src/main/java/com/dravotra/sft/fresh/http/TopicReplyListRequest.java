/*
 * Fetches the replies under one topic from /topics/{id}/replies. The topic id must be set through
 * setId before getApi is called, or the path holds "null".
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 获取话题下的回复
 * <p/>
 * 
 * GET /topics/:topic_id/replies 话题ID
 */
public class TopicReplyListRequest extends FreshRequest<TopicReplyListResponse> {
	
	private String id;
	
	public void setId(String id) {
		this.id = id;
	}
	
	@Override
	public String getApi() {
		return String.format("/topics/%1$s/replies", id);
	}

	@Override
	public Class<TopicReplyListResponse> getResponseClass() {
		return TopicReplyListResponse.class;
	}
}
