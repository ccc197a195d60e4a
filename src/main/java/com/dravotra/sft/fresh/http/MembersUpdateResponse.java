/*
 * Rebuilds the Member after a profile edit from the updated object that ResponseJson.entity
 * returns; getUser is null whenever that call returns null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Member;

import org.json.JSONObject;

/**
 * 修改用户信息（PUT /members/{id}）：顶层为更新后的用户对象。
 */
public class MembersUpdateResponse extends FreshResponse {

    private static final String TAG = MembersUpdateResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Member user;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            // A fresh Member is made on each parse; nothing is merged with an earlier copy.
            user = new Member(object);
        }
    }

    public Member getUser() {
        return user;
    }
}
