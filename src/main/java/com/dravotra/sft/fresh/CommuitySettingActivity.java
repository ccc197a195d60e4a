/*
 * Lets a signed-in member turn two notification switches on or off and saves each change to the
 * server. onCreate reads the member from preferences, and without one the screen toasts and
 * closes. Each switch change sends a members-update request filled from the stored member plus
 * both switch states. onRequestFinished writes the returned member back to preferences and toasts
 * the outcome.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.MembersUpdateRequest;
import com.dravotra.sft.fresh.http.MembersUpdateResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class CommuitySettingActivity extends SwipeBackActivity implements
        VoListener {

    private static final String TAG = CommuitySettingActivity.class.getSimpleName();

    private SS.FreshActivityCommuitySetting self;
    private Context context;

    /**
     * Member loaded from preferences in onCreate; null means not registered, and both onCreate and
     * onResume act on that.
     */
    private Member user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate ::");

        super.onCreate(savedInstanceState);

        context = this;
        self = new SS.FreshActivityCommuitySetting(this);

        user = HelperUtils.getInstance().getMemberFromPref(context);

        if (user == null) {
            Toast.makeText(
                    context,
                    getResources().getString(R.string.fresh_user_no_regis_hints),
                    Toast.LENGTH_SHORT).show();

            this.finish();
            // Returning here means setCheckBox, which reads the member, never runs with null.
            return;
        }

        // The switches are set before their listeners are attached, so loading the stored values
        // does not fire onCheckedChanged and send an update request.
        setCheckBox();

        self.mPmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                updateuserprofile();
            }
        });

        self.mReplySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                updateuserprofile();
            }
        });

        initNavibar();
    }

    private void updateuserprofile() {
        // Stays shown until onRequestFinished hides it.
        self.mProgressBar.setVisibility(View.VISIBLE);

        // Every field comes from the stored member except the two notification flags. Those are
        // read from the switches at send time, so both flags go out whichever one changed.
        MembersUpdateRequest request = new MembersUpdateRequest(context);

        request.setAvatar(user.getAvatar());
        request.setCaptcha(user.getPassword());
        request.setGender(user.isGender());
        request.setNickname(user.getNickname());

        request.setReceive_message_notification(self.mPmSwitch.isChecked());
        request.setReceive_reply_notification(self.mReplySwitch.isChecked());
        request.setUserId(user.getId());

        VoNetCenter.doRequest(context, request,this);
    }

    @Override
    protected void onResume() {
        // Second guard: with no member, opens the login page through JumpManager, toasts and
        // closes this screen.
        if (user == null) {
            Intent intent = new Intent();
            intent.setClass(context, UserLoginActivity.class);
            JumpManager.openPage(context, intent);
            Toast.makeText(context, getString(R.string.fresh_user_no_regis_hints), Toast.LENGTH_SHORT).show();
            this.finish();
        }
        super.onResume();
        
        AgentImpl.getAgentImpl().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        
        AgentImpl.getAgentImpl().onPause(this);
    }

    private void setCheckBox() {

        self.mPmSwitch.setChecked(user.isReceive_message_notification());
        self.mReplySwitch.setChecked(user.isReceive_reply_notification());
    }

    private void initNavibar() {
        self.mFreshNaviBack.setVisibility(View.VISIBLE);
        self.mFreshNaviBack
                .setImageResource(R.drawable.fresh_selector_ic_navi_back);
        self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        self.mFreshNaviTitle.setText(R.string.fresh_title_activity_commuity_setting);
        self.mFreshNaviForward.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestFinished(FreshResponse response){
        Logger.i(TAG, "onResponse :: response = " + response);

        self.mProgressBar.setVisibility(View.GONE);

        // Responses of other types are ignored, apart from the progress bar being hidden above.
        if (response instanceof MembersUpdateResponse) {
            MembersUpdateResponse mResponse = (MembersUpdateResponse) response;
            if (response.getResultType() == ResultType.SUCCESS
                    && user != null) {

                // Phone and password are copied from the stored member onto the returned one
                // before it replaces the stored entry, so those two values carry over in
                // preferences.
                Member newuser = mResponse.getUser();
                newuser.setPhone(user.getPhone());
                newuser.setPassword(user.getPassword());
                Logger.i(TAG, "onRequestFinished :: user=" + newuser);
                HelperUtils.getInstance().setMemberToPref(context, newuser);

                Toast.makeText(context,R.string.fresh_info_update_success, Toast.LENGTH_SHORT).show();
            } else {
                // Reached on any non-success result; the switches keep the position the user set.
                Toast.makeText(context, R.string.fresh_info_update_failure, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
