/*
 * Shared JSON readers for the *Response parsers. object parses any body, whatever the status;
 * entity adds the 2xx and no-"error" checks on top of object; array parses a 2xx body as a
 * top-level array. Each one logs under the caller's tag and returns null for empty or unparsable
 * bodies, so callers only test for null.
 */
package com.dravotra.sft.fresh.http;

import android.text.TextUtils;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the body of a reply as JSON for the *Response classes. Every method returns null instead
 * of throwing, since parseResponseBody also runs for error replies and empty or non-JSON bodies.
 */
final class ResponseJson {

    private ResponseJson() {
    }

    /** True for a 2xx reply (a cached reply counts as 200). */
    static boolean isSuccess(FreshResponse response) {
        // Integer division keeps the hundreds digit: 204 / 100 is 2, 199 gives 1 and 302 gives 3.
        // Status 0, which deliver sets when no reply arrived, gives 0.
        return response.getStatusCode() / 100 == 2;
    }

    /** The body as a JSON object, whatever the status; null when empty or not an object. */
    static JSONObject object(FreshResponse response, String tag) {
        String body = response.getBody();
        if (TextUtils.isEmpty(body)) {
            Logger.w(tag, "parseResponseBody :: body is empty");
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            Logger.e(tag, "parseResponseBody :: JSONException Error => " + e.getMessage());
            return null;
        }
    }

    /**
     * The object a 2xx reply carries; null for other statuses and for an {"error": ...} body.
     */
    static JSONObject entity(FreshResponse response, String tag) {
        // Checked before parsing, so a non-2xx body is neither parsed nor logged as a JSON
        // failure.
        if (!isSuccess(response)) {
            return null;
        }
        JSONObject object = object(response, tag);
        // A 2xx body such as {"error": "bad id"} is treated as a failure, so no model is ever
        // built from an error object.
        return object == null || object.has("error") ? null : object;
    }

    /** The top-level array of a 2xx reply; null otherwise. */
    static JSONArray array(FreshResponse response, String tag) {
        if (!isSuccess(response)) {
            return null;
        }
        String body = response.getBody();
        if (TextUtils.isEmpty(body)) {
            Logger.w(tag, "parseResponseBody :: body is empty");
            return null;
        }
        try {
            // A body that holds a JSON object instead of an array throws here and yields null, not
            // an empty array.
            return new JSONArray(body);
        } catch (JSONException e) {
            Logger.e(tag, "parseResponseBody :: JSONException Error => " + e.getMessage());
            return null;
        }
    }
}
