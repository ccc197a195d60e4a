/*
 * Turns the body of a product's trade-record reply into Trade models. parseResponseBody asks
 * ResponseJson.array for the top-level array of a 2xx reply and wraps each object element in a
 * Trade. Callers read the list through getTrades once VoNetCenter has delivered the response.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Trade;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品购买记录（GET /products/{id}/trades）：顶层为记录数组。
 */
public class ProductTradesResponse extends FreshResponse {

    private static final String TAG = ProductTradesResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<Trade> trades;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        trades = new ArrayList<Trade>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for elements that are not objects, so these are skipped and
            // the list can be shorter than the array: [1, {...}] yields one Trade.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                trades.add(new Trade(item));
            }
        }
    }

    public List<Trade> getTrades() {
        return trades;
    }
}
