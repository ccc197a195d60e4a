/*
 * Hosts favorites in three pager tabs, with a right-hand button that switches between list and
 * layered display. The chosen mode is read from and written to prefs under "6_products_view_type".
 * Each switch is broadcast as an intent whose action is the mode's name, so other components can
 * react. The intent action that started the activity picks the first tab shown.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.dravotra.sft.fresh.ProductsWithCateActivity.ViewType;
import com.dravotra.sft.fresh.base.BaseFragmentActivity;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.view.adapter.FavoritesPagerAdapter;

import java.util.Arrays;

public class FavoriteActivity extends BaseFragmentActivity {
	private static final String TAG = FavoriteActivity.class.getSimpleName();

	/**
	 * These indexes must match the order of titles in R.array.fresh_favo_tabs that the pager
	 * adapter receives.
	 */
	private static final int TAB_INDEX_PRODUCT = 0;
	private static final int TAB_INDEX_CONTENT = 1;
	private static final int TAB_INDEX_ARTICLE = 2;

	private SS.FreshActivityFavorite self;
	private FavoritesPagerAdapter mAdapter;
	/**
	 * Defaults to LIST and is overwritten from prefs in onCreate.
	 */
	public ViewType mCurrentViewType = ViewType.LIST;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = new SS.FreshActivityFavorite(this);
		context = this;

		String[] mTitles = super.getResources().getStringArray(R.array.fresh_favo_tabs);
		mAdapter = new FavoritesPagerAdapter(super.getSupportFragmentManager(), Arrays.asList(mTitles));
		self.mPager.setAdapter(mAdapter);
		self.mTabs.setViewPager(self.mPager);

		// Must run after self is built because it updates the button image.
		remeberLastViewType();
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpManager.finishPage(FavoriteActivity.this);
			}
		});

		self.mBtnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the mode. The icon then shows the mode the next tap would switch to: going
				// from LIST to LAYER sets the list selector.
				mCurrentViewType = (mCurrentViewType == ViewType.LIST) ? ViewType.LAYER : ViewType.LIST;
				self.mBtnRight.setImageResource(mCurrentViewType ==
						ViewType.LAYER ? R.drawable.fresh_selector_products_list : R.drawable.fresh_selector_products_layer);
				// The broadcast action is the new mode's name string.
				sendBroadcast(new Intent(mCurrentViewType.name));
				saveLastViewType();
			}
		});
		self.mBtnRight.setVisibility(View.VISIBLE);

		// The listener is set on the tab strip, not the pager. The toggle is shown only while the
		// product tab is selected.
		self.mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i2) {

			}

			@Override
			public void onPageSelected(int i) {
				self.mBtnRight.setVisibility(i ==
						TAB_INDEX_PRODUCT ? View.VISIBLE : View.INVISIBLE);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		// A null or unknown action falls back to the product tab.
		String favoAction = this.getIntent().getAction();
		if ("com.dravotra.sft.fresh.favo.article".equals(favoAction)) {
			self.mPager.setCurrentItem(TAB_INDEX_ARTICLE);
		}else if ("com.dravotra.sft.fresh.favo.content".equals(favoAction)) {
			self.mPager.setCurrentItem(TAB_INDEX_CONTENT);
		} else {
			self.mPager.setCurrentItem(TAB_INDEX_PRODUCT);
		}
	}

	private void remeberLastViewType() {
		// If the stored value is missing or matches neither name, the current mode keeps its LIST
		// default.
		String lastViewTypeStr = CacheUtils.getCacheFromPrefs(this, "6_products_view_type", null);
		if (ViewType.LAYER.name.equals(lastViewTypeStr)) {
			mCurrentViewType = ViewType.LAYER;
		}
		if (ViewType.LIST.name.equals(lastViewTypeStr)) {
			mCurrentViewType = ViewType.LIST;
		}
		self.mBtnRight.setImageResource(mCurrentViewType == ViewType.LAYER ? R.drawable.fresh_selector_products_list : R.drawable.fresh_selector_products_layer);
	}

	private void saveLastViewType() {
		CacheUtils.saveCacheToPrefs(this, "6_products_view_type", mCurrentViewType.name);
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
		return (handle) ? handle : super.onKeyDown(keyCode, event);
	}
}
