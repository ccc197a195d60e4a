/*
 * Posts a single form field named data to a fixed address and parses the reply as
 * AlipayRsaResponse.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

import java.util.Map;

public class AlipayRsaRequest extends FreshRequest<AlipayRsaResponse> {

    @Override
    public String getUrl() {
        // Overrides the address with a fixed absolute one.
        return "http://wap.shop.example/pay/index.php/Home/AlipayQuick/rsa";
    }

    @Override
    public String getApi() {
        return "";
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Adds a form-encoded content type and an HTML Accept header to the map from
        // super.getHeaders, then returns that map.
        super.getHeaders().put("Content-Type", "application/x-www-form-urlencoded");
        super.getHeaders().put("Accept", "text/html");
        return super.getHeaders();
    }

    @Override
    public String getRequestBody() {
        // Sends the data parameter as is as the only form field; when it is missing, the body is
        // data=null.
        return "data=" + getParams().get("data");
    }

    @Override
    public Class<AlipayRsaResponse> getResponseClass() {
        return AlipayRsaResponse.class;
    }
}
