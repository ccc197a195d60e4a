/*
 * Runs a two-step phone verification screen in which the user enters a phone number, asks for a
 * captcha, then submits it. The isOldUser flag, read from the "old_user" intent extra, picks
 * between two request pairs: login then login-validate for returning users, or get-captcha then
 * validate for binding the member stored in preferences. Both buttons route through that flag,
 * every request goes through VoNetCenter with this activity as listener, and onRequestFinished
 * dispatches on the response's runtime type. A handler-driven countdown keeps the send button
 * locked after a captcha is issued, and updateUI switches between the phone stage and the captcha
 * stage. A verified member returned by either validate call is saved to preferences before the
 * screen closes.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.MembersGetCaptchaRequest;
import com.dravotra.sft.fresh.http.MembersGetCaptchaResponse;
import com.dravotra.sft.fresh.http.MembersLoginRequest;
import com.dravotra.sft.fresh.http.MembersLoginResponse;
import com.dravotra.sft.fresh.http.MembersLoginValidateRequest;
import com.dravotra.sft.fresh.http.MembersLoginValidateResponse;
import com.dravotra.sft.fresh.http.MembersValidateRequest;
import com.dravotra.sft.fresh.http.MembersValidateResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserValidateActivity extends SwipeBackActivity implements VoListener {

	private static final String TAG = UserValidateActivity.class.getSimpleName();
	private Context context;
	/**
	 * Holds the view fields that every other method reaches; it is built in onCreate, so nothing
	 * else may run before that.
	 */
	private SS.FreshActivityBind self;
	private Member user;
	/**
	 * Countdown length in seconds; the runnable ticks once every 1000 ms.
	 */
	private static final int RESEND_TIME = 120;
	/**
	 * Remaining seconds, shared by the runnable and its reset branch; it goes back to RESEND_TIME
	 * when it reaches zero.
	 */
	private int time = RESEND_TIME;
	/**
	 * Read once in onCreate; it decides which requests the buttons send, which labels onResume
	 * shows and where gotoRegiste leads.
	 */
	private boolean isOldUser = false;

	Handler mHandler = new Handler();
	/**
	 * Each tick shows the current value and then decrements it; for example, at time 1 it shows 1,
	 * time becomes 0, and the else branch resets it to 120, re-enables the phone stage and
	 * restores the resend label. While time stays positive it reposts itself one second later and
	 * keeps the captcha stage active.
	 */
	Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			self.mInfoBtnSend.setText(getString(R.string.fresh_info_captcha_time,
					time));
			time--;
			if (time > 0) {
				mHandler.postDelayed(mRunnable, 1000L);
				updateUI(false);
			} else {
				//验证码重发
				time = RESEND_TIME;
				updateUI(true);
				self.mInfoCapchaPrompt.setText(R.string.fresh_info_captcha_prompt);
				self.mInfoBtnSend.setText(R.string.fresh_info_btn_resend);
				mHandler.removeCallbacks(mRunnable);
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = this;
		// Must come before initNaviBar and the listener setup, since both reach views through
		// self.
		self = new SS.FreshActivityBind(this);
		initNaviBar();
		isOldUser = getIntent().getBooleanExtra("old_user", false);
		// Kept in a field because bindUserInfo later sends this member's id.
		user = HelperUtils.getInstance().getMemberFromPref(context);
		// A new user without a stored member has nothing to bind, so they are sent elsewhere;
		// gotoRegiste finishes the activity, yet onCreate still goes on to attach the listeners.
		if (user == null && !isOldUser) {
			gotoRegiste();
		}
		//获取验证码
		self.mInfoBtnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Logger.i(TAG, "onclick get captcha");
				if (isOldUser) {
					apiLogin();
				} else {
					getCaptchaFromServer();
				}
			}
		});

		self.mInfoBtnBind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Logger.i(TAG, "onclick bind user");
				if (isOldUser) {
					apiLoginValidate();
				} else {
					bindUserInfo();
				}
			}

		});
	}

	//老用户登陆核实
	private void apiLoginValidate() {
		// valiedatePhone has already shown its toast when it returns empty, so the method just
		// stops here.
		String phone = valiedatePhone();
		if (TextUtils.isEmpty(phone)) {
			return;
		} else {
			String captcha = self.mInfoCaptchaText.getText().toString().trim();
			if (TextUtils.isEmpty(captcha)) {
				Toast.makeText(context, R.string.fresh_info_captcha_not_null,
						Toast.LENGTH_SHORT).show();
			} else {
				// Locks the phone stage while the request is in flight; onRequestFinished hides
				// the progress bar again.
				updateUI(false);
				self.mInfoProgressBar.setVisibility(View.VISIBLE);
				MembersLoginValidateRequest request = new MembersLoginValidateRequest(
						context);
				request.setPhone(phone);
				request.setCaptcha(captcha);
				request.setDevice_id(MiscUtils.getIMEI(context));
				VoNetCenter.doRequest(context, request, this);
			}
		}

	}

	private void apiLogin() {
		String phone = valiedatePhone();
		if (TextUtils.isEmpty(phone)) {
			self.mInfoPhoneText.setEnabled(true);
		} else {
			updateUI(false);
			self.mInfoProgressBar.setVisibility(View.VISIBLE);
			MembersLoginRequest request = new MembersLoginRequest(context);
			// Device id and phone go into the request params and also, as "key=value" strings,
			// into the list that is signed, so the two must stay identical.
			request.getParams().put("device_id", MiscUtils.getIMEI(context));
			request.getParams().put("phone", phone);
			List<String> keyValues = new ArrayList<String>();
			keyValues.add("device_id=" + MiscUtils.getIMEI(context));
			keyValues.add("phone=" + phone);
			String sign;
			try {
				// The signature covers the method, the request's API path and the listed pairs;
				// its result is sent as the extra "sign" param.
				sign = VoHttpUtils.signature(context, "GET",
						request.getApi(), keyValues);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return;
			}
			request.getParams().put("sign", sign);
			VoNetCenter.doRequest(context, request, this);
		}
	}

	private void initNaviBar() {
		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack.setImageResource(R.drawable.fresh_selector_ic_navi_back);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpManager.finishPage(UserValidateActivity.this);
			}
		});
		self.mFreshNaviTitle.setText(R.string.fresh_title_activity_bind);
	}

	// 获取验证码
	protected void getCaptchaFromServer() {
		String phone = valiedatePhone();
		if (TextUtils.isEmpty(phone)) {
			self.mInfoPhoneText.setEnabled(true);
		} else {
			// Reads the member from preferences again instead of using the field, and sends the
			// request only when that member has a non-empty id; otherwise it just re-enables the
			// phone field.
			Member user = HelperUtils.getInstance().getMemberFromPref(context);
			MembersGetCaptchaRequest request = new MembersGetCaptchaRequest(
					context);
			if (TextUtils.isEmpty(user.getId())) {
				self.mInfoPhoneText.setEnabled(true);
			} else {
				updateUI(false);
				self.mInfoProgressBar.setVisibility(View.VISIBLE);
				request.setId(user.getId());
				request.setPhone(phone);
				VoNetCenter.doRequest(context, request, this);
			}
		}
	}

	protected void bindUserInfo() {
		String phone = valiedatePhone();
		if (!TextUtils.isEmpty(phone)) {
			String captcha = self.mInfoCaptchaText.getText().toString().trim();
			if (TextUtils.isEmpty(captcha)) {
				Toast.makeText(context, R.string.fresh_info_captcha_not_null,
						Toast.LENGTH_SHORT).show();
			} else {
				updateUI(false);
				self.mInfoProgressBar.setVisibility(View.VISIBLE);
				MembersValidateRequest request = new MembersValidateRequest(
						context);
				// Uses the member loaded in onCreate, so binding depends on that stored record.
				request.setId(user.getId());
				request.setCaptcha(captcha);
				request.setPhone(phone);
				request.setDevice_id(MiscUtils.getIMEI(context));
				VoNetCenter.doRequest(context, request, this);
			}
		}
	}

	/**
	 * Returns the trimmed number, or "" after a toast when it is empty or fails
	 * isPhoneNumberValid; callers only test for emptiness.
	 */
	private String valiedatePhone() {
		String phone = self.mInfoPhoneText.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(context, R.string.fresh_info_phone_not_null,
					Toast.LENGTH_SHORT).show();
			phone = "";
		} else if (!HelperUtils.getInstance().isPhoneNumberValid(phone)) {
			Toast.makeText(context, R.string.fresh_info_phone_not_right,
					Toast.LENGTH_SHORT).show();
			phone = "";
		}
		return phone;
	}

	/**
	 * true means the phone stage (phone field and send button enabled); false means the captcha
	 * stage (captcha field and bind button enabled). The two sets are always opposite.
	 */
	private void updateUI(boolean sendEnable) {
		self.mInfoPhoneText.setEnabled(sendEnable);
		self.mInfoCaptchaText.setEnabled(!sendEnable);
		self.mInfoBtnSend.setEnabled(sendEnable);
		self.mInfoBtnBind.setEnabled(!sendEnable);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onResponse :: response = " + response);
		// Hidden for every response type, before dispatching.
		self.mInfoProgressBar.setVisibility(View.INVISIBLE);
		if (response instanceof MembersGetCaptchaResponse) {
			MembersGetCaptchaResponse response1 = (MembersGetCaptchaResponse) response;
			if (response1.getResultType() == ResultType.SUCCESS) {
				self.mInfoCapchaPrompt.setText(R.string.fresh_info_captcha_success);
				// Starts the countdown at once; the first tick shows the full RESEND_TIME.
				mHandler.post(mRunnable);
			} else {
				Toast.makeText(context, R.string.fresh_info_captcha_failure,
						Toast.LENGTH_SHORT).show();
				// Back to the phone stage, so the send button works again for a retry.
				updateUI(true);
			}
		} else if (response instanceof MembersValidateResponse) {
			MembersValidateResponse mResponse = (MembersValidateResponse) response;
			if (response.getResultType() == ResultType.SUCCESS
					&& mResponse.getUser() != null) {
				// The server's member gets the phone and captcha from the current fields, the
				// captcha stored as its password; it is saved and the screen closes only if it is
				// verified, otherwise the captcha field is cleared and focused for another try.
				Member user = mResponse.getUser();
				String phone = self.mInfoPhoneText.getText().toString().trim();
				user.setPhone(phone);
				String captcha = self.mInfoCaptchaText.getText().toString()
						.trim();
				user.setPassword(captcha);
				if (user.isVerified()) {
					Toast.makeText(context, R.string.fresh_info_bind_success, Toast.LENGTH_SHORT).show();
					HelperUtils.getInstance().setMemberToPref(context, user);
					finish();
				} else {
					Toast.makeText(context, R.string.fresh_info_captcha_not_right, Toast.LENGTH_SHORT).show();
					self.mInfoCaptchaText.setText("");
					self.mInfoCaptchaText.requestFocus();
				}
			} else {
				Toast.makeText(context, R.string.fresh_info_captcha_not_right,
						Toast.LENGTH_SHORT).show();
			}
		} else if (response instanceof MembersLoginResponse) {
			MembersLoginResponse response1 = (MembersLoginResponse) response;
			// Re-enabled first, whatever the outcome.
			self.mInfoPhoneText.setEnabled(true);
			String error = null;
			String success = null;
			try {
				// The body is scanned for "error" and "result" keys; a parse failure leaves both
				// null, which leads to the generic failure branch below.
				JSONObject result = new JSONObject(response.getBody());
				Iterator<String> keysIterator = result.keys();
				while (keysIterator.hasNext()) {
					String key = keysIterator.next();
					if ("error".equals(key)) {
						error = result.getString("error");
					} else if ("result".equals(key)) {
						success = result.getString(key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			//成功  ResultType.SUCCESS
			//失败  error info
			if (VoListener.ResultType.SUCCESS == response.getResultType()) {
				// On success the server's result text becomes the prompt and the countdown starts;
				// a non-empty error instead sends the user to registration.
				self.mInfoCapchaPrompt.setText(success);
				mHandler.post(mRunnable);
			} else if (error != null && !com.dravotra.sft.fresh.utils.TextUtils.isEmpty(error)) {
				Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
				//跳转注册页
				gotoRegiste();
			} else {
				Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
				updateUI(true);
			}

		} else if (response instanceof MembersLoginValidateResponse) {
			handlLoginValidateResponse(response);
		}
	}

	/**
	 * On success it copies phone and captcha into the member like the bind path, but finishes
	 * whatever the verified flag says, saving only a verified member. On failure it shows the
	 * body's "error" value if present, or a generic toast, including when the body is not JSON.
	 */
	private void handlLoginValidateResponse(FreshResponse response) {
		MembersLoginValidateResponse mResponse = (MembersLoginValidateResponse) response;
		if (ResultType.SUCCESS == response.getResultType()
				&& mResponse.getUser() != null) {
			Member user = mResponse.getUser();
			String phone = self.mInfoPhoneText.getText().toString().trim();
			user.setPhone(phone);
			String captcha = self.mInfoCaptchaText.getText().toString().trim();
			user.setPassword(captcha);
			if (user.isVerified()) {
				Toast.makeText(context, "登陆成功", Toast.LENGTH_SHORT).show();
				HelperUtils.getInstance().setMemberToPref(context, user);
			} else {
				Toast.makeText(context, "登陆失败请重试", Toast.LENGTH_SHORT).show();
			}
			finish();
		} else {
			try {
				Logger.i(TAG, "onRequestFinished:: mResponse=" + mResponse);
				JSONObject result = new JSONObject(mResponse.getBody());
				Iterator<String> keysIterator = result.keys();
				String error = null;
				while (keysIterator.hasNext()) {
					String key = keysIterator.next();
					if ("error".equals(key)) {
						error = result.getString("error");
						break;
					}
				}
				if (error != null && !com.dravotra.sft.fresh.utils.TextUtils.isEmpty(error)) {
					Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
	}

	/**
	 * New users get a hint toast and go to UserLoginActivity, and old users go to
	 * UserRegisteActivity; this activity is finished in both cases.
	 */
	private void gotoRegiste() {
		Intent intent = new Intent();
		if (!isOldUser) {
			Toast.makeText(context,
					getResources().getString(R.string.fresh_user_no_regis_hints),
					Toast.LENGTH_SHORT).show();
			intent.setClass(context, UserLoginActivity.class);
		} else {
			intent.setClass(context, UserRegisteActivity.class);
		}
		JumpManager.openPage(context, intent);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the onPause call to AgentImpl below.
		AgentImpl.getAgentImpl().onResume(this);
		// Titles and button labels are set on every resume, following isOldUser.
		if (isOldUser) {
			self.mFreshNaviTitle.setText(getString(R.string.fresh_title_activity_user_login));
			self.mInfoBtnBind.setText("登录");
		} else {
			self.mFreshNaviTitle.setText(getString(R.string.fresh_title_activity_bind));
			self.mInfoBtnBind.setText("绑定");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

}
