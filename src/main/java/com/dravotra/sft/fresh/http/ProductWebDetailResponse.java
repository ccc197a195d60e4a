/*
 * Turns a response body shaped like a JavaScript assignment, var desc='...';, into plain HTML in
 * htmlCode, with the body read as GBK text. parseResponseBody unescapes the text and strips the
 * wrapper, and getHtmlCode returns the result, which stays null if the body is empty or parsing
 * throws.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

/**
 * 水果详情-图文详情（通过URL地址获取）
 */
public class ProductWebDetailResponse extends FreshResponse {

    private static final String TAG = ProductWebDetailResponse.class.getSimpleName();

    private String htmlCode;

    @Override
    public void parseResponseBody() {
        // 1:如果为空，则直接返回。
        if (TextUtils.isEmpty(getBody())) {
            Logger.w(TAG, "parseResponseBody :: body is empty");
        } else {
            try {
                // 去掉转义符和 "var desc='" 前缀，再去掉末尾的 "';"
                String strBodyFmt3 = getBody().replaceAll("\\\\n", "\n").replace("\\",
                        "").replaceFirst("var desc='", "");
                StringBuffer strBody = new StringBuffer(strBodyFmt3);
                // Reversing lets replaceFirst strip only the final "';", which reads ";'" when
                // reversed, and the second reverse restores the order.
                strBody = strBody.reverse(); // Reverse
                strBody = new StringBuffer(strBody.toString().replaceFirst(";'", ""));
                strBody = strBody.reverse(); // Reverse
                htmlCode = strBody.toString();
                Logger.d(TAG, "body:" + htmlCode);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, "parseResponseBody :: Exception Error => " + e.getMessage());
            }
        }
    }

    @Override
    public String getResponseEncoding() {
        return "GBK";
    }

    public String getHtmlCode() {
        return htmlCode;
    }
}
