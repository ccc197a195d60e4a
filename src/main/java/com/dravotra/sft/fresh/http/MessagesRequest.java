/*
 * Points at /messages with no body or fields of its own and maps the reply to MessagesResponse;
 * everything else comes from FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class MessagesRequest extends FreshRequest<MessagesResponse> {
    @Override
    public String getApi() {
        return "/messages";
    }
    @Override
    public Class<MessagesResponse> getResponseClass() {
        return MessagesResponse.class;
    }
}
