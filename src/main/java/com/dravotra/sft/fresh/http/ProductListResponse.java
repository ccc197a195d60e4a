/*
 * Parses the product list from the top-level array that ResponseJson.array returns; on null the
 * method returns at once, and otherwise each object element becomes a Product.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Product;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表（GET /products）：顶层为商品数组。
 */
public class ProductListResponse extends FreshResponse {

    private static final String TAG = ProductListResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<Product> products;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        // An empty array still leaves a non-null, empty list.
        products = new ArrayList<Product>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // optJSONObject gives null for entries that are not objects, and those are skipped, so
            // [{...}, 3, {...}] yields two products.
            if (item != null) {
                products.add(new Product(item));
            }
        }
    }

    public List<Product> getProducts() {
        return products;
    }
}
