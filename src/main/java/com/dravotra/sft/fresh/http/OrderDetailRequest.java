/*
 * Fetches one order: the id fills the path, the device id goes into getParams, and
 * OrderDetailResponse parses the reply.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 订单详情
 * <p/>
 * GET /orders/:id?device_id= ; the reply is the Order object.
 */
public class OrderDetailRequest extends FreshRequest<OrderDetailResponse> {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setDeviceId(String deviceId) {
        getParams().put("device_id", deviceId);
    }

    /**
     * getMethod is not overridden, so the HTTP method is whatever FreshRequest defaults to.
     */
    @Override
    public String getApi() {
        return String.format("/orders/%1$s", order_id);
    }

    @Override
    public Class<OrderDetailResponse> getResponseClass() {
        return OrderDetailResponse.class;
    }
}
