/*
 * Shows a grid of avatar image URLs and returns the one the user taps to the caller. onCreate
 * builds 74 URLs through getAvatars and getNum, gives them to an ImageAdapter behind the grid, and
 * registers this activity as the item click listener. Tapping the root layout closes the screen
 * without a result. onItemClick reads the URL back from the adapter and finishes with an "avatar"
 * extra.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.view.adapter.ImageAdapter;

import java.util.ArrayList;

public class UserAvatarActivity extends Activity implements AdapterView.OnItemClickListener{
	private static final String Url = "http://image.avatars.example/v2/public-avatars/";
	private static final String TAG = UserAvatarActivity.class.getSimpleName();
	private SS.FreshActivityUserAvatar ui;
	private ImageAdapter adapter;
	private Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ApplicationUtils.activityStateChange(this,
				ApplicationUtils.ActivityState.ON_CREATE);
		super.onCreate(savedInstanceState);
		ui = new SS.FreshActivityUserAvatar(this);
		context = this;
		ArrayList<String> avatars = getAvatars(74);
		adapter = new ImageAdapter(context, avatars);
		ui.mAvatarGridview.setAdapter(adapter);
		ui.mAvatarGridview.setOnItemClickListener(this);
		
		ui.mChatRootLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	
	
	/**
	 * Builds num URLs for the indices 0 to num-1, each named by a three-digit index followed by
	 * ".png".
	 */
	private ArrayList<String> getAvatars(int num){
		ArrayList<String> avatars = new ArrayList<String>();
		 for(int i =0;i<num;i++){
			 String url = Url+getNum(i)+".png";
			 avatars.add(url); 
		 }
		
		return avatars;
	}
	
	private String getNum(int i){
		// Pads the index to three digits: 7 becomes "007", 42 becomes "042", and 123 stays "123".
		return i<10?"00"+i:i<100?"0"+i:""+i;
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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String avatar = (String) adapter.getItem(position);
		// An empty entry sets no result and leaves the grid open.
		if(!TextUtils.isEmpty(avatar)){
			Intent intent = new Intent();
			intent.putExtra("avatar", avatar);
			// -1 is Activity.RESULT_OK, the value UserRegisteActivity checks before reading the
			// extra.
			setResult(-1, intent);
			finish();
		}
	}
	

	@Override
	protected void onStop() {
		ApplicationUtils.activityStateChange(this,
				ApplicationUtils.ActivityState.ON_STOP);
		super.onStop();
	}
}
