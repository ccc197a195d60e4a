/*
 * Shows the member's inbox private messages in a pull-down list, fetching them page by page from
 * the server and reading them back from local storage through PrivateMsgDao. onCreateView, the
 * error layout and the pull-down callbacks set page and then call apiGetInboxPrivateMsgFromOOS.
 * The answer arrives in onRequestFinished, which saves any returned messages to the DAO and calls
 * updateUI, which loads the same page from the DAO into msgs. Because updateUI reads local
 * storage, it also runs after a failed request, so messages stored earlier can still be shown.
 * page must be set before each request, since both the request and the DAO read use it.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.PrivateMsgChatActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.http.PrivateMsgListRequest;
import com.dravotra.sft.fresh.http.PrivateMsgListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.PrivateMsgAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgInboxFrament extends Fragment implements VoListener, AdapterView.OnItemClickListener, PullDownView.OnPullDownListener {
	private static final String TAG = PrivateMsgInboxFrament.class.getSimpleName();
	private SS.FreshItemCommuFragChecking views;
	private Context context;
	private PrivateMsgAdapter adapter;
	/**
	 * The same list object is handed to the adapter, so updateUI changes it in place and then
	 * notifies the adapter.
	 */
	private List<PrivateMsg> msgs = new ArrayList<PrivateMsg>();

	private static int PER_PAGE = 10;
	private static String FILTER = "inbox";
	/**
	 * Zero-based page index. 0 means the first page and makes updateUI replace msgs instead of
	 * appending to them.
	 */
	private int page = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		this.context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.i(TAG, "onCreateView ::");
		View convertView = inflater.inflate(R.layout.fresh_item_commu_frag_checking, null);
		views = new SS.FreshItemCommuFragChecking(convertView);

		adapter = new PrivateMsgAdapter(this.context, msgs);
		views.mCheckingPulldownview.getListView().setAdapter(adapter);
		views.mCheckingPulldownview.getListView().setOnItemClickListener(this);
		views.mCheckingPulldownview.enableAutoFetchMore(true, 1);
		views.mCheckingPulldownview.setOnPullDownListener(this);
		// Tapping the error layout hides it and reloads from the first page.
		views.mLayoutError.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				views.mLayoutError.setVisibility(View.GONE);
				page = 0;
				apiGetInboxPrivateMsgFromOOS();
			}
		});

		page = 0;
		apiGetInboxPrivateMsgFromOOS();

		return convertView;
	}

	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(PrivateMsgInboxFrament.class.getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(PrivateMsgInboxFrament.class.getSimpleName());
	}

	private void apiGetInboxPrivateMsgFromOOS() {
		Logger.i(TAG, "apiGetInboxPrivateMsgFromOOS :: ");
		// The spinner appears only when nothing is on screen yet; a refresh over existing rows
		// keeps them visible.
		if (page == 0 && msgs.size() == 0) {
			views.mCheckingProgressBar.setVisibility(View.VISIBLE);
			views.mCheckingPulldownview.setHideFooter();
		}
		views.mLayoutError.setVisibility(View.GONE);
		PrivateMsgListRequest request = new PrivateMsgListRequest();
		request.getParams().put("filter", FILTER);
		request.getParams().put("per_page", PER_PAGE);
		// page is the 0-based offset index of the local list; the server's pages start at 1.
		request.getParams().put("page", page + 1);

		Member member = HelperUtils.getInstance().getMemberFromPref(context);
		request.getParams().put("member_id", member.getId());
		request.getParams().put("password", member.getPassword());

		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Spinner, header and footer are reset before the result is checked, so the list is usable
		// again after either outcome.
		views.mCheckingProgressBar.setVisibility(View.GONE);
		views.mCheckingPulldownview.setShowHeader();
		views.mCheckingPulldownview.setShowFooter();
		// Responses of any other type are ignored, leaving the list and the indicators as reset
		// above.
		if (response instanceof PrivateMsgListResponse) {
			if (response.getResultType() == ResultType.SUCCESS) {
				PrivateMsgListResponse mResponse = (PrivateMsgListResponse) response;
				List<PrivateMsg> newMsgs = mResponse.getMsgs();
				// A successful response with a null list stores nothing, but updateUI still reads
				// whatever the DAO already holds for this page.
				if (newMsgs != null) {
					PrivateMsgDao dao = PrivateMsgDao.getDao(context);
					dao.addPrivateMsgList(newMsgs);
				}

				updateUI();
			} else {
				Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
				if (response != null && response.getResultType() == ResultType.NO_NETWORK) {
					// The error image and text chosen here are seen only if updateUI then finds
					// msgs empty and shows the error layout.
					views.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
					views.mTextError.setText(R.string.fresh_state_connect_exception);
				} else {
					views.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
					views.mTextError.setText(R.string.fresh_state_no_data);
				}
				updateUI();
			}
		}
	}

	/**
	 * Builds the visible rows from local storage rather than from the response: one page chosen by
	 * page and PER_PAGE, sorted on created_at with false as the order flag, limited to the current
	 * member. Page 0 replaces msgs and later pages append; an empty read leaves msgs as it was.
	 */
	private void updateUI() {
		List<PrivateMsg> newMsgs = new ArrayList<PrivateMsg>();
		PrivateMsgDao util = PrivateMsgDao.getDao(this.context);
		Member member = HelperUtils.getInstance().getMemberFromPref(context);
		newMsgs = util.getPrivateMsgList(context, page, PER_PAGE, "created_at", false, member.getId());
		Logger.i(TAG, "updateUI :: newmsgs.size = " + newMsgs.size());

		if (newMsgs != null && newMsgs.size() != 0) {
			if (page == 0) {
				msgs.clear();
			}
			msgs.addAll(newMsgs);
			adapter.notifyDataSetChanged();
		}

		views.mCheckingPulldownview.RefreshComplete();
		views.mCheckingPulldownview.notifyDidMore();
		if (msgs == null || msgs.size() == 0) {
			views.mCheckingPulldownview.setHideFooter();
			views.mLayoutError.setVisibility(View.VISIBLE);
		} else {
			// A short page means there is nothing more to load. For example, if page 2 returns 4
			// rows, msgs holds 24 and further loading stops, but the footer stays because 24 is
			// not below 10. A first page of 6 rows both stops loading and hides the footer.
			if (newMsgs == null || newMsgs.size() < PER_PAGE) {
				views.mCheckingPulldownview.notifyDidMoreNone();
			}
			if (msgs == null || msgs.size() < PER_PAGE) {
				views.mCheckingPulldownview.setHideFooter();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logger.i(TAG, "onItemClick :: position =" + position + "msgs.size = " + msgs.size());
		// Position 0 is skipped and the adapter is read at position - 1, so list positions run one
		// ahead of the adapter's items.
		if (position >= 1) {
			PrivateMsg msg = (PrivateMsg) adapter.getItem(position - 1);
			Logger.i(TAG, "onItemClick :: msg =" + msg);
			Intent intent = new Intent();
			intent.setClass(context, PrivateMsgChatActivity.class);
			// The tapped PrivateMsg is passed to PrivateMsgChatActivity under the "msg" extra.
			intent.putExtra("msg", msg);
			JumpManager.openPage(context, intent);
		}
	}

	@Override
	public void onRefresh() {
		Logger.i(TAG, "onRefresh");
		page = 0;
		apiGetInboxPrivateMsgFromOOS();
	}

	@Override
	public void onMore() {
		// Moves to the next page; updateUI appends that page because page is no longer 0.
		page++;
		apiGetInboxPrivateMsgFromOOS();
	}
}
