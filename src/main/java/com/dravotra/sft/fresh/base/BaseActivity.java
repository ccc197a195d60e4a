/*
 * Reports each activity's create and stop moments to ApplicationUtils, before calling super in
 * both cases, so any subclass that calls super sends both reports.
 */
package com.dravotra.sft.fresh.base;

import android.app.Activity;
import android.os.Bundle;

import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.ApplicationUtils.ActivityState;

/**
 * Base of the plain shop activities. It reports onCreate and onStop to ApplicationUtils, which every
 * activity must do, so the subclasses need not. Analytics (AgentImpl.onResume/onPause) stay with
 * the subclasses.
 */
public class BaseActivity extends Activity {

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
