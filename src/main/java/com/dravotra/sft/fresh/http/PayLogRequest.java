/*
 * Fetches payment records for one order with a GET to a fixed absolute URL on another host,
 * passing order_num as a query parameter. getApi returns an empty string, and getUrl builds the
 * whole address itself.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class PayLogRequest extends FreshRequest<PayLogResponse> {
    @Override
    public String getApi() {
        return "";
    }
    @Override
    public String getUrl() {
        return String.format("http://wap.shop.example/pay/index.php/Home/PayRecord/logs?order_num=%1$s", order_num);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<PayLogResponse> getResponseClass() {
        return PayLogResponse.class;
    }
    private String order_num;

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }
}
