/*
 * Shared by the order-detail and cancel requests, which both name it as their response class; the
 * object from ResponseJson.entity becomes an Order, and otherwise getOrder returns null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Order;

import org.json.JSONObject;

/**
 * 订单详情 / 取消订单的回复：顶层为订单对象。
 */
public class OrderDetailResponse extends FreshResponse {

    private static final String TAG = OrderDetailResponse.class.getSimpleName();

    /** Null unless a 2xx reply carries the order object. */
    private Order order;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            order = new Order(object);
        }
    }

    public Order getOrder() {
        return order;
    }
}
