/*
 * Reports the create and stop moments of fragment-holding activities to ApplicationUtils, before
 * calling super each time, so subclasses calling super need no reporting of their own.
 */
package com.dravotra.sft.fresh.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.ApplicationUtils.ActivityState;

/**
 * Base of the shop activities that hold support fragments. Like BaseActivity it reports onCreate
 * and onStop to ApplicationUtils.
 */
public class BaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ApplicationUtils.activityStateChange(this, ActivityState.ON_CREATE);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStop() {
		ApplicationUtils.activityStateChange(this, ActivityState.ON_STOP);
		super.onStop();
	}
}
