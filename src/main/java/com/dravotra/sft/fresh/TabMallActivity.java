/*
 * Builds the mall home tab, which has five areas: a banner pager, a menu grid, a section list, a
 * category grid and a brand grid. onCreate sizes each area from the screen width, fills the menu,
 * section and category areas with placeholder items, and sends the home request. onRequestFinished
 * then passes the response lists to updateUI, or shows the error layout when all are empty. A
 * self-posting Runnable auto-scrolls the banner: onResume starts it, onPause removes it, and
 * updateUI restarts it when new banners arrive. onStop cancels requests carrying TAG, and tapping
 * the error layout sends the request again.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.HomeRequest;
import com.dravotra.sft.fresh.http.HomeResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Banner;
import com.dravotra.sft.fresh.model.Category;
import com.dravotra.sft.fresh.model.HomeBrand;
import com.dravotra.sft.fresh.model.HomeMenu;
import com.dravotra.sft.fresh.model.HomeSection;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.LockUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.PrefUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.MallBannerAdapter;
import com.dravotra.sft.fresh.view.adapter.MallBrandAdapter;
import com.dravotra.sft.fresh.view.adapter.MallCategoryAdapter;
import com.dravotra.sft.fresh.view.adapter.MallMenuAdapter;
import com.dravotra.sft.fresh.view.adapter.MallSectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页Activity
 */
public class TabMallActivity extends FragmentActivity implements VoListener {

	/**
	 * Also used as the request tag in apiGetHomeData, so onStop's cancelAll(TAG) drops those home
	 * requests.
	 */
	private static final String TAG = TabMallActivity.class.getSimpleName();

	/**
	 * 自动滚动间隔
	 */
	private static final int BANNER_SCROLL_INTERNAL = 5000;

	/**
	 * Always this activity; adapters, intents, preferences and analytics events all receive it.
	 */
	private Context context;
	/**
	 * Set in onCreate before any init method runs; every view used in this class is reached
	 * through it, so no init or reset method may be called earlier.
	 */
	private SS.FreshActivityTabMall self;

	/**
	 * Width in pixels, read once in onCreate; every reset*Height method derives its height from
	 * it.
	 */
	private int screenWidth;

	// banner
	private List<Banner> banners = new ArrayList<Banner>();
	/**
	 * Index of the visible banner. Both the auto-scroll runnable and onPageSelected write it, so
	 * auto-scroll continues from a page the user swiped to.
	 */
	private int bannerPos = 0;
	private MallBannerAdapter bannerAdapter;
	/**
	 * Created during field initialization, so it posts to the looper of the thread that constructs
	 * the activity.
	 */
	private final Handler bannerHandler = new Handler();
	/**
	 * Each run advances one page and wraps: with 3 banners, bannerPos goes 0, 1, 2, 0.
	 */
	private final Runnable bannerRunnable = new Runnable() {
		@Override
		public void run() {
			// banners may be null after a response that has no banners; the loop then stops
			// instead of posting itself again.
			if (banners == null || banners.size() == 0) {
				bannerHandler.removeCallbacks(bannerRunnable);
				return;
			}
			bannerPos++;
			if (bannerPos >= banners.size()) {
				bannerPos = 0;
			}
			// Smooth scroll. This also triggers onPageSelected, which writes the same index back.
			self.mBannerViewpager.setCurrentItem(bannerPos, true);
			self.mBannerIndicator.setCurrentItem(bannerPos);
			// Posting itself again is what keeps the loop alive; only removeCallbacks or the empty
			// check above ends it.
			bannerHandler.postDelayed(bannerRunnable, BANNER_SCROLL_INTERNAL);
		}
	};

	// menu
	private List<HomeMenu> menus = new ArrayList<HomeMenu>();
	private MallMenuAdapter menuAdapter;

	// section
	private List<HomeSection> sections = new ArrayList<HomeSection>();
	private MallSectionAdapter sectionAdapter;

	// category
	private List<Category> categories = new ArrayList<Category>();
	private MallCategoryAdapter categoryAdapter;

