package com.dravotra.sft.fresh;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravotra.sft.fresh.view.ExtendedListView;
import com.dravotra.sft.fresh.view.FreshNoScrollListView;
import com.dravotra.sft.fresh.view.LockPatternView;
import com.dravotra.sft.fresh.view.MarqueeTextView;
import com.dravotra.view.PullDownView;

/**
 * Each nested class ties one layout to an Activity. It calls setContentView and then keeps the
 * views it needs in public fields. Classes declared inside an interface are implicitly public and
 * static, so they are created directly with new SS.FreshActivityMain(act) and need no outer
 * instance.
 */
public interface SS {
	class FreshActivityPayOrder {
		/**
		 * This class only sets the content view and keeps no view references, so callers must look
		 * up any view of this layout themselves.
		 */
		public  FreshActivityPayOrder(Activity act){
			act.setContentView(R.layout.fresh_activity_pay_order);
		}
	}
	
	class FreshActivityMain {
		/**
		 * Like the pay order holder, this inflates the layout and keeps nothing.
		 */
		public FreshActivityMain(Activity act) {
			act.setContentView(R.layout.fresh_activity_main);
		}
	}
	
	/**
	 * Constructing a holder replaces the Activity's content view. Views cached by an earlier
	 * holder on the same Activity are then no longer part of the displayed hierarchy.
	 */
	class FreshActivityOrderArea {

		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mFreshNaviBtnSave;
		public TextView mTextSelect;
		public ListView mAreaListview;	
		
		public FreshActivityOrderArea(Activity act) {
			// setContentView has to run before any findViewById. Until then the lookups find
			// nothing and every field would stay null.
			act.setContentView(R.layout.fresh_activity_order_area);

			// findViewById returns null when the id is absent from this layout, and the field is
			// left null. The cast throws ClassCastException when the view in the layout has a
			// different type. The declared field types must therefore match the XML.
			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mFreshNaviBtnSave = (TextView) act.findViewById(R.id.fresh_navi_btnSave);
			mTextSelect = (TextView) act.findViewById(R.id.textSelect);
			mAreaListview = (ListView) act.findViewById(R.id.area_listview);
		}
	}
	
