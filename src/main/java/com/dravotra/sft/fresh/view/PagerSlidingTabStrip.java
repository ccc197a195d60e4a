/*
 * setViewPager turns each page of the pager's adapter into a TextView tab in mTabsContainer and
 * installs mPageListener on the pager. Scroll events update mScrollPosition and mScrollFraction,
 * scroll the strip and trigger onDraw, which slides the indicator between tabs; selection events
 * recolour the tabs. Every event is then forwarded to mDelegate, so a host listener must be given
 * to this strip, because the strip takes the pager's single listener slot. The adapter must be set
 * before setViewPager, and tabs change only when setViewPager is called again.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravotra.compass.R;

import java.util.Locale;

/**
 * A row of tabs, one per page of a ViewPager titled by its adapter's getPageTitle. Tapping a tab
 * opens its page; the indicator under the tabs follows the pager as it scrolls. The strip is the
 * pager's page listener and passes the events on to the one set with setOnPageChangeListener.
 * Attributes: styleable PagerSlidingTabStrip.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int TEXT_COLOR = 0xFF666666;
    private static final float TEXT_SIZE_SP = 14;

    /**
     * The scroll view's only child, holding one TextView per page at that page's index.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mIndicatorColor;
    private final int mSelectedTextColor;
    private final int mUnderlineColor;
    private final int mDividerColor;
    private final int mIndicatorHeight;
    private final int mUnderlineHeight;
    private final int mDividerPadding;
    private final int mDividerWidth;
    private final int mTabPadding;
    private final int mScrollOffset;
    private final int mTabBackground;
    private final boolean mShouldExpand;
    private final boolean mTextAllCaps;

    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegate;
    /**
     * The page at the left of the viewport and how far, from 0 to 1, the pager has moved toward
     * the next one: 1 and 0.25 mean a quarter of the way from page 1 to page 2.
     */
    private int mScrollPosition;
    private float mScrollFraction;
    /**
     * Index of the tab drawn in the selected text colour.
     */
    private int mSelected;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mScrollPosition = position;
            mScrollFraction = positionOffset;
            // Positions past the last tab skip scrolling, but the indicator is still redrawn.
            if (position < mTabsContainer.getChildCount()) {
                // The strip moves in step with the pager: half-way past a 200 px tab scrolls 100
                // px beyond its left edge.
                scrollToTab(position, (int) (positionOffset * mTabsContainer.getChildAt(position).getWidth()));
            }
            invalidate();
            if (mDelegate != null) {
                mDelegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            updateTabStyles();
            if (mDelegate != null) {
                mDelegate.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && mPager != null) {
                // When the pager settles, the strip and indicator snap to the current page with no
                // fraction left over.
                mScrollPosition = mPager.getCurrentItem();
                mScrollFraction = 0;
                scrollToTab(mScrollPosition, 0);
                invalidate();
            }
            if (mDelegate != null) {
                mDelegate.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport makes the tab row at least as wide as the strip, which the weighted tabs
        // of expand mode need in order to share that width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; this turns it on for the indicator, underline and
        // dividers.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Defaults are given in dp and turned into pixels: a 3 dp indicator at density 2 is 6 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        mIndicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, 0xFFFF6699);
        // The selected text colour defaults to the indicator colour.
        mSelectedTextColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsTabSelectedTextColor, mIndicatorColor);
        mUnderlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, 0x1A000000);
        mDividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, 0x1A000000);
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, (int) (3 * density));
        mUnderlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, (int) density);
        mDividerPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerPadding, (int) (12 * density));
        mTabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, (int) (24 * density));
        mScrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, (int) (52 * density));
        mTabBackground = a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabBackground, 0);
        mShouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, false);
        mTextAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, true);
        a.recycle();
        // At least 1 px, even on screens with a density below 1.
        mDividerWidth = Math.max(1, (int) density);
    }

    /** Builds the tabs from the pager's adapter (set before this call) and follows the pager. */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Replaces whatever listener the pager had before.
        pager.setOnPageChangeListener(mPageListener);
        // Old tabs are removed, so a second call rebuilds the row instead of appending to it.
        mTabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // The strip starts at the pager's current page with no fraction.
        mSelected = pager.getCurrentItem();
        mScrollPosition = mSelected;
        mScrollFraction = 0;
        updateTabStyles();
    }

    /** The listener that hears the pager's page events (the pager's own listener is this strip). */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegate = listener;
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        String text = title == null ? "" : title.toString();
        // Upper-cased with the default locale when the all-caps attribute is on, which is the
        // default.
        tab.setText(mTextAllCaps ? text.toUpperCase(Locale.getDefault()) : text);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        // In expand mode the tabs share the width equally, so their side padding is dropped.
        tab.setPadding(mShouldExpand ? 0 : mTabPadding, 0, mShouldExpand ? 0 : mTabPadding, 0);
        if (mTabBackground != 0) {
            tab.setBackgroundResource(mTabBackground);
        }
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the tab is made; the pager's selection event then
                // recolours the tabs.
                mPager.setCurrentItem(position);
            }
        });
        // Zero width with weight 1 splits the row evenly; otherwise each tab is as wide as its
        // text plus padding.
        LinearLayout.LayoutParams lp = mShouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mSelected ? mSelectedTextColor : TEXT_COLOR);
            // setSelected lets a state-list background from pstsTabBackground mark the chosen tab.
            tab.setSelected(i == mSelected);
        }
    }

    private void scrollToTab(int position, int offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int x = tab.getLeft() + offset;
        // Every position except the first tab at rest is shifted left by mScrollOffset, so the tab
        // keeps room before it: tab left 400, offset 100 and scroll offset 104 give scrollTo(396).
        if (position > 0 || offset > 0) {
            x -= mScrollOffset;
        }
        // HorizontalScrollView.scrollTo clamps x to the scrollable range, so values below zero or
        // past the end stop at the edges.
        scrollTo(x, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        // Nothing is drawn in the layout editor or before any tabs exist.
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();

        // Drawing uses the container's coordinates, and the canvas is already shifted by the
        // scroll, so the lines move with the tabs; Math.min keeps a position past the last tab on
        // the last one.
        View current = mTabsContainer.getChildAt(Math.min(mScrollPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        if (mScrollFraction > 0f && mScrollPosition < count - 1) {
            View next = mTabsContainer.getChildAt(mScrollPosition + 1);
            // Linear blend toward the next tab: left 100, next left 300 and fraction 0.25 give
            // 150.
            left = left + (next.getLeft() - left) * mScrollFraction;
            right = right + (next.getRight() - right) * mScrollFraction;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);

        mPaint.setColor(mUnderlineColor);
        // Drawn after the indicator and across the whole container width, so it lies over the
        // indicator's lowest pixels.
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mPaint);

        mPaint.setColor(mDividerColor);
        // One divider to the right of each tab except the last, inset by mDividerPadding at top
        // and bottom.
        for (int i = 0; i < count - 1; i++) {
            View tab = mTabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), mDividerPadding, tab.getRight() + mDividerWidth,
                    height - mDividerPadding, mPaint);
        }
    }
}
