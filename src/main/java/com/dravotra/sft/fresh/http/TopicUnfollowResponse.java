package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 取消关注话题（DELETE /topics/{id}/unfollow）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class TopicUnfollowResponse extends FreshResponse {
}
