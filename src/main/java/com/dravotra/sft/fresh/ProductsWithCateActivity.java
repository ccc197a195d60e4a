/*
 * Lists products page by page, narrowed by the intent's tag, article, category or brand, and later
 * by the filter screen's category, brand and price. onCreate reads the extras, primes
 * ProductsFilterActivity's static choice, restores the list/grid choice from prefs and requests
 * page 1 plus the category tree. Pulls and scrolling change page and call apiGetProducts.
 * onRequestFinished routes the list answer to onProductsFinished, which reads X-Total-Pages and
 * passes the page to updateUI to replace or append. The filter needs the category tree, so a tap
 * that comes before the tree sets openFilterOnCategory, and the filter opens when the tree
 * arrives.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.ProductCategoryRequest;
import com.dravotra.sft.fresh.http.ProductCategoryResponse;
import com.dravotra.sft.fresh.http.ProductListRequest;
import com.dravotra.sft.fresh.http.ProductListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductCategory;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.ProductsListAdapter;
import com.dravotra.view.PullDownView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表：按标签（搜索词）、分类、品牌、价格或文章浏览商品（GET /products，分页）。
 * Extras: "tag", "category", "brand", "article_id"; none lists all products. The filter screen
 * narrows the list by category, brand and price; the list/grid choice is kept in prefs.
 */
public class ProductsWithCateActivity extends BaseActivity implements VoListener, PullDownView.OnPullDownListener {
	private static final String TAG = ProductsWithCateActivity.class.getSimpleName();
	/**
	 * Sent as per_page; also the test for the last page (a shorter page) and, halved for the grid,
	 * the rows per page in the footer label.
	 */
	private static final int PAGE_PER = 20;
	private static final String PREF_VIEW_TYPE = "6_products_view_type";
	/** The price range ProductsFilterActivity returns when both bounds are left blank. */
	private static final String PRICE_ANY = "0-999999";

	/**
	 * List (one product per row) or layer (two per row). name is both the broadcast action for
	 * the favourites' product tab and the value kept in the pref "6_products_view_type".
	 */
	public enum ViewType {
		LIST("ACTION_PRODUCTS_VIEW_TYPE_LIST"),
		LAYER("ACTION_PRODUCTS_VIEW_TYPE_LAYER");

		/**
		 * This field, not Enum.name(), is what is saved and compared, so the constants can be
		 * renamed without breaking saved prefs, but changing these strings would.
		 */
		public final String name;

		ViewType(String name) {
			this.name = name;
		}
	}

	private Context context;
	private SS.FreshActivityProductsWithCate self;
	private SS.FreshTitlebarProductsWithCate titlebar;
	private ProductsListAdapter adapter;
	private List<Product> products = new ArrayList<Product>();
	private ViewType mCurrentViewType = ViewType.LIST;
	/**
	 * Page being requested or last loaded, from 1; onMore raises it before the request and a
	 * failed request lowers it again.
	 */
	private int page = 1;
	/**
	 * From the X-Total-Pages header; 0 until a successful page reports it, and while 0 the footer
	 * page label stays hidden and unchanged.
	 */
	private int xTotalPages = 0;

	private String tag;
	private String articleId;
	private String category;
	private String brand;
	/**
	 * "min-max" from the filter screen, or null when no price bound was chosen.
	 */
	private String price;

	/**
	 * Category tree handed to the filter screen; null until the first successful category
	 * response.
	 */
	private ProductCategory productCategory;
	/** Set when the filter was asked for before the categories arrived. */
	private boolean openFilterOnCategory = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.FreshActivityProductsWithCate(this);
		titlebar = new SS.FreshTitlebarProductsWithCate(getWindow().getDecorView());

		Intent intent = getIntent();
		tag = intent.getStringExtra("tag");
		articleId = intent.getStringExtra("article_id");
		category = intent.getStringExtra("category");
		brand = intent.getStringExtra("brand");
		Logger.d(TAG, "onCreate :: tag = " + tag + " category = " + category + " brand = " + brand + " article_id = " + articleId);

		// The filter screen keeps its choice in static fields: a new list starts from its own
		// category and brand.
		ProductsFilterActivity.filter_sels_category = category;
		ProductsFilterActivity.filter_sels_brand = brand;
		ProductsFilterActivity.filter_sels_price = null;

