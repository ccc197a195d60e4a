/*
 * Stores the application context in a static field at startup, so code without a Context can reach
 * it.
 */
package com.dravotra.compass;

import android.content.Context;

import com.dravotra.sft.fresh.FreshApplication;

public class NewPlayApplication extends FreshApplication {
    public static Context context;
    
	@Override
	public void onCreate() {
		super.onCreate();
        context = getApplicationContext();
        
	}
}
