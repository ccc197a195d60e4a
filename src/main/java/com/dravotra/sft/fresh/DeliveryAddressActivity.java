/*
 * Edits the single delivery address that is cached on the device under one fixed key. onCreate
 * fills the form from that copy, and OrderAreaActivity returns the picked area through
 * onActivityResult. save checks the form, overwrites the cached copy and hands it back as the
 * result. The area values live in fields rather than in views, while name, phone and street are
 * read from the views only at save time. getSavedAddress lets other pages, such as
 * OrderCreateActivity, read the same copy.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

/**
 * The delivery address (consignee, phone, area and street). The area is picked in
 * OrderAreaActivity. Saving stores the address on the device and returns RESULT_OK with it in
 * EXTRA_ADDRESS.
 */
public class DeliveryAddressActivity extends BaseActivity {

	private static final String TAG = DeliveryAddressActivity.class.getSimpleName();

	/** Serializable extra of the result: the saved DeliveryAddress. */
	public static final String EXTRA_ADDRESS = "address";
	/**
	 * One fixed key, so only one address is kept and each save replaces it.
	 */
	private static final String KEY_DELIVERY_ADDRESS = "DELIVERY_ADDRESS";
	private static final int REQUEST_AREA = 1;

	private SS.FreshActivityDeliveryAddress self;
	private Context context;
	/** Area fields picked in OrderAreaActivity (or loaded). */
	private String area = "";
	private String province = "";
	private String city = "";
	/**
	 * Held as blank strings rather than null, so the emptiness check in save and the saved object
	 * never see null.
	 */
	private String districta = "";
	/**
	 * Whether the picked area allows cash on delivery; it stays false until an area is loaded or
	 * picked.
	 */
	private boolean delivery;

	/** The address saved on this device, or null. */
	public static DeliveryAddress getSavedAddress(Context context) {
		return CacheUtils.getFreshObjectFromDB(context, KEY_DELIVERY_ADDRESS, DeliveryAddress.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityDeliveryAddress(this);
		// The area comes from OrderAreaActivity; the wheels are not used.
		self.mAddrWvLin.setVisibility(View.GONE);

		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.finishPage(DeliveryAddressActivity.this);
			}
		});
		View.OnClickListener save = new View.OnClickListener() {
			public void onClick(View v) {
				save();
			}
		};
		self.mFreshNaviBtnSave.setOnClickListener(save);
		self.mBtnSave.setOnClickListener(save);

		// Not focusable, so a tap opens the area picker instead of the keyboard.
		self.mTextArea.setFocusable(false);
		self.mTextArea.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.openPageForResult(DeliveryAddressActivity.this,
						new Intent(context, OrderAreaActivity.class), REQUEST_AREA);
			}
		});

		DeliveryAddress address = getSavedAddress(context);
		Logger.i(TAG, "onCreate :: address = " + address);
		// With nothing saved yet the form starts blank, and save then requires an area to be
		// picked first.
		if (address != null) {
			self.mTextName.setText(address.getUserName());
			self.mTelEt.setText(address.getUserPhone());
			self.mTextAreaDetail.setText(address.getAreaDetail());
			area = nonNull(address.getArea());
			province = nonNull(address.getAreaProvince());
			city = nonNull(address.getAreaCity());
			districta = nonNull(address.getAreaDistrict());
			delivery = address.isDelivery();
			self.mTextArea.setText(area);
		}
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JumpManager.finishPage(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker, or one with no data, leaves the earlier area untouched.
		if (requestCode == REQUEST_AREA && resultCode == RESULT_OK && data != null) {
			area = nonNull(data.getStringExtra("area"));
			province = nonNull(data.getStringExtra("province"));
			city = nonNull(data.getStringExtra("city"));
			districta = nonNull(data.getStringExtra("districta"));
			delivery = data.getBooleanExtra("cash_on_delivery", false);
			// The zip extra is only logged; it is not kept or saved.
			Logger.i(TAG, "onActivityResult :: area = " + area + " zip = " + data.getStringExtra("zip")
					+ " cash_on_delivery = " + delivery);
			self.mTextArea.setText(area);
			// Clears any error marker left on the area field once a value arrives.
			self.mTextArea.setError(null);
		}
	}

	private void save() {
		String name = self.mTextName.getText().toString().trim();
		String phone = self.mTelEt.getText().toString().trim();
		String detail = self.mTextAreaDetail.getText().toString().trim();
		// Checks run in this order, name, phone, phone format, area, street, and stop at the first
		// failure with a toast while the page stays open.
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(context, "请填写收货人姓名", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(context, R.string.fresh_info_phone_not_null, Toast.LENGTH_SHORT).show();
			return;
		}
		if (!HelperUtils.getInstance().isPhoneNumberValid(phone)) {
			Toast.makeText(context, R.string.fresh_info_phone_not_right, Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(area)) {
			Toast.makeText(context, "请选择所在地区", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(detail)) {
			Toast.makeText(context, "请填写详细地址", Toast.LENGTH_SHORT).show();
			return;
		}

		DeliveryAddress address = new DeliveryAddress();
		address.setUserName(name);
		address.setUserPhone(phone);
		address.setArea(area);
		address.setAreaProvince(province);
		address.setAreaCity(city);
		address.setAreaDistrict(districta);
		address.setAreaDetail(detail);
		address.setDelivery(delivery);
		// Stored before the result is set, so getSavedAddress returns the new copy even to a
		// caller that ignores the result.
		CacheUtils.saveFreshObjectToDB(context, KEY_DELIVERY_ADDRESS, address);
		Logger.i(TAG, "save :: address = " + address);

		Intent data = new Intent();
		data.putExtra(EXTRA_ADDRESS, address);
		// OrderCreateActivity reads this extra when it gets RESULT_OK back.
		setResult(RESULT_OK, data);
		JumpManager.finishPage(this);
	}

	private static String nonNull(String text) {
		return text == null ? "" : text;
	}
}
