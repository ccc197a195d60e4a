package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * Fetches the article list from /articles; no parameters are added here.
 */
public class ArticleListRequest extends FreshRequest<ArticlListResponse> {
    @Override
    public String getApi() {
        return "/articles";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<ArticlListResponse> getResponseClass() {
        return ArticlListResponse.class;
    }
}
