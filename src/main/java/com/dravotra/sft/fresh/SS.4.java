package com.dravotra.sft.fresh;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravotra.sft.fresh.view.MarqueeTextView;
import com.dravotra.view.PullDownView;

/**
 * Each nested class caches the child views of one inflated layout, found once by id under the view
 * passed to its constructor, so later code reads fields instead of searching the tree again.
 * Nested classes of an interface are implicitly public and static, so the explicit static modifier
 * changes nothing.
 */
public interface SS {

	/**
	 * Holder for one row of the favorite product list. It shares most ids with the grid item
	 * holder below, but binds productTitle as a plain TextView.
	 */
	static class FreshItemFavoriteProductListitem {
		public RelativeLayout mContentLayout;
		public ImageView mProductImg;
		public TextView mProductTitle;
		public RelativeLayout mPriceLayout;
		public TextView mTextLeftPrice;
		public TextView mTextRightPrice;
		public RelativeLayout mBottomLayout;
		public TextView mTextHDFK;
		public ImageView mImgProductSaleOut;
		public ImageView mImgIconNew;
		public RelativeLayout mLineLeft;
		public RelativeLayout mLineRight;
		public RelativeLayout mLineTop;
		public RelativeLayout mLineBottom;
		public TextView mTextLabels;

		/**
		 * Every lookup is scoped to convertView's subtree, so ids reused by other layouts, such as
		 * contentLayout or lineLeft, do not clash. An id missing from this layout leaves its field
		 * null. An id bound to a view of another type throws ClassCastException here, at
		 * construction, rather than later at use.
		 */
		public FreshItemFavoriteProductListitem(View convertView) {
			this.mContentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
			this.mProductImg = (ImageView) convertView.findViewById(R.id.productImg);
			this.mProductTitle = (TextView) convertView.findViewById(R.id.productTitle);
			this.mPriceLayout = (RelativeLayout) convertView.findViewById(R.id.priceLayout);
			this.mTextLeftPrice = (TextView) convertView.findViewById(R.id.textLeftPrice);
			this.mTextRightPrice = (TextView) convertView.findViewById(R.id.textRightPrice);
			this.mBottomLayout = (RelativeLayout) convertView.findViewById(R.id.bottomLayout);
			this.mTextHDFK = (TextView) convertView.findViewById(R.id.textHDFK);
			this.mImgProductSaleOut = (ImageView) convertView.findViewById(R.id.imgProductSaleOut);
			this.mImgIconNew = (ImageView) convertView.findViewById(R.id.imgIconNew);
			this.mLineLeft = (RelativeLayout) convertView.findViewById(R.id.lineLeft);
			this.mLineRight = (RelativeLayout) convertView.findViewById(R.id.lineRight);
			this.mLineTop = (RelativeLayout) convertView.findViewById(R.id.lineTop);
			this.mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
			this.mTextLabels = (TextView) convertView.findViewById(R.id.textLabels);
		}
	};

	/**
	 * Holder for one cell of the favorite product grid. It adds clickLayout, which the list row
	 * holder does not bind.
	 */
	static class FreshItemFavoriteProductGriditem {
		public RelativeLayout mContentLayout;
		public ImageView mProductImg;
		public MarqueeTextView mProductTitle;
		public TextView mTextLabels;
		public RelativeLayout mBottomLayout;
		public TextView mTextLeftPrice;
		public TextView mTextRightPrice;
		public ImageView mImgProductSaleOut;
		public ImageView mImgIconNew;
		public RelativeLayout mClickLayout;
		public RelativeLayout mLineLeft;
		public RelativeLayout mLineRight;
		public RelativeLayout mLineTop;
		public RelativeLayout mLineBottom;

		public FreshItemFavoriteProductGriditem(View convertView) {
			this.mContentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
			this.mProductImg = (ImageView) convertView.findViewById(R.id.productImg);
			// Unlike the list row holder, which accepts any TextView for productTitle, this cast
			// requires the grid layout's productTitle to be a MarqueeTextView.
			this.mProductTitle = (MarqueeTextView) convertView.findViewById(R.id.productTitle);
			this.mTextLabels = (TextView) convertView.findViewById(R.id.textLabels);
			this.mBottomLayout = (RelativeLayout) convertView.findViewById(R.id.bottomLayout);
			this.mTextLeftPrice = (TextView) convertView.findViewById(R.id.textLeftPrice);
			this.mTextRightPrice = (TextView) convertView.findViewById(R.id.textRightPrice);
			this.mImgProductSaleOut = (ImageView) convertView.findViewById(R.id.imgProductSaleOut);
			this.mImgIconNew = (ImageView) convertView.findViewById(R.id.imgIconNew);
			this.mClickLayout = (RelativeLayout) convertView.findViewById(R.id.clickLayout);
			this.mLineLeft = (RelativeLayout) convertView.findViewById(R.id.lineLeft);
			this.mLineRight = (RelativeLayout) convertView.findViewById(R.id.lineRight);
			this.mLineTop = (RelativeLayout) convertView.findViewById(R.id.lineTop);
			this.mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
		}
	};

