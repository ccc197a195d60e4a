/*
 * Turns a node's topic-list reply into Topic models. parseResponseBody gets the top-level array of
 * a 2xx reply from ResponseJson.array and builds one Topic per object element. Callers read the
 * result from getTopics after delivery.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Topic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 节点下的话题列表（GET /nodes/{node}/topics）：顶层为话题数组。
 */
public class TopicNodeTopicListResponse extends FreshResponse {

    private static final String TAG = TopicNodeTopicListResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<Topic> topics;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        // Created only once a valid array has been parsed, so [] gives an empty, non-null list.
        topics = new ArrayList<Topic>();
        for (int i = 0; i < array.length(); i++) {
            // Elements that are not objects come back null from optJSONObject and are skipped, so
            // [null, {...}] gives one Topic.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                topics.add(new Topic(item));
            }
        }
    }

    public List<Topic> getTopics() {
        return topics;
    }
}
