/*
 * Shows the member's coin total and a list of options taken from R.array.fresh_gold_moneys. A
 * tapped row is routed by comparing its text with string resources. One row opens verification,
 * one opens the product list and one opens a new topic. The total comes from the member stored in
 * prefs.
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

import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class GoldMoneyActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {
	private SS.FreshActivityGoldMoney self;

	/**
	 * Loaded in onCreate before the adapter is attached, because getCount and getView read it.
	 */
	private String[] arrays;

	private Context context;

	private BaseAdapter myAdapter = new BaseAdapter() {
		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			SS.FreshItemGoldMoney item;
			if( null == view ){
				LayoutInflater mInflater = getLayoutInflater();
				view = mInflater.inflate(R.layout.fresh_item_gold_money, null);
				item = new SS.FreshItemGoldMoney(view);
				view.setTag(item);
			} else {
				item = (SS.FreshItemGoldMoney) view.getTag();
			}

			// The row whose text equals fresh_gold_money_4 hides its arrow. onItemClick handles no
			// such row, so tapping it does nothing.
			item.mCellArrow.setVisibility(getString(R.string.fresh_gold_money_4).equals(arrays[i])? View.GONE :View.VISIBLE );
			item.mCellArrowDesc.setVisibility(View.GONE);
			item.mCellTitleDesc.setVisibility(View.GONE);
			item.mCellTitle.setText(arrays[i]);
			return view;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public Object getItem(int i) {
			return arrays[i];
		}

		@Override
		public int getCount() {
			return arrays.length;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		self = new SS.FreshActivityGoldMoney(this);
		context = this;

		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviTitle.setText(this.getTitle());
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpManager.finishPage(GoldMoneyActivity.this);
			}
		});

		arrays = getResources().getStringArray(R.array.fresh_gold_moneys);
		self.mSettingListView.setAdapter(myAdapter);
		self.mSettingListView.setOnItemClickListener(this);

		getCoin();
	}

	private void getCoin() {
		Member m = HelperUtils.getInstance().getMemberFromPref(context);
		String coin = null;
		if (m == null) {
			// With no stored member the label reads "$0".
			coin = "$"+0;
		} else {
			coin = "$"+m.getCoin_total();
		}

		self.mTextGold.setText(coin);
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
		return (handle) ? handle : super.onKeyDown(keyCode, event);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

		// Matching is by text, so each array entry must equal its string resource exactly. An
		// already verified member tapping this row gets no page.
		if (arrays[i].equals(getString(R.string.fresh_gold_money_1))) {
			//验证
			Member user = HelperUtils.getInstance().getMemberFromPref(context);
			if (user == null || !user.isVerified()){
				JumpManager.openPage(this, UserValidateActivity.class);
			}
		}

		if (arrays[i].equals(getString(R.string.fresh_gold_money_2))) {
			//携带金币购买
			Intent intent = new Intent(this, ProductsWithCateActivity.class);
			// This action tells ProductsWithCateActivity to open the product listing.
			intent.setAction("ACTION_OPEN_PRODUCTS");
			JumpManager.openPage(this,intent);

		}

		if (arrays[i].equals(getString(R.string.fresh_gold_money_3))) {
			//发帖
			JumpManager.openPage(this,TopicCreateActivity.class);
		}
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
}
