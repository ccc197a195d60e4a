/*
 * Collects the private-message list: ResponseJson.array yields the top-level array or null, and
 * object elements are wrapped as PrivateMsg in array order.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.PrivateMsg;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 私信列表（GET /private_messages）：顶层为私信数组。
 */
public class PrivateMsgListResponse extends FreshResponse {

    private static final String TAG = PrivateMsgListResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<PrivateMsg> msgs;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        // The list is created only past the null check, so an empty array gives an empty, non-null
        // list.
        msgs = new ArrayList<PrivateMsg>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Null or non-object entries are skipped rather than stored.
            if (item != null) {
                msgs.add(new PrivateMsg(item));
            }
        }
    }

    public List<PrivateMsg> getMsgs() {
        return msgs;
    }
}
