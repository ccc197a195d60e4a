/*
 * Shows the tracking history of one order's shipment as a list with the newest entry highlighted.
 * onCreate reads the Order from the "order" intent extra and fills the shared list from a
 * per-order cache, so rows appear before the network answers. It then sends a request with this
 * activity as listener. onRequestFinished replaces the list with the reply's entries, puts them
 * newest-first, refreshes the adapter and writes the list back to the same cache key.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.http.ExpressInfoRequest;
import com.dravotra.sft.fresh.http.ExpressInfoResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.ExpressData;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class ExpressInfoActivity extends SwipeBackActivity implements VoListener {

	private static final String TAG = ExpressInfoActivity.class.getSimpleName();
	/**
	 * Shared by the adapter and the response handler. Index 0 is treated as the latest entry, so
	 * the list must stay newest-first.
	 */
	private List<ExpressData> mExpressData = new ArrayList<ExpressData>();

	private Order mOrder;

	private BaseAdapter mAdapter = new BaseAdapter() {

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SS.FreshItemExpressinfo item;
			// Row views are recycled, so a new holder is built and tagged only when there is no
			// view to reuse.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.fresh_item_expressinfo, null);
				item = new SS.FreshItemExpressinfo(convertView);
				convertView.setTag(item);
			} else {
				item = (SS.FreshItemExpressinfo) convertView.getTag();
			}

			ExpressData d = (ExpressData) getItem(position);

			// Only row 0 shows the coloured icon. The next line sets the grey icon from this
			// result, so each row shows exactly one of the two icons.
			item.mImgIconExpressState.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
			item.mImgIconExpressStateGray.setVisibility(item.mImgIconExpressState.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			item.mTextExpressState.setText(d.getContent());
			item.mTextExpressTime.setText(d.getTime());
			// The top connector line is hidden on the first row so the timeline starts at that
			// row.
			item.mTopVLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

			item.mTextExpressState.setTextColor(position == 0 ? getResources().getColor(R.color.fresh_color_green) :
					getResources().getColor(R.color.fresh_color_text_light_dark));
			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return mExpressData.get(position);
		}

		@Override
		public int getCount() {
			return mExpressData.size();
		}
	};
	private SS.FreshActivityExpressInfo self;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		self = new SS.FreshActivityExpressInfo(this);
		// The order is used directly below without a null check, so callers must always pass the
		// "order" extra.
		mOrder = (Order) getIntent().getSerializableExtra("order");

		// The cache key includes the order id, so each order keeps its own saved history.
		List<ExpressData> cacheDatas = CacheUtils.getFreshObjectsFromPrefs(this, "22_EXPRESS_INFO" + mOrder.getId(), ExpressData.class);
		if (cacheDatas != null && cacheDatas.size() > 0) {
			mExpressData.addAll(cacheDatas);
		}

		self.mListView.setAdapter(mAdapter);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				JumpManager.finishPage(ExpressInfoActivity.this);
			}
		});

		self.mTextExpressNum.setText(mOrder.getExpress_number());
		// Shows the enum's name() until a reply replaces it with the carrier text name.
		self.mTextComName.setText(mOrder.getExpressType().name());

		// Only these two carriers set an icon; any other type keeps the layout's default image.
		if (mOrder.getExpressType() == Order.ExpressType.SHUN_FENG) {
			self.mImgIconCom.setImageResource(R.drawable.fresh_icon_express_shunfeng);
		}

		if (mOrder.getExpressType() == Order.ExpressType.YUAN_TONG) {
			self.mImgIconCom.setImageResource(R.drawable.fresh_icon_express_yuantong);
		}

		apiGetExpressData();
	}

	private void apiGetExpressData() {
		ExpressInfoRequest request = new ExpressInfoRequest();
		// Sends the express type's name field and the tracking number as the query parameters.
		request.getParams().put("com", mOrder.getExpressType().name);
		request.getParams().put("nu", mOrder.getExpress_number());
		// Passing this as listener routes the reply to onRequestFinished.
		VoNetCenter.doRequest(this, request, this);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onResponse :: response = " + response);

		// A null or unexpected response returns early, so the cached rows stay on screen.
		if (response == null || !(response instanceof ExpressInfoResponse)) return;

		ExpressInfoResponse re = (ExpressInfoResponse) response;
		// An empty reply also keeps the cached rows instead of blanking the list.
		if (re.getExpressInfo() == null || re.getExpressInfo().getDatas().size() <= 0) return;

		mExpressData.clear();
		// When the order is "asc" in any case, the entries are copied in reverse. For example,
		// three entries [A, B, C] become [C, B, A], so the last entry of the reply lands at row 0.
		// Any other value is copied as is.
		if ("asc".equals(re.getExpressInfo().getOrd().toLowerCase())) {
			for (int i = re.getExpressInfo().getDatas().size()-1; i >= 0; i--) {
				mExpressData.add(re.getExpressInfo().getDatas().get(i));
			}
		} else {
			mExpressData.addAll(re.getExpressInfo().getDatas());
		}
		mAdapter.notifyDataSetChanged();
		// Saved after display so the next visit to this order opens with this list.
		CacheUtils.saveFreshObjectsToPrefs(this, "22_EXPRESS_INFO" + mOrder.getId(), mExpressData);

		self.mTextComName.setText(re.getExpressInfo().getExpTextName());
		// The mail number is kept as the view's tag; the visible text is not changed.
		self.mTextExpressNum.setTag(re.getExpressInfo().getMailNo());
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				JumpManager.finishPage(this);
				handle = true;
				break;
		}
		// Back finishes through JumpManager and reports the key as handled. Other keys fall
		// through to the default handling.
		return (handle) ? handle : super.onKeyDown(keyCode, event);
	}
}
