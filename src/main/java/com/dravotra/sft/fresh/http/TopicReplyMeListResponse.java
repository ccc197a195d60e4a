/*
 * Turns the replies-to-me reply into GroupReply models. ResponseJson.array supplies the top-level
 * array of a 2xx reply, and parseResponseBody wraps each object element in a GroupReply. Callers
 * read the list through getGroupReplies after delivery.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.GroupReply;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 回复我的列表（GET /replies）：顶层为回复数组。
 */
public class TopicReplyMeListResponse extends FreshResponse {

    private static final String TAG = TopicReplyMeListResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<GroupReply> groupReplies;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        // [] yields an empty, non-null list; only a failed or unparsable reply leaves the field
        // null.
        groupReplies = new ArrayList<GroupReply>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Non-object elements give null from optJSONObject and are dropped, so the list may be
            // shorter than the array.
            if (item != null) {
                groupReplies.add(new GroupReply(item));
            }
        }
    }

    public List<GroupReply> getGroupReplies() {
        return groupReplies;
    }
}
