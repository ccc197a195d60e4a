/*
 * Wraps one list in a vertical LinearLayout and runs two features from shared flags: a
 * pull-to-refresh header and a load-more footer. Every touch passes through dispatchTouchEvent,
 * which claims a downward drag once the list sits at its top, turns the finger distance into
 * mPull, and starts a refresh when the finger lifts past the header height. A page load starts
 * from a footer click or from the scroll callback once the end is visible, and both paths go
 * through loadMore, which never starts a load during a refresh. Subclasses supply the list and the
 * listener call; callers close each operation with RefreshComplete, notifyDidMore or
 * notifyDidMoreNone.
 */
package com.dravotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared body of PullDownView and PullDownExpandableListView: a container around one list whose
 * first header (layout fresh_item_list_refresh_header) is pulled down from the top to refresh, and
 * whose footer (layout fresh_item_footer) loads the next page when it comes into view or is
 * tapped. The header takes list position 0, so callers read their items at position - 1.
 */
abstract class PullDownLayout<T extends ListView> extends LinearLayout {

    /**
     * Footer states. IDLE lets loadMore run, LOADING shows the spinner until notifyDidMore is
     * called, and NONE keeps loading off until notifyDidMore is called.
     */
    private static final int MORE_IDLE = 0;
    private static final int MORE_LOADING = 1;
    private static final int MORE_NONE = 2;

    private final T mList;
    /** Holds the header row; its negative top padding hides what has not been pulled yet. */
    private final LinearLayout mHeaderBox;
    private final SS.FreshItemListRefreshHeader mHeader;
    /**
     * Pixels a pull must reach to arm a refresh; it is also the height at which the header shows
     * in full.
     */
    private final int mHeaderHeight;
    private final View mFooterView;
    private final SS.FreshItemFooter mFooter;
    private final int mTouchSlop;

