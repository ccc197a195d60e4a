/*
 * Turns a send reply into the saved PrivateMsg when ResponseJson.entity returns an object; the
 * "error" key is not read here, so this class reports no error text.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.PrivateMsg;

import org.json.JSONObject;

/**
 * 发送私信（POST /private_messages）：顶层为保存后的私信对象（member 为发送人），失败时为 {"error": ...}。
 */
public class PrivateMsgSendResponse extends FreshResponse {

    private static final String TAG = PrivateMsgSendResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private PrivateMsg msg;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // A new PrivateMsg is built from the whole object, with no key checked first.
            msg = new PrivateMsg(object);
        }
    }

    public PrivateMsg getMsg() {
        return msg;
    }
}
