package com.dravotra.sft.fresh.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.dravotra.sft.fresh.LockActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.view.LockPatternView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utilities for the lock patten and its settings.
 */
public class LockPatternUtils {

    private final static String KEY_LOCK_PWD = "lock_pwd";
    /**
     * These fields are static, so each new instance replaces the context and preferences that
     * every instance uses.
     */
    private static Context mContext;

    private static SharedPreferences preference;

    public LockPatternUtils(Context context) {
        mContext = context;
        preference = mContext.getSharedPreferences(KEY_LOCK_PWD,
                Context.MODE_PRIVATE);
    }

    /**
     * Deserialize a pattern.
     *
     * @param string The pattern serialized with {@link #patternToString}
     * @return The pattern.
     */
    public static List<LockPatternView.Cell> stringToPattern(String string) {
        List<LockPatternView.Cell> result = new ArrayList<LockPatternView.Cell>();

        // Each entry of "[0, 4, 8]" is one cell index, read as row = b / 3 and column = b % 3.
        // For example, 5 gives row 1, column 2.
        final String[] items = string.replace("[", "").replace("]", "").split(",");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            if (item.length() == 0) {
                continue;
            }
            byte b = Byte.parseByte(item);
            result.add(LockPatternView.Cell.of(b / 3, b % 3));
        }
        return result;
    }

    /**
     * Serialize a pattern.
     *
     * @param pattern The pattern.
     * @return The pattern in string form.
     */
    public static String patternToString(List<LockPatternView.Cell> pattern) {
        // A null pattern is stored as "", which lockExists() and checkPattern() treat as no lock.
        if (pattern == null) {
            return "";
        }
        final int patternSize = pattern.size();

        byte[] res = new byte[patternSize];
        for (int i = 0; i < patternSize; i++) {
            LockPatternView.Cell cell = pattern.get(i);
            // A cell's index is row * 3 + column on a 3x3 grid. Arrays.toString then renders the
            // cells (0,0), (1,1), (2,2) as "[0, 4, 8]".
            res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        return Arrays.toString(res);
    }

    /**
     * Save a lock pattern, replacing any stored one.
     *
     * @param pattern The pattern to save.
     */
    public void saveLockPattern(List<LockPatternView.Cell> pattern) {
        Editor editor = preference.edit();
        editor.putString(KEY_LOCK_PWD, patternToString(pattern));
        editor.commit();
    }

    /**
     * Check to see if a pattern matches the saved pattern.
     *
     * @param pattern The pattern to check.
     * @return 1 if the pattern matches, 0 if it doesn't, -1 if no pattern is saved.
     */
    public int checkPattern(List<LockPatternView.Cell> pattern) {
        String pwd = getLockPaternString();
        // An empty stored string means no pattern, which gives -1. A null pattern serializes to
        // "", so it gives 0 whenever a pattern is saved.
        if (!pwd.equals("")) {
            if (pwd.equals(patternToString(pattern))) {
                return 1;
            }else{
                return 0;
            }
        }else{
          return -1;
        }
    }
    public String getLockPaternString(){
      return preference.getString(KEY_LOCK_PWD, "");
    }

    /**
     * Check to see if the user has stored a lock pattern.
     *
     * @return Whether a saved pattern exists.
     */
    public boolean lockExists() {
        return !TextUtils.isEmpty(getLockPaternString());
    }

    /**
     * Clear any stored locks.
     */
    public void clearLock() {
        // This stores "" rather than removing the key, so lockExists() becomes false.
        saveLockPattern(null);
    }

    /**
     * 设置锁
     */
    public void setLock() {
        Intent intent = new Intent(mContext.getString(R.string.fresh_lock_action_set_pwd));
        intent.setClass(mContext, LockActivity.class);
        JumpManager.openPage(mContext, intent);
    }
    /**
     * 重置锁
     */
    public void resetLock() {
      Intent intent = new Intent(mContext.getString(R.string.fresh_lock_action_change_pwd));
      intent.setClass(mContext, LockActivity.class);
      JumpManager.openPage(mContext, intent);
    }

    /**
     * 单次启动，检查锁
     */
    public void checkLock() {
        Intent intent = new Intent(mContext.getString(R.string.fresh_lock_action_check_pwd));
        intent.setClass(mContext, LockActivity.class);
        if(checkAppRunning()){//程序已经启动
          if(!lockHasCheck()){//锁未检查
            if (lockExists()) {
              JumpManager.openPage(mContext, intent);
              setLockHasChecked(true);
              setAppRunning(true);
            }
          }
        }else{//程序未启动
          if (lockExists()) {
             //启动锁
            JumpManager.openPage(mContext, intent);
            setLockHasChecked(true);
            setAppRunning(true);
          }
        }

    }
    /**
     *
     * 程序启动标记
     * @param flag
     */
    public void setAppRunning(boolean flag){
      // The run flags live in the "asconf" preferences, separate from the "lock_pwd" file holding
      // the pattern.
      SharedPreferences sp = mContext.getSharedPreferences("asconf", Context.MODE_PRIVATE);
      Editor mEditor = sp.edit();
      mEditor.putBoolean("is_app_running", flag);
      mEditor.commit();
    }
    /**
     * 检查程序是否启动
     *
     * @return 是否启动
     */
    public boolean checkAppRunning() {
      SharedPreferences sp = mContext.getSharedPreferences("asconf", Context.MODE_PRIVATE);
      boolean isAppRunning = sp.getBoolean("is_app_running", false);
      return isAppRunning;
    }

    /**
     * 锁检查标记
     *
     * @param flag
     */
    public void setLockHasChecked(boolean flag) {
      SharedPreferences sp = mContext.getSharedPreferences("asconf", Context.MODE_PRIVATE);
      Editor mEditor = sp.edit();
      mEditor.putBoolean("is_lock_checked", flag);
      mEditor.commit();
    }
    /**
     * 获取锁检查标记
     *
     * @return
     */
    public boolean lockHasCheck() {
        SharedPreferences sp = mContext.getSharedPreferences("asconf", Context.MODE_PRIVATE);
        boolean isLockChecked = sp.getBoolean("is_lock_checked", false);
        return isLockChecked;
    }
    /**
     * Removing both keys makes the next checkLock() treat the app as freshly started.
     */
    public void clearLockFlag(){
      SharedPreferences sp = mContext.getSharedPreferences("asconf", Context.MODE_PRIVATE);
      Editor mEditor = sp.edit();
      mEditor.remove("is_app_running");
      mEditor.remove("is_lock_checked");
      mEditor.commit();
    }

}
