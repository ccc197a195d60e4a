/*
 * Points at /private_messages/history, using String.format only to return that fixed path, and
 * reads the reply as PrivateMsgHistoryResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class PrivateMsgHistoryRequest extends FreshRequest<PrivateMsgHistoryResponse> {
    @Override
    public String getApi() {
        return String.format("/private_messages/history");
    }

    @Override
    public Class<PrivateMsgHistoryResponse> getResponseClass() {
        return PrivateMsgHistoryResponse.class;
    }
}