	// brand
	private List<HomeBrand> brands = new ArrayList<HomeBrand>();
	private MallBrandAdapter brandAdapter;

	// -------------------------------------------------------------------------
	// Activity 生命周期
	// -------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate :: savedInstanceState = " + savedInstanceState);
		super.onCreate(savedInstanceState);
		context = this;
		// Must come before the init calls below, because they all dereference self.
		self = new SS.FreshActivityTabMall(this);

		// 获取屏幕宽度
		DisplayMetrics outMetrics = new DisplayMetrics();
		TabMallActivity.this.getWindowManager().getDefaultDisplay()
				.getMetrics(outMetrics);
		// For example, 720 on a screen 720 px wide, which the height examples below use.
		screenWidth = outMetrics.widthPixels;

		// 初始化 Navi Bar 区域
		initNavibar();

		// 初始化 Banner 区域
		initBanner();

		// 初始化 Menu 区域
		initMenu();

		// 初始化 Section 区域
		initSection();

		// 初始化 Category 区域
		initCategory();

		// 初始化 Brand 区域
		initBrand();

		// 设置首页错误提示点击事件
		self.mLayoutError.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Retry: sends the same request again, and apiGetHomeData hides this error layout
				// at once.
				apiGetHomeData();
			}
		});

		// Sent only after every adapter exists, because onRequestFinished calls their setters
		// through updateUI.
		apiGetHomeData();

		Logger.i(TAG, "onCreate :: viewpager = " + self.mBannerViewpager);
		Logger.i(TAG, "onCreate :: listview = " + self.mSectionListview);
	}

	/**
	 * 初始化 Banner 区域
	 */
	private void initBanner() {

		// ViewPager
		bannerAdapter = new MallBannerAdapter(context, banners);
		self.mBannerViewpager.setAdapter(bannerAdapter);
		// Binds the indicator to the pager, starting at page 0.
		self.mBannerIndicator.setViewPager(self.mBannerViewpager, 0);

		// ViewPager 监听器
		ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Keeps bannerPos in step with manual swipes so the next auto step follows the
				// page now shown.
				bannerPos = position;
				self.mBannerIndicator.setCurrentItem(bannerPos);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		};

		self.mBannerViewpager.setOnPageChangeListener(listener);

		// Banner 高度
		resetBannerHeight();
	}

	/**
	 * 重设 Banner 高度
	 */
	private void resetBannerHeight() {
		// Height is 7/16 of the width: a 720 px screen gives 315 px.
		int bannerHeight = (int) (screenWidth * 0.4375F);

		// The cast requires the pager's parent to be a RelativeLayout; any other parent throws
		// ClassCastException here and in the other reset methods.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) self.mBannerViewpager
				.getLayoutParams();
		lp.height = bannerHeight;
		self.mBannerViewpager.setLayoutParams(lp);
	}

	/**
	 * 初始化 Menu 区域
	 */
	private void initMenu() {
		// 添加3个空对象
		HomeMenu menu = new HomeMenu();
		// Adds the same empty HomeMenu three times as placeholders until real menus arrive.
		for (int i = 0; i < 3; i++) {
			menus.add(menu);
		}

		menuAdapter = new MallMenuAdapter(context, menus);
		self.mMenuGridview.setAdapter(menuAdapter);

		// Menu 高度
		resetMenuHeight();
	}

	/**
	 * 重设 Menu 高度
	 */
	private void resetMenuHeight() {
		// Screen width minus two spacings, split into three: with a 10 px spacing on 720 px this
		// is (720 - 20) / 3 = 233.33, truncated to 233. That single cell width becomes the grid
		// height.
		float cellSize = screenWidth - 2
				* getResources().getDimension(R.dimen.fresh_mall_spacing);
		cellSize = cellSize / 3;
		int menuHeight = (int) cellSize;

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) self.mMenuGridview.getLayoutParams();
		lp.height = menuHeight;
		self.mMenuGridview.setLayoutParams(lp);
	}

	/**
	 * 初始化 Section 区域
	 */
	private void initSection() {
		// 添加3个空对象
		HomeSection homeSection = new HomeSection();
		// The placeholder gets default values before the same object is added three times.
		homeSection.initDefaultHomeSection();
		for (int i = 0; i < 3; i++) {
			sections.add(homeSection);
		}

		sectionAdapter = new MallSectionAdapter(context, sections);
		self.mSectionListview.setAdapter(sectionAdapter);

		// Section高度
		resetSectionHeight();
	}

	/**
	 * 重设 Section 高度
	 */
	private void resetSectionHeight() {
		if (sections == null || sections.size() == 0) {
			return;
		}

		// getDimension returns pixels, so one section is screen width + top and bottom padding +
		// subject height + line + two spacings + 2 px.
		float oneSectionHeight = screenWidth
				+ getResources().getDimension(
						R.dimen.fresh_mall_subject_padding_top)
				+ getResources().getDimension(
						R.dimen.fresh_mall_subject_padding_bottom)
				+ getResources().getDimension(R.dimen.fresh_mall_subject_height)
				+ getResources().getDimension(R.dimen.fresh_mall_line)
				+ getResources().getDimension(R.dimen.fresh_mall_spacing) * 2
				+ 2;

		// Fixed total height for all rows, so three placeholders take three times one section
		// height.
		float sectionsHeight = oneSectionHeight * sections.size();

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) self.mSectionListview.getLayoutParams();
		lp.height = (int) sectionsHeight;
		self.mSectionListview.setLayoutParams(lp);
	}

	/**
	 * 初始化 Category 区域
	 */
	private void initCategory() {
		// 添加6个空对象
		Category category = new Category();
		for (int i = 0; i < 6; i++) {
			categories.add(category);
		}

		categoryAdapter = new MallCategoryAdapter(context, categories);
		self.mCategoryGridview.setAdapter(categoryAdapter);

		// Category高度
		resetCategoryHeight();
	}

	/**
	 * 重设 Category 高度
	 */
	private void resetCategoryHeight() {
		if (categories == null || categories.size() == 0) {
			return;
		}

		int rowNum = 2;
		// Two items per row, so this is the row count, rounded up: 7 categories give 4 rows.
		int colNum = (categories.size() + 1) / rowNum;

		// Integer math, halving first: 720 gives 360 * 140 / 360 = 140 px per row.
		int imageHeight = (screenWidth / 2) * 140 / 360;
		// Six placeholders give (6 + 1) / 2 = 3 rows, so 420 px on a 720 px screen.
		int height = imageHeight * colNum;
		Logger.d(TAG, "resetCategoryHeight :: height => " + height + " = " + imageHeight + "*" + colNum);

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) self.mCategoryGridview.getLayoutParams();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = height;
		self.mCategoryGridview.setLayoutParams(lp);
	}

	/**
	 * 初始化 Brand 区域
	 */
	private void initBrand() {
		brandAdapter = new MallBrandAdapter(context, brands);
		self.mBrandGridview.setAdapter(brandAdapter);

		resetBrandHeight();
	}

	/**
	 * 重设 Brand 高度
	 */
	private void resetBrandHeight() {
		// 720 px gives 115; 1080 px gives 124200 / 720 = 172 after truncation.
		int height = (screenWidth * 115) / 720;

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) self.mBrandGridview.getLayoutParams();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = height;
		self.mBrandGridview.setLayoutParams(lp);
	}

	// -------------------------------------------------------------------------
	// 初始化 Navi Bar 区域
	// -------------------------------------------------------------------------

	/**
	 * 初始化 Navi Bar 区域
	 */
	private void initNavibar() {
		// Opens CallActivity and records the home call event.
		self.mBtnPhone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(context, CallActivity.class);
				context.startActivity(it);
				AgentImpl.getAgentImpl().onEvent(context, "from_home_call_phone");
			}
		});

		// The same channel check in apiGetHomeData decides whether the healthy filter is sent.
		boolean isPlay = BlackUtils.isChannelOpen(context);
		if (isPlay) {// 渠道是允许搜索的
			self.mBtnSearch.setVisibility(View.VISIBLE);
			self.mBtnSearch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AgentImpl.getAgentImpl().onEvent(context, "from_home_to_search");
					Intent it = new Intent(context, SearchActivity.class);
					context.startActivity(it);
					// The animation is applied through the parent activity that embeds this one.
					getParent().overridePendingTransition(R.anim.fresh_bottom_in, R.anim.fresh_hold);
				}
			});
		} else {
			self.mBtnSearch.setVisibility(View.GONE);
		}
	}

	// -------------------------------------------------------------------------
	// 首页数据
	// -------------------------------------------------------------------------

	private void apiGetHomeData() {
		Logger.i(TAG, "apiGetHomeData :: ");

		// 重置首页错误提示
		self.mLayoutError.setVisibility(View.GONE);
		// Reset before each request so a retry from the error layout shows the content area again.
		self.mTabMallContent.setVisibility(View.VISIBLE);

		// 获取入参
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("api_key", MiscUtils.getMetaValue(context, "aihuo_api_key"));
		boolean isPlay = BlackUtils.isChannelOpen(context);
		// Channels where search is hidden only ask for healthy data.
		if (!isPlay) {// 渠道未开放时只请求 healthy 数据
			params.put("filter", "healthy");
		}

		String registerDate = PrefUtils.getString(context, "device_register_date");
		if (!TextUtils.isEmpty(registerDate)) {

		}
		// Sent whether or not the stored value is empty.
		params.put("register_date", registerDate);

		HomeRequest request = new HomeRequest();
		request.setParams(params);
		request.setShouldCache(true);
		// Matches the cancelAll(TAG) call in onStop.
		request.setTag(TAG);

		// This activity is the listener, so the result comes back through onRequestFinished.
		VoNetCenter.doRequest(context, request, this);
	}

	// -------------------------------------------------------------------------
	// Activity 生命周期
	// -------------------------------------------------------------------------

	@Override
	public void onResume() {
		Logger.i(TAG, "onResume ::");
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(TabMallActivity.class.getSimpleName());
		// When the lock check fails, LockActivity is opened with request code 1, and its result
		// passes through onActivityResult to LockUtils.
		if (!LockUtils.checklock(context)) {
			// 跳锁屏页面
			Intent it = new Intent(context, LockActivity.class);
			startActivityForResult(it, 1);
		}

		// Each resume starts auto-scroll after one second; onPause removes it, so pause followed
		// by resume does not stack two loops.
		bannerHandler.postDelayed(bannerRunnable, 1000);
	}

	@Override
	public void onPause() {
		Logger.i(TAG, "onPause ::");
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(TabMallActivity.class.getSimpleName());
		bannerHandler.removeCallbacks(bannerRunnable);
	}

	@Override
	public void onStop() {
		Logger.i(TAG, "onStop :: ");
		// Done before super.onStop so requests still pending when the tab stops are dropped.
		VoRequestManager.getRequestQueue().cancelAll(TAG);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Logger.i(TAG, "onDestroy :: ");
		super.onDestroy();
	}

	@Override
	protected void finalize() throws Throwable {
		Logger.i(TAG, "finalize ::");
		super.finalize();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result, including the lock screen's request code 1, to LockUtils.
		LockUtils.fragOnActivityResult(this, requestCode, resultCode, data);

	}

	// -------------------------------------------------------------------------
	// 接口回调
	// -------------------------------------------------------------------------

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		self.mTabMallContent.setVisibility(View.VISIBLE);
		// The progress bar is hidden for any response, whether it succeeded or failed.
		self.mTabMallProgressBar.setVisibility(View.GONE);

		// instanceof is already false for null; responses of any other type are ignored.
		if (response != null && response instanceof HomeResponse) {
			if (response.getResultType() == ResultType.SUCCESS) {
				HomeResponse mResponse = (HomeResponse) response;
				// The fields take the response lists as they are, even null or empty ones;
				// updateUI and the banner runnable both check for that.
				banners = mResponse.getBanners();
				menus = mResponse.getSubMenus();
				sections = mResponse.getSections();
				categories = mResponse.getCategories();
				brands = mResponse.getBrands();

				updateUI(banners, menus, sections, categories, brands);
			} else {
				Toast.makeText(context, R.string.fresh_get_data_failure,
						Toast.LENGTH_SHORT).show();
				// 网络异常
				if (response.getResultType() == ResultType.NO_NETWORK) {
					self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
					self.mTextError.setText(R.string.fresh_state_connect_exception);
				} else {
					self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
					self.mTextError.setText(R.string.fresh_state_no_data);
				}

				// All null, so updateUI hides the category and brand grids and shows the error
				// layout.
				updateUI(null, null, null, null, null);// 清空 UI 显示
			}
		}
	}

	/**
	 * 根据首页数据重设UI
	 * 
	 * @param newBanners
	 *            最新 Banner 集合
	 * @param newMenus
	 *            最新 Menu 集合
	 * @param newSections
	 *            最新 Section 集合
	 * @param newCategories
	 *            最新 Category 集合
	 * @param newBrands
	 *            最新 Brand 集合
	 */
	private void updateUI(List<Banner> newBanners, List<HomeMenu> newMenus,
			List<HomeSection> newSections, List<Category> newCategories,
			List<HomeBrand> newBrands) {
		// Banner
		if (newBanners != null && newBanners.size() > 0) {
			// An empty or null list leaves the adapter with its earlier banners; menus and
			// sections behave the same way.
			banners = newBanners;
			bannerAdapter.setBanners(newBanners);
			self.mBannerIndicator.setVisibility(View.VISIBLE);

			// Banner 高度
			resetBannerHeight();

			// Removing before posting keeps exactly one scroll loop running on the new list.
			bannerHandler.removeCallbacks(bannerRunnable);
			bannerHandler.postDelayed(bannerRunnable, 1000);
		}

		// Menu
		if (newMenus != null && newMenus.size() > 0) {
			menus = newMenus;
			menuAdapter.setMenus(newMenus);
			// Menu 高度
			resetMenuHeight();
		}

		// Section
		if (newSections != null && newSections.size() > 0) {
			sections = newSections;
			sectionAdapter.setSections(newSections);
			// Section 高度
			resetSectionHeight();
		}

		// Category
		if (newCategories != null && newCategories.size() > 0) {
			// Unlike banner, menu and section, the category and brand areas are hidden when their
			// lists are empty.
			self.mCategoryGridview.setVisibility(View.VISIBLE);
			categories = newCategories;
			categoryAdapter.setCategories(newCategories);
			// Category 高度
			resetCategoryHeight();
		} else {
			self.mCategoryGridview.setVisibility(View.GONE);
		}

		// Brand
		if (newBrands != null && newBrands.size() > 0) {
			self.mBrandGridview.setVisibility(View.VISIBLE);
			self.mBrandBottomSpace.setVisibility(View.VISIBLE);
			brands = newBrands;
			brandAdapter.setBrands(newBrands);
			// Brand 高度
			resetBrandHeight();
		} else {
			self.mBrandGridview.setVisibility(View.GONE);
			self.mBrandBottomSpace.setVisibility(View.GONE);
		}

		// After 100 ms, scrolls the content back to the top while keeping its horizontal offset.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				self.mTabMallContent.scrollTo(self.mTabMallContent.getScrollX(), 0);
			}
		}, 100);

		// 空数据提示
		if ((newBanners == null || newBanners.size() == 0)
				&& (newMenus == null || newMenus.size() == 0)
				&& (newCategories == null || newCategories.size() == 0)
				&& (newSections == null || newSections.size() == 0)
				&& (newBrands == null || newBrands.size() == 0)) {
			// The error layout replaces the content only when all five lists are null or empty;
			// any one non-empty list keeps the content visible.
			self.mLayoutError.setVisibility(View.VISIBLE);
			self.mTabMallContent.setVisibility(View.GONE);
		} else {
			self.mLayoutError.setVisibility(View.GONE);
			self.mTabMallContent.setVisibility(View.VISIBLE);
		}
	}
}
