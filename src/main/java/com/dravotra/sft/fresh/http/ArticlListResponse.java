/*
 * Builds the article list from the reply: ResponseJson.array hands back the top-level array or
 * null, and each object element becomes an Article through its JSONObject constructor.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Article;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 文章列表（GET /articles）：顶层为文章数组，总页数在响应头 X-Total-Pages。
 */
public class ArticlListResponse extends FreshResponse {

    private static final String TAG = ArticlListResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries a JSON array, so a failed reply never reads as an empty list.
     */
    private List<Article> articles;

    @Override
    public void parseResponseBody() {
        JSONArray array = ResponseJson.array(this, TAG);
        if (array == null) {
            return;
        }
        articles = new ArrayList<Article>();
        for (int i = 0; i < array.length(); i++) {
            // Elements that are not objects are skipped, so [{...}, 7, {...}] yields two articles
            // and the list can be shorter than the array.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                articles.add(new Article(item));
            }
        }
    }

    public List<Article> getArticles() {
        return articles;
    }
}
