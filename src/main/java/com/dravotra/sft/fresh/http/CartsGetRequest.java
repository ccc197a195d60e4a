/*
 * Requests the cart for a device from /carts, passing the device id as a parameter.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

import java.util.Map;

public class CartsGetRequest extends FreshRequest<CartsGetResponse> {

    private String deviceId;

    @Override
    public String getApi() {
        return "/carts";
    }

    @Override
    public Map<String, Object> getParams() {
        // Writes device_id into the map returned by super.getParams on every call and returns that
        // map.
        super.getParams().put("device_id", deviceId);
        return super.getParams();
    }

    @Override
    public Class<CartsGetResponse> getResponseClass() {
        return CartsGetResponse.class;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