	class FreshActivityOrderCreate {

		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public ProgressBar mTitleProgressBar;
		public ScrollView mScrollView;
		public LinearLayout mLayoutInfo;
		public TextView mLableInfo;
		public TextView mMsg0;
		public RelativeLayout mLayoutAddress;
		public LinearLayout mAddrGroupNameLayout;
		public ImageView mImgIconLocation;
		public RelativeLayout mClickableAddrLayout;
		public MarqueeTextView mTextUserNick;
		public TextView mEditextUserPhone;
		public TextView mTextUserAddress;
		public ImageView mImgArrow;
		public RelativeLayout mLayoutPayFee;
		public LinearLayout mPayfeeGroupNameLayout;
		public RelativeLayout mOrderPaymentMethodsLayout;
		public TextView mOrderPayHDFKLabel;
		public TextView mOrderPayHDFKDesc;
		public CheckBox mCheckeHDFK;
		public View mOrderPaymentLine;
		public RelativeLayout mOrderPaymentMethodsLayout2;
		public TextView mOrderPayZXZFLabel;
		public TextView mOrderPayZXZFDesc;
		public TextView mOrderPayZXZFDesc2;
		public CheckBox mCheckeZXZF;
		public RelativeLayout mContentCouponLayout;
		public LinearLayout mCouponGroupNameLayout;
		public RelativeLayout mCouponClickLayout;
		public MarqueeTextView mCouponLabel;
		public ImageView mImgArrowCoupon;
		public LinearLayout mProductsGroupNameLayout;
		public FreshNoScrollListView mListView;
		public LinearLayout mProductsGroupTotalLayout;
		public TextView mTextProductsNumber;
		public TextView mTextProductsTotal;
		public EditText mTextComment;
		public RelativeLayout mLayoutTotal;
		public TextView mLabelYunfei;
		public TextView mTextYunfei;
		public TextView mLabelTotalCoupon;
		public TextView mTextTotalCoupon;
		public TextView mLabelTotalMoney;
		public TextView mTextTotaMoney;
		public View mLayoutBuyAddCartLine;
		public RelativeLayout mLayoutBottom;
		public Button mBtnOK;

		
		/**
		 * After setContentView the order of the lookups does not matter, since each one searches
		 * the whole inflated hierarchy by id.
		 */
		public FreshActivityOrderCreate(Activity act) {
			act.setContentView(R.layout.fresh_activity_order_create);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mBtnHelp = (TextView) act.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			// fresh_navi_title is cast to MarqueeTextView here but to TextView in some other
			// holders. Each cast follows its own layout, so changing the widget in one layout
			// means changing only that holder.
			mFreshNaviTitle = (MarqueeTextView) act.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) act.findViewById(R.id.textTopicsNum);
			mTitleProgressBar = (ProgressBar) act.findViewById(R.id.titleProgressBar);
			mScrollView = (ScrollView) act.findViewById(R.id.scrollView);
			mLayoutInfo = (LinearLayout) act.findViewById(R.id.layoutInfo);
			mLableInfo = (TextView) act.findViewById(R.id.lableInfo);
			mMsg0 = (TextView) act.findViewById(R.id.msg_0);
			mLayoutAddress = (RelativeLayout) act.findViewById(R.id.layoutAddress);
			mAddrGroupNameLayout = (LinearLayout) act.findViewById(R.id.addr_group_name_layout);
			mImgIconLocation = (ImageView) act.findViewById(R.id.imgIconLocation);
			mClickableAddrLayout = (RelativeLayout) act.findViewById(R.id.clickableAddrLayout);
			mTextUserNick = (MarqueeTextView) act.findViewById(R.id.textUserNick);
			// Despite its name, this field is typed TextView. The cast also accepts an EditText,
			// because EditText is a subclass of TextView.
			mEditextUserPhone = (TextView) act.findViewById(R.id.editextUserPhone);
			mTextUserAddress = (TextView) act.findViewById(R.id.textUserAddress);
			mImgArrow = (ImageView) act.findViewById(R.id.img_arrow);
			mLayoutPayFee = (RelativeLayout) act.findViewById(R.id.layoutPayFee);
			mPayfeeGroupNameLayout = (LinearLayout) act.findViewById(R.id.payfee_group_name_layout);
			mOrderPaymentMethodsLayout = (RelativeLayout) act.findViewById(R.id.order_payment_methods_layout);
			// The two payment option rows each have their own label, description and CheckBox.
			// Nothing in this holder links the two CheckBoxes, so keeping only one checked is left
			// to the caller.
			mOrderPayHDFKLabel = (TextView) act.findViewById(R.id.orderPayHDFKLabel);
			mOrderPayHDFKDesc = (TextView) act.findViewById(R.id.orderPayHDFKDesc);
			mCheckeHDFK = (CheckBox) act.findViewById(R.id.checkeHDFK);
			// This field is kept as a plain View with no cast, so the layout may use any view type
			// for this line without breaking the lookup.
			mOrderPaymentLine = act.findViewById(R.id.order_payment_line);
			mOrderPaymentMethodsLayout2 = (RelativeLayout) act.findViewById(R.id.order_payment_methods_layout2);
			mOrderPayZXZFLabel = (TextView) act.findViewById(R.id.orderPayZXZFLabel);
			mOrderPayZXZFDesc = (TextView) act.findViewById(R.id.orderPayZXZFDesc);
			mOrderPayZXZFDesc2 = (TextView) act.findViewById(R.id.orderPayZXZFDesc2);
			mCheckeZXZF = (CheckBox) act.findViewById(R.id.checkeZXZF);		
			mContentCouponLayout = (RelativeLayout) act.findViewById(R.id.content_coupon_layout);
			mCouponGroupNameLayout = (LinearLayout) act.findViewById(R.id.coupon_group_name_layout);
			mCouponClickLayout = (RelativeLayout) act.findViewById(R.id.couponClickLayout);
			mCouponLabel = (MarqueeTextView) act.findViewById(R.id.coupon_label);
			mImgArrowCoupon = (ImageView) act.findViewById(R.id.img_arrow_coupon);
			mProductsGroupNameLayout = (LinearLayout) act.findViewById(R.id.products_group_name_layout);
			// The cast requires the layout to declare FreshNoScrollListView or a subclass of it; a
			// plain ListView here would throw.
			mListView = (FreshNoScrollListView) act.findViewById(R.id.listView);
			mProductsGroupTotalLayout = (LinearLayout) act.findViewById(R.id.products_group_total_layout);
			mTextProductsNumber = (TextView) act.findViewById(R.id.text_products_number);
			mTextProductsTotal = (TextView) act.findViewById(R.id.text_products_total);
			// textComment is an EditText on this screen but a TextView in the order detail holder.
			// The same id means different widget types in different layouts.
			mTextComment = (EditText) act.findViewById(R.id.textComment);
			mLayoutTotal = (RelativeLayout) act.findViewById(R.id.layoutTotal);
			mLabelYunfei = (TextView) act.findViewById(R.id.labelYunfei);
			mTextYunfei = (TextView) act.findViewById(R.id.textYunfei);
			mLabelTotalCoupon = (TextView) act.findViewById(R.id.labelTotalCoupon);
			mTextTotalCoupon = (TextView) act.findViewById(R.id.textTotalCoupon);
			mLabelTotalMoney = (TextView) act.findViewById(R.id.labelTotalMoney);
			mTextTotaMoney = (TextView) act.findViewById(R.id.textTotaMoney);
			// Like the payment line, this is left uncast so its view type in the layout can change
			// freely.
			mLayoutBuyAddCartLine = act.findViewById(R.id.layoutBuyAddCartLine);
			mLayoutBottom = (RelativeLayout) act.findViewById(R.id.layoutBottom);
			mBtnOK = (Button) act.findViewById(R.id.btnOK);
		}
	}
	
	class FreshActivityOrderDetail {

		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnCancleOrder;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public ProgressBar mTitleProgressBar;
		public ScrollView mScrollView;
		public LinearLayout mMainLinearLayout;
		public RelativeLayout mLayoutOrderTotal;
		public LinearLayout mOrderTotalGroupNameLayout;
		public LinearLayout mOrderIdLayout;
		public TextView  mOrderIdLabel;
		public TextView mOrderIdText;
		public LinearLayout mOrderCreatetimeLayout;
		public TextView mOrderCreatetimeLabel;
		public TextView mOrderCreatetimeText;
		public LinearLayout mOrderPaymentMethodsLayout;
		public TextView mOrderPaymentMethodsLabel;
		public TextView mOrderPaymentMethodsText;
		public LinearLayout mOrderAmountLayout;
		public TextView mOrderAmountLabel;
		public TextView mOrderAmountText;
		public TextView mOrderPaymentZxzfState;
		public LinearLayout mOrderStateLayout;
		public TextView mOrderStateLabel;
		public TextView mOrderStateText;
		public LinearLayout mOrderExpressLayout;
		public TextView mOrderExpressText;
		public Button mBtnGotoPay;
		public RelativeLayout mGotoPayLayout;
		public LinearLayout mGotopayGroupNameLayout;
		public RelativeLayout mLogsClickLayout;
		public FreshNoScrollListView mPaylogsListView;
		public TextView mMsg0;
		public RelativeLayout mLayoutProducts;
		public LinearLayout mProductsGroupNameLayout;
		public FreshNoScrollListView mListView;
		public LinearLayout mLayoutComment;
		public TextView mLabelComment;
		public TextView mTextComment;
		public RelativeLayout mLayoutAddress;
		public LinearLayout mAddrGroupNameLayout;
		public ImageView mImgIconLocation;
		public MarqueeTextView mTextUserNick;
		public TextView mTextUserPhone;
		public TextView mTextUserAddress;
		public RelativeLayout mLayoutExpress;
		public LinearLayout mLayoutExpressLeft;
		public ImageView mImgIconExpressState;
		public MarqueeTextView mTextExpressState;
		public MarqueeTextView mTextExpressTime;
		
		
		public FreshActivityOrderDetail(Activity act) {
			act.setContentView(R.layout.fresh_activity_order_detail);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mBtnCancleOrder = (TextView) act.findViewById(R.id.btnCancleOrder);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			// The title is typed MarqueeTextView here, as on the order create screen, so this
			// layout must declare that class for the cast to succeed.
			mFreshNaviTitle = (MarqueeTextView) act.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) act.findViewById(R.id.textTopicsNum);
			mTitleProgressBar = (ProgressBar) act.findViewById(R.id.titleProgressBar);
			mScrollView = (ScrollView) act.findViewById(R.id.scrollView);
			mMainLinearLayout = (LinearLayout) act.findViewById(R.id.mainLinearLayout);
			mLayoutOrderTotal = (RelativeLayout) act.findViewById(R.id.layoutOrderTotal);
			mOrderTotalGroupNameLayout = (LinearLayout) act.findViewById(R.id.orderTotal_group_name_layout);
			mOrderIdLayout = (LinearLayout) act.findViewById(R.id.order_id_layout);
			
			mOrderIdLabel = (TextView) act.findViewById(R.id.order_id_label);
			mOrderIdText = (TextView) act.findViewById(R.id.order_id_text);
			mOrderCreatetimeLayout = (LinearLayout) act.findViewById(R.id.order_createtime_layout);
			mOrderCreatetimeLabel = (TextView) act.findViewById(R.id.order_createtime_label);
			mOrderCreatetimeText = (TextView) act.findViewById(R.id.order_createtime_text);
			mOrderPaymentMethodsLayout = (LinearLayout) act.findViewById(R.id.order_payment_methods_layout);
			mOrderPaymentMethodsLabel = (TextView) act.findViewById(R.id.order_payment_methods_label);
			mOrderPaymentMethodsText = (TextView) act.findViewById(R.id.order_payment_methods_text);
			mOrderAmountLayout = (LinearLayout) act.findViewById(R.id.order_amount_layout);
			mOrderAmountLabel = (TextView) act.findViewById(R.id.order_amount_label);
			mOrderAmountText = (TextView) act.findViewById(R.id.order_amount_text);
			mOrderPaymentZxzfState = (TextView) act.findViewById(R.id.order_payment_zxzf_state);
			mOrderStateLayout = (LinearLayout) act.findViewById(R.id.order_state_layout);
			mOrderStateLabel = (TextView) act.findViewById(R.id.order_state_label);
			mOrderStateText = (TextView) act.findViewById(R.id.order_state_text);
			mOrderExpressLayout = (LinearLayout) act.findViewById(R.id.order_express_layout);
			mOrderExpressText = (TextView) act.findViewById(R.id.order_express_text);
			mBtnGotoPay = (Button) act.findViewById(R.id.btnGotoPay);
			mGotoPayLayout = (RelativeLayout) act.findViewById(R.id.gotoPayLayout);
			mGotopayGroupNameLayout = (LinearLayout) act.findViewById(R.id.gotopay_group_name_layout);
			mLogsClickLayout = (RelativeLayout) act.findViewById(R.id.logsClickLayout);
			// The detail screen holds two FreshNoScrollListViews, paylogsListView and listView.
			// Each is found by its own id, so swapping the ids in the layout would silently swap
			// the lists.
			mPaylogsListView = (FreshNoScrollListView) act.findViewById(R.id.paylogsListView);
			mMsg0 = (TextView) act.findViewById(R.id.msg_0);
			mLayoutProducts = (RelativeLayout) act.findViewById(R.id.layoutProducts);
			mProductsGroupNameLayout = (LinearLayout) act.findViewById(R.id.products_group_name_layout);
			mListView = (FreshNoScrollListView) act.findViewById(R.id.listView);
			mLayoutComment = (LinearLayout) act.findViewById(R.id.layoutComment);
			mLabelComment = (TextView) act.findViewById(R.id.labelComment);
			// On this screen the comment is typed TextView, whereas the order create holder types
			// textComment as an EditText.
			mTextComment = (TextView) act.findViewById(R.id.textComment);
			mLayoutAddress = (RelativeLayout) act.findViewById(R.id.layoutAddress);
			mAddrGroupNameLayout = (LinearLayout) act.findViewById(R.id.addr_group_name_layout);
			mImgIconLocation = (ImageView) act.findViewById(R.id.imgIconLocation);
			mTextUserNick = (MarqueeTextView) act.findViewById(R.id.textUserNick);
			mTextUserPhone = (TextView) act.findViewById(R.id.textUserPhone);
			mTextUserAddress = (TextView) act.findViewById(R.id.textUserAddress);
			mLayoutExpress = (RelativeLayout) act.findViewById(R.id.layoutExpress);
			mLayoutExpressLeft = (LinearLayout) act.findViewById(R.id.layoutExpressLeft);
			mImgIconExpressState = (ImageView) act.findViewById(R.id.imgIconExpressState);
			mTextExpressState = (MarqueeTextView) act.findViewById(R.id.textExpressState);
			mTextExpressTime = (MarqueeTextView) act.findViewById(R.id.textExpressTime);
		}
	}
	
	class FreshActivityOrders {

		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public PullDownView mPullDownView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshActivityOrders(Activity act) {
			act.setContentView(R.layout.fresh_activity_orders);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mBtnHelp = (TextView) act.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) act.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) act.findViewById(R.id.textTopicsNum);
			// PullDownView comes from the com.dravotra.view package rather than this app's view
			// package. The layout must declare that class or a subclass, or the cast throws.
			mPullDownView = (PullDownView) act.findViewById(R.id.pullDownView);
			// The error layout, image and text are kept so the caller can show them in place of
			// the list; nothing here sets their visibility.
			mLayoutError = (RelativeLayout) act.findViewById(R.id.layout_error);
			mImgError = (ImageView) act.findViewById(R.id.img_error);
			mTextError = (TextView) act.findViewById(R.id.text_error);
			
		}
	}
	
	class FreshActivityPayHelp {

		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public ScrollView mPayScroll;
		public TextView mPayInfo;
		public ExtendedListView mPayListview;
		public TextView mPayTips;
		public Button mPayOk;

		public FreshActivityPayHelp(Activity act) {
			act.setContentView(R.layout.fresh_activity_pay_help);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			// On this screen the title is typed as a plain TextView, unlike the MarqueeTextView
			// used by the order screens.
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) act.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) act.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) act.findViewById(R.id.fresh_navi_edit);
			mPayScroll = (ScrollView) act.findViewById(R.id.pay_scroll);
			mPayInfo = (TextView) act.findViewById(R.id.pay_info);
			// The cast requires ExtendedListView or a subclass of it in the pay help layout.
			mPayListview = (ExtendedListView) act.findViewById(R.id.pay_listview);
			mPayTips = (TextView) act.findViewById(R.id.pay_tips);
			mPayOk = (Button) act.findViewById(R.id.pay_ok);
		}
	}
	
	class FreshActivityPmChat {

		public RelativeLayout mChatRootLayout;
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public ListView mChatLv;
		public RelativeLayout mChatToolBar;
		public Button mChatSend;
		public EditText mChatMsg;
		public ProgressBar mProgressBar;
		

		public FreshActivityPmChat(Activity act) {
			act.setContentView(R.layout.fresh_activity_pm_chat);

			// The chat root layout is looked up before the navigation views. The order carries no
			// meaning, because all lookups run after setContentView.
			mChatRootLayout = (RelativeLayout) act.findViewById(R.id.chat_root_layout);
			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) act.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) act.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) act.findViewById(R.id.fresh_navi_edit);
			// The chat list is typed as a plain ListView, so any ListView subclass in the layout
			// also passes the cast.
			mChatLv = (ListView) act.findViewById(R.id.chat_lv);
			mChatToolBar = (RelativeLayout) act.findViewById(R.id.chat_tool_bar);
			mChatSend = (Button) act.findViewById(R.id.chat_send);
			mChatMsg = (EditText) act.findViewById(R.id.chat_msg);
			mProgressBar = (ProgressBar) act.findViewById(R.id.progressBar);
		}
	}
	
	class FreshActivityLock {
		public ImageView mHintImg;
		public TextView mHintText;
		public LockPatternView mLpvLock;
		public Button mBtnCancel;
		public Button mBtnOk;

		public FreshActivityLock(Activity act) {
			// The lock screen holder looks up no navigation bar views, only the hint, the pattern
			// view and two buttons. A layout that adds a navigation bar needs new fields here.
			act.setContentView(R.layout.fresh_activity_lock);
			mHintImg = (ImageView) act.findViewById(R.id.hint_img);
			mHintText = (TextView) act.findViewById(R.id.hint_text);
			// The cast requires the layout to declare LockPatternView from this app's view package
			// or a subclass of it.
			mLpvLock = (LockPatternView) act.findViewById(R.id.lpv_lock);
			mBtnCancel = (Button) act.findViewById(R.id.btn_cancel);
			mBtnOk = (Button) act.findViewById(R.id.btn_ok);
		}
	}
	
}
