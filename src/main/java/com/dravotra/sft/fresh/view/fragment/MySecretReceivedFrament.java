/*
 * Lists replies addressed to this device, fetched over the network ten per page, with
 * pull-to-refresh and automatic load-more. Each response passes through updateUI. It drops replies
 * the user deleted earlier, which are remembered as preference entries, and re-checks replies
 * whose ids were selected before a state save. In edit mode the host activity drives selection and
 * deletion through OnUpdateSecretFramgentListener. This fragment reports delete and select-all
 * availability back through OnSecretDeletedListener with type 1, and an adapter observer rebuilds
 * ids from the checked replies after every change.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.TopicDetailActivity;
import com.dravotra.sft.fresh.http.TopicReplyMeListRequest;
import com.dravotra.sft.fresh.http.TopicReplyMeListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.GroupReply;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.view.adapter.ReplyMeAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MySecretReceivedFrament extends Fragment implements VoListener, PullDownView.OnPullDownListener, AdapterView.OnItemClickListener, OnUpdateSecretFramgentListener {
    private static final String TAG = MySecretReceivedFrament.class.getSimpleName();

    private Context context;
    /**
     * Backing list handed to the adapter; updateUI appends to it, clearing it first on page 1.
     */
    private List<GroupReply> groups = new ArrayList<GroupReply>();
    private ReplyMeAdapter adapter;
    /**
     * Ids of checked replies. It survives recreation through onSaveInstanceState and is rebuilt by
     * updateDeleteEnable whenever the adapter reports a change.
     */
    private ArrayList<String> ids = new ArrayList<String>();
    private SS.FreshItemCommuFragReplyMe self;
    OnSecretDeletedListener mCallback;
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Use the container activity as the callback; if it doesn't implement
        // the interface, mCallback stays null
        try {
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
            // Restored ids take effect in updateUI, which re-checks matching replies as pages
            // arrive.
            ids = savedInstanceState.getStringArrayList(TAG);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView ::");
        View convertView = inflater.inflate(R.layout.fresh_item_commu_frag_reply_me, null);
        self = new SS.FreshItemCommuFragReplyMe(convertView);

        adapter = new ReplyMeAdapter(context, groups);
        self.mExlistview.getListView().setAdapter(adapter);
        self.mExlistview.getListView().setOnItemClickListener(this);
        self.mExlistview.enableAutoFetchMore(true, 1);
        self.mExlistview.setOnPullDownListener(this);
        // Every notifyDataSetChanged on the adapter recomputes ids and updates the host's delete
        // and select-all state, which needs mCallback to have been set in onAttach.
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
                Logger.i(TAG, "onClick ::");
                self.mLayoutError.setVisibility(View.GONE);
                // Tapping the error view hides it and retries from the first page.
                page = 1;
                apiGetMyRepliesFromOOS();
            }
        });
        return convertView;
    }

    @Override
    public void onResume() {
        Logger.i(TAG, "onResume ::");
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(MySecretReceivedFrament.class.getSimpleName());
        page = 1;
        apiGetMyRepliesFromOOS();
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(MySecretReceivedFrament.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.i(TAG, "onSaveInstanceState ::");
        ids.clear();
        List<GroupReply> groupReplies = adapter.getGroups();
        for (GroupReply reply : groupReplies) {
            if (reply.isChecked()) {
                ids.add(reply.getId());
            }
        }

        Logger.d(TAG, "");
        outState.putStringArrayList(TAG, ids);
        super.onSaveInstanceState(outState);
    }

    /**
     * 1-based page number sent with each request; onRefresh and onResume reset it, and onMore
     * advances it.
     */
    private int page = 1;

    private void apiGetMyRepliesFromOOS() {
        // The full-screen progress bar appears only for a first-page load with nothing listed yet;
        // otherwise the existing rows stay visible during the request.
        if (page == 1 && groups.size() == 0) {
            self.mLayoutError.setVisibility(View.GONE);
            self.mProgressBar.setVisibility(View.VISIBLE);
            self.mExlistview.setHideFooter();
        }
        TopicReplyMeListRequest request = new TopicReplyMeListRequest();
        request.getParams().put("device_id", MiscUtils.getIMEI(context));
        request.getParams().put("page", page);
        // Page size 10 matches the thresholds in updateUI that decide whether more pages remain.
        request.getParams().put("per_page", 10);
        // Tagging with TAG lets onStop cancel every pending request from this fragment in one
        // call.
        request.setTag(TAG);
        request.setShouldCache(true);
        VoNetCenter.doRequest(context,request,this);
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onRequestFinished :: response = " + response);

        self.mProgressBar.setVisibility(View.GONE);
        self.mExlistview.setShowHeader();
        self.mExlistview.setShowFooter();

        // A null or unexpected response takes the failure path. It shows a toast, picks the error
        // image and text by whether the result type is NO_NETWORK, and calls updateUI(null), which
        // ends the refresh indicators and keeps existing rows.
        if (response != null && response instanceof TopicReplyMeListResponse) {
            TopicReplyMeListResponse mResponse = (TopicReplyMeListResponse) response;

            Logger.i(TAG, "onRequestFinished :: replies : " + mResponse.getGroupReplies());

            List<GroupReply> newReplies = mResponse.getGroupReplies();

            updateUI(newReplies);
        } else {
            Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
            if (response != null && response.getResultType() == ResultType.NO_NETWORK) {
                self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
                self.mTextError.setText(R.string.fresh_state_connect_exception);
            } else {
                self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
                self.mTextError.setText(R.string.fresh_state_no_data);
            }
            updateUI(null);
        }
    }

    @Override
    public void onRefresh() {
        Logger.i(TAG, "onRefresh ::");
        page = 1;
        apiGetMyRepliesFromOOS();
    }

    @Override
    public void onMore() {
        Logger.i(TAG, "onMore ::");
        page++;
        apiGetMyRepliesFromOOS();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.i(TAG, "onItemClick :: " + ("parent = " + parent + " view = " + view + " position = " + position + " id = " + id));
        // Position 0 is not treated as a reply, so the adapter index is one less than the
        // position; position 3 opens item 2.
        if (position != 0) {
            GroupReply groupReply = (GroupReply) adapter.getItem(position - 1);
            Intent intent = new Intent();
            intent.setClass(context, TopicDetailActivity.class);
            // The detail page receives a Topic built only from the reply's topic id and body.
            Topic topic = new Topic();
            topic.setId(groupReply.getTopic_id());
            topic.setBody(groupReply.getReplyable_body());
            intent.putExtra("topic", topic);
            context.startActivity(intent);
        }
    }

    private void updateUI(List<GroupReply> newReplies) {
        // Counted before locally deleted replies are filtered out, so a page of 10 with 3 hidden
        // still counts as full and load-more stays enabled.
        int fetchedCount = newReplies == null ? 0 : newReplies.size();
        if (newReplies != null) {

            Iterator<GroupReply> it = newReplies.iterator();
            while (it.hasNext()) {
                GroupReply reply = it.next();
                String key = "MARK_DELETE_REPLY_" + reply.getId();
                String value = CacheUtils.getCacheFromPrefs(context, key, null);
                // A non-empty preference value under MARK_DELETE_REPLY_ plus the id means the user
                // deleted this reply earlier, so it is dropped from the page.
                if (!TextUtils.isEmpty(value)) {
                    it.remove();
                } else {
                    if (ids.contains(reply.getId())) {
                        reply.setChecked(true);
                    }
                }
            }

            if (page == 1) {
                groups.clear();
            }
            groups.addAll(newReplies);
            adapter.notifyDataSetChanged();
        }

        // Both indicators are completed on success and failure alike, so the pull-down view is
        // released after every response.
        self.mExlistview.RefreshComplete();
        self.mExlistview.notifyDidMore();

        if (groups == null || groups.size() == 0) {
            self.mExlistview.setHideFooter();
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            // Fewer than 10 fetched rows, or a failed request, tells the view no more pages
            // remain; fewer than 10 rows in total also hides the footer.
            if (newReplies == null || fetchedCount < 10) {
                self.mExlistview.notifyDidMoreNone();
            }
            if (groups == null || groups.size() < 10) {
                self.mExlistview.setHideFooter();
            }
        }
    }

    @Override
    public void onStop() {
        // Cancel the request that userTag equals TAG.
        VoRequestManager.getRequestQueue().cancelAll(TAG);
        super.onStop();
    }

    private void markDeletedAndSaveToDb() {
        // Removes checked replies in place from the list the adapter returns.
        List<GroupReply> groupReplies = adapter.getGroups();
        Iterator<GroupReply> it = groupReplies.iterator();
        while (it.hasNext()) {
            GroupReply reply = it.next();
            if (reply.isChecked()) {
                it.remove();
            }
        }
        // The ids must be written to preferences before the notifyDataSetChanged below. That call
        // makes the observer run updateDeleteEnable, which rebuilds ids from the remaining
        // unchecked replies and leaves it empty.
        for (String id : ids) {
            String key = "MARK_DELETE_REPLY_" + id;
            CacheUtils.saveCacheToPrefs(context, key, id);
        }
        mCallback.onSelectedDelete(1, true);
        Toast.makeText(context, R.string.fresh_commu_mine_mult_success, Toast.LENGTH_SHORT).show();
        adapter.setGroups(groups);
        adapter.notifyDataSetChanged();

        // Same empty-list and short-list handling as updateUI, applied to the replies left after
        // deletion.
        if (groups == null || groups.size() == 0) {
            self.mExlistview.setHideFooter();
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            if (groups == null || groups.size() < 10) {
                self.mExlistview.setHideFooter();
            }
        }
    }

    private void updateDeleteEnable() {
        ids.clear();
        List<GroupReply> groupReplies = adapter.getGroups();
        for (GroupReply reply : groupReplies) {
            if (reply.isChecked()) {
                ids.add(reply.getId());
            }
        }

        // Delete is enabled when at least one reply is checked.
        if (ids == null || ids.size() == 0) {
            mCallback.onDeleteEnable(1, false);
        } else {
            mCallback.onDeleteEnable(1, true);
        }

        // Select-all is reported when every reply is checked. With an empty list, 0 equals 0, so
        // select-all is reported as true while delete stays disabled.
        if (ids != null && ids.size() == groupReplies.size()) {
            mCallback.onSelectedAll(1, true);
        } else {
            mCallback.onSelectedAll(1, false);
        }
    }

    @Override
    public void onUpdateSelectState(boolean selectAll) {
        List<GroupReply> groupReplies = adapter.getGroups();
        // Checks or unchecks every reply. notifyDataSetChanged already runs updateDeleteEnable
        // through the observer, and the direct call repeats it.
        for (GroupReply reply : groupReplies) {
            reply.setChecked(selectAll);
        }
        adapter.setGroups(groupReplies);
        adapter.notifyDataSetChanged();
        updateDeleteEnable();
    }

    @Override
    public void onUpdateEditState(boolean editable) {
        // Switches the adapter's editable flag; this method leaves the replies' checked flags as
        // they are.
        adapter.setEditable(editable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doDeleteChecked() {
        markDeletedAndSaveToDb();
    }
}
