/*
 * Shows the newest topics in pages of 10, fetched with the "new" filter, and opens a tapped
 * topic's detail page through JumpManager. The inflated view is kept in convertView and reused
 * across onCreateView calls, each of which reloads page 1. onRefresh and onMore drive further
 * loads, and onRequestFinished passes results to updateUI, which replaces or appends to the topics
 * list shared with the adapter. Pending "new" requests are cancelled in onStop.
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

public class CommuTabNewFrament extends Fragment implements AdapterView.OnItemClickListener, VoListener, PullDownView.OnPullDownListener {

    private static final String TAG = CommuTabNewFrament.class.getSimpleName();
    /**
     * Built once and returned again from later onCreateView calls, so the list and its loaded
     * topics outlive the fragment's view being destroyed and recreated.
     */
    private View convertView;
    private Context context;
    private Activity activity;
    private SS.FreshItemCommuFragNew self;
    private List<Topic> topics = new ArrayList<Topic>();
    private TopicsAdapter adapter;
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate ::");
        super.onCreate(savedInstanceState);
        context = getActivity();
        // When the activity is nested inside a parent activity, the parent is used to open detail
        // pages in onItemClick.
        activity = getActivity();
        if (getActivity().getParent() != null)
            activity = getActivity().getParent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView ::");
        // Setup runs only on the first call; later calls reuse the view, view holder and adapter.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fresh_item_commu_frag_new, null);
            self = new SS.FreshItemCommuFragNew(convertView);

            adapter = new TopicsAdapter(context, topics, "new");
            self.mNewPulldownview.getListView().setAdapter(adapter);
            self.mNewPulldownview.getListView().setOnItemClickListener(this);
            self.mNewPulldownview.enableAutoFetchMore(true, 1);
            self.mNewPulldownview.setOnPullDownListener(this);

            self.mLayoutError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    self.mLayoutError.setVisibility(View.GONE);
                    page = 1;
                    apiGetTopicsFromOOS();
                }
            });

            Logger.d(TAG, "onResume :: isAdd = " + this.isAdded() + " isInLayout = " + this.isInLayout() + " isResumed = " + this.isResumed()
                    + " isVisible = " + this.isVisible() + " getUserVisibleHint = " + this.getUserVisibleHint());
        }

        // A View can have only one parent, so the cached view is detached from its previous
        // container before it is returned for reattachment.
        ViewGroup parent = (ViewGroup) convertView.getParent();
        if (parent != null) {
            parent.removeView(convertView);
        }

        // The first page is fetched here rather than in onResume, so it reloads whenever the view
        // is requested again.
        page = 1;
        apiGetTopicsFromOOS();

        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(CommuTabNewFrament.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(CommuTabNewFrament.class.getSimpleName());
    }

    private void apiGetTopicsFromOOS() {
        Logger.i(TAG, "apiGetTopicsFromOOS :: ");
        // The spinner is shown only for an initial load into an empty list; later loads keep the
        // current rows visible.
        if (page == 1 && topics.size() == 0) {
            self.mLayoutError.setVisibility(View.GONE);
            self.mNewProgressBar.setVisibility(View.VISIBLE);
            self.mNewPulldownview.setHideFooter();
        }

        TopicNodeTopicListRequest request = new TopicNodeTopicListRequest();
        request.getParams().put("filter", "new");
        request.getParams().put("device_id", MiscUtils.getIMEI(context));
        request.getParams().put("page", page);
        request.getParams().put("per_page", 10);
        request.setTag("new");
        request.setShouldCache(true);

        VoNetCenter.doRequest(context, request, this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.i(TAG, "onItemClick :: parent = " + parent + " view = " + view + " position = " + position);
        // Position 0 is not a topic row; position 1 maps to topic 0.
        if (position != 0) {
            Topic topic = (Topic) adapter.getItem(position - 1);
            Intent intent = new Intent();
            intent.setClass(context, TopicDetailActivity.class);
            intent.putExtra("topic", topic);
            // The "reply" extra is false for every detail page opened from this list.
            intent.putExtra("reply", false);
            JumpManager.openPage(activity, intent);
        }
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onRequestFinished :: response = " + response);
        self.mNewProgressBar.setVisibility(View.GONE);
        self.mNewPulldownview.setShowHeader();
        self.mNewPulldownview.setShowFooter();
        // Any list response tagged "new" is treated as data without checking its result type.
        // Anything else, including null, takes the failure path.
        if (response != null && response instanceof TopicNodeTopicListResponse && response.getTag().equals("new")) {

            TopicNodeTopicListResponse mResponse = (TopicNodeTopicListResponse) response;
            List<Topic> newTopics = mResponse.getTopics();
            Logger.d(TAG, "onRequestFinished :: newTopics = " + newTopics);
            updateUI(newTopics);
        } else {
            Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
            if (response != null && response.getResultType() == ResultType.NO_NETWORK) {
                self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
                self.mTextError.setText(R.string.fresh_state_connect_exception);
            } else {
                self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
                self.mTextError.setText(R.string.fresh_state_no_data);
            }
            // Passing null keeps the existing topics, and the error layout appears only when the
            // list is empty.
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

    private void updateUI(List<Topic> newTopics) {
        if (newTopics != null) {
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                topics.clear();
            }
            topics.addAll(newTopics);
            adapter.setTopics(topics);
        }

        self.mNewPulldownview.RefreshComplete();
        self.mNewPulldownview.notifyDidMore();

        if (topics == null || topics.size() == 0) {
            self.mNewPulldownview.setHideFooter();
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            // Fewer than 10 new topics (the per_page size) ends auto-fetching, e.g. page 3
            // returning 6 rows; a failed load ends it too.
            if (newTopics == null || newTopics.size() < 10) {
                self.mNewPulldownview.notifyDidMoreNone();
            }

            // The footer stays hidden while the total is under one page, e.g. 8 topics.
            if (topics == null || topics.size() < 10) {
                self.mNewPulldownview.setHideFooter();
            }
        }
    }

    @Override
    public void onStop() {
        // Cancels only pending requests tagged "new" when the fragment stops.
        VoRequestManager.getRequestQueue().cancelAll("new");
        super.onStop();
    }
}
