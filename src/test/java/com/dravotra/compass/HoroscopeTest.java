/*
 * Drives HoroscopeActivity and StarSymbolActivity end to end against the replacement server
 * through CompassSteps. Each test seeds a star, launches the activity, waits with page or await,
 * then checks views, the cached Horoscope, started intents or log lines. Tests that need failing
 * fetches cut the network around the first loads and restore the proxy port in finally before
 * retrying. Native graphics mode draws real pixels, which the screenshot length check and the
 * bitmap comparison depend on.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dravotra.compass.model.Horoscope;
import com.dravotra.compass.utils.CommonDefine;
import com.dravotra.compass.utils.HelperUtils;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The horoscope tabs, the sign popup, the symbol screen and sharing. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HoroscopeTest extends CompassSteps {

    /**
     * Cache key suffixes in tab order: tab i is cached under h_ plus TYPES[i].
     */
    private static final String[] TYPES = {"today", "tomorrow", "week", "month", "year"};

    @Test
    public void eachTabFetchesShowsAndCachesItsPeriod() {
        HoroscopeActivity activity = horoscope("金牛座");
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < TYPES.length; i++) {
            // Tab titles come from the star_actions array in the same order as the tabs.
            assertEquals(app().getResources().getStringArray(R.array.star_actions)[i], pager.getAdapter().getPageTitle(i));
            View page = page(activity, i);
            Horoscope cached = HelperUtils.getInstance().getHoroscope(activity, "h_" + TYPES[i]);
            assertEquals("金牛座", cached.getStar_name());
            assertTrue(text(page, R.id.title), text(page, R.id.title).startsWith("金牛座"));
            assertEquals(View.GONE, page.findViewById(R.id.tv_no_data).getVisibility());
            // The first two tabs are checked by lucky color, the longer periods by overview text,
            // each against the cached Horoscope.
            String shown = i < 2 ? text(page, R.id.tv_lucky_color) : text(page, R.id.tv_overview_desc);
            assertEquals(i < 2 ? cached.getLucky_color() : cached.getOverview_desc(), shown);
        }

        // Within its period the cached answer is shown without asking the server again.
        Horoscope today = HelperUtils.getInstance().getHoroscope(activity, "h_today");
        // The edited description is saved back and a fresh activity is launched, so the label can
        // only show it if the page reads the cache instead of refetching.
        today.setDescription("缓存里的概况");
        HelperUtils.getInstance().saveHoroscope(activity, today, "h_today");
        assertEquals("今日概况：缓存里的概况", text(page(horoscope("金牛座"), 0), R.id.tv_label_description));
    }

    @Test
    public void noDataIsShownWhenTheServerCannotBeReachedAndATapRetries() throws Exception {
        // Fetches fail until the port is put back. The finally restores it even when an assertion
        // fails, so the retry and later tests reach the server.
        String port = cutNetwork();
        View page;
        try {
            page = page(horoscope("双子座"), 3);
            assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_data).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.content_layout).getVisibility());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        page.findViewById(R.id.tv_no_data).performClick();
        // The tap on the no-data text retries; content_layout turning visible shows the second
        // fetch succeeded.
        await(() -> page.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertTrue(text(page, R.id.title).startsWith("双子座"));
        assertEquals(View.GONE, page.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void pickingASignInTheTitlePopupUpdatesTitleIconAndEveryTab() throws Exception {
        String port = cutNetwork();
        HoroscopeActivity activity;
        View today;
        View tomorrow;
        try {
            activity = horoscope("白羊座");
            today = page(activity, 0);
            tomorrow = page(activity, 1);
            assertEquals(View.VISIBLE, tomorrow.findViewById(R.id.tv_no_data).getVisibility());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // Tapping the bar title opens the sign list; popup returns the last popup shown.
        bar(activity).findViewById(R.id.title).performClick();
        ListView stars = (ListView) popup().getContentView()
                .findViewById(R.id.starsListView);
        assertEquals(12, stars.getAdapter().getCount());
        // Position 4 with a null view: the bar title, the saved default_star and the star_4 icon
        // must all follow that position.
        stars.performItemClick(null, 4, 4);

        assertEquals("狮子座", text(bar(activity), R.id.title));
        assertEquals("狮子座", starPrefs().getString("default_star", null));
        assertTrue(sameImage(R.drawable.star_4, (ImageView) bar(activity).findViewById(R.id.icon)));
        // Both pages could not load at first, so their content now showing means picking a sign
        // refetched them once the network was back.
        for (View page : List.of(today, tomorrow)) {
            await(() -> page.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
            assertTrue(text(page, R.id.title).startsWith("狮子座"));
            assertEquals(View.GONE, page.findViewById(R.id.tv_no_data).getVisibility());
        }
    }

    @Test
    public void iconAndFastMatchOpenTheSymbolScreen() {
        HoroscopeActivity activity = horoscope("巨蟹座");
        View today = page(activity, 0);
        // The page icon starts the symbol screen with the page's star as STAR_NAME; the test then
        // builds that screen from the captured intent.
        today.findViewById(R.id.icon).performClick();
        Intent symbol = shadowOf(activity).getNextStartedActivity();
        assertEquals("巨蟹座", symbol.getStringExtra("STAR_NAME"));

        StarSymbolActivity screen = Robolectric.buildActivity(StarSymbolActivity.class, symbol).setup().get();
        await(() -> screen.findViewById(R.id.main_content).getVisibility() == View.VISIBLE);
        assertEquals("巨蟹座的个性标签", text(screen.getWindow().getDecorView(), R.id.s_title));
        assertEquals("月亮", text(screen.getWindow().getDecorView(), R.id.tv_quardian));
        assertEquals("6月22日-7月22日", text(screen.getWindow().getDecorView(), R.id.tv_boron_time));

        String match = text(today, R.id.tv_fast_match);
        // The fast-match text becomes the STAR_NAME of the symbol screen started next.
        today.findViewById(R.id.tv_fast_match).performClick();
        Intent matched = shadowOf(activity).getNextStartedActivity();
        assertEquals(StarSymbolActivity.class.getName(), matched.getComponent().getClassName());
        assertEquals(match, matched.getStringExtra("STAR_NAME"));
    }

    @Test
    public void shareSendsAScreenshotFromTheHoroscopeAndTheSymbolScreens() {
        File shot = new File(CommonDefine.APP_SDCARD_FOLDER, "share.png");
        HoroscopeActivity activity = horoscope("天秤座");
        page(activity, 0);
        // Each share writes this file, so deleting it before the click makes the length check in
        // assertShared prove a new screenshot was written.
        shot.delete();
        activity.findViewById(R.id.img_share).performClick();
        // Advances the main looper clock by 600 ms so delayed work queued by the click runs before
        // the chooser intent is read.
        idle(Duration.ofMillis(600));
        assertShared(shadowOf(activity).getNextStartedActivity(), shot, "天秤座星座运势");

        Intent open = new Intent(app(), StarSymbolActivity.class).putExtra("STAR_NAME", "天秤座");
        StarSymbolActivity symbol = Robolectric.buildActivity(StarSymbolActivity.class, open).setup().get();
        await(() -> symbol.findViewById(R.id.main_content).getVisibility() == View.VISIBLE);
        shot.delete();
        symbol.findViewById(R.id.img_share).performClick();
        idle(Duration.ofMillis(600));
        assertShared(shadowOf(symbol).getNextStartedActivity(), shot, "天秤座个性标签");
    }

    @Test
    public void openingTheHoroscopeRegistersThePhoneAndItsApps() {
        horoscope("处女座");
        // Registration is observed only through messages logged under the HoroscopeActivity tag.
        await(() -> logged("bodyContent:") && logged("appContent:"));
    }

    private static boolean logged(String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HoroscopeActivity")) {
            if (item.msg.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShared(Intent chooser, File shot, String subject) {
        // The chooser must wrap an ACTION_SEND intent carrying the image type, the subject and the
        // screenshot's file Uri.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(shot), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(shot.length() > 0);
    }

    static boolean sameImage(int drawable, ImageView view) {
        BitmapDrawable expected = (BitmapDrawable) app().getResources().getDrawable(drawable);
        // Compares decoded pixels, not drawable objects; both casts require BitmapDrawables.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(expected.getBitmap());
    }
}
