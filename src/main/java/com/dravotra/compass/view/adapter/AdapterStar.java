/*
 * Groups the fragment used for the extra pager pages. The private constructor keeps the outer
 * class from being created, so it serves only as a namespace.
 */
package com.dravotra.compass.view.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravotra.compass.utils.NKLog;

/**
 * Pages of the horoscope pager beyond the five fixed ones (today … year).
 */
public class AdapterStar {

	private AdapterStar() {
	}

	/**
	 * The page for a tab past "year": star_actions names no horoscope for it, so it is an empty
	 * page that keeps the pager and its tab strip consistent.
	 */
	public static class MyFragment extends Fragment {

		private static final String TAG = MyFragment.class.getSimpleName();

		public static MyFragment newInstance() {
			MyFragment fragment = new MyFragment();
			Bundle args = new Bundle();
			// The "num" argument is always 0, and onCreateView never reads it.
			args.putInt("num", 0);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			NKLog.i(TAG, "onCreateView");
			// A bare container with no children, built from the inflater's own context.
			return new FrameLayout(inflater.getContext());
		}
	}
}
