/*
 * Turns a successful reply into one Article: ResponseJson.entity supplies the top-level object and
 * the whole object goes to the Article constructor, while any other outcome leaves getArticle
 * returning null.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Article;

import org.json.JSONObject;

/**
 * 文章详情（GET /articles/{id}）：顶层为文章对象，body 为 HTML。
 */
public class ArticleDetailResponse extends FreshResponse {

    private static final String TAG = ArticleDetailResponse.class.getSimpleName();

    /**
     * Null unless a 2xx reply carries the object.
     */
    private Article article;

    @Override
    public void parseResponseBody() {
        JSONObject object = ResponseJson.entity(this, TAG);
        if (object != null) {
            article = new Article(object);
        }
    }

    public Article getArticle() {
        return article;
    }
}
