package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 创建订单（POST /orders）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class OrderCreateResponse extends FreshResponse {
}