    /** The list's own scroll listener stays this one; a caller's listener is kept in mUserScroll. */
    final AbsListView.OnScrollListener mScroll = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mUserScroll != null) {
                mUserScroll.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int first, int visible, int total) {
            if (mUserScroll != null) {
                mUserScroll.onScroll(view, first, visible, total);
            }
            ListView list = (ListView) view;
            // Counts only the caller's rows. For example, total 12 with one header and one footer
            // gives 10, which is compared with mAutoFetchIndex.
            int items = total - list.getHeaderViewsCount() - list.getFooterViewsCount();
            // first + visible >= total means the last row, the footer, is on screen. The state
            // checks repeat loadMore's, so nothing is posted while a load or refresh runs.
            if (mAutoFetch && items >= mAutoFetchIndex && first + visible >= total
                    && mMoreState == MORE_IDLE && mFooterShown && !mRefreshing) {
                // Called during layout: the listener runs after it.
                post(mAutoMore);
            }
        }
    };
    AbsListView.OnScrollListener mUserScroll;

    /**
     * Once the first posted run has set MORE_LOADING, later runs queued by repeated onScroll calls
     * return in loadMore without firing.
     */
    private final Runnable mAutoMore = new Runnable() {
        @Override
        public void run() {
            loadMore();
        }
    };

    private boolean mPullEnabled = true;
    private boolean mFooterShown = true;
    private boolean mAutoFetch;
    private int mAutoFetchIndex;
    private boolean mRefreshing;
    private int mMoreState = MORE_IDLE;
    /**
     * True from the move that claims a drag until that gesture's up or cancel.
     */
    private boolean mPulling;
    private float mDownY;
    /**
     * Header pixels currently shown; setPull keeps it at zero or above.
     */
    private int mPull;

    PullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater inflater = LayoutInflater.from(context);

        mHeaderBox = new LinearLayout(context);
        View header = inflater.inflate(R.layout.fresh_item_list_refresh_header, mHeaderBox, false);
        mHeaderBox.addView(header);
        mHeader = new SS.FreshItemListRefreshHeader(header);
        // Measuring unconstrained gives the header its natural height before any layout pass, so
        // the padding can hide it exactly from the start.
        mHeaderBox.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The threshold is never below 50 dp. For example, at density 2 with a measured height of
        // 80 px, it becomes 100 px.
        mHeaderHeight = Math.max(mHeaderBox.getMeasuredHeight(),
                (int) (50 * getResources().getDisplayMetrics().density));

        LinearLayout footerBox = new LinearLayout(context);
        mFooterView = inflater.inflate(R.layout.fresh_item_footer, footerBox, false);
        footerBox.addView(mFooterView);
        mFooter = new SS.FreshItemFooter(mFooterView);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });

        mList = createList(context);
        // Added first, so the header takes position 0. Both rows pass false, so neither can be
        // selected. Both are added here, before any caller can set an adapter.
        mList.addHeaderView(mHeaderBox, null, false);
        mList.addFooterView(footerBox, null, false);
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Starts with the header hidden, the pull label showing and the footer idle.
        setPull(0);
        showLastUpdate();
        updateFooter();
    }

    /** Makes the list; it must install mScroll as its scroll listener and keep any other in mUserScroll. */
    abstract T createList(Context context);

    /** Tells the listener; false when there is none. */
    abstract boolean fire(boolean refresh);

    public T getListView() {
        return mList;
    }

    /** Loads the next page by itself once the footer shows and the list holds at least index items. */
    public void enableAutoFetchMore(boolean enable, int index) {
        mAutoFetch = enable;
        mAutoFetchIndex = index;
    }

    public void setShowHeader() {
        mPullEnabled = true;
    }

    public void setHideHeader() {
        mPullEnabled = false;
        // During a refresh the header stays open; RefreshComplete folds it later. Hiding only
        // blocks new drags.
        if (!mRefreshing) {
            setPull(0);
        }
    }

    public void setShowFooter() {
        mFooterShown = true;
        updateFooter();
    }

    public void setHideFooter() {
        mFooterShown = false;
        updateFooter();
    }

    /** Ends a refresh: the header folds away and shows the time of this update. */
    public void RefreshComplete() {
        mRefreshing = false;
        // If a drag is still in progress, the header keeps following the finger and folds on
        // release instead.
        if (!mPulling) {
            setPull(0);
        }
        showLastUpdate();
    }

    /** Ends a page load; there may be more. */
    public void notifyDidMore() {
        mMoreState = MORE_IDLE;
        updateFooter();
    }

    /** Everything is loaded: no more pages until the next refresh or notifyDidMore. */
    public void notifyDidMoreNone() {
        mMoreState = MORE_NONE;
        updateFooter();
    }

    private void loadMore() {
        // The footer click and the auto fetch both rely on this guard. It refuses while a page
        // loads or all pages are loaded, while the footer is hidden, or during a refresh.
        if (mMoreState != MORE_IDLE || !mFooterShown || mRefreshing) {
            return;
        }
        // The state is set before fire, so a listener that calls notifyDidMore synchronously ends
        // in IDLE and is not overwritten.
        mMoreState = MORE_LOADING;
        updateFooter();
        if (!fire(false)) {
            mMoreState = MORE_IDLE;
            updateFooter();
        }
    }

    private void startRefresh() {
        // mRefreshing is set before setPull, so the header shows the spinner and the refreshing
        // label while held fully open.
        mRefreshing = true;
        setPull(mHeaderHeight);
        if (!fire(true)) {
            RefreshComplete();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getY is relative to this container, so mDownY and later moves share the same origin.
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Claims the drag only if it moves down more than the touch slop from the down
                // point, the list is at its very top, no refresh runs and pulling is enabled.
                if (!mPulling && mPullEnabled && !mRefreshing && y - mDownY > mTouchSlop && isListAtTop()) {
                    // From here on the gesture is ours: the list sees it end.
                    mPulling = true;
                    // Resetting the origin makes the pull grow from zero instead of jumping by the
                    // slop distance.
                    mDownY = y;
                    // A copy turned into ACTION_CANCEL lets the list end its own handling, such as
                    // a pressed row. Later moves return true here and never reach it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mPulling) {
                    // Half the finger travel: a 240 px drag shows 120 px of header. Moving back
                    // above the claim point clamps to zero in setPull.
                    setPull((int) ((y - mDownY) / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // Only an up at or past the threshold refreshes; a cancel or a short pull
                    // folds the header back. Returning true keeps the up from the list, which has
                    // already had its cancel.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mPull >= mHeaderHeight) {
                        startRefresh();
                    } else {
                        setPull(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isListAtTop() {
        // Position 0 is the header row, so the list is at the top when that row is first and its
        // top is not above the padding. An empty list counts as at the top.
        return mList.getFirstVisiblePosition() == 0
                && (mList.getChildCount() == 0 || mList.getChildAt(0).getTop() >= mList.getPaddingTop());
    }

    /** Shows pull pixels of the header (0 hides it) and the text for that state. */
    private void setPull(int pull) {
        mPull = Math.max(0, pull);
        // With a 100 px header, pull 0 gives padding -100 (hidden), pull 40 gives -60, and pull
        // 100 gives 0 (fully shown). Larger pulls add space above the header.
        mHeaderBox.setPadding(0, mPull - mHeaderHeight, 0, 0);
        // Uses the same threshold as the release check in dispatchTouchEvent, so the label says
        // release exactly when letting go would refresh.
        boolean release = mPull >= mHeaderHeight;
        mHeader.mRefreshListHeaderProgressbar.setVisibility(mRefreshing ? VISIBLE : GONE);
        mHeader.mRefreshListHeaderPullDown.setVisibility(!mRefreshing && !release ? VISIBLE : GONE);
        mHeader.mRefreshListHeaderReleaseUp.setVisibility(!mRefreshing && release ? VISIBLE : GONE);
        mHeader.mRefreshListHeaderText.setText(mRefreshing ? R.string.pull_to_refresh_refreshing_label
                : release ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
    }

    private void showLastUpdate() {
        // Month-day hour:minute, appended to the label string from the other R class.
        String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date());
        mHeader.mRefreshListHeaderLastUpdate.setText(
                getContext().getString(com.dravotra.compass.R.string.fresh_refresh_list_header_last_update) + time);
    }

    private void updateFooter() {
        // Only the inner view goes GONE. Its box stays a footer row in the list, so
        // getFooterViewsCount and the item count in onScroll are unaffected.
        mFooterView.setVisibility(mFooterShown ? VISIBLE : GONE);
        mFooter.mPulldownFooterLoading.setVisibility(mMoreState == MORE_LOADING ? VISIBLE : GONE);
        mFooter.mPulldownFooterText.setText(mMoreState == MORE_LOADING ? R.string.fresh_listview_footer_loading
                : mMoreState == MORE_NONE ? R.string.fresh_listview_footer_load_done
                : R.string.fresh_listview_footer_load_more);
    }
}
