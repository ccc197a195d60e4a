/*
 * Shows a pull-to-refresh, paged list of topics fetched with the "checking" filter, ten per page;
 * tapping a row only shows a toast saying the topic cannot be opened. Loading starts from
 * onCreateView, onRefresh, onMore or the error layout, each of which sets page before calling
 * apiGetTopicsFromOOS. The response comes back through onRequestFinished into updateUI, which
 * merges it into topics and sets the header, footer and error states. The "checking" tag ties
 * together the request, the response check and the cancellation in onStop.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.http.TopicNodeTopicListRequest;
import com.dravotra.sft.fresh.http.TopicNodeTopicListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.view.adapter.TopicsAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核中
 */
public class CommuTabCheckingFrament extends Fragment implements VoListener,AdapterView.OnItemClickListener,PullDownView.OnPullDownListener{
	private static final String TAG = CommuTabCheckingFrament.class.getSimpleName();
	
	private Context context;
	
	private View convertView;
	private SS.FreshItemCommuFragChecking self;
	
	private TopicsAdapter adapter;
	/**
	 * The same list instance is handed to the adapter; page 1 results replace its contents and
	 * later pages append.
	 */
	private List<Topic> topics = new ArrayList<Topic>();

	/**
	 * One-based page index; onMore increments it before requesting, and the other triggers reset
	 * it to 1.
	 */
	private int page = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG,"onCreate ::");
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		Logger.i(TAG,"onCreateView ::");
		// Inflate and configure only on the first call; the cached view keeps the adapter and
		// loaded rows when the view is recreated.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fresh_item_commu_frag_checking, null);
			self = new SS.FreshItemCommuFragChecking(convertView);
			adapter = new TopicsAdapter(context, topics,"checking");
			self.mCheckingPulldownview.getListView().setAdapter(adapter);
			self.mCheckingPulldownview.getListView().setOnItemClickListener(this);
			// Transparent selector, so rows show no pressed highlight, since tapping them opens
			// nothing.
			self.mCheckingPulldownview.getListView().setSelector(R.drawable.fresh_shape_transparent_bg);
			self.mCheckingPulldownview.enableAutoFetchMore(true, 1);
			self.mCheckingPulldownview.setOnPullDownListener(this);

			// Retry from the error layout: hide it and reload the first page.
			self.mLayoutError.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					self.mLayoutError.setVisibility(View.GONE);
					page = 1;
					apiGetTopicsFromOOS();
				}
			});
		}
		// Detach the cached view from any earlier parent, since adding a view that already has a
		// parent throws.
		ViewGroup parent = (ViewGroup) convertView.getParent();
		if (parent != null) {
			parent.removeView(convertView);
		}

		page = 1;
		apiGetTopicsFromOOS();
		
		return convertView;
	}
	

	
	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(CommuTabCheckingFrament.class.getSimpleName());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(CommuTabCheckingFrament.class.getSimpleName());
	}

	private void apiGetTopicsFromOOS(){
		Logger.i(TAG, "apiGetTopicsFromOOS :: ");
		// Full-screen progress only when nothing has been loaded yet; later loads show through the
		// pull-down header or footer.
		if(page == 1 && topics.size() == 0){
			self.mLayoutError.setVisibility(View.GONE);
			self.mCheckingProgressBar.setVisibility(View.VISIBLE);
			self.mCheckingPulldownview.setHideFooter();
		}
		//调用服务器接口
		TopicNodeTopicListRequest request = new TopicNodeTopicListRequest(); 
		request.getParams().put("filter", "checking");
		request.getParams().put("device_id", MiscUtils.getIMEI(context));
		request.getParams().put("page", page);
		request.getParams().put("per_page", 10);
		request.setTag("checking");

		request.setShouldCache(true);//设置缓存

		VoNetCenter.doRequest(context,request,this);
	}
	


	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Always clear the loading state, including the footer hidden during the first load,
		// before handling the result.
		self.mCheckingProgressBar.setVisibility(View.GONE);
		self.mCheckingPulldownview.setShowHeader();
		self.mCheckingPulldownview.setShowFooter();
		// Responses of another type or tag are treated as failures and leave the current rows in
		// place.
		if(response != null && response instanceof TopicNodeTopicListResponse && response.getTag().equals("checking")){
			TopicNodeTopicListResponse mResponse = (TopicNodeTopicListResponse)response;
			List<Topic> newTopics = mResponse.getTopics();
			updateUI(newTopics);
		}else{
			Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
			// A no-network result gets its own image and text; any other failure shows the no-data
			// state.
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 未审核的主题不可打开
		Toast.makeText(context, R.string.fresh_commu_item_not_approved, Toast.LENGTH_SHORT).show();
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
		// On failure newTopics is null, so only the pull-down state and the error layout are
		// updated.
		if(newTopics != null){
			if(page==1){
				topics.clear();
			}
			topics.addAll(newTopics);
			adapter.setTopics(topics);
		}
		self.mCheckingPulldownview.RefreshComplete();
		
		self.mCheckingPulldownview.notifyDidMore();
		// The error layout appears only when the list is still empty after merging.
		if(topics == null || topics.size() == 0){
			self.mCheckingPulldownview.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
		}else{
			// Fewer than 10 new rows marks the last page: with 20 rows held, a page 3 that returns
			// 0 rows calls notifyDidMoreNone.
			if(newTopics == null || newTopics.size() < 10){
				self.mCheckingPulldownview.notifyDidMoreNone();
			}
			if(topics == null || topics.size() < 10){
				self.mCheckingPulldownview.setHideFooter();
			}
		}
	}
	
	@Override
	public void onStop() {
		// Drop queued "checking" requests so a late response does not update a stopped fragment.
		VoRequestManager.getRequestQueue().cancelAll("checking");
		super.onStop();
	}

}
