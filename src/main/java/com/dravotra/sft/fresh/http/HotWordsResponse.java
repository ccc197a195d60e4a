/*
 * Pulls the hot search words out of the "tags" array in the top-level object that
 * ResponseJson.entity supplies; the other keys that object carries are ignored here.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 热搜关键字（GET /tags）：顶层为对象，热词在 "tags" 字符串数组里（同一对象还带 categories、brands、prices）。
 */
public class HotWordsResponse extends FreshResponse {

    private static final String TAG = HotWordsResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a "tags" array.
     */
    private List<String> hotWords;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        // A null object or a missing "tags" key both end parsing with hotWords still null.
        JSONArray tags = object == null ? null : object.optJSONArray("tags");
        if (tags == null) {
            return;
        }
        hotWords = new ArrayList<String>();
        for (int i = 0; i < tags.length(); i++) {
            String word = tags.optString(i);
            // optString gives "" for absent values, and those empty strings are dropped.
            if (word.length() > 0) {
                hotWords.add(word);
            }
        }
    }

    public List<String> getHotWords() {
        return hotWords;
    }
}
