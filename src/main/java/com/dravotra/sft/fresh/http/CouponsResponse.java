/*
 * Collects coupons from the top-level JSON array that ResponseJson.array returns; a null return
 * stops parsing early, and every object element becomes a Coupon.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Coupon;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表（GET /coupons）：顶层为优惠券数组。
 */
public class CouponsResponse extends FreshResponse {

    private static final String TAG = CouponsResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<Coupon> coupons;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        coupons = new ArrayList<Coupon>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for entries that are not objects, and those are dropped;
            // an empty array still gives a non-null empty list.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                coupons.add(new Coupon(item));
            }
        }
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }
}
