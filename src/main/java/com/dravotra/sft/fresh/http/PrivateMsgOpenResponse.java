/*
 * Opens one private message: the object that ResponseJson.entity returns becomes a PrivateMsg, and
 * a null return leaves getMsg null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.PrivateMsg;

import org.json.JSONObject;

/**
 * 打开一条私信（GET /private_messages/{id}）：顶层为私信对象。
 */
public class PrivateMsgOpenResponse extends FreshResponse {

    private static final String TAG = PrivateMsgOpenResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private PrivateMsg msg;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // The whole object goes to the constructor; no key is checked here.
            msg = new PrivateMsg(object);
        }
    }

    public PrivateMsg getMsg() {
        return msg;
    }
}
