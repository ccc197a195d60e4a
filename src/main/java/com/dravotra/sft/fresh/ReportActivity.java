/*
 * Shows the report reasons from a string array in a grid and closes on cancel or on any choice.
 * Picking a reason, whichever it is, shows a success toast and finishes. The topic from the intent
 * is only logged here.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.ReportAdapter;

public class ReportActivity extends Activity implements AdapterView.OnItemClickListener{

	private static final String TAG = ReportActivity.class.getSimpleName();
	
	private Context context;
	
	private String[] reports;
	
	private ReportAdapter adapter;
	
	/**
	 * Read from the "topic" extra; in this class it is only written to the log.
	 */
	private Topic topic;
	
	private SS.FreshActivityReport self;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = this;

		self = new SS.FreshActivityReport(this);
		
		topic = (Topic)getIntent().getSerializableExtra("topic");
		
		Logger.i(TAG, "onCreate :: topic = "+topic);
		
		// The same array backs the adapter, so grid positions match array indexes.
		reports = getResources().getStringArray(R.array.fresh_commu_item_report_reasons);
		
		adapter = new ReportAdapter(context, reports);
		self.mReportGridView.setAdapter(adapter);
		// The activity itself handles grid taps through onItemClick.
		self.mReportGridView.setOnItemClickListener(this);
		
		self.mReportCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * The position is not read: every tap shows the success toast and closes the screen.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Toast.makeText(context, R.string.fresh_commu_item_report_success, Toast.LENGTH_SHORT).show();
		finish();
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
		// Reports the stop to ApplicationUtils before the superclass, mirroring the ON_CREATE
		// call.
		ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);
		super.onStop();
	}

}
