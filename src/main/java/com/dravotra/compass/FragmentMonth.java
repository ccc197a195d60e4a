/*
 * Shows the monthly horoscope for the user's chosen star name in a support-library fragment. On
 * view creation it loads the horoscope last saved under "h_month" and calls startGetTodayFortune,
 * which either shows that cached copy or asks PlayNetworkCenter for a fresh one; onRequestFinished
 * then saves the reply and displays it through refreshView. A broadcast receiver, registered from
 * attach to detach, reruns the same load when a "com.boronstream.istar.changed" broadcast arrives,
 * and a tap on the no-data text does the same.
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
 * 月运
 * @ClassName: FragmentMonth
 *
 */
public interface FragmentMonth {

	/**
	 * 月运
	 *
	 */
	public static class MonthFragment extends Fragment implements PlayRequestListener {
		private static final String TAG = MonthFragment.class.getSimpleName();
		/**
		 * View holder built in onCreateView; the load and refresh methods dereference it, so they
		 * rely on onCreateView having run first.
		 */
		private SS.IItemTabMonth self;
		/**
		 * Last horoscope received or loaded; seeded from the saved "h_month" copy and compared
		 * with the current month to decide whether a network call is needed.
		 */
		private Horoscope horoscope;
		private String starName;
		/**
		 * Filter and receiver are paired in onAttach and onDetach, and the receiver itself checks
		 * for the same action string.
		 */
		private IntentFilter filter  = new IntentFilter("com.boronstream.istar.changed");
		private MyReceiver receiver = new MyReceiver();
		public MonthFragment() {
			Logger.d(TAG,"new Instance.");
		}
		public static MonthFragment newInstance() {
			MonthFragment f = new MonthFragment();

			Bundle args = new Bundle();
			args.putInt("num", 0);
			f.setArguments(args);

			return f;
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
			try{
				getActivity().registerReceiver(receiver, filter);
		 	}catch (Exception e) {
		 		e.printStackTrace();
		 	}
		}
		@Override
		public void onDetach() {
			Logger.i(TAG, "onDetach");
			super.onDetach();
			try{
				getActivity().unregisterReceiver(receiver);
		 	}catch (Exception e) {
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
			View conView = inflater.inflate(R.layout.i_item_tab_month, container, false);
			self = new SS.IItemTabMonth(conView);
			// Loads the saved monthly horoscope before the first load, so the cache check in
			// startGetTodayFortune can skip the network.
			horoscope = HelperUtils.getInstance().getHoroscope(getActivity(), "h_month");
			startGetTodayFortune();
			Logger.w(TAG,"onCreateView:"+self+","+conView);
			return conView;
		}

		/**
		 * Synchronized on the fragment because it is entered from view creation, the broadcast
		 * receiver and the retry tap on the no-data text.
		 */
		private synchronized void startGetTodayFortune () {
			try{
				// Star name comes from preferences named by the app name plus the app version,
				// falling back to the default_star resource; a value passed to setStarName is
				// overwritten here.
				SharedPreferences sp = getActivity().getSharedPreferences(getString(R.string.app_name)+ MiscUtils.getAppVersion(getActivity()), Context.MODE_PRIVATE);
			 	starName = sp.getString("default_star",getString(R.string.default_star));
			 	Logger.e(TAG,starName+",horoscope:"+horoscope);
			 	// The cache is used only when it exists and belongs to the same star, so a change
			 	// of star always forces a request.
			 	if(horoscope != null && starName != null && starName.equals(horoscope.getStar_name())){
			 		try{
			 			// The cached update_time must equal the current year and month in this
			 			// pattern exactly, with the Chinese year and month characters; any
			 			// mismatch falls through to the request below.
			 			SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
			 	        String dateString = formatter.format(new Date(System.currentTimeMillis()));
			 	        Logger.d(TAG,"dateString:"+dateString + " updateTime:"+horoscope.getUpdate_time() );
			 	        if(dateString.equals(horoscope.getUpdate_time())){
			 	        	refreshView(horoscope);
			 	        	return;
			 	        }
			 		}catch (Exception e) {
			 			e.printStackTrace();
			 		}

			 	}
			 	// The request carries type "month" and this fragment as listener, so the reply
			 	// arrives in onRequestFinished; until then the progress bar shows and the content
			 	// is INVISIBLE, keeping its layout space.
			 	HoroscopeRequest request = new HoroscopeRequest();
			 	request.setStarName(starName);
			 	request.getRequestParams().put("type", "month");
			 	PlayNetworkCenter.getInstance().startRequest(request, this);
				self.mProgressBar.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.INVISIBLE);
		 	}catch (Exception e) {
		 		e.printStackTrace();
		 	}
		}
		/**
		 * Only affects logging until the next load, which replaces it with the stored preference.
		 */
		public void setStarName(String starName) {
			this.starName = starName;
		}
		@Override
		public void onRequestFinished(ResultType resultType,PlayResponse response) {
			Logger.i(TAG,"resultType:"+resultType.nativeString);
			self.mProgressBar.setVisibility(View.GONE);
			// Only a HoroscopeResponse replaces and saves the horoscope, even when its horoscope
			// is null; any other result keeps the previous value, so refreshView may redisplay the
			// older copy or show the no-data view.
			if(response != null && response instanceof HoroscopeResponse){
				HoroscopeResponse horoscopeResponse = (HoroscopeResponse)response;
				this.horoscope = horoscopeResponse.getHoroscope();
				HelperUtils.getInstance().saveHoroscope(getActivity(), horoscope, "h_month");
				Logger.i(TAG,(horoscope != null?horoscope.toString():""));
			}
			refreshView(horoscope);
		}
		/**
		 * A horoscope set here becomes the cache candidate for the next startGetTodayFortune call.
		 */
		public void setHoroscope(Horoscope horoscope) {
			this.horoscope = horoscope;
		}
		/**
		 * Fills the title as star name, then update time, then the fixed suffix, followed by the
		 * five description texts.
		 */
		private void refreshView(final Horoscope horoscope) {
			if(horoscope != null){
				try{
					self.mContentLayout.setVisibility(View.VISIBLE);
					self.mProgressBar.setVisibility(View.GONE);
			 		self.mTitle.setText(horoscope.getStar_name() + horoscope.getUpdate_time() + "运势");
			 		self.mTvOverviewDesc.setText(horoscope.getOverview_desc());
			 		self.mTvHealthDesc.setText(horoscope.getHealth_desc());
			 		self.mTvLoveDesc.setText(horoscope.getLove_desc());
			 		self.mTvWealthDesc.setText(horoscope.getWealth_desc());
			 		self.mTvWorkDesc.setText(horoscope.getWork_desc());
			 		self.mTvNoData.setVisibility(View.GONE);
			 	}catch (Exception e) {
			 		e.printStackTrace();
			 	}
			}else{
				// With no horoscope the no-data text is shown, and tapping it hides it and reruns
				// the full load, including the cache check.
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

		/**
		 * Reloads on the star-change broadcast; a changed default_star then fails the cache check
		 * and triggers a new request.
		 */
		private class MyReceiver extends BroadcastReceiver {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null && "com.boronstream.istar.changed".equals(intent.getAction())) {
					startGetTodayFortune();
				}
			}
		}
	}
}
