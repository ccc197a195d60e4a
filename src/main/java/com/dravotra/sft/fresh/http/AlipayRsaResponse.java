/*
 * Keeps the signed order string from a successful plain-text reply; the body is never parsed as
 * JSON.
 */
package com.dravotra.sft.fresh.http;

import android.text.TextUtils;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 支付宝快捷支付订单签名（POST .../AlipayQuick/rsa）：响应体是纯文本，即签好名、可直接交给支付宝的订单串。
 */
public class AlipayRsaResponse extends FreshResponse {

    /**
     * The trimmed body of a 2xx reply; null otherwise.
     */
    private String rsa;

    @Override
    public void parseResponseBody() {
        if (ResponseJson.isSuccess(this) && !TextUtils.isEmpty(getBody())) {
            // Trim drops whitespace at the edges, so a body of only spaces leaves rsa as an empty
            // string rather than null.
            rsa = getBody().trim();
        }
    }

    public String getRsa() {
        return rsa;
    }
}
