package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 踩内容（PUT /contents/{id}/dislike）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentDislikeResponse extends FreshResponse {
}
