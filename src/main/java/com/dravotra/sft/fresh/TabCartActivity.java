/*
 * Shows the locally stored cart as a checkable list and derives item count, total and button
 * layout from the check marks and quantities. The products list is shared with CartAdapter:
 * onResume refills it through loadCart, the adapter edits checks and quantities in place and
 * notifies, and the registered observer then runs updateTotals. Batch delete goes through
 * BatchDeleteActivity, and a confirmed result removes the checked items from the stored cart and
 * broadcasts a change. Checkout first writes the shown marks back to the stored cart and then
 * opens OrderCreateActivity. The static helpers read or rewrite that same stored cart.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.LockUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.NumUtils;
import com.dravotra.sft.fresh.view.adapter.CartAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart tab: the local cart with check/uncheck and select all, quantity edit (edit mode), batch
 * delete, totals and checkout. As a tab of MainActivity, pages are opened through the parent;
 * opened alone (extra SHOW_BACK) it shows a back button.
 */
public class TabCartActivity extends Activity {

	private static final String TAG = TabCartActivity.class.getSimpleName();
	/**
	 * Only this code triggers deletion in onActivityResult; code 1 is used by the lock screen
	 * request.
	 */
	private static final int REQUEST_BATCH_DELETE = 2;

	private SS.FreshActivityTabCart self;
	private Context context;
	/**
	 * Pages are opened from this activity through JumpManager.openPage: the tab host parent when
	 * there is one, otherwise this activity itself.
	 */
	private Activity activity;
	private boolean showBack;

