/*
 * Offers a choice between signing in as an existing user and registering a new one, each opening
 * its own screen and closing this one. The login button starts UserValidateActivity with
 * "old_user" set to true, and the register button starts UserRegisteActivity. The exit icon closes
 * the screen with the bottom-out animation.
 */
package com.dravotra.sft.fresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.utils.JumpManager;

public class UserLoginActivity extends BaseActivity {

	private SS.FreshActivityUserLogin ui;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ui = new SS.FreshActivityUserLogin(this);

		ui.mUserLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(UserLoginActivity.this,
						UserValidateActivity.class);
				intent.putExtra("old_user", true);
				JumpManager.openPage(UserLoginActivity.this,intent);
				// Finishing after the jump removes this screen from the back stack, so going back
				// from the next screen does not return here.
				finish();
			}

		});

		ui.mUserRegiste.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(UserLoginActivity.this,
						UserRegisteActivity.class);
				JumpManager.openPage(UserLoginActivity.this,intent);
				finish();
			}
		});

		ui.mIconExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				JumpManager.finishPage(UserLoginActivity.this,
						R.anim.fresh_bottom_out);
				finish();
			}
		});

	}

}
