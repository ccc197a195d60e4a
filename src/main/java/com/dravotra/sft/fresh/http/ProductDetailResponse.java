package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 商品详情（GET /products/{id}）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ProductDetailResponse extends FreshResponse {
}
