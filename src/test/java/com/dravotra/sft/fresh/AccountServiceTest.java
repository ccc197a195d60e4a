/*
 * Starts the update service and the app's lifecycle under Robolectric, then checks the daily alarm
 * it sets, the ads it stores in the local table, and the notification it shows when the app goes
 * to the background. Each start uses a newly created service instance from service(), so each
 * instance's stop state starts clean. fetchAds runs the schedule action and waits until the
 * service stops itself. The ad table is filled only after that stop, so later steps must run after
 * it. Asynchronous work is awaited through the inherited await.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.db.dao.AppAdvertisementDao;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.service.SystemUpdateService;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.LockPatternUtils;
import com.dravotra.sft.fresh.utils.PrefUtils;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The background service's schedule, ad fetch into the local table, and its background notification. */
public class AccountServiceTest extends ServerTest {

    /**
     * The Robolectric application; the DAO, prefs and system services below are all read through
     * it.
     */
    private final Context context = AccountSteps.context();

    /**
     * Builds and creates a separate instance on every call, so isStoppedBySelf and getStopSelfId
     * reflect only the starts made on that instance.
     */
    private static SystemUpdateService service() {
        return Robolectric.buildService(SystemUpdateService.class).create().get();
    }

    /**
     * Flags are always 0; the start id is passed on so a caller can check, through getStopSelfId,
     * which start the service stopped itself with.
     */
    private static void start(SystemUpdateService service, String action, int startId) {
        service.onStartCommand(new Intent(action), 0, startId);
    }

    private void fetchAds() {
        SystemUpdateService service = service();
        start(service, CommonDefine.IntentAction.ACTION_NOTIFICATION_SCHEDULE, 1);
        // The service stops itself only once the fetch has finished, so returning here means the
        // ad table and the last-fetch date are written.
        await(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void scheduleSetsDailyTaskAndStoresAdsOncePerDay() {
        SystemUpdateService service = service();
        start(service, CommonDefine.IntentAction.ACTION_NOTIFICATION_SCHEDULE, 1);

        // Asked for right after the start, with no wait, so the alarm is registered during
        // onStartCommand itself.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // Repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // First firing is at 18:01 local time, strictly later than now; when the run happens after
        // 18:01 that is tomorrow's 18:01.
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(1, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // The fetch finishes after onStartCommand returns; only after the self-stop does the table
        // hold the two ads and the date pref get a value.
        await(() -> shadowOf(service).isStoppedBySelf());
        List<AppAdvertisement> advs = AppAdvertisementDao.getDao(context).getAdvList();
        assertEquals(2, advs.size());
        assertFalse(PrefUtils.getString(context, CommonDefine.PREF_KEY_LAST_GET_ADV_DATE).isEmpty());

        // The daily task finds the list already fetched today and stops at once.
        SystemUpdateService again = service();
        // Start id 7 is used so the check below proves the service stopped with this exact start
        // and not with an earlier id.
        start(again, CommonDefine.IntentAction.ACTION_NOTIFICATION_TASK_TIME_UP, 7);
        // Checked with no await: with today's date already stored, the stop happens inside
        // onStartCommand.
        assertTrue(shadowOf(again).isStoppedBySelf());
        assertEquals(7, shadowOf(again).getStopSelfId());
    }

    @Test
    public void goingToBackgroundArmsLockAndRecommendsOneAppADay() {
        fetchAds();
        // Turns the notification channel on; without this flag nothing is shown, as the last test
        // checks.
        BlackUtils.saveBooleanToPref(context, "channel_open", true);
        // Marked as checked first, so the reset after the stop below can be seen.
        new LockPatternUtils(context).setLockHasChecked(true);

        // The last shown screen stops: the app goes to the background.
        Robolectric.buildActivity(CallActivity.class).setup().pause().stop();
        // Sending the app to the background clears the checked flag, so the lock is asked for
        // again next time.
        assertFalse(new LockPatternUtils(context).lockHasCheck());
        // The same stop queues a service start with the background-ad action; the intent is then
        // replayed by hand on a new instance.
        Intent background = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CommonDefine.IntentAction.ACTION_NOTIFICATION_SHOW_BACKGROUND_RUNNIG_AD, background.getAction());

        SystemUpdateService service = service();
        service.onStartCommand(background, 0, 2);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification after the first background start.
        assertEquals(1, shadowOf(nm).size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // The app itself is installed, so the next recommended app is shown.
        assertEquals("菜谱大全", shadowOf(shown).getContentTitle().toString());
        // A tap intent is set on the notification.
        assertNotNull(shown.contentIntent);

        // Only the notification is cancelled; the service instance and the prefs stay as they are.
        nm.cancelAll();
        service.onStartCommand(background, 0, 3);
        // A second background start on the same day shows nothing, so the app recommends at most
        // one app a day.
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void closedChannelShowsNothingAndTappedAdDownloadsInstaller() {
        fetchAds();
        SystemUpdateService service = service();
        // channel_open is never set here, so the background action shows no notification even
        // though ads are stored.
        start(service, CommonDefine.IntentAction.ACTION_NOTIFICATION_SHOW_BACKGROUND_RUNNIG_AD, 1);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());

        // Index 1 picks the second of the two stored ads.
        AppAdvertisement adv = AppAdvertisementDao.getDao(context).getAdvList().get(1);
        service.onStartCommand(new Intent(CommonDefine.IntentAction.ACTION_NOTIFICATION_INSTALL_APP)
                .putExtra(CommonDefine.IntentField.ADV_VAL, adv), 0, 4);
        // The installer is started only after the download finishes; peek waits without taking the
        // intent from the queue, so it can be taken on the next line.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is named after the ad's package name with .apk added.
        assertTrue(install.getData().getPath().endsWith(adv.getPackage_name() + ".apk"));
    }
}
