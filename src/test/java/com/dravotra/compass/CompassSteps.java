/*
 * Helpers the horoscope tests build on. They seed the star preference before launching
 * HoroscopeActivity, switch the pager to a tab and wait for that page to settle, and read text
 * from views, popups and menus. Waiting relies on ServerTest.await and on idling the main looper.
 * cutNetwork and the callers' proxy restore bracket the parts of a test that should reach no
 * server.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.compass.utils.MiscUtils;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the horoscope tests share: the star preference, the tab pages, popups and what a screen shows. */
abstract class CompassSteps extends ServerTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The preferences file the screens keep default_star and default_bg in. */
    static SharedPreferences starPrefs() {
        return app().getSharedPreferences(app().getString(R.string.app_name) + MiscUtils.getAppVersion(app()),
                Context.MODE_PRIVATE);
    }

    static HoroscopeActivity horoscope(String star) {
        // commit writes synchronously, so the activity built next reads the new star.
        starPrefs().edit().putString("default_star", star).commit();
        // setup takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
    }

    /** Shows tab i and waits until its page has finished loading; returns the page's view. */
    static View page(HoroscopeActivity activity, int i) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // false skips the scroll animation; idling for zero time runs the tasks already queued so
        // tab i has its fragment.
        pager.setCurrentItem(i, false);
        idle(Duration.ZERO);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        // instantiateItem returns the fragment the pager already holds for i, so getView is the
        // page on screen.
        final View view = ((Fragment) adapter.instantiateItem(pager, i)).getView();
        await(() -> loaded(view));
        return view;
    }

    static boolean loaded(View page) {
        // A failed fetch also ends the wait, because the no-data text counts as well as the
        // content.
        return page.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE
                && (page.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE
                        || page.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The title bar; the tab pages have their own title and icon ids. */
    static View bar(Activity activity) {
        return activity.findViewById(R.id.titleLayout);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The list of the popup menu last shown, after checking its labels. */
    static ListView menu(String... labels) {
        ListView list = (ListView) popup().getContentView();
        List<String> shown = new ArrayList<>();
        // Labels are compared by String.valueOf of each adapter item, in order, and must match the
        // given ones exactly in number too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        assertEquals(List.of(labels), shown);
        return list;
    }

    /** The texts of the visible TextViews under root, in drawing order. */
    static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        // isShown needs the view and every ancestor visible, so text in hidden branches is skipped
        // while their children are still walked. Newlines become spaces so multi-line labels
        // compare as one string.
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
            out.add(((TextView) root).getText().toString().replace('\n', ' '));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Points the app's HTTP at a port where nothing listens; returns the setting to restore. */
    static String cutNetwork() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // Port 0 gets a free port from the system; closing the socket at the end of the try leaves
        // nothing listening there, so connections through the proxy fail.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        }
        // Callers put this port back in a finally block, so later steps and tests reach the server
        // again.
        return port;
    }
}
