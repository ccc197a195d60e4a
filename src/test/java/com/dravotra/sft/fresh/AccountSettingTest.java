/*
 * Opens the settings, cache-confirmation and license screens under the plain Robolectric runner
 * and checks what they show and start. SettingActivity starts the confirmation screen for a
 * result. Each prompt's own result is then passed back by hand through receiveResult, so the
 * setting screen acts on exactly what the prompt returned. Main-looper time is advanced by hand so
 * that delayed clearing and toasts finish in a known order. Logger.ENABLE_LOG is static and shared
 * by everything in the process, so its value is saved and always restored.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.utils.Logger;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The settings rows, clearing the caches after confirmation, the license page and the log switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {

    /**
     * Builds a new row through the adapter with no recycled view, so the text read is what the
     * adapter binds for that position, whatever the list has laid out.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowVersionAndChannelAndCheckUpdate() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(setting.getString(com.dravotra.compass.R.string.fresh_title_activity_setting),
                ((TextView) setting.findViewById(R.id.fresh_navi_title)).getText().toString());
        ListView list = setting.findViewById(R.id.settingListView);
        // Exactly three rows: version check, channel, and cache clearing at position 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(setting.getString(R.string.fresh_setting_section_check_version), rowText(list, 0, R.id.cell_title));
        // The version row's description wraps the version name, 1.0, in the label text.
        assertEquals("(当前版本:1.0)", rowText(list, 0, R.id.cell_title_desc));
        assertEquals("渠道：360软件管家", rowText(list, 1, R.id.cell_title_desc));

        // Tapping row 0 starts the update check; the main looper is idled so queued work runs
        // before the latest toast is read.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(setting.getString(R.string.fresh_setting_update_no_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearsCachesOnlyAfterConfirmation() {
        // One private message is stored first, so clearing can be seen as the count for receiver
        // me dropping from 1 to 0.
        PrivateMsgDao dao = PrivateMsgDao.getDao(AccountSteps.context());
        PrivateMsg msg = new PrivateMsg();
        Member sender = new Member();
        sender.setId("sender");
        sender.setNickname("果农");
        sender.setAvatar("default");
        msg.setMember(sender);
        msg.setId("pm-1");
        msg.setBody("你好");
        msg.setReceiver_id("me");
        msg.setCreated_at("2014-05-01T10:00:00+08:00");
        // addPrivateMsg returns true when the row is written.
        assertTrue(dao.addPrivateMsg(msg));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView list = setting.findViewById(R.id.settingListView);
        // Row 2 does not clear anything itself; it only starts ClearCacheActivity for a result.
        list.performItemClick(null, 2, 2);
        ShadowActivity.IntentForResult ask = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(ClearCacheActivity.class.getName(), ask.intent.getComponent().getClassName());

        // Tapping outside the prompt answers without data: nothing is cleared.
        ClearCacheActivity dismissed = Robolectric.buildActivity(ClearCacheActivity.class, ask.intent).setup().get();
        // The click on the outer layout stands for a tap outside the prompt.
        dismissed.findViewById(R.id.layout).performClick();
        // The dismissed prompt's result code and data are passed back, and the progress bar stays
        // hidden.
        shadowOf(setting).receiveResult(ask.intent, shadowOf(dismissed).getResultCode(), shadowOf(dismissed).getResultIntent());
        assertEquals(View.GONE, setting.findViewById(R.id.progressBar).getVisibility());

        ClearCacheActivity confirm = Robolectric.buildActivity(ClearCacheActivity.class, ask.intent).setup().get();
        assertEquals(confirm.getString(R.string.fresh_cache_clear_title),
                ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        // The positive button finishes the prompt with a result intent holding clear=true.
        confirm.findViewById(R.id.positiveButton).performClick();
        assertTrue(confirm.isFinishing());
        Intent data = shadowOf(confirm).getResultIntent();
        assertTrue(data.getBooleanExtra("clear", false));
        shadowOf(setting).receiveResult(ask.intent, shadowOf(confirm).getResultCode(), data);
        // Right after the confirmed result the bar is shown, yet the message is still stored, so
        // clearing does not happen within receiveResult.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.progressBar).getVisibility());
        assertEquals(1, dao.getPrivateMsgList(setting, 0, 10, "created_at", false, "me").size());

        // Three seconds of main-looper time are enough for clearing to finish, hide the bar, toast
        // success and empty the message table.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, setting.findViewById(R.id.progressBar).getVisibility());
        assertEquals(setting.getString(R.string.fresh_cache_clear_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao.getPrivateMsgList(setting, 0, 10, "created_at", false, "me").size());
    }

    @Test
    public void licenseOpensTheBundledPageAndLongPressSwitchesTheLog() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View license = setting.findViewById(R.id.about_license);
        // A normal click on the license view opens LicenseActivity; a long click on the same view
        // switches the log, below.
        license.performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), open.getComponent().getClassName());

        LicenseActivity page = Robolectric.buildActivity(LicenseActivity.class, open).setup().get();
        assertEquals(page.getString(R.string.fresh_title_activity_license),
                ((TextView) page.findViewById(R.id.fresh_navi_title)).getText().toString());
        // The page loads from the bundled asset, not from the network.
        assertEquals("file:///android_asset/license.html",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The asset is also read directly to check that it contains the agreement heading;
        // try-with-resources closes the stream.
        try (InputStream in = page.getAssets().open("license.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("软件许可及服务协议"));
        }

        // Saved before any change, so the finally block can put the shared static back even when
        // an assertion fails.
        boolean before = Logger.ENABLE_LOG;
        try {
            // Each long press flips the flag; the toast's text follows the new value, license2 for
            // on and the plain license title for off.
            license.performLongClick();
            assertNotEquals(before, Logger.ENABLE_LOG);
            assertEquals(setting.getString(Logger.ENABLE_LOG ? R.string.fresh_title_activity_license2
                    : R.string.fresh_title_activity_license), ShadowToast.getTextOfLatestToast());
            // A second long press restores the starting value, so the switch is a toggle with no
            // third state.
            license.performLongClick();
            assertEquals(before, Logger.ENABLE_LOG);
        } finally {
            Logger.ENABLE_LOG = before;
        }
    }
}
