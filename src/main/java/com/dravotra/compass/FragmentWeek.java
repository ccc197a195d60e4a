/*
 * Shows the weekly horoscope for the saved star sign with the same flow as the tomorrow fragment.
 * onCreateView loads the copy stored under "h_week". startGetTodayFortune reuses it or requests
 * the "week" type, and onRequestFinished saves and renders the answer. A receiver reloads on star
 * change. Reuse depends on today falling inside the stored date range, and refreshView shows five
 * description texts rather than index images.
 */
package com.dravotra.compass;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravotra.compass.http.PlayNetworkCenter;
import com.dravotra.compass.http.PlayRequestListener;
import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.http.request.HoroscopeRequest;
import com.dravotra.compass.http.response.HoroscopeResponse;
import com.dravotra.compass.model.Horoscope;
import com.dravotra.compass.utils.HelperUtils;
import com.dravotra.compass.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public interface FragmentWeek {

	static class WeekFragment extends Fragment implements PlayRequestListener {
		private IntentFilter filter = new IntentFilter(
				"com.boronstream.istar.changed");
		private MyReceiver receiver = new MyReceiver();
		private static final String TAG = WeekFragment.class.getSimpleName();
		/**
		 * Assigned from the inflated root in onCreateView; every view update goes through its
		 * fields.
		 */
		private SS.IItemTabMonth self;
		private Horoscope horoscope;
		private String starName;

		public static WeekFragment newInstance() {
			WeekFragment fragment = new WeekFragment();
			Bundle args = new Bundle();
			args.putInt("num", 0);
			fragment.setArguments(args);
			return fragment;
		}

		public WeekFragment() {
			Logger.d(TAG, "new Instance.");
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			Logger.i(TAG, "onActivityCreated");
		}

		@Override
		public void onAttach(Activity activity) {
			Logger.i(TAG, "onAttach");
			super.onAttach(activity);
			try {
				getActivity().registerReceiver(receiver, filter);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onDetach() {
			Logger.i(TAG, "onDetach");
			super.onDetach();
			try {
				getActivity().unregisterReceiver(receiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onResume() {
			super.onResume();
			Logger.i(TAG, "onResume");
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Logger.i(TAG, "onCreate");
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View conView = inflater.inflate(R.layout.i_item_tab_week,
					container, false);
			self = new SS.IItemTabMonth(conView);
			horoscope = HelperUtils.getInstance().getHoroscope(getActivity(),
					"h_week");
			startGetTodayFortune();
			Logger.w(TAG, "onCreateView:" + self + "," + conView);
			return conView;
		}

		/**
		 * Preferences come from a file named by app name plus version. A stored copy for another
		 * star always leads to a request.
		 */
		private synchronized void startGetTodayFortune() {
			try {
				SharedPreferences sp = getActivity().getSharedPreferences(
						getString(R.string.app_name)
								+ MiscUtils.getAppVersion(getActivity()),
						Context.MODE_PRIVATE);
				starName = sp.getString("default_star",
						getString(R.string.default_star));
				Logger.e(TAG, starName + ",horoscope:" + horoscope);
				if (horoscope != null && starName != null
						&& starName.equals(horoscope.getStar_name())) {
					try {
						// update time is a "start-end" date range; reuse the cache while today lies within it
						String[] arrays = horoscope.getUpdate_time()
								.split("-");
						String minDate = arrays[0];
						String maxDate = arrays[1];
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy年MM月dd日");
						// Today, with no offset. Plain string comparison orders these dates
						// correctly only because the pattern's fields are fixed-width and
						// zero-padded, and both bounds must follow the same pattern.
						String dateString = format.format(new Date(System
								.currentTimeMillis()));
						Logger.d(TAG, "dateString:" + dateString
								+ " updateTime:" + horoscope.getUpdate_time());
						// Inclusive at both ends, so the first and last day of the range still
						// reuse the stored copy.
						if (dateString.compareTo(minDate)>=0&&dateString.compareTo(maxDate)<=0) {
							refreshView(horoscope);
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				HoroscopeRequest request = new HoroscopeRequest();
				request.setStarName(starName);
				request.getRequestParams().put("type", "week");
				// Progress stays visible and content hidden until onRequestFinished runs.
				PlayNetworkCenter.getInstance().startRequest(request, this);
				self.mProgressBar.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.INVISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Lasts only until the next startGetTodayFortune, which reloads starName from preferences.
		 */
		public void setStarName(String starName) {
			this.starName = starName;
		}

		@Override
		public void onRequestFinished(ResultType resultType, PlayResponse result) {
			Logger.i(TAG, "resultType:" + resultType.nativeString);
			self.mProgressBar.setVisibility(View.GONE);
			// Any other result keeps the previous horoscope, which refreshView then shows, or the
			// no-data view if it is null.
			if (result != null && result instanceof HoroscopeResponse) {
				HoroscopeResponse hrscp = (HoroscopeResponse) result;
				horoscope = hrscp.getHoroscope();
				// Saving under "h_week" lets a later onCreateView reuse this result.
				HelperUtils.getInstance().saveHoroscope(getActivity(),
						horoscope, "h_week");
				Logger.i(TAG, horoscope != null ? horoscope.toString() : "");
			}
			refreshView(horoscope);
		}

		public void setHoroscope(Horoscope horoscope) {
			this.horoscope = horoscope;
		}

		private void refreshView(final Horoscope horoscope) {
			if (horoscope != null) {
				try {
					self.mContentLayout.setVisibility(View.VISIBLE);
					self.mProgressBar.setVisibility(View.GONE);
					try {
						// This plain title stays if parsing the range below throws.
						self.mTitle.setText(horoscope.getStar_name()+"本周运势");
						String[] arrays = horoscope.getUpdate_time()
								.split("-");
						String minDate = arrays[0];
						String maxDate = arrays[1];
						// Removes the first run of one to four characters ending in the pattern's
						// year character from each bound, so both ends show month and day only.
						String weekRange = minDate.replaceFirst(".{1,4}年", "")+"-"+maxDate.replaceFirst(".{1,4}年", "");
						self.mTitle.setText(horoscope.getStar_name()+weekRange+"周运势");
						} catch (Exception e) {
					}
					// Descriptions are set even when the title parsing failed.
					self.mTvOverviewDesc.setText(horoscope.getOverview_desc());
					self.mTvHealthDesc.setText(horoscope.getHealth_desc());
					self.mTvLoveDesc.setText(horoscope.getLove_desc());
					self.mTvWealthDesc.setText(horoscope.getWealth_desc());
					self.mTvWorkDesc.setText(horoscope.getWork_desc());
					self.mTvNoData.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				self.mTvNoData.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.GONE);
				self.mProgressBar.setVisibility(View.GONE);
				// Retry hides the no-data view and reruns the full load, including the range
				// check.
				self.mTvNoData.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						self.mTvNoData.setVisibility(View.GONE);
						startGetTodayFortune();
					}
				});
			}
		}

		/**
		 * The new star is read from preferences in startGetTodayFortune, not from this intent.
		 */
		private class MyReceiver extends BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null
						&& "com.boronstream.istar.changed".equals(intent
								.getAction())) {
					startGetTodayFortune();
				}
			}
		}
	}
}
