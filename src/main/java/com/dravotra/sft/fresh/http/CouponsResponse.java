package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 优惠券列表（GET /coupons）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class CouponsResponse extends FreshResponse {
}
