/*
 * Screen for writing either a new topic or, when the launching intent sets send_pm, a private
 * message to receiver_id. onCreate checks the saved member and the mode, closing the screen in the
 * failing cases, then sets up the navigation bar and, for topics only, a location button. The send
 * button leads to apiCreateTopic or apiSendPm, which read the text field and the saved member and
 * issue a request through VoNetCenter with this activity as listener. Every reply, location
 * lookups included, comes back to onRequestFinished, which tells them apart by response type.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.http.CurrentLocationRequest;
import com.dravotra.sft.fresh.http.CurrentLocationResponse;
import com.dravotra.sft.fresh.http.PrivateMsgSendRequest;
import com.dravotra.sft.fresh.http.PrivateMsgSendResponse;
import com.dravotra.sft.fresh.http.TopicCreateRequest;
import com.dravotra.sft.fresh.http.TopicCreateResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.TextUtils;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicCreateActivity extends SwipeBackActivity implements
		VoListener {

	/**
	 * Used both as the log tag and as the tag of the location request.
	 */
	private static final String TAG = TopicCreateActivity.class
			.getSimpleName();
	private Context context;
	/**
	 * Holds the views this screen works with: the text field, location button, progress bar and
	 * navigation buttons.
	 */
	private SS.FreshActivityTopicCreate self;
	/**
	 * Read once from the intent in onCreate. It then decides the title, the text hint, whether the
	 * location button shows and which request the send button fires.
	 */
	private boolean send_pm = false;
	private String receiver_id;
	/**
	 * Null until a lookup answers. A non-empty value both gives the button its succeeded style and
	 * is appended to a topic body.
	 */
	private String location;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate :: ");
		super.onCreate(savedInstanceState);

		self = new SS.FreshActivityTopicCreate(this);
		context = this;

		send_pm = getIntent().getBooleanExtra("send_pm", false);
		// May be null. Only private-message mode uses it, and onCreate checks it there.
		receiver_id = getIntent().getStringExtra("receiver_id");

		// The member saved on the device; null means nobody is logged in.
		final Member member = HelperUtils.getInstance().getMemberFromPref(
				context);

		if (member == null) { // 如果没有登录
			Toast.makeText(context, R.string.fresh_user_no_regis_hints,
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(context, UserLoginActivity.class);
			JumpManager.openPage(context, intent);
			finish();
		} else if (send_pm && (member.getCoin_total() < 5)) {
			// sending a private message needs at least 5 coins
			Toast.makeText(context, R.string.fresh_commu_pm_lessof_coin,
					Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(context, GoldMoneyActivity.class);
			startActivity(intent);
			finish();
		} else if (send_pm && TextUtils.isEmpty(receiver_id)) {
			// Private-message mode with no receiver id has no one to send to, so the screen
			// closes.
			Toast.makeText(context,
					R.string.fresh_commu_create_topic_no_permission,
					Toast.LENGTH_SHORT).show();
			finish();
		} else if (send_pm && !TextUtils.isEmpty(receiver_id)) {
			
			
				// The logged-in member cannot send a private message to themselves, so the screen
				// closes.
				if (receiver_id.equals(member.getId())) {
					Toast.makeText(context, R.string.fresh_commu_mine_notes_hint,
	                         Toast.LENGTH_SHORT).show();
					finish();
				}
			
		}

		initNavibar();

		if (!send_pm) {

			self.mCreateTopicLocation.setVisibility(View.VISIBLE);
			self.mCreateTopicLocation
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The button toggles. A tap with a city already set clears it through
							// apiGotCurrentCity(null), which shows the unknown style; otherwise a
							// new lookup starts.
							if (!TextUtils.isEmpty(location)) {
								apiGotCurrentCity(null);
							} else {
								apiGetCurrentCity();
							}
						}
					});
		} else {
			// INVISIBLE rather than GONE, so the button keeps its space in the layout.
			self.mCreateTopicLocation.setVisibility(View.INVISIBLE);
			self.mCreateTopicContent
					.setHint(getString(R.string.fresh_commu_create_private_msg_hint));
		}
	}

	private void initNavibar() {
		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack
				.setImageResource(com.dravotra.sft.fresh.R.drawable.fresh_selector_ic_navi_back);

		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		if (send_pm) {
			self.mFreshNaviTitle
					.setText(com.dravotra.sft.fresh.R.string.fresh_title_activity_create_pm);
		} else {
			self.mFreshNaviTitle
					.setText(com.dravotra.sft.fresh.R.string.fresh_title_activity_create_topic);
		}

		self.mFreshNaviForward.setVisibility(View.VISIBLE);
		self.mFreshNaviForward
				.setImageResource(com.dravotra.sft.fresh.R.drawable.fresh_selector_ic_navi_send);
		self.mFreshNaviForward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabled at once so a second tap cannot send twice while a request runs. Each
				// path that sends nothing turns it back on, and onRequestFinished does so for
				// every reply.
				self.mFreshNaviForward.setClickable(false);
				if (send_pm) {
					apiSendPm();
				} else {
					apiCreateTopic();
				}
			}
		});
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

	private void apiGetCurrentCity() {
		// Shows the ready style and a "getting" text while the lookup runs; onRequestFinished
		// later replaces it through apiGotCurrentCity.
		self.mCreateTopicLocation
				.setBackgroundResource(R.drawable.fresh_selector_locatebtn_bg_ready);
		self.mCreateTopicLocation
				.setText(R.string.fresh_commu_create_topic_location_getting);
		self.mCreateTopicLocation.setTextColor(getResources().getColor(
				R.color.fresh_color_text_light_dark));

		CurrentLocationRequest request = new CurrentLocationRequest();
		request.setTag(TAG);
		// Lets the network layer cache the lookup response.
		request.setShouldCache(true);
		VoNetCenter.doRequest(this, request, this);
	}

	private void apiGotCurrentCity(String location) {
		// Also stores null or empty values, which is how a tap on a located button clears the
		// city.
		this.location = location;

		// An empty or null location gives the failed style. This covers both a lookup that found
		// nothing and a deliberate clear.
		if (!TextUtils.isEmpty(location)) {
			self.mCreateTopicLocation.setText(location);
			self.mCreateTopicLocation
					.setBackgroundResource(R.drawable.fresh_selector_locatebtn_bg_succeeded);
			self.mCreateTopicLocation.setTextColor(getResources().getColor(
					R.color.fresh_color_blue_btn_nm));
		} else {
			self.mCreateTopicLocation
					.setBackgroundResource(R.drawable.fresh_selector_locatebtn_bg_failed);
			self.mCreateTopicLocation
					.setText(R.string.fresh_commu_create_topic_location_unknown);
			self.mCreateTopicLocation.setTextColor(getResources().getColor(
					R.color.fresh_color_red_btn_nm));
		}
	}

	private void apiSendPm() {

		String body = self.mCreateTopicContent.getText().toString();

		// An empty field sends nothing, so the send button is enabled again here.
		if (TextUtils.isEmpty(body)) {
			Toast.makeText(context, R.string.fresh_commu_create_topic_null,
					Toast.LENGTH_SHORT).show();
			self.mFreshNaviForward.setClickable(true);
		} else {
			final Member member = HelperUtils.getInstance()
					.getMemberFromPref(context);

			// The member is read again here rather than kept from onCreate, so a logout since then
			// is noticed.
			if (member == null) { // 如果没有登录
				Toast.makeText(context,
						R.string.fresh_commu_create_topic_register,
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(context, UserLoginActivity.class);
				JumpManager.openPage(context, intent);
				// Re-enabled because no request was sent; the login page opens instead.
				self.mFreshNaviForward.setClickable(true);
			} else {
				self.mCreateTopicProgressBar.setVisibility(View.VISIBLE);
				
				
					Logger.i(TAG, "apiSendPm :: member= "
							+ member
							+ " receiver_id =" + receiver_id);
							
							
					self.mCreateTopicProgressBar.setVisibility(View.VISIBLE);
					hideInputMethod();

					// The message goes out with the sender's id and stored password next to the
					// receiver id.
					PrivateMsgSendRequest request = new PrivateMsgSendRequest(
							context);
					request.setBody(body);
					request.setReceiver_id(receiver_id);
					request.setMember_id(member.getId());
					request.setPassword(member.getPassword());

					VoNetCenter.doRequest(context, request, this);
				

			}
		}

	}

	private void apiCreateTopic() {
		String body = self.mCreateTopicContent.getText().toString();

		if (TextUtils.isEmpty(body)) {
			Toast.makeText(context, R.string.fresh_commu_create_topic_null,
					Toast.LENGTH_SHORT).show();
			self.mFreshNaviForward.setClickable(true);
		} else {
			// The city found by the location lookup is appended to the body; while it is being
			// looked up or was not found, nothing is appended.
			if (!TextUtils.isEmpty(location)) {
				// getString fills the location into the address format resource. For location "X",
				// the body becomes the typed text followed by that format with "X" in it.
				body = body
						+ getString(
								com.dravotra.sft.fresh.R.string.fresh_commu_create_topic_address,
								location);
			}

			final Member member = HelperUtils.getInstance()
					.getMemberFromPref(context);

			Logger.d(TAG, "apiCreateTopic :: member = " + member);
			if (member == null) { // 如果没有登录
				Toast.makeText(context,
						R.string.fresh_commu_create_topic_register,
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(context, UserLoginActivity.class);
				JumpManager.openPage(context, intent);
				self.mFreshNaviForward.setClickable(true);
			} else {
				self.mCreateTopicProgressBar.setVisibility(View.VISIBLE);
				hideInputMethod();

				TopicCreateRequest request = new TopicCreateRequest(context);
				// Topics are always posted under this one fixed node id; nothing on this screen
				// picks another.
				request.setNodeId("168c7e73310557a8dba242b88184e585");
				// The device id sent with the topic comes from MiscUtils.getIMEI.
				request.setDeviceId(MiscUtils.getIMEI(context));
				request.setBody(body);
				request.setMember(member);

				VoNetCenter.doRequest(context, request, this);
			}
		}
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Done for every reply, including location replies, before the type is checked.
		self.mCreateTopicProgressBar.setVisibility(View.GONE);
		self.mFreshNaviForward.setClickable(true);
		if (response != null && response instanceof TopicCreateResponse) {

			TopicCreateResponse mResponse = (TopicCreateResponse) response;
			// A topic counts as created only when the transport result is SUCCESS and the response
			// itself reports success. Either failing leads to the failure toast, and the screen
			// stays open for another try.
			if (response.getResultType() == ResultType.SUCCESS
					&& mResponse.isSuccess()) {
				Toast.makeText(this, R.string.fresh_commu_create_topic_success,
					Toast.LENGTH_SHORT).show();
				// RESULT_OK lets the caller tell that a topic was created.
				setResult(RESULT_OK);
				finish();
			} else {
				String rejectReason = getString(R.string.fresh_commu_create_topic_failure);
				// The server's reject reason is shown when present; otherwise the generic failure
				// text is used.
				if(!TextUtils.isEmpty(mResponse.getRejectReason())){
					rejectReason = mResponse.getRejectReason() ;
				}
				Toast.makeText(context, rejectReason,
									Toast.LENGTH_SHORT).show();
			}
		} else if (response != null
				&& response instanceof CurrentLocationResponse) {

			CurrentLocationResponse mResponse = (CurrentLocationResponse) response;
			// The location may be empty, which apiGotCurrentCity shows as unknown.
			apiGotCurrentCity(mResponse.getLocation());

		} else if (response != null
				&& response instanceof PrivateMsgSendResponse) {

			PrivateMsgSendResponse mResponse = (PrivateMsgSendResponse) response;
			// Only the transport result decides success here, unlike the topic case.
			if (mResponse.getResultType() == ResultType.SUCCESS) {
				PrivateMsg msg = mResponse.getMsg();
				Logger.i(TAG, "onRequestFinished :: PrivateMsgSendResponse msg="
						+ msg);
				// A returned message is stored in the local private-message table.
				if (msg != null) {
					PrivateMsgDao dao = PrivateMsgDao.getDao(context);
					dao.addPrivateMsg(msg);
				}
				Toast.makeText(this, R.string.fresh_commu_create_topic_success,
						Toast.LENGTH_SHORT).show();
				finish();
			} else {
				try {
					// The failure body is parsed as JSON. Its "error" field is shown when present,
					// a default text otherwise. An empty body shows nothing, and a parse error is
					// only printed.
					if (!TextUtils.isEmpty(response.getBody())) {
						JSONObject jsonObject = new JSONObject(
								response.getBody());
						String error;
						if (!jsonObject.isNull("error")) {
							error = jsonObject.getString("error");
						} else {
							error = getString(R.string.fresh_commu_mine_notes_send_failure);
						}
						Toast.makeText(context, error, Toast.LENGTH_SHORT)
								.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The screen closes after a failed send whatever the body held.
				finish();
			}

		}
	}

	private void hideInputMethod() {
		// Focus is cleared before the keyboard is hidden through the text field's window token.
		self.mCreateTopicContent.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(self.mCreateTopicContent.getWindowToken(),
				0);
	}
}
