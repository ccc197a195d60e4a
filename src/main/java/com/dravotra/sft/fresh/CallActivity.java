/*
 * Shows a prompt offering to phone the number held in the fresh_about_phone string, and places the
 * call if the user confirms. Tapping outside the content or pressing the negative button just
 * closes it, and no path sets a result.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;

public class CallActivity extends Activity {
	private SS.FreshActivityCall self;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ApplicationUtils.activityStateChange(this,ApplicationUtils.ActivityState.ON_CREATE);

		super.onCreate(savedInstanceState);

		self = new SS.FreshActivityCall(this);
		
		self.mTitle.setVisibility(View.VISIBLE);
		self.mIcon.setVisibility(View.GONE);
		self.mMessagePhone.setVisibility(View.GONE);
		
		self.mTitle.setTextColor(Color.rgb(96, 96, 96));
		self.mMessage.setTextColor(Color.rgb(158, 158, 158));

		self.mLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// An empty listener makes the content area consume its own taps, so a tap inside the
		// prompt does not reach the outer layout's close handler.
		self.mContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});

		self.mNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		self.mPositiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The number is appended to "tel:" unchanged, and the dial fallback below reuses
				// the same Uri.
				Intent phoneIntent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + getString(R.string.fresh_about_phone)));
				try {
					startActivity(phoneIntent);
				} catch (SecurityException e) {
					// Without the permission, open the dialer with the number filled in instead.
					startActivity(new Intent(Intent.ACTION_DIAL, phoneIntent.getData()));
				}
				// Runs after either the call or the dialer has been started, so the prompt closes
				// in both cases.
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
