/*
 * Creates a new member account from a nickname, gender and optional avatar, then stores the
 * created member locally. The avatar icon opens UserAvatarActivity for a result, and
 * onActivityResult keeps the chosen URL in avatar and loads it into the icon. confirmregiste
 * checks the input and the network, generates a random password kept in passwd, and sends a
 * MembersCreateRequest. onRequestFinished sets that same passwd on the returned member before
 * saving it to preferences, or else shows the server's error text.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.MembersCreateRequest;
import com.dravotra.sft.fresh.http.MembersCreateResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.SecureRandom;

public class UserRegisteActivity extends BaseActivity implements VoListener{
	private static final String TAG = UserRegisteActivity.class.getSimpleName();
	private SS.FreshActivityUserRegiste ui;
	private Context context;
	private String avatar;
	private String passwd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ui = new SS.FreshActivityUserRegiste(this);
		this.context = this;
		
		ui.mIconExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				JumpManager.finishPage(UserRegisteActivity.this,R.anim.fresh_bottom_out);
				finish();
			}
		});
		
		ui.mBtnRegiste.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				confirmregiste();
			}
		});
		
		ui.mUserAvatar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectAvatar();
			}
		});
		ui.mRegisteTips.setText(Html.fromHtml(getString(R.string.fresh_user_registe_tips)));
		ui.mRegisteBgImg.setColorFilter(Color.rgb(160, 160, 160), PorterDuff.Mode.MULTIPLY);
	}
	
	protected void selectAvatar() {
		Intent intent = new Intent();
		intent.setClass(context, UserAvatarActivity.class);
		// onActivityResult ignores request code 1 and checks only the result code.
		startActivityForResult(intent, 1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is RESULT_OK. A cancelled pick leaves avatar unchanged, and data is read only on this
		// path, where UserAvatarActivity supplies an intent.
		if(resultCode == -1){
			avatar = data.getStringExtra("avatar");
			Logger.i(TAG, "onActivityResult :: avatar ="+avatar);
			ImageDownloader.download(ui.mUserAvatar,
					 avatar, ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
		}
	}

	protected void confirmregiste() {
		String nickName = ui.mTextNickname.getText().toString();
		// This TextUtils is the app's own utils class, not android.text.TextUtils.
		if(TextUtils.isEmpty(nickName)){
			Toast.makeText(context, getResources().getString(R.string.fresh_user_registe_hints), Toast.LENGTH_SHORT).show();
			return;
		}else if(nickName.length() > 16 || nickName.length() < 2){
			Toast.makeText(context, getString(R.string.fresh_user_registe_toolong_hints), Toast.LENGTH_SHORT).show();
			return;
		}
		// One of the two gender buttons must be checked; male maps to true and female to false.
		if(!ui.mRadioFemal.isChecked() && !ui.mRadioMale.isChecked()){
			Toast.makeText(context, getString(R.string.fresh_user_no_gender_hint), Toast.LENGTH_SHORT).show();
			Logger.i(TAG, "no gender");
			return;
		}
		boolean gender = false;
		if(ui.mRadioMale.isChecked()){
			gender = true;
		}
		// The network is checked before the progress bar is shown, so nothing starts while
		// offline.
		if(!hasNetwork()){
			Toast.makeText(context, getString(R.string.fresh_state_no_network), Toast.LENGTH_SHORT).show();
			return;
		}
		ui.mMeProgressBar.setVisibility(View.VISIBLE);
		// A random 128-bit value as a base-36 string. It is kept
		// in passwd so it can be set on the created member before saving.
		passwd = new BigInteger(128, new SecureRandom()).toString(36);
		MembersCreateRequest request = new MembersCreateRequest(context);
		request.setPassword(passwd);
		// If no avatar was picked, the literal "default" is sent.
		if(avatar == null || TextUtils.isEmpty(avatar)){
			avatar = "default";
		}
		request.setAvatar(avatar);
		request.setGender(gender);
		request.setNickname(nickName);
		request.setDevice_id(MiscUtils.getIMEI(context));
		VoNetCenter.doRequest(context, request, this);
	}
	
	/**
	 * Returns false when context is null or there is no active network; otherwise it reports
	 * whether the active network is available.
	 */
	private boolean hasNetwork() {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}
	
	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = "+response);
		ui.mMeProgressBar.setVisibility(View.INVISIBLE);
		// Success also requires a MembersCreateResponse; any other response goes to the error
		// path.
		if(response.getResultType() == VoListener.ResultType.SUCCESS && response != null && response instanceof MembersCreateResponse){
			
			MembersCreateResponse membersCreateResponse = (MembersCreateResponse) response;
			Member member = membersCreateResponse.getUser();
			// passwd still holds the value generated by the latest confirmregiste call, so the
			// stored member matches what the server received.
			member.setPassword(passwd);
			HelperUtils.getInstance().setMemberToPref(context, member);
			Toast.makeText(context,
					getResources().getString(R.string.fresh_user_registe_success), Toast.LENGTH_SHORT).show();
			
			finish();
			
		}else{
			Logger.i(TAG, "onRequestFinished :: response = "+response.getBody());
			try {
				// The body is read as JSON with an "error" field, falling back to the generic
				// failure text when that field is null. An empty body shows no message at all.
				if (!TextUtils.isEmpty(response.getBody())) {
					 JSONObject jsonObject = new JSONObject(response.getBody());
					 String error;
					 if (!jsonObject.isNull("error")) {
							error = jsonObject.getString("error");
						} else {
							error = getString(R.string.fresh_get_data_failure);
						}
					 // Only this exact server text is replaced with the Chinese "nickname taken"
					 // message; any other error is shown as received.
					 if(error.equals("Nickname has already been taken")){
						 
						 Toast.makeText(context, "用户名已被占用", Toast.LENGTH_SHORT).show();
					 }else{
						 Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
					 }
				} 
			} catch (JSONException e) {
				// A malformed body prints a stack trace only, and the user sees no message.
				e.printStackTrace();
			}
			
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so only the animated close runs; every other key
		// goes to the superclass.
		boolean result = true;
    	// 处理返回键
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			JumpManager.finishPage(UserRegisteActivity.this,R.anim.fresh_bottom_out);
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
}
