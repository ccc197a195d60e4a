/*
 * Fetches one product: a non-null object from ResponseJson.entity becomes a Product, and any other
 * outcome leaves getProduct null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Product;

import org.json.JSONObject;

/**
 * 商品详情（GET /products/{id}）。
 */
public class ProductDetailResponse extends FreshResponse {

    private static final String TAG = ProductDetailResponse.class.getSimpleName();

    /** Null unless a 2xx reply carries the object. */
    private Product product;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // A fresh Product is built on each parse from the whole object, with no key checked
            // first.
            product = new Product(object);
        }
    }

    public Product getProduct() {
        return product;
    }
}
