package com.dravotra.sft.fresh;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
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
import com.dravotra.sft.fresh.view.MarqueeTextView;
import com.dravotra.sft.fresh.view.PagerSlidingTabStrip;
import com.dravotra.sft.view.widget.wheel.WheelView;
import com.dravotra.view.PullDownView;

/********************************************************************************************************
 * Just for all Activity
 ********************************************************************************************************/
public interface SS {

	/**
	 * Holder for the article screen. Every class in this interface is implicitly public and
	 * static, so it is built with new SS.FreshActivityArticle(this) and needs no outer instance.
	 * The explicit public on two of the classes changes nothing.
	 */
	class FreshActivityArticle {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public ImageButton mBtnFavorite;
		public WebView mWebView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public ProgressBar mProgressBar;

		/**
		 * Call this once per activity, on the UI thread, usually from onCreate. It replaces the
		 * activity's whole content view, so a second holder built on the same activity leaves the
		 * first holder's fields pointing at views that are no longer shown.
		 */
		public FreshActivityArticle(Activity activity) {
			// The layout must be set before any lookup. Until it is inflated into the window,
			// findViewById finds nothing and every field would be null.
			activity.setContentView(R.layout.fresh_activity_article);
			// Each cast must name the view class from the layout or one of its superclasses, or it
			// throws ClassCastException here at construction. An id missing from the layout gives
			// null, which the cast lets through, so that field stays null and fails only when
			// first used.
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnFavorite = (ImageButton) activity.findViewById(R.id.btnFavorite);
			mWebView = (WebView) activity.findViewById(R.id.webView);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Holder for the article list screen. Unlike the single article screen, its title is looked up
	 * as a plain TextView.
	 */
	class FreshActivityArticles {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		/**
		 * Typed as ImageView, so the layout may declare an ImageView or an ImageButton here, since
		 * ImageButton extends ImageView.
		 */
		public ImageView mBtnProfile;
		public PullDownView mPullDownView;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mFooterPagerLayout;
		public TextView mFooterPagerText;

		public FreshActivityArticles(Activity activity) {
			// Ids shared with other holders, such as fresh_navi_layout and progressBar, are
			// searched only within the layout just set, so each holder gets its own screen's
			// views.
			activity.setContentView(R.layout.fresh_activity_articles);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnProfile = (ImageView) activity.findViewById(R.id.btnProfile);
			mPullDownView = (PullDownView) activity.findViewById(R.id.pullDownView);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
			mFooterPagerLayout = (RelativeLayout) activity.findViewById(R.id.footerPagerLayout);
			mFooterPagerText = (TextView) activity.findViewById(R.id.footerPagerText);
		}
	}

	/**
	 * Holder for the bind screen: a phone field with a send button, then a captcha field with a
	 * bind button.
	 */
	class FreshActivityBind {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public RelativeLayout mInfoPhoneLayout;
		public TextView mInfoPhoneLabel;
		public EditText mInfoPhoneText;
		public Button mInfoBtnSend;
		public RelativeLayout mInfoCaptchaLayout;
		public TextView mInfoCaptchaLabel;
		public EditText mInfoCaptchaText;
		public Button mInfoBtnBind;
		public TextView mInfoCapchaPrompt;
		public ProgressBar mInfoProgressBar;

		public FreshActivityBind(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_bind);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mInfoPhoneLayout = (RelativeLayout) activity.findViewById(R.id.info_phone_layout);
			mInfoPhoneLabel = (TextView) activity.findViewById(R.id.info_phone_label);
			mInfoPhoneText = (EditText) activity.findViewById(R.id.info_phone_text);
			mInfoBtnSend = (Button) activity.findViewById(R.id.info_btn_send);
			mInfoCaptchaLayout = (RelativeLayout) activity.findViewById(R.id.info_captcha_layout);
			mInfoCaptchaLabel = (TextView) activity.findViewById(R.id.info_captcha_label);
			mInfoCaptchaText = (EditText) activity.findViewById(R.id.info_captcha_text);
			// Lookup order after setContentView does not matter, so this line coming before
			// mInfoBtnBind has no effect.
			mInfoCapchaPrompt = (TextView) activity.findViewById(R.id.info_capcha_prompt);
			mInfoBtnBind = (Button) activity.findViewById(R.id.info_btn_bind);
			mInfoProgressBar = (ProgressBar) activity.findViewById(R.id.info_progressBar);
		}
	}

	/**
	 * Holder for the call screen. It has no navigation bar fields, unlike most holders here.
	 */
	class FreshActivityCall {
		public LinearLayout mLayout;
		public RelativeLayout mContent;
		public TextView mTitle;
		public TextView mMessage;
		public ImageView mIcon;
		public TextView mMessagePhone;
		public View mBottomLine;
		public LinearLayout mBottomLayout;
		public Button mPositiveButton;
		public Button mNegativeButton;

