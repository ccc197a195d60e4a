/*
 * Callback contract between VoNetCenter and screens. deliver calls onRequestFinished at most once
 * per request, passing the parsed response. ResultType classifies the outcome and links it to the
 * string resource to show.
 */
package com.dravotra.sft.fresh.http.volley;

import com.dravotra.compass.R;

/**
 * Receives the reply of a {@link FreshRequest} on the main thread; the response is never null.
 */
public interface VoListener {

    /** Outcome of a request; each value carries the string id of its user message. */
    public enum ResultType {

        SUCCESS(R.string.app_name), // 成功，有数据返回
        TIME_OUT(R.string.fresh_state_time_out), // 超时
        REQUES_FORBIDDEN(R.string.fresh_state_unknown_error), // 被禁止访问
        REQUES_ERROR(R.string.fresh_state_request_error), // 请求错误
        NO_PERMISSION(R.string.fresh_state_unknown_error), // 没有权限
        NO_NETWORK(R.string.fresh_state_no_network), // 手机没有网络
        SERVER_ERROR(R.string.fresh_state_unknown_error), // 服务器端错误
        UNKNOWN_ERROR(R.string.fresh_state_unknown_error); // 未知错误

        /**
         * String resource id for the message shown for this outcome; several error types share the
         * same generic message.
         */
        public final int nativeString;

        ResultType(int nativeString) {
            this.nativeString = nativeString;
        }
    }

    /**
     * For error replies too, the response is an instance of the request's response class, so
     * callers check getResultType or the parsed fields before use.
     */
    void onRequestFinished(FreshResponse response);
}
