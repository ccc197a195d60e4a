/*
 * Binds a list of articles to rows showing a cover image, title, counts, relative time and a "new"
 * mark for items created today. Tapping a row opens the article detail screen with the Article as
 * an extra and logs an analytics event carrying its id. When a screen width has been set, the
 * cover is resized to a fixed aspect ratio on each bind.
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
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ArticlesAdapter extends BaseAdapter {

    private Context context;
    private List<Article> articles;

    /**
     * Zero means the width is unknown, and the cover keeps its layout size. Once a width is set
     * through setScreenWidth, it drives the cover height.
     */
    private int screenWidth=0;

    public ArticlesAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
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
        SS.FreshItemTabFragWqListitem item;
        // A recycled view is reused only when its tag holds this adapter's holder type; otherwise
        // a new row is inflated.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof SS.FreshItemTabFragWqListitem)) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_tab_frag_wq_listitem, null);
            item = new SS.FreshItemTabFragWqListitem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemTabFragWqListitem) convertView.getTag();
        }

        final Article article = (Article) getItem(position);
        processArticleTypeItem(article,item);

        if(screenWidth>0) {
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) item.mImgCover.getLayoutParams();
            lp.width=LinearLayout.LayoutParams.MATCH_PARENT;
            // The cover keeps a 720:315 ratio, and the multiplication happens before the integer
            // division. For example, a width of 1080 gives 1080*315 = 340200, and 340200/720 = 472
            // pixels.
            lp.height=screenWidth*315/720;
            item.mImgCover.setLayoutParams(lp);
            item.mImgCover.invalidate();
            item.mLayout.invalidate();
        }
        return convertView;
    }

    private void processArticleTypeItem(final Article article, SS.FreshItemTabFragWqListitem item) {
        // The cover is cached in memory only, with the large default image shown while it loads.
        ImageDownloader.download(item.mImgCover, article.getImg_url(), ImageOptions.cacheInMemory(R.drawable.fresh_image_default_big));
        item.mTextTitle.setText(article.getTitle());
        item.mBtnScanNum.setText(article.getReading_count()+"");
        item.mBtnLikeNum.setText(article.getReading_count()+"");

        // The creation time is parsed with a literal +08:00 suffix in the pattern. The same Date
        // feeds both the relative time text and the today check.
        Date date = DateUtils.parseDate(article.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00");
        item.mTextTime.setText(DateUtils.getTimeLine(date));
        // The "new" mark is set in both branches so a recycled row never keeps the previous
        // article's state.
        if (DateUtils.isToday(date)) {
            item.mImgNew.setVisibility(View.VISIBLE);
        } else {
            item.mImgNew.setVisibility(View.GONE);
        }

        // The listener captures the article of this bind, so the detail screen and the logged id
        // always match the row that was tapped.
        item.mLayoutBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                intent.putExtra("article", article);
                JumpManager.openPage(context, intent);

                // The event map carries the article id as a string under "article_id" for the
                // analytics event named below.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("article_id", article.getId() + "");
                AgentImpl.getAgentImpl().onEvent(context, "from_articlelist_to_articledetail", map);

            }
        });
    }

    /**
     * Takes effect on the next getView calls. Rows already on screen keep their old size until
     * they are redrawn.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Only the list reference is replaced here. The caller must call notifyDataSetChanged for the
     * list to redraw with the new articles.
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }
}
