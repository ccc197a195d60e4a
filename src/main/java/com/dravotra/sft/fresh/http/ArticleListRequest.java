/*
 * Fetches the article list with a GET to /articles, adds no parameters of its own and parses the
 * reply as ArticlListResponse.
 */
package com.dravotra.sft.fresh.http;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ArticleListRequest extends FreshRequest<ArticlListResponse> {
    @Override
    public String getApi() {
        return "/articles";
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<ArticlListResponse> getResponseClass() {
        return ArticlListResponse.class;
    }
}
