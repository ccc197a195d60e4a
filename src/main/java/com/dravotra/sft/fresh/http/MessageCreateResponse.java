package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 发表留言（POST /messages）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class MessageCreateResponse extends FreshResponse {
}
