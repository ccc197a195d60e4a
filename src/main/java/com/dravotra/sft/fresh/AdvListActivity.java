/*
 * Shows the stored app advertisements and lets the user download and install an advertised APK.
 * onCreate binds views through the SS.FreshActivityAdvlist holder, wires the back button and fills
 * an AdvListAdapter from AppAdvertisementDao. onResume shows an error layout when the list is
 * empty and reports the resume to the analytics agent, and onPause reports the pause. Choosing an
 * item calls onDownLoad, which shows a progress bar and passes the listener to AppAdvManager. On
 * completion the listener hides the bar and shows a toast. For a successful .apk file it also
 * opens the system package installer.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.db.dao.AppAdvertisementDao;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.notification.AppAdvManager;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.AdvListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdvListActivity extends BaseActivity implements AdvListAdapter.OnAdvSelectListener {
	
	private static final String TAG = AdvListActivity.class.getSimpleName();
	/**
	 * The view holder is built first in onCreate, and every view access goes through it, so it
	 * must exist before initNaviBar and initAdvList run.
	 */
	private SS.FreshActivityAdvlist self;
	private Context context;
	private List<AppAdvertisement> advs = new ArrayList<AppAdvertisement>();
	private AdvListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = new SS.FreshActivityAdvlist(this);
		this.context = this;
		initNaviBar();
		initAdvList();
	}
	
	private void initAdvList() {
		// The DAO result replaces the field's initial empty list, and the adapter is given this
		// same list reference.
		advs = AppAdvertisementDao.getDao(this).getAdvList();
		Logger.i(TAG, "initAdvList :: advs= " + advs);
		adapter = new AdvListAdapter(AdvListActivity.this, advs, this);
		self.mAdvList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	private void initNaviBar() {
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AdvListActivity.this.finish();
			}
			
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
		// A null list and an empty one both show the error layout.
		if (advs == null || advs.size() == 0) {
			self.mLayoutError.setVisibility(View.VISIBLE);
		} else {
			self.mLayoutError.setVisibility(View.GONE);
		}
		// adapter is assigned in onCreate, which always runs before onResume.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

	@Override
	public void onDownLoad(AppAdvertisement adv) {
		Logger.i(TAG, "onDownLoad :: adv = " + adv);
		self.mProgressBar.setVisibility(View.VISIBLE);
		AppAdvManager.getInstance(context).downloadApk(listener, adv);
	}
	
	/**
	 * This field is initialized when the activity is constructed, before onCreate. Its callback
	 * uses self and context, which are only set in onCreate.
	 */
	AppAdvManager.ApkDownloadCompelteListener listener = new AppAdvManager.ApkDownloadCompelteListener() {

		@Override
		public void OnApkDownloadCompelte(boolean isSuccess, String filePath, String packageName) {
			self.mProgressBar.setVisibility(View.GONE);
			if (isSuccess){
				Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
				// Only a non-empty path ending in .apk goes to the installer. Any other successful
				// download just shows the toast.
				if (!TextUtils.isEmpty(filePath) && filePath.endsWith(".apk")) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// A file URI with the package-archive MIME type lets the system installer
					// handle the intent.
					intent.setDataAndType(Uri.fromFile(new File(filePath)),
							"application/vnd.android.package-archive");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}  
			}else{
				Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

}
