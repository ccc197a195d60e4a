/*
 * Shows hot topics in a pull-down list that loads 10 per page, and opens a topic's detail page
 * when a row is tapped. The inflated view is kept in a field and reused each time onCreateView
 * runs, and page 1 is reloaded every time the view is created. Requests go out through
 * apiGetTopicsFromOOS, and onRequestFinished passes the topics, or null on failure, to updateUI.
 * updateUI replaces or appends to the list and sets the footer state.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dravotra.sft.fresh.http.TopicNodeTopicListRequest;
import com.dravotra.sft.fresh.http.TopicNodeTopicListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.view.adapter.TopicsAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class CommuTabHotFrament extends Fragment implements AdapterView.OnItemClickListener, VoListener, PullDownView.OnPullDownListener {

	private static final String TAG = CommuTabHotFrament.class.getSimpleName();
	private Context context;
	private SS.FreshItemCommuFragHot self;
	private TopicsAdapter adapter;
	private List<Topic> topics = new ArrayList<Topic>();
	private int page = 1;
	/**
	 * Kept across onCreateView calls so the list, adapter and listeners are built only once per
	 * fragment instance.
	 */
	private View convertView;
	/**
	 * The parent activity when the fragment's activity is embedded in one, otherwise the
	 * fragment's own activity; used as the starting point for opening pages.
	 */
	private Activity activity;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = getActivity();
		activity = getActivity();
		if(getActivity().getParent() != null){
			activity = getActivity().getParent();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.i(TAG, "onCreateView ::");
		// Inflating and wiring happen only on the first call; later calls return the same view
		// with its current list.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.fresh_item_commu_frag_hot, null);
			self = new SS.FreshItemCommuFragHot(convertView);
			
			adapter = new TopicsAdapter(context, topics, "hot");
			self.mHotPulldownview.getListView().setAdapter(adapter);
			self.mHotPulldownview.getListView().setOnItemClickListener(this);
			//设置多少条目之后开始自动加载更多
			self.mHotPulldownview.enableAutoFetchMore(true, 1);
			self.mHotPulldownview.setOnPullDownListener(this);
			
			//点击重新加载
			self.mLayoutError.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					self.mLayoutError.setVisibility(View.GONE);
					page = 1;
					apiGetTopicsFromOOS();
				}
			});
			
			Logger.d(TAG, "onResume :: isAdd = " + isAdded() + " isInLayout = " + isInLayout() + " isResumed = " + isResumed() + " isVisible = " + isVisible() + " getUserVisibleHint = " + getUserVisibleHint());
		}
		// A View can have only one parent, so the kept view is detached from its old container
		// before it is returned for reattachment.
		ViewGroup parent = (ViewGroup) convertView.getParent();
		if(parent != null){
			parent.removeView(convertView);
		}
		// Loading page 1 on each view creation refreshes the list whenever the tab's view is
		// rebuilt.
		page = 1;
		apiGetTopicsFromOOS();
		return convertView;
	}

	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(CommuTabHotFrament.class.getSimpleName());
	}
	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(CommuTabHotFrament.class.getSimpleName());
	}
	
	private void apiGetTopicsFromOOS(){
		Logger.i(TAG, "apiGetTopicsFromOOS :: ");
		// The spinner shows only on a first load into an empty list.
		if(page == 1 && topics.size() == 0){
			self.mLayoutError.setVisibility(View.GONE);
			self.mHotProgressBar.setVisibility(View.VISIBLE);
			self.mHotPulldownview.setHideFooter();
		}
		TopicNodeTopicListRequest request = new TopicNodeTopicListRequest();
		request.getParams().put("filter", "hot");
		request.getParams().put("device_id", MiscUtils.getIMEI(context));
		request.getParams().put("page", page);
		request.getParams().put("per_page", 10);
		// The "hot" tag is matched in onRequestFinished and cancelled in onStop.
		request.setTag("hot");
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logger.i(TAG, "onItemClick :: parent = " + parent + " view = " + view + " position = " + position);
		// Position 0 is not a topic row, so topics are read at position - 1.
		if(position != 0){
			Topic topic = (Topic) adapter.getItem(position - 1);
			Intent intent = new Intent();
			intent.setClass(context, TopicDetailActivity.class);
			intent.putExtra("topic", topic);
			intent.putExtra("reply", false);
			JumpManager.openPage(activity, intent);
			
		}
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		self.mHotProgressBar.setVisibility(View.GONE);
		self.mHotPulldownview.setShowHeader();
		self.mHotPulldownview.setShowFooter();
		// A matching list response goes to updateUI without checking its result type; anything
		// else, including null, counts as a failure.
		if(response != null && response instanceof TopicNodeTopicListResponse && response.getTag().equals("hot")){
			TopicNodeTopicListResponse mResponse = (TopicNodeTopicListResponse) response;
			List<Topic> newTopics = mResponse.getTopics();
			updateUI(newTopics);
		}else{
			Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
			if(response != null && response.getResultType() == ResultType.NO_NETWORK){
				self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
				self.mTextError.setText(R.string.fresh_state_connect_exception);
			}
			else{
				self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
				self.mTextError.setText(R.string.fresh_state_no_data);
			}
			// Null keeps existing topics; the error layout shows only if the list is empty.
			updateUI(null);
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
			// Page 1 replaces the list and later pages append.
			if(page == 1){
				topics.clear();
			}
			topics.addAll(newTopics);
			adapter.setTopics(topics);
		}
		self.mHotPulldownview.RefreshComplete();
		self.mHotPulldownview.notifyDidMore();
		if(topics == null || topics.size() == 0){
			self.mHotPulldownview.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
		}else{
			// A page with fewer than 10 topics marks the end, so auto-loading more stops.
			if(newTopics == null || newTopics.size() < 10){
				self.mHotPulldownview.notifyDidMoreNone();
			}
			if(topics == null || topics.size() < 10){
				self.mHotPulldownview.setHideFooter();
			}
		}
	}
	
	@Override
	public void onStop() {
		String requestTagKey = "hot";
		// Cancels pending "hot" requests so they do not finish after the fragment stops.
		VoRequestManager.getRequestQueue().cancelAll(requestTagKey);
		super.onStop();
	}

}
