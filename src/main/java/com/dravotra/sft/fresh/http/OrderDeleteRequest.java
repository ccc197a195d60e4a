/*
 * Sends the delete-order call: the id fills the path, and the device id is stored in the map that
 * getParams returns; OrderDeleteResponse reads the reply.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 删除订单
 * <p/>
 * DELETE /orders/:id?device_id= ; only the status is read (2xx = deleted).
 */
public class OrderDeleteRequest extends FreshRequest<OrderDeleteResponse> {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setDeviceId(String deviceId) {
        // The device id is stored in the params map at once, unlike order_id, which waits in a
        // field until getApi runs.
        getParams().put("device_id", deviceId);
    }

    @Override
    public String getApi() {
        return String.format("/orders/%1$s", order_id);
    }

    @Override
    public int getMethod() {
        return Request.Method.DELETE;
    }

    @Override
    public Class<OrderDeleteResponse> getResponseClass() {
        return OrderDeleteResponse.class;
    }
}
