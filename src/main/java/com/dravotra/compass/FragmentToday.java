/*
 * Shows today's horoscope for the chosen star name: five ratings, lucky color and number, a best
 * match and a summary. It follows the same load cycle as the monthly fragment, keyed "h_today" and
 * request type "today": onCreateView loads the saved copy, startGetTodayFortune shows it if it is
 * for the same star and today's date or else requests a new one, and onRequestFinished saves and
 * displays the reply. refreshView maps each percentage index to one of five animated rating images
 * and restarts their animations two seconds later. Tapping the star icon, or a best-match name
 * found in the star list, opens StarSymbolActivity with the name as the STAR_NAME extra.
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

/**
 * 今日运势
 * @ClassName: FragmentToday
 */
public interface FragmentToday {

	/**
	 * 今日运势
	 */
	public static class TodayFragment extends Fragment implements PlayRequestListener {
		private static final String TAG = TodayFragment.class.getSimpleName();
		/**
		 * View holder built in onCreateView; every load and refresh path dereferences it, so they
		 * rely on onCreateView having run first.
		 */
		private SS.IItemTabToday self;
		/**
		 * Last horoscope received or loaded; seeded from the saved "h_today" copy and compared
		 * with today's date to decide whether a network call is needed.
		 */
		private Horoscope horoscope;
		private String starName;
		/**
		 * Filter and receiver are paired in onAttach and onDetach, so broadcasts only trigger
		 * reloads while the fragment is attached.
		 */
		private IntentFilter filter  = new IntentFilter("com.boronstream.istar.changed");
		private MyReceiver receiver = new MyReceiver();
		public TodayFragment() {
			Logger.d(TAG,"new Instance.");
		}
		public static TodayFragment newInstance() {
			TodayFragment f = new TodayFragment();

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
		/**
		 * Opens the star symbol screen for the given name; any failure starting the activity is
		 * swallowed without logging.
		 */
		private void gotoSymbol(String starName){
			try{
				Intent intent = new Intent(getActivity(),StarSymbolActivity.class);
				intent.putExtra("STAR_NAME", starName);
				getActivity().startActivity(intent);
			}catch (Exception e) {
			}
		}
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View conView = inflater.inflate(R.layout.i_item_tab_today, container, false);
			self = new SS.IItemTabToday(conView);
			// Loads the saved daily horoscope before the first load, so the cache check can avoid
			// a request.
			horoscope = HelperUtils.getInstance().getHoroscope(getActivity(), "h_today");
			startGetTodayFortune();
			Logger.w(TAG,"onCreateView:"+self+","+conView);
			return conView;
		}

