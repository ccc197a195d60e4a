package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 转发内容（PUT /contents/{id}/forward）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ContentForwardResponse extends FreshResponse {
}
