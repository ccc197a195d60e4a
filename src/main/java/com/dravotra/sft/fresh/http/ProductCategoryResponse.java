package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 商品分类、品牌和价格区间（GET /tags）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class ProductCategoryResponse extends FreshResponse {
}
