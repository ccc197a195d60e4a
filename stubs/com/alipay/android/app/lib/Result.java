// Plain stand-in for the Alipay SDK's com.alipay.android.app.lib.Result: reads a pay() answer.
package com.alipay.android.app.lib;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses "resultStatus={9000};memo={..};result={..}"; getResult() is the text shown to the user.
 */
public class Result {
    private static final Pattern FIELD = Pattern.compile("(resultStatus|memo)=\\{([^}]*)\\}");

    private String status = "";
    private String memo = "";

    public Result(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher m = FIELD.matcher(rawResult);
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                status = m.group(2);
            } else {
                memo = m.group(2);
            }
        }
    }

    public String getResult() {
        if ("9000".equals(status)) {
            return "支付成功";
        } else if ("8000".equals(status)) {
            return "正在处理中";
        } else if ("4000".equals(status)) {
            return "支付失败";
        } else if ("6001".equals(status)) {
            return "支付已取消";
        } else if ("6002".equals(status)) {
            return "网络连接出错";
        }
        return memo;
    }
}
