/*
 * Changes only the height spec handed to ListView's own measuring and leaves the width as given.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that sits in a ScrollView (the pay help screen): it measures itself to the height of
 * all its rows, so the scroll view scrolls them with the rest of the page.
 */
public class ExtendedListView extends ListView {

    public ExtendedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ScrollView measures with UNSPECIFIED height, which makes ListView report about one
        // row; under AT_MOST it adds up all row heights to the bound, and Integer.MAX_VALUE >> 2
        // fits in the bits a MeasureSpec leaves for the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
