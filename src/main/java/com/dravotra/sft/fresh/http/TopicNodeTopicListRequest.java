/*
 * Lists the topics of one node through /nodes/{id}/topics. The node id is a constant, so every
 * instance asks for the same node.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 *获取节点下的话题
 *GET /nodes/:id/topics
 */

public class TopicNodeTopicListRequest extends FreshRequest<TopicNodeTopicListResponse> {

	private final String id="168c7e73310557a8dba242b88184e585";

	@Override
	public String getApi() {
		return String.format("/nodes/%1$s/topics",id);
	}

	@Override
	public Class<TopicNodeTopicListResponse> getResponseClass() {
		return TopicNodeTopicListResponse.class;
	}
}
