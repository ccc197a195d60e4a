package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 内容详情（GET /contents/{id}）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentDetailResponse extends FreshResponse {
}
