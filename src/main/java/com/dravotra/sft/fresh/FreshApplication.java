/*
 * Performs process-wide setup when the app starts. It configures the shared image loader,
 * initialises VoRequestManager and registers with ApplicationUtils. Volley and AgentImpl debug
 * output both follow Logger.ENABLE_LOG. It also exposes the image server base address and starts
 * SystemUpdateService with a fixed action when asked to run in the background.
 */
package com.dravotra.sft.fresh;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyLog;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.service.SystemUpdateService;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class FreshApplication extends Application {

	private static final String TAG = FreshApplication.class.getSimpleName();

	private Context context;
	private static final String IMG_SERVER_URL = "http://image.shop.example/";

	@Override
	public void onCreate() {
		Logger.i(TAG, " onCreate ::");
		super.onCreate();
		context = getApplicationContext();
		initImageLoader(getApplicationContext());
		// Uses the application context so the request manager does not hold an activity.
		VoRequestManager.init(context);
		ApplicationUtils.register(this);

		VolleyLog.DEBUG = Logger.ENABLE_LOG;
		// init must come before getAgentImpl, which is called on the next line.
		AgentImpl.init();
		AgentImpl.getAgentImpl().setDebugMode(Logger.ENABLE_LOG);
	}

	/**
	 * Static so it can be called with any context; it always uses the application context for the
	 * cache directory.
	 */
	public static void initImageLoader(Context context) {
		// This configuration tuning is custom. You can tune every option, you may tune some of them,
		// or you can create default configuration by
		//  ImageLoaderConfiguration.createDefault(this);
		// method.
		File cacheDir = StorageUtils.getOwnCacheDirectory(context.getApplicationContext(), "sqsx");
		// Uses three loader threads, a weak-reference memory cache that keeps one size per image,
		// and an unbounded disk cache under "sqsx" with MD5 file names. LIFO loads the most
		// recently requested images first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(0)
				.threadPoolSize(3)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.diskCache(new UnlimitedDiscCache(cacheDir))
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onLowMemory() {
		Logger.i(TAG, " onLowMemory ::");
		// Requests collection before and after finalization so objects released by finalizers can
		// also be reclaimed.
		System.gc();
		System.runFinalization();
		System.gc();
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		Logger.i(TAG, " onTerminate ::");
		super.onTerminate();
	}

	/**
	 * Returns the fixed base address for image URLs.
	 */
	public static String getImgServerUrl() {
		return IMG_SERVER_URL;
	}


	public void onApplicationRunBackground() {
		Logger.w(TAG, "applicaton run in backgroud");
		// The action tells SystemUpdateService which task to run.
		Intent serviceIntent = new Intent(this, SystemUpdateService.class);
		serviceIntent.setAction("com.dravotra.sft.fresh.notification.show.backgroud.running.ad");
		startService(serviceIntent);
	}
}
