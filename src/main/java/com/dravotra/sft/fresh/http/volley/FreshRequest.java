/*
 * Describes one API request for VoNetCenter. Subclasses supply the path and the response class,
 * and may override the method and the body; callers fill params, headers, tag and caching before
 * sending. getUrl joins the API base with the path, reading the base from preferences through the
 * context VoRequestManager holds. VoNetCenter appends params to the URL for GET and DELETE, and
 * reads the body for the other methods.
 */
package com.dravotra.sft.fresh.http.volley;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.dravotra.sft.fresh.utils.CommonDefine;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes one shop API request. It is not a volley Request: {@link VoNetCenter} builds the
 * volley request from it when sending, so bodies and params are read at send time.
 */
public abstract class FreshRequest<T extends FreshResponse> {

    /**
     * Used when no server URL is stored in preferences, or when VoRequestManager has no context
     * yet.
     */
    private static final String DEFAULT_API_BASE = "http://api.shop.example/v2";

    private String url;
    private String tag;
    private boolean shouldCache;
    /**
     * Insertion order is kept, and it is the order in which VoNetCenter appends params to the
     * query.
     */
    private Map<String, Object> params = new LinkedHashMap<String, Object>();
    private Map<String, String> headers = new LinkedHashMap<String, String>();

    public FreshRequest() {
    }

    /** Path under the API base, e.g. "/carts"; may carry a query. */
    public abstract String getApi();

    public abstract Class<T> getResponseClass();

    /** Volley's Request.Method code: 0 GET, 1 POST, 2 PUT, 3 DELETE. */
    public int getMethod() {
        return Request.Method.GET;
    }

    /** The URL given to setUrl, else the API base followed by getApi(); params are added when sending. */
    public String getUrl() {
        // An explicit URL replaces both the base and the path; getApi is then never called.
        if (url != null) {
            return url;
        }
        String api = getApi();
        // A null path gives the bare base. The base is looked up on every call, so a newly stored
        // server URL takes effect on the next request.
        return getApiBase() + (api == null ? "" : api);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Body for POST/PUT; null sends none. */
    public String getRequestBody() {
        return null;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        // Null is replaced with an empty map so VoNetCenter can iterate params and headers without
        // a null check; setHeaders below does the same.
        this.params = params != null ? params : new LinkedHashMap<String, Object>();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers != null ? headers : new LinkedHashMap<String, String>();
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Off unless a caller turns it on. */
    public boolean shouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /** The server URL from the online-param pref when one is stored, else the built-in base. */
    private static String getApiBase() {
        // Null until VoRequestManager.init has run. VoNetCenter.doRequest runs init before it
        // calls getUrl, so the stored base is seen from the first request on.
        Context context = VoRequestManager.getContext();
        if (context != null) {
            String base = context.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE)
                    .getString(CommonDefine.PREF_KEY_UMENG_ONLINE_PARAM_SERVER_URL_API, null);
            if (!TextUtils.isEmpty(base)) {
                return base;
            }
        }
        return DEFAULT_API_BASE;
    }
}
