/*
 * Takes the reply to the multi-unfollow DELETE, and its body is not parsed.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 删除多个我的关注话题
 */
public class TopicFollowMultDeleteResponse extends FreshResponse {

	@Override
	public void parseResponseBody() {
	}
}
