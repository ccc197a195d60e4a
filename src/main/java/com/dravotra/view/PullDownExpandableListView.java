/*
 * Binds the shared pull-to-refresh container to an ExpandableListView and hands its refresh and
 * next-page events to one caller-set listener. The container calls createList once while it is
 * being built, and it calls fire each time a refresh or page load begins.
 */
package com.dravotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that refreshes when pulled down from the top and fetches the next page
 * at its end.
 * Declared in layouts; the list itself is reached through getListView().
 */
public class PullDownExpandableListView extends PullDownLayout<ExpandableListView> {

    public interface OnPullDownListener {
        /** The user pulled the list down and let go: load the first page again. */
        void onRefresh();

        /** The end of the list came into view (or the footer was tapped): load the next page. */
        void onMore();
    }

    private OnPullDownListener mListener;

    public PullDownExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mListener = listener;
    }

    @Override
    ExpandableListView createList(Context context) {
        return new ExpandableListView(context) {
            {
                // Calling super bypasses the override below, so mScroll stays the list's real
                // listener. mScroll is already set here because PullDownLayout's field
                // initializers run before its constructor calls createList.
                super.setOnScrollListener(mScroll);
            }

            @Override
            public void setOnScrollListener(OnScrollListener l) {
                mUserScroll = l;
            }
        };
    }

    @Override
    boolean fire(boolean refresh) {
        // Returning false makes loadMore put the footer back to idle, and makes startRefresh call
        // RefreshComplete at once.
        if (mListener == null) {
            return false;
        }
        if (refresh) {
            mListener.onRefresh();
        } else {
            mListener.onMore();
        }
        return true;
    }
}
