/*
 * Shows the user's followed topics in a pull-down list that loads 10 per page, and lets the user
 * check topics and unfollow them in one batch. Every list request goes through apiGetTopicsFromOOS
 * with the current page, and onRequestFinished passes the result to updateUI, which replaces the
 * list on page 1 and appends on later pages. Whenever the adapter's data changes, the ids of
 * checked topics are gathered into ids, and the host activity is told whether delete and
 * select-all should be on. The host drives edit mode, select-all and delete through the
 * OnUpdateSecretFramgentListener methods. The batch unfollow request sends ids, and on success it
 * drops the checked topics from the list and from the cache.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.TopicDetailActivity;
import com.dravotra.sft.fresh.http.TopicFollowMultDeleteRequest;
import com.dravotra.sft.fresh.http.TopicFollowMultDeleteResponse;
import com.dravotra.sft.fresh.http.TopicNodeTopicListRequest;
import com.dravotra.sft.fresh.http.TopicNodeTopicListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.view.adapter.TopicsAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommuTabFollowedFrament extends Fragment implements VoListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener, OnUpdateSecretFramgentListener {

	private static final String TAG = CommuTabFollowedFrament.class.getSimpleName();
	private Context context;
	private SS.FreshItemCommuFragFollowed self;
	private TopicsAdapter adapter;
	private List<Topic> topics = new ArrayList<Topic>();
	private int page = 1;
	/**
	 * Ids of the checked topics, rebuilt from scratch by updateDeleteEnable and
	 * onSaveInstanceState; it is the list sent by the unfollow request and is used by updateUI to
	 * re-check topics that arrive in new pages.
	 */
	private ArrayList<String> ids = new ArrayList<String>();
	/**
	 * Filled only in onCreate, from the list onSaveInstanceState stored under the TAG key.
	 */
	private ArrayList<String> saveIds = new ArrayList<String>();
	
	//用于通知Activity来更新UI状态
	OnSecretDeletedListener mCallback;
	/**
	 * Passed with every host callback so the activity can tell which tab the state belongs to.
	 */
	private static final int FRAGMENT_TYPE_FOLLOWED= 2;
	
	//宿主activity未实现回调接口时忽略
	 @Override
	 public void onAttach(Activity activity) {
	     super.onAttach(activity);
	     try {
	         mCallback = (OnSecretDeletedListener) activity;
	     } catch (ClassCastException e) {
	     }
	 }
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate :: savedInstanceState = " + savedInstanceState);
		super.onCreate(savedInstanceState);
		context = getActivity();
		if(savedInstanceState  != null){
			saveIds = savedInstanceState.getStringArrayList(TAG);
			Logger.d(TAG, "onCreate :: saveIds = " + saveIds);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.i(TAG, "onCreateView ::");
		View convertView = inflater.inflate(R.layout.fresh_item_commu_frag_followed, null);
		// self wraps the inflated view and gives access to the pull-down list, progress bar and
		// error layout used throughout.
		self = new SS.FreshItemCommuFragFollowed(convertView);
		
		adapter = new TopicsAdapter(context, topics, "followed");
		self.mFollowedPulldownview.getListView().setAdapter(adapter);
		self.mFollowedPulldownview.getListView().setOnItemClickListener(this);
		//设置多少条目之后开始自动加载更多
		self.mFollowedPulldownview.enableAutoFetchMore(true, 1);
		self.mFollowedPulldownview.setOnPullDownListener(this);
		
		// Any adapter change, including a checkbox toggle, re-collects the checked ids so the
		// host's delete and select-all state follows the list.
		adapter.registerDataSetObserver(new DataSetObserver() {
		
			@Override
			public void onChanged() {
				updateDeleteEnable();
				super.onChanged();
			}
		});
		
		self.mLayoutError.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				self.mLayoutError.setVisibility(View.GONE);
				// A retry starts again from page 1, so updateUI replaces the list rather than
				// appending to it.
				page = 1;
				apiGetTopicsFromOOS();
			}
		});
		
		return convertView;
	}

	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(CommuTabFollowedFrament.class.getSimpleName());
		// Every resume reloads page 1, which replaces the current list with a fresh one.
		page = 1;
		apiGetTopicsFromOOS();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(CommuTabFollowedFrament.class.getSimpleName());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Logger.i(TAG, "onSaveInstanceState ::");
		// Re-collects the checked ids right before saving, so the bundle holds the checks as they
		// are now.
		ids.clear();
		List<Topic> topics = adapter.getTopics();
		for(Topic topic : topics){
			if(topic.isChecked()){
				ids.add(topic.getId());
			}
		}
		outState.putStringArrayList(TAG, ids);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Get followed topics from OOS
	 */
	private void apiGetTopicsFromOOS(){
		// The spinner shows only on a first load into an empty list; a refresh over existing items
		// leaves the list visible.
		if(page == 1 && topics.size() == 0){
			self.mLayoutError.setVisibility(View.GONE);
			self.mFollowedProgressBar.setVisibility(View.VISIBLE);
			self.mFollowedPulldownview.setHideFooter();
		}
		TopicNodeTopicListRequest request = new TopicNodeTopicListRequest();
		request.getParams().put("filter", "followed");
		request.getParams().put("device_id", MiscUtils.getIMEI(context));
		request.getParams().put("page", page);
		request.getParams().put("per_page", 10);
		// The "followed" tag is what onRequestFinished matches on and what onStop cancels.
		request.setTag("followed");
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Progress and refresh indicators are reset for every response, including batch unfollow
		// results.
		self.mFollowedProgressBar.setVisibility(View.GONE);
		self.mFollowedPulldownview.RefreshComplete();
		self.mFollowedPulldownview.setShowFooter();
		if(response != null && response instanceof TopicNodeTopicListResponse && response.getTag().equals("followed")){
			if(response.getResultType() == ResultType.SUCCESS){
				TopicNodeTopicListResponse mResponse = (TopicNodeTopicListResponse) response;
				List<Topic> newTopics = mResponse.getTopics();
				updateUI(newTopics);
			}
			else{
				Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
				// The error icon and text depend on the result type: NO_NETWORK gets the
				// connection message and any other failure gets the no-data message.
				if(response != null && response.getResultType() == ResultType.NO_NETWORK){
					self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
					self.mTextError.setText(R.string.fresh_state_connect_exception);
				}else{
					self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
					self.mTextError.setText(R.string.fresh_state_no_data);
				}
				// Passing null keeps the current topics, so the error layout appears only when the
				// list is already empty.
				updateUI(null);
			}
		}else if(response != null && response instanceof TopicFollowMultDeleteResponse){
			if(response.getResultType() == ResultType.SUCCESS){
				List<Topic> topics = adapter.getTopics();
				// Removing through the iterator lets checked topics be dropped while looping; each
				// removed topic's cached entry under "FAVORITE_TOPIC_" plus its id is deleted too.
				for(Iterator<Topic> it = topics.iterator(); it.hasNext();){
					Topic topic = it.next();
					if(topic.isChecked()){
						it.remove();
						//移除数据库中取消关注的话题（缓存）
						String key = "FAVORITE_TOPIC_" + topic.getId();
						CacheUtils.removeFreshObjectFromDB(context, key);
					}
				}
				//设置新的数据给Adapter
				adapter.setTopics(topics);
				
				//删除选中 通知Activity更新UI
				mCallback.onSelectedDelete(FRAGMENT_TYPE_FOLLOWED, true);
				Toast.makeText(context, R.string.fresh_commu_unfollow_mult_success, Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(context, R.string.fresh_commu_unfollow_mult_failure, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is not a topic row, so the topic for a tapped row is at position - 1 in the
		// adapter.
		if(position != 0){
			Topic topic = (Topic) adapter.getItem(position - 1);
			// Topics that are not approved only show a toast and are not opened.
			if(!topic.isApproved()){
				Toast.makeText(context, R.string.fresh_commu_item_not_approved, Toast.LENGTH_SHORT).show();
				return;
			}
			Intent intent = new Intent();
			intent.setClass(context, TopicDetailActivity.class);
			intent.putExtra("topic", topic);
			startActivity(intent);
		}
	}

	@Override
	public void onRefresh() {
		page = 1;
		apiGetTopicsFromOOS();
	}

	@Override
	public void onMore() {
		page ++;
		apiGetTopicsFromOOS();
	}
	
	private void updateUI(List<Topic> newTopics){
		if(newTopics != null){
			for(Topic topic : newTopics){
				// Keeps checks across reloads: if ids holds "5" and the new page contains topic 5,
				// that topic comes back checked.
				if(ids.contains(topic.getId())){
					topic.setChecked(true);
				}
			}
			// Page 1 replaces the list and later pages append, e.g. two full pages give 20 topics.
			if(page == 1){
				topics.clear();
			}
			topics.addAll(newTopics);
			adapter.setTopics(topics);
		}
		self.mFollowedPulldownview.RefreshComplete();
		self.mFollowedPulldownview.notifyDidMore();
		if(topics == null || topics.size() == 0){
			self.mFollowedPulldownview.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
		}else{
			// Fewer than the 10 requested per page means the last page was reached; a page of 7
			// stops further auto-loading.
			if(newTopics == null || newTopics.size() < 10){
				self.mFollowedPulldownview.notifyDidMoreNone();
			}
			// A total under 10 fits on one page, so the footer is hidden.
			if(topics == null || topics.size() < 10){
				self.mFollowedPulldownview.setHideFooter();
			}
		}
	}

	@Override
	public void onStop() {
		String requestTagKey = "followed";
		// Drops pending list requests tagged "followed" when the fragment stops.
		VoRequestManager.getRequestQueue().cancelAll(requestTagKey);
		super.onStop();
	}
	
	
	/**
	 * 请求接口，批量取消关注
	 */
	private void apiMultUnfollowTopic(){
		TopicFollowMultDeleteRequest request = new TopicFollowMultDeleteRequest();
		request.setDevice_id(MiscUtils.getIMEI(context));
		// Sends ids as last gathered by updateDeleteEnable or onSaveInstanceState.
		request.setIds(ids);
		request.setTag(TAG);
		VoNetCenter.doRequest(context, request, this);
	}

	
	/**
	 * 更新删除图标状态
	 */
	private void updateDeleteEnable() {
		ids.clear();
		List<Topic> topics = adapter.getTopics();
		for (Topic topic : topics) {
			if (topic.isChecked()) {
				ids.add(topic.getId());
			}
		}
		// 设置删除图标可以用
		if (ids != null && ids.size() != 0) {
			mCallback.onDeleteEnable(FRAGMENT_TYPE_FOLLOWED, true);
		} else {
			mCallback.onDeleteEnable(FRAGMENT_TYPE_FOLLOWED, false);
		}

		// Select-all is reported only when every topic is checked; with an empty list both sizes
		// are 0, so it is reported as true.
		if (ids != null && ids.size() == topics.size()) {
			mCallback.onSelectedAll(FRAGMENT_TYPE_FOLLOWED, true);
		} else {
			mCallback.onSelectedAll(FRAGMENT_TYPE_FOLLOWED, false);
		}

	}


	@Override
	public void onUpdateSelectState(boolean selectAll) {
		List<Topic> topics = adapter.getTopics();
		for(Topic topic : topics){
			// Checks or unchecks every topic. The notify call and the explicit updateDeleteEnable
			// both bring ids and the host state in line with the new selection.
			topic.setChecked(selectAll);
		}
		adapter.setTopics(topics);
		adapter.notifyDataSetChanged();
		
		//更新选中、删除状态
		updateDeleteEnable();
	}

	@Override
	public void onUpdateEditState(boolean editable) {
		// Switches the adapter between normal and checkbox mode and redraws the rows.
		adapter.setEditable(editable);
		adapter.notifyDataSetChanged();	
	}

	
	@Override
	public void doDeleteChecked() {
		apiMultUnfollowTopic();
	}
	

}
