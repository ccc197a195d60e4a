/*
 * Fetches one content item by the id set through setId, with the request method inherited from
 * FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ContentDetailRequest extends FreshRequest<ContentDetailResponse> {

    private String id;

    @Override
    public String getApi() {
        // Id 7 gives /contents/7.
        return String.format("/contents/%1$s", id);
    }

    @Override
    public Class<ContentDetailResponse> getResponseClass() {
        return ContentDetailResponse.class;
    }

    public void setId(String id) {
        this.id = id;
    }
}
