/*
 * Detects the move to the background from the platform's activity lifecycle callbacks. register
 * attaches one shared callbacks object to the application, and the callbacks keep a weakly held
 * set of started activities under the set's own lock. When the last of them stops, onBackground
 * clears two preference flags and then notifies FreshApplication. The registered application and
 * the set are static, so every activity in the process shares them.
 */
package com.dravotra.sft.fresh.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dravotra.sft.fresh.FreshApplication;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tells when the app goes to the background. FreshApplication registers a lifecycle callback that
 * keeps the set of started top-level activities (ActivityGroup children are left out: they stop
 * with their host). When an activity stops, no other is started and no configuration change is
 * under way, the app went to the background: the pattern lock is armed again for the next return,
 * and FreshApplication is told. Activities still report ON_CREATE and ON_STOP; a report registers
 * the callback when the application did not.
 */
public class ApplicationUtils {

    private static final String TAG = ApplicationUtils.class.getSimpleName();

    public enum ActivityState {
        ON_CREATE,
        ON_STOP
    }

    private static Application registeredApp;
    /**
     * Weak keys let an activity that is collected without a stop callback drop out of the set
     * instead of keeping it non-empty forever; every access locks the set because the wrapper is
     * not synchronized.
     */
    private static final Set<Activity> started = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (activity.getParent() == null) {
                synchronized (started) {
                    started.add(activity);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (started) {
                started.remove(activity);
                // The stopped activity is removed first, so the set counts only the others: when A
                // opens B, B starts before A stops and the set still holds B, so this is not the
                // background; a rotation stops the activity with isChangingConfigurations true and
                // is skipped too.
                if (!started.isEmpty() || activity.getParent() != null || activity.isChangingConfigurations()) {
                    return;
                }
            }
            // Runs after the lock is released, so the preference commit and the application
            // callback never hold the set.
            onBackground(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (started) {
                started.remove(activity);
            }
        }
    };

    /** Registers the callback once for the given application. */
    public static synchronized void register(Application app) {
        // A null application is ignored and the same one is not registered twice; moving to
        // another application unregisters from the old one and clears the set, whose entries
        // belonged to it.
        if (app != null && app != registeredApp) {
            if (registeredApp != null) {
                registeredApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
            }
            synchronized (started) {
                started.clear();
            }
            app.registerActivityLifecycleCallbacks(CALLBACKS);
            registeredApp = app;
        }
    }

    public static void activityStateChange(Activity activity, ActivityState state) {
        // Whatever the state, this only makes sure the callback is on the activity's application;
        // after the first call, register finds it already registered and returns.
        register(activity.getApplication());
    }

    private static void onBackground(Activity activity) {
        Application app = activity.getApplication();
        Logger.i(TAG, "onBackground :: app goes to background from " + activity.getClass().getSimpleName());
        // The pattern lock is checked once per run (LockUtils.checklock reads is_lock_checked).
        // Clearing the flags as LockPatternUtils.clearLockFlag does makes the next return to the
        // app ask for the pattern again.
        activity.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE).edit()
                .remove(CommonDefine.PREF_KEY_IS_APP_RUNNING)
                .remove(CommonDefine.PREF_KEY_IS_LOCK_CHECKED)
                .commit();
        if (app instanceof FreshApplication) {
            ((FreshApplication) app).onApplicationRunBackground();
        }
    }
}