	/**
	 * The same list instance is handed to CartAdapter, so it is only changed in place (clear and
	 * addAll) and never reassigned.
	 */
	private List<Product> products = new ArrayList<Product>();
	private CartAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate :: savedInstanceState = " + savedInstanceState);
		ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);
		super.onCreate(savedInstanceState);
		context = this;
		activity = getParent() != null ? getParent() : this;
		showBack = getIntent().getBooleanExtra(CommonDefine.IntentField.SHOW_BACK, false);

		self = new SS.FreshActivityTabCart(this);
		self.mFreshNaviTitle.setText(R.string.fresh_tab_item_name_cart);
		self.mFreshNaviBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				JumpManager.finishPage(TabCartActivity.this);
			}
		});
		self.mBtnEdit.setText(R.string.fresh_edit);
		self.mBtnEdit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// adapter.editMode is the only record of the mode, and updateTotals reads it to
				// swap the delete and checkout buttons.
				setEditMode(!adapter.editMode);
			}
		});

		adapter = new CartAdapter(context, products, false);
		// The adapter changes checks and quantities itself and then notifies; totals follow here.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				updateTotals();
			}
		});
		self.mListView.setAdapter(adapter);

		self.mCheckSelectAll.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The box already shows its new state when the click arrives. Notifying runs
				// updateTotals, which sets the box again from the products, so on an empty list it
				// ends up unchecked.
				boolean checked = self.mCheckSelectAll.isChecked();
				for (Product product : products) {
					product.checked = checked;
				}
				adapter.notifyDataSetChanged();
			}
		});
		self.mBtnDelete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// forOrder is false here, so checked items without a sku or with quantity 0 still
				// count as something to delete.
				if (getCheckedProducts(false).isEmpty()) {
					Toast.makeText(context, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
					return;
				}
				// Started from this activity so that the result comes back here, also inside the tab
				// host.
				startActivityForResult(new Intent(context, BatchDeleteActivity.class), REQUEST_BATCH_DELETE);
			}
		});
		self.mBtnOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				checkout();
			}
		});
		self.mBtnGoShop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_CART_GOSHOPPING_TO_PRODUCTLIST);
				Intent intent = new Intent("ACTION_OPEN_PRODUCTS");
				intent.setClass(context, ProductsWithCateActivity.class);
				JumpManager.openPage(activity, intent);
			}
		});
		self.mBtnViewFav.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_CART_VIEWFAV_TO_PRODUCTLIST);
				Intent intent = new Intent(CommonDefine.IntentAction.ACTION_VIEW_FAVO_PRODUCT);
				intent.setClass(context, FavoriteActivity.class);
				JumpManager.openPage(activity, intent);
			}
		});
	}

	@Override
	protected void onResume() {
		Logger.i(TAG, "onResume ::");
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(TAG);
		// Reloads on every resume, so changes made to the stored cart while this page was hidden
		// show up.
		loadCart();
		// As on the account tab: when the lock check fails, LockActivity is started with request
		// code 1 and its result goes to LockUtils.fragOnActivityResult.
		if (!LockUtils.checklock(context)) {
			startActivityForResult(new Intent(context, LockActivity.class), 1);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(TAG);
	}

	@Override
	protected void onStop() {
		ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Inside the tab host MainActivity handles back before this tab sees it.
		if (showBack && keyCode == KeyEvent.KEYCODE_BACK) {
			JumpManager.finishPage(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.i(TAG, "onActivityResult :: requestCode = " + requestCode + " resultCode = " + resultCode);
		// Every result goes to the lock helper, whatever its request code.
		LockUtils.fragOnActivityResult(this, requestCode, resultCode, data);
		// Only result code 200 with a true "delete" extra deletes; any other result, including one
		// with no data, leaves the cart unchanged.
		if (requestCode == REQUEST_BATCH_DELETE && resultCode == 200 && data != null
				&& data.getBooleanExtra("delete", false)) {
			// The checked items on screen are matched against the stored cart by product and sku
			// id, and loadCart then rereads the shortened cart.
			removeFromCart(context, getCheckedProducts(false));
			loadCart();
		}
	}

	/** Reads the cart again, keeping the check marks of the products already shown. */
	private void loadCart() {
		// Each product from the cache takes the mark of the shown item with the same id and sku.
		// Example: shown A/s1 is checked, and the cache returns A/s1 unchecked plus a new B; A
		// becomes checked and B keeps its cached mark.
		List<Product> cart = CacheUtils.getProductsFromCart(context);
		for (Product product : cart) {
			for (Product shown : products) {
				if (isSameItem(product, shown)) {
					product.checked = shown.checked;
					break;
				}
			}
		}
		products.clear();
		products.addAll(cart);
		// updateTotals hides the edit button on an empty list, so edit mode is left here;
		// otherwise it could not be switched off.
		if (products.isEmpty() && adapter.editMode) {
			setEditMode(false);
		}
		adapter.notifyDataSetChanged();
	}

	private void setEditMode(boolean editMode) {
		adapter.editMode = editMode;
		self.mBtnEdit.setText(editMode ? R.string.fresh_done : R.string.fresh_edit);
		// The notify redraws the rows and, through the observer, runs updateTotals, which swaps
		// the bottom buttons.
		adapter.notifyDataSetChanged();
	}

	/** Totals, select-all mark, bottom bar and empty state after any change of the list. */
	private void updateTotals() {
		boolean empty = products.isEmpty();
		self.mLayoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
		self.mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
		self.mLayoutBottom.setVisibility(empty ? View.GONE : View.VISIBLE);
		self.mBtnEdit.setVisibility(empty ? View.GONE : View.VISIBLE);
		if (empty) {
			self.mTextEmpty.setText(R.string.fresh_cart_no_product);
		}

		// allChecked starts true only for a non-empty list, and any unchecked product clears it.
		boolean allChecked = !empty;
		int num = 0;
		float collect = 0;
		for (Product product : products) {
			ProductProp sku = product.getSku();
			// Checked products without a sku count as checked but add nothing. Example: checked 2
			// × 3.5 and 1 × 10 gives num 3 and collect 17.0.
			if (!product.checked) {
				allChecked = false;
			} else if (sku != null) {
				num += sku.getQuantity();
				collect += sku.getRetail_price() * sku.getQuantity();
			}
		}
		// The formatted checked total goes to the adapter, but the price shown is read back from
		// adapter.getPayment.
		adapter.setCollect(NumUtils.formatFloat(collect, 2));
		self.mCheckSelectAll.setChecked(allChecked);
		self.mTextTotalNum.setText("共" + num + "件");
		self.mTextTotalPrice.setText("\uffe5" + NumUtils.formatFloat(adapter.getPayment(), 2));

		boolean editMode = adapter.editMode;
		// In edit mode delete replaces checkout. The totals use INVISIBLE rather than GONE, so the
		// bar keeps its layout.
		self.mBtnDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
		self.mBtnOK.setVisibility(editMode ? View.GONE : View.VISIBLE);
		self.mLabelTotalPrice.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
		self.mTextTotalPrice.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
	}

	/** The checked products; with forOrder only those with a sku and a quantity above 0. */
	private List<Product> getCheckedProducts(boolean forOrder) {
		List<Product> checked = new ArrayList<Product>();
		for (Product product : products) {
			// For an order, a product also needs a sku with quantity above 0; otherwise being
			// checked is enough.
			if (product.checked && (!forOrder || (product.getSku() != null && product.getSku().getQuantity() > 0))) {
				checked.add(product);
			}
		}
		return checked;
	}

	private void checkout() {
		List<Product> checked = getCheckedProducts(true);
		if (checked.isEmpty()) {
			Toast.makeText(context, "请选择要购买的商品", Toast.LENGTH_SHORT).show();
			return;
		}
		AgentImpl.getAgentImpl().onEvent(context, CommonDefine.UmengEvent.FROM_CART_TO_ORDERCREATE);
		// OrderCreateActivity reads the checked products from the stored cart: store the marks shown.
		CacheUtils.saveFreshObjectsToPrefs(context, CommonDefine.PREF_KEY_CART_LIST, products);
		Intent intent = new Intent(context, OrderCreateActivity.class);
		intent.putExtra(OrderCreateActivity.EXTRA_FROM_CART, true);
		JumpManager.openPage(activity, intent);
	}

	/** The checked products of the stored cart that can be ordered (a sku and a quantity above 0). */
	static List<Product> getCheckedProductsFromCart(Context context) {
		// Applies the same filter as getCheckedProducts(true), but reads the stored cart instead
		// of the list on screen.
		List<Product> checked = new ArrayList<Product>();
		for (Product product : CacheUtils.getProductsFromCart(context)) {
			if (product.checked && product.getSku() != null && product.getSku().getQuantity() > 0) {
				checked.add(product);
			}
		}
		return checked;
	}

	/**
	 * Removes the given products (same product and sku) from the stored cart and tells MainActivity
	 * that the cart changed.
	 */
	static void removeFromCart(Context context, List<Product> removed) {
		List<Product> cart = CacheUtils.getProductsFromCart(context);
		List<Product> kept = new ArrayList<Product>();
		// A stored product is kept unless it matches any removed item, so duplicates in the store
		// are all dropped. Example: cart [A/s1, A/s2, B] with removed [A/s1] keeps [A/s2, B] and
		// logs 1 removed.
		for (Product product : cart) {
			boolean remove = false;
			for (Product r : removed) {
				if (isSameItem(product, r)) {
					remove = true;
					break;
				}
			}
			if (!remove) {
				kept.add(product);
			}
		}
		Logger.d(TAG, "removeFromCart :: " + (cart.size() - kept.size()) + " removed");
		CacheUtils.saveFreshObjectsToPrefs(context, CommonDefine.PREF_KEY_CART_LIST, kept);
		Intent intent = new Intent(MainActivity.ACTION_CART_PROUCTS_CHANGED);
		// Setting the package restricts the broadcast to receivers in this app.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	private static boolean isSameItem(Product a, Product b) {
		// A null id equals only a null id. Two products without a sku match when their ids match.
		// Example: A/s1 against A with no sku gives false.
		if (a.getId() == null ? b.getId() != null : !a.getId().equals(b.getId())) {
			return false;
		}
		String skuA = a.getSku() == null ? null : a.getSku().getId();
		String skuB = b.getSku() == null ? null : b.getSku().getId();
		return skuA == null ? skuB == null : skuA.equals(skuB);
	}
}
