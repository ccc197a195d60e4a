package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 赞内容（PUT /contents/{id}/like）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentLikeResponse extends FreshResponse {
}
