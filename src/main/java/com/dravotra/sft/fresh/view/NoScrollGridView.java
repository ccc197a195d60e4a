/*
 * Replaces the height spec passed to GridView, so the grid lays out every row at once.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView placed inside a scrolling page: it measures itself to the height of all its rows
 * and leaves the scrolling to the page.
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under AT_MOST, GridView adds up its row heights; the large bound, shifted clear of the
        // MeasureSpec mode bits, keeps rows from being cut short.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
