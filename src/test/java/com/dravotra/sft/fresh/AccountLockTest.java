/*
 * Drives LockActivity by sending synthetic touch gestures across LockPatternView's 3x3 grid, and
 * reads the results through LockPatternUtils (whether a lock exists, the check flag, the stored
 * pattern), the hint text and toasts. Opened with an empty intent, the activity sets a new lock
 * when none exists and checks the existing one otherwise; with the unsetpasswd extra it clears the
 * lock. When a lock exists and the check flag is false, the account and cart tabs start
 * LockActivity for result with request code 1 and finish unless it is passed.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotra.compass.StarsActivity;
import com.dravotra.sft.fresh.utils.LockPatternUtils;
import com.dravotra.sft.fresh.view.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Setting, checking and clearing the privacy lock, its attempt limits, and the tab's gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountLockTest {

    /**
     * Cells are numbered row * 3 + column; L runs down the left column and then one cell right.
     */
    private static final int[] L = {0, 3, 6, 7};
    private static final int[] Z = {0, 1, 2, 4, 6, 7, 8};
    /**
     * WRONG is the right column and WRONG2 is the diagonal. Alternating them keeps any pattern
     * from repeating back to back, so the ten-attempt limit can be reached separately from the
     * five-same limit.
     */
    private static final int[] WRONG = {2, 5, 8};
    private static final int[] WRONG2 = {0, 4, 8};

    /**
     * A new instance each time, so every read reflects the current stored state.
     */
    private static LockPatternUtils utils() {
        return new LockPatternUtils(AccountSteps.context());
    }

    private static LockActivity open(Intent intent) {
        // visible() attaches the window, so the view is laid out and draw gets a real width and
        // height.
        return Robolectric.buildActivity(LockActivity.class, intent).setup().visible().get();
    }

    /** Draws through the given cells (row * 3 + column) with one finger, as a user would. */
    private static void draw(LockActivity activity, int... cells) {
        LockPatternView view = activity.findViewById(R.id.lpv_lock);
        // One third of the view per column and row; aiming at each cell's centre, a 300 px view
        // puts cell 7 (row 2, column 1) at (150, 250).
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        // Every event shares this down time, and event times rise by 1 ms each, so the view sees
        // one continuous gesture.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    w * (cells[i] % 3 + 0.5f), h * (cells[i] / 3 + 0.5f), 0));
        }
        // Lifting the finger on the last cell ends the gesture and submits the pattern.
        int last = cells[cells.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP,
                w * (last % 3 + 0.5f), h * (last / 3 + 0.5f), 0));
    }

    private static String hint(LockActivity activity) {
        return ((TextView) activity.findViewById(R.id.hint_text)).getText().toString();
    }

    /**
     * The first drawing records the pattern and the second confirms it, after which the activity
     * finishes.
     */
    private static void setLock(int[] pattern) {
        LockActivity set = open(new Intent());
        draw(set, pattern);
        draw(set, pattern);
        assertTrue(set.isFinishing());
    }

    @Test
    public void setsPatternAfterConfirmingIt() {
        LockActivity set = open(new Intent());
        assertEquals(set.getString(R.string.fresh_lock_label_please_add_lock), hint(set));
        draw(set, L);
        assertEquals(set.getString(R.string.fresh_lock_hint_confirm), hint(set));
        // The lock already counts as existing after the first drawing, before it is confirmed.
        assertTrue(utils().lockExists());
        draw(set, L);
        assertTrue(set.isFinishing());
        assertEquals(set.getString(R.string.fresh_lock_hint_success), ShadowToast.getTextOfLatestToast());
        // Stored as Arrays.toString of the cells as bytes, here "[0, 3, 6, 7]".
        assertEquals(Arrays.toString(new byte[]{0, 3, 6, 7}), utils().getLockPaternString());
        assertTrue(utils().lockHasCheck());
    }

    @Test
    public void differentConfirmationStartsOver() {
        LockActivity set = open(new Intent());
        draw(set, L);
        draw(set, Z);
        assertFalse(set.isFinishing());
        // A different confirmation discards the pending pattern, leaves no lock and returns to the
        // first prompt.
        assertFalse(utils().lockExists());
        assertEquals(set.getString(R.string.fresh_lock_label_please_add_lock), hint(set));
    }

    @Test
    public void rightPatternPassesTheCheck() {
        setLock(L);
        // Clearing the flag makes the test observe the check setting it again.
        utils().setLockHasChecked(false);
        LockActivity check = open(new Intent());
        assertEquals(check.getString(R.string.fresh_lock_hint_check), hint(check));
        draw(check, WRONG);
        assertEquals(check.getString(R.string.fresh_lock_hint_failed), hint(check));
        draw(check, L);
        assertTrue(check.isFinishing());
        assertTrue(utils().lockHasCheck());
        assertTrue(utils().lockExists());
    }

    @Test
    public void fiveSameWrongPatternsCloseUnchecked() {
        setLock(L);
        utils().setLockHasChecked(false);
        LockActivity check = open(new Intent());
        // Four identical wrong drawings keep the activity open; the fifth closes it without
        // setting the check flag.
        for (int i = 0; i < 4; i++) {
            draw(check, WRONG);
        }
        assertFalse(check.isFinishing());
        draw(check, WRONG);
        assertTrue(check.isFinishing());
        assertFalse(utils().lockHasCheck());
    }

    @Test
    public void tenWrongPatternsCloseUnchecked() {
        setLock(L);
        utils().setLockHasChecked(false);
        LockActivity check = open(new Intent());
        for (int i = 0; i < 9; i++) {
            // After nine drawings WRONG has appeared five times without closing the activity, so
            // the same-pattern limit counts only back-to-back repeats.
            draw(check, i % 2 == 0 ? WRONG : WRONG2);
        }
        assertFalse(check.isFinishing());
        draw(check, WRONG2);
        assertTrue(check.isFinishing());
        assertFalse(utils().lockHasCheck());
    }

    @Test
    public void rightPatternClearsTheLockAndWrongOneKeepsIt() {
        setLock(L);
        // In clearing mode, a single wrong drawing closes the activity with the failed toast and
        // keeps the lock.
        Intent unset = new Intent().putExtra("unsetpasswd", true);
        LockActivity wrong = open(unset);
        draw(wrong, WRONG);
        assertTrue(wrong.isFinishing());
        assertEquals(wrong.getString(R.string.fresh_lock_hint_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(utils().lockExists());

        LockActivity right = open(unset);
        draw(right, L);
        assertTrue(right.isFinishing());
        assertEquals(right.getString(R.string.fresh_lock_hint_clear_pwd), ShadowToast.getTextOfLatestToast());
        assertFalse(utils().lockExists());
    }

    @Test
    public void accountTabAsksForThePatternAndClosesWhenNotPassed() {
        setLock(L);
        // setLock left the check flag true, so the tab opens without asking for the pattern.
        TabAccountActivity open = Robolectric.buildActivity(TabAccountActivity.class).setup().get();
        assertNull(shadowOf(open).getNextStartedActivityForResult());
        ListView list = open.findViewById(R.id.feature_list);
        // Row 6 of the feature list is the privacy lock; its checkbox is checked while a lock
        // exists, and tapping it starts LockActivity in clearing mode.
        CheckBox privacy = list.getAdapter().getView(6, null, list).findViewById(R.id.feature_item_checkbox);
        assertTrue(privacy.isChecked());
        list.performItemClick(null, 6, 6);
        assertTrue(shadowOf(open).getNextStartedActivity().getBooleanExtra("unsetpasswd", false));

        utils().setLockHasChecked(false);
        TabAccountActivity tab = Robolectric.buildActivity(TabAccountActivity.class).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(tab).getNextStartedActivityForResult();
        assertEquals(LockActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(1, ask.requestCode);
        // The result comes back as RESULT_OK although no pattern was drawn, and the tab is still
        // expected to finish.
        shadowOf(tab).receiveResult(ask.intent, Activity.RESULT_OK, null);
        assertTrue(tab.isFinishing());
    }

    @Test
    public void homeFromTheStarListAsksAgainOnTheCartTab() {
        ActivityController<StarsActivity> stars = Robolectric.buildActivity(StarsActivity.class).setup();
        ActivityController<LockActivity> set = Robolectric.buildActivity(LockActivity.class).setup().visible();
        draw(set.get(), L);
        draw(set.get(), L);
        // The lock-setting activity is torn down fully before the star list goes to the
        // background.
        set.pause().stop().destroy();
        assertTrue(utils().lockHasCheck());

        // Stopping the star list clears the check flag, so after it returns the cart tab asks
        // again, and a cancelled result closes the tab.
        stars.pause().stop();
        assertFalse(utils().lockHasCheck());
        stars.restart().resume();
        TabCartActivity cart = Robolectric.buildActivity(TabCartActivity.class).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(LockActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(1, ask.requestCode);
        shadowOf(cart).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cart.isFinishing());
    }
}
