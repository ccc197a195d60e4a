// Plain stand-in for the Umeng update SDK (com.umeng.update.UmengUpdateAgent): every check answers "no update".
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.common.Log;

/**
 * Like the SDK, update() answers later on the main thread, to the listener set at that time (callers
 * set the listener before or right after update()). No update is ever found, so nothing is
 * downloaded and no dialog is shown.
 */
public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdateAgent";
    private static final int STATUS_NO_UPDATE = 1;

    private static UmengUpdateListener updateListener;

    public static void update(Context context) {
        Log.i(TAG, "update: checking");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "update: no update");
                UmengUpdateListener listener = updateListener;
                if (listener != null) {
                    listener.onUpdateReturned(STATUS_NO_UPDATE, null);
                }
            }
        });
    }

    /**
     * Only logged here, with no effect on update(). In the Umeng SDK this flag limits update
     * checks to Wi-Fi connections.
     */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        Log.i(TAG, "setUpdateOnlyWifi " + onlyWifi);
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
        Log.i(TAG, "setUpdateAutoPopup " + autoPopup);
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /** Nothing is ever downloaded, so the listener is never called. */
    public static void setDownloadListener(UmengDownloadListener listener) {
        Log.i(TAG, "setDownloadListener");
    }

    /** No dialog is ever shown, so the listener is never called. */
    public static void setDialogListener(UmengDialogButtonListener listener) {
        Log.i(TAG, "setDialogListener");
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        Log.i(TAG, "showUpdateDialog: nothing to show");
    }
}
