/*
 * Shows the user's favorited articles, read from the local database cache in pages of 20 with no
 * network request. onResume reloads the first page and gives the adapter the screen width. Tapping
 * the list footer loads the next page, and the shared mArticles list is filled in place before the
 * adapter is notified. When nothing is stored, an error layout lets the user open the article
 * list.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.ArticleListActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.FreshObject;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.view.FooterView;
import com.dravotra.sft.fresh.view.adapter.FavoriteArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoriteArticleFragment extends Fragment implements ViewPager.OnPageChangeListener {
    private SS.FreshItemFavoriteArticle self;

    private Context context;
    private FavoriteArticleListAdapter mArticleAdapter;
    private List<FreshObject> mArticles = new ArrayList<FreshObject>();
    private FooterView mListFooterView = new FooterView();
    /**
     * One-based page of the next batch to read; it advances only after a non-empty batch.
     */
    private int page = 1;
    /**
     * Page size for each read; it also decides whether the footer stays available for another
     * load.
     */
    private final int per = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fresh_item_favorite_article, null);
        self = new SS.FreshItemFavoriteArticle(view);

        page = 1;
        mArticles.clear();
        mArticleAdapter = new FavoriteArticleListAdapter(getActivity(), mArticles);

        // The footer is added before setAdapter, which older ListView versions require.
        self.mListView.addFooterView(mListFooterView.instance(getActivity()));
        mListFooterView.startLoading();
        self.mListView.setAdapter(mArticleAdapter);
        self.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // if footer clicked
                if (position >= mArticles.size()) {
                    mListFooterView.startLoading();
                    localGetFavArticlesData();
                }
            }
        });

        return view;

    }

    @Override
    public void onResume() {
        // Each resume re-reads page 1, so favorites added or removed elsewhere appear.
        page = 1;
        localGetFavArticlesData();
        adjustArticleCoverHeight();
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(FavoriteArticleFragment.class.getSimpleName());
    }

    private void adjustArticleCoverHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Hands the screen width in pixels to the adapter, then redraws the rows.
        mArticleAdapter.setScreenWidth(outMetrics.widthPixels);
        mArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(FavoriteArticleFragment.class.getSimpleName());
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // ==================================================
    // Listener
    // ==================================================

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int index) {
    }

    // ==================================================
    // Local Data and Adapter
    // ==================================================

    private void localGetFavArticlesData() {

        // Reads rows at offset (page - 1) * per with limit per; page 3, for example, reads 20 rows
        // starting at offset 40.
        List<Article> articles = CacheUtils.getFreshObjectListFromDB(getActivity(), "19_FAVORITE_ARTICLE_", Article.class, (page - 1) * per, per);

        if (page == 1) {
            mArticles.clear();
        }

        if (articles != null && articles.size() > 0) {
            mArticles.addAll(articles);
            // page advances only after rows come back, so a later load after an empty batch reads
            // the same window again.
            page++;

            // a full page means more favorites may follow
            if (articles.size() == per) {
                // Keeps the footer for a further tap; a short batch such as 12 rows hides it
                // instead.
                mListFooterView.stopLoading();
            } else {
                mListFooterView.setFooterGone();
            }
        } else {
            mListFooterView.setFooterGone();
        }

        // With no stored favorites, the error layout shows the no-favorites text.
        if (mArticles.size() == 0) {
            self.mTextError.setText(R.string.fresh_state_no_favo);
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            self.mLayoutError.setVisibility(View.GONE);
        }

        mArticleAdapter.notifyDataSetChanged();

        // The listener is set again on every load; tapping the error layout opens
        // ArticleListActivity.
        self.mLayoutError.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                JumpManager.openPage(getActivity(), ArticleListActivity.class);
            }

        });

    }
}
