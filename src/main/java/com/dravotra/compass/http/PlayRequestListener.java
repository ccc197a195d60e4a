/*
 * Callback that NetworkTask calls on the UI thread with a classified result and the response,
 * where each result type carries a string resource id.
 */
package com.dravotra.compass.http;

import com.dravotra.compass.R;

/**
 * <p>Description: 网络请求的监听器</p>
 */
public interface PlayRequestListener {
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
         * Holds a string resource id, not text.
         */
        public final int nativeString;

        ResultType(int nativeString) {
            this.nativeString = nativeString;
        }

        ;
    }

    /**
     * response can be null, and a null response always comes with SERVER_ERROR.
     */
    public void onRequestFinished(ResultType resultType,
                                  PlayResponse response);
}