		public FreshActivityCall(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_call);
			mLayout = (LinearLayout) activity.findViewById(R.id.layout);
			mContent = (RelativeLayout) activity.findViewById(R.id.content);
			mTitle = (TextView) activity.findViewById(R.id.title);
			mMessage = (TextView) activity.findViewById(R.id.message);
			mIcon = (ImageView) activity.findViewById(R.id.icon);
			mMessagePhone = (TextView) activity.findViewById(R.id.messagePhone);
			// Kept as a plain View with no cast, so the layout can use any view class for this id.
			mBottomLine = activity.findViewById(R.id.bottomLine);
			mBottomLayout = (LinearLayout) activity.findViewById(R.id.bottomLayout);
			mPositiveButton = (Button) activity.findViewById(R.id.positiveButton);
			mNegativeButton = (Button) activity.findViewById(R.id.negativeButton);
		}
	}

	/**
	 * Holder for the community setting screen, with two CheckBox switches and a progress bar.
	 */
	class FreshActivityCommuitySetting {
		public RelativeLayout mFreshNaviLayout;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviBack;
		public ImageButton mFreshNaviForward;
		public TextView mFreshNaviEdit;
		public ImageView mFreshNaviNoti;
		public CheckBox mPmSwitch;
		public View mSeperateLine;
		public LinearLayout mReplySwitchLayout;
		public CheckBox mReplySwitch;
		public ProgressBar mProgressBar;
		public FreshActivityCommuitySetting(Activity activity){
			// Main View
			activity.setContentView(R.layout.fresh_activity_commuity_setting);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mPmSwitch = (CheckBox)activity.findViewById(R.id.pm_switch);
			// Casting to View is a no-op, so any view class passes.
			mSeperateLine = (View) activity.findViewById(R.id.seperate_line);
			mReplySwitchLayout = (LinearLayout) activity.findViewById(R.id.reply_switch_layout);
			mReplySwitch =(CheckBox) activity.findViewById(R.id.reply_switch);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Holder with a tab strip and a ViewPager. This constructor only finds them and connects
	 * nothing.
	 */
	class FreshActivityComunityMyNotes {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public PagerSlidingTabStrip mCommuNotesTabs;
		public ViewPager mCommuNotesViewpager;

		public FreshActivityComunityMyNotes(Activity activity) {
			// Main View
			activity.setContentView(R.layout.fresh_activity_comunity_my_notes);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mCommuNotesTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.commu_notes_tabs);
			mCommuNotesViewpager = (ViewPager) activity.findViewById(R.id.commu_notes_viewpager);
		}
	}

	/**
	 * Holder with a tab strip, a ViewPager and a bottom bar with select and delete actions. As
	 * with the other holders, nothing is wired or shown here.
	 */
	class FreshActivityComunityMySecret {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public PagerSlidingTabStrip mCommuSecretTabs;
		public ViewPager mCommuSecretViewpager;
		public LinearLayout mCommuSecretBottomLayout;
		public View mCommuSecretBottomLine;
		public TextView mCommuSecretSelect;
		public TextView mCommuSecretDelete;

		public FreshActivityComunityMySecret(Activity activity) {
			// Main View
			activity.setContentView(R.layout.fresh_activity_comunity_my_secret);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);

			mCommuSecretTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.commu_secret_tabs);
			mCommuSecretViewpager = (ViewPager) activity.findViewById(R.id.commu_secret_viewpager);

