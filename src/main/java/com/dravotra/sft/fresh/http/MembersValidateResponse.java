/*
 * Turns a phone-check reply into a Member, built only when ResponseJson.entity returns a non-null
 * object.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Member;

import org.json.JSONObject;

/**
 * 验证手机（PUT /members/{id}/validate_captcha）：顶层为用户对象，verified 为 true 表示验证通过。
 */
public class MembersValidateResponse extends FreshResponse {

    private static final String TAG = MembersValidateResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Member user;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // The verified flag is not inspected here; a non-null user only means the reply
            // parsed, so the outcome must be read from the Member's fields.
            user = new Member(object);
        }
    }

    public Member getUser() {
        return user;
    }
}
