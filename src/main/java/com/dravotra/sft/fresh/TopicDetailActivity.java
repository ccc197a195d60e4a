/*
 * Shows one topic and its replies in an expandable list, lets the user reply to the topic or to a
 * single reply, and toggles whether the topic is followed. Every request goes through VoNetCenter
 * with this activity as listener, so all results arrive in onRequestFinished, which branches on
 * the response type. A detail response replaces the topic, resets page to 1 and fetches the first
 * reply page; reply pages fill groups; a posted reply is inserted locally instead of reloading the
 * list. Follow state lives only in the cache database under a key built from the topic id, and it
 * is read on start and on each click.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.TopicDetailRequest;
import com.dravotra.sft.fresh.http.TopicDetailResponse;
import com.dravotra.sft.fresh.http.TopicFollowRequest;
import com.dravotra.sft.fresh.http.TopicFollowResponse;
import com.dravotra.sft.fresh.http.TopicReplyListRequest;
import com.dravotra.sft.fresh.http.TopicReplyListResponse;
import com.dravotra.sft.fresh.http.TopicReplyOfReplyRequest;
import com.dravotra.sft.fresh.http.TopicReplyOfReplyResponse;
import com.dravotra.sft.fresh.http.TopicReplyOfTopicRequest;
import com.dravotra.sft.fresh.http.TopicReplyOfTopicResponse;
import com.dravotra.sft.fresh.http.TopicUnfollowRequest;
import com.dravotra.sft.fresh.http.TopicUnfollowResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.GroupReply;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.model.TopicReply;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.TopicDetailAdapter;
import com.dravotra.view.PullDownExpandableListView.OnPullDownListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class TopicDetailActivity extends SwipeBackActivity implements VoListener, 
		OnGroupClickListener, OnChildClickListener, OnPullDownListener {
	/**
	 * Serves as the log tag and as the tag on detail, reply-list and follow requests, so that
	 * onStop can cancel them as one batch.
	 */
	private static final String TAG = TopicDetailActivity.class.getSimpleName();
	
	private Context context;
	/**
	 * Widgets are reached through this field, so it must be built in onCreate before anything
	 * touches the screen.
	 */
	private SS.FreshActivityTopicDetail self;
	/**
	 * Starts as the "topic" intent extra and is replaced by each non-null detail response; its id
	 * keys the requests and the follow cache entry.
	 */
	private Topic topic;
	/**
	 * Shared with the adapter through setGroups: cleared and refilled on page 1, appended to on
	 * later pages, and given locally posted replies.
	 */
	private List<GroupReply> groups = new ArrayList<GroupReply>();
	private TopicDetailAdapter adapter;
	/**
	 * One-based reply page: onMore increments it and updateTopicUI resets it to 1 before the first
	 * page is fetched.
	 */
	private int page = 1;
	/**
	 * Set by validateBeforeSend and then read by both reply requests and by
	 * apiCreateReplyofTopicSuccess, so it reflects the member from the last send attempt.
	 */
	private Member member;
	private String body;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		
		super.onCreate(savedInstanceState);
		
		context = this;
		
		self = new SS.FreshActivityTopicDetail(this);
		initNavibar();
		
		// Must be read before initListview hands it to the adapter and before apiGetTopicDetail
		// needs its id.
		topic = (Topic) getIntent().getSerializableExtra("topic");
		
		initListview();
		apiGetTopicDetail();
		
		self.mTopicDetailEdittext.setImeOptions(EditorInfo.IME_ACTION_SEND);
		// A focused field grows to three top-aligned lines without its icon; when focus is lost it
		// returns to one centred line with the comment icon.
		self.mTopicDetailEdittext.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					self.mTopicDetailEdittext.setLines(3);
					self.mTopicDetailEdittext.setGravity(Gravity.LEFT | Gravity.TOP);
					self.mTopicDetailEdittext.setCompoundDrawables(null, null, null, null);
				} else {
					self.mTopicDetailEdittext.setLines(1);
					self.mTopicDetailEdittext.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
					Drawable drawableLeft = context.getResources().getDrawable(
							R.drawable.fresh_content_comment_ic);
					// setCompoundDrawables draws a drawable only with bounds already set, so a 28
					// by 28 box is given here.
					drawableLeft.setBounds(0, 0, 28, 28);
					self.mTopicDetailEdittext.setCompoundDrawables(drawableLeft, null, null, null);				
				}
			}
		});
		// Only logs each edit; sending is driven by the editor action and the send button.
		self.mTopicDetailEdittext.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Logger.d(TAG, "onTextChanged :: s = " + s);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Logger.d(TAG, "beforeTextChanged :: s = " + s);
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				Logger.d(TAG, "afterTextChanged :: s = " + s);
			}
		});
		// Tapping the error area hides it and retries from the detail request, which chains into
		// the reply fetch again.
		self.mLayoutError.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				self.mTopicDetailErrorLayout.setVisibility(View.GONE);
				self.mLayoutError.setVisibility(View.GONE);
				apiGetTopicDetail();
			}
		});
		// Makes the topic itself the default reply target until createReplyofReply rebinds the
		// send actions.
		createReplyofTopic(topic);	
		updateFollowState(topic);
	}

	private void initListview() {
		adapter = new TopicDetailAdapter(context, topic, groups);
		self.mTopicDetailExlistview.getListView().setAdapter(adapter);
		self.mTopicDetailExlistview.getListView().setOnGroupClickListener(this);
		self.mTopicDetailExlistview.getListView().setOnChildClickListener(this);
		self.mTopicDetailExlistview.getListView().setGroupIndicator(null);
		self.mTopicDetailExlistview.getListView().setSelector(R.drawable.fresh_shape_transparent_bg);
		self.mTopicDetailExlistview.enableAutoFetchMore(true, 1);
		self.mTopicDetailExlistview.setOnPullDownListener(this);
		// The header stays hidden; a refresh still comes in through onRefresh.
		self.mTopicDetailExlistview.setHideHeader();
	}
	
	/**
	 * Follow and unfollow send the topic id and a device id; the local cache changes only after a
	 * successful response.
	 */
	private void apiPutTopicFollow() {
		TopicFollowRequest request = new TopicFollowRequest();
		request.setId(topic.getId());
		request.setDevice_id(MiscUtils.getIMEI(context));
		request.setTag(TAG);
		VoNetCenter.doRequest(context, request, this);
	}
	
	private void apiPutTopicUnfollow() {
		TopicUnfollowRequest request = new TopicUnfollowRequest();
		request.setId(topic.getId());
		request.setDevice_id(MiscUtils.getIMEI(context));
		request.setTag(TAG);
		VoNetCenter.doRequest(context, request, this);
	}
	
	private void apiGetTopicDetail() {
		// The footer is hidden while loading and shown again by onRequestFinished, which also
		// hides the progress bar.
		self.mTopicDetailExlistview.setHideFooter();
		self.mTopicDetailProgressBar.setVisibility(View.VISIBLE);
		TopicDetailRequest request = new TopicDetailRequest();
		request.setId(topic.getId());
		request.setTag(TAG);
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}
	
	private void apiGetTopicReplies() {
		// The full progress bar shows only on a first load into an empty list, so loading further
		// pages does not cover replies already on screen.
		if (page == 1 && groups.size() == 0) {
			self.mTopicDetailProgressBar.setVisibility(View.VISIBLE);
			self.mTopicDetailExlistview.setHideFooter();
		}
		TopicReplyListRequest request = new TopicReplyListRequest();
		request.setId(topic.getId());
		request.getParams().put("page", page);
		// Ten per page matches the checks for fewer than 10 elsewhere: a result or list shorter
		// than this means there is no further page.
		request.getParams().put("per_page", 10);
		request.setTag(TAG);
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}
	
	private void initNavibar() {
		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack.setImageResource(R.drawable.fresh_selector_ic_navi_back);
		self.mFreshNaviBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		self.mFreshNaviTitle.setText(R.string.fresh_title_activity_topic_detail);
		
		self.mFreshNaviForward.setVisibility(View.VISIBLE);
		self.mFreshNaviForward.setImageResource(R.drawable.fresh_selector_ic_navi_follow);
		self.mFreshNaviForward.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// A cached entry under this key means the topic is followed, so the click sends
				// the opposite request.
				String key = "FAVORITE_TOPIC_" + topic.getId();
				Topic favoTopic = CacheUtils.getFreshObjectFromDB(context, key, Topic.class);
				if (favoTopic != null) {
					apiPutTopicUnfollow();
				} else {
					apiPutTopicFollow();
				}
			}
		});
	}
	
	/**
	 * Sets the follow icon from the same cache key that the follow and unfollow responses write.
	 */
	private void updateFollowState(Topic topic) {
		String key = "FAVORITE_TOPIC_" + topic.getId();
		Topic favoTopic = CacheUtils.getFreshObjectFromDB(context, key, Topic.class);
		if (favoTopic != null) {
			self.mFreshNaviForward.setImageResource(R.drawable.fresh_ic_navi_follow_p);
		} else {
			self.mFreshNaviForward.setImageResource(R.drawable.fresh_ic_navi_follow_n);
		}
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		
		// Every response first clears the progress bar and shows the footer; the branches below
		// may hide the footer again.
		self.mTopicDetailProgressBar.setVisibility(View.GONE);
		self.mTopicDetailExlistview.setShowFooter();
		if (response instanceof TopicDetailResponse) {
			TopicDetailResponse mResponse = (TopicDetailResponse) response;
			Topic newTopic = mResponse.getTopic();
			updateTopicUI(newTopic);
			explandAllGroup();
		} else if (response instanceof TopicReplyListResponse) {
			TopicReplyListResponse mResponse = (TopicReplyListResponse) response;
			List<GroupReply> newReplies = mResponse.getGroupReplies();
			updateRepliesUI(newReplies);
			explandAllGroup();
		} else if (response instanceof TopicReplyOfTopicResponse) {
			TopicReplyOfTopicResponse mResponse = (TopicReplyOfTopicResponse) response;
			TopicReply reply = mResponse.getReply();
			if (reply != null) {
				Toast.makeText(context, R.string.fresh_commu_detail_success, Toast.LENGTH_SHORT).show();
				apiCreateReplyofTopicSuccess(reply);
			} else {
				String errorReason = mResponse.getErrorReason();
				if (TextUtils.isEmpty(errorReason)) {
					errorReason = getString(R.string.fresh_commu_detail_failure);
				}
				Toast.makeText(context, errorReason, Toast.LENGTH_SHORT).show();
				// With fewer than 10 groups, less than one page is loaded, so the footer is
				// hidden.
				if (groups == null || groups.size() < 10) {
					self.mTopicDetailExlistview.setHideFooter();
				}
			}
			explandAllGroup();
		} else if (response instanceof TopicReplyOfReplyResponse) {
			TopicReplyOfReplyResponse mResponse = (TopicReplyOfReplyResponse) response;
			TopicReply reply = mResponse.getReply();
			if (reply != null) {
				Toast.makeText(context, R.string.fresh_commu_detail_success, Toast.LENGTH_SHORT).show();
				apiCreateReplyofReplySuccess(reply);
			} else {
				String errorReason = mResponse.getErrorReason();
				if (TextUtils.isEmpty(errorReason)) {
					errorReason = getString(R.string.fresh_commu_detail_failure);
				}
				Toast.makeText(context, errorReason, Toast.LENGTH_SHORT).show();
				if (groups == null || groups.size() < 10) {
					self.mTopicDetailExlistview.setHideFooter();
				}
			}
			explandAllGroup();
		} else if (response instanceof TopicFollowResponse) {
			if (response.getResultType() == ResultType.SUCCESS) {
				String key = "FAVORITE_TOPIC_" + topic.getId();
				// The cache is written only on a successful response, and the toast and icon
				// change only if the write succeeded, so the icon keeps matching what
				// updateFollowState would read.
				boolean result = CacheUtils.saveFreshObjectToDB(context, key, topic);
				if (result) {
					Toast.makeText(context, R.string.fresh_commu_follow_success, Toast.LENGTH_SHORT).show();
					self.mFreshNaviForward.setImageResource(R.drawable.fresh_ic_navi_follow_p);
				}
			} else {
				Toast.makeText(context, R.string.fresh_commu_follow_failure, Toast.LENGTH_SHORT).show();
			}
		} else if (response instanceof TopicUnfollowResponse) {
			if (response.getResultType() == ResultType.SUCCESS) {
				String key = "FAVORITE_TOPIC_" + topic.getId();
				// Unfollow mirrors follow: the cache entry is removed, and the icon is reset only
				// if the removal succeeded.
				boolean result = CacheUtils.removeFreshObjectFromDB(context, key);
				if (result) {
					self.mFreshNaviForward.setImageResource(R.drawable.fresh_ic_navi_follow_n);
					Toast.makeText(context, R.string.fresh_commu_unfollow_success, Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(context, R.string.fresh_commu_unfollow_failure, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Clears the input and builds a group entry from the new reply plus the member found by the
	 * last validation, with an empty child list.
	 */
	private void apiCreateReplyofTopicSuccess(TopicReply reply) {
		self.mTopicDetailEdittext.setText("");
		GroupReply groupReply = new GroupReply();
		groupReply.setId(reply.getId());
		groupReply.setBody(reply.getBody());
		groupReply.setNickname(reply.getNickname());
		groupReply.setCreated_at(reply.getCreated_at());
		groupReply.setMember(member);
		groupReply.setChildReplies(new ArrayList<TopicReply>());
		if (groups == null) {
			groups = new ArrayList<GroupReply>();
		}
		groups.add(groupReply);
		// Re-sorting puts the entry with the greatest created_at first, so a reply created after
		// the others lands at index 0.
		Collections.sort(groups, new GroupReplyComparator());
		adapter.setGroups(groups);
		adapter.notifyDataSetChanged();
		if (groups == null || groups.size() < 10) {
			self.mTopicDetailExlistview.setHideFooter();
		}
	}
	
	/**
	 * Finds the group whose id equals the reply's replyable_id by linear scan; index counts the
	 * groups passed before a match.
	 */
	private void apiCreateReplyofReplySuccess(TopicReply reply) {
		self.mTopicDetailEdittext.setText("");
		int index =0;
		for (GroupReply groupReply : groups) {
			if (groupReply.getId().equals(reply.getReplyable_id())) {
				break;
			}
			index ++;
		}
		// With no match the loop runs off the end; for example, with 3 groups index ends at 3, and
		// the reply is dropped even though the input is already cleared.
		if (index == groups.size()) {
			return;
		}
		GroupReply groupReply = groups.get(index);
		List<TopicReply> childReplies = groupReply.getChildReplies();
		if (childReplies == null) {
			groupReply.setChildReplies(new ArrayList<TopicReply>());
			childReplies = groupReply.getChildReplies();
		}
		childReplies.add(reply);
		groups.set(index, groupReply);
		adapter.setGroups(groups);
		adapter.notifyDataSetChanged();
		if (groups == null || groups.size() < 10) {
			self.mTopicDetailExlistview.setHideFooter();
		}
	}
	
	// Orders replies newest first
	private class GroupReplyComparator implements Comparator<GroupReply> {

		@Override
		public int compare(GroupReply lhs, GroupReply rhs) {
			// The operands are swapped to sort in descending order: if lhs is older than rhs,
			// rhs.compareTo(lhs) is positive, so lhs is placed after rhs.
			return (rhs.getCreated_at().compareTo(lhs.getCreated_at()));
		}
		
	}
	
	/**
	 * Returning true consumes the tap, so the list skips its default collapse and groups stay as
	 * explandAllGroup left them.
	 */
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		Logger.i(TAG, "onGroupClick :: parent = " + parent + " v = " + v + " groupPosition = " + groupPosition + " id = " + id);
		return true;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Logger.i(TAG, "onGroupClick :: parent = " + parent + " v = " + v + " groupPosition = " + groupPosition 
				+ " childPosition = " + childPosition + " id = " + id);
		// Child taps are likewise consumed and only logged.
		return true;
	}
	
	private boolean validateBeforeSend() {
		boolean valid = false;
		// Fills body and member before any request is built; an empty body or a missing member
		// returns false.
		body = self.mTopicDetailEdittext.getText().toString();
		Logger.d(TAG, "validateBeforeSend :: body = " + body);
		if (TextUtils.isEmpty(body)) {
			Toast.makeText(context, R.string.fresh_commu_detail_body_null, Toast.LENGTH_SHORT).show();
		} else {
			member = HelperUtils.getInstance().getMemberFromPref(context);
			// No stored member means the user is not signed in: a toast shows, the login page
			// opens, and nothing is sent.
			if (member == null) {
				Toast.makeText(context, R.string.fresh_commu_create_topic_register, Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(context, UserLoginActivity.class);
				JumpManager.openPage(context, intent);
			} else {
				valid = true;
			}
		}
		return valid;
	}
	
	private void hideInputMethod() {
		// Clearing focus first also fires the focus listener, which shrinks the field back to one
		// line.
		self.mTopicDetailEdittext.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(
				INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(self.mTopicDetailEdittext.getWindowToken(), 0);
	}
	
	/**
	 * Each call replaces both the keyboard send action and the send button listener, so only the
	 * last chosen target receives the next send.
	 */
	public void createReplyofTopic(final Topic topic){
		self.mTopicDetailEdittext.requestFocus();
		String hint = getString(R.string.fresh_commu_item_reply) + getString(R.string.fresh_commu_item_landlord) + ":";
		self.mTopicDetailEdittext.setHint(hint);
		self.mTopicDetailEdittext.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					apiReplyofTopic(topic);
					handled = true;
				}
				return handled;
			}
		});
		self.mTopicDetailSend.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				apiReplyofTopic(topic);
			}
		});
	}
	
	protected void apiReplyofTopic(Topic topic) {
		// Validation has to run first because it sets the body and member fields read below.
		if (validateBeforeSend()) {
			hideInputMethod();
			self.mTopicDetailProgressBar.setVisibility(View.VISIBLE);
			TopicReplyOfTopicRequest request = new TopicReplyOfTopicRequest(context);
			request.setTopicId(topic.getId());
			request.setBody(body);
			request.setMember(member);
			request.setDeviceId(MiscUtils.getIMEI(context));
			VoNetCenter.doRequest(context, request, this);
		}
	}
	
	
	/**
	 * Retargets sending to one reply; the hint names that reply's member and the request carries
	 * the reply's id.
	 */
	public void createReplyofReply(final GroupReply groupReply){
		self.mTopicDetailEdittext.requestFocus();
		String hint = getString(R.string.fresh_commu_item_reply) + groupReply.getMember().getNickname() + ":";
		self.mTopicDetailEdittext.setHint(hint);
		self.mTopicDetailEdittext.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					apiReplyofReply(groupReply);
					handled = true;
				}
				return handled;
			}
		});
		self.mTopicDetailSend.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				apiReplyofReply(groupReply);
			}
		});
	}
	
	protected void apiReplyofReply(GroupReply groupReply) {
		if (validateBeforeSend()) {
			hideInputMethod();
			self.mTopicDetailProgressBar.setVisibility(View.VISIBLE);
			TopicReplyOfReplyRequest request = new TopicReplyOfReplyRequest(context);
			request.setReplyId(groupReply.getId());
			request.setBody(body);
			request.setMember(member);
			request.setDeviceId(MiscUtils.getIMEI(context));
			VoNetCenter.doRequest(context, request, this);
		}
	}
	
	@Override
	public void onBackPressed() {
		// The first back press only leaves the input field, collapsing it; a second press leaves
		// the screen.
		if (self.mTopicDetailEdittext.hasFocus()) {
			self.mTopicDetailEdittext.clearFocus();
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Runs after every data change because newly added groups would otherwise stay collapsed.
	 */
	private void explandAllGroup() {
		int count = adapter.getGroupCount();
		for (int i = 0; i < count; i++) {
			self.mTopicDetailExlistview.getListView().expandGroup(i);
		}
	}
	@Override
	public void onRefresh() {
		Logger.i(TAG, "onRefresh :: ");
		// A refresh reloads the topic, and updateTopicUI then resets page to 1 and reloads the
		// replies.
		apiGetTopicDetail();
	}

	@Override
	public void onMore() {
		// Moves to the next page; updateRepliesUI appends it because page is no longer 1.
		page++;
		apiGetTopicReplies();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// AgentImpl is told of resume and pause, and an event is logged on each resume.
		AgentImpl.getAgentImpl().onResume(this);
		AgentImpl.getAgentImpl().onEvent(context, "from_commu_to_topicdetail");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}
	
	private void updateTopicUI(Topic newTopic) {
		// A null topic is ignored and the old one kept, and then no reply fetch starts, so the
		// reply list loads only after a detail response with a topic.
		if (newTopic != null) {
			topic = newTopic;
			adapter.setTopic(newTopic);
			adapter.notifyDataSetChanged();
			self.mTopicDetailExlistview.RefreshComplete();
			page = 1;
			apiGetTopicReplies();
		}
	}
	
	private void updateRepliesUI(List<GroupReply> newReplies) {
		if (newReplies != null) {
			// Page 1 replaces the list, so a refresh does not duplicate replies.
			if(page == 1) {
				groups.clear();
			}
			groups.addAll(newReplies);
			adapter.setGroups(groups);
			adapter.notifyDataSetChanged();
		}
		self.mTopicDetailExlistview.RefreshComplete();
		self.mTopicDetailExlistview.notifyDidMore();
		if ((groups != null && groups.size() != 0) || (topic != null)) {
			// A result under 10 items means the last page has been reached, so the list is told
			// there is no more to fetch.
			if (newReplies == null || (newReplies.size() < 10)) {
				self.mTopicDetailExlistview.notifyDidMoreNone();
			}
			if (groups == null || groups.size() < 10) {
				self.mTopicDetailExlistview.setHideFooter();
			}
		} else {
			self.mTopicDetailExlistview.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onStop() {
		// Requests tagged with TAG are cancelled before stopping, so no tagged result is delivered
		// to a stopped screen.
		VoRequestManager.getRequestQueue().cancelAll(TAG);
		super.onStop();
	}
	
}
