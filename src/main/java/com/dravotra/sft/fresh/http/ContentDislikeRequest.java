/*
 * Sends a PUT to the dislike path of the content item whose id was set through setId, e.g. id 7
 * gives /contents/7/dislike, with no body of its own.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ContentDislikeRequest extends FreshRequest<ContentDislikeResponse> {

    private String id;

    @Override
    public int getMethod() {
        return Request.Method.PUT;
    }

    @Override
    public String getApi() {
        return String.format("/contents/%1$s/dislike", id);
    }

    @Override
    public Class<ContentDislikeResponse> getResponseClass() {
        return ContentDislikeResponse.class;
    }

    public void setId(String id) {
        this.id = id;
    }
}
