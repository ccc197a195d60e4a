/*
 * Drives StarsActivity and HoroscopeActivity through Robolectric and checks what they do through
 * shared preferences, started intents, toasts, log lines and dialogs. The tests cover the sign
 * grid, the menus of both screens, the BACK key on each screen, and the channel-gated way into the
 * shop. Each test builds its own activities, and the preference state comes from the test's own
 * setup.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dravotra.sft.fresh.utils.BlackUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The star grid, the menus, BACK and the way into the shop. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarsTest extends CompassSteps {

    /**
     * Runs create, start and resume, so the grid and menus are live when it returns.
     */
    private static StarsActivity stars() {
        return Robolectric.buildActivity(StarsActivity.class).setup().get();
    }

    @Test
    public void gridShowsTheTwelveSignsAndATapOpensTheHoroscope() {
        StarsActivity activity = stars();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // Runs pending layout; until the grid has laid out its children, getChildAt has nothing to
        // return.
        idle(Duration.ZERO);
        assertEquals(12, grid.getAdapter().getCount());
        // Child index 2 is the third sign: its label holds the name and the date range on two
        // lines, and its icon is star_2, so icons count from 0.
        View third = grid.getChildAt(2);
        assertEquals("双子座\n5.21-6.21", text(third, R.id.text));
        assertTrue(HoroscopeTest.sameImage(R.drawable.star_2, (ImageView) third.findViewById(R.id.imgIcon)));

        // Position 7 is the eighth sign. The tap stores it as default_star, finishes the grid and
        // starts the horoscope. That intent then feeds a new HoroscopeActivity, which shows the
        // sign in its title bar.
        grid.performItemClick(grid.getChildAt(7), 7, 7);
        assertEquals("天蝎座", starPrefs().getString("default_star", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HoroscopeActivity.class.getName(), next.getComponent().getClassName());
        HoroscopeActivity horoscope = Robolectric.buildActivity(HoroscopeActivity.class, next).setup().get();
        assertEquals("天蝎座", text(bar(horoscope), R.id.title));
    }

    @Test
    public void menusOfBothScreensRunTheirItems() {
        StarsActivity activity = stars();
        String[] labels = {"换换背景", "给个好评", "检查更新", "意见反馈", "退出系统", "应用推荐"};
        View root = activity.findViewById(R.id.root_layout);
        // Picks the background item twice. Each pick must change default_bg from its previous
        // value (bg_repeat when unset), and the root background must share its constant state with
        // the stored drawable.
        for (int pick = 0; pick < 2; pick++) {
            int before = starPrefs().getInt("default_bg", R.drawable.bg_repeat);
            activity.findViewById(R.id.img_memu).performClick();
            menu(labels).performItemClick(null, 0, 0);
            // The read here falls back to 0 and the read above falls back to bg_repeat, so an
            // unset key fails assertNotEquals.
            int after = starPrefs().getInt("default_bg", 0);
            assertNotEquals(before, after);
            assertSame(activity.getDrawable(after).getConstantState(), root.getBackground().getConstantState());
        }
        activity.findViewById(R.id.img_memu).performClick();
        menu(labels).performItemClick(null, 1, 1);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dravotra.compass", market.getDataString());

        activity.findViewById(R.id.img_memu).performClick();
        menu(labels).performItemClick(null, 2, 2);
        idle(Duration.ZERO);
        assertEquals("没有更新", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_memu).performClick();
        menu(labels).performItemClick(null, 3, 3);
        assertEquals("startFeedbackActivity", ShadowLog.getLogsForTag("FeedbackAgent").get(0).msg);

        activity.findViewById(R.id.img_memu).performClick();
        menu(labels).performItemClick(null, 5, 5);
        assertEquals(RecommendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The exit item runs last because it finishes the activity.
        activity.findViewById(R.id.img_memu).performClick();
        menu(labels).performItemClick(null, 4, 4);
        assertTrue(activity.isFinishing());

        // The horoscope menu opens on the MENU key and has five items, without the recommend item.
        HoroscopeActivity horoscope = horoscope("水瓶座");
        horoscope.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ListView menu = menu("换换背景", "给个好评", "检查更新", "意见反馈", "退出系统");
        menu.performItemClick(null, 4, 4);
        assertTrue(horoscope.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingTheStarsAndReturnsToThemFromTheHoroscope() {
        StarsActivity activity = stars();
        // BACK opens a confirmation dialog; the negative button keeps the activity, and the
        // positive button finishes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出星座罗盘吗？", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(activity.isFinishing());
        // Leaving also writes first_show as false in the preference file named after the app_name
        // string.
        assertFalse(app().getSharedPreferences(app().getString(R.string.app_name), Context.MODE_PRIVATE)
                .getBoolean("first_show", true));

        HoroscopeActivity horoscope = horoscope("摩羯座");
        // BACK on the horoscope finishes it and goes back to the star list instead of asking.
        horoscope.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(horoscope.isFinishing());
        assertEquals(StarsActivity.class.getName(), shadowOf(horoscope).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openChannelAnimatesTheFireWithTheHintAndOpensTheShop() {
        // Stored before the activity is built, so onCreate already sees the open channel.
        BlackUtils.saveBooleanToPref(app(), "channel_open", true);
        StarsActivity activity = stars();
        View fire = activity.findViewById(R.id.icon);
        View hint = activity.findViewById(R.id.layout_1);
        assertEquals(View.VISIBLE, fire.getVisibility());
        // A non-null animation means one was set on the view, so the fire icon and the hint are
        // both animated.
        assertNotNull(fire.getAnimation());
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertNotNull(hint.getAnimation());

        // Tapping the fire opens the shop's MainActivity, hides the hint and sets the
        // gesture-remind flag in the asconf file, under the key as it stands.
        fire.performClick();
        assertEquals(com.dravotra.sft.fresh.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, hint.getVisibility());
        assertTrue(app().getSharedPreferences("asconf", Context.MODE_PRIVATE)
                .getBoolean("SP_GESTURE_REMINDSP_GESTURE_REMIND", false));
    }

    @Test
    public void closedChannelHidesTheFireAndTheHint() {
        // Without a channel_open entry, the fire is INVISIBLE and keeps its space, while the hint
        // is GONE.
        StarsActivity activity = stars();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.icon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_1).getVisibility());
    }
}
