/*
 * Parses the reply to a dislike. For a 2xx, error-free body, ResponseJson.entity yields the
 * updated topic object, which is wrapped in a Topic so callers can refresh the shown state from
 * getTopic.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Topic;

import org.json.JSONObject;

/**
 * 踩话题（PUT /topics/{id}/dislike）：顶层为更新后的话题对象；getTopic() 为 null 表示失败。
 */
public class TopicDisLikeResponse extends FreshResponse {

    private static final String TAG = TopicDisLikeResponse.class.getSimpleName();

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
