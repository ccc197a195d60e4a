/*
 * Builds the cancel-order call: the order id goes in the path, the PUT body carries api_key,
 * device_id and a signature, and replies parse as OrderDetailResponse. Both setters must run
 * before getApi or getRequestBody is called.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 取消订单
 * <p/>
 * PUT /orders/:id/cancel with {"api_key","device_id","sign"}; the reply is the updated Order.
 */
public class OrderCancelRequest extends FreshRequest<OrderDetailResponse> {

    private Context context;
    private String order_id;
    private String deviceId;

    public OrderCancelRequest(Context context) {
        this.context = context;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getApi() {
        // With order_id 42 this yields "/orders/42/cancel"; getRequestBody signs this same string.
        return String.format("/orders/%1$s/cancel", order_id);
    }

    @Override
    public int getMethod() {
        return Request.Method.PUT;
    }

    @Override
    public Class<OrderDetailResponse> getResponseClass() {
        return OrderDetailResponse.class;
    }

    @Override
    public String getRequestBody() {
        String apiKey = MiscUtils.getMetaValue(context, "aihuo_api_key");
        // The signed fields go in the order id, api_key, device_id; the id is signed even though
        // it travels only in the path.
        List<String> source = new ArrayList<String>();
        source.add("id=" + order_id);
        source.add("api_key=" + apiKey);
        source.add("device_id=" + deviceId);
        try {
            JSONObject root = new JSONObject();
            root.put("api_key", apiKey);
            root.put("device_id", deviceId);
            root.put("sign", VoHttpUtils.signature(context, "PUT", getApi(), source));
            return root.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
