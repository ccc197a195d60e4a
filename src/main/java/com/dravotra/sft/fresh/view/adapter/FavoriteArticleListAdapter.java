/*
 * Binds saved items, each cast to Article, to rows showing a cover, the title, reading counts, a
 * relative time and a marker for articles created today. Tapping a row starts the article detail
 * page with the article as an extra and sends an analytics event carrying the article id. Once
 * setScreenWidth is called, getView sizes each cover from the screen width. Rows are reused
 * through holders kept in their tags.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.dravotra.sft.fresh.ArticleDetailActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.FreshObject;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the favourite articles tab: the locally saved articles, each opening its detail page.
 */
public class FavoriteArticleListAdapter extends BaseAdapter {
    private Context context;
    /**
     * getView casts every element to Article, so the list must hold only Article objects.
     */
    private List<FreshObject> articles;
    /**
     * Zero until setScreenWidth; the cover keeps the layout's size meanwhile.
     */
    private int screenWidth = 0;

    public FavoriteArticleListAdapter(Context context, List<FreshObject> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return articles != null ? articles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemFavoriteArticleItem item;
        // A recycled view whose tag is not this holder is inflated anew, so the cast below never
        // sees a foreign tag.
        if (convertView == null || !(convertView.getTag() instanceof SS.FreshItemFavoriteArticleItem)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_favorite_article_item, null);
            item = new SS.FreshItemFavoriteArticleItem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemFavoriteArticleItem) convertView.getTag();
        }

        final Article article = (Article) getItem(position);
        ImageDownloader.download(item.mImgCover, article.getImg_url(), ImageOptions.cacheInMemory(R.drawable.fresh_image_default_big));
        item.mTextTitle.setText(article.getTitle());
        item.mBtnScanNum.setText(article.getReading_count() + "");
        item.mBtnLikeNum.setText(article.getReading_count() + "");

        // When parsing yields null, the time text is blank and the new marker is hidden.
        Date date = DateUtils.parseDate(article.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00");
        item.mTextTime.setText(date != null ? DateUtils.getTimeLine(date) : "");
        item.mImgNew.setVisibility(date != null && DateUtils.isToday(date) ? View.VISIBLE : View.GONE);

        // Set on every bind, so a recycled row opens its current article.
        item.mLayoutBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("article", article);
                JumpManager.openPage(context, intent);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("article_id", article.getId() + "");
                // The id is sent as a string, because the analytics map takes only strings.
                AgentImpl.getAgentImpl().onEvent(context, "from_myfav_to_articledetail", map);
            }
        });

        // Cover height follows the screen width at 720:315, as in the article list.
        if (screenWidth > 0 && item.mImgCover.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.mImgCover.getLayoutParams();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // This is integer arithmetic: a 1080-pixel screen gives 1080*315/720 = 472 pixels,
            // with the fraction dropped.
            lp.height = screenWidth * 315 / 720;
            item.mImgCover.setLayoutParams(lp);
        }
        return convertView;
    }

    /**
     * The new width takes effect on each row's next getView; nothing here asks the list to redraw.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }
}
