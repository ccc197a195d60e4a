/*
 * Maps a code-login reply to a Member: ResponseJson.entity yields the top-level object, and the
 * Member constructor reads it only when it is non-null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Member;

import org.json.JSONObject;

/**
 * 验证码登陆（POST /members/login）：顶层为用户对象，失败时为 {"error": ...}。
 */
public class MembersLoginValidateResponse extends FreshResponse {

    private static final String TAG = MembersLoginValidateResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Member user;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // No "error" key is read here; a null getUser is the only failure signal this class
            // gives.
            user = new Member(object);
        }
    }

    public Member getUser() {
        return user;
    }
}
