/*
 * Starts app pages and pairs each launch or close with a slide animation. When the caller is an
 * Activity, the new page's enter animation is set right after the start call, over fresh_hold for
 * the page left behind. The register page slides up from the bottom and other pages slide in from
 * the right. A non-Activity context gets a plain start with no animation, and closing a page
 * reverses the pair.
 */
package com.dravotra.sft.fresh.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.UserRegisteActivity;

/**
 * 页面跳转控制类
 */
public class JumpManager {
    private static final String TAG = JumpManager.class.getSimpleName();

    /**
     * Only an Activity can set the transition, so other contexts just start the page; a null
     * context does nothing.
     */
    public static void openPage(Context context, Class<?> cls) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, cls);
            activity.startActivity(intent);
            // The override has to come right after startActivity so it applies to this launch.
            activity.overridePendingTransition(R.anim.fresh_right_in, R.anim.fresh_hold);
        } else if (context != null) {
            Intent intent = new Intent(context, cls);
            context.startActivity(intent);
        }
    }

    /**
     * The intent needs an explicit component, for example one set with setClass, because its short
     * class name is read to pick the animation.
     */
    public static void openPage(Context context, Intent intent) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivity(intent);
            // The short name is relative to the package, such as ".UserRegisteActivity";
            // contains() still matches it, so that page gets bottom-in.
            String className = intent.getComponent().getShortClassName();
          //UserRegisteActivity
            String className2 = UserRegisteActivity.class.getSimpleName();
            Logger.d(TAG, ":" + className + "," + className2 + ",");
            if (className.contains(className2)) {
                activity.overridePendingTransition(R.anim.fresh_bottom_in, R.anim.fresh_hold);
                Logger.i(TAG, "bottom_in");
            } else {
                activity.overridePendingTransition(R.anim.fresh_right_in, R.anim.fresh_hold);
                Logger.i(TAG, "right_in");
            }
        } else {
            // A non-Activity context starts the page with no animation.
            context.startActivity(intent);
        }
    }

    /**
     * Uses the caller's enter animation whatever the target class, with fresh_hold for the current
     * page.
     */
    public static void openPage(Context context, Intent intent, int anim) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivity(intent);
            String className = intent.getComponent().getShortClassName();
            String className2 = UserRegisteActivity.class.getSimpleName();
            Logger.d(TAG, ":" + className + "," + className2 + ",");
            if (className.contains(className2)) {
                activity.overridePendingTransition(anim, R.anim.fresh_hold);
            } else {
                activity.overridePendingTransition(anim, R.anim.fresh_hold);
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The result comes back with reqCode to the Activity's onActivityResult, and the animation is
     * chosen the same way as in openPage.
     */
    public static void openPageForResult(Context context, Intent intent, int reqCode) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, reqCode);
            String className = intent.getComponent().getShortClassName();
            String className2 = UserRegisteActivity.class.getSimpleName();
            Logger.d(TAG, ":" + className + "," + className2 + ",");
            if (className.contains(className2)) {
                activity.overridePendingTransition(R.anim.fresh_bottom_in, R.anim.fresh_hold);
                Logger.i(TAG, "bottom_in");
            } else {
                activity.overridePendingTransition(R.anim.fresh_right_in, R.anim.fresh_hold);
                Logger.i(TAG, "right_in");
            }
        } else {
            // A non-Activity context has no onActivityResult, so the page is only started and
            // reqCode is not passed on.
            context.startActivity(intent);
        }
    }

    /**
     * Finishes first, then sets the exit pair: the revealed page holds while this one slides out
     * to the right.
     */
    public static void finishPage(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.fresh_hold, R.anim.fresh_right_out);
    }

    /**
     * Same as finishPage but with the caller's exit animation.
     */
    public static void finishPage(Activity activity, int anim) {

        activity.finish();
        activity.overridePendingTransition(R.anim.fresh_hold, anim);
    }

}
