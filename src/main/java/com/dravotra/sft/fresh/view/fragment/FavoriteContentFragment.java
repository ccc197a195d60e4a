/*
 * Shows the contents saved in the local store as a paged pull-down list. Every load goes through
 * localGetContents. It reads page number page from the store, then either replaces the list (page
 * 1) or appends to it. It then updates the pull-down view's footer and the empty-state panel.
 * onResume and onRefresh reset page to 1, and onMore advances it. contents is the list the inner
 * ContentAdapter draws, so it must change only together with notifyDataSetChanged.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.ViewPhotoActivity;
import com.dravotra.sft.fresh.model.Content;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The content tab of the favourites: contents saved locally under "21_FAVORITE_CONTENT_<id>",
 * newest first, 20 per page. Pulling down reloads, reaching the end reads the next page. A tap on
 * a content with a picture shows the picture.
 */
public class FavoriteContentFragment extends Fragment implements PullDownView.OnPullDownListener {

    private static final String TAG = FavoriteContentFragment.class.getSimpleName();
    private static final String KEY_PREFIX = "21_FAVORITE_CONTENT_";
    /**
     * Page size. It is also the threshold for detecting the end of the data and for showing the
     * footer.
     */
    private static final int PER = 20;

    private SS.FreshItemFavoriteContent self;
    private Context context;
    private List<Content> contents = new ArrayList<Content>();
    private ContentAdapter adapter;
    /**
     * One-based number of the page last loaded.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fresh_item_favorite_content, null);
        self = new SS.FreshItemFavoriteContent(view);

        adapter = new ContentAdapter();
        self.mPullDownView.getListView().setAdapter(adapter);
        self.mPullDownView.enableAutoFetchMore(true, 1);
        // Registers this fragment for the view's onRefresh and onMore callbacks below.
        self.mPullDownView.setOnPullDownListener(this);
        // Loading is local and synchronous, so the progress bar and the error panel start hidden.
        // The error panel is shown later only for an empty list.
        self.mProgressBar.setVisibility(View.GONE);
        self.mLayoutError.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(TAG);
        // Favourites may have changed elsewhere, so every resume starts again at page 1.
        page = 1;
        localGetContents();
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(TAG);
    }

    @Override
    public void onRefresh() {
        page = 1;
        localGetContents();
    }

    @Override
    public void onMore() {
        // The page advances before the read, so after page 2 the next read starts at offset 40.
        page++;
        localGetContents();
    }

    private void localGetContents() {
        // Reads from offset (page - 1) * PER with a limit of PER, so page 3 reads rows 40 to 59.
        // The order of the rows is the order the store returns.
        List<Content> newContents = CacheUtils.getFreshObjectListFromDB(context, KEY_PREFIX, Content.class, (page - 1) * PER, PER);
        Logger.d(TAG, "localGetContents :: page = " + page + " size = " + newContents.size());
        // Page 1 replaces the list, so a refresh or resume drops favourites removed elsewhere;
        // later pages append.
        if (page == 1) {
            contents.clear();
        }
        contents.addAll(newContents);
        adapter.notifyDataSetChanged();

        // Both the refresh state and the more state are ended after every load, since either could
        // have started it.
        self.mPullDownView.RefreshComplete();
        self.mPullDownView.notifyDidMore();
        // A short page means the store has no more rows, e.g. 7 returned out of 20. A last page of
        // exactly 20 leaves one more load, which returns 0.
        if (newContents.size() < PER) {
            self.mPullDownView.notifyDidMoreNone();
        }
        // The footer stays hidden while everything loaded fits within one page.
        if (contents.size() < PER) {
            self.mPullDownView.setHideFooter();
        } else {
            self.mPullDownView.setShowFooter();
        }

        // The empty panel depends on the whole list, so a later page that returns nothing keeps
        // the earlier rows visible.
        if (contents.size() == 0) {
            self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
            self.mTextError.setText(R.string.fresh_state_no_favo);
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            self.mLayoutError.setVisibility(View.GONE);
        }
    }

    /**
     * Content rows in the shared content list row: picture, text, time, likes and replies.
     */
    private class ContentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return contents.size();
        }

        @Override
        public Object getItem(int position) {
            return contents.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SS.FreshItemTabFragWqListitem item;
            // The tag check makes sure a recycled view really carries this row's holder before it
            // is reused.
            if (convertView == null || !(convertView.getTag() instanceof SS.FreshItemTabFragWqListitem)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_tab_frag_wq_listitem, null);
                item = new SS.FreshItemTabFragWqListitem(convertView);
                convertView.setTag(item);
            } else {
                item = (SS.FreshItemTabFragWqListitem) convertView.getTag();
            }
            final Content content = contents.get(position);
            // Visibility is set on every bind, because a recycled row may have shown a picture
            // before.
            item.mImgCover.setVisibility(TextUtils.isEmpty(content.getImage()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(content.getImage())) {
                ImageDownloader.download(item.mImgCover, content.getImage(), ImageOptions.cacheInMemory(R.drawable.fresh_image_default_big));
            }
            item.mTextTitle.setText(content.getText());
            // Expects times with a fixed +08:00 suffix. Any other format parses to null, which
            // leaves the time empty and the new mark hidden.
            Date date = DateUtils.parseDate(content.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00");
            item.mTextTime.setText(date != null ? DateUtils.getTimeLine(date) : "");
            item.mImgNew.setVisibility(date != null && DateUtils.isToday(date) ? View.VISIBLE : View.GONE);
            // Appending an empty string turns the count into text; setText with a bare int would
            // be read as a resource id.
            item.mBtnLikeNum.setText(content.getLikes_count() + "");
            item.mBtnScanNum.setText(content.getReplies_count() + "");
            item.mLayoutBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Contents without a picture ignore the tap.
                    if (!TextUtils.isEmpty(content.getImage())) {
                        Intent intent = new Intent(context, ViewPhotoActivity.class);
                        intent.putExtra("url", content.getImage());
                        JumpManager.openPage(context, intent);
                    }
                }
            });
            return convertView;
        }
    }
}
