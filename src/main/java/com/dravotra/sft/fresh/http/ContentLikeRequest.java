/*
 * Sends a PUT to the like path of one content item; the id from setId fills the path, e.g. id 7
 * gives /contents/7/like.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ContentLikeRequest extends FreshRequest<ContentLikeResponse> {

    private String id;

    @Override
    public int getMethod() {
        return Request.Method.PUT;
    }

    @Override
    public String getApi() {
        return String.format("/contents/%1$s/like", id);
    }

    @Override
    public Class<ContentLikeResponse> getResponseClass() {
        return ContentLikeResponse.class;
    }

    public void setId(String id) {
        this.id = id;
    }
}
