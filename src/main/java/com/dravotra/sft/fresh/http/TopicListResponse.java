package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 所有话题（GET /topics）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class TopicListResponse extends FreshResponse {
}
