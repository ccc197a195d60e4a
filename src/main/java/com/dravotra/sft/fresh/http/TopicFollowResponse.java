package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 关注话题（PUT /topics/{id}/follow）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class TopicFollowResponse extends FreshResponse {
}
