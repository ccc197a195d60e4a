/*
 * Shows a private-message conversation with the member of the PrivateMsg passed under the "msg"
 * extra. On create it fills the list from the local PrivateMsgDao, asks the server for the
 * conversation history, and sends one open request for each message id the DAO reports as unread
 * from that member. Every network result returns through onRequestFinished, which writes to the
 * DAO and, for sends and history, reloads the list from the database. The list therefore always
 * shows what getLocalMsg reads back, not the raw responses. Sending a reply needs a member saved
 * in preferences; without one the user is sent to the login page.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.http.PrivateMsgHistoryRequest;
import com.dravotra.sft.fresh.http.PrivateMsgHistoryResponse;
import com.dravotra.sft.fresh.http.PrivateMsgOpenRequest;
import com.dravotra.sft.fresh.http.PrivateMsgOpenResponse;
import com.dravotra.sft.fresh.http.PrivateMsgSendRequest;
import com.dravotra.sft.fresh.http.PrivateMsgSendResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.PrivateMsgChatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivateMsgChatActivity extends BaseActivity implements
		VoListener {
	private static final String TAG = PrivateMsgChatActivity.class
			.getSimpleName();
	private Context context;
	private SS.FreshActivityPmChat self;

	private PrivateMsgChatAdapter adapter;
	/**
	 * Replaced by each getLocalMsg call, which then builds a new adapter around the new list.
	 */
	private ArrayList<PrivateMsg> msgList;
	/**
	 * PER and PAGE are passed to getMsgChatList as the page size and page; PAGE is not changed
	 * anywhere in this class.
	 */
	private int PER = 20;

	private int PAGE = 0;
	/**
	 * The message that opened the screen; its member is the other party, and from_memberid caches
	 * that member's id.
	 */
	private PrivateMsg from;
	private String from_memberid;

	public PrivateMsgChatActivity() {
		msgList = new ArrayList<PrivateMsg>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityPmChat(this);

		Intent i = getIntent();
		// The caller must put a PrivateMsg with a member under "msg", because the next lines
		// dereference it without a null check.
		from = (PrivateMsg) i.getSerializableExtra("msg");

		Logger.i(TAG, "onCreate:: msg = " + from);
		from_memberid = from.getMember().getId();

		// Order matters: initNaviBar reads from, local messages are shown before the history
		// request returns, and setOpen reads the unread list as stored before any history is
		// added.
		initNaviBar();
		initToolbar();
		getLocalMsg(from_memberid);
		getHistory();
		setOpen(from_memberid);
	}

	/**
	 * Marks every unread message from this member as opened on the server.
	 */
	private void setOpen(String from_memberid) {
		// Issues one open request per unread id; each success is handled in onRequestFinished,
		// where the returned message replaces the stored one. A null or empty list sends nothing.
		PrivateMsgDao dao = PrivateMsgDao.getDao(context);
		List<String> unreadList = dao.getUnreadList(from_memberid);

		if (unreadList != null && unreadList.size() != 0) {
			for (String id : unreadList) {
				apiGetPrivateMsgOpen(id);
			}
		}
	}

	private void apiGetPrivateMsgOpen(String id) {
		PrivateMsgOpenRequest request = new PrivateMsgOpenRequest();
		request.setId(id);
		VoNetCenter.doRequest(context, request, this);
	}

	/**
	 * 获得本地消息
	 */
	private void getLocalMsg(String fromMemberId) {
		PrivateMsgDao dao = PrivateMsgDao.getDao(context);
		// The query is ordered by created_at and then reversed, so the display order is the
		// opposite of the query order. The cast requires the DAO to return an ArrayList.
		msgList = (ArrayList<PrivateMsg>) dao.getMsgChatList(context, PAGE,
				PER, "created_at", false, from.getMember()
						.getId());
		Collections.reverse(msgList);
		Logger.i(TAG, "getLocalMsg :: " + msgList);
		Member member = HelperUtils.getInstance().getMemberFromPref(context);
		// Without a saved member no adapter is built, so the list is left unchanged; setSelection
		// on the last index scrolls to the end.
		if (member != null) {
			adapter = new PrivateMsgChatAdapter(context, msgList,
					member.getId());
			self.mChatLv.setAdapter(adapter);
			self.mChatLv.requestFocusFromTouch();
			self.mChatLv.requestFocus();
			self.mChatLv.setSelection(adapter.getCount() - 1);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 获得在线历史消息
	 */
	private void getHistory() {
		Member member = HelperUtils.getInstance().getMemberFromPref(context);
		// No saved member means no request is sent, and the progress bar stays hidden.
		if (member != null) {
			self.mProgressBar.setVisibility(View.VISIBLE);
			PrivateMsgHistoryRequest request = new PrivateMsgHistoryRequest();
			request.getParams().put("member_id", member.getId());
			request.getParams().put("password", member.getPassword());
			request.getParams().put("friend_id", from_memberid);
			VoNetCenter.doRequest(context, request, this);
		}
	}

	@Override
	protected void onStart() {
		Logger.i(TAG, "onStart ::");
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);

	}

	@Override
	protected void onPause() {
		Logger.i(TAG, "onPause ::");
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

	@Override
	protected void onStop() {
		Logger.i(TAG, "onStop ::");
		super.onStop();
	}

	private void initNaviBar() {
		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack.setImageResource(R.drawable.fresh_selector_ic_navi_back);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.fresh_hold, R.anim.fresh_bottom_out);
			}
		});
		
		String name = from.getMember().getNickname();

		self.mFreshNaviTitle.setText(name);
	}

	/**
	 * 初始化工具栏
	 */
	private void initToolbar() {
		self.mChatSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				replyPrivateMsg();
			}
		});
	}

	/**
	 * 回复私信
	 */
	protected void replyPrivateMsg() {
		Logger.i(TAG, "replyPrivateMsg :: ");
		// Empty text only shows a toast. The input is cleared only after a successful send, so a
		// failed send keeps the draft.
		String content = self.mChatMsg.getText().toString();
		if (!TextUtils.isEmpty(content)) {
			Member member = HelperUtils.getInstance().getMemberFromPref(context);
			if (member == null) {
				Toast.makeText(context,
						R.string.fresh_commu_create_topic_register,
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(context, UserLoginActivity.class);
				JumpManager.openPage(context, intent);
			} else {
				hideInputMethod();
				self.mProgressBar.setVisibility(View.VISIBLE);
				PrivateMsgSendRequest request = new PrivateMsgSendRequest(
						context);
				request.setBody(content);
				request.setReceiver_id(from.getMember().getId());
				request.setMember_id(member.getId());
				request.setPassword(member.getPassword());
				VoNetCenter.doRequest(context, request, this);

			}
		} else {
			Toast.makeText(context,
					R.string.fresh_commu_mine_notes_content_empty,
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * 隐藏输入法
	 */
	private void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(self.mChatMsg.getWindowToken(), 0);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onResponse :: response = " + response);
		// The progress bar is hidden for every response type, including the per-message open
		// responses.
		self.mProgressBar.setVisibility(View.GONE);
		if (response != null && response instanceof PrivateMsgSendResponse) {
			if (response.getResultType() == VoListener.ResultType.SUCCESS) {
				PrivateMsgSendResponse mResponse = (PrivateMsgSendResponse) response;
				PrivateMsg msg = mResponse.getMsg();
				Logger.i(TAG, "onRequestFinished :: PrivateMsgSendResponse msg=" + msg);
				if (msg != null) {
					PrivateMsgDao dao = PrivateMsgDao.getDao(context);
					dao.addPrivateMsg(msg);
				}
				// The list is reloaded even if the response carried no message.
				getLocalMsg(from_memberid);
				self.mChatMsg.setText("");
			} else {
				try {
					// On failure the toast shows the body's JSON "error" field, or the generic
					// failure string when that field is missing or null. An empty body shows
					// nothing, and a body that is not valid JSON is only printed.
					if (!TextUtils.isEmpty(response.getBody())) {
						JSONObject jsonObject = new JSONObject(
								response.getBody());
						String error = "";
						if (!jsonObject.isNull("error")) {
							error = jsonObject.getString("error");
						} else {
							error = getString(R.string.fresh_commu_mine_notes_send_failure);
						}
						Logger.d(TAG, "onRequestFinished :: error = " + error);
						Toast.makeText(context, error, Toast.LENGTH_SHORT)
								.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else if (response != null
				&& response instanceof PrivateMsgOpenResponse) {
			if (response.getResultType() == VoListener.ResultType.SUCCESS) {
				PrivateMsgOpenResponse mResponse = (PrivateMsgOpenResponse) response;
				PrivateMsg msg = mResponse.getMsg();

				if (msg != null) {
					PrivateMsgDao dao = PrivateMsgDao.getDao(context);
					dao.updatePrivateMsg(msg);
				}
			}

		} else if (response != null
				&& response instanceof PrivateMsgHistoryResponse) {
			if (response.getResultType() == VoListener.ResultType.SUCCESS) {
				PrivateMsgHistoryResponse mResponse = (PrivateMsgHistoryResponse) response;
				List<PrivateMsg> newmsgs = mResponse.getMsgs();
				// A null history list leaves both the database and the list unchanged.
				if (newmsgs != null) {
					PrivateMsgDao dao = PrivateMsgDao.getDao(context);
					dao.addPrivateMsgList(newmsgs);

					getLocalMsg(from_memberid);
				}
			}
		}

	}
}
