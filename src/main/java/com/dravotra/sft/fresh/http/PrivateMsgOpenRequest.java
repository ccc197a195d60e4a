/*
 * Opens one private message by placing the id from setId into /private_messages/{id}; if setId was
 * never called, the path ends in null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class PrivateMsgOpenRequest extends FreshRequest<PrivateMsgOpenResponse> {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return String.format("/private_messages/%1$s", id);
    }
    @Override
    public Class<PrivateMsgOpenResponse> getResponseClass() {
        return PrivateMsgOpenResponse.class;
    }

}
