/*
 * Fetches one member's profile as a Member, built from the object that ResponseJson.entity
 * returns; when that is null, the parse ends with no user.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Member;

import org.json.JSONObject;

/**
 * 用户信息（GET /members/{id}）：顶层为用户对象。
 */
public class MembersInfoResponse extends FreshResponse {

    private static final String TAG = MembersInfoResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Member user;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // The constructor reads the whole object; no key is checked first.
            user = new Member(object);
        }
    }

    public Member getUser() {
        return user;
    }
}
