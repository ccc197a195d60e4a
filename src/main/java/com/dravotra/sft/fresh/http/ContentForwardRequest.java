/*
 * Sends a PUT to the forward path of one content item, built from the id set through setId, e.g.
 * id 7 gives /contents/7/forward, with no body of its own.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ContentForwardRequest extends FreshRequest<ContentForwardResponse> {

    private String id;

    @Override
    public int getMethod() {
        return Request.Method.PUT;
    }

    @Override
    public String getApi() {
        return String.format("/contents/%1$s/forward", id);
    }

    @Override
    public Class<ContentForwardResponse> getResponseClass() {
        return ContentForwardResponse.class;
    }

    public void setId(String id) {
        this.id = id;
    }
}