			mCommuSecretBottomLayout = (LinearLayout) activity.findViewById(R.id.commu_secret_bottom_layout);
			// Plain View with no cast, so this id accepts any view class.
			mCommuSecretBottomLine = activity.findViewById(R.id.commu_secret_bottom_line);
			mCommuSecretSelect = (TextView) activity.findViewById(R.id.commu_secret_select);
			mCommuSecretDelete = (TextView) activity.findViewById(R.id.commu_secret_delete);
		}
	}

	/**
	 * Holder for the coupons screen. It has a pull-down list and an error panel but no progress
	 * bar field.
	 */
	class FreshActivityCoupons {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public PullDownView mPullDownView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshActivityCoupons(Activity activity){
			// Main View
			activity.setContentView(R.layout.fresh_activity_coupons);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);

			mPullDownView = (PullDownView) activity.findViewById(R.id.pullDownView);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
		}
	}

	/**
	 * Holder for the delivery address form. The three WheelView fields are only located here and
	 * are given no data.
	 */
	public class FreshActivityDeliveryAddress {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		/**
		 * Typed as TextView, so the layout may use a Button here as well, since Button extends
		 * TextView.
		 */
		public TextView mFreshNaviBtnSave;
		public ScrollView mScrollView;
		public EditText mTextName;
		public EditText mTelEt;
		public EditText mTextArea;
		public EditText mTextAreaDetail;
		public LinearLayout mBottomLayout;
		public View mLine2;
		/**
		 * Same as the navigation save field: any TextView subclass, including Button, passes this
		 * cast.
		 */
		public TextView mBtnSave;
		public LinearLayout mAddrWvLin;
		public WheelView mProvinceWv;
		public WheelView mCityWv;
		public WheelView mAreaWv;

		public FreshActivityDeliveryAddress(Activity activity){
			// Main View
			activity.setContentView(R.layout.fresh_activity_delivery_address);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviBtnSave = (TextView) activity.findViewById(R.id.fresh_navi_btnSave);

			mScrollView = (ScrollView) activity.findViewById(R.id.scrollView);
			mTextName = (EditText) activity.findViewById(R.id.textName);
			mTelEt = (EditText) activity.findViewById(R.id.telEt);
			mTextArea = (EditText) activity.findViewById(R.id.textArea);
			mTextAreaDetail = (EditText) activity.findViewById(R.id.textAreaDetail);

			mBottomLayout = (LinearLayout) activity.findViewById(R.id.bottomLayout);
			// Plain View with no cast, so any view class is accepted for this id.
			mLine2 = activity.findViewById(R.id.line2);
			mBtnSave = (TextView) activity.findViewById(R.id.btnSave);

			mAddrWvLin = (LinearLayout) activity.findViewById(R.id.addr_wv_lin);
			mProvinceWv = (WheelView) activity.findViewById(R.id.provinceWv);
			mCityWv = (WheelView) activity.findViewById(R.id.cityWv);
			mAreaWv = (WheelView) activity.findViewById(R.id.areaWv);

		}

	}

	/**
	 * Holder for the advert list screen. It uses a plain ListView, not the pull-down list of the
	 * other list screens.
	 */
	class FreshActivityAdvlist {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ListView mAdvList;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshActivityAdvlist(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_advlist);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mAdvList = (ListView) activity.findViewById(R.id.adv_list);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
		}
	}

	/**
	 * Holder for the favorites screen, with a tab strip and a pager. Nothing is connected between
	 * them here.
	 */
	class FreshActivityFavorite {
		public RelativeLayout mFreshNaviLayout;
		public MarqueeTextView mFreshNaviTitle;
		public ImageButton mFreshNaviBack;
		public ImageButton mBtnRight;
		public PagerSlidingTabStrip mTabs;
		public ViewPager mPager;

		public FreshActivityFavorite(Activity activity){
			activity.setContentView(R.layout.fresh_activity_favorite);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			// Looked up before the back button; the order of lookups after setContentView has no
			// effect.
			mBtnRight = (ImageButton) activity.findViewById(R.id.btnRight);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) activity.findViewById(R.id.fresh_navi_title);
			mTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.tabs);
			mPager = (ViewPager) activity.findViewById(R.id.pager);

		}
	}

	/**
	 * Holder for the express info screen. It has a header block with an icon, a name and a number,
	 * followed by a ListView.
	 */
	class FreshActivityExpressInfo {
		public RelativeLayout mFreshNaviLayout;
		public MarqueeTextView mFreshNaviTitle;
		public ImageButton mFreshNaviBack;
		public TextView mBtnExpress;
		public TextView mTextTopicsNum;

		public RelativeLayout mLayoutAddress;
		public ImageView mImgIconCom;
		public TextView mTextComName;
		public TextView mLabelExpressNum;
		public TextView mTextExpressNum;

		public ListView mListView;

		public FreshActivityExpressInfo(Activity activity){
			activity.setContentView(R.layout.fresh_activity_express_info);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviTitle = (MarqueeTextView) activity.findViewById(R.id.fresh_navi_title);
			// Typed as TextView, so a Button in the layout also passes this cast.
			mBtnExpress = (TextView) activity.findViewById(R.id.btnExpress);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mTextTopicsNum = (TextView) activity.findViewById(R.id.textTopicsNum);
			mLayoutAddress = (RelativeLayout) activity.findViewById(R.id.layoutAddress);
			mImgIconCom = (ImageView) activity.findViewById(R.id.imgIconCom);
			mTextComName = (TextView) activity.findViewById(R.id.textComName);
			mLabelExpressNum = (TextView) activity.findViewById(R.id.labelExpressNum);
			mTextExpressNum = (TextView) activity.findViewById(R.id.textExpressNum);
			mListView = (ListView) activity.findViewById(R.id.listView);
		}
	}

	/**
	 * Holder for the license screen. The only content field is a WebView.
	 */
	class FreshActivityLicense {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public TextView mFreshNaviEdit;
		public ImageView mFreshNaviNoti;
		public WebView mWebView1;

		public FreshActivityLicense(Activity activity){
			activity.setContentView(R.layout.fresh_activity_license);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mWebView1 = (WebView) activity.findViewById(R.id.webView1);
		}
	}

	/**
	 * Holder for the gold money screen, with two text fields and a ListView below a divider.
	 */
	public class FreshActivityGoldMoney {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public TextView mFreshNaviEdit;
		public ImageView mFreshNaviNoti;
		public TextView mTextGold;
		public TextView mTextGoldDesc;
		public View mLine;
		public ListView mSettingListView;
		public FreshActivityGoldMoney(Activity activity){
			activity.setContentView(R.layout.fresh_activity_gold_money);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mTextGold = (TextView) activity.findViewById(R.id.textGold);
			mTextGoldDesc = (TextView) activity.findViewById(R.id.textGoldDesc);
			// Plain View with no cast, so any view class can back this id.
			mLine = activity.findViewById(R.id.line);
			mSettingListView = (ListView) activity.findViewById(R.id.settingListView);
		}
	}
}
