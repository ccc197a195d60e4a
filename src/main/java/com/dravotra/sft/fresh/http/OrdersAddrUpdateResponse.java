package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 修改订单收货地址（PUT /orders/{id}/update_address）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class OrdersAddrUpdateResponse extends FreshResponse {
}
