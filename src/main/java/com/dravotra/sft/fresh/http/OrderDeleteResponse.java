package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 删除订单（DELETE /orders/{id}）：只看状态码。
 */
public class OrderDeleteResponse extends FreshResponse {
}
