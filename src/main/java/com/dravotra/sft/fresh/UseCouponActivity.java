/*
 * Shows one coupon received through the launching intent and, when the use button is tapped, works
 * out a price reduction and returns it to the caller. onCreate reads the products total and the
 * Coupon extra, then fills in the validity, amount and condition texts. It also keeps the
 * formatted amount text in mMinusString, which the click handler reads later along with
 * mMinusPrice and mProductsTotal. Result code 153 is set only when the coupon is enabled and any
 * EXCEED condition is met, carrying the reduction, its text, the coupon id and the pay type.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.model.Coupon;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;

import java.util.Date;

public class UseCouponActivity extends Activity {
	
	private Coupon mCoupon;
	// 减了多少元
	private float mMinusPrice = 0.0f;
	// 优惠类型的字符串
	private String mMinusString = "";
	private SS.FreshActivityUsecoupon ui;
	private float mProductsTotal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ApplicationUtils.activityStateChange(this,
				ApplicationUtils.ActivityState.ON_CREATE);
		super.onCreate(savedInstanceState);
		ui = new SS.FreshActivityUsecoupon(this);
		mProductsTotal = getIntent().getFloatExtra("products_total", 0);
		mCoupon = (Coupon) getIntent().getSerializableExtra("COUPON");
		// The +08:00 offset is matched as literal text, so both times must end with exactly that
		// suffix to parse.
		Date startDate = DateUtils.parseDate(mCoupon.getStart_time(),
				"yyyy-MM-dd'T'HH:mm:ss'+'08:00");
		Date endDate = DateUtils.parseDate(mCoupon.getEnd_time(),
				"yyyy-MM-dd'T'HH:mm:ss'+'08:00");
		ui.mCouponEffectiveText.setText(DateUtils.formatDate(startDate,
				"yyyy-MM-dd")
				+ "至" + DateUtils.formatDate(endDate, "yyyy-MM-dd"));
		// For a category whose desc contains 折 the money is multiplied by 10 before formatting, so
		// 0.8 is shown as "8.0"; other categories show the money unchanged.
		String minusString = String.format(mCoupon.getCategory().desc, mCoupon
				.getCategory().desc.contains("折") ? "" + (mCoupon.getMoney() * 10)
				: "" + mCoupon.getMoney());
		mMinusString = minusString;
		ui.mCouponMoneyText.setText(minusString);

		ui.mCouponConditionText.setText(String.format(mCoupon.getCondition().desc,
				mCoupon.getAdditional_condition()));
		
		ui.mBtnUse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!mCoupon.isEnabled()) {
					Toast.makeText(UseCouponActivity.this,
							"优惠券不可用", Toast.LENGTH_LONG).show();
					return;
				}
				if (mCoupon.getCategory() == Coupon.CouponCategory.YUNFEI) {
					mMinusPrice = -mCoupon.getMoney();
				}
				if (mCoupon.getCategory() == Coupon.CouponCategory.TOTAL_ZHEKOU) {
					// The reduction is negative: a total of 100 with money 0.8 gives -100*(1-0.8)
					// = -20.
					mMinusPrice = -mProductsTotal*(1- mCoupon.getMoney());
					// Rounds to two decimals, e.g. -12.3456 becomes Math.round(-1234.56) = -1235,
					// then -12.35.
					mMinusPrice = (Math.round((mMinusPrice)*100))/100.0f;
				}
				if (mCoupon.getCategory() == Coupon.CouponCategory.TOTAL_JIANMIAN) {
					mMinusPrice = -mCoupon.getMoney();
				}
				// The reduction is computed before this check, so mMinusPrice is updated even when
				// the condition fails. A category not handled above keeps the previous value,
				// which starts at 0.
				if (mCoupon.getCondition() == Coupon.CouponCondition.EXCEED&&mProductsTotal < mCoupon.getAdditional_condition()) {
					Toast.makeText(UseCouponActivity.this,
							"不满足使用条件，", Toast.LENGTH_LONG).show();
				} else {
					Intent intent = new Intent();
					intent.putExtra("mMinusPrice", mMinusPrice);
					intent.putExtra("mMinusString", mMinusString);
					intent.putExtra("COUPON_ID", mCoupon.getId());
					intent.putExtra("PAY_TYPE_INT", mCoupon.getPay_type());
					// The caller must check for result code 153 to read these extras.
					setResult(153, intent);
					JumpManager.finishPage(UseCouponActivity.this, R.anim.fresh_alpha_out);
				}
			}
		});
	}

	@Override
	protected void onStop() {
		ApplicationUtils.activityStateChange(this,
				ApplicationUtils.ActivityState.ON_STOP);
		super.onStop();
	}

}
