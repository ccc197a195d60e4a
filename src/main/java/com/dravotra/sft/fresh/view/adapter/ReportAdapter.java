/*
 * Lays out an array of report reasons as text items. Items at positions 0 and 1 get their own
 * top-left and top-right backgrounds, and every other item uses the plain button background. A
 * null array gives an empty adapter.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.utils.Logger;

public class ReportAdapter extends BaseAdapter {

	private static final String TAG = ReportAdapter.class.getSimpleName();
	private Context context;
	private String[] reports;

	public ReportAdapter(Context context, String[] reports) {
		this.context = context;
		this.reports = reports;
	}

	@Override
	public int getCount() {
		return reports == null ? 0 : reports.length;
	}

	@Override
	public Object getItem(int position) {
		return reports[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int postion, View convertView, ViewGroup parent) {
		
		Logger.i(TAG, "getView :: postion = " + postion + " convertView = " + convertView + " parent = " + parent);
		
		SS.FreshItemCommuReportItem item;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.fresh_item_commu_report_item, null);
			item = new SS.FreshItemCommuReportItem(convertView);
			convertView.setTag(item);
		} else {
			item = (SS.FreshItemCommuReportItem) convertView.getTag();
		}

		// The background is set on every call, so a recycled view never keeps the corner
		// background from an earlier position.
		if (postion == 0) {
			item.mCommuReportItemContent.setBackgroundResource(R.drawable.fresh_selector_report_top_left);
		} else if (postion == 1) {
			item.mCommuReportItemContent.setBackgroundResource(R.drawable.fresh_selector_report_top_right);
		} else {
			item.mCommuReportItemContent.setBackgroundResource(R.drawable.fresh_selector_report_btn);
		}
		// The text comes from getItem, which returns the reasons array entry at the same position.
		item.mCommuReportItemContent.setText(getItem(postion).toString());
		return convertView;
	}
}
