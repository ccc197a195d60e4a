/*
 * Shows one order and lets the user pay, cancel or delete it, or change its address. onCreate
 * wires the views and draws whatever Order came in the intent. onResume then refetches the order
 * by id and, for online pay, its pay logs. Every answer arrives in onRequestFinished, which
 * replaces the shared order or payLogs fields and redraws through showOrder and showPayState. All
 * requests go through send, which counts them in pending so the title spinner stays up until the
 * last one is answered. A cancel or address change is followed by a refetch and a delete closes
 * the page, so the screen follows the server after each change.
 */
package com.dravotra.sft.fresh;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.OrderCancelRequest;
import com.dravotra.sft.fresh.http.OrderCreateRequest;
import com.dravotra.sft.fresh.http.OrderDeleteRequest;
import com.dravotra.sft.fresh.http.OrderDeleteResponse;
import com.dravotra.sft.fresh.http.OrderDetailRequest;
import com.dravotra.sft.fresh.http.OrderDetailResponse;
import com.dravotra.sft.fresh.http.OrdersAddrUpdateRequest;
import com.dravotra.sft.fresh.http.OrdersAddrUpdateResponse;
import com.dravotra.sft.fresh.http.PayLogRequest;
import com.dravotra.sft.fresh.http.PayLogResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.model.ExpressData;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.model.PayLog;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.OrderDetailProductAdapter;
import com.dravotra.sft.fresh.view.adapter.PayLogAdapter;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One order (extras "order_id" and "order"): its fields, products, comment, consignee, express and,
 * for online pay, the pay logs with "go to pay". The title button cancels or deletes the order as
 * its operation_code allows; a changeable order can get a new address.
 */
public class OrderDetailActivity extends BaseActivity implements VoListener {

	private static final String TAG = OrderDetailActivity.class.getSimpleName();
	/**
	 * Set only on the cancel request, so an OrderDetailResponse carrying this tag is treated in
	 * onRequestFinished as the result of a cancel rather than a plain refetch.
	 */
	private static final String TAG_CANCEL = TAG + "_cancel";
	/**
	 * Request code for DeliveryAddressActivity; onActivityResult acts only on this code.
	 */
	private static final int REQUEST_ADDRESS = 1;

	private SS.FreshActivityOrderDetail self;
	private Context context;
	/**
	 * Id used for every refetch; taken from the "order_id" extra, or from the passed order when
	 * that extra is missing, so either extra alone is enough to load the page.
	 */
	private String orderId;
	/**
	 * Latest order shown; null until the intent or the first detail response supplies one, and
	 * each drawing or action path returns early or is skipped while it is null.
	 */
	private Order order;
	/**
	 * Shared with payLogAdapter; it is cleared and refilled in place so the adapter keeps working
	 * on the same list object.
	 */
	private final List<PayLog> payLogs = new ArrayList<PayLog>();
	private PayLogAdapter payLogAdapter;
	/**
	 * Requests sent and not yet answered; the title progress bar is hidden only when this drops
	 * back to 0.
	 */
	private int pending;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityOrderDetail(this);
		order = (Order) getIntent().getSerializableExtra(CommonDefine.IntentField.ORDER);
		orderId = getIntent().getStringExtra(CommonDefine.IntentField.ORDER_ID);
		if (orderId == null && order != null) {
			orderId = order.getId();
		}
		Logger.i(TAG, "onCreate :: orderId = " + orderId + " order = " + order);

