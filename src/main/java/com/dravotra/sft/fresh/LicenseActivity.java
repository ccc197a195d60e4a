/*
 * Shows the bundled license page from the app's assets in a WebView, titled with the activity
 * title. Both the navigation back button and the hardware back key close the page through
 * JumpManager. AgentImpl is told of each resume and pause.
 */
package com.dravotra.sft.fresh;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class LicenseActivity extends SwipeBackActivity {

	private SS.FreshActivityLicense self;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		self = new SS.FreshActivityLicense(this);

		self.mFreshNaviTitle.setText(LicenseActivity.this.getTitle());
		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpManager.finishPage(LicenseActivity.this);
			}
		});

		// Loaded from the APK's asset folder, so no network is needed.
		self.mWebView1.loadUrl("file:///android_asset/license.html");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				JumpManager.finishPage(this);
				handle = true;
				break;
		}
		// Back is consumed here; any other key goes to the default handling.
		return (handle) ? handle : super.onKeyDown(keyCode, event);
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
}
