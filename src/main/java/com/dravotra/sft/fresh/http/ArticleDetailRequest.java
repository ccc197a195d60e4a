/*
 * Fetches one article with GET, placing the id set through setId into the path.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ArticleDetailRequest extends FreshRequest<ArticleDetailResponse> {

    private String id;

    @Override
    public String getApi() {
        // With id 42 the path is /articles/42; an unset id gives /articles/null.
        return String.format("/articles/%1$s", id);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<ArticleDetailResponse> getResponseClass() {
        return ArticleDetailResponse.class;
    }

    public void setId(String id) {
        this.id = id;
    }
}
