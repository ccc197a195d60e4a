package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 加入购物车（POST /carts）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class CartsCreateResponse extends FreshResponse {
}
