/*
 * Downloads an advertised app's APK on a background thread, runs at most one download per URL and
 * reports to every waiting listener on the main thread. downloadApk files the listener under the
 * URL in the running map. Only the first caller for that URL starts a thread, which runs download,
 * removes the URL's list under the same lock and passes it to deliver. download streams into a
 * .tmp file, checks the length and renames it to the final name; on success or failure it cancels
 * its progress notification.
 */
package com.dravotra.sft.fresh.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads the APK of a recommended app into the app's external files dir (Downloads), showing
 * the progress in a notification. The listener hears the result on the main thread. A second
 * request for an APK already downloading waits for that download instead of starting another.
 */
public class AppAdvManager {

    private static final String TAG = AppAdvManager.class.getSimpleName();
    private static final String CHANNEL_ID = "fresh_download";

    private static AppAdvManager instance;
    /**
     * Kept for the life of the process; the application context is preferred so that a passed
     * activity is not retained by the singleton.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Listeners waiting for each APK url being downloaded. */
    private final Map<String, List<ApkDownloadCompelteListener>> running = new HashMap<String, List<ApkDownloadCompelteListener>>();

    public interface ApkDownloadCompelteListener {
        /** filePath is the saved .apk when isSuccess, else null. */
        void OnApkDownloadCompelte(boolean isSuccess, String filePath, String packageName);
    }

    private AppAdvManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * synchronized so that threads racing on the first call share one instance; context arguments
     * on later calls are ignored.
     */
    public static synchronized AppAdvManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppAdvManager(context);
        }
        return instance;
    }

    public void downloadApk(ApkDownloadCompelteListener listener, final AppAdvertisement adv) {
        // Without an advert or URL nothing is downloaded, but a given listener still gets a
        // failure callback on the main thread, with a null path.
        if (adv == null || TextUtils.isEmpty(adv.getUrl())) {
            Logger.w(TAG, "downloadApk :: no url in " + adv);
            List<ApkDownloadCompelteListener> one = new ArrayList<ApkDownloadCompelteListener>();
            if (listener != null) {
                one.add(listener);
            }
            deliver(one, null, adv == null ? null : adv.getPackage_name());
            return;
        }
        final String url = adv.getUrl();
        // The lock makes check and insert one step. The first caller for a URL creates the list
        // and goes on to start the thread, while later callers only add their listener and return.
        // For example, two taps on the same advert give one download and two callbacks.
        synchronized (running) {
            List<ApkDownloadCompelteListener> waiting = running.get(url);
            boolean started = waiting != null;
            if (!started) {
                waiting = new ArrayList<ApkDownloadCompelteListener>();
                running.put(url, waiting);
            }
            if (listener != null) {
                waiting.add(listener);
            }
            if (started) {
                Logger.i(TAG, "downloadApk :: already downloading " + url);
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = download(adv);
                List<ApkDownloadCompelteListener> waiting;
                // Removing the list under the lock closes the entry, so a request that comes after
                // this point starts a fresh download rather than joining one that has ended.
                synchronized (running) {
                    waiting = running.remove(url);
                }
                deliver(waiting, path, adv.getPackage_name());
            }
        }, "apk download").start();
    }

    private void deliver(final List<ApkDownloadCompelteListener> listeners, final String path,
            final String packageName) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ApkDownloadCompelteListener l : listeners) {
                    l.OnApkDownloadCompelte(path != null, path, packageName);
                }
            }
        });
    }

    /** Returns the saved file's path, or null when the download failed. */
    private String download(AppAdvertisement adv) {
        // getExternalFilesDir returns null when external storage is unavailable; a folder under
        // the internal files dir is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        String name = !TextUtils.isEmpty(adv.getPackage_name()) ? adv.getPackage_name() : "adv_" + adv.getId();
        // Anything other than letters, digits, dot, underscore or hyphen becomes an underscore.
        // For example, with no package name and id 7 the file is adv_7.apk.
        File target = new File(dir, name.replaceAll("[^A-Za-z0-9._-]", "_") + ".apk");
        // Bytes go to a .tmp sibling first, so a partial download never sits under the final .apk
        // name.
        File tmp = new File(dir, target.getName() + ".tmp");
        // The URL's hash is the notification id, so the same URL always reuses one progress
        // notification.
        int notifyId = adv.getUrl().hashCode();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            showProgress(nm, notifyId, adv.getTitle(), 0, true);
            conn = (HttpURLConnection) new URL(adv.getUrl()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // getContentLength is -1 when the server sends no length, and both the percentage and
            // the length check below are then skipped.
            long total = conn.getContentLength();
            in = conn.getInputStream();
            out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            long done = 0;
            int shown = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // done * 100 is computed in long so large files do not overflow; for example,
                    // 3,000,000 of 12,000,000 bytes gives 25.
                    int percent = (int) (done * 100 / total);
                    // The notification is updated only when the whole percent changes, so there
                    // are at most about 100 updates however small the reads are.
                    if (percent != shown) {
                        shown = percent;
                        showProgress(nm, notifyId, adv.getTitle(), percent, false);
                    }
                }
            }
            // The stream is closed before the rename so the file is complete; nulling it stops
            // finally from closing it again.
            out.close();
            out = null;
            if (total > 0 && done != total) {
                throw new IOException("got " + done + " of " + total + " bytes");
            }
            // && binds tighter than ||, so this fails when an existing target cannot be deleted or
            // when the rename fails.
            if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                throw new IOException("cannot save " + target);
            }
            Logger.i(TAG, "download :: saved " + target + " (" + done + " bytes)");
            return target.getPath();
        } catch (Exception e) {
            Logger.e(TAG, "download :: " + adv.getUrl() + " :: " + e);
            tmp.delete();
            return null;
        } finally {
            close(in);
            close(out);
            if (conn != null) {
                conn.disconnect();
            }
            if (nm != null) {
                nm.cancel(notifyId);
            }
        }
    }

    private void showProgress(NotificationManager nm, int id, String title, int percent, boolean unknown) {
        if (nm == null) {
            return;
        }
        Notification.Builder builder;
        // From API 26 a channel is required; calling create again with the same id keeps the
        // existing channel.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // setOnlyAlertOnce keeps repeated progress updates silent, and setOngoing keeps the
        // notification from being swiped away while the download runs.
        builder.setSmallIcon(R.drawable.fresh_ic_launcher)
                .setContentTitle(title)
                .setContentText("正在下载 " + percent + "%")
                .setProgress(100, percent, unknown)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        nm.notify(id, builder.build());
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
