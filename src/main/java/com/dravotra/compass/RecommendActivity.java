/*
 * Shows a recommendation layout that closes itself as soon as its root view is touched anywhere.
 * Its lifecycle methods log each stage, and resume and pause are reported to the analytics agent
 * in pairs.
 */
package com.dravotra.compass;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravotra.compass.utils.NKLog;
import com.umeng.analytics.MobclickAgent;

public class RecommendActivity extends Activity {
    private static final String TAG = RecommendActivity.class.getSimpleName();
    private RelativeLayout root;
    boolean initResume=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        root=(RelativeLayout)findViewById(R.id.root);
        // finish runs on the first touch event delivered, usually the press; returning false
        // leaves that event unconsumed.
        root.setOnTouchListener(new View.OnTouchListener(){

            public boolean onTouch(View v, MotionEvent event) {
                finish();
                return false;
            }
            
        });
        // Clears focus from the root after the listener is set, so it does not start out focused.
        root.clearFocus();
        
    }
    
    @Override
    protected void onResume() {
        NKLog.d(TAG, "onResume:");
        // Pairs with MobclickAgent.onPause in onPause so each visit is counted as one session.
        MobclickAgent.onResume(this);
        super.onResume();
        
    }
    
    
    @Override
    protected void onStart() {
        NKLog.i(TAG, "onStart:");
        super.onStart();
    }
    
    @Override
    protected void onPause() {
        NKLog.w(TAG, "onpause:");
        MobclickAgent.onPause(this);
        super.onPause();
        
    }
    
}
