/*
 * Builds a Topic from a topic-detail reply. parseResponseBody keeps the object ResponseJson.entity
 * returns for a 2xx body without an "error" key, and getTopic exposes it after delivery. On any
 * failure getTopic stays null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Topic;

import org.json.JSONObject;

/**
 * 话题详情（GET /topics/{id}）：顶层为话题对象。
 */
public class TopicDetailResponse extends FreshResponse {

    private static final String TAG = TopicDetailResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Topic topic;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            topic = new Topic(object);
        }
    }

    public Topic getTopic() {
        return topic;
    }
}
