/*
 * Reads the blacklist flag from a reply. parseResponseBody stores the "black" value of the object
 * ResponseJson.entity returns, and isBlack reports it.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

import org.json.JSONObject;

/**
 * 渠道黑名单检查（GET /rank_config/home）：顶层为 {"black": true|false}。
 */
public class RankConfigHomeResponse extends FreshResponse {

    private static final String TAG = RankConfigHomeResponse.class.getSimpleName();

    /**
     * False unless a 2xx reply says true, so a bad reply never closes the channel.
     */
    private boolean black;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // optBoolean gives false when the key is missing or not a boolean, so {} leaves the
            // channel open.
            black = object.optBoolean("black");
        }
    }

    public boolean isBlack() {
        return black;
    }
}
