/*
 * Runs one task per start intent and calls stopSelf with that startId when the task is done, so a
 * later start is not cut short by an earlier one finishing. Daily limits are kept in preferences
 * as yyyyMMdd strings. The last fetch date allows one successful fetch per day, and the last
 * notification date allows one recommendation per day. Fetched adverts go into the DAO table,
 * showRunningAd picks from that table, and the install step hands the chosen advert to
 * AppAdvManager.
 */
package com.dravotra.sft.fresh.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.db.dao.AppAdvertisementDao;
import com.dravotra.sft.fresh.http.NotificationListGetRequest;
import com.dravotra.sft.fresh.http.NotificationListGetResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.notification.AppAdvManager;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.PrefUtils;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Recommended apps (GET /adsenses):
 * - schedule: sets the daily task at 18:01 and fetches the list if it was not fetched today;
 * - task time up (the daily alarm): fetches the list if it was not fetched today;
 * - app in the background: shows one recommended app not yet installed in a notification, at most
 *   once a day (only while the channel is open);
 * - install app (a tap on that notification): downloads the APK and opens the installer.
 * The list is kept in the local table through AppAdvertisementDao.
 */
public class SystemUpdateService extends Service {

    private static final String TAG = SystemUpdateService.class.getSimpleName();
    private static final String CHANNEL_ID = "fresh_recommend";
    private static final int NOTIFICATION_ID = 100;
    private static final String DAY_PATTERN = "yyyyMMdd";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which falls to the last branch and only stops the
        // service.
        String action = intent == null ? null : intent.getAction();
        Logger.i(TAG, "onStartCommand :: action = " + action);
        if (CommonDefine.IntentAction.ACTION_NOTIFICATION_SCHEDULE.equals(action)) {
            scheduleDailyTask();
            fetchAdvs(startId);
        } else if (CommonDefine.IntentAction.ACTION_NOTIFICATION_TASK_TIME_UP.equals(action)) {
            fetchAdvs(startId);
        } else if (CommonDefine.IntentAction.ACTION_NOTIFICATION_SHOW_BACKGROUND_RUNNIG_AD.equals(action)) {
            showRunningAd();
            stopSelf(startId);
        } else if (CommonDefine.IntentAction.ACTION_NOTIFICATION_INSTALL_APP.equals(action)) {
            installApp((AppAdvertisement) intent.getSerializableExtra(CommonDefine.IntentField.ADV_VAL), startId);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private static String today() {
        // Day key in the yyyyMMdd pattern; two moments on the same local day give equal strings,
        // so a plain equals compares days.
        return DateUtils.formatDate(new Date(), DAY_PATTERN);
    }

    private PendingIntent serviceIntent(int requestCode, Intent intent) {
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and refreshes its extras,
        // so the install notification carries the advert shown last. FLAG_IMMUTABLE is added from
        // API 23.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(this, requestCode, intent, flags);
    }

    /** One repeating alarm at 18:01; setting it again replaces the earlier one. */
    private void scheduleDailyTask() {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, CommonDefine.NOTIFICATION_FETCHING_HOUR_OF_DAY);
        next.set(Calendar.MINUTE, CommonDefine.NOTIFICATION_FETCHING_MIN_OF_HOUR);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // If the fetch time has already passed today, the first run moves one day later; without
        // this a past start time would make the alarm fire at once.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent task = new Intent(this, SystemUpdateService.class);
        task.setAction(CommonDefine.IntentAction.ACTION_NOTIFICATION_TASK_TIME_UP);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, and inexact repeating lets the system shift the firing
        // time. The same request code and intent replace any earlier alarm.
        am.setInexactRepeating(AlarmManager.RTC, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                serviceIntent(0, task));
        Logger.i(TAG, "scheduleDailyTask :: next at " + next.getTime());
    }

