/*
 * Fetches the content list from /contents, leaving the method and parameters to FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ContentListRequest extends FreshRequest<ContentListResponse> {

    @Override
    public String getApi() {
        return "/contents";
    }

    @Override
    public Class<ContentListResponse> getResponseClass() {
        return ContentListResponse.class;
    }
}
