/*
 * Builds an order from a product list picked once in onCreate, shows its totals through
 * OrderCreateAdapter and sends it with VoNetCenter. The address, pay type, coupon id and coupon
 * amount are fields that child pages update through onActivityResult: DeliveryAddressActivity
 * returns an address and CouponsActivity forwards the coupon. selectPayType is the one place that
 * keeps payType and the two pay checkboxes in step. sending blocks a second submit until the reply
 * arrives. On success, cart products are removed from the cart, the orders page opens, and online
 * pay also opens PayOrderActivity before this page finishes.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.OrderCreateRequest;
import com.dravotra.sft.fresh.http.OrderCreateResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.NumUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.OrderCreateAdapter;


import java.util.List;

/**
 * Order confirmation: the products to buy (the want-to-buy list, or the checked cart products when
 * started from the cart), consignee and address, pay type, coupon, comment and totals. "OK" sends
 * POST /orders; online pay then continues in PayOrderActivity.
 */
public class OrderCreateActivity extends BaseActivity implements VoListener {

	private static final String TAG = OrderCreateActivity.class.getSimpleName();

	/** Boolean extra: the products are the checked products of the cart (removed after ordering). */
	public static final String EXTRA_FROM_CART = "from_cart";

	private static final int REQUEST_ADDRESS = 1;
	private static final int REQUEST_COUPON = 2;
	/** Result code of UseCouponActivity, passed on by CouponsActivity. */
	private static final int RESULT_COUPON = 153;

	private SS.FreshActivityOrderCreate self;
	private Context context;

	private boolean fromCart;
	private List<Product> products;
	private OrderCreateAdapter adapter;
	private DeliveryAddress address;
	/**
	 * Only a starting value; setAddress in onCreate picks the real one from the saved address.
	 */
	private OrderCreateRequest.PayType payType = OrderCreateRequest.PayType.HDFK;
	/**
	 * Null until CouponsActivity returns a coupon; it is sent as it stands.
	 */
	private String couponId;
	/**
	 * 0 until a coupon returns. It is added to the payment, so a coupon amount arrives as a
	 * negative number.
	 */
	private float minusPrice;
	/**
	 * True from the moment the request is sent until an OrderCreateResponse comes back.
	 */
	private boolean sending;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityOrderCreate(this);
		self.mTitleProgressBar.setVisibility(View.GONE);

		fromCart = getIntent().getBooleanExtra(EXTRA_FROM_CART, false);
		// Read once. Later changes to the cart or the want-to-buy list do not reach this page.
		products = fromCart ? TabCartActivity.getCheckedProductsFromCart(context)
				: CacheUtils.getProductsFromWantToBuy(context);
		Logger.i(TAG, "onCreate :: fromCart = " + fromCart + " products = " + products);

