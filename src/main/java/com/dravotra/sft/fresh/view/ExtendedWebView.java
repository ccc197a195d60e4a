/*
 * Decides once per gesture, on its first touch, whether the parent may take over the touch stream.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView inside a page of a ViewPager (product detail): while the page can scroll sideways
 * (zoomed in) it keeps the gesture from the pager, so panning does not switch tabs.
 */
public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Asking on ACTION_DOWN covers the whole gesture, because a parent clears this flag
            // only when the next gesture starts. An unzoomed page cannot scroll either way, so the
            // pager swipes as usual.
            getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(1) || canScrollHorizontally(-1));
        }
        return super.onTouchEvent(event);
    }
}