	/**
	 * Holder for the favorite product screen, which binds a list, a grid, a pager footer and an
	 * error block.
	 */
	static class FreshItemFavoriteProduct {
		public ListView mListView;
		public GridView mGridView;
		public RelativeLayout mGridViewFooter;
		public RelativeLayout mFooterPagerLayout;
		public TextView mFooterPagerText;
		public RelativeLayout mLineCenter;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshItemFavoriteProduct(View convertView) {
			// Both the list and the grid are looked up. If the inflated layout contains only one
			// of them, the other field stays null and must be checked before use.
			this.mListView = (ListView) convertView.findViewById(R.id.listView);
			this.mGridView = (GridView) convertView.findViewById(R.id.gridView);
			this.mGridViewFooter = (RelativeLayout) convertView.findViewById(R.id.gridViewFooter);
			this.mFooterPagerLayout = (RelativeLayout) convertView.findViewById(R.id.footerPagerLayout);
			this.mFooterPagerText = (TextView) convertView.findViewById(R.id.footerPagerText);
			this.mLineCenter = (RelativeLayout) convertView.findViewById(R.id.lineCenter);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
		}
	};

	/**
	 * Holder for a favorites container built around a PullDownView, with its own error block and
	 * progress bar.
	 */
	static class FreshItemFavoriteContent {
		public PullDownView mPullDownView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public ProgressBar mProgressBar;

		public FreshItemFavoriteContent(View convertView) {
			// The pullDownView id must resolve to a PullDownView or a subclass of it, or this cast
			// fails.
			this.mPullDownView = (PullDownView) convertView.findViewById(R.id.pullDownView);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
		}
	};

	/**
	 * Holder for one favorite article row.
	 */
	static class FreshItemFavoriteArticleItem {
		public RelativeLayout mLayout;
		public LinearLayout mLayoutContent;
		public ImageView mImgCover;
		public RelativeLayout mTopLayout;
		public TextView mImgNew;
		public MarqueeTextView mTextTitle;
		public ImageView mImgTextTime;
		public TextView mTextTime;
		public RelativeLayout mLayoutRepost;
		public ImageView mImgLike;
		public TextView mBtnLike;
		public TextView mBtnLikeNum;
		public RelativeLayout mLayoutScanNum;
		public ImageView mImgScanNum;
		public TextView mBtnLabelScanNum;
		public TextView mBtnScanNum;
		public ImageView mLayoutBg;

		public FreshItemFavoriteArticleItem(View convertView) {
			this.mLayout = (RelativeLayout) convertView.findViewById(R.id.layout);
			this.mLayoutContent = (LinearLayout) convertView.findViewById(R.id.layoutContent);
			this.mImgCover = (ImageView) convertView.findViewById(R.id.imgCover);
			this.mTopLayout = (RelativeLayout) convertView.findViewById(R.id.topLayout);
			// imgNew is cast to TextView, so despite its prefix the view with this id must be a
			// TextView or a subclass of it. An ImageView there would throw.
			this.mImgNew = (TextView) convertView.findViewById(R.id.imgNew);
			this.mTextTitle = (MarqueeTextView) convertView.findViewById(R.id.textTitle);
			this.mImgTextTime = (ImageView) convertView.findViewById(R.id.imgTextTime);
			this.mTextTime = (TextView) convertView.findViewById(R.id.textTime);
			this.mLayoutRepost = (RelativeLayout) convertView.findViewById(R.id.layoutRepost);
			this.mImgLike = (ImageView) convertView.findViewById(R.id.imgLike);
			// Button extends TextView, so either a Button or a plain TextView under btnLike
			// satisfies this cast. The same holds for btnLikeNum and the scan count views.
			this.mBtnLike = (TextView) convertView.findViewById(R.id.btnLike);
			this.mBtnLikeNum = (TextView) convertView.findViewById(R.id.btnLikeNum);
			this.mLayoutScanNum = (RelativeLayout) convertView.findViewById(R.id.layoutScanNum);
			this.mImgScanNum = (ImageView) convertView.findViewById(R.id.imgScanNum);
			this.mBtnLabelScanNum = (TextView) convertView.findViewById(R.id.btnLabelScanNum);
			this.mBtnScanNum = (TextView) convertView.findViewById(R.id.btnScanNum);
			// layoutBg must be an ImageView. A layout container with that id would fail the cast.
			this.mLayoutBg = (ImageView) convertView.findViewById(R.id.layoutBg);
		}
	};

