package com.dravotra.sft.fresh;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dravotra.sft.fresh.view.MarqueeTextView;
import com.dravotra.view.BannerLayout;
import com.dravotra.view.CirclePageIndicator;

/**
 * SS for Layout XMLs starting with "Fresh":
 * - fresh_item_filter_list
 * - fresh_item_filter_list_item
 * - fresh_item_footer
 * - fresh_item_gold_money
 * - fresh_item_grid_avatar
 * - fresh_item_install_floatview
 * - fresh_item_list_refresh_header
 * - fresh_item_mall_banner
 * - fresh_item_mall_banner_item
 * - fresh_item_mall_brand
 * - fresh_item_mall_brand_item
 * - fresh_item_mall_category
 * - fresh_item_mall_category_item
 * - fresh_item_mall_menu
 * - fresh_item_mall_menu_item
 * - fresh_item_mall_section
 * - fresh_item_mall_section_item
 * - fresh_item_menu
 * - fresh_item_order_detail_product_item
 * - fresh_item_orders
 * - fresh_item_paylog
 * - fresh_item_pay_help
 * - fresh_item_private_msg
 * - fresh_item_product_cart
 * - fresh_item_product_detail_tab_basic
 */
public interface SS {

	/**
	 * Nested classes declared in an interface are implicitly public and static, so each holder can
	 * be built with new SS.FreshItemFilterList(view) without an SS instance. Each holder looks its
	 * views up once, in the constructor, and keeps those references. It never queries again, so it
	 * stays tied to the view tree it was built from.
	 */
	public class FreshItemFilterList {
		
		public ListView mListView;

		/**
		 * convertView must be the root, or an ancestor, of the matching inflated layout, because
		 * findViewById searches only that view and its descendants. An id missing from that
		 * subtree leaves the field null instead of throwing, so a mismatched layout fails later,
		 * with a NullPointerException at first use.
		 */
		public FreshItemFilterList(View convertView) {
			// The cast is checked at run time. If listView names a widget that is not a ListView,
			// construction throws ClassCastException. The same holds for every cast in this file.
			mListView = (ListView) convertView.findViewById(R.id.listView);
		}
	}

	public class FreshItemFilterListItem {
		
		public TextView mFilterName;
		public CheckBox mCheckBox;

