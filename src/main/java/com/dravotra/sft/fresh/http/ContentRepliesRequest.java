/*
 * Fetches the replies of one content item; the id set through setId fills the path, e.g. id 7
 * gives /contents/7/replies, and an unset id gives /contents/null/replies.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ContentRepliesRequest extends FreshRequest<ContentRepliesResponse> {

    private String id;

    @Override
    public String getApi() {
        return String.format("/contents/%1$s/replies", id);
    }

    @Override
    public Class<ContentRepliesResponse> getResponseClass() {
        return ContentRepliesResponse.class;
    }

    public void setId(String id) {
        this.id = id;
    }
}
