/*
 * Shows a yearly horoscope for the star saved in preferences. When the view is created it loads
 * the horoscope cached under "h_year". startGetTodayFortune reuses that cache only if it still
 * fits; otherwise it sends a "year" HoroscopeRequest and shows the progress bar. onRequestFinished
 * caches the returned horoscope under the same key, and refreshView either fills the widgets or
 * shows a tap-to-retry message. A receiver registered in onAttach and removed in onDetach repeats
 * the check when the star-changed action is broadcast.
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

/**
 * Declared inside an interface, the nested class is implicitly public and static, so the framework
 * can create it without an enclosing instance.
 */
public interface FragmentYear {
	class YearFragment extends Fragment implements PlayRequestListener {

		private final static String TAG = YearFragment.class.getSimpleName();

		private Horoscope horoscope;

		/**
		 * Assigned in onCreateView from the inflated layout; its fields are the widgets that
		 * startGetTodayFortune, onRequestFinished and refreshView show, hide and fill.
		 */
		private SS.IItemTabYear self;

		/**
		 * startGetTodayFortune overwrites this from preferences on every call, so a value given to
		 * setStarName lasts only until the next check.
		 */
		private String starName;

		/**
		 * The action here must stay identical to the string MyReceiver.onReceive compares against,
		 * or broadcasts are delivered but ignored.
		 */
		private IntentFilter filter = new IntentFilter("com.boronstream.istar.changed");	

		private MyReceiver receiver = new MyReceiver();

		/**
		 * Framework re-creation uses the public no-argument constructor, not this factory, so that
		 * constructor has to remain.
		 */
		public static YearFragment newInstance() {
			YearFragment fragment = new YearFragment();
			Bundle args = new Bundle();
			args.putInt("num", 0);
			fragment.setArguments(args);
			return fragment;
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
			// Registration failures are printed and swallowed, so the fragment still attaches; it
			// just won't react to star changes.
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
				// Pairs with the registration in onAttach; unregistering a receiver that was never
				// registered throws IllegalArgumentException, which is caught here.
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

		public YearFragment() {
			Logger.d(TAG, "new Instance.");
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View conView = inflater.inflate(R.layout.i_item_tab_year, container, false);
			self = new SS.IItemTabYear(conView);

			// The cache is loaded before the check so startGetTodayFortune can compare its star
			// and update time with the current ones.
			horoscope = HelperUtils.getInstance().getHoroscope(getActivity(), "h_year");
			startGetTodayFortune();

			Logger.w(TAG, "onCreateView:" + self + "," + conView);
			return conView;
		}

		/**
		 * An inner, non-static class, so onReceive can call startGetTodayFortune on the enclosing
		 * fragment.
		 */
		private class MyReceiver extends BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null && "com.boronstream.istar.changed".equals(intent.getAction())) {
					startGetTodayFortune();
				}
			}

		}

		/**
		 * Synchronized on the fragment, so calls from view creation, the receiver and the retry
		 * click run one at a time.
		 */
		private synchronized void startGetTodayFortune() {
			try {
				// The preferences file name is the app name followed by the app version, so after
				// a version change a new file is read and the default star applies until one is
				// saved.
				SharedPreferences sp = getActivity().getSharedPreferences(
						getString(R.string.app_name) + MiscUtils.getAppVersion(getActivity()), 0);
				starName = sp.getString("default_star", getString(R.string.default_star));
				Logger.e(TAG, starName + ",horoscope:" + horoscope);
				// The cache is shown without a request only when both star names match and
				// update_time equals the current year formatted with the pattern below; a
				// horoscope saved in an earlier year fails the comparison and is fetched again.
				if (horoscope != null && (starName != null && starName.equals(horoscope.getStar_name()))) {
					try {
						SimpleDateFormat format = new SimpleDateFormat("yyyy年");
						String dateString = format.format(new Date(System.currentTimeMillis()));
						Logger.d(TAG, "dateString:" + dateString + " updateTime:" + horoscope.getUpdate_time());
						if (dateString.equals(horoscope.getUpdate_time())) {
							refreshView(horoscope);
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				HoroscopeRequest request = new HoroscopeRequest();
				request.setStarName(starName);
				request.getRequestParams().put("type", "year");
				PlayNetworkCenter.getInstance().startRequest(request, this);
				// The progress bar stays up and the content stays hidden until onRequestFinished
				// runs.
				self.mProgressBar.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.INVISIBLE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public void setStarName(String starName) {
			this.starName = starName;
		}

		@Override
		public void onRequestFinished(ResultType resultType, PlayResponse response) {
			Logger.i(TAG, "resultType:" + resultType.nativeString);
			self.mProgressBar.setVisibility(View.GONE);
			if (response != null && response instanceof HoroscopeResponse) {
				HoroscopeResponse hrscp = (HoroscopeResponse) response;
				horoscope = hrscp.getHoroscope();
				// Whatever getHoroscope returned is stored under "h_year", including null.
				HelperUtils.getInstance().saveHoroscope(getActivity(), horoscope, "h_year");
				Logger.i(TAG, horoscope != null ? horoscope.toString() : "");
			}
			refreshView(horoscope);
		}

		public void setHoroscope(Horoscope horoscope) {
			this.horoscope = horoscope;
		}

		private void refreshView(Horoscope horoscope) {
			if (horoscope != null) {
				try {
					self.mContentLayout.setVisibility(View.VISIBLE);
					self.mProgressBar.setVisibility(View.GONE);
					// The title joins star name, update time and a fixed suffix, with no
					// separators.
					self.mTitle.setText(horoscope.getStar_name() + horoscope.getUpdate_time() + "运势");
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
				// No-data branch: a new listener replaces the old one on each call; tapping hides
				// the message and runs the check again.
				self.mTvNoData.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.GONE);
				self.mProgressBar.setVisibility(View.GONE);
				self.mTvNoData.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						self.mTvNoData.setVisibility(View.GONE);
						startGetTodayFortune();
					}
				});
			}
		}

	}
}
