/*
 * Parses the reply to posting a reply on a topic. The body is read whatever the status, so
 * parseResponseBody sets reply for a 2xx, error-free object and errorReason otherwise. When the
 * body is empty or not a JSON object it sets neither.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.TopicReply;

import org.json.JSONObject;

/**
 * 回复话题（POST /topics/{id}/replies）：顶层为新回复对象，失败时为 {"error": ...}。
 */
public class TopicReplyOfTopicResponse extends FreshResponse {

    private static final String TAG = TopicReplyOfTopicResponse.class.getSimpleName();

    /**
     * The created reply; null when the reply was refused.
     */
    private TopicReply reply;
    /**
     * Holds the "error" text of a refused post; "" when a failed object body has no such key, and
     * null when nothing was parsed.
     */
    private String errorReason;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.object(this, TAG);
        if (object == null) {
            return;
        }
        // A 2xx body that carries "error" still counts as refused, so reply is never built from an
        // error object.
        if (ResponseJson.isSuccess(this) && !object.has("error")) {
            reply = new TopicReply(object);
        } else {
            // A refused reply carries {"error": "..."}; the text is shown as it is.
            errorReason = object.optString("error");
        }
    }

    public TopicReply getReply() {
        return reply;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
