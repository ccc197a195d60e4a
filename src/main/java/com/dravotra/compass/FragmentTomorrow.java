/*
 * Shows tomorrow's horoscope for the star sign saved in preferences, in a fragment nested inside
 * an interface. onCreateView inflates the layout, loads the copy stored under "h_tomorrow" and
 * calls startGetTodayFortune. That method either renders the stored copy or sends a request. The
 * request's answer arrives in onRequestFinished, is saved under the same key and rendered.
 * refreshView fills texts, index images and the star icon, or shows a no-data view whose click
 * retries the load. A receiver registered from onAttach to onDetach reruns the load when the
 * star-changed broadcast arrives.
 */
package com.dravotra.compass;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public interface FragmentTomorrow {
	static class TomorrowFragment extends Fragment implements
			PlayRequestListener {
		/**
		 * Matches the same action MyReceiver checks, so only that broadcast triggers a reload.
		 */
		private IntentFilter filter = new IntentFilter(
				"com.boronstream.istar.changed");
		private MyReceiver receiver = new MyReceiver();
		private static final String TAG = TomorrowFragment.class.getSimpleName();
		/**
		 * Assigned from the inflated root in onCreateView; every view update below goes through
		 * its fields, so those methods depend on onCreateView having run.
		 */
		private SS.IItemTabToday self;
		/**
		 * Last horoscope loaded: read from storage in onCreateView, replaced by network results,
		 * and checked against the current star and date before reuse.
		 */
		private Horoscope horoscope;
		private String starName;

		public static TomorrowFragment newInstance() {
			TomorrowFragment fragment = new TomorrowFragment();
			Bundle args = new Bundle();
			args.putInt("num", 0);
			fragment.setArguments(args);
			return fragment;
		}

		public TomorrowFragment() {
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
				// Registering here and unregistering in onDetach binds the receiver only while
				// attached; failures are printed and ignored.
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
			View conView = inflater.inflate(R.layout.i_item_tab_today,
					container, false);
			self = new SS.IItemTabToday(conView);
			horoscope = HelperUtils.getInstance().getHoroscope(getActivity(),
					"h_tomorrow");
			// Runs on every view creation, so a recreated view either reuses the stored copy or
			// requests again.
			startGetTodayFortune();

			Logger.w(TAG, "onCreateView:" + self + "," + conView);
			return conView;
		}

		/**
		 * Preferences come from a file named by the app name plus the app version, so a new
		 * version starts from the default star. Synchronized on the fragment, so calls from the
		 * receiver, the retry click and onCreateView run one at a time.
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
				// A stored horoscope for a different star is never shown; changing the star always
				// leads to a request.
				if (horoscope != null && starName != null
						&& starName.equals(horoscope.getStar_name())) {
					try {
						// the cached horoscope is reused only if it is for tomorrow's date
						SimpleDateFormat format = new SimpleDateFormat(
								"yyyy年MM月dd日");
						// 24*60*60*1000L is 86,400,000 ms, one day ahead. Because the check is
						// string equality, the stored update time must be in exactly this pattern
						// or a request is sent.
						String dateString = format.format(new Date(System
								.currentTimeMillis() + 24 * 60 * 60 * 1000L));
						Logger.d(TAG, "dateString:" + dateString
								+ " updateTime:" + horoscope.getUpdate_time());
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
				// This "tomorrow" type is the only difference from the week fragment's request.
				request.getRequestParams().put("type", "tomorrow");
				PlayNetworkCenter.getInstance().startRequest(request, this);
				// Progress stays visible until onRequestFinished hides it.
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
			// Any other result leaves horoscope unchanged, so refreshView shows the previous copy,
			// or the no-data view when there is none.
			if (result != null && result instanceof HoroscopeResponse) {
				HoroscopeResponse hrscp = (HoroscopeResponse) result;
				horoscope = hrscp.getHoroscope();
				// Saving under "h_tomorrow" lets a later onCreateView reuse this result.
				HelperUtils.getInstance().saveHoroscope(getActivity(),
						horoscope, "h_tomorrow");
				Logger.i(TAG, horoscope != null ? horoscope.toString() : "");
			}
			refreshView(horoscope);
		}

		/**
		 * Only the next cache check sees this value; onCreateView replaces it with the stored
		 * copy.
		 */
		public void setHoroscope(Horoscope horoscope) {
			this.horoscope = horoscope;
		}

		/**
		 * The parameter shadows the field; the click listeners capture the parameter, so they keep
		 * the horoscope shown at that time.
		 */
		private void refreshView(final Horoscope horoscope) {
			if (horoscope != null) {
				try {
					self.mContentLayout.setVisibility(View.VISIBLE);
					self.mProgressBar.setVisibility(View.GONE);
					self.mTitle.setText(horoscope.getStar_name()
							+ horoscope.getUpdate_time() + "运势");
					self.mTvLuckyColor.setText(horoscope.getLucky_color());
					self.mTvLuckyNumber.setText(horoscope.getLucky_number());
					self.mTvFastMatch.setText(horoscope.getFast_match());
					self.mTvFastMatch.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Opens StarSymbolActivity only when the fast-match name is an exact
							// entry of star_list; other text does nothing on click.
							String starName = horoscope.getFast_match();
							String[] names = getActivity().getResources()
									.getStringArray(R.array.star_list);
							boolean ok = false;
							for (String string : names) {
								if (string.equals(starName)) {
									ok = true;
								}
							}
							if (ok) {
								Intent intent = new Intent(getActivity(),
										StarSymbolActivity.class);
								intent.putExtra("STAR_NAME",
										horoscope.getFast_match());
								getActivity().startActivity(intent);
							}

						}
					});
					self.mTvLabelDescription.setText("明日概况："
							+ horoscope.getDescription());
					refreshAstroImage(horoscope.getStar_name());

					self.mRbOverviewIndex.setImageResource(getIndexImg(horoscope
							.getOverview_index()));
					self.mTvOverviewIndex.setText(""
							+ getIndexValue(horoscope.getOverview_index()));

					self.mRbHealthIndex.setImageResource(getIndexImg(horoscope
							.getHealth_index()));
					self.mTvHealthIndex.setText(""
							+ getIndexValue(horoscope.getHealth_index()));

					self.mRbLoveIndex.setImageResource(getIndexImg(horoscope
							.getLove_index()));
					self.mTvLoveIndex.setText(""
							+ getIndexValue(horoscope.getLove_index()));

					self.mRbWorkIndex.setImageResource(getIndexImg(horoscope
							.getWork_index()));
					self.mTvWorkIndex.setText(""
							+ getIndexValue(horoscope.getWork_index()));

					self.mRbWealthIndex.setImageResource(getIndexImg(horoscope
							.getWealth_index()));
					self.mTvWealthIndex.setText(""
							+ getIndexValue(horoscope.getWealth_index()));
					self.mTvNoData.setVisibility(View.GONE);
					// The Handler binds to the calling thread's looper; the animations restart
					// 2000 ms after the views are filled.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							showAnaimation(self.mRbOverviewIndex);
							showAnaimation(self.mRbHealthIndex);
							showAnaimation(self.mRbLoveIndex);
							showAnaimation(self.mRbWealthIndex);
							showAnaimation(self.mRbWorkIndex);
						}
					}, 2000);

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				self.mTvNoData.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.GONE);
				self.mProgressBar.setVisibility(View.GONE);
				// Retry hides the no-data view and reruns the whole load, including the cache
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
		 * A drawable that is not an AnimationDrawable throws on the cast and is ignored. Stopping
		 * first makes a running animation restart from its first frame.
		 */
		private void showAnaimation(ImageView imageView) {
			try {
				Drawable d = imageView.getDrawable();
				AnimationDrawable an = (AnimationDrawable) d;
				an.stop();
				an.start();
			} catch (Exception e) {
			}
		}

		/**
		 * Returns its argument unchanged, so the text shows the raw server value.
		 */
		private String getIndexValue(String string) {
			return string;
		}

		/**
		 * Maps an index to one of five "rb_" resources in 20-point bands, e.g. "85%" becomes 85,
		 * band 5, "rb_5". Values above 100 keep band 1; null or non-numeric input returns 0.
		 */
		private int getIndexImg(String string) {
			int _id = 0;
			try {
				int index = Integer.valueOf(string.replace("%", ""));
				_id = 1;
				if (index <= 20) {
					_id = 1;
				} else if (index <= 40) {
					_id = 2;
				} else if (index <= 60) {
					_id = 3;
				} else if (index <= 80) {
					_id = 4;
				} else if (index <= 100) {
					_id = 5;
				}
				_id = HelperUtils.getInstance().getAnimdByName(getActivity(),
						"rb_" + _id);
			} catch (Exception e) {
				e.printStackTrace();
				_id = 0;
			}
			return _id;

		}

		private void gotoSymbol(String starName) {
			try {
				Intent intent = new Intent(getActivity(),
						StarSymbolActivity.class);
				intent.putExtra("STAR_NAME", starName);
				getActivity().startActivity(intent);
			} catch (Exception e) {
			}
		}

		/**
		 * The name's position in star_list picks "star_" plus that index, e.g. the third entry
		 * uses "star_2". An unlisted name leaves the image unchanged, but the click listener is
		 * still set.
		 */
		private void refreshAstroImage(final String starName) {
			if (starName != null) {
				String[] astros = getResources().getStringArray(
						R.array.star_list);
				for (int i = 0; i < astros.length; i++) {
					if (starName.equals(astros[i])) {
						String name = "star_" + i;
						self.mIcon.setImageResource(HelperUtils.getInstance()
								.getDrawableIdByName(getActivity(), name));
						break;
					}
				}
				self.mIcon.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						gotoSymbol(starName);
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
