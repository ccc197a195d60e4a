package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 回复内容（POST /contents/{id}/replies）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentReplyOfConentResponse extends FreshResponse {
}
