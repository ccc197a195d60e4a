/*
 * Shows a pull-to-refresh, paged list of topics fetched with the "best" filter, ten per page, and
 * opens a topic's detail page when a row is tapped. onCreateView, onRefresh, onMore and the error
 * layout's click handler each set page and then call apiGetTopicsFromOOS. The result arrives in
 * onRequestFinished, which hands it to updateUI to merge into the shared topics list and set the
 * list's header, footer and error states. The request tag "best" is used when sending, when
 * accepting the response and when cancelling in onStop, so all three must change together.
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

/**
 * 精华
 */
public class CommuTabBestFrament extends Fragment implements AdapterView.OnItemClickListener,VoListener,PullDownView.OnPullDownListener{
	private static final String TAG = CommuTabBestFrament.class.getSimpleName();
	
	private Context context;
	/**
	 * Activity used to open the detail page: the hosting activity's parent when it has one,
	 * otherwise the same activity as context.
	 */
	private Activity activity;
	
	/**
	 * Root view kept across onCreateView calls, so the list, adapter and loaded topics survive
	 * when the view is recreated.
	 */
	private View convertView;
	private SS.FreshItemCommuFragBest self;
	
	private TopicsAdapter adapter;
	/**
	 * Backing list shared with the adapter; updateUI clears it for page 1 and appends to it for
	 * later pages.
	 */
	private List<Topic> topics = new ArrayList<Topic>();
	
	/**
	 * One-based page number sent to the server; reset to 1 on view creation, refresh and retry,
	 * and incremented by onMore.
	 */
	private int page = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG,"onCreate ::");	
		super.onCreate(savedInstanceState);
		context = getActivity();
		activity = getActivity();
		if(getActivity().getParent() != null){
			activity = getActivity().getParent();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		Logger.i(TAG,"onCreateView ::");
		// Build and wire up the view only on the first call; later calls reuse it.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fresh_item_commu_frag_best, null);
			self = new SS.FreshItemCommuFragBest(convertView);
			
			adapter = new TopicsAdapter(context, topics,"best");
			self.mBestPulldownview.getListView().setAdapter(adapter);
			self.mBestPulldownview.getListView().setOnItemClickListener(this);
			self.mBestPulldownview.enableAutoFetchMore(true, 1);
			self.mBestPulldownview.setOnPullDownListener(this);

			self.mLayoutError.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					self.mLayoutError.setVisibility(View.GONE);
					page = 1;
					apiGetTopicsFromOOS();
				}
			});
			Logger.d(TAG, "onResume :: isAdd = " + isAdded()+" isInLayout = " + isInLayout()
						+" isResumed = " + isResumed()+" isVisible = " + isVisible()
						+" getUserVisibleHint = " + getUserVisibleHint());
		}
		// A view can have only one parent, so the cached view is detached from its previous
		// container before it is returned for reattachment.
		ViewGroup parent = (ViewGroup) convertView.getParent();
		if (parent != null) {
			parent.removeView(convertView);
		}
		// Every view creation reloads from the first page.
		page = 1;
		apiGetTopicsFromOOS();
		
		return convertView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(CommuTabBestFrament.class.getSimpleName());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(CommuTabBestFrament.class.getSimpleName());
	}

	private void apiGetTopicsFromOOS(){
		Logger.i(TAG, "apiGetTopicsFromOOS :: ");
		// The progress bar and hidden footer appear only on a first load with nothing shown; a
		// refresh over existing rows relies on the pull-down header instead.
		if(page == 1 && topics.size() == 0){
			self.mLayoutError.setVisibility(View.GONE);
			self.mBestProgressBar.setVisibility(View.VISIBLE);
			self.mBestPulldownview.setHideFooter();
		}
		//调用服务器接口
		TopicNodeTopicListRequest request = new TopicNodeTopicListRequest(); 
		request.getParams().put("filter", "best");
		request.getParams().put("device_id", MiscUtils.getIMEI(context));
		request.getParams().put("page", page);
		// Page size of 10; updateUI compares result counts with this same 10 to decide whether
		// more pages exist.
		request.getParams().put("per_page", 10);
		request.setTag("best");

		request.setShouldCache(true);//设置缓存

		VoNetCenter.doRequest(context,request,this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Logger.i(TAG,"onItemClick :: parent = " + parent+" view = " +view+" position = "+ position);
		// Position 0 opens nothing; other rows map to adapter item position - 1, so tapping
		// position 3 opens item 2.
		if(position != 0){
			// 跳转Topic详情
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
		// Restore the header and footer that the first load hid, whatever the outcome.
		self.mBestProgressBar.setVisibility(View.GONE);
		self.mBestPulldownview.setShowHeader();
		self.mBestPulldownview.setShowFooter();
		// Only a topic-list response carrying this fragment's "best" tag is used; anything else,
		// including null, is handled as a failure.
		if(response != null && response instanceof TopicNodeTopicListResponse && response.getTag().equals("best")){
			TopicNodeTopicListResponse mResponse = (TopicNodeTopicListResponse)response;
			List<Topic> newTopics = mResponse.getTopics();
			updateUI(newTopics);
		}else{
			Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
			// The error image and text are only set here; updateUI makes them visible only when no
			// topics are held.
			if(response != null && response.getResultType() == VoListener.ResultType.NO_NETWORK){
				self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
				self.mTextError.setText(R.string.fresh_state_connect_exception);
			}else{
				self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
				self.mTextError.setText(R.string.fresh_state_no_data);
			}			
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
		page++;
		apiGetTopicsFromOOS();
	}
	
	private void updateUI(List<Topic> newTopics){
		// A null list, as passed on failure, leaves the existing rows untouched.
		if(newTopics != null){
			if(page==1){
				topics.clear();
			}
			topics.addAll(newTopics);
			adapter.setTopics(topics);
		}
		self.mBestPulldownview.RefreshComplete();
		
		self.mBestPulldownview.notifyDidMore();
		if(topics == null || topics.size() == 0){
			self.mBestPulldownview.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
		}else{
			// A short page ends paging: if page 1 had 10 rows and page 2 returns 4,
			// notifyDidMoreNone is called but the footer stays because 14 rows are held; if page 1
			// returns 7, the footer is hidden as well.
			if(newTopics == null || newTopics.size() < 10){
				self.mBestPulldownview.notifyDidMoreNone();
			}
			if(topics == null || topics.size() < 10){
				self.mBestPulldownview.setHideFooter();
			}
		}
	}
	
	@Override
	public void onStop() {
		// Cancel pending requests tagged "best" so no response reaches this fragment after it
		// stops.
		VoRequestManager.getRequestQueue().cancelAll("best");
		super.onStop();
	}
}
