/*
 * Decides whether a page can be shown from the lock state kept in LockPatternUtils preferences:
 * the saved pattern and the per-run "checked" flag.
 */
package com.dravotra.sft.fresh.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LockUtils {
  public static final String TAG = LockUtils.class.getSimpleName();
  public LockUtils() {
    super();
  }

  /**
   * Returns false only when a pattern is saved and the checked flag is still false; in every other
   * case it returns true.
   */
  public static boolean checklock(Context context) {
    LockPatternUtils mLockPatternUtils = new LockPatternUtils(context);
    if (!mLockPatternUtils.lockExists()) {
      /*No lock*/
      return true;
    } else if (mLockPatternUtils.lockHasCheck()) {
      /*Lock is checked*/
      return true;
    }
    return false;
  }

  public static void fragOnActivityResult(Activity activity, int requestCode, int resultCode,
      Intent data) {
    // Only request code 1 is handled; if a lock exists and has not been checked, the calling
    // activity is finished.
    switch (requestCode) {
    case 1:/*Check lock*/
      LockPatternUtils mLockPatternUtils = new LockPatternUtils(activity);
      if (mLockPatternUtils.lockExists()) {/*Need check lock*/
        if (!mLockPatternUtils.lockHasCheck()) {
          Logger.i(TAG,"lock check="+mLockPatternUtils.lockHasCheck()+" haslock="+mLockPatternUtils.lockExists());
          activity.finish();
        }
      }
      break;
    default:
      break;
    }
  }
}