		adapter = new OrderCreateAdapter(context, products);
		float collect = 0;
		int num = 0;
		// For example, 2 units at 12.5 plus 1 unit at 3 gives a goods total of 28.0, rounded to 2
		// places, and a count of 3 units.
		for (Product product : products) {
			collect += product.getSku().getRetail_price() * product.getSku().getQuantity();
			num += product.getSku().getQuantity();
		}
		adapter.setCollect(NumUtils.formatFloat(collect, 2));
		self.mListView.setAdapter(adapter);
		self.mTextProductsNumber.setText("共" + num + "件");
		self.mTextProductsTotal.setText("\uffe5" + adapter.getCollect());

		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.finishPage(OrderCreateActivity.this);
			}
		});
		self.mBtnHelp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.openPage(context, PayHelpActivity.class);
			}
		});
		self.mClickableAddrLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				openAddress();
			}
		});
		self.mCouponClickLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERCREATE_USECOUPON);
				Intent intent = new Intent(context, CouponsActivity.class);
				intent.putExtra(CommonDefine.IntentField.FROM_PRODUCT_ORDER, true);
				// The goods total becomes CouponsActivity's PRODUCTS_TOTAL, against which EXCEED
				// thresholds are measured.
				intent.putExtra(CommonDefine.IntentField.PRODUCTS_TOTAL, adapter.getCollect());
				JumpManager.openPageForResult(OrderCreateActivity.this, intent, REQUEST_COUPON);
			}
		});
		// Tapping the checked box unchecks it, and the else branch undoes that, so one option
		// always stays checked. When selectPayType switches to ZXZF, payType is already ZXZF, so
		// that uncheck is let through. Checking this box picks HDFK or HK according to the
		// address.
		self.mCheckeHDFK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					selectPayType(address == null || address.isDelivery() ? OrderCreateRequest.PayType.HDFK
							: OrderCreateRequest.PayType.HK);
				} else if (payType != OrderCreateRequest.PayType.ZXZF) {
					// One of the two is always checked.
					button.setChecked(true);
				}
			}
		});
		// The mirror of the first option's guard: ZXZF cannot be unchecked while it is the current
		// pay type.
		self.mCheckeZXZF.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					selectPayType(OrderCreateRequest.PayType.ZXZF);
				} else if (payType == OrderCreateRequest.PayType.ZXZF) {
					button.setChecked(true);
				}
			}
		});
		self.mBtnOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				commitOrder();
			}
		});

		// Order matters: setAddress also settles the pay type before the totals are first drawn.
		setAddress(DeliveryAddressActivity.getSavedAddress(context));
		updateTotals();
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

	private void openAddress() {
		Intent intent = new Intent(context, DeliveryAddressActivity.class);
		intent.putExtra(CommonDefine.IntentField.FROM_PRODUCT_ORDER, true);
		JumpManager.openPageForResult(this, intent, REQUEST_ADDRESS);
	}

	/** Shows the consignee; an area without cash on delivery turns the first pay option into remittance. */
	private void setAddress(DeliveryAddress address) {
		this.address = address;
		if (address == null) {
			self.mTextUserNick.setText("");
			self.mEditextUserPhone.setText("");
			self.mTextUserAddress.setText("请填写收货地址");
		} else {
			self.mTextUserNick.setText(address.getUserName());
			self.mEditextUserPhone.setText(address.getUserPhone());
			self.mTextUserAddress.setText(address.getArea() + " " + address.getAreaDetail());
		}
		boolean cod = address == null || address.isDelivery();
		self.mOrderPayHDFKLabel.setText(cod ? R.string.fresh_order_pay_type_cash_on_delivery
				: R.string.fresh_order_pay_type_remittance);
		// Online pay is kept if already chosen; otherwise an address with isDelivery false turns
		// HDFK into HK, which also shows the help button.
		selectPayType(payType == OrderCreateRequest.PayType.ZXZF ? OrderCreateRequest.PayType.ZXZF
				: cod ? OrderCreateRequest.PayType.HDFK : OrderCreateRequest.PayType.HK);
	}

	private void selectPayType(OrderCreateRequest.PayType type) {
		payType = type;
		// Setting the boxes re-enters their listeners; their guards end that re-entry after at
		// most one more call.
		self.mCheckeHDFK.setChecked(type != OrderCreateRequest.PayType.ZXZF);
		self.mCheckeZXZF.setChecked(type == OrderCreateRequest.PayType.ZXZF);
		self.mBtnHelp.setVisibility(type == OrderCreateRequest.PayType.HK ? View.VISIBLE : View.GONE);
	}

	/** Payable amount: goods plus shipping plus the (negative) coupon amount, never below 0. */
	private float getPayable() {
		// Rounded first, then clamped, so a payment of 30 with a coupon of -35 gives -5 and is
		// shown as 0.
		return Math.max(0, NumUtils.formatFloat(adapter.getPayment() + minusPrice, 2));
	}

	private void updateTotals() {
		self.mTextYunfei.setText("\uffe5" + adapter.getShipping());
		// The coupon amount is negated for display, so -5 is shown as 5 after the minus prefix.
		self.mTextTotalCoupon.setText("-\uffe5" + NumUtils.formatFloat(-minusPrice, 2));
		self.mTextTotaMoney.setText("\uffe5" + getPayable());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i(TAG, "onActivityResult :: requestCode = " + requestCode + " resultCode = " + resultCode);
		// A result without data is ignored for both request codes.
		if (data == null) {
			return;
		}
		if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
			DeliveryAddress newAddress = (DeliveryAddress) data.getSerializableExtra(DeliveryAddressActivity.EXTRA_ADDRESS);
			if (newAddress != null) {
				setAddress(newAddress);
			}
		} else if (requestCode == REQUEST_COUPON && resultCode == RESULT_COUPON) {
			couponId = data.getStringExtra(CommonDefine.IntentField.COUPON_ID);
			minusPrice = data.getFloatExtra(CommonDefine.IntentField.MINUS_PRICE, 0);
			self.mCouponLabel.setText(data.getStringExtra(CommonDefine.IntentField.MINUS_STRING));
			// The coupon is bound to a pay type: online, or the first option.
			int couponPayType = data.getIntExtra(CommonDefine.IntentField.PAY_TYPE_INT, payType.value);
			// A coupon bound to online pay switches to ZXZF. Any other value only moves away from
			// ZXZF, to the option the address allows, and leaves HDFK or HK alone.
			if (couponPayType == OrderCreateRequest.PayType.ZXZF.value) {
				selectPayType(OrderCreateRequest.PayType.ZXZF);
			} else if (payType == OrderCreateRequest.PayType.ZXZF) {
				selectPayType(address == null || address.isDelivery() ? OrderCreateRequest.PayType.HDFK
						: OrderCreateRequest.PayType.HK);
			}
			// Totals are redrawn only after a coupon; an address change does not redraw them.
			updateTotals();
		}
	}

	private void commitOrder() {
		// Ignores extra taps while a request is in flight.
		if (sending) {
			return;
		}
		AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERCREATE_COMMIT);
		if (products.isEmpty()) {
			Toast.makeText(context, R.string.fresh_cart_no_product, Toast.LENGTH_SHORT).show();
			return;
		}
		// A goods total of zero, for example only free products, is refused before any address
		// check.
		if (adapter.getCollect() == 0) {
			AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERCREATE_FAILEDOFZERO);
			Toast.makeText(context, R.string.fresh_product_toast_0yg_only, Toast.LENGTH_SHORT).show();
			return;
		}
		// The area itself is not checked here, only name, phone and street detail.
		if (address == null || TextUtils.isEmpty(address.getUserName()) || TextUtils.isEmpty(address.getUserPhone())
				|| TextUtils.isEmpty(address.getAreaDetail())) {
			Toast.makeText(context, "请填写收货地址", Toast.LENGTH_SHORT).show();
			openAddress();
			return;
		}
		AgentImpl.getAgentImpl().onEvent(context, payType == OrderCreateRequest.PayType.ZXZF
				? CommonDefine.UmengEvent.FROM_ORDERCREATE_PAYONLINE : CommonDefine.UmengEvent.FROM_ORDERCREATE_PAYINCASH);

		OrderCreateRequest request = new OrderCreateRequest(context);
		request.setDeviceId(MiscUtils.getIMEI(context));
		request.setProducts(products);
		request.setDeliveryAddress(address);
		request.payType = payType;
		request.setCoupon(couponId);
		request.setComment(self.mTextComment.getText().toString().trim());
		float shipping = adapter.getShipping();
		// Whole amounts are sent without decimals, so 10.0 becomes "10" while 7.5 stays "7.5".
		request.setShipping_charge(shipping == (int) shipping ? "" + (int) shipping : "" + shipping);
		request.setShouldCache(false);
		request.setTag(TAG);

		// Set only after every check has passed, so a refused submit never leaves the button
		// disabled.
		sending = true;
		self.mBtnOK.setEnabled(false);
		self.mTitleProgressBar.setVisibility(View.VISIBLE);
		AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERCREATE_SEND_REQUEST);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Other response types are ignored and leave sending and the button untouched.
		if (!(response instanceof OrderCreateResponse)) {
			return;
		}
		sending = false;
		self.mBtnOK.setEnabled(true);
		self.mTitleProgressBar.setVisibility(View.GONE);

		OrderCreateResponse created = (OrderCreateResponse) response;
		// Null both on failure and on a success reply that carries no order.
		Order order = response.getResultType() == ResultType.SUCCESS ? created.getOrder() : null;
		if (order == null) {
			AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERCREATE_FAILED_FROM_SERVER);
			String error = created.getErrorReason();
			// The server's reason comes first. Without one, a success without an order shows the
			// generic failure text and other results show their own resource.
			if (TextUtils.isEmpty(error)) {
				error = getString(response.getResultType() == ResultType.SUCCESS ? R.string.fresh_get_data_failure
						: response.getResultType().nativeString);
			}
			Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
			return;
		}

		AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERCREATE_SUCCESS_FROM_SERVER);
		Toast.makeText(context, "订单提交成功", Toast.LENGTH_SHORT).show();
		if (fromCart) {
			// Only cart-sourced orders remove the ordered products from the cart.
			TabCartActivity.removeFromCart(context, products);
		}

		// My orders, with the online payment on top of it.
		JumpManager.openPage(context, OrdersActivity.class);
		if (payType == OrderCreateRequest.PayType.ZXZF) {
			Intent intent = new Intent(context, PayOrderActivity.class);
			intent.putExtra(PayOrderActivity.APP_ORDER_ID, order.getId());
			intent.putExtra(PayOrderActivity.APP_ORDER_NUM, order.getNumber());
			// The server's payment total is preferred; a value of 0 or less falls back to the
			// total worked out here.
			intent.putExtra(PayOrderActivity.APP_ORDER_PAY,
					order.getPayment_total() > 0 ? order.getPayment_total() : getPayable());
			// products cannot be empty here because commitOrder refuses an empty list. With 3
			// products the name is the first title plus the suffix.
			String name = products.get(0).getTitle();
			intent.putExtra(PayOrderActivity.APP_PRODUCT_NAME, products.size() > 1 ? name + "等" : name);
			JumpManager.openPage(context, intent, R.anim.fresh_alpha_in);
		}
		// Finishes after the new pages have opened, so Back from them does not return to this
		// form.
		finish();
	}
}
