/*
 * A ViewPager that works out its own height when its parent does not fix one. It takes the height
 * of the tallest page it currently holds, within any limit the parent sets, and then lets
 * ViewPager measure at that exact height.
 */
package com.dravotra.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The image gallery of a product page: a ViewPager (pages from its adapter, the page dots kept
 * by the screen) that, unlike a plain ViewPager, also takes a height from its pages when the
 * layout gives none, as inside a ScrollView.
 */
public class BannerLayout extends ViewPager {

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height is used as given; any other mode triggers the search for the tallest
        // page below.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each page is measured with unbounded height to learn how tall it wants to be.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // An AT_MOST limit caps the result: pages of 300 and 420 under at most 400 give
                // 400. UNSPECIFIED keeps 420, and no pages give 0.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            // Passed on as EXACTLY so that ViewPager lays out its pages at this height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
