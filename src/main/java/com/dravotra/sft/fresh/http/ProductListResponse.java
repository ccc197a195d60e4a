package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 商品列表（GET /products）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ProductListResponse extends FreshResponse {
}