		self.mTextTopicsNum.setVisibility(View.GONE);
		self.mTitleProgressBar.setVisibility(View.GONE);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.finishPage(OrderDetailActivity.this);
			}
		});
		self.mBtnCancleOrder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showOperationDialog();
			}
		});
		self.mBtnGotoPay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoPay();
			}
		});
		// Tapping the logs header toggles the log list; the next showPayState sets its visibility
		// again from the log count.
		self.mLogsClickLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				self.mPaylogsListView.setVisibility(
						self.mPaylogsListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		});
		// One listener serves both express rows and hands ExpressInfoActivity whatever order
		// onRequestFinished last stored.
		View.OnClickListener express = new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ExpressInfoActivity.class);
				intent.putExtra(CommonDefine.IntentField.ORDER, order);
				JumpManager.openPage(context, intent);
			}
		};
		self.mLayoutExpress.setOnClickListener(express);
		self.mOrderExpressLayout.setOnClickListener(express);
		self.mLayoutAddress.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only an order whose operation_code is the cancellable one may change address;
				// the chosen address comes back through onActivityResult under REQUEST_ADDRESS.
				if (order != null && order.getOperation_code() == Order.ORDER_CANCLE_ABLE) {
					JumpManager.openPageForResult(OrderDetailActivity.this,
							new Intent(context, DeliveryAddressActivity.class), REQUEST_ADDRESS);
				} else {
					Toast.makeText(context, R.string.fresh_order_cannot_change_hint, Toast.LENGTH_SHORT).show();
				}
			}
		});

		// A product row opens that product, as the app's other product lists do.
		self.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(context, ProductDetailActivity.class);
				// position indexes the line items directly, matching the OrderDetailProductAdapter
				// that showOrder builds on the same list.
				intent.putExtra("product", (Serializable) order.getLine_items().get(position));
				JumpManager.openPage(context, intent);
			}
		});

		payLogAdapter = new PayLogAdapter(context, payLogs);
		self.mPaylogsListView.setAdapter(payLogAdapter);
		// Draws the intent's order at once, before any network answer; with no order passed the
		// page stays blank until the first detail response.
		showOrder();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
		// Also after PayOrderActivity closes: state and pay logs may have changed.
		apiGetOrder();
		// Runs on the current order, so when no order came in the intent it returns early and the
		// logs are fetched once the first detail arrives.
		apiGetPayLogs();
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

	/**
	 * Every request of this page passes through here: the counter rises before sending, and
	 * onRequestFinished lowers it, so the spinner hides only after the last outstanding answer.
	 */
	private void send(com.dravotra.sft.fresh.http.volley.FreshRequest<?> request) {
		pending++;
		self.mTitleProgressBar.setVisibility(View.VISIBLE);
		VoNetCenter.doRequest(context, request, this);
	}

	private void apiGetOrder() {
		// Without an id there is nothing to refetch, and the page shows only the intent's order.
		if (TextUtils.isEmpty(orderId)) {
			return;
		}
		OrderDetailRequest request = new OrderDetailRequest();
		request.setOrder_id(orderId);
		request.setDeviceId(MiscUtils.getIMEI(context));
		send(request);
	}

	private void apiGetPayLogs() {
		// Pay logs exist only for the ZXZF pay type and are looked up by order number, not id, so
		// both conditions must hold before asking.
		if (order == null || order.getPay_type() != OrderCreateRequest.PayType.ZXZF.value
				|| TextUtils.isEmpty(order.getNumber())) {
			return;
		}
		PayLogRequest request = new PayLogRequest();
		request.setOrder_num(order.getNumber());
		send(request);
	}

	private void showOrder() {
		if (order == null) {
			return;
		}
		self.mOrderIdText.setText(order.getNumber());
		// The offset in the parse pattern is a quoted literal, so only a created_at ending exactly
		// in +08:00 matches it; the result is reformatted with a space instead of the T.
		String createdAt = DateUtils.formatDate(
				DateUtils.parseDate(order.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00"), "yyyy-MM-dd HH:mm:ss");
		self.mOrderCreatetimeText.setText(createdAt);
		int payType = order.getPay_type();
		// Any other pay type leaves the payment text as the layout or the previous redraw set it.
		if (payType == OrderCreateRequest.PayType.HDFK.value) {
			self.mOrderPaymentMethodsText.setText(R.string.fresh_order_pay_type_cash_on_delivery);
		} else if (payType == OrderCreateRequest.PayType.HK.value) {
			self.mOrderPaymentMethodsText.setText(R.string.fresh_order_pay_type_remittance);
		} else if (payType == OrderCreateRequest.PayType.ZXZF.value) {
			self.mOrderPaymentMethodsText.setText(R.string.fresh_order_pay_type_zxzf);
		}
		self.mOrderAmountText.setText("\uffe5" + order.getTotal());
		self.mOrderStateText.setText(order.getState());

		// Both express rows appear or vanish together, depending only on whether an express number
		// exists.
		boolean hasExpress = !TextUtils.isEmpty(order.getExpress_number());
		self.mOrderExpressLayout.setVisibility(hasExpress ? View.VISIBLE : View.GONE);
		self.mLayoutExpress.setVisibility(hasExpress ? View.VISIBLE : View.GONE);
		if (hasExpress) {
			self.mOrderExpressText.setText(order.getExpress_number());
			// Any express type other than YUAN_TONG gets the shunfeng icon.
			self.mImgIconExpressState.setImageResource(order.getExpressType() == Order.ExpressType.YUAN_TONG
					? R.drawable.fresh_icon_express_yuantong : R.drawable.fresh_icon_express_shunfeng);
			// The newest step ExpressInfoActivity cached, else the number.
			List<ExpressData> steps = CacheUtils.getFreshObjectsFromPrefs(context, "22_EXPRESS_INFO" + order.getId(),
					ExpressData.class);
			// With nothing cached the express number stands in for the state and the time row is
			// blanked.
			if (steps.isEmpty()) {
				self.mTextExpressState.setText(order.getExpress_number());
				self.mTextExpressTime.setText("");
			} else {
				self.mTextExpressState.setText(steps.get(0).getContent());
				self.mTextExpressTime.setText(steps.get(0).getTime());
			}
		}

		// The text is reset even when hidden, so a message from an earlier order does not linger.
		boolean hasMsg = !TextUtils.isEmpty(order.getMsg_0());
		self.mMsg0.setVisibility(hasMsg ? View.VISIBLE : View.GONE);
		self.mMsg0.setText(hasMsg ? order.getMsg_0() : "");

		// A new adapter on each redraw, so the latest order's line items fully replace the old
		// rows.
		self.mListView.setAdapter(new OrderDetailProductAdapter(context, order.getLine_items()));

		// The comment is read from the order's raw json with optString, so a missing key gives ""
		// and unparsable json is only logged; both leave the comment row hidden.
		String comment = "";
		try {
			comment = order.json == null ? "" : new JSONObject(order.json).optString("comment");
		} catch (Exception e) {
			Logger.w(TAG, "showOrder :: " + e);
		}
		self.mLayoutComment.setVisibility(TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
		self.mTextComment.setText(comment);

		// Without an address the consignee fields keep their earlier text.
		DeliveryAddress address = order.getAddress();
		if (address != null) {
			self.mTextUserNick.setText(address.getUserName());
			self.mTextUserPhone.setText(address.getUserPhone());
			self.mTextUserAddress.setText(address.getAreaDetail());
		}

		// The title button is the only way to cancel or delete; its label follows operation_code,
		// and any other code hides it.
		int code = order.getOperation_code();
		if (code == Order.ORDER_CANCLE_ABLE) {
			self.mBtnCancleOrder.setVisibility(View.VISIBLE);
			self.mBtnCancleOrder.setText(R.string.fresh_order_cancle);
		} else if (code == Order.ORDER_DELETE_ABLE) {
			self.mBtnCancleOrder.setVisibility(View.VISIBLE);
			self.mBtnCancleOrder.setText(R.string.fresh_order_delete);
		} else {
			self.mBtnCancleOrder.setVisibility(View.GONE);
		}
		showPayState();
	}

	/** Online pay: state from payment_state and the logs, and the button to (go on) pay. */
	private void showPayState() {
		boolean online = order.getPay_type() == OrderCreateRequest.PayType.ZXZF.value;
		self.mOrderPaymentZxzfState.setVisibility(online ? View.VISIBLE : View.GONE);
		// Log header and list show only for online pay with at least one log; this also overrides
		// any toggle made on the header.
		self.mLogsClickLayout.setVisibility(online && !payLogs.isEmpty() ? View.VISIBLE : View.GONE);
		self.mPaylogsListView.setVisibility(online && !payLogs.isEmpty() ? View.VISIBLE : View.GONE);
		if (!online) {
			self.mGotoPayLayout.setVisibility(View.GONE);
			return;
		}
		// Paid if payment_state is "paid" in any letter case or any pay log reports isButt; e.g.
		// state "unpaid" with one log whose isButt is true still shows the paid text.
		boolean paid = "paid".equalsIgnoreCase(order.getPayment_state());
		for (PayLog log : payLogs) {
			paid |= log.isButt();
		}
		if (paid) {
			self.mOrderPaymentZxzfState.setText(R.string.fresh_order_payment_zxzf_state_paied);
		} else if (!payLogs.isEmpty()) {
			self.mOrderPaymentZxzfState.setText(R.string.fresh_order_payment_zxzf_state_paying);
		} else {
			self.mOrderPaymentZxzfState.setText(R.string.fresh_order_payment_zxzf_state_none);
		}
		// The pay button hides once paid or when the order can only be deleted.
		boolean canPay = !paid && order.getOperation_code() != Order.ORDER_DELETE_ABLE;
		self.mGotoPayLayout.setVisibility(canPay ? View.VISIBLE : View.GONE);
		self.mBtnGotoPay.setText(payLogs.isEmpty() ? R.string.fresh_order_payment_zxzf_btn_gotopay
				: R.string.fresh_order_payment_zxzf_btn_goonpay);
	}

	private void gotoPay() {
		if (order == null) {
			return;
		}
		Intent intent = new Intent(context, PayOrderActivity.class);
		intent.putExtra(PayOrderActivity.APP_ORDER_ID, order.getId());
		intent.putExtra(PayOrderActivity.APP_ORDER_NUM, order.getNumber());
		// Sends payment_total when it is positive, else total; e.g. payment_total 0 and total 25.5
		// sends 25.5.
		intent.putExtra(PayOrderActivity.APP_ORDER_PAY,
				order.getPayment_total() > 0 ? order.getPayment_total() : order.getTotal());
		List<com.dravotra.sft.fresh.model.Product> items = order.getLine_items();
		// Name for the pay screen: the first item's title, with a suffix when more items follow,
		// or the order number when there are no items.
		String name = items.isEmpty() ? order.getNumber() : items.get(0).getTitle() + (items.size() > 1 ? "等" : "");
		intent.putExtra(PayOrderActivity.APP_PRODUCT_NAME, name);
		JumpManager.openPage(context, intent, R.anim.fresh_alpha_in);
	}

	private void showOperationDialog() {
		if (order == null) {
			return;
		}
		// The action is fixed when the dialog opens: cancel for the cancellable code, delete for
		// the deletable one; any other code only shows a toast.
		final boolean cancel = order.getOperation_code() == Order.ORDER_CANCLE_ABLE;
		if (!cancel && order.getOperation_code() != Order.ORDER_DELETE_ABLE) {
			Toast.makeText(context, R.string.fresh_order_cannot_change_hint, Toast.LENGTH_SHORT).show();
			return;
		}
		AgentImpl.getAgentImpl().onEvent(context, cancel ? CommonDefine.UmengEvent.FROM_ORDERDETAIL_CANCLE_ORDER
				: CommonDefine.UmengEvent.FROM_ORDERDETAIL_DELETE_ORDER);
		final Dialog dialog = new Dialog(context, R.style.fresh_custom_dialog);
		View view = LayoutInflater.from(context).inflate(R.layout.fresh_item_confirm_dialog, null);
		SS.FreshItemConfirmDialog item = new SS.FreshItemConfirmDialog(view);
		item.mDialogContentText.setText(cancel ? R.string.fresh_order_cancle_dialog_content
				: R.string.fresh_order_delete_dialog_content);
		item.mDialogButtonNo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		item.mDialogButtonYes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismisses before sending; only the cancel gets TAG_CANCEL, while the delete
				// answer is recognised by its response type.
				dialog.dismiss();
				if (cancel) {
					OrderCancelRequest request = new OrderCancelRequest(context);
					request.setOrder_id(order.getId());
					request.setDeviceId(MiscUtils.getIMEI(context));
					request.setTag(TAG_CANCEL);
					send(request);
				} else {
					OrderDeleteRequest request = new OrderDeleteRequest();
					request.setOrder_id(order.getId());
					request.setDeviceId(MiscUtils.getIMEI(context));
					send(request);
				}
			}
		});
		dialog.setContentView(view);
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on an OK result that carries data, and only with an order loaded, since its id
		// is sent.
		if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null && order != null) {
			DeliveryAddress address = (DeliveryAddress) data.getSerializableExtra(DeliveryAddressActivity.EXTRA_ADDRESS);
			if (address != null) {
				OrdersAddrUpdateRequest request = new OrdersAddrUpdateRequest(context);
				request.setOrder_id(order.getId());
				request.setDeviceId(MiscUtils.getIMEI(context));
				request.setDeliveryAddress(address);
				send(request);
			}
		}
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Clamped at 0 so an answer that send did not count cannot push the counter negative.
		pending = Math.max(0, pending - 1);
		if (pending == 0) {
			self.mTitleProgressBar.setVisibility(View.GONE);
		}
		boolean ok = response.getResultType() == ResultType.SUCCESS;
		// Both a plain refetch and a cancel answer land here; the tag tells them apart.
		if (response instanceof OrderDetailResponse) {
			Order newOrder = ((OrderDetailResponse) response).getOrder();
			boolean cancelled = TAG_CANCEL.equals(response.getTag());
			if (cancelled) {
				if (ok) {
					AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERDETAIL_CANCLE_ORDER_SUCCESS);
					Toast.makeText(context, "订单已取消", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, R.string.fresh_order_cancle_failed, Toast.LENGTH_SHORT).show();
				}
			}
			if (newOrder != null) {
				// The first order obtained also triggers the pay log fetch that onResume skipped;
				// e.g. opened with only "order_id", the first detail sets first to true and the
				// logs are requested now.
				boolean first = order == null;
				order = newOrder;
				showOrder();
				if (first) {
					apiGetPayLogs();
				}
			} else if (cancelled && ok) {
				// A successful cancel answer without an order body triggers a refetch so the new
				// state is shown.
				apiGetOrder();
			}
		} else if (response instanceof OrderDeleteResponse) {
			if (ok) {
				AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_ORDERDETAIL_DELETE_ORDER_SUCCESS);
				Toast.makeText(context, R.string.fresh_order_delete_successful, Toast.LENGTH_SHORT).show();
				// After a delete the page closes, since there is no order left to show.
				JumpManager.finishPage(this);
			} else {
				Toast.makeText(context, R.string.fresh_order_delete_failed, Toast.LENGTH_SHORT).show();
			}
		} else if (response instanceof OrdersAddrUpdateResponse) {
			if (ok) {
				Toast.makeText(context, "收货地址已修改", Toast.LENGTH_SHORT).show();
				apiGetOrder();
			} else {
				// The failure text is the string resource held in the result type's nativeString.
				Toast.makeText(context, getString(response.getResultType().nativeString), Toast.LENGTH_SHORT).show();
			}
		} else if (response instanceof PayLogResponse) {
			if (ok) {
				// Logs are replaced rather than appended, so the fetch on every resume does not
				// duplicate entries; a failed fetch keeps the old logs.
				payLogs.clear();
				payLogs.addAll(((PayLogResponse) response).getPayLogs());
				payLogAdapter.notifyDataSetChanged();
				// showPayState reads order without a null check, hence the guard when logs arrive
				// first.
				if (order != null) {
					showPayState();
				}
			}
		}
	}
}
