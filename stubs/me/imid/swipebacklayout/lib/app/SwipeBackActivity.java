// Plain stand-in for SwipeBackLayout's me.imid.swipebacklayout.lib.app.SwipeBackActivity (the library is not
// available here): a plain Activity without the swipe-to-close edge gesture; its subclasses call no swipe member.
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;

/**
 * Unlike the library class, the empty body wraps no SwipeBackLayout and defines no
 * getSwipeBackLayout or setSwipeBackEnable.
 */
public class SwipeBackActivity extends Activity {
}
