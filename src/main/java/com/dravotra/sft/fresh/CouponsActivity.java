/*
 * Fetches the coupon list through VoNetCenter into an in-memory list that CouponAdapter shows
 * inside a PullDownView, and swaps in an error layout whenever that list is empty. Start-up,
 * pull-down and a tap on the error layout all send the same request, and only a successful reply
 * replaces the list. Tapping a coupon starts UseCouponActivity for a result. When this page was
 * opened from the order, the 153 result and its data go back to the caller and the page closes.
 * fromOrder and productsTotal are read once from the intent and also decide which rows get the
 * usable mark.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.CouponsRequest;
import com.dravotra.sft.fresh.http.CouponsResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Coupon;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.view.PullDownView;


import java.util.ArrayList;
import java.util.List;

/**
 * The device's coupons (GET /coupons). A tapped coupon opens UseCouponActivity. When started from
 * the order (extra FROM_PRODUCT_ORDER, with PRODUCTS_TOTAL) its result 153 is passed back.
 */
public class CouponsActivity extends BaseActivity implements VoListener, PullDownView.OnPullDownListener,
		AdapterView.OnItemClickListener {

	private static final String TAG = CouponsActivity.class.getSimpleName();
	private static final int REQUEST_USE_COUPON = 1;
	/**
	 * This must match the code UseCouponActivity returns and the code OrderCreateActivity checks,
	 * or the chosen coupon never reaches the order.
	 */
	private static final int RESULT_USE_COUPON = 153;
	/**
	 * The pattern used to parse the server's start and end times; the offset is quoted, so it is
	 * matched as fixed text.
	 */
	private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'+'08:00";

	private SS.FreshActivityCoupons self;
	private Context context;
	private boolean fromOrder;
	/**
	 * 0 when the extra is missing. In order mode an EXCEED coupon would then count as usable only
	 * with a threshold of 0 or less.
	 */
	private float productsTotal;
	/**
	 * Final, so the adapter always reads the same list; refreshes clear and refill it in place.
	 */
	private final List<Coupon> coupons = new ArrayList<Coupon>();
	private CouponAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityCoupons(this);
		fromOrder = getIntent().getBooleanExtra(CommonDefine.IntentField.FROM_PRODUCT_ORDER, false);
		productsTotal = getIntent().getFloatExtra(CommonDefine.IntentField.PRODUCTS_TOTAL, 0);

		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.finishPage(CouponsActivity.this);
			}
		});
		self.mLayoutError.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onRefresh();
			}
		});

		adapter = new CouponAdapter();
		self.mPullDownView.getListView().setAdapter(adapter);
		self.mPullDownView.getListView().setOnItemClickListener(this);
		self.mPullDownView.getListView().setSelector(R.drawable.fresh_shape_transparent_bg);
		self.mPullDownView.setOnPullDownListener(this);
		self.mPullDownView.setHideFooter();
		onRefresh();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JumpManager.finishPage(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void apiGetCoupons() {
		CouponsRequest request = new CouponsRequest();
		request.getParams().put("device_id", MiscUtils.getIMEI(context));
		request.getParams().put("api_key", MiscUtils.getMetaValue(context, "aihuo_api_key"));
		// Caching is turned off for this request so every refresh asks the server again.
		request.setShouldCache(false);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onRefresh() {
		apiGetCoupons();
	}

	@Override
	public void onMore() {
		// All coupons come in one reply.
		self.mPullDownView.notifyDidMoreNone();
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// The listener may receive other response types; those are ignored and the pull-down state
		// is left as it is.
		if (!(response instanceof CouponsResponse)) {
			return;
		}
		// Ends the refresh animation and hides the load-more footer, since there is never a second
		// page.
		self.mPullDownView.RefreshComplete();
		self.mPullDownView.notifyDidMoreNone();
		self.mPullDownView.setHideFooter();
		boolean ok = response.getResultType() == ResultType.SUCCESS;
		// On failure the old list is kept, so coupons already shown stay visible after a failed
		// refresh. A null list from the server counts as empty.
		if (ok) {
			coupons.clear();
			List<Coupon> got = ((CouponsResponse) response).getCoupons();
			if (got != null) {
				coupons.addAll(got);
			}
			adapter.notifyDataSetChanged();
		}
		// Chosen by the list, not by the result. A failure with no coupons yet and NO_NETWORK
		// shows the no-network picture; a success with zero coupons, or any other failure, shows
		// the no-data one.
		if (coupons.isEmpty()) {
			self.mLayoutError.setVisibility(View.VISIBLE);
			self.mPullDownView.setVisibility(View.GONE);
			boolean noNet = !ok && response.getResultType() == ResultType.NO_NETWORK;
			self.mImgError.setImageResource(noNet ? R.drawable.fresh_icon_nonet : R.drawable.fresh_icon_nodata);
			self.mTextError.setText(noNet ? R.string.fresh_state_connect_exception : R.string.fresh_state_no_data);
		} else {
			self.mLayoutError.setVisibility(View.GONE);
			self.mPullDownView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the pull-down header.
		if (position < 1 || position > coupons.size()) {
			return;
		}
		// Rows are offset by the header, so with 3 coupons, positions 1 to 3 map to indexes 0 to
		// 2; anything past the last row was already rejected.
		Coupon coupon = coupons.get(position - 1);
		// Such coupons are still listed, with blank money and condition text in getView, but
		// tapping them does nothing.
		if (coupon.getCategory() == null || coupon.getCondition() == null) {
			return;
		}
		Intent intent = new Intent(context, UseCouponActivity.class);
		intent.putExtra(CommonDefine.IntentField.COUPON, coupon);
		// Passes the order total on, or 0 outside order mode.
		intent.putExtra(CommonDefine.IntentField.PRODUCTS_TOTAL, productsTotal);
		JumpManager.openPageForResult(this, intent, REQUEST_USE_COUPON);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Outside order mode a returned coupon is ignored and this list stays open.
		if (fromOrder && requestCode == REQUEST_USE_COUPON && resultCode == RESULT_USE_COUPON) {
			// The data intent goes back unchanged, so the caller reads the coupon extras that
			// UseCouponActivity put in it.
			setResult(RESULT_USE_COUPON, data);
			JumpManager.finishPage(this);
		}
	}

	/**
	 * Enabled, and, for an EXCEED condition in order mode, the total reaches the threshold. For
	 * example, a total of 50 against a threshold of 60 is not usable, while 60 is. Outside order
	 * mode the threshold is not checked.
	 */
	private boolean isUsable(Coupon coupon) {
		return coupon.isEnabled() && (coupon.getCondition() != Coupon.CouponCondition.EXCEED
				|| !fromOrder || productsTotal >= coupon.getAdditional_condition());
	}

	/**
	 * Rows come straight from the coupons list, with their view holder stored in each recycled
	 * view's tag.
	 */
	private class CouponAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return coupons.size();
		}

		@Override
		public Object getItem(int position) {
			return coupons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SS.FreshItemCoupon item;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_coupon, null);
				item = new SS.FreshItemCoupon(convertView);
				convertView.setTag(item);
			} else {
				item = (SS.FreshItemCoupon) convertView.getTag();
			}
			Coupon coupon = coupons.get(position);
			item.mCouponTitleText.setText(coupon.getTitle());
			item.mCouponCheckbox.setVisibility(View.GONE);
			Coupon.CouponCategory category = coupon.getCategory();
			if (category != null) {
				// When the category format contains the checked character, the money is multiplied
				// by 10 before formatting, so 0.8 is shown as 8.0; otherwise it is shown as it is.
				String money = category.desc.contains("折") ? "" + (coupon.getMoney() * 10) : "" + coupon.getMoney();
				item.mCouponMoneyText.setText(String.format(category.desc, money));
			} else {
				item.mCouponMoneyText.setText("");
			}
			Coupon.CouponCondition condition = coupon.getCondition();
			item.mCouponConditionText.setText(condition == null ? ""
					: String.format(condition.desc, coupon.getAdditional_condition()));
			// Both times are reduced to year-month-day and joined into one validity line.
			String start = DateUtils.formatDate(DateUtils.parseDate(coupon.getStart_time(), DATE_PATTERN), "yyyy-MM-dd");
			String end = DateUtils.formatDate(DateUtils.parseDate(coupon.getEnd_time(), DATE_PATTERN), "yyyy-MM-dd");
			item.mCouponEffectiveText.setText(start + "至" + end);
			boolean enabled = coupon.isEnabled();
			// Exactly one of the enabled and disabled labels shows.
			item.mCouponEnableText.setVisibility(enabled ? View.VISIBLE : View.GONE);
			item.mCouponDisenableText.setVisibility(enabled ? View.GONE : View.VISIBLE);
			// The usable mark appears only in order mode, and only for coupons that pass isUsable.
			item.mCouponUseableText.setVisibility(fromOrder && isUsable(coupon) ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
}
