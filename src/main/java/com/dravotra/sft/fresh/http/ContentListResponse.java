package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 内容列表（GET /contents）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentListResponse extends FreshResponse {
}
