/*
 * Shows a yes/no prompt that asks the user to confirm a delete, and reports the answer through the
 * activity result. Every exit sets result code 200, so the caller can tell confirm from cancel
 * only by the boolean "delete" extra, which the positive button alone attaches.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;

public class BatchDeleteActivity extends Activity {

	private SS.FreshActivityCall self;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ApplicationUtils.activityStateChange(this,ApplicationUtils.ActivityState.ON_CREATE);

		super.onCreate(savedInstanceState);

		self = new SS.FreshActivityCall(this);

		self.mMessage.setText(R.string.fresh_cart_suretodelete);
		self.mMessagePhone.setVisibility(View.GONE);
		self.mIcon.setVisibility(View.GONE);
		// INVISIBLE rather than GONE, so the title keeps its space in the layout while showing
		// nothing.
		self.mTitle.setVisibility(View.INVISIBLE);

		// Tapping the outer layout counts as cancel: same code 200, no data.
		self.mLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(200);
				finish();
			}
		});

		self.mNegativeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(200);
				finish();
			}
		});

		self.mPositiveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra("delete", true);
				setResult(200, data);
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
