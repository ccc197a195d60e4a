/*
 * Shows a pattern-lock screen that either records a new pattern or checks the stored one. onCreate
 * picks the mode from whether a lock already exists. The pattern listener sends each finished
 * pattern to setpassword or checkpasswd. Those call LockPatternUtils and then updateUI, which
 * changes the hint text and image and, in some cases, finishes the activity. Setting a lock takes
 * two draws: the first is saved and the second must match it, otherwise the saved one is cleared.
 * With the "unsetpasswd" extra, a correct pattern removes the lock instead of only marking it
 * checked.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.LockPatternUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.LockPatternView;

import java.util.ArrayList;
import java.util.List;

public class LockActivity extends Activity
{
    private static final String        TAG            = LockActivity.class.getSimpleName();

    /**
     * Holds the pattern from the previous detection. onPatternDetected refreshes it only after the
     * check, so checkpasswd compares each new attempt with the one before it.
     */
    private List<LockPatternView.Cell> lockPatternCells  = new ArrayList<LockPatternView.Cell>();
    private LockPatternUtils           mLockPatternUtils;

    /**
     * Set to the check-password string only when a lock exists at start; otherwise it stays null,
     * which sends every detected pattern to setpassword.
     */
    private String                     action;
    private SS.FreshActivityLock             self;
    /**
     * True when no lock existed at start; updateUI uses it to choose the set-up hints instead of
     * the check hints.
     */
    private boolean                    firsttime;
    /**
     * Read from the "unsetpasswd" intent extra, default false. When true, a correct check clears
     * the stored lock and a wrong one ends the screen at once.
     */
    private boolean                    unsetpasswd;
    /**
     * Consecutive wrong attempts that repeat the same pattern; reaching 5 ends the screen.
     */
    private short                      sameErrorNumber = 0;
    /**
     * Total wrong attempts on this screen; reaching 10 ends the screen.
     */
    private short                      errorNumber     = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // 打开Activity时需要在onCreate方法中调用本方法
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivityLock(this);
        mLockPatternUtils = new LockPatternUtils(this);

        boolean islockExist = mLockPatternUtils.lockExists();
        Logger.i(TAG, "onCreate lockExists = " + islockExist);

        if (islockExist)
        {

            action = getString(R.string.fresh_lock_action_check_pwd);
            self.mHintText.setText(getString(R.string.fresh_lock_hint_check));
            self.mHintImg.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
            // In check mode the OK and cancel buttons are made INVISIBLE, so they keep their place
            // in the layout.
            hideButtons(true);
        }
        else
        {
            self.mHintImg.setImageResource(R.drawable.fresh_ic_privacy_hint_n);
            firsttime = true;
        }

        unsetpasswd = getIntent().getBooleanExtra("unsetpasswd", false);
        initLockview();
    }

    private void hideButtons(boolean hide)
    {
        if (!hide)
        {
            self.mBtnCancel.setVisibility(View.VISIBLE);
            self.mBtnOk.setVisibility(View.VISIBLE);
        }
        else
        {
            self.mBtnCancel.setVisibility(View.INVISIBLE);
            self.mBtnOk.setVisibility(View.INVISIBLE);
        }
    }

    private void initLockview()
    {
        self.mLpvLock.setOnPatternListener(new LockPatternView.OnPatternListener()
        {

            @Override
            public void onPatternStart()
            {

            }

            @Override
            public void onPatternDetected(List<LockPatternView.Cell> pattern)
            {
                Logger.i(TAG,
                        "onPatternDetected ::" + " result="
                                + mLockPatternUtils.checkPattern(pattern));
                // The mode is decided by comparing with the resource string, so a null action
                // falls to the set-up path.
                if (getString(R.string.fresh_lock_action_check_pwd).equals(action))
                {
                    checkpasswd(pattern);
                }
                else
                {
                    setpassword(pattern);
                }

                // Stored after handling so the next attempt can be compared with this one.
                lockPatternCells.clear();
                lockPatternCells.addAll(pattern);
            }

            @Override
            public void onPatternCleared()
            {

            }

            @Override
            public void onPatternCellAdded(List<LockPatternView.Cell> pattern)
            {

            }
        });
    }

    protected void setpassword(List<LockPatternView.Cell> pattern)
    {
        boolean haslock = mLockPatternUtils.lockExists();
        int checked = mLockPatternUtils.checkPattern(pattern);
        Logger.i(TAG,
                "setpassword ::" + " haslock = " + haslock + " checked=" + checked
                        + "pattern size =" + pattern.size() + "lockPatternCells size = "
                        + lockPatternCells.size());

        // First draw: nothing is stored yet, so any non-empty pattern is saved and updateUI(-1)
        // asks for confirmation.
        if (!haslock && pattern.size() > 0)
        {
            mLockPatternUtils.saveLockPattern(pattern);
            updateUI(-1);
        }
        else if (haslock && 1 == mLockPatternUtils.checkPattern(pattern))
        {
            // Second draw matched the saved pattern: the lock is marked checked, confirmed with a
            // toast and the screen closes.
            updateUI(1);
            mLockPatternUtils.setLockHasChecked(true);
            Logger.i(TAG, " set true checked = " + mLockPatternUtils.lockHasCheck());
            showToast(R.string.fresh_lock_hint_success);
            this.finish();
        }
        else
        {
            // On a mismatch or an empty first draw, the saved pattern and its flag are dropped, so
            // the next draw starts set-up again from the first step.
            updateUI(0);
            mLockPatternUtils.clearLock();
            mLockPatternUtils.clearLockFlag();
            Logger.i(TAG, "setpassword ::" + " failed");
        }
    }

    protected void checkpasswd(List<LockPatternView.Cell> pattern)
    {
        int result = mLockPatternUtils.checkPattern(pattern);

        // A checkPattern result of 1 is handled as a match, 0 as a wrong pattern, and any other
        // value only resets the view.
        if (1 == result)
        {
            updateUI(result);
            mLockPatternUtils.setLockHasChecked(true);
            Logger.i(TAG, " set true checked = " + mLockPatternUtils.lockHasCheck());
            self.mLpvLock.clearPattern();
            this.finish();
        }
        else if (0 == result)
        {
            Logger.i(TAG, "error toast");
            updateUI(result);

            // Example: drawing the same wrong pattern A five times gives sameErrorNumber 1, 2, 3,
            // 4, 5 and ends the screen on the fifth try. Ten wrong tries with differing patterns
            // end it through errorNumber reaching 10.
            errorNumber++;

            if (lockPatternCells.size() > 0
                    && LockPatternUtils.patternToString(pattern).equals(LockPatternUtils.patternToString(lockPatternCells)))
            {
                sameErrorNumber++;
            }
            else
            {
                // A different pattern, or no previous one, restarts the repeat count at 1,
                // counting this attempt.
                sameErrorNumber = 1;
            }

            if (errorNumber < 10 && sameErrorNumber < 5)
            {
                self.mLpvLock.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            }
            else
            {
                // Too many failures: the lock is marked not checked before closing.
                mLockPatternUtils.setLockHasChecked(false);
                Logger.i(TAG, " set false checked = " + mLockPatternUtils.lockHasCheck());
                this.finish();
            }
        }
        else
        {
            Logger.i(TAG, "error toast");
            self.mLpvLock.clearPattern();
            updateUI(result);
            self.mLpvLock.clearPattern();
        }
    }

    /**
     * Result 0 shows failure, 1 shows success, and any other value (setpassword passes -1) shows
     * the confirm prompt. Every branch ends by clearing the drawn pattern.
     */
    protected void updateUI(int result)
    {
        Logger.i(TAG, "updateUI ::" + " result =" + result + " firsttime=" + firsttime
                + " unsetpasswd=" + unsetpasswd);
        if (result == 0)
        {
            // During first-time set-up a mismatch just returns to the add-lock prompt.
            if (firsttime)
            {
                self.mHintText.setText(getString(R.string.fresh_lock_label_please_add_lock));
                self.mHintImg.setImageResource(R.drawable.fresh_ic_privacy_hint_n);
            }
            else
            {
                self.mHintText.setTextColor(getResources().getColor(R.color.fresh_color_red_nm));
                self.mHintText.setText(getString(R.string.fresh_lock_hint_failed));
                if (unsetpasswd)
                {
                    showToast(R.string.fresh_lock_hint_failed);
                    this.finish();
                }
            }
        }
        else if (result == 1)
        {
            self.mHintText.setTextColor(getResources().getColor(R.color.fresh_color_text_color));
            if (firsttime)
            {
                self.mHintText.setText(getString(R.string.fresh_lock_hint_success));
                self.mHintImg.setImageResource(R.drawable.fresh_ic_privacy_hint_s);
            }
            else
            {
                // In unset mode a correct pattern removes the stored lock and its flags, then
                // closes with a toast.
                if (unsetpasswd)
                {
                    self.mHintText.setText(getString(R.string.fresh_lock_hint_clear_pwd));
                    mLockPatternUtils.clearLock();
                    mLockPatternUtils.clearLockFlag();
                    mLockPatternUtils.setLockHasChecked(false);
                    Logger.i(TAG, " set false checked = " + mLockPatternUtils.lockHasCheck());

                    showToast(R.string.fresh_lock_hint_clear_pwd);
                    this.finish();
                }
                else
                {
                    self.mHintText.setText(getString(R.string.fresh_lock_hint_success_check));
                }
            }
        }
        else
        {
            self.mHintText.setTextColor(getResources().getColor(R.color.fresh_color_text_color));
            self.mHintText.setText(getString(R.string.fresh_lock_hint_confirm));
            self.mHintImg.setImageResource(R.drawable.fresh_ic_privacy_hint_s);
        }

        self.mHintText.invalidate();
        self.mLpvLock.clearPattern();
    }

    private void showToast(int resId)
    {
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Reports RESULT_OK whatever the outcome was.
        this.setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AgentImpl.getAgentImpl().onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AgentImpl.getAgentImpl().onPause(this);
    }

    @Override
    protected void onStop()
    {
        // 所有的Activity都需要在onStop方法中调用本方法
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);
        super.onStop();
    }

}
