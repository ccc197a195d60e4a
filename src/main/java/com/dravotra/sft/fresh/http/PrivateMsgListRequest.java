/*
 * Requests /private_messages with no fields of its own, inheriting method and parameters, and
 * parses the reply as PrivateMsgListResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class PrivateMsgListRequest extends FreshRequest<PrivateMsgListResponse> {
    @Override
    public String getApi() {
        return String.format("/private_messages");
    }
    @Override
    public Class<PrivateMsgListResponse> getResponseClass() {
        return PrivateMsgListResponse.class;
    }

}