	/**
	 * Holder for the favorite article screen: a list plus the shared error block.
	 */
	static class FreshItemFavoriteArticle {
		public ListView mListView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshItemFavoriteArticle(View convertView) {
			this.mListView = (ListView) convertView.findViewById(R.id.listView);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
		}
	};

	/**
	 * Holder for one express info row. Both state icons are bound, a normal one and a gray one.
	 */
	static class FreshItemExpressinfo {
		public RelativeLayout mLayoutExpress;
		public LinearLayout mLayoutExpressLeft;
		public RelativeLayout mTopVLine;
		public ImageView mImgIconExpressState;
		public ImageView mImgIconExpressStateGray;
		public MarqueeTextView mTextExpressState;
		public MarqueeTextView mTextExpressTime;
		public RelativeLayout mBottomLine;

		public FreshItemExpressinfo(View convertView) {
			this.mLayoutExpress = (RelativeLayout) convertView.findViewById(R.id.layoutExpress);
			this.mLayoutExpressLeft = (LinearLayout) convertView.findViewById(R.id.layoutExpressLeft);
			this.mTopVLine = (RelativeLayout) convertView.findViewById(R.id.topVLine);
			this.mImgIconExpressState = (ImageView) convertView.findViewById(R.id.imgIconExpressState);
			this.mImgIconExpressStateGray = (ImageView) convertView.findViewById(R.id.imgIconExpressStateGray);
			// The state and time texts must both be MarqueeTextView instances. A plain TextView
			// under either id fails the cast.
			this.mTextExpressState = (MarqueeTextView) convertView.findViewById(R.id.textExpressState);
			this.mTextExpressTime = (MarqueeTextView) convertView.findViewById(R.id.textExpressTime);
			this.mBottomLine = (RelativeLayout) convertView.findViewById(R.id.bottomLine);
		}
	};

	/**
	 * Holder for one coupon row, with a check box next to the title and money text.
	 */
	static class FreshItemCoupon {
		public RelativeLayout mCommuItemLastedLayout;
		public RelativeLayout mLeftLayout;
		public TextView mCouponTitleText;
		public CheckBox mCouponCheckbox;
		public TextView mCouponMoneyText;
		public TextView mCouponConditionLabel;
		public TextView mCouponConditionText;
		public LinearLayout mRightLayout;
		public TextView mCouponEffectiveLabel;
		public TextView mCouponEffectiveText;
		public TextView mCouponEnableText;
		public TextView mCouponDisenableText;
		public TextView mCouponUseableText;

		public FreshItemCoupon(View convertView) {
			this.mCommuItemLastedLayout = (RelativeLayout) convertView.findViewById(R.id.commu_item_lasted_layout);
			this.mLeftLayout = (RelativeLayout) convertView.findViewById(R.id.leftLayout);
			this.mCouponTitleText = (TextView) convertView.findViewById(R.id.coupon_title_text);
			// coupon_checkbox must be a CheckBox or a subclass of it.
			this.mCouponCheckbox = (CheckBox) convertView.findViewById(R.id.coupon_checkbox);
			this.mCouponMoneyText = (TextView) convertView.findViewById(R.id.coupon_money_text);
			this.mCouponConditionLabel = (TextView) convertView.findViewById(R.id.coupon_condition_label);
			this.mCouponConditionText = (TextView) convertView.findViewById(R.id.coupon_condition_text);
			this.mRightLayout = (LinearLayout) convertView.findViewById(R.id.rightLayout);
			this.mCouponEffectiveLabel = (TextView) convertView.findViewById(R.id.coupon_effective_label);
			this.mCouponEffectiveText = (TextView) convertView.findViewById(R.id.coupon_effective_text);
			this.mCouponEnableText = (TextView) convertView.findViewById(R.id.coupon_enable_text);
			this.mCouponDisenableText = (TextView) convertView.findViewById(R.id.coupon_disenable_text);
			this.mCouponUseableText = (TextView) convertView.findViewById(R.id.coupon_useable_text);
		}
	};
	
	/**
	 * Holder for the confirm dialog body: yes and no buttons, a content text and a divider line.
	 */
	static class FreshItemConfirmDialog {
		public View mDialogBottomLine;
		public LinearLayout mDialogButtonArea;
		public Button mDialogButtonYes;
		public Button mDialogButtonNo;
		public TextView mDialogContentText;

		public FreshItemConfirmDialog(View convertView) {
			// The cast to View accepts any widget, so this lookup can yield null but never a type
			// error.
			this.mDialogBottomLine = (View) convertView.findViewById(R.id.dialog_bottom_line);
			this.mDialogButtonArea = (LinearLayout) convertView.findViewById(R.id.dialog_button_area);
			this.mDialogButtonYes = (Button) convertView.findViewById(R.id.dialog_button_yes);
			this.mDialogButtonNo = (Button) convertView.findViewById(R.id.dialog_button_no);
			this.mDialogContentText = (TextView) convertView.findViewById(R.id.dialog_content_text);
		}
	};

