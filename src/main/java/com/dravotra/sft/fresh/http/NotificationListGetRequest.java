/*
 * Requests the /adsenses endpoint and has its reply parsed as a NotificationListGetResponse,
 * relying on FreshRequest for method and sending.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class NotificationListGetRequest extends FreshRequest<NotificationListGetResponse> {
    @Override
    public String getApi() {
        return "/adsenses";
    }
    @Override
    public Class<NotificationListGetResponse> getResponseClass() {
        return NotificationListGetResponse.class;
    }

}
