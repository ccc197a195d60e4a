/*
 * Targets /orders without setting a method or body, so listing uses FreshRequest's defaults, and
 * parses replies as OrderListResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class OrderListRequest extends FreshRequest<OrderListResponse> {
	
    @Override
    public String getApi() {
        return "/orders";
    }
    @Override
    public Class<OrderListResponse> getResponseClass() {
        return OrderListResponse.class;
    }
}