		/**
		 * Synchronized on the fragment because it is entered from view creation, the broadcast
		 * receiver and the retry tap.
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
			 			// Unlike the monthly check, the pattern includes the day, so a cached copy
			 			// saved on any earlier day fails the comparison and falls through to a new
			 			// request.
			 			SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
			 	        String dateString = formatter.format(new Date());
			 	        Logger.d(TAG,"dateString:"+dateString + " updateTime:"+horoscope.getUpdate_time() );
			 	        if(dateString.equals(horoscope.getUpdate_time())){
			 	        	refreshView(horoscope);
			 	        	return;
			 	        }
			 		}catch (Exception e) {
			 			e.printStackTrace();
			 		}

			 	}
			 	// Requests type "today" with this fragment as listener; the progress bar shows and
			 	// the content stays INVISIBLE until onRequestFinished runs.
			 	HoroscopeRequest request = new HoroscopeRequest();
			 	request.setStarName(starName);
			 	request.getRequestParams().put("type", "today");
			 	PlayNetworkCenter.getInstance().startRequest(request, this);
				self.mProgressBar.setVisibility(View.VISIBLE);
				self.mContentLayout.setVisibility(View.INVISIBLE);
		 	}catch (Exception e) {
		 		e.printStackTrace();
		 	}
		}
		public void setStarName(String starName) {
			this.starName = starName;
		}
		@Override
		public void onRequestFinished(ResultType resultType,PlayResponse response) {
			Logger.i(TAG,"resultType:"+resultType.nativeString);
			self.mProgressBar.setVisibility(View.GONE);
			// Only a HoroscopeResponse replaces and saves the horoscope, even when its horoscope
			// is null; any other result keeps the previous value, so the older copy or the no-data
			// view is shown.
			if(response != null && response instanceof HoroscopeResponse){
				HoroscopeResponse horoscopeResponse = (HoroscopeResponse)response;
				this.horoscope = horoscopeResponse.getHoroscope();
				HelperUtils.getInstance().saveHoroscope(getActivity(), horoscope, "h_today");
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
		private void refreshView(final Horoscope horoscope) {
			if(horoscope != null){
				try{
					self.mContentLayout.setVisibility(View.VISIBLE);
					self.mProgressBar.setVisibility(View.GONE);
			 		self.mTitle.setText(horoscope.getStar_name() + horoscope.getUpdate_time() + "运势");
			 		self.mTvLuckyColor.setText(horoscope.getLucky_color());
			 		self.mTvLuckyNumber.setText(horoscope.getLucky_number());
			 		self.mTvFastMatch.setText(horoscope.getFast_match());
			 		// The click handler reads the best match from the horoscope captured at this
			 		// refresh, not from the field.
			 		self.mTvFastMatch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String starName = horoscope.getFast_match();
							String[] starList = getActivity().getResources().getStringArray(R.array.star_list);
							boolean inList = false;
							// The loop keeps scanning after a hit; inList only tells whether the
							// name equals some entry of the star list.
							for(String s:starList){
								if(s.equals(starName)){
									inList = true;
								}
							}
							// Names outside the star list do nothing on tap, so only known star
							// names reach StarSymbolActivity.
							if(inList){
								Intent intent = new Intent(getActivity(),StarSymbolActivity.class);
								intent.putExtra("STAR_NAME", horoscope.getFast_match());
								getActivity().startActivity(intent);
							}
						}
					});
			 		self.mTvLabelDescription.setText("今日概况："+horoscope.getDescription());
			 		refreshAstroImage(horoscope.getStar_name());

					// Each rating pairs an image chosen by getIndexImg with the raw index text,
					// for example "75%" shows the rb_4 image and the text "75%".
					self.mRbOverviewIndex.setImageResource(getIndexImg(horoscope.getOverview_index()));
					self.mTvOverviewIndex.setText(""+getIndexValue(horoscope.getOverview_index()));

					self.mRbHealthIndex.setImageResource(getIndexImg(horoscope.getHealth_index()));
					self.mTvHealthIndex.setText(""+getIndexValue(horoscope.getHealth_index()));

					self.mRbLoveIndex.setImageResource(getIndexImg(horoscope.getLove_index()));
					self.mTvLoveIndex.setText(""+getIndexValue(horoscope.getLove_index()));

					self.mRbWorkIndex.setImageResource(getIndexImg(horoscope.getWork_index()));
					self.mTvWorkIndex.setText(""+getIndexValue(horoscope.getWork_index()));

					self.mRbWealthIndex.setImageResource(getIndexImg(horoscope.getWealth_index()));
					self.mTvWealthIndex.setText(""+getIndexValue(horoscope.getWealth_index()));
			 		self.mTvNoData.setVisibility(View.GONE);
			 		// The Handler is created on the calling thread and restarts the five rating
			 		// animations after 2000 ms, using whatever drawables the holder has at that
			 		// time.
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
		 * Stopping before starting makes the AnimationDrawable play again from its first frame; a
		 * drawable that is not an AnimationDrawable, or null, is silently skipped.
		 */
		private void showAnaimation(ImageView imageView){
			try{
				Drawable drawable = imageView.getDrawable();
				AnimationDrawable animation = (AnimationDrawable)drawable;
				animation.stop();
				animation.start();
			}catch (Exception e) {
			}
		}
		/**
		 * Returns the index text unchanged, percent sign included.
		 */
		private String getIndexValue(String index){
			return index;
		}
		/**
		 * Strips every "%" and buckets the score in steps of 20: 0 to 20 gives rb_1, 21 to 40
		 * rb_2, up to 81 to 100 rb_5. Negative scores fall into rb_1, and scores above 100 keep
		 * the initial rb_1.
		 */
		private int getIndexImg(String index){
			try{
				int score = Integer.valueOf(index.replace("%", ""));
				int rb = 1;
				if(score <= 20){
					rb = 1;
				}else if(score <= 40){
					rb = 2;
				}else if(score <= 60){
					rb = 3;
				}else if(score <= 80){
					rb = 4;
				}else if(score <= 100){
					rb = 5;
				}
				return HelperUtils.getInstance().getAnimdByName(getActivity(), "rb_"+rb);
			}catch (Exception e) {
				e.printStackTrace();
			}
			return 0;
		}

		/**
		 * 匹配相应的星座图标
		 * @param starName
		 */
		private void refreshAstroImage(final String starName) {
			// A null name leaves both the icon and its click handler untouched.
			if(starName != null){
				String[] starList = getResources().getStringArray(R.array.star_list);
				// The icon drawable is named by the position in the star list, for example the
				// third entry gives "star_2"; a name not in the list keeps the current icon.
				for(int i=0; i<starList.length; i++){
					if(starName.equals(starList[i])){
						String drawableName = "star_"+i;
						self.mIcon.setImageResource(HelperUtils.getInstance().getDrawableIdByName(getActivity(), drawableName));
						break;
					}
				}
				// The click handler is set even when no list entry matched, so any non-null name
				// can open the symbol screen.
				self.mIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						gotoSymbol(starName);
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