	/**
	 * Holder for one report menu row, which has only a text.
	 */
	static class FreshItemCommuReportItem {
		public TextView mCommuReportItemContent;

		public FreshItemCommuReportItem(View convertView) {
			this.mCommuReportItemContent = (TextView) convertView.findViewById(R.id.commu_report_item_content);
		}
	};
	
	/**
	 * Holder for one menu row, which has a notification icon and a text.
	 */
	static class FreshItemCommuMenuItem {
		public ImageView mCommuMenuItemNoti;
		public TextView mCommuMenuItemContent;

		public FreshItemCommuMenuItem(View convertView) {
			this.mCommuMenuItemNoti = (ImageView) convertView.findViewById(R.id.commu_menu_item_noti);
			this.mCommuMenuItemContent = (TextView) convertView.findViewById(R.id.commu_menu_item_content);
		}
	};

	/**
	 * Holder for the popup menu, which has only its list.
	 */
	static class FreshItemCommuMenu {
		public ListView mPopListview;

		public FreshItemCommuMenu(View convertView) {
			this.mPopListview = (ListView) convertView.findViewById(R.id.pop_listview);
		}
	};

	/**
	 * Holder for the reply-me page. The list area is a PullDownView and there are two separate
	 * error blocks.
	 */
	static class FreshItemCommuFragReplyMe {
		public PullDownView mExlistview;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragReplyMe(View convertView) {
			// The exlistview id must resolve to a PullDownView, not to a list widget, or this cast
			// fails.
			this.mExlistview = (PullDownView) convertView.findViewById(R.id.exlistview);
			this.mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			// The network error views use their own ids, distinct from layout_error and its
			// children. Both blocks can therefore exist in one layout, and each has its own
			// visibility.
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * This and the Commu holders below share one shape: a PullDownView, a progress bar, a general
	 * error block and a network error block.
	 */
	static class FreshItemCommuFragNew {
		public PullDownView mNewPulldownview;
		public ProgressBar mNewProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragNew(View convertView) {
			// The list and progress ids carry a page prefix, while the error ids are common to all
			// these holders. A layout shared between two of them would bind the error views but
			// leave the prefixed fields null.
			this.mNewPulldownview = (PullDownView) convertView.findViewById(R.id.new_pulldownview);
			this.mNewProgressBar = (ProgressBar) convertView.findViewById(R.id.new_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	static class FreshItemCommuFragMine {
		public PullDownView mMinePulldownview;
		public ProgressBar mMineProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragMine(View convertView) {
			// Prefixed with mine_, which matches only this holder's layout.
			this.mMinePulldownview = (PullDownView) convertView.findViewById(R.id.mine_pulldownview);
			this.mMineProgressBar = (ProgressBar) convertView.findViewById(R.id.mine_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	static class FreshItemCommuFragHot {
		public PullDownView mHotPulldownview;
		public ProgressBar mHotProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragHot(View convertView) {
			// Prefixed with hot_, which matches only this holder's layout.
			this.mHotPulldownview = (PullDownView) convertView.findViewById(R.id.hot_pulldownview);
			this.mHotProgressBar = (ProgressBar) convertView.findViewById(R.id.hot_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	static class FreshItemCommuFragFollowed {
		public PullDownView mFollowedPulldownview;
		public ProgressBar mFollowedProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragFollowed(View convertView) {
			// Prefixed with followed_, which matches only this holder's layout.
			this.mFollowedPulldownview = (PullDownView) convertView.findViewById(R.id.followed_pulldownview);
			this.mFollowedProgressBar = (ProgressBar) convertView.findViewById(R.id.followed_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	static class FreshItemCommuFragChecking {
		public PullDownView mCheckingPulldownview;
		public ProgressBar mCheckingProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragChecking(View convertView) {
			// Prefixed with checking_, which matches only this holder's layout.
			this.mCheckingPulldownview = (PullDownView) convertView.findViewById(R.id.checking_pulldownview);
			this.mCheckingProgressBar = (ProgressBar) convertView.findViewById(R.id.checking_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	static class FreshItemCommuFragBest {
		public PullDownView mBestPulldownview;
		public ProgressBar mBestProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragBest(View convertView) {
			// Prefixed with best_, which matches only this holder's layout.
			this.mBestPulldownview = (PullDownView) convertView.findViewById(R.id.best_pulldownview);
			this.mBestProgressBar = (ProgressBar) convertView.findViewById(R.id.best_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

}
