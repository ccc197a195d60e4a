/*
 * Parses the order-creation reply into an Order or an error text; when ResponseJson.object gives
 * no object, both fields stay null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Order;

import org.json.JSONObject;

/**
 * 创建订单（POST /orders）：顶层为新订单对象，失败时为 {"error": ...}。
 */
public class OrderCreateResponse extends FreshResponse {

    private static final String TAG = OrderCreateResponse.class.getSimpleName();

    /**
     * The created order; null when the order was refused.
     */
    private Order order;
    private String errorReason;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.object(this, TAG);
        if (object == null) {
            return;
        }
        // A body with an "error" key goes to the error branch even if ResponseJson.isSuccess
        // passes.
        if (ResponseJson.isSuccess(this) && !object.has("error")) {
            order = new Order(object);
        } else {
            // optString gives "" when "error" is absent, so a refused reply without that key
            // leaves an empty reason, not null.
            errorReason = object.optString("error");
        }
    }

    public Order getOrder() {
        return order;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
