package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 内容的回复列表（GET /contents/{id}/replies）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentRepliesResponse extends FreshResponse {
}
