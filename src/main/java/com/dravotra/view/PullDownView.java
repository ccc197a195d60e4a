/*
 * Binds the shared pull-to-refresh container to a plain ListView and passes its refresh and
 * next-page events to one listener set by the caller. The container creates the list through
 * createList during construction and calls fire whenever a refresh or load starts.
 */
package com.dravotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that refreshes when pulled down from the top and fetches the next page at its end.
 * Declared in layouts; the list itself is reached through getListView().
 */
public class PullDownView extends PullDownLayout<ListView> {

    public interface OnPullDownListener {
        /** The user pulled the list down and let go: load the first page again. */
        void onRefresh();

        /** The end of the list came into view (or the footer was tapped): load the next page. */
        void onMore();
    }

    private OnPullDownListener mListener;

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mListener = listener;
    }

    @Override
    ListView createList(Context context) {
        return new ListView(context) {
            {
                // super skips the override below, so mScroll becomes the real listener. It is
                // already initialized because the base class's field initializers run before its
                // constructor reaches createList.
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
        // With no listener, the base class rolls the operation back at once: the footer returns to
        // idle or the header folds.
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
