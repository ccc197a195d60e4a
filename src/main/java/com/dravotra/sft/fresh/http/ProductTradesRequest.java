/*
 * Requests the trade records of one product at /products/{id}/trades; setId must run first, or the
 * formatted path contains null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ProductTradesRequest extends FreshRequest<ProductTradesResponse> {
    @Override
    public String getApi() {
        return String.format("/products/%1$s/trades", id);
    }

    @Override
    public Class<ProductTradesResponse> getResponseClass() {
        return ProductTradesResponse.class;
    }
    private String id;

    public void setId(String id) {
        this.id = id;
    }


}
