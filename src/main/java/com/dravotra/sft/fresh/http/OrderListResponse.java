/*
 * Parses the order list from the top-level array that ResponseJson.array returns, stopping early
 * on null and turning each object element into an Order.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Order;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单列表（GET /orders）：顶层为订单数组。
 */
public class OrderListResponse extends FreshResponse {

    private static final String TAG = OrderListResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<Order> orders;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        // An empty array still yields a non-null empty list.
        orders = new ArrayList<Order>();
        for (int i = 0; i < array.length(); i++) {
            // Non-object entries are passed over, so three entries with one null produce two
            // orders.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                orders.add(new Order(item));
            }
        }
    }

    public List<Order> getOrders() {
        return orders;
    }
}
