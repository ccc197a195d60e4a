/*
 * Drives the basic section of a product page. onCreateView first shows the product it already
 * holds, then requests the full product. onRequestFinished and SkuReceiver both pass their result
 * to updateProduct, the one place that replaces product, pushes it to ProductDetailActivity and
 * redraws through showProduct. showProduct calls showPhotos, showFavorite and showSku, which all
 * read the shared product field and the self holder, so they must run only after onCreateView has
 * set self. Favourites are kept in the local store under a key built from the product id.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.SelectSkuActivity;
import com.dravotra.sft.fresh.ViewPhotoActivity;
import com.dravotra.sft.fresh.http.ProductDetailRequest;
import com.dravotra.sft.fresh.http.ProductDetailResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;


import java.util.HashMap;

/**
 * 商品详情 -> 基本信息模块：照片、标题、价格、标签、收藏和已选规格。
 * Loads the full product (GET /products/{id}), hands it to the activity (buy/cart buttons) and
 * to the detail tab ("action_detail_tab_detail"), and takes the spec chosen on SelectSkuActivity
 * ("action_sku_select").
 */
public class ProductDetailBasicFragment extends Fragment implements VoListener {

	private static final String TAG = ProductDetailBasicFragment.class.getSimpleName();
	private static final String FAVORITE_KEY_PREFIX = "20_FAVORITE_PRODUCT_";

	/**
	 * Public, so it may be set before onCreateView; onCreateView keeps it unless the activity
	 * already holds a product.
	 */
	public Product product;
	private Context context;
	private SS.FreshItemProductDetailTabBasic self;

