/*
 * Reports itself as focused at all times, so TextView's marquee, which otherwise needs focus or
 * selection, starts and keeps running.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose marquee (android:ellipsize="marquee" with a single line) runs without the
 * view having focus, so a long title keeps scrolling.
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        // Any other code that asks isFocused also gets true.
        return true;
    }
}
