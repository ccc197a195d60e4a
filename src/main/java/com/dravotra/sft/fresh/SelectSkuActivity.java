/*
 * Lets the user pick one specification (SKU) of a product passed in the intent extra "product" and
 * a purchase quantity, then adds it to the cart, goes on to order creation, or sends the choice
 * back to the product detail page. The intent action decides which of the three action buttons is
 * shown. Initial state comes from the product's current SKU. SKU items are first laid out in one
 * flat container, then about 300 ms after the first resume they are rebuilt into width-fitting
 * rows. The shared propSku field and the quantity text field feed the price label, the cart write
 * and the "action_sku_select" broadcast.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 选择商品规格和购买数量的界面
 * 
 */
public class SelectSkuActivity extends BaseActivity {

	public static final String ACTION_NONE = "action_none";
	public static final String ACTION_ADD_TOCART = "action_addtocart";
	public static final String ACTION_BUY_NOW = "action_buynow";

	protected static final String TAG = SelectSkuActivity.class.getSimpleName();
	private SS.FreshActivitySelectSku self;
	private LayoutInflater inflater;

	private Product product;
	private Context context;

	/**
	 * Copy of the product's props; adjustSkuLayout indexes it in step with the children of
	 * mSku1Layout, so both must hold the same items in the same order.
	 */
	private List<ProductProp> props = new ArrayList<ProductProp>();
	/**
	 * Currently chosen SKU; starts as the product's own SKU and is replaced on each SKU tap, and
	 * null means nothing is chosen yet.
	 */
	private ProductProp propSku = null;

