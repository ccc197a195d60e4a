/*
 * Lets a stored member edit the nickname and gender and sends the change to the server. updateUI
 * runs on every onResume and reloads the member from preferences into the user field; if none is
 * stored, it opens the login screen and closes. updateUserDetail, run by the save button, checks
 * the input, shows the progress bar and sends a MembersUpdateRequest with this activity as the
 * listener. onRequestFinished hides the progress bar and, on success, saves the returned member
 * back to preferences after copying the stored phone and password onto it.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

public class UserDetailActivity extends SwipeBackActivity implements VoListener {

	private static final String TAG = UserDetailActivity.class.getSimpleName();
	private SS.FreshActivityUserDetail ui;
	private Context context;
	private Member user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		this.context = (Context) this;
		ui = new SS.FreshActivityUserDetail(this);

		initNaviBar();
		ui.mInfoBtnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				updateUserDetail();
			}
		});
	}

	@Override
	protected void onResume() {
		// Reloading on every resume keeps user current for later saves, including after returning
		// from another screen.
		updateUI();
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

	private void updateUI() {
		user = HelperUtils.getInstance().getMemberFromPref(context);
		Logger.i(TAG, "updateUI :: user = " + user);
		if (user != null) {
			hideInputMethod();
			String phone = user.getPhone();
			String nick = user.getNickname();

			if (!TextUtils.isEmpty(phone)) {
				ui.mInfoPhoneText.setText(phone);
			}
			if (!TextUtils.isEmpty(nick)) {
				ui.mInfoNickText.setText(nick);
			}

			// The coin total and the level are shown as plain numbers, with the level placed in
			// mMeScoreNum.
			ui.mMeCoinNum.setText(""+user.getCoin_total());
			ui.mMeScoreNum.setText(""+user.getLevel());

			// A gender value of true means male. The radio buttons are set to match, so saving
			// without changes sends the same gender back.
			if (user.isGender()) {
				ui.mInfoGender.setText(getString(R.string.fresh_info_gender_male));
			} else {
				ui.mInfoGender.setText(getString(R.string.fresh_info_gender_female));
			}
			ui.mRadioMale.setChecked(user.isGender());
			ui.mRadioFemal.setChecked(!user.isGender());

			// The stored password is sent as the captcha on updates. If it is missing, this only
			// shows a hint and does not redirect.
			String captcha = user.getPassword();
			if (TextUtils.isEmpty(captcha)) {
				Toast.makeText(context, R.string.fresh_user_update_hints, Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context,
					getResources().getString(R.string.fresh_user_no_regis_hints), Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(context, UserLoginActivity.class);
			JumpManager.openPage(context, intent);
			finish();
		}
	}

	protected void updateUserDetail() {
		// user is null only when the last updateUI found no stored member, and that path has
		// already finished the activity.
		if (user == null) {
			// 没有注册
			Toast.makeText(context,
					getResources().getString(R.string.fresh_user_no_regis_hints), Toast.LENGTH_SHORT).show();
		} else {
			String nickname = ui.mInfoNickText.getText().toString().trim();

			// 用户名是空
			if (TextUtils.isEmpty(nickname)) {
				Toast.makeText(context,
						getResources().getString(R.string.fresh_user_registe_hints), Toast.LENGTH_SHORT).show();
			} else {

				String captcha = user.getPassword();

				// 验证码是空
				if (user.isVerified() && (captcha == null || TextUtils.isEmpty(captcha))) {
					Toast.makeText(context, getResources().getString(R.string.fresh_user_update_hints), Toast.LENGTH_SHORT).show();
				} else {

					ui.mMeProgressBar.setVisibility(View.VISIBLE);
					// Gender comes from the male button alone, so an unchecked male button means
					// female, matching updateUI.
					boolean gender = ui.mRadioMale.isChecked();

					MembersUpdateRequest request = new MembersUpdateRequest(context);
					request.setUserId(user.getId());
					request.setNickname(nickname);
					
					request.setCaptcha(user.getPassword());
					request.setAvatar(user.getAvatar());
					request.setGender(gender);

					// The notification flags are passed through unchanged from the stored member.
					request.setReceive_message_notification(user.isReceive_message_notification());
					request.setReceive_reply_notification(user.isReceive_reply_notification());

					// The progress bar stays visible until onRequestFinished hides it.
					VoNetCenter.doRequest(context, request, this);
				}
			}
		}
	}

	private void initNaviBar() {
		ui.mFreshNaviBack.setVisibility(View.VISIBLE);
		ui.mFreshNaviBack.setImageResource(R.drawable.fresh_selector_ic_navi_back);
		ui.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ui.mFreshNaviTitle.setText(R.string.fresh_title_activity_user_detail);
	}

	private void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the nickname field's window token to close the keyboard that belongs to this
		// screen.
		imm.hideSoftInputFromWindow(ui.mInfoNickText.getWindowToken(), 0);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		ui.mMeProgressBar.setVisibility(View.GONE);
		if (response instanceof MembersUpdateResponse) {
			MembersUpdateResponse mResponse = (MembersUpdateResponse) response;
			// user is required here because its phone and password are copied onto the returned
			// member.
			if (response.getResultType() == ResultType.SUCCESS&&user!=null) {
				Member newuser = mResponse.getUser();
				// The saved copy keeps the local phone and password, so the next update can still
				// send the captcha.
				newuser.setPhone(user.getPhone());
				newuser.setPassword(user.getPassword());
				Logger.i(TAG, "onRequestFinished :: user=" +newuser);
				HelperUtils.getInstance().setMemberToPref(context, newuser);

				Toast.makeText(context, R.string.fresh_info_update_success, Toast.LENGTH_SHORT).show();
				// The screen closes only on success; after a failure it stays open so the user can
				// try again.
				finish();
			} else {
				Toast.makeText(context, R.string.fresh_info_update_failure, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
