/*
 * Builds the list of recommended apps: ResponseJson.array returns the top-level array or null, and
 * each object element is wrapped in an AppAdvertisement.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.AppAdvertisement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 推荐应用列表（GET /adsenses）：顶层为推荐应用数组。
 */
public class NotificationListGetResponse extends FreshResponse {

    private static final String TAG = NotificationListGetResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<AppAdvertisement> advs;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        advs = new ArrayList<AppAdvertisement>();
        for (int i = 0; i < array.length(); i++) {
            // Null entries and other non-object entries are skipped, so [{...}, null] gives a
            // one-item list, and advs can be shorter than the array.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                advs.add(new AppAdvertisement(item));
            }
        }
    }

    public List<AppAdvertisement> getAdvs() {
        return advs;
    }
}