	private View.OnClickListener closeListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			sendBroadCastToProductDetail();
			finish();
		}
	};

	private TextWatcher buyNumTextWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

			// Empty text parses as "1", and unparsable text leaves the default of 1, so only a
			// typed value of 0 or less is reset to "1".
			int currentNum = 1;
			try {
				currentNum = Integer
						.valueOf(TextUtils.isEmpty(self.mTextNum.getText()) ? "1"
								: self.mTextNum.getText().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (currentNum <= 0) {
				self.mTextNum.setText("1");
			}
		}
	};
	/**
	 * 加减购买数量按钮
	 */
	private View.OnClickListener buyNumChangeListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			int currentNum = 1;
			try {
				currentNum = Integer
						.valueOf(TextUtils.isEmpty(self.mTextNum.getText()) ? "1"
								: self.mTextNum.getText().toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Values below 1 are raised to 1 before stepping, so minus on 1 stays 1, minus on 3
			// gives 2, and plus on 3 gives 4.
			currentNum = (currentNum <= 1 ? 1 : currentNum);

			if (v.getId() == self.mImgMinus.getId()) {
				self.mTextNum.setText(""
						+ (currentNum - 1 >= 1 ? currentNum - 1 : 1));
				showTotalPrice();
			}

			if (v.getId() == self.mImgPlus.getId()) {
				self.mTextNum.setText("" + (currentNum + 1));
				showTotalPrice();
			}

		}
	};

	/**
	 * sku点击事件
	 */
	private View.OnClickListener skuOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!v.isSelected()) {
			}
			// Clears the selected state of every SKU item first, so only the tapped view stays
			// selected.
			initSkuOnClickListener();
			v.setSelected(true);
			// The tag was set in genearateSkuItem, so it always holds the ProductProp the item was
			// built from.
			propSku = (ProductProp) v.getTag();

			Logger.d(TAG, ":" + propSku.getId() + ","
					+ propSku.getValue());

			showTotalPrice();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = new SS.FreshActivitySelectSku(this);

		context = this;
		product = (Product) getIntent().getSerializableExtra("product");
		propSku = product.getSku();

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		self.mImgClose.setOnClickListener(closeListener);
		self.mTopLayout.setOnClickListener(closeListener);
		self.mImgPlus.setOnClickListener(buyNumChangeListener);
		self.mImgMinus.setOnClickListener(buyNumChangeListener);
		self.mTextNum.addTextChangedListener(buyNumTextWatcher);
		self.mBtnOK.setVisibility(View.GONE);
		self.mBtnProductAddCart.setVisibility(View.GONE);
		self.mBtnProductBuy.setVisibility(View.GONE);
		// Only one of the three action buttons becomes visible; an unknown or missing action falls
		// back to the plain OK button.
		if (ACTION_ADD_TOCART.equals(getIntent().getAction())) {
			self.mBtnProductAddCart.setVisibility(View.VISIBLE);
		} else if (ACTION_BUY_NOW.equals(getIntent().getAction())) {
			self.mBtnProductBuy.setVisibility(View.VISIBLE);
		} else {
			self.mBtnOK.setVisibility(View.VISIBLE);
		}

		self.mBtnProductAddCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (ACTION_ADD_TOCART.equals(getIntent().getAction())) {
					if (propSku == null) {
						Toast.makeText(SelectSkuActivity.this, "请选择商品规格", Toast.LENGTH_SHORT).show();
					} else {
						//设置数量
						propSku.setQuantity(getBuyNum());
						product.setSku(propSku);
						CacheUtils.addOrUpdateProductToCart(SelectSkuActivity.this, product);
						//成功添加到购物车
						Toast.makeText(SelectSkuActivity.this, "成功添加到购物车", Toast.LENGTH_SHORT).show();
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("product_id", product.getId());
						AgentImpl.getAgentImpl().onEvent(context, "from_productdetail_addtocart", map);
						updateCartCountLabels();
						sendBroadCastToProductDetail();
						finish();
					}
				}
			}
		});

		self.mBtnProductBuy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (ACTION_BUY_NOW.equals(getIntent().getAction())) {
					if (propSku == null) {
						Toast.makeText(SelectSkuActivity.this, "请选择商品规格",
								Toast.LENGTH_SHORT).show();
					} else {
						propSku.setQuantity(getBuyNum());
						product.setSku(propSku);

						if (product.getSku() == null
								&& product.getProps() != null
								&& product.getProps().size() > 0) {
							product.setSku(product.getProps().get(0));
						}

						if (product.getSku() == null) {
							Toast.makeText(SelectSkuActivity.this, "请选择商品规格",
									Toast.LENGTH_SHORT).show();
						} else {
							// Products with a retail price of exactly 0 cannot be bought directly;
							// a toast is shown and the screen stays open.
							if (0 == product.getSku().getRetail_price()) {
								Toast.makeText(context,
										R.string.fresh_product_toast_0yg_only,
										Toast.LENGTH_SHORT).show();
							} else {

								HashMap<String, String> map = new HashMap<String, String>();
								map.put("product_id",
										product.getId());
								AgentImpl
										.getAgentImpl()
										.onEvent(
												context,
												"from_productdetail_to_ordercreate",
												map);
								// The product is put in the want-to-buy cache before
								// OrderCreateActivity opens.
								CacheUtils.addProductToWantToBuy(
										SelectSkuActivity.this, product);
								JumpManager.openPage(SelectSkuActivity.this,
										OrderCreateActivity.class);
								finish();
							}
						}
					}

				}
			}
		});

		self.mBtnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (propSku == null) {
					Toast.makeText(SelectSkuActivity.this, "请选择商品规格",
							Toast.LENGTH_SHORT).show();
				} else {
					// Sends the selection back; sendBroadCastToProductDetail also closes this
					// screen.
					sendBroadCastToProductDetail();
				}

			}
		});

		initView();

		// Runs after initView so the quantity field shows the preselected SKU's stored count; this
		// change fires the text watcher.
		if (propSku != null) {
			//显示已选规格的购买数量
			self.mTextNum.setText("" + propSku.getQuantity());
		}
	}

	/**
	 * 发送广播到商品详情页，告知其选择的规格和购买数量
	 */
	private void sendBroadCastToProductDetail() {
		// With no SKU chosen nothing is sent and the activity is not finished here; callers such
		// as closeListener finish it themselves.
		if (propSku == null) {
			Logger.d(TAG, "sendBroadCastToProductDetail :: product is null");
			return;
		}
		
		Intent intent = new Intent("action_sku_select");
		String number = self.mTextNum.getText().toString();

		Logger.d(TAG, " sendBroadCastToProductDetail :: number = " + number);
		
		// 重新设置一下购买数量
		propSku.setQuantity(getBuyNum());
		product.setSku(propSku);
		intent.putExtra("product", product);
		this.sendBroadcast(intent);

		finish();
		overridePendingTransition(R.anim.fresh_hold, R.anim.fresh_bottom_out);
	}

	/**
	 * Fills mSku1Layout with one item per prop in a single container; these views serve only to
	 * measure item widths for adjustSkuLayout.
	 */
	private void initView() {
		props.clear();
		if (product.getProps() != null) {
			props.addAll(product.getProps());
		}

		self.mSku1Layout.removeAllViews();
		for (ProductProp p : props) {
			Object[] objects = genearateSkuItem(p);
			View view = (View) objects[0];
			SS.FreshItemProductSku skuItem = (SS.FreshItemProductSku) objects[1];
			skuItem.mTextView.setText(p.getValue());
			self.mSku1Layout.addView(view);
		}
		self.mSku1Layout.invalidate();
		showTotalPrice();
	}

	/**
	 * 显示选择商品规格对应的价格
	 */
	private void showTotalPrice() {
		if (propSku != null) {
			// Shows unit price times quantity, for example a retail price of 12 and a quantity of
			// 3 gives "￥36".
			self.mTextTotalPrice.setText("￥"
					+ propSku.getRetail_price()
					* getBuyNum());
		} else {
			self.mTextTotalPrice.setText("￥0");
		}
	}

	private int getBuyNum() {
		int currentNum = 1;
		try {
			// Unparsable text, such as an empty field, makes this return 1.
			currentNum = Integer.valueOf(self.mTextNum.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return currentNum;
	}

	/**
	 * False until the first pass of initSkuOnClickListener; while it is false, that pass marks the
	 * item matching propSku as selected.
	 */
	private boolean initSkuOnlickListener = false;

	/**
	 * 清除sku选中状态并重新设置点击事件
	 */
	private void initSkuOnClickListener() {

		// Expects each child of mSkuLayout to be a row LinearLayout whose children are
		// RelativeLayouts with the SKU TextView first, as built by adjustSkuLayout.
		for (int i = 0; i < self.mSkuLayout.getChildCount(); i++) {
			LinearLayout linearLayout = (LinearLayout) self.mSkuLayout
					.getChildAt(i);
			for (int j = 0; j < linearLayout.getChildCount(); j++) {
				RelativeLayout relativeLayout = (RelativeLayout) linearLayout
						.getChildAt(j);
				TextView textView = (TextView) relativeLayout.getChildAt(0);
				textView.setSelected(false);
                // Preselection happens only on the first pass; later calls from SKU taps only
                // clear selections.
                if (!initSkuOnlickListener && propSku != null && textView.getTag() != null && textView.getTag() instanceof ProductProp) {
                    ProductProp productProp = (ProductProp) textView.getTag();
                    if (productProp.getId().equals(propSku.getId())) {
                        textView.setSelected(true);
                        initSkuOnlickListener = true;
                    }
                }
				textView.setOnClickListener(skuOnClickListener);
			}
		}
		// Set after the full pass even when no item matched, so preselection is tried only once.
		initSkuOnlickListener = true;

	}

	private boolean initResume = false;

	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);

		// The row layout and cart count are set up on the first resume only; later resumes skip
		// both.
		if (!initResume) {
			initResume = true;

			// 动态修改sku布局
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					adjustSkuLayout();
				}
			}, 300);

			// 更新购物车数量
			updateCartCountLabels();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		AgentImpl.getAgentImpl().onPause(this);
	}

	/**
	 * Returns a two-element array: index 0 is the inflated item view and index 1 wraps it. The
	 * TextView is tagged with the prop so tap handlers can read it back.
	 */
	private Object[] genearateSkuItem(ProductProp p) {
		View view = inflater.inflate(R.layout.fresh_item_product_sku, null);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// This right margin of 10 matches the 10 added per item when adjustSkuLayout sums row
		// widths.
		lp.rightMargin = 10;
		lp.bottomMargin = 5;
		lp.topMargin = 5;
		view.setLayoutParams(lp);
		SS.FreshItemProductSku skuItem = new SS.FreshItemProductSku(view);
		skuItem.mTextView.setTag(p);
		return new Object[] { view, skuItem };
	}

	private void adjustSkuLayout() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Usable width is the content layout width minus the small padding on both sides.
		int screenWidth = (int) (self.mContentLayout.getWidth() - 2 * getResources()
				.getDimension(R.dimen.fresh_padding_small));
		LinearLayout l = null;
		int rowWith = 0;

		List<LinearLayout> rows = new ArrayList<LinearLayout>();
		l = new LinearLayout(this);
		rows.add(l); // 第一行

		Logger.d(TAG, "mSku1Layout" + "child.size:"
				+ self.mSku1Layout.getChildCount());

		for (int i = 0; i < self.mSku1Layout.getChildCount(); i++) {
			l = rows.get(rows.size() - 1);
			View child = self.mSku1Layout.getChildAt(i);
			// Adds the measured item width plus its 10 px right margin to the running row width.
			rowWith += child.getWidth() + 10;

			Logger.i(TAG, "screenWidth:" + screenWidth + " rowWith:" + rowWith
					+ " ," + (child.getWidth()));

			// When an item would overflow, a new row starts with this item's width as its running
			// total. For example, with a width of 300 and items 120 wide, the running totals are
			// 130 and 260, then 390 starts a second row at 130.
			if (rowWith > screenWidth) {
				// 超过宽度增加到下一行
				rowWith = (child.getWidth() + 10);
				l = new LinearLayout(this);
				rows.add(l); // 之后每一行
			}
			// New item views are created from props by index instead of moving the measured
			// children, which stay in mSku1Layout.
			Object[] objects = genearateSkuItem(props.get(i));
			View view = (View) objects[0];
			SS.FreshItemProductSku skuItem = (SS.FreshItemProductSku) objects[1];
			skuItem.mTextView.setText(props.get(i).getValue());
			l.addView(view);
		}

		Logger.d(TAG, "rows.size:" + rows.size());
		self.mSkuLayout.removeAllViews();
		for (LinearLayout layout : rows) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.bottomMargin = 10;
			layout.setLayoutParams(lp);
			self.mSkuLayout.addView(layout);
		}

		// Wires the new row items to the SKU click listener and preselects propSku's item on the
		// first call.
		initSkuOnClickListener();

	}

	@Override
	public void onBackPressed() {
		// With a SKU chosen, back sends the selection and closes through the broadcast path;
		// otherwise the default back handling runs.
		if (propSku != null) {
			sendBroadCastToProductDetail();
		} else {
			super.onBackPressed();
		}

	}

	private void updateCartCountLabels() {
		// The badge is hidden when the cart count is 0.
		int count = CacheUtils.getProductsCountInCart(SelectSkuActivity.this);
		self.mTextUnreadNum.setText("" + count);
		self.mLayoutCartUnreadNum.setVisibility(count > 0 ? View.VISIBLE
				: View.GONE);
		self.mLayoutCartUnreadNum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

}
