/*
 * Wraps a successful tracking reply in an ExpressInfo built from the top-level object that
 * ResponseJson.entity returns; getExpressInfo stays null otherwise.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.ExpressInfo;

import org.json.JSONObject;

/**
 * 物流信息（GET http://api.ickd.cn/?...）：顶层为物流对象。
 */
public class ExpressInfoResponse extends FreshResponse {

    private static final String TAG = ExpressInfoResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private ExpressInfo expressInfo;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // The whole object is handed over; no field is checked here first.
            expressInfo = new ExpressInfo(object);
        }
    }

    public ExpressInfo getExpressInfo() {
        return expressInfo;
    }
}
