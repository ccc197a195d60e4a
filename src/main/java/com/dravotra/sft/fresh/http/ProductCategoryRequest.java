/*
 * Fetches product categories from the /tags endpoint and parses them as ProductCategoryResponse;
 * method and parameters come from FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ProductCategoryRequest extends FreshRequest<ProductCategoryResponse> {
    @Override
    public String getApi() {
        return "/tags";
    }
    @Override
    public Class<ProductCategoryResponse> getResponseClass() {
        return ProductCategoryResponse.class;
    }
}
