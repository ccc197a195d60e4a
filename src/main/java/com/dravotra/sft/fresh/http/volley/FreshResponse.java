/*
 * Holds what VoNetCenter.deliver fills in for one reply, through the package-private setters,
 * before deliver calls parseResponseBody and then the listener. Response classes are created
 * through their no-argument constructor, so subclasses need one that can be reached. When no reply
 * arrived, the getters return status 0, an empty body and an empty header map.
 */
package com.dravotra.sft.fresh.http.volley;

import java.util.Map;

/**
 * A reply as VoNetCenter hands it to listeners: status, headers, decoded body, the request's tag
 * and the result type. Subclasses parse the body in {@link #parseResponseBody()}.
 */
public class FreshResponse {

    private int statusCode;
    private String body;
    private Map<String, String> headers;
    private String tag;
    private VoListener.ResultType resultType;

    public FreshResponse() {
    }

    /** Called after body and status are set, for error replies too. */
    public void parseResponseBody() {
    }

    /** Charset the body bytes are decoded with. */
    public String getResponseEncoding() {
        // deliver decodes the reply bytes with this charset and falls back to UTF-8 when the name
        // is unsupported; a subclass may override it.
        return "UTF-8";
    }

    public String getBody() {
        return body;
    }

    void setBody(String body) {
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /** Response headers. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getTag() {
        return tag;
    }

    void setTag(String tag) {
        this.tag = tag;
    }

    public VoListener.ResultType getResultType() {
        return resultType;
    }

    void setResultType(VoListener.ResultType resultType) {
        this.resultType = resultType;
    }
}