	/**
	 * Created with the fragment and registered for as long as it is attached, from onAttach to
	 * onDetach.
	 */
	private SkuReceiver skuReceiver = new SkuReceiver();
	private IntentFilter intentFilter = new IntentFilter("action_sku_select");
	/**
	 * Never null: it stays empty until the product has photos, so GalleryAdapter.getCount can
	 * always read its length.
	 */
	private String[] photos = new String[0];
	private GalleryAdapter galleryAdapter = new GalleryAdapter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = getActivity();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Registers on the activity rather than the context field, because onAttach runs before
		// onCreate sets context. A failure is only logged.
		try {
			activity.registerReceiver(skuReceiver, intentFilter);
		} catch (Exception e) {
			Logger.w(TAG, "onAttach :: " + e);
		}
	}

	@Override
	public void onDetach() {
		try {
			// Unregisters from the same activity it registered on. An exception, such as when
			// registering had failed, is logged and detaching goes on.
			getActivity().unregisterReceiver(skuReceiver);
		} catch (Exception e) {
			Logger.w(TAG, "onDetach :: " + e);
		}
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A page the pager recreates keeps the spec and quantity chosen on this screen: the
		// activity's current product, not the pager adapter's original one.
		Product current = ((ProductDetailActivity) getActivity()).getProduct();
		if (current != null) {
			product = current;
		}
		// attachToRoot is false because the fragment framework adds the view to container itself.
		View view = inflater.inflate(R.layout.fresh_item_product_detail_tab_basic, container, false);
		self = new SS.FreshItemProductDetailTabBasic(view);

		// The gallery keeps the photo's proportions across the full screen width.
		DisplayMetrics outMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		ViewGroup.LayoutParams lp = self.mContentGallery.getLayoutParams();
		if (lp != null) {
			float ratio = getResources().getDimension(R.dimen.fresh_product_photo_height)
					/ getResources().getDimension(R.dimen.fresh_product_photo_width);
			// For example, a 1080 px screen and a height-to-width ratio of 0.75 give 810 px. Only
			// the proportion of the two dimens matters.
			lp.height = (int) (outMetrics.widthPixels * ratio);
			self.mContentGallery.setLayoutParams(lp);
		}
		self.mContentGallery.setAdapter(galleryAdapter);
		// Keeps the page dots in step with swipes.
		self.mContentGallery.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectPoint(position);
			}
		});

		self.mLayoutFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleFavorite();
			}
		});
		self.mContentSkuLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openSelectSku();
			}
		});
		self.mProgressBar.setVisibility(View.GONE);

		// Draws the product already held right away, so the page is not blank while the request
		// runs; the response then replaces it.
		showProduct();
		apiGetProductDetail();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(TAG);
		// Favourites may have been changed from the favourites screen meanwhile.
		showFavorite();
	}

	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(TAG);
	}

	private void apiGetProductDetail() {
		// Without an id there is nothing to request, and the page keeps what showProduct drew.
		if (product == null || TextUtils.isEmpty(product.getId())) {
			Logger.w(TAG, "apiGetProductDetail :: product is null");
			return;
		}
		Logger.i(TAG, "apiGetProductDetail :: id = " + product.getId());
		self.mProgressBar.setVisibility(View.VISIBLE);
		ProductDetailRequest request = new ProductDetailRequest();
		request.setId(product.getId());
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// The response may arrive after the fragment has left its activity, when views and
		// getActivity can no longer be used. Responses of other types are ignored.
		if (!isAdded() || !(response instanceof ProductDetailResponse)) {
			return;
		}
		// The spinner is hidden before the failure check, so failures hide it too.
		self.mProgressBar.setVisibility(View.GONE);

		Product detail = response.getResultType() == ResultType.SUCCESS
				? ((ProductDetailResponse) response).getProduct() : null;
		// A failed call, a missing product and a product without an id all show the same toast and
		// keep the current product.
		if (detail == null || TextUtils.isEmpty(detail.getId())) {
			Toast.makeText(context, R.string.fresh_get_data_failure, Toast.LENGTH_SHORT).show();
			return;
		}
		// A spec already chosen here (e.g. before a reload) is kept over the server's default.
		if (product != null && product.getSku() != null) {
			detail.setSku(product.getSku());
		}
		// This page and the activity are updated first; the broadcast then hands the same object
		// to the detail tab.
		updateProduct(detail);

		Intent intent = new Intent("action_detail_tab_detail");
		intent.putExtra("product", detail);
		getActivity().sendBroadcast(intent);
	}

	/**
	 * Takes p as the product of the page: the activity's buttons follow it, then the views.
	 */
	private void updateProduct(Product p) {
		// Set before showProduct, which reads only this field.
		product = p;
		ProductDetailActivity activity = (ProductDetailActivity) getActivity();
		if (activity != null) {
			activity.setProduct(p);
			// The second argument tells the activity whether the product has specs to choose from:
			// true when it has at least one prop.
			activity.updateBuyAndCartState(p, p.getProps() != null && p.getProps().size() > 0);
		}
		showProduct();
	}

	private void showProduct() {
		if (product == null) {
			return;
		}
		self.mContentDesc.setText(product.getTitle() != null ? product.getTitle() : "");
		self.mContentPriceCoupon.setText("￥" + product.getRetail_price());
		self.mContentPriceOrginal.setText("￥" + product.getMarket_price());
		self.mContentPriceOrginal.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
		// The struck-through market price appears only when it is higher, e.g. 12.0 over 9.9. An
		// equal price hides it.
		self.mContentPriceOrginal.setVisibility(product.getMarket_price() > product.getRetail_price() ? View.VISIBLE : View.GONE);

		boolean isNew = false;
		// Sold out comes either from the flag or from a label that contains the sold-out text.
		boolean isSaleout = product.isOut_of_stock();
		String lab = null;
		if (product.getLabels() != null) {
			for (String label : product.getLabels()) {
				// Labels are matched by substring against the resource strings.
				if (label.contains(getString(R.string.fresh_product_label_new))) {
					isNew = true;
				} else if (label.contains(getString(R.string.fresh_product_label_saleout))) {
					isSaleout = true;
				} else {
					// Any other label is shown as text. With several such labels, e.g. A, B and C,
					// the last one, C, wins.
					lab = label;
				}
			}
		}
		self.mImgIconNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
		self.mImgProductSaleOut.setVisibility(isSaleout ? View.VISIBLE : View.GONE);
		self.mTextLabels.setVisibility(lab != null ? View.VISIBLE : View.GONE);
		self.mTextLabels.setText(lab != null ? lab : "");

		showPhotos();
		showFavorite();
		showSku();
	}

	private void showPhotos() {
		if (product.getPhotos() != null && product.getPhotos().length > 0) {
			// Falls back to the grid image as the single photo, then to no photos. The array is
			// replaced, never edited, before the pager is told.
			photos = product.getPhotos();
		} else if (!TextUtils.isEmpty(product.getImg_grid_url())) {
			photos = new String[]{product.getImg_grid_url()};
		} else {
			photos = new String[0];
		}
		// Because getItemPosition returns POSITION_NONE, this rebuilds every page.
		galleryAdapter.notifyDataSetChanged();

		self.mGalleryPagePoint.removeAllViews();
		// A single photo, or none, gets no dots.
		if (photos.length > 1) {
			int size = (int) getResources().getDimension(R.dimen.fresh_padding_small);
			for (int i = 0; i < photos.length; i++) {
				ImageView point = new ImageView(context);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
				// Each dot is size pixels wide with half a size on each side, so neighbouring dots
				// are one size apart.
				lp.leftMargin = size / 2;
				lp.rightMargin = size / 2;
				point.setLayoutParams(lp);
				self.mGalleryPagePoint.addView(point);
			}
			// The pager may keep its current page across a reload, so the dot for that page is
			// filled rather than always the first.
			selectPoint(self.mContentGallery.getCurrentItem());
		}
	}

	/**
	 * Fills the dot at position and greys all the others; a position beyond the dots leaves all of
	 * them grey.
	 */
	private void selectPoint(int position) {
		for (int i = 0; i < self.mGalleryPagePoint.getChildCount(); i++) {
			((ImageView) self.mGalleryPagePoint.getChildAt(i)).setImageResource(i == position
					? R.drawable.fresh_shape_point_oval_white : R.drawable.fresh_shape_point_oval_gray);
		}
	}

	/**
	 * A product counts as a favourite whenever any object is stored under its key; the stored copy
	 * is not compared with product.
	 */
	private boolean isFavorite() {
		return product != null && CacheUtils.getFreshObjectFromDB(context,
				FAVORITE_KEY_PREFIX + product.getId(), Product.class) != null;
	}

	private void showFavorite() {
		// Returns early when onCreateView has not yet set self or no product is held.
		if (self == null || product == null) {
			return;
		}
		boolean favorite = isFavorite();
		self.mBtnFavorite.setImageResource(favorite ? R.drawable.fresh_favoured_icon : R.drawable.fresh_favour_icon);
		self.mTextFavorite.setText(favorite ? R.string.fresh_product_detail_favorited : R.string.fresh_product_detail_favorite);
	}

	private void toggleFavorite() {
		if (product == null || TextUtils.isEmpty(product.getId())) {
			return;
		}
		String key = FAVORITE_KEY_PREFIX + product.getId();
		// Toggles the favourite. If one is stored, it is removed; otherwise the whole current
		// product, spec included, is stored and the add is reported. Removals are not reported.
		if (isFavorite()) {
			CacheUtils.removeFreshObjectFromDB(context, key);
		} else {
			CacheUtils.saveFreshObjectToDB(context, key, product);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("product_id", product.getId());
			AgentImpl.getAgentImpl().onEvent(context, "from_productdetail_addtofav", map);
		}
		// Reads the store again instead of flipping the icon, so the icon shows what is stored.
		showFavorite();
	}

	/**
	 * The spec line: the chosen spec and quantity, a prompt to choose, or "none available".
	 */
	private void showSku() {
		// The same props test as in openSelectSku and updateProduct.
		boolean hasProps = product.getProps() != null && product.getProps().size() > 0;
		ProductProp sku = product.getSku();
		// A chosen spec wins over the prompt. Its quantity shows as at least 1, so a quantity of 0
		// appears as × 1.
		if (sku != null) {
			self.mSkuLabel.setText(getString(R.string.fresh_product_sku_already_select_label) + " "
					+ (sku.getValue() != null ? sku.getValue() : "") + " × " + Math.max(1, sku.getQuantity()));
		} else if (hasProps) {
			self.mSkuLabel.setText(R.string.fresh_product_detail_select_sku);
		} else {
			self.mSkuLabel.setText(R.string.fresh_product_sku_no_avaliable_select_label);
		}
		// The arrow appears only when a tap can open the chooser.
		self.mSkuMore.setVisibility(hasProps ? View.VISIBLE : View.GONE);
	}

	private void openSelectSku() {
		// Products without props cannot open the chooser, matching the hidden arrow.
		if (product == null || product.getProps() == null || product.getProps().size() == 0) {
			return;
		}
		// No action: SelectSkuActivity shows OK and answers with "action_sku_select".
		Intent intent = new Intent(context, SelectSkuActivity.class);
		intent.putExtra("product", product);
		startActivity(intent);
		// Overrides the transition of the startActivity just above, so it must follow that call.
		getActivity().overridePendingTransition(R.anim.fresh_bottom_in, R.anim.fresh_hold);
	}

	private class SkuReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The filter only admits this action; the check also guards against a null intent.
			if (intent == null || !"action_sku_select".equals(intent.getAction())) {
				return;
			}
			Product selected = (Product) intent.getSerializableExtra("product");
			Logger.d(TAG, "onReceive :: product = " + selected);
			// A selection for another product, or one that arrives while there are no views, is
			// dropped.
			if (selected != null && isAdded() && self != null && product != null
					&& selected.getId() != null && selected.getId().equals(product.getId())) {
				updateProduct(selected);
			}
		}
	}

	/**
	 * The product photos; a tap shows the photo full screen.
	 */
	private class GalleryAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return photos.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a new
			// photos array never leaves old pictures in place.
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page is a new ImageView, and the url is captured for its tap.
			final String url = photos[position];
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ImageDownloader.download(imageView, url, ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_image_default_big));
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, ViewPhotoActivity.class);
					intent.putExtra("url", url);
					JumpManager.openPage(context, intent);
				}
			});
			container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pages are not reused: a removed page's view is discarded, and a new one is made if
			// the page comes back.
			container.removeView((View) object);
		}
	}
}