		// Anything but the LAYER value, including no saved pref, keeps the LIST default.
		String lastViewType = CacheUtils.getCacheFromPrefs(this, PREF_VIEW_TYPE, null);
		if (ViewType.LAYER.name.equals(lastViewType)) {
			mCurrentViewType = ViewType.LAYER;
		}

		// Must run after the view type is restored, since the title icon and the adapter's first
		// type read mCurrentViewType.
		initNavibar();
		initListView();

		// The error layout doubles as a retry that reloads from page 1.
		self.mLayoutError.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page = 1;
				apiGetProducts();
			}
		});

		page = 1;
		apiGetProducts();
		// Fetched up front so the filter usually opens without waiting.
		apiGetCategory();
	}

	private void initNavibar() {
		titlebar.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpManager.finishPage(ProductsWithCateActivity.this);
			}
		});

		// The title takes the first non-empty of tag, category and brand, else the "all" text;
		// article_id never names the title.
		String title = !TextUtils.isEmpty(tag) ? tag : !TextUtils.isEmpty(category) ? category
				: !TextUtils.isEmpty(brand) ? brand : getString(R.string.fresh_home_cat_all);
		titlebar.mFreshNaviTitle.setText(title);
		titlebar.mImgTitleArrow.setVisibility(View.GONE);
		updateFilterLabel();

		updateViewTypeIcon();
		titlebar.mBtnRight.setVisibility(View.VISIBLE);
		titlebar.mBtnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the type, redraws the same adapter with it and saves the choice so the
				// next list opens the same way.
				mCurrentViewType = (mCurrentViewType == ViewType.LIST) ? ViewType.LAYER : ViewType.LIST;
				updateViewTypeIcon();
				adapter.currentViewType = mCurrentViewType;
				adapter.notifyDataSetChanged();
				CacheUtils.saveCacheToPrefs(context, PREF_VIEW_TYPE, mCurrentViewType.name);

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("list_type", mCurrentViewType.name);
				AgentImpl.getAgentImpl().onEvent(context, "from_productlist_change_viewtype", map);
			}
		});

		titlebar.mFilterLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AgentImpl.getAgentImpl().onEvent(context, "from_productlist_to_filter");
				// Without the tree the tap is remembered and the tree is requested;
				// onCategoryFinished then opens the filter or reports failure.
				if (productCategory != null) {
					openFilter();
				} else {
					openFilterOnCategory = true;
					apiGetCategory();
				}
			}
		});
	}

	/**
	 * The icon shows the type a tap switches to, as on the favourites screen.
	 */
	private void updateViewTypeIcon() {
		titlebar.mBtnRight.setImageResource(mCurrentViewType == ViewType.LAYER
				? R.drawable.fresh_selector_products_list : R.drawable.fresh_selector_products_layer);
	}

	/**
	 * The second title line names the filter in force (category, brand, price); hidden without one.
	 */
	private void updateFilterLabel() {
		StringBuilder sb = new StringBuilder();
		// Example: category "Fruit", an empty brand and price "10-50" give "Fruit 10-50"; all
		// empty hides the line.
		for (String part : new String[]{category, brand, price}) {
			if (!TextUtils.isEmpty(part)) {
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(part);
			}
		}
		titlebar.mFreshNaviTitle2.setText(sb.toString());
		titlebar.mFreshNaviTitle2.setVisibility(sb.length() > 0 ? View.VISIBLE : View.GONE);
	}

	private void initListView() {
		adapter = new ProductsListAdapter(context, products, mCurrentViewType);
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// Each grid cell gets half of the screen width left after one large padding, e.g. (1080 -
		// 30) / 2 = 525 px.
		adapter.gridItemWidth = (int) (outMetrics.widthPixels - getResources().getDimension(R.dimen.fresh_padding_large)) / 2;

		self.mPullDownView.getListView().setAdapter(adapter);
		self.mPullDownView.getListView().setSelector(R.drawable.fresh_shape_transparent_bg);
		self.mPullDownView.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The page label shows only while scrolling and only once the total is known.
				self.mFooterPagerLayout.setVisibility(scrollState == SCROLL_STATE_IDLE || xTotalPages == 0 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				updatePageNo(firstVisibleItem);
			}
		});
		// Grid rows open their own cells; list rows open here. getItem of the wrapped adapter
		// skips the pull header.
		self.mPullDownView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mCurrentViewType != ViewType.LIST) {
					return;
				}
				Object item = parent.getAdapter().getItem(position);
				if (item instanceof Product) {
					Product product = (Product) item;
					Intent intent = new Intent(context, ProductDetailActivity.class);
					intent.putExtra("product", product);
					JumpManager.openPage(context, intent);
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("product_id", product.getId() + "");
					AgentImpl.getAgentImpl().onEvent(context, "from_productlist_to_productdetail", map);
				}
			}
		});
		self.mPullDownView.enableAutoFetchMore(true, 1);
		self.mPullDownView.setOnPullDownListener(this);
	}

	private void updatePageNo(int firstVisibleItem) {
		if (xTotalPages != 0) {
			// In the grid two products share a row, so a page of 20 fills 10 rows; e.g. first
			// visible row 25 gives 25 / 10 + 1 = 3, capped at xTotalPages.
			int rowsPerPage = mCurrentViewType == ViewType.LIST ? PAGE_PER : PAGE_PER / 2;
			int scrollPage = firstVisibleItem / rowsPerPage + 1;
			self.mFooterPagerText.setText(String.format(getString(R.string.fresh_products_footer_page_label),
					Math.min(scrollPage, xTotalPages), xTotalPages));
		}
	}

	private void openFilter() {
		Intent intent = new Intent(context, ProductsFilterActivity.class);
		intent.putExtra("product_category", productCategory);
		// The choice comes back in onActivityResult under the same request code.
		startActivityForResult(intent, CommonDefine.RequestCode.ProductsFilterActivity);
		overridePendingTransition(R.anim.fresh_alpha_in, R.anim.fresh_hold);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The filter screen reports a choice with result code 200, not RESULT_OK; anything else,
		// including back, keeps the current list.
		if (requestCode != CommonDefine.RequestCode.ProductsFilterActivity || resultCode != 200 || data == null) {
			return;
		}
		category = data.getStringExtra("category");
		brand = data.getStringExtra("brand");
		price = data.getStringExtra("price");
		// Both bounds blank means no price filter, so the label and the request leave price out.
		if (PRICE_ANY.equals(price)) {
			price = null;
		}
		Logger.d(TAG, "onActivityResult :: category = " + category + " brand = " + brand + " price = " + price);
		updateFilterLabel();
		page = 1;
		// Emptying the list first lets apiGetProducts show the full-screen spinner, which it does
		// only for page 1 with no products.
		products.clear();
		adapter.notifyDataSetChanged();
		apiGetProducts();
	}

	// -------------------------------------------------------------------------
	// 接口
	// -------------------------------------------------------------------------

	private void apiGetProducts() {
		Logger.i(TAG, "apiGetProducts :: page = " + page);
		// The full-screen spinner is only for a first load into an empty list; refresh and "more"
		// use the pull view's own header and footer.
		if (page == 1 && products.size() == 0) {
			self.mProgressBar.setVisibility(View.VISIBLE);
			self.mPullDownView.setHideFooter();
		}
		self.mLayoutError.setVisibility(View.GONE);

		ProductListRequest request = new ProductListRequest();
		Map<String, Object> params = request.getParams();
		params.put("page", page);
		params.put("per_page", PAGE_PER);
		putIfPresent(params, "tag", tag);
		putIfPresent(params, "article_id", articleId);
		putIfPresent(params, "category", category);
		putIfPresent(params, "brand", brand);
		if (!TextUtils.isEmpty(price)) {
			// "min-max" as the filter screen returns it; a blank bound was filled with 0 / 999999.
			String[] bounds = price.split("-");
			if (bounds.length == 2) {
				putIfPresent(params, "min_price", bounds[0].trim());
				putIfPresent(params, "max_price", bounds[1].trim());
			}
		}
		// When BlackUtils.isChannelOpen is false, the list is narrowed with filter=healthy.
		if (!BlackUtils.isChannelOpen(context)) {
			params.put("filter", "healthy");
		}
		// The tag lets onDestroy cancel it, and setShouldCache(true) lets Volley keep the response
		// in its cache.
		request.setTag(TAG);
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}

	private static void putIfPresent(Map<String, Object> params, String key, String value) {
		// Null and empty values are dropped, so the server sees only the filters in force.
		if (!TextUtils.isEmpty(value)) {
			params.put(key, value);
		}
	}

	private void apiGetCategory() {
		ProductCategoryRequest request = new ProductCategoryRequest();
		request.setTag(TAG);
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		if (response instanceof ProductCategoryResponse) {
			onCategoryFinished(response);
		} else if (response instanceof ProductListResponse) {
			onProductsFinished(response);
		}
	}

	private void onCategoryFinished(FreshResponse response) {
		ProductCategory got = ((ProductCategoryResponse) response).getProductCategory();
		// A failed or empty answer keeps any earlier tree; only a waiting filter tap is told about
		// the failure.
		if (response.getResultType() == ResultType.SUCCESS && got != null) {
			productCategory = got;
			if (openFilterOnCategory) {
				openFilterOnCategory = false;
				openFilter();
			}
		} else if (openFilterOnCategory) {
			openFilterOnCategory = false;
			Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
		}
	}

	private void onProductsFinished(FreshResponse response) {
		// Loading views are reset whatever the outcome.
		self.mProgressBar.setVisibility(View.GONE);
		self.mLayoutError.setVisibility(View.GONE);
		self.mPullDownView.setShowHeader();
		self.mPullDownView.setShowFooter();

		// A failed result or a missing product list both become null and take the failure path.
		List<Product> newProducts = response.getResultType() == ResultType.SUCCESS
				? ((ProductListResponse) response).getProducts() : null;

		if (newProducts == null) {
			Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
			if (response.getResultType() == ResultType.NO_NETWORK) {
				self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
				self.mTextError.setText(R.string.fresh_state_connect_exception);
			} else {
				self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
				self.mTextError.setText(R.string.fresh_state_no_data);
			}
			// The failed page is asked for again by the next "more".
			if (page > 1) {
				// Page 1 is never lowered, so a failed first load is retried as page 1.
				page--;
			}
		} else if (response.getHeaders() != null) {
			for (Map.Entry<String, String> entry : response.getHeaders().entrySet()) {
				if (entry.getKey() != null && "x-total-pages".equals(entry.getKey().toLowerCase())) {
					try {
						xTotalPages = Integer.valueOf(entry.getValue().trim());
					} catch (Exception e) {
						Logger.w(TAG, "onProductsFinished :: X-Total-Pages = " + entry.getValue());
					}
				}
			}
		}
		updateUI(newProducts);
	}

	private void updateUI(List<Product> newProducts) {
		if (newProducts != null) {
			// Page 1 replaces the list (first load, refresh, new filter); later pages append.
			if (page == 1) {
				products.clear();
			}
			products.addAll(newProducts);
			adapter.notifyDataSetChanged();
		}
		// Both pull states end whatever the outcome, so the header and footer spinners stop even
		// after a failure.
		self.mPullDownView.RefreshComplete();
		self.mPullDownView.notifyDidMore();
		// An empty list shows the error layout; its icon and text are set here only for an empty
		// success, since a failure has already set them.
		if (products.size() == 0) {
			self.mPullDownView.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
			if (newProducts != null) {
				self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
				self.mTextError.setText(R.string.fresh_state_no_data);
			}
		} else {
			// A page shorter than PAGE_PER is taken as the last, so auto "more" stops; e.g. pages
			// of 20 and 13 end after page 2.
			if (newProducts != null && newProducts.size() < PAGE_PER) {
				self.mPullDownView.notifyDidMoreNone();
			}
			// Fewer products than one page hides the footer entirely.
			if (products.size() < PAGE_PER) {
				self.mPullDownView.setHideFooter();
			}
		}
	}

	@Override
	public void onRefresh() {
		// The old products stay visible until the page 1 answer arrives, because updateUI clears
		// them only then.
		page = 1;
		apiGetProducts();
	}

	@Override
	public void onMore() {
		// Advances first; a failure lowers page again in onProductsFinished.
		page++;
		apiGetProducts();
	}

	// -------------------------------------------------------------------------
	// 生命周期
	// -------------------------------------------------------------------------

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
	protected void onDestroy() {
		// Cancelled here, not in onStop: a page still loading when the detail page opens is kept.
		VoRequestManager.getRequestQueue().cancelAll(TAG);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JumpManager.finishPage(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
