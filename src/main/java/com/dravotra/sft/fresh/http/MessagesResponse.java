package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 留言列表（GET /messages）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class MessagesResponse extends FreshResponse {
}