		public FreshItemFilterListItem(View convertView) {
			mFilterName = (TextView) convertView.findViewById(R.id.filterName);
			mCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox);
		}
	}

	public class FreshItemFooter {
		
		public RelativeLayout mFooterLayout;
		public TextView mPulldownFooterText;
		public ProgressBar mPulldownFooterLoading;

		/**
		 * footer_layout is also looked up by FreshItemMenu. Ids need only be unique within one
		 * inflated tree, and findViewById returns the first match it meets. Two views with this id
		 * inside one tree would make the result depend on tree order.
		 */
		public FreshItemFooter(View convertView) {
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
			mPulldownFooterText = (TextView) convertView.findViewById(R.id.pulldown_footer_text);
			mPulldownFooterLoading = (ProgressBar) convertView.findViewById(R.id.pulldown_footer_loading);
		}
	}

	public class FreshItemGoldMoney {
		
		public TextView mCellTitle;
		public TextView mCellTitleDesc;
		public TextView mCellArrowDesc;
		public ImageView mCellArrow;

		public FreshItemGoldMoney(View convertView) {
			mCellTitle = (TextView) convertView.findViewById(R.id.cell_title);
			mCellTitleDesc = (TextView) convertView.findViewById(R.id.cell_title_desc);
			mCellArrowDesc = (TextView) convertView.findViewById(R.id.cell_arrow_desc);
			mCellArrow = (ImageView) convertView.findViewById(R.id.cell_arrow);
			
		}
	}

	public class FreshItemGridAvatar {
		
		public ImageView mGridItemAvatar;

		public FreshItemGridAvatar(View convertView) {
			mGridItemAvatar = (ImageView) convertView.findViewById(R.id.grid_item_avatar);
		}
	}

	public class FreshItemInstallFloatview {
		
		public RelativeLayout mAdLayout;
		public ImageView mImageViewAD;
		public ImageView mImgClose;

		public FreshItemInstallFloatview(View convertView) {
			mAdLayout = (RelativeLayout) convertView.findViewById(R.id.ad_layout);
			mImageViewAD = (ImageView) convertView.findViewById(R.id.imageViewAD);
			mImgClose = (ImageView) convertView.findViewById(R.id.imgClose);
		}
	}

	public class FreshItemListRefreshHeader {
		
		public ProgressBar mRefreshListHeaderProgressbar;
		public ImageView mRefreshListHeaderPullDown;
		public ImageView mRefreshListHeaderReleaseUp;
		public TextView mRefreshListHeaderText;
		public TextView mRefreshListHeaderLastUpdate;

		public FreshItemListRefreshHeader(View convertView) {
			mRefreshListHeaderProgressbar = (ProgressBar) convertView.findViewById(R.id.refresh_list_header_progressbar);
			mRefreshListHeaderPullDown = (ImageView) convertView.findViewById(R.id.refresh_list_header_pull_down);
			mRefreshListHeaderReleaseUp = (ImageView) convertView.findViewById(R.id.refresh_list_header_release_up);
			mRefreshListHeaderText = (TextView) convertView.findViewById(R.id.refresh_list_header_text);
			mRefreshListHeaderLastUpdate = (TextView) convertView.findViewById(R.id.refresh_list_header_last_update);
		}
	}

	public class FreshItemMallBanner {
		
		public ViewPager mBannerViewpager;
		public CirclePageIndicator mBannerIndicator;

		public FreshItemMallBanner(View convertView) {
			mBannerViewpager = (ViewPager) convertView.findViewById(R.id.banner_viewpager);
			mBannerIndicator = (CirclePageIndicator) convertView.findViewById(R.id.banner_indicator);
		}
	}

	public class FreshItemMallBannerItem {
		
		public RelativeLayout mBannerLayout;
		public ImageView mBannerImg;
		public TextView mBannerText;

		public FreshItemMallBannerItem(View convertView) {
			mBannerLayout = (RelativeLayout) convertView.findViewById(R.id.banner_layout);
			mBannerImg = (ImageView) convertView.findViewById(R.id.banner_img);
			mBannerText = (TextView) convertView.findViewById(R.id.banner_text);
		}
	}

	public class FreshItemMallBrand {
		
		public GridView mBrandGridview;
		/**
		 * Kept as a plain View with no cast, so whatever widget sits behind brand_bottom_space
		 * cannot break this constructor. The same applies to mProductLine, mMaskView, mLine1 and
		 * mLine2 below.
		 */
		public View mBrandBottomSpace;

		public FreshItemMallBrand(View convertView) {
			mBrandGridview = (GridView) convertView.findViewById(R.id.brand_gridview);
			mBrandBottomSpace = convertView.findViewById(R.id.brand_bottom_space);
		}
	}

	public class FreshItemMallBrandItem {
		
		public ImageView mBrandImg;
		public ImageView mBrandImgCover;

		public FreshItemMallBrandItem(View convertView) {
			mBrandImg = (ImageView) convertView.findViewById(R.id.brand_img);
			mBrandImgCover = (ImageView) convertView.findViewById(R.id.brand_img_cover);
		}
	}

	public class FreshItemMallCategory {
		
		public GridView mCategoryGridview;

		public FreshItemMallCategory(View convertView) {
			mCategoryGridview = (GridView) convertView.findViewById(R.id.category_gridview);
		}
	}

	public class FreshItemMallCategoryItem {
		
		public ImageView mCategoryImg;
		public ImageView mCategoryImgCover;

		public FreshItemMallCategoryItem(View convertView) {
			mCategoryImg = (ImageView) convertView.findViewById(R.id.category_img);
			mCategoryImgCover = (ImageView) convertView.findViewById(R.id.category_img_cover);
		}
	}

	public class FreshItemMallMenu {
		
		public GridView mMenuGridview;

		public FreshItemMallMenu(View convertView) {
			mMenuGridview = (GridView) convertView.findViewById(R.id.menu_gridview);
		}
	}

	public class FreshItemMallMenuItem {
		
		public ImageView mMenuImg;
		public TextView mMenuText;

		public FreshItemMallMenuItem(View convertView) {
			mMenuImg = (ImageView) convertView.findViewById(R.id.menu_img);
			mMenuText = (TextView) convertView.findViewById(R.id.menu_text);
		}
	}

	public class FreshItemMallSection {
		
		public ListView mSectionListview;

		public FreshItemMallSection(View convertView) {
			mSectionListview = (ListView) convertView.findViewById(R.id.section_listview);
		}
	}

	public class FreshItemMallSectionItem {
		
		public LinearLayout mSectionLayout;
		public TextView mSectionSubject;
		public LinearLayout mSectionContent;
		public LinearLayout mSectionTopLayout;
		public ImageView mSectionCover;
		public ImageView mSectionProduct1;
		public TextView mSectionTitle1;
		public ImageView mSectionProduct2;
		public TextView mSectionTitle2;
		public LinearLayout mSectionBottomLayout;
		/**
		 * The fields run 5, 4, 3 here, but each id carries the same digit as its field name. So
		 * the pair with digit n always comes from section_product_n and section_title_n. Keep name
		 * and id digits in step when editing.
		 */
		public ImageView mSectionProduct5;
		public TextView mSectionTitle5;
		public ImageView mSectionProduct4;
		public TextView mSectionTitle4;
		public ImageView mSectionProduct3;
		public TextView mSectionTitle3;

		public FreshItemMallSectionItem(View convertView) {
			mSectionLayout = (LinearLayout) convertView.findViewById(R.id.section_layout);
			mSectionSubject = (TextView) convertView.findViewById(R.id.section_subject);
			mSectionContent = (LinearLayout) convertView.findViewById(R.id.section_content);
			mSectionTopLayout = (LinearLayout) convertView.findViewById(R.id.section_top_layout);
			mSectionCover = (ImageView) convertView.findViewById(R.id.section_cover);
			mSectionProduct1 = (ImageView) convertView.findViewById(R.id.section_product_1);
			mSectionTitle1 = (TextView) convertView.findViewById(R.id.section_title_1);
			mSectionProduct2 = (ImageView) convertView.findViewById(R.id.section_product_2);
			mSectionTitle2 = (TextView) convertView.findViewById(R.id.section_title_2);
			mSectionBottomLayout = (LinearLayout) convertView.findViewById(R.id.section_bottom_layout);
			mSectionProduct5 = (ImageView) convertView.findViewById(R.id.section_product_5);
			mSectionTitle5 = (TextView) convertView.findViewById(R.id.section_title_5);
			mSectionProduct4 = (ImageView) convertView.findViewById(R.id.section_product_4);
			mSectionTitle4 = (TextView) convertView.findViewById(R.id.section_title_4);
			mSectionProduct3 = (ImageView) convertView.findViewById(R.id.section_product_3);
			mSectionTitle3 = (TextView) convertView.findViewById(R.id.section_title_3);
		}
	}

	public class FreshItemMenu {
		
		public RelativeLayout mFooterLayout;
		public TextView mText;

		public FreshItemMenu(View convertView) {
			// Both this holder and FreshItemFooter cast footer_layout to RelativeLayout. Changing
			// that id to another widget type in either layout throws here or there.
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
			mText = (TextView) convertView.findViewById(R.id.text);
			
		}
	}

	/**
	 * This holder shares product_iv, product_top_layout, product_title, product_line,
	 * product_price, num_text, the product_sku ids and lineBottom with FreshItemProductCart, using
	 * the same casts. Changing the widget type behind one of these ids in only one layout breaks
	 * only the holder built from that layout.
	 */
	public class FreshItemOrderDetailProductItem {
		
		public ImageView mProductIv;
		public RelativeLayout mProductTopLayout;
		public TextView mProductTitle;
		public View mProductLine;
		public TextView mProductPrice;
		public TextView mNumText;
		public TextView mBtnProductDetail;
		public LinearLayout mProductSkuLayout;
		public TextView mProductSkuLabel;
		public TextView mProductSkuText;
		public RelativeLayout mLineBottom;

		public FreshItemOrderDetailProductItem(View convertView) {
			mProductIv = (ImageView) convertView.findViewById(R.id.product_iv);
			mProductTopLayout = (RelativeLayout) convertView.findViewById(R.id.product_top_layout);
			mProductTitle = (TextView) convertView.findViewById(R.id.product_title);
			mProductLine = convertView.findViewById(R.id.product_line);
			mProductPrice = (TextView) convertView.findViewById(R.id.product_price);
			mNumText = (TextView) convertView.findViewById(R.id.num_text);
			// Named like a button but cast to TextView, so btnProductDetail must be a TextView or
			// a subclass of it. Button qualifies, since it extends TextView.
			mBtnProductDetail = (TextView) convertView.findViewById(R.id.btnProductDetail);
			mProductSkuLayout = (LinearLayout) convertView.findViewById(R.id.product_sku_layout);
			mProductSkuLabel = (TextView) convertView.findViewById(R.id.product_sku_label);
			mProductSkuText = (TextView) convertView.findViewById(R.id.product_sku_text);
			mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
			
		}
	}

	public class FreshItemOrders {
		
		public LinearLayout mContentLayout;
		public LinearLayout mOrderIdLayout;
		public TextView mOrderIdLabel;
		public TextView mOrderIdText;
		
		/**
		 * Cast to TextView although named like an arrow. order_click_arrow must be a TextView or a
		 * subclass, not an ImageView.
		 */
		public TextView mOrderClickArrow;
		public LinearLayout mOrderPaymentMethodsLayout;
		public TextView mOrderPaymentMethodsLabel;
		public TextView mOrderPaymentMethodsText;
		public LinearLayout mOrderAmountLayout;
		public TextView mOrderAmountLabel;
		public TextView mOrderAmountText;
		public LinearLayout mOrderStateLayout;
		public TextView mOrderStateLabel;
		public TextView mOrderStateText;
		public LinearLayout mOrderCreatetimeLayout;
		public TextView mOrderCreatetimeLabel;
		public TextView mOrderCreatetimeText;
		
		public FreshItemOrders(View convertView) {
			mContentLayout = (LinearLayout) convertView.findViewById(R.id.contentLayout);
			mOrderIdLayout = (LinearLayout) convertView.findViewById(R.id.order_id_layout);
			mOrderIdLabel = (TextView) convertView.findViewById(R.id.order_id_label);
			mOrderIdText = (TextView) convertView.findViewById(R.id.order_id_text);
			
			mOrderClickArrow = (TextView) convertView.findViewById(R.id.order_click_arrow);
			mOrderPaymentMethodsLayout = (LinearLayout) convertView.findViewById(R.id.order_payment_methods_layout);
			mOrderPaymentMethodsLabel = (TextView) convertView.findViewById(R.id.order_payment_methods_label);
			mOrderPaymentMethodsText = (TextView) convertView.findViewById(R.id.order_payment_methods_text);
			mOrderAmountLayout = (LinearLayout) convertView.findViewById(R.id.order_amount_layout);
			mOrderAmountLabel = (TextView) convertView.findViewById(R.id.order_amount_label);
			mOrderAmountText = (TextView) convertView.findViewById(R.id.order_amount_text);
			mOrderStateLayout = (LinearLayout) convertView.findViewById(R.id.order_state_layout);
			mOrderStateLabel = (TextView) convertView.findViewById(R.id.order_state_label);
			mOrderStateText = (TextView) convertView.findViewById(R.id.order_state_text);
			mOrderCreatetimeLayout = (LinearLayout) convertView.findViewById(R.id.order_createtime_layout);
			mOrderCreatetimeLabel = (TextView) convertView.findViewById(R.id.order_createtime_label);
			mOrderCreatetimeText = (TextView) convertView.findViewById(R.id.order_createtime_text);
		}
	}

	public class FreshItemPayHelp {
		
		public ImageView mImgBankIcon;
		public TextView mTvBankLabelHolder;
		public TextView mTvBankHolder;
		/**
		 * The separators are cast to ImageView. Replacing them in the layout with a plain View
		 * would throw ClassCastException here.
		 */
		public ImageView mSeperator1;
		public TextView mTvBankLabelName;
		public TextView mTvBankName;
		public ImageView mSeperator2;
		public TextView mTvBankLabelAccount;
		public TextView mTvBankAccount;

		public FreshItemPayHelp(View convertView) {
			mImgBankIcon = (ImageView) convertView.findViewById(R.id.img_bank_icon);
			mTvBankLabelHolder = (TextView) convertView.findViewById(R.id.tv_bank_label_holder);
			mTvBankHolder = (TextView) convertView.findViewById(R.id.tv_bank_holder);
			mSeperator1 = (ImageView) convertView.findViewById(R.id.seperator1);
			mTvBankLabelName = (TextView) convertView.findViewById(R.id.tv_bank_label_name);
			mTvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);
			mSeperator2 = (ImageView) convertView.findViewById(R.id.seperator2);
			mTvBankLabelAccount = (TextView) convertView.findViewById(R.id.tv_bank_label_account);
			mTvBankAccount = (TextView) convertView.findViewById(R.id.tv_bank_account);
		}
	}

	public class FreshItemPaylog {

		/**
		 * These casts require textPayType, textNotifyTime and textPayStatus to be declared as
		 * MarqueeTextView in the layout. A plain TextView is not enough. Only mTextTotalPay
		 * accepts any TextView.
		 */
		public MarqueeTextView mTextPayType;
		public MarqueeTextView mTextNotifyTime;
		public RelativeLayout mBottomLine;
		public TextView mTextTotalPay;
		public MarqueeTextView mTextPayStatus;

		public FreshItemPaylog(View convertView) {
			mTextPayType = (MarqueeTextView) convertView.findViewById(R.id.textPayType);
			mTextNotifyTime = (MarqueeTextView) convertView.findViewById(R.id.textNotifyTime);
			mBottomLine = (RelativeLayout) convertView.findViewById(R.id.bottomLine);
			mTextTotalPay = (TextView) convertView.findViewById(R.id.textTotalPay);
			mTextPayStatus = (MarqueeTextView) convertView.findViewById(R.id.textPayStatus);
		}
	}

	public class FreshItemPrivateMsg {
		
		public ImageView mTopicDetailGroupItemAvatar;
		public TextView mTopicDetailGroupItemNickname;
		public TextView mTopicDetailGroupItemBody;
		public TextView mTopicDetailGroupItemLevel;
		public TextView mTopicDetailGroupItemDate;

		public FreshItemPrivateMsg(View convertView) {
			mTopicDetailGroupItemAvatar = (ImageView) convertView.findViewById(R.id.topic_detail_group_item_avatar);
			mTopicDetailGroupItemNickname = (TextView) convertView.findViewById(R.id.topic_detail_group_item_nickname);
			mTopicDetailGroupItemBody = (TextView) convertView.findViewById(R.id.topic_detail_group_item_body);
			mTopicDetailGroupItemLevel = (TextView) convertView.findViewById(R.id.topic_detail_group_item_level);
			mTopicDetailGroupItemDate = (TextView) convertView.findViewById(R.id.topic_detail_group_item_date);
		}
	}

	public class FreshItemProductCart {
		
		public RelativeLayout mProductLayout;
		public CheckBox mProductCheckbox;
		public ImageView mProductIv;
		public RelativeLayout mProductTopLayout;
		public TextView mProductTitle;
		public View mProductLine;
		public LinearLayout mProductNumPlusLayout;
		public TextView mNumText;
		public TextView mProductPrice;
		public LinearLayout mProductSkuLayout;
		public TextView mProductSkuLabel;
		public TextView mProductSkuText;
		public RelativeLayout mLineBottom;
		/**
		 * Both product_num_plus_layout and product_num_plus_layout2 are resolved. num_text and
		 * num_text_edit are separate views, so this holder does nothing to keep a count shown in
		 * one matching the other.
		 */
		public LinearLayout mProductNumPlusLayout2;
		/**
		 * num_plus and num_sub must be Button or a subclass. A TextView used as a tap target would
		 * fail this cast.
		 */
		public Button mNumPlus;
		public TextView mNumTextEdit;
		public Button mNumSub;

		public FreshItemProductCart(View convertView) {
			mProductLayout = (RelativeLayout) convertView.findViewById(R.id.productLayout);
			// This id differs from the checkBox id used by FreshItemFilterListItem. Both must be a
			// CheckBox or a subclass.
			mProductCheckbox = (CheckBox) convertView.findViewById(R.id.product_checkbox);
			mProductIv = (ImageView) convertView.findViewById(R.id.product_iv);
			mProductTopLayout = (RelativeLayout) convertView.findViewById(R.id.product_top_layout);
			mProductTitle = (TextView) convertView.findViewById(R.id.product_title);
			mProductLine = convertView.findViewById(R.id.product_line);
			mProductNumPlusLayout = (LinearLayout) convertView.findViewById(R.id.product_num_plus_layout);
			mNumText = (TextView) convertView.findViewById(R.id.num_text);
			mProductPrice = (TextView) convertView.findViewById(R.id.product_price);
			mProductSkuLayout = (LinearLayout) convertView.findViewById(R.id.product_sku_layout);
			mProductSkuLabel = (TextView) convertView.findViewById(R.id.product_sku_label);
			mProductSkuText = (TextView) convertView.findViewById(R.id.product_sku_text);
			mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
			mProductNumPlusLayout2 = (LinearLayout) convertView.findViewById(R.id.product_num_plus_layout2);
			mNumPlus = (Button) convertView.findViewById(R.id.num_plus);
			mNumTextEdit = (TextView) convertView.findViewById(R.id.num_text_edit);
			mNumSub = (Button) convertView.findViewById(R.id.num_sub);
		}
	}

	public class FreshItemProductDetailTabBasic {
		
		public ScrollView mScrollView;
		public RelativeLayout mContentImagesLayout;
		/**
		 * BannerLayout and MarqueeTextView are custom classes. content_gallery, content_desc and
		 * sku_label must be declared with those exact classes, or a subclass, in the layout.
		 */
		public BannerLayout mContentGallery;
		public RelativeLayout mLayoutContentDesc;
		public MarqueeTextView mContentDesc;
		public LinearLayout mLayoutFavorite;
		public ImageView mBtnFavorite;
		public TextView mTextFavorite;
		public LinearLayout mGalleryPagePoint;
		public ImageView mImgProductSaleOut;
		public View mMaskView;
		public RelativeLayout mContentLayout;
		public ImageView mContentWatermark;
		public LinearLayout mContentPrice;
		public TextView mContentPriceLabel;
		public TextView mContentPriceCoupon;
		public TextView mContentPriceOrginal;
		public TextView mTextLabels;
		public RelativeLayout mContentSkuLayout;
		public MarqueeTextView mSkuLabel;
		public ImageView mSkuMore;
		public ImageView mImgIconNew;
		public View mLine1;
		/**
		 * Typed ImageView despite the name. Turning safe_layout into a container in the layout
		 * would throw ClassCastException here.
		 */
		public ImageView mSafeLayout;
		public View mLine2;
		public ProgressBar mProgressBar;

		/**
		 * Every lookup here is independent. A missing id nulls only its own field, and
		 * construction continues, while a wrong widget type aborts the whole constructor at that
		 * line.
		 */
		public FreshItemProductDetailTabBasic(View convertView) {
			mScrollView = (ScrollView) convertView.findViewById(R.id.scrollView);
			mContentImagesLayout = (RelativeLayout) convertView.findViewById(R.id.content_images_layout);
			mContentGallery = (BannerLayout) convertView.findViewById(R.id.content_gallery);
			mLayoutContentDesc = (RelativeLayout) convertView.findViewById(R.id.layoutContentDesc);
			mContentDesc = (MarqueeTextView) convertView.findViewById(R.id.content_desc);
			mLayoutFavorite = (LinearLayout) convertView.findViewById(R.id.layoutFavorite);
			mBtnFavorite = (ImageView) convertView.findViewById(R.id.btnFavorite);
			mTextFavorite = (TextView) convertView.findViewById(R.id.textFavorite);
			mGalleryPagePoint = (LinearLayout) convertView.findViewById(R.id.galleryPagePoint);
			mImgProductSaleOut = (ImageView) convertView.findViewById(R.id.imgProductSaleOut);
			mMaskView = convertView.findViewById(R.id.maskView);
			mContentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
			mContentWatermark = (ImageView) convertView.findViewById(R.id.content_watermark);
			mContentPrice = (LinearLayout) convertView.findViewById(R.id.content_price);
			mContentPriceLabel = (TextView) convertView.findViewById(R.id.content_price_label);
			mContentPriceCoupon = (TextView) convertView.findViewById(R.id.content_price_coupon);
			mContentPriceOrginal = (TextView) convertView.findViewById(R.id.content_price_orginal);
			mTextLabels = (TextView) convertView.findViewById(R.id.textLabels);
			mContentSkuLayout = (RelativeLayout) convertView.findViewById(R.id.content_sku_layout);
			mSkuLabel = (MarqueeTextView) convertView.findViewById(R.id.sku_label);
			mSkuMore = (ImageView) convertView.findViewById(R.id.sku_more);
			mImgIconNew = (ImageView) convertView.findViewById(R.id.imgIconNew);
			mLine1 = convertView.findViewById(R.id.line1);
			mSafeLayout = (ImageView) convertView.findViewById(R.id.safe_layout);
			mLine2 = convertView.findViewById(R.id.line2);
			mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
		}
	}
}
