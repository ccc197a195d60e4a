/*
 * Shows one star sign's profile, taking the sign name from the STAR_NAME intent extra and fetching
 * the details over the network. startGetSymbol shows a progress bar and sends the request.
 * onRequestFinished passes the result to refresView, which fills the labels or shows a no-data
 * view that retries on tap. The share button queues a message; the handler then screenshots the
 * window to share.png and offers that file through a share chooser.
 */
package com.dravotra.compass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;

import com.dravotra.compass.http.PlayNetworkCenter;
import com.dravotra.compass.http.PlayRequestListener;
import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.http.request.StarSymbolRequest;
import com.dravotra.compass.http.response.StarSymbolResponse;
import com.dravotra.compass.model.Symbol;
import com.dravotra.compass.utils.CommonDefine;
import com.dravotra.compass.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class StarSymbolActivity extends Activity implements PlayRequestListener {
	private static final String TAG = null;

	private SS.IActivityStarSymbol self;

	private String starName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// self holds the screen's views and is built first, because every later step in onCreate
		// reaches views through it.
		self = new SS.IActivityStarSymbol(this);

		self.mImgMemu.setVisibility(View.GONE);

		// 从intent取出星座名
		starName = getIntent().getStringExtra("STAR_NAME");
		
		self.mTitle.setText(starName);

		initThreme();

		// 屏蔽翻转
		self.mImgFlipper.setVisibility(View.GONE);

		refreshAstroImage();// 设置返回图标

		self.mIcon.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				 onBackPressed();
				
			}
		});
		
		
		self.mImgShare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The handler runs shot and then share 500 ms later on the main thread.
				Message msg = new Message();
				msg.what=MSG_SHARE_CONTENT;
				handler.sendMessageDelayed(msg, 500);
			}
		});
		
		startGetSymbol();

	}

	private void refreshAstroImage() {

		self.mIcon.setImageResource(R.drawable.icon_back);
		self.mIcon.setBackgroundResource(R.drawable.selector_title_text_bg);

		if (starName != null) {
		}
	}

	/**
	 * The only what code the handler acts on; other messages are ignored.
	 */
	private final int MSG_SHARE_CONTENT = 100;
	
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			if (msg.what == MSG_SHARE_CONTENT) {
				// shot must run before share, since share attaches the file that shot writes.
				shot();
				share();
			} 
		}
	};
	
	/*
	 * 用于截图的方法!
	 */
	private void shot() {
		try { // 获取windows中最顶层的view
			View view = getWindow().getDecorView();

			// 获取屏幕长和高
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();
			int height = display.getHeight();
			// Laying out the decor view at the full display size before reading its drawing cache
			// makes the capture cover the whole screen.
			view.layout(0, 0, width, height);

			// 允许当前窗口保存缓存信息
			view.setDrawingCacheEnabled(true);
			Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());

			// 创建目录
			File filepath = new File(CommonDefine.APP_SDCARD_FOLDER);
			filepath.mkdirs();
			// 将要保存的图片文件
			File file = new File(CommonDefine.APP_SDCARD_FOLDER
					+ "/share.png");
			// Deleting and then recreating means each share overwrites the previous share.png.
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			OutputStream outStream = null;

			outStream = new FileOutputStream(file);
			// PNG is lossless, so the quality value 100 does not change the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);

			outStream.flush();
			outStream.close();

		} catch (Exception e) {
			// Any failure is logged and swallowed; share still runs afterwards and attaches
			// whatever file exists at that path.
			Logger.e(TAG,"exception:"+e.getMessage());
			e.printStackTrace();
		}
	}

	
	/**
	 * 用于分享的方法
	 */
	private void share() {
			// Two analytics events: one counting all symbol shares, and one whose label is symbol
			// followed by the star name.
			MobclickAgent.onEvent(this, "share", "symbol");
			MobclickAgent.onEvent(this, "share", "symbol"+starName);
			
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(
					CommonDefine.APP_SDCARD_FOLDER + "/share.png")));
			shareIntent.setType("image/*");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, starName + "个性标签");
			shareIntent.putExtra(Intent.EXTRA_TEXT, starName + "个性标签");

			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, getTitle()));
		
	}
	/**
	 * 设置主题背景
	 */
	private void initThreme() {
		// The preference file name joins the app name and version, so a stored background applies
		// to one app version only. R.drawable.temp is used when none is stored.
		SharedPreferences sp = getSharedPreferences(
				getString(R.string.app_name)
						+ MiscUtils.getAppVersion(StarSymbolActivity.this),
				Context.MODE_PRIVATE);

		int currentBg = sp.getInt("default_bg",
				R.drawable.temp);

		self.mRootLayout.setBackgroundResource(currentBg);
	}
	
	private void startGetSymbol() {
		// Progress is shown and content hidden until onRequestFinished restores them; the no-data
		// retry also comes through here.
		self.mProgressBar.setVisibility(View.VISIBLE);
		self.mMainContent.setVisibility(View.GONE);
		StarSymbolRequest request = new StarSymbolRequest();
		request.setStarName(starName);
		PlayNetworkCenter.getInstance().startRequest(request, this);
	}

	private void refresView(Symbol symbol) {
		// A null symbol means the request failed or carried no data.
		if(symbol!=null){
			try{
				self.mSTitle.setText(starName+"的个性标签");
				// Each field is trimmed. If any getter returns null, trim throws, the catch stops
				// filling the remaining views, and the no-data view keeps its current visibility.
				self.mTvBoronTime.setText(symbol.getBoron_time().trim());
				self.mTvLover.setText(symbol.getLover().trim());
				self.mTvLabelLover.setText(starName+"的情人：");
				self.mTvSymbol.setText(symbol.getSymbol().trim());
				self.mTvQuardian.setText(symbol.getQuardian().trim());
				self.mTvRepresent.setText(symbol.getRepresent().trim());
				self.mTvProperty.setText(symbol.getProperty().trim());
				self.mTvCharacters.setText(symbol.getCharacters().trim());
				self.mTvLabelCharacters.setText(starName+"的个性：");
				self.mTvNoData.setVisibility(View.GONE);
			}catch(Exception e){
				
			}
			
		}else{
			self.mTvNoData.setVisibility(View.VISIBLE);
			self.mMainContent.setVisibility(View.GONE);
			self.mProgressBar.setVisibility(View.GONE);
			// Tapping the no-data text hides it and sends the request again, so the user can retry
			// after a failure.
			self.mTvNoData.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					self.mTvNoData.setVisibility(View.GONE);
					startGetSymbol();
				}
			});
		}
	}
	
	@Override
	public void onRequestFinished(ResultType resultType, PlayResponse response) {
		self.mProgressBar.setVisibility(View.GONE);
		self.mMainContent.setVisibility(View.VISIBLE);
		StarSymbolResponse mResponse = null;
		// Anything other than a successful StarSymbolResponse hides the content and passes null to
		// refresView, which shows the no-data view.
		if (resultType == ResultType.SUCCESS && response != null && response instanceof StarSymbolResponse) {
			mResponse = (StarSymbolResponse) response;
		} else {
			self.mMainContent.setVisibility(View.GONE);
		}
		refresView(mResponse == null ? null : mResponse.getSymbol());
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
