/*
 * Supplies only the response type, ProductWebDetailResponse; getApi returns null, so no API path
 * is defined here.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ProductWebDetailRequest extends FreshRequest<ProductWebDetailResponse> {

    @Override
    public String getApi() {
        return null;
    }
    @Override
    public Class<ProductWebDetailResponse> getResponseClass() {
        return ProductWebDetailResponse.class;
    }


}
