/*
 * Sends a FreshRequest through the shared volley queue and turns every outcome into a response
 * object. doRequest builds the URL, headers and body from the request and queues a VoRequest.
 * Volley then calls either deliverResponse or the error listener, and both reach deliver. deliver
 * creates the request's response class, fills in status, headers, body, tag and result type, lets
 * the object parse its body and finally calls the listener. Because error replies take the same
 * path, parsers also see non-2xx bodies.
 */
package com.dravotra.sft.fresh.http.volley;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.dravotra.sft.fresh.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a {@link FreshRequest} through volley and hands the listener an instance of the request's
 * response class, for error replies too.
 */
public class VoNetCenter {

    private static final String TAG = VoNetCenter.class.getSimpleName();

    public static void doRequest(Context context, final FreshRequest<?> request, final VoListener listener) {
        // Lazy setup on first use. init also stores the context that getUrl reads the API base
        // through, so it has to run before the getUrl call below.
        if (VoRequestManager.getRequestQueue() == null) {
            VoRequestManager.init(context);
        }
        int method = request.getMethod();
        String url = request.getUrl();
        // Only GET and DELETE put params in the query; for POST and PUT only getRequestBody is
        // sent, and the params map is not used here.
        if (method == Request.Method.GET || method == Request.Method.DELETE) {
            url = appendParams(url, request.getParams());
        }
        Map<String, String> headers = new HashMap<String, String>();
        // Default body type, kept unless the request's headers name a Content-Type; if several do,
        // the last one wins.
        String contentType = "application/json; charset=utf-8";
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // A name may be given as "User-Agent:"; HttpURLConnection rejects the colon.
            String name = header.getKey().trim().replaceAll(":+$", "");
            if ("Content-Type".equalsIgnoreCase(name)) {
                // HurlStack sets the body type itself, so the explicit one goes there instead.
                contentType = header.getValue();
            } else {
                // Two names that are equal after trimming collapse into one entry, and the later
                // value replaces the earlier one.
                headers.put(name, header.getValue());
            }
        }
        // GET never passes on a body, even when getRequestBody returns one.
        String body = method == Request.Method.GET ? null : request.getRequestBody();
        Logger.d(TAG, "doRequest :: " + method + " " + url);
        VoRequest voRequest = new VoRequest(method, url, headers, contentType,
                body == null ? null : body.getBytes(StandardCharsets.UTF_8), request, listener);
        voRequest.setTag(request.getTag());
        // Volley caches the reply only when this is true; FreshRequest leaves it false unless a
        // caller sets it.
        voRequest.setShouldCache(request.shouldCache());
        VoRequestManager.getRequestQueue().add(voRequest);
    }

    /**
     * Empties volley's store of cached replies; before the queue exists it does nothing.
     */
    public static void clearCache() {
        RequestQueue queue = VoRequestManager.getRequestQueue();
        if (queue != null) {
            queue.getCache().clear();
        }
    }

    /**
     * Appends key=value pairs in the map's iteration order, URL-encoding both sides and skipping
     * null values. For example, {"page": 2, "q": "a b"} on "/topics" gives "/topics?page=2&q=a+b",
     * and on a URL that already has "?x=1" the pairs follow an "&".
     */
    private static String appendParams(String url, Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() == null) {
                    continue;
                }
                query.append(query.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this wraps a case that does not
            // occur in practice.
            throw new IllegalStateException(e);
        }
        // With no non-null params the URL is returned unchanged, without a trailing "?".
        if (query.length() == 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    private static void deliver(FreshRequest<?> request, VoListener listener, NetworkResponse reply,
                                VolleyError error) {
        FreshResponse response;
        try {
            // Needs a no-argument constructor the reflection call can reach. If construction
            // fails, the listener gets a plain FreshResponse carrying status and body but no
            // parsed fields.
            response = request.getResponseClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Logger.e(TAG, "deliver :: cannot create " + request.getResponseClass() + " => " + e);
            response = new FreshResponse();
        }
        // No HTTP reply at all, as with a timeout or no connection, gives status 0; resultType
        // then decides the outcome from the error type.
        int status = reply == null ? 0 : reply.statusCode;
        response.setStatusCode(status);
        // Parsers and listeners never see null headers.
        response.setHeaders(reply == null || reply.headers == null
                ? new HashMap<String, String>() : reply.headers);
        // Stays empty when nothing came back, and the ResponseJson readers log that case and
        // return null.
        String body = "";
        if (reply != null && reply.data != null) {
            try {
                body = new String(reply.data, response.getResponseEncoding());
            } catch (UnsupportedEncodingException e) {
                body = new String(reply.data, StandardCharsets.UTF_8);
            }
        }
        response.setBody(body);
        response.setTag(request.getTag());
        // Set before parsing so that parseResponseBody can read the result type.
        response.setResultType(resultType(status, error));
        try {
            // A parser exception is logged and swallowed, so the listener is still called with
            // whatever fields were set before the failure.
            response.parseResponseBody();
        } catch (Exception e) {
            Logger.e(TAG, "deliver :: parseResponseBody failed => " + e);
        }
        Logger.d(TAG, "deliver :: " + status + " " + response.getResultType() + " " + request.getUrl()
                + (error == null ? "" : " " + error));
        // Skips the callback when the listener is a Fragment that is no longer attached, so a
        // reply that arrives after the screen has gone does not reach it. Any other non-null
        // listener is called.
        if (listener == null || (listener instanceof Fragment && !((Fragment) listener).isAdded())) {
            return;
        }
        listener.onRequestFinished(response);
    }

    /**
     * The status is checked before the error type. Only 200, 201, 202, 204 and 206 count as
     * success, so 203 falls through to UNKNOWN_ERROR. 401 gives NO_PERMISSION, and 408 or a
     * TimeoutError gives TIME_OUT. Status 0 with a NoConnectionError gives NO_NETWORK. For
     * example, 404 gives REQUES_ERROR and 503 gives SERVER_ERROR.
     */
    private static VoListener.ResultType resultType(int status, VolleyError error) {
        if (status == 200 || status == 201 || status == 202 || status == 204 || status == 206) {
            return VoListener.ResultType.SUCCESS;
        } else if (status == 401) {
            return VoListener.ResultType.NO_PERMISSION;
        } else if (status == 408 || error instanceof TimeoutError) {
            return VoListener.ResultType.TIME_OUT;
        } else if (error instanceof NoConnectionError) {
            return VoListener.ResultType.NO_NETWORK;
        } else if (status == 400 || status == 403 || status == 404 || status == 406) {
            return VoListener.ResultType.REQUES_ERROR;
        } else if (status >= 500 && status < 600) {
            return VoListener.ResultType.SERVER_ERROR;
        }
        return VoListener.ResultType.UNKNOWN_ERROR;
    }

    /** The volley request built at send time; success and error both end in deliver(). */
    private static final class VoRequest extends Request<NetworkResponse> {

        private final Map<String, String> headers;
        private final String contentType;
        private final byte[] body;
        private final FreshRequest<?> request;
        private final VoListener listener;

        VoRequest(int method, String url, Map<String, String> headers, String contentType, byte[] body,
                  final FreshRequest<?> request, final VoListener listener) {
            // networkResponse is null when no HTTP reply arrived, so deliver then sees status 0
            // and an empty body.
            super(method, url, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    deliver(request, listener, error.networkResponse, error);
                }
            });
            this.headers = headers;
            this.contentType = contentType;
            this.body = body;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public Map<String, String> getHeaders() {
            return headers;
        }

        @Override
        public String getBodyContentType() {
            return contentType;
        }

        @Override
        public byte[] getBody() {
            return body;
        }

        @Override
        protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
            // Passes the raw reply through unparsed, with cache headers taken from it so volley
            // can store it when caching is on; the body is decoded later, in deliver.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(NetworkResponse response) {
            // Success path; the null error leaves resultType to decide from the status alone.
            deliver(request, listener, response, null);
        }
    }
}
