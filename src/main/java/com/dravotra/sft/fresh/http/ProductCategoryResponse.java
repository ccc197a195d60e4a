/*
 * Turns the filter reply into one ProductCategory built from the whole top-level object that
 * ResponseJson.entity returns; the same endpoint feeds HotWordsResponse, which keeps only its
 * "tags" array.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.ProductCategory;

import org.json.JSONObject;

/**
 * 商品筛选条件（GET /tags）：分类、品牌与价格。
 */
public class ProductCategoryResponse extends FreshResponse {

    private static final String TAG = ProductCategoryResponse.class.getSimpleName();

    /** Null unless a 2xx reply carries the object. */
    private ProductCategory productCategory;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            productCategory = new ProductCategory(object);
        }
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }
}
