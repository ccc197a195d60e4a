/*
 * Holds the raw body and status code that every response type shares, and leaves reading the body
 * to the abstract parse method in each subclass.
 */
package com.dravotra.compass.http;

import java.io.Serializable;

/**
 * Base of the compass responses. DefaultPlayClient sets the body and status code, then calls
 * parseResonseData() so the subclass reads its fields from the body.
 */
public abstract class PlayResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are plain and unchecked: an unset body is null and an unset status is 0.
     */
    private String bodyContent;
    private int statusCode;

    public String getBodyContent() {
        return bodyContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public abstract void parseResonseData();
}
