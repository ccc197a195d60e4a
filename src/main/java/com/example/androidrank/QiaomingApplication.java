/*
 * Stores the application context in a static field when the app process starts.
 */
package com.example.androidrank;

import android.app.Application;
import android.content.Context;

public class QiaomingApplication extends Application {
	/**
	 * Null until onCreate runs.
	 */
	public static Context context;

	@Override
	public void onCreate() {
		context = getApplicationContext();
		super.onCreate();
	}

}
