/*
 * Product detail screen: a pager of product views driven by ProductPagerAdapter, plus buy-now,
 * add-to-cart and cart-badge controls. The product comes from the id query of a "view" scheme URI
 * or, failing that, from the "product" serializable extra. Each button first checks whether a SKU
 * still has to be chosen; if so it opens SelectSkuActivity with an action naming the intent.
 * Otherwise it writes the product through CacheUtils and opens the order-creation or cart page.
 * getProduct, setProduct and getProductPagerAdapter expose the shared product and adapter, while
 * finish returns to MainActivity when the screen was opened from a notification.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseFragmentActivity;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.IdUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.ProductPagerAdapter;

import java.util.HashMap;

public class ProductDetailActivity extends BaseFragmentActivity {
	private static final String TAG = ProductDetailActivity.class
			.getSimpleName();
	private Context context;
	public SS.FreshActivityProductDetail self;

	private Product mProduct;

	private ProductPagerAdapter mProductPagerAdapter;

	/**
	 * Read from the "from_notification" extra; finish uses it to decide whether to restart
	 * MainActivity.
	 */
	private boolean isFromNotification = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate :: ");
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityProductDetail(this);
		AgentImpl.getAgentImpl().openActivityDurationTrack(false);

		Uri uri = getIntent().getData();
		Uri tmpUri = Uri.parse("view://product");
		if (uri != null && uri.getScheme().equals(tmpUri.getScheme())) {
			String id = uri.getQueryParameter("id");
			// A 32-character id is already encrypted and taken as is. Any other length is
			// converted by IdUtils and logged as an event.
			mProduct = new Product();
			mProduct.setId(id);
			if (id.length() != 32) {
				id = IdUtils.encryptProductIdFromJNI(id);
				mProduct.setId(id);

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("product_id", "" + mProduct.getId());
				AgentImpl.getAgentImpl().onEvent(context,
						"from_im_to_productdetail", map);
			}
		}
		// The extra is used only when no URI product was built; if neither source exists, mProduct
		// stays null and the buttons get no listeners.
		if (mProduct == null) {
			mProduct = (Product) getIntent().getSerializableExtra("product");
		}
		isFromNotification = getIntent().getBooleanExtra("from_notification",
				false);
		Logger.d(TAG, "onCreate :: Product = " + mProduct
				+ " isFromNotification = " + isFromNotification);
		mProductPagerAdapter = new ProductPagerAdapter(this,
				getSupportFragmentManager(), mProduct);
		self.mPager.setAdapter(mProductPagerAdapter);
		self.mTabs.setViewPager(self.mPager);
		refreshProductBuyAddCart();
	}

	private void refreshProductBuyAddCart() {
		Logger.i(TAG, "refreshProductBuyAddCart :: mProduct = " + mProduct);
		// Button enablement is set before the listeners are attached, and only for a non-null
		// product.
		if (mProduct != null) {
			updateBuyAndCartStateByProduct(mProduct);

			// 立即购买
			self.mBtnProductBuy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Logger.i(TAG, "product = " + mProduct);
					if (popSelectSku(mProduct)) {
						Toast.makeText(context,
								R.string.fresh_product_detail_select_sku,
								Toast.LENGTH_SHORT).show();
						Intent selectSku = new Intent(context,
								SelectSkuActivity.class);
						selectSku.setAction("action_buynow");
						selectSku.putExtra("product", mProduct);
						JumpManager.openPage(context, selectSku);
						overridePendingTransition(R.anim.fresh_bottom_in, R.anim.fresh_hold);
					} else {
						Logger.d(TAG,
								"refreshProductBuyAddCart :: Buy product = "
										+ mProduct);
						// Quantity is clamped to at least 1: 0 becomes 1, 3 stays 3. getSku is
						// non-null here because popSelectSku returned false.
						mProduct.getSku().setQuantity(
								mProduct.getSku().getQuantity() >= 1 ? mProduct
										.getSku().getQuantity() : 1);
						// The product is stored as the item to buy before the order-creation page
						// opens.
						CacheUtils.addProductToWantToBuy(context, mProduct);

						HashMap<String, String> map = new HashMap<String, String>();
						map.put("product_id", mProduct.getId());
						AgentImpl.getAgentImpl().onEvent(context, "from_productdetail_to_ordercreate", map);

						// 跳转到订单确认页面
						JumpManager.openPage(context, OrderCreateActivity.class);
					}
				}
			});
			// 加入购物车
			self.mBtnProductAddCart.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Logger.i(TAG, "product = " + mProduct);
					if (popSelectSku(mProduct)) {
						Toast.makeText(context,
								R.string.fresh_product_detail_select_sku,
								Toast.LENGTH_SHORT).show();
						Intent selectSku = new Intent(context,
								SelectSkuActivity.class);
						selectSku.setAction("action_addtocart");
						selectSku.putExtra("product", mProduct);
						startActivity(selectSku);
						overridePendingTransition(R.anim.fresh_bottom_in, R.anim.fresh_hold);
					} else {
						Logger.d(TAG,
								"refreshProductBuyAddCart :: Cart product = "
										+ mProduct);
						mProduct.getSku().setQuantity(
								mProduct.getSku().getQuantity() >= 1 ? mProduct
										.getSku().getQuantity() : 1);
						
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("product_id", mProduct.getId());
						AgentImpl.getAgentImpl().onEvent(context, "from_productdetail_addtocart", map);
						
						CacheUtils
								.addOrUpdateProductToCart(context, mProduct);
						Toast.makeText(context,
								R.string.fresh_product_detail_cart_success,
								Toast.LENGTH_SHORT).show();
						// The badge is refreshed before leaving for the cart page.
						updateCartCount();
						gotoCartActivity();
					}
				}
			});
		}

	}

	/**
	 * 是否需要选择sku
	 */
	private boolean popSelectSku(Product product) {
		// Selection is needed unless the product is auto_pick_up and already has a SKU; for
		// example, auto_pick_up true with a SKU returns false and goes straight to buy or cart.
		return !product.isAuto_pick_up() || product.getSku() == null;
	}

	public Product getProduct() {
		return mProduct;
	}

	public void setProduct(Product mProduct) {
		this.mProduct = mProduct;
		// Only notifies the adapter; the adapter still holds whatever product object it was given
		// at construction.
		mProductPagerAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
		// Refreshed on every resume, so cart changes made on other screens show when the user
		// returns.
		updateCartCount();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}

	@Override
	protected void onStop() {
		Logger.i(TAG, "onStop ::");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Logger.i(TAG, "onDestroy ::");
		super.onDestroy();
	}

	public ProductPagerAdapter getProductPagerAdapter() {
		return mProductPagerAdapter;
	}

	/**
	 * 购物车更新
	 */
	private void updateCartCount() {
		// At zero the number is hidden, but the layout stays visible and still opens the cart. The
		// click listener is set again on each call.
		int count = CacheUtils.getProductsCountInCart(this);
		self.mTextUnreadNum.setText("" + count);
		self.mLayoutCartUnreadNum.setVisibility(View.VISIBLE);
		self.mTextUnreadNum.setVisibility(count > 0 ? View.VISIBLE
				: View.GONE);
		self.mLayoutCartUnreadNum.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoCartActivity();
			}
		});
	}

	/**
	 * 跳转到购物车
	 */
	private void gotoCartActivity() {
		AgentImpl.getAgentImpl().onEvent(context, "from_productdetail_gotocart");
		
		Intent intent = new Intent();
		intent.setClass(context, TabCartActivity.class);
		// This extra is set true for the cart page opened from here.
		intent.putExtra("com.dravotra.sft.fresh.show.back", true);

		JumpManager.openPage(context, intent);

	}
	
	@Override
	public void finish() {
		// MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP before this activity finishes, so
		// closing a notification-opened detail lands on the main screen.
		if (isFromNotification) {
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		super.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through JumpManager.finishPage; every other key goes to the
		// superclass.
		boolean consume = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JumpManager.finishPage(this);
		} else {
			consume = super.onKeyDown(keyCode, event);
		}

		return consume;
	}

	/**
	 * 通过product跟新购买按钮和购物车状态
	 * 
	 * @param product
	 *            当前产品
	 */
	private void updateBuyAndCartStateByProduct(Product product) {
		Logger.i(TAG, "updateBuyAndCartState :: ");
		// Buttons are enabled only when the product has a non-empty props list; a null product,
		// null props or empty props all disable them.
		if (product == null) {
			updateBuyAndCartState(product, false);
		} else
		// 有规格
		if (product.getProps() != null && product.getProps().size() != 0) {
			updateBuyAndCartState(product, true);
		} else {
			// 没有规格
			updateBuyAndCartState(product, false);
		}
	}

	/**
	 * 更新购物车和购买按钮状态
	 * 
	 * @param isHasSpecification
	 *            是否存在规格
	 */
	public void updateBuyAndCartState(Product product, boolean isHasSpecification) {
		if (isHasSpecification) {
			// 存在规格
			self.mBtnProductAddCart.setEnabled(true);
			self.mBtnProductBuy.setEnabled(true);
		} else {
			// 不存在规格
			self.mBtnProductAddCart.setEnabled(false);
			self.mBtnProductBuy.setEnabled(false);
		}

		// A zero retail price disables buying even when props exist, while add-to-cart keeps its
		// state. With a fractional price such as 0.5, the int cast gives 0 and disables buying.
		if (product != null) {
			if (product.getSku() != null) {
				if ((int) product.getSku().getRetail_price() == 0) {
					// 产品出问题的时候
					self.mBtnProductBuy.setEnabled(false);
				}
			}
		}
	}
}
