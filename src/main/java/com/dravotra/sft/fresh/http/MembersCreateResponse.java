/*
 * After sign-up, builds a Member from the object that ResponseJson.entity returns, and leaves
 * getUser null when that object is null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Member;

import org.json.JSONObject;

/**
 * 注册用户（POST /members）：顶层为新用户对象，失败时为 {"error": ...}。
 */
public class MembersCreateResponse extends FreshResponse {

    private static final String TAG = MembersCreateResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Member user;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // Every key of the object goes to Member; nothing is filtered here.
            user = new Member(object);
        }
    }

    public Member getUser() {
        return user;
    }
}
