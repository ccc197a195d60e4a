/*
 * Shows a confirmation prompt and reports the answer through the activity result; its title and
 * message are set only when it is started with ACTION_CLEAR_CACHE. The requestCode field is -1 by
 * default and becomes 1 for that action. Every exit uses it as the result code, and only the
 * positive button with code 1 adds a "clear" extra set to true.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;

public class ClearCacheActivity extends Activity {
	public final static String ACTION_CLEAR_CACHE = "ACTION_CLEAR_CACHE";
	public final static int REQUEST_CODE_CLEAR_CACHE = 1;

	private SS.FreshActivityCall self;
	/**
	 * Result code sent back on every exit; it stays -1 unless the intent action matches.
	 */
	private int requestCode = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);

		super.onCreate(savedInstanceState);

		self = new SS.FreshActivityCall(this);

		self.mTitle.setVisibility(View.VISIBLE);
		self.mIcon.setVisibility(View.GONE);
		self.mMessagePhone.setVisibility(View.GONE);
		
		self.mTitle.setTextColor(Color.rgb(96, 96, 96));
		self.mMessage.setTextColor(Color.rgb(158, 158, 158));
		self.mMessage.setVisibility(View.VISIBLE);
		
		final Intent intent = getIntent();
		if (ACTION_CLEAR_CACHE.equals(intent.getAction())) {
			requestCode = REQUEST_CODE_CLEAR_CACHE;
			self.mTitle.setText(getString(R.string.fresh_cache_clear_title));
			self.mMessage.setText(getString(R.string.fresh_cache_clear_msg));
		}

		// An outside tap returns the current code with no data, e.g. 1 without "clear" for a
		// cache-clear prompt.
		self.mLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setResult(requestCode);
				finish();
			}
		});
		
		self.mContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});

		self.mNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				setResult(requestCode);
				finish();
			}
		});
		self.mPositiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With any other action the positive button finishes without calling setResult, so
				// the caller receives the default RESULT_CANCELED.
				if (requestCode == REQUEST_CODE_CLEAR_CACHE) {
					Intent data = new Intent();
					data.putExtra("clear", true);
					setResult(requestCode, data);
				}
				finish();
			}
		});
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

    @Override
    protected void onStop() {
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);
        super.onStop();
    }

}
