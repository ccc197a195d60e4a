/*
 * Reduces a location reply to one display name, preferring the city and falling back to the
 * province.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

import org.json.JSONObject;

/**
 * 当前位置（GET http://gadget.sinaapp.com/Common/Location/getCurrentLocation）：
 * 顶层为 {"province": "...", "city": "..."}，显示城市名。
 */
public class CurrentLocationResponse extends FreshResponse {

    private static final String TAG = CurrentLocationResponse.class.getSimpleName();

    /**
     * The city, or the province when the city is empty; null or "" means unknown.
     */
    private String location;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // optString yields "" for a missing key, so {"province":"P"} ends with location "P",
            // while a reply with neither key leaves "".
            location = object.optString("city");
            if (location.length() == 0) {
                location = object.optString("province");
            }
        }
    }

    public String getLocation() {
        return location;
    }
}
