/*
 * Lists the current device's own topics in pages of 10 and lets the user check topics and delete
 * them with one request. onResume and onRefresh reset to page 1 and fetch, onMore fetches the next
 * page, and onRequestFinished sends list responses to updateUI and delete responses to removing
 * the checked topics. The topics list is shared with TopicsAdapter, and a data-set observer
 * recomputes the checked ids after each adapter change. It then reports delete-enable and
 * select-all state to the host activity through mCallback. The host drives edit mode, select-all
 * and deletion through the OnUpdateSecretFramgentListener methods.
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
import com.dravotra.sft.fresh.http.TopicMultDeleteRequest;
import com.dravotra.sft.fresh.http.TopicMultDeleteResponse;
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
import java.util.Iterator;
import java.util.List;

public class CommuTabMineFrament extends Fragment implements VoListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener, OnUpdateSecretFramgentListener {

    private static final String TAG = CommuTabMineFrament.class.getSimpleName();
    private Context context;
    private SS.FreshItemCommuFragMine self;
    /**
     * The same list instance is handed to the adapter, and updateUI clears and appends to it in
     * place rather than replacing it.
     */
    private List<Topic> topics = new ArrayList<Topic>();
    private TopicsAdapter adapter;
    /**
     * Ids of the checked topics, rebuilt by updateDeleteEnable and onSaveInstanceState. It is the
     * list sent by the delete request and the set that updateUI uses to re-check freshly loaded
     * topics.
     */
    private ArrayList<String> ids = new ArrayList<String>();
    private ArrayList<String> saveIds = new ArrayList<String>();
    /**
     * One-based page number sent to the server; it is reset to 1 on resume, refresh and error tap,
     * and incremented by onMore.
     */
    private int page = 1;

    OnSecretDeletedListener mCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, mCallback stays null, yet updateDeleteEnable and the
            // delete-success branch call it without a check, so the host activity must implement
            // OnSecretDeletedListener.
            mCallback = (OnSecretDeletedListener) activity;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate ::");
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (savedInstanceState != null) {
            saveIds = savedInstanceState.getStringArrayList(TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView ::");
        View convertView = inflater.inflate(R.layout.fresh_item_commu_frag_mine, null);
        self = new SS.FreshItemCommuFragMine(convertView);

        adapter = new TopicsAdapter(context, topics, "mine");
        self.mMinePulldownview.getListView().setAdapter(adapter);
        self.mMinePulldownview.getListView().setOnItemClickListener(this);
        self.mMinePulldownview.enableAutoFetchMore(true, 1);
        self.mMinePulldownview.setOnPullDownListener(this);

        // Each time the adapter reports a change, the checked ids and the host's delete and
        // select-all state are recomputed.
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
                // Retrying from the error layout starts over at page 1, so updateUI replaces the
                // list instead of appending to it.
                page = 1;
                apiGetTopicsFromOOS();
            }
        });

        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(CommuTabMineFrament.class.getSimpleName());
        // Every resume reloads the first page, so topics changed elsewhere appear when the user
        // returns.
        page = 1;
        apiGetTopicsFromOOS();
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(CommuTabMineFrament.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.i(TAG, "onSaveInstanceState ::");
        ids.clear();
        List<Topic> topics = adapter.getTopics();
        for (Topic topic : topics) {
            if (topic.isChecked()) {
                ids.add(topic.getId());
            }
        }
        outState.putStringArrayList(TAG, ids);
        super.onSaveInstanceState(outState);
    }

    private void apiGetTopicsFromOOS() {
        // The spinner is shown only for a first load into an empty list; refreshes and next-page
        // loads keep the current rows visible.
        if (page == 1 && topics.size() == 0) {
            self.mLayoutError.setVisibility(View.GONE);
            self.mMineProgressBar.setVisibility(View.VISIBLE);
            self.mMinePulldownview.setHideFooter();
        }

        TopicNodeTopicListRequest request = new TopicNodeTopicListRequest();
        request.getParams().put("filter", "mine");
        request.getParams().put("device_id", MiscUtils.getIMEI(context));
        request.getParams().put("page", page);
        request.getParams().put("per_page", 10);
        // The "mine" tag selects this response in onRequestFinished and lets onStop cancel pending
        // list requests.
        request.setTag("mine");
        request.setShouldCache(true);

        VoNetCenter.doRequest(context, request, this);
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onRequestFinished :: response = " + response);
        self.mMineProgressBar.setVisibility(View.GONE);
        self.mMinePulldownview.RefreshComplete();
        self.mMinePulldownview.setHideFooter();
        if (response != null && response instanceof TopicNodeTopicListResponse && response.getTag().equals("mine")) {
            if (response.getResultType() == ResultType.SUCCESS) {
                TopicNodeTopicListResponse mResponse = (TopicNodeTopicListResponse) response;
                List<Topic> newTopics = mResponse.getTopics();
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
                // Passing null keeps the loaded topics and stops the pull-down indicators; the
                // error layout appears only if nothing is loaded.
                updateUI(null);
            }
        } else if (response != null && response instanceof TopicMultDeleteResponse) {
            if (response.getResultType() == ResultType.SUCCESS) {
                List<Topic> topics = adapter.getTopics();
                // Removing through the iterator edits the adapter's list during the loop without a
                // ConcurrentModificationException. Only topics still checked when the response
                // arrives are dropped.
                Iterator<Topic> it = topics.iterator();
                while (it.hasNext()) {
                    Topic topic = it.next();
                    if (topic.isChecked())
                        it.remove();
                }
                adapter.setTopics(topics);
                // Reports the completed deletion to the host activity.
                mCallback.onSelectedDelete(0, true);
                Toast.makeText(context, R.string.fresh_commu_mine_mult_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.fresh_commu_mine_mult_failure, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not a topic row, so it is ignored and later positions are shifted by one:
        // position 1 opens topic 0.
        if (position != 0) {
            Topic topic = (Topic) adapter.getItem(position - 1);

            // Deleted and unapproved topics only show a toast; only approved, undeleted topics
            // open TopicDetailActivity.
            if (topic.isDeleted()) { // delete
                Toast.makeText(context, R.string.fresh_commu_item_delete, Toast.LENGTH_SHORT).show();
            } else if (!topic.isApproved()) { // not approve
                Toast.makeText(context, R.string.fresh_commu_item_not_approved, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.setClass(context, TopicDetailActivity.class);
                intent.putExtra("topic", topic);
                startActivity(intent);
            }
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
            for (Topic topic : newTopics) {
                // Topics whose id is already in ids come back checked, so a selection carries over
                // to reloaded topics.
                if (ids.contains(topic.getId())) {
                    topic.setChecked(true);
                }
            }

            if (page == 1) {
                topics.clear();
            }
            topics.addAll(newTopics);
            adapter.setTopics(topics);
        }

        self.mMinePulldownview.RefreshComplete();
        self.mMinePulldownview.notifyDidMore();

        if (topics == null || topics.size() == 0) {
            self.mMinePulldownview.setHideFooter();
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {

            // Fewer than 10 new topics, the per_page size, means there are no more pages. For
            // example, a page returning 4 stops auto-fetching, and a failed load (null) does the
            // same.
            if (newTopics == null || newTopics.size() < 10) {
                self.mMinePulldownview.notifyDidMoreNone();
            }

            // The footer stays hidden while the whole list is under one page, e.g. 7 topics from
            // page 1.
            if (topics == null || topics.size() < 10) {
                self.mMinePulldownview.setHideFooter();
            }
        }
    }

    @Override
    public void onStop() {
        // Only list requests carry the "mine" tag; the delete request is tagged TAG and is not
        // cancelled here.
        VoRequestManager.getRequestQueue().cancelAll("mine");
        super.onStop();
    }

    private void apiMultUnfollowTopic() {
        TopicMultDeleteRequest request = new TopicMultDeleteRequest();
        request.setDevice_id(MiscUtils.getIMEI(context));
        // ids holds the checked topics as last computed by updateDeleteEnable or
        // onSaveInstanceState.
        request.setIds(ids);
        request.setTag(TAG);

        VoNetCenter.doRequest(context, request, this);
    }

    private void updateDeleteEnable() {
        ids.clear();
        List<Topic> topics = adapter.getTopics();
        for (Topic topic : topics) {
            if (topic.isChecked()) {
                ids.add(topic.getId());
            }
        }

        // Delete is enabled when at least one topic is checked.
        if (ids == null || ids.size() == 0) {
            mCallback.onDeleteEnable(0, false);
        } else {
            mCallback.onDeleteEnable(0, true);
        }

        // Select-all is reported true only when the checked count equals the topic count, e.g. 3
        // of 3. With an empty list both counts are 0, so it is also reported true.
        if (ids == null || ids.size() != topics.size()) {
            mCallback.onSelectedAll(0, false);
        } else {
            mCallback.onSelectedAll(0, true);
        }
    }

    @Override
    public void onUpdateSelectState(boolean selectAll) {
        List<Topic> topics = adapter.getTopics();
        for (Topic topic : topics) {
            // Applies select-all or clear-all to every loaded topic, then redraws the list and
            // updates the host's button state.
            topic.setChecked(selectAll);
        }
        adapter.setTopics(topics);
        adapter.notifyDataSetChanged();

        updateDeleteEnable();
    };

    @Override
    public void onUpdateEditState(boolean editable) {
        adapter.setEditable(editable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doDeleteChecked() {
        apiMultUnfollowTopic();
    }
}