    private void fetchAdvs(final int startId) {
        // After a successful fetch today, further starts do nothing. The date is written only once
        // the list is stored, so a failed fetch is tried again on the next start.
        if (today().equals(PrefUtils.getString(this, CommonDefine.PREF_KEY_LAST_GET_ADV_DATE))) {
            Logger.i(TAG, "fetchAdvs :: already fetched today");
            stopSelf(startId);
            return;
        }
        VoNetCenter.doRequest(this, new NotificationListGetRequest(), new VoListener() {
            @Override
            public void onRequestFinished(FreshResponse response) {
                if (response instanceof NotificationListGetResponse
                        && response.getResultType() == VoListener.ResultType.SUCCESS) {
                    List<AppAdvertisement> advs = ((NotificationListGetResponse) response).getAdvs();
                    // A null list or a failed insert leaves the fetch date unchanged.
                    if (advs != null && AppAdvertisementDao.getDao(SystemUpdateService.this)
                            .addAppAdvertisementList(advs)) {
                        PrefUtils.putString(SystemUpdateService.this, CommonDefine.PREF_KEY_LAST_GET_ADV_DATE, today());
                    }
                } else {
                    Logger.w(TAG, "fetchAdvs :: failed, " + response.getResultType());
                }
                // The service stops only here, in the callback, so it stays started while the
                // request runs; this line runs on every outcome.
                stopSelf(startId);
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * the only case treated as not installed.
     */
    private boolean isInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void showRunningAd() {
        // When the channel check fails nothing is shown and the day is not marked, so a later
        // background start can still show a recommendation.
        if (!BlackUtils.isChannelOpen(this)) {
            return;
        }
        String today = today();
        // The date is stored only after a notification is posted, so days with nothing to
        // recommend do not use up the daily slot.
        if (today.equals(PrefUtils.getString(this, CommonDefine.PREF_KEY_LAST_NOTIFICATION_DATE))) {
            Logger.i(TAG, "showRunningAd :: already shown today");
            return;
        }
        AppAdvertisement adv = null;
        for (AppAdvertisement a : AppAdvertisementDao.getDao(this).getAdvList()) {
            // Picks the first stored advert that has a URL and whose package is either unnamed or
            // not installed; adverts with no package name cannot be checked and always qualify.
            if (!TextUtils.isEmpty(a.getUrl())
                    && (TextUtils.isEmpty(a.getPackage_name()) || !isInstalled(a.getPackage_name()))) {
                adv = a;
                break;
            }
        }
        if (adv == null) {
            Logger.i(TAG, "showRunningAd :: nothing to recommend");
            return;
        }
        Intent install = new Intent(this, SystemUpdateService.class);
        install.setAction(CommonDefine.IntentAction.ACTION_NOTIFICATION_INSTALL_APP);
        install.putExtra(CommonDefine.IntentField.ADV_VAL, adv);

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Recommendations get their own channel at default importance, apart from the
            // low-importance download progress channel.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推荐应用",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // A tap starts this service with the install action through request code 1, distinct from
        // the alarm's 0; setAutoCancel removes the notification on tap.
        builder.setSmallIcon(R.drawable.fresh_ic_launcher)
                .setContentTitle(adv.getTitle())
                .setContentText(adv.getDescription())
                .setContentIntent(serviceIntent(1, install))
                .setAutoCancel(true);
        nm.notify(NOTIFICATION_ID, builder.build());
        PrefUtils.putString(this, CommonDefine.PREF_KEY_LAST_NOTIFICATION_DATE, today);
        Logger.i(TAG, "showRunningAd :: " + adv.getTitle());
    }

    private void installApp(AppAdvertisement adv, final int startId) {
        // A missing advert extra ends this start without downloading.
        if (adv == null) {
            stopSelf(startId);
            return;
        }
        AgentImpl.getAgentImpl().onEvent(this, CommonDefine.UmengEvent.NOTIFICATION_APP_CLICK);
        // The listener runs on the main thread once the download finishes or fails, and the
        // service stays started until then.
        AppAdvManager.getInstance(this).downloadApk(new AppAdvManager.ApkDownloadCompelteListener() {
            @Override
            public void OnApkDownloadCompelte(boolean isSuccess, String filePath, String packageName) {
                if (isSuccess) {
                    AgentImpl.getAgentImpl().onEvent(SystemUpdateService.this,
                            CommonDefine.UmengEvent.NOTIFICATION_APP_DOWNLOAD_FINISH);
                    // The saved APK is offered to whatever activity handles the package-archive
                    // type; if it cannot be started, the error is only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(filePath)),
                            "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.e(TAG, "installApp :: " + e);
                    }
                }
                // Reached on both success and failure, so every install start ends here.
                stopSelf(startId);
            }
        }, adv);
    }
}
