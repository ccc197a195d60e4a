package com.dravotra.sft.fresh;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.dravotra.view.CirclePageIndicator;
import com.dravotra.view.PullDownExpandableListView;

/**
 * Each nested class binds the views of one layout to public fields. Classes nested in an interface
 * are implicitly public and static, so they are created as new SS.FreshItemCartFull(view) and need
 * no SS instance. The fields are assigned once in the constructor but are not final, so callers
 * can still reassign them.
 */
public interface SS
{

	
    class FreshItemCartFull
    {
        public View mCartFullBottomLine;
        public LinearLayout mCartFullBottomLayout;
        public Button mCartFullDelivery;
        public Button mCartFullExit;
        public TextView mCartFullContent;
        
        /**
         * This holder inflates nothing. The caller passes an already inflated view, and only that
         * view's subtree is searched. Several instances can therefore exist side by side, one per
         * inflated view, without interfering.
         */
        public FreshItemCartFull(View view)
        {
            // Kept as a plain View with no cast, so the layout may use any view type for this id.
            mCartFullBottomLine = view.findViewById(R.id.cart_full_bottom_line);
            // Each cast must match the element type the layout declares for that id. A mismatch
            // throws ClassCastException right here. An id missing from the layout yields null
            // without error, and that only surfaces when the field is first used.
            mCartFullBottomLayout = (LinearLayout) view.findViewById(R.id.cart_full_bottom_layout);
            mCartFullDelivery = (Button) view.findViewById(R.id.cart_full_delivery);
            mCartFullExit = (Button) view.findViewById(R.id.cart_full_exit);
            mCartFullContent = (TextView) view.findViewById(R.id.cart_full_content);
        }
    }

    class FreshItemAdvlist
    {
        public ImageView mAdvIcon;
        public TextView mAdvTitle;
        public TextView mAdvDescrption;
        public TextView mAdvButtonLeftLine;
        public Button mAdvButton;
        
        public FreshItemAdvlist(View view)
        {
            mAdvIcon = (ImageView) view.findViewById(R.id.adv_icon);
            mAdvTitle = (TextView) view.findViewById(R.id.adv_title);
            mAdvDescrption = (TextView) view.findViewById(R.id.adv_descrption);
            // Cast to TextView, so the layout element for this id has to be a TextView or a
            // subclass of it.
            mAdvButtonLeftLine = (TextView) view.findViewById(R.id.adv_button_left_line);
            mAdvButton = (Button) view.findViewById(R.id.adv_button);
        }
    }

    class FreshItemAddress
    {
        public TextView mTextView;
        public TextView mPayRemittance;
        
        public FreshItemAddress(View view)
        {
            mTextView = (TextView) view.findViewById(R.id.textView);
            mPayRemittance = (TextView) view.findViewById(R.id.pay_remittance);
        }
    }

    class FreshItemAccountFeaturelistHeader
    {
        public RelativeLayout mLayout;
        public ImageView mUserAvatar;
        public LinearLayout mUserProfilelayout;
        public TextView mUserNickname;
        public TextView mPhoneValidate;
        
        public TextView mUserVerifiedInfo;
        public LinearLayout mUserInfoLayour;
        public TextView mMeCoinLabel;
        public TextView mMeScoreLabel;
        public LinearLayout mUserArea;
        
        public LinearLayout mLayoutUserOrder;
        public ImageView mImgOrder;
        public TextView mUserOrder;
        
        public LinearLayout mLayoutUserCoupon;
        public ImageView mImgCoupon;
        public TextView mUserCoupon;
        
        public LinearLayout mLayoutUserAdr;
        public ImageView mImgAddr;
        public TextView mUserAdr;
        
        public FreshItemAccountFeaturelistHeader(View view)
        {
            // Every view here, including the order, coupon and address groups, must sit inside the
            // passed view's subtree. Any group the inflated layout lacks leaves its layout, image
            // and text fields null.
            mLayout = (RelativeLayout) view.findViewById(R.id.layout);
            mUserAvatar = (ImageView) view.findViewById(R.id.user_avatar);
            mUserProfilelayout = (LinearLayout) view.findViewById(R.id.userProfilelayout);
            mUserNickname = (TextView) view.findViewById(R.id.user_nickname);
            mPhoneValidate = (TextView) view.findViewById(R.id.phone_validate);
            mUserVerifiedInfo = (TextView) view.findViewById(R.id.user_verified_info);
            mUserInfoLayour = (LinearLayout) view.findViewById(R.id.user_info_layour);
            mMeCoinLabel = (TextView) view.findViewById(R.id.me_coin_label);
            mMeScoreLabel = (TextView) view.findViewById(R.id.me_score_label);
            mUserArea = (LinearLayout) view.findViewById(R.id.user_area);
            
            // Each of the order, coupon and address entries is bound as a container plus an icon
            // and a label. Callers that hide an entry should act on the container so the icon and
            // label follow.
            mLayoutUserOrder = (LinearLayout)view.findViewById(R.id.layoutUserOrder);
            mImgOrder = (ImageView)view.findViewById(R.id.imgOrder);
            mUserOrder = (TextView)view.findViewById(R.id.user_order);
            
            mLayoutUserCoupon = (LinearLayout)view.findViewById(R.id.layoutUserCoupon);
            mImgCoupon= (ImageView)view.findViewById(R.id.imgCoupon);
            mUserCoupon = (TextView)view.findViewById(R.id.user_coupon);
            
            mLayoutUserAdr = (LinearLayout)view.findViewById(R.id.layoutUserAdr);
            mImgAddr= (ImageView)view.findViewById(R.id.imgAddr);
            mUserAdr = (TextView)view.findViewById(R.id.user_adr);
        }
    }

    class FreshItemAccountFeatureItem
    {
        public RelativeLayout mFeatureItemAllLayout;
        public RelativeLayout mFeatureItemLayout;
        public TextView mFeatureItemText;
        public ImageView mFeatureItemArrow;
        public CheckBox mFeatureItemCheckbox;
        public View mFeatureBottomLine;
        public View mFeatureBottomLineShort;
        public LinearLayout mFeatureTopPaddingLayout;
        public View mFeatureTopLine;
        
        public RelativeLayout mFeatureItemTelLayout;
        public ImageView mFeatureItemTelIcon;
        public TextView mFeatureItemTelText;
        
        public FreshItemAccountFeatureItem(View view)
        {
            // Regular row views and telephone row views are all looked up in the same passed view.
            // Whichever ids the inflated layout does not contain come back null, so callers must
            // check before touching them.
            mFeatureItemAllLayout = (RelativeLayout) view.findViewById(R.id.feature_item_all_layout);
            mFeatureItemLayout = (RelativeLayout) view.findViewById(R.id.feature_item_layout);
            mFeatureItemText = (TextView) view.findViewById(R.id.feature_item_text);
            mFeatureItemArrow = (ImageView) view.findViewById(R.id.feature_item_arrow);
            mFeatureItemCheckbox = (CheckBox) view.findViewById(R.id.feature_item_checkbox);
            // Like the other line views, these are held as plain View with no cast, so the layout
            // can use any view type for them.
            mFeatureBottomLine = view.findViewById(R.id.feature_bottom_line);
            mFeatureBottomLineShort = view.findViewById(R.id.feature_bottom_line_short);
            mFeatureTopPaddingLayout = (LinearLayout) view.findViewById(R.id.feature_top_padding_layout);
            mFeatureTopLine = view.findViewById(R.id.feature_top_line);
            
            mFeatureItemTelLayout = (RelativeLayout)view.findViewById(R.id.feature_item_tel_layout);
            mFeatureItemTelIcon = (ImageView)view.findViewById(R.id.feature_item_tel_icon);
            mFeatureItemTelText = (TextView)view.findViewById(R.id.feature_item_tel_text);
        }
    }

    class FreshActivityViewPhoto
    {
        public RelativeLayout mViewPhotoLayout;
        public ImageView mViewPhotoImage;
        public LinearLayout mViewPhotoProgressLayout;
        public TextView mViewPhotoLoging;
        public ProgressBar mViewPhotoProgress;
        
        /**
         * Each construction inflates the layout anew. Views held by an earlier instance of this
         * holder are no longer part of the displayed content after a second construction.
         */
        public FreshActivityViewPhoto(Activity activity)
        {
            // setContentView has to run before any findViewById below. The lookups search the
            // activity's current content, so reversing the order would return views from whatever
            // layout was set earlier, or null. Building this holder replaces the activity's whole
            // content view.
            activity.setContentView(R.layout.fresh_activity_view_photo);
            mViewPhotoLayout = (RelativeLayout) activity.findViewById(R.id.view_photo_layout);
            mViewPhotoImage = (ImageView) activity.findViewById(R.id.view_photo_image);
            mViewPhotoProgressLayout = (LinearLayout) activity.findViewById(R.id.view_photo_progress_layout);
            mViewPhotoLoging = (TextView) activity.findViewById(R.id.view_photo_loging);
            mViewPhotoProgress = (ProgressBar) activity.findViewById(R.id.view_photo_progress);
        }
    }

    class FreshActivityUserRegiste
    {
        public RelativeLayout mRegisteLayout;
        public ImageView mRegisteBgImg;
        public TextView mRegisteTips;
        public ImageView mUserAvatar;
        public TextView mUserAvatarHint;
        public EditText mTextNickname;
        public RadioGroup mGenderRadioGroup;
        public RadioButton mRadioMale;
        public RadioButton mRadioFemal;
        public TextView mUserGenderHint;
        public TextView mBtnRegiste;
        public ProgressBar mMeProgressBar;
        public ImageView mIconExit;
        
        public FreshActivityUserRegiste(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_registe);
            mRegisteLayout = (RelativeLayout) activity.findViewById(R.id.registe_layout);
            mRegisteBgImg = (ImageView) activity.findViewById(R.id.registe_bg_img);
            mRegisteTips = (TextView) activity.findViewById(R.id.registe_tips);
            // The same user_avatar id is also bound by FreshItemAccountFeaturelistHeader. Ids only
            // have to be unique within the tree that is searched, so reusing them across separate
            // layouts is fine.
            mUserAvatar = (ImageView) activity.findViewById(R.id.user_avatar);
            mUserAvatarHint = (TextView) activity.findViewById(R.id.user_avatar_hint);
            mTextNickname = (EditText) activity.findViewById(R.id.textNickname);
            mGenderRadioGroup = (RadioGroup) activity.findViewById(R.id.genderRadioGroup);
            mRadioMale = (RadioButton) activity.findViewById(R.id.radioMale);
            mRadioFemal = (RadioButton) activity.findViewById(R.id.radioFemal);
            mUserGenderHint = (TextView) activity.findViewById(R.id.user_gender_hint);
            // Held as TextView, so the layout may declare a TextView or any subclass of it, Button
            // included, for this id.
            mBtnRegiste = (TextView) activity.findViewById(R.id.btn_registe);
            mMeProgressBar = (ProgressBar) activity.findViewById(R.id.me_progressBar);
            // icon_exit is bound by both the registration and login holders. Each lookup only sees
            // the layout set just above it.
            mIconExit = (ImageView)activity.findViewById(R.id.icon_exit);
        }
    }

    class FreshActivityUserLogin
    {
        public Button mUserLogin;
        public Button mUserRegiste;
        public ImageView mIconExit;
        
        public FreshActivityUserLogin(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_login);
            mUserLogin = (Button) activity.findViewById(R.id.user_login);
            mUserRegiste = (Button) activity.findViewById(R.id.user_registe);
            mIconExit = (ImageView)activity.findViewById(R.id.icon_exit);
        }
    }

    class FreshActivityUserDetail
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public ImageButton mFreshNaviForward;
        public ImageView mFreshNaviNoti;
        public TextView mFreshNaviEdit;
        public RelativeLayout mInfoCoinLayout;
        public TextView mMeCoinLabel;
        public TextView mMeScoreNum;
        public TextView mMeCoinNum;
        public TextView mMeScoreLabel;
        public RelativeLayout mInfoPhoneLayout;
        public TextView mInfoPhoneLabel;
        public EditText mInfoPhoneText;
        public RelativeLayout mInfoNickLayout;
        public TextView mInfoNickLabel;
        public EditText mInfoNickText;
        public RelativeLayout mInfoGenderLayout;
        public TextView mInfoGenderLabel;
        public TextView mInfoGender;
        public RadioGroup mGenderRadioGroup;
        public RadioButton mRadioMale;
        public RadioButton mRadioFemal;
        public Button mInfoBtnSave;
        public ProgressBar mMeProgressBar;
        
        public FreshActivityUserDetail(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_detail);
            // The fresh_navi_* ids recur in the user detail, topic detail and topic create
            // holders, and two of them in the tab mall holder. Each of those layouts must give
            // them the same view types, or the casts fail for that screen alone.
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
            mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
            mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
            mInfoCoinLayout = (RelativeLayout) activity.findViewById(R.id.info_coin_layout);
            mMeCoinLabel = (TextView) activity.findViewById(R.id.me_coin_label);
            mMeScoreNum = (TextView) activity.findViewById(R.id.me_score_num);
            mMeCoinNum = (TextView) activity.findViewById(R.id.me_coin_num);
            mMeScoreLabel = (TextView) activity.findViewById(R.id.me_score_label);
            mInfoPhoneLayout = (RelativeLayout) activity.findViewById(R.id.info_phone_layout);
            mInfoPhoneLabel = (TextView) activity.findViewById(R.id.info_phone_label);
            mInfoPhoneText = (EditText) activity.findViewById(R.id.info_phone_text);
            mInfoNickLayout = (RelativeLayout) activity.findViewById(R.id.info_nick_layout);
            mInfoNickLabel = (TextView) activity.findViewById(R.id.info_nick_label);
            mInfoNickText = (EditText) activity.findViewById(R.id.info_nick_text);
            mInfoGenderLayout = (RelativeLayout) activity.findViewById(R.id.info_gender_layout);
            mInfoGenderLabel = (TextView) activity.findViewById(R.id.info_gender_label);
            mInfoGender = (TextView) activity.findViewById(R.id.info_gender);
            // The radio group and both radio buttons are bound separately. Checking a button
            // through the group or directly both go through the same widgets held here.
            mGenderRadioGroup = (RadioGroup) activity.findViewById(R.id.genderRadioGroup);
            mRadioMale = (RadioButton) activity.findViewById(R.id.radioMale);
            mRadioFemal = (RadioButton) activity.findViewById(R.id.radioFemal);
            mInfoBtnSave = (Button) activity.findViewById(R.id.info_btn_save);
            mMeProgressBar = (ProgressBar) activity.findViewById(R.id.me_progressBar);
        }
    }

    class FreshActivityUserAvatar
    {
        public RelativeLayout mChatRootLayout;
        public GridView mAvatarGridview;
        
        public FreshActivityUserAvatar(Activity activity)
        {
            // This screen binds only a root layout and a grid. Any other views in the layout are
            // reachable only through these two fields or a fresh lookup.
            activity.setContentView(R.layout.fresh_activity_user_avatar);
            mChatRootLayout = (RelativeLayout) activity.findViewById(R.id.chat_root_layout);
            mAvatarGridview = (GridView) activity.findViewById(R.id.avatar_gridview);
        }
    }
    
    class FreshActivityUsecoupon
    {
    	public RelativeLayout mCommuItemLastedLayout;
        public TextView mTitle;
        public RelativeLayout mLeftLayout;
        public LinearLayout mTimeLayout;
        public TextView mCouponEffectiveLabel;
        public TextView mCouponEffectiveText;
        public TextView mCouponMoneyText;
        public TextView mCouponConditionLabel;
        public TextView mCouponConditionText;
        public Button mBtnUse;
        
        public FreshActivityUsecoupon(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_usecoupon);
            // findViewById returns the first match in a depth-first walk of the content. If this
            // layout ever holds two views with the same id, such as a generic one like title, the
            // field gets whichever comes first.
            mCommuItemLastedLayout = (RelativeLayout)activity.findViewById(R.id.commu_item_lasted_layout);
            mTitle = (TextView)activity.findViewById(R.id.title);
            mLeftLayout = (RelativeLayout)activity.findViewById(R.id.leftLayout);
            mTimeLayout = (LinearLayout)activity.findViewById(R.id.timeLayout);
            mCouponEffectiveLabel = (TextView)activity.findViewById(R.id.coupon_effective_label);
            mCouponEffectiveText = (TextView)activity.findViewById(R.id.coupon_effective_text);
            mCouponMoneyText = (TextView)activity.findViewById(R.id.coupon_money_text);
            mCouponConditionLabel = (TextView)activity.findViewById(R.id.coupon_condition_label);
            mCouponConditionText = (TextView)activity.findViewById(R.id.coupon_condition_text);
            mBtnUse = (Button)activity.findViewById(R.id.btnUse);
            
        }
    }
    
    class FreshActivityTopicDetail
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public ImageButton mFreshNaviForward;
        public ImageView mFreshNaviNoti;
        public TextView mFreshNaviEdit;
        public PullDownExpandableListView mTopicDetailExlistview;
        public RelativeLayout mTopicDetailBottomLayout;
        public EditText mTopicDetailEdittext;
        public Button mTopicDetailSend;
        public ProgressBar mTopicDetailProgressBar;
        public RelativeLayout mTopicDetailErrorLayout;
        
        public RelativeLayout mLayoutError;
        public ImageView 	  mImgError;
        public TextView       mTextError;
        
        public RelativeLayout mLayoutNeterror;	// 网络错误
        public ImageView 	  mImgNeterror;
        public TextView 	  mTextNeterror;
        
        public FreshActivityTopicDetail(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_topic_detail);
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
            mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
            mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
            // The layout must declare this custom list class itself. A plain ExpandableListView
            // under this id would make the cast throw.
            mTopicDetailExlistview = (PullDownExpandableListView) activity.findViewById(R.id.topic_detail_exlistview);
            mTopicDetailBottomLayout = (RelativeLayout) activity.findViewById(R.id.topic_detail_bottom_layout);
            mTopicDetailEdittext = (EditText) activity.findViewById(R.id.topic_detail_edittext);
            mTopicDetailSend = (Button) activity.findViewById(R.id.topic_detail_send);
            mTopicDetailProgressBar = (ProgressBar) activity.findViewById(R.id.topic_detail_progressBar);
            mTopicDetailErrorLayout = (RelativeLayout) activity.findViewById(R.id.topic_detail_error_layout);
            
            // The general error container and the network error container are separate views, each
            // with its own image and text. Both are bound here, and visibility between them is
            // left to the caller.
            mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
            mImgError = (ImageView)activity.findViewById(R.id.img_error);
            mTextError = (TextView) activity.findViewById(R.id.text_error);
            
            mLayoutNeterror = (RelativeLayout) activity.findViewById(R.id.layout_neterror);
            mImgNeterror = (ImageView)activity.findViewById(R.id.img_neterror);
            mTextNeterror = (TextView) activity.findViewById(R.id.text_neterror);
        }
    }

    class FreshActivityTopicCreate
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public ImageButton mFreshNaviForward;
        public ImageView mFreshNaviNoti;
        public TextView mFreshNaviEdit;
        public EditText mCreateTopicContent;
        public TextView mCreateTopicLocation;
        public ProgressBar mCreateTopicProgressBar;
        
        public FreshActivityTopicCreate(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_topic_create);
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
            mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
            mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
            mCreateTopicContent = (EditText) activity.findViewById(R.id.create_topic_content);
            mCreateTopicLocation = (TextView) activity.findViewById(R.id.create_topic_location);
            mCreateTopicProgressBar = (ProgressBar) activity.findViewById(R.id.create_topic_progressBar);
        }
    }

    class FreshActivityTabMall
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageView mBtnSearch;
        public ImageView mBtnPhone;
        public TextView mFreshNaviTitle;
        public ScrollView mTabMallContent;
        public ViewPager mBannerViewpager;
        public CirclePageIndicator mBannerIndicator;
        public GridView mMenuGridview;
        public ListView mSectionListview;
        public GridView mCategoryGridview;
        public GridView mBrandGridview;
        public View mBrandBottomSpace;
        
        public RelativeLayout mLayoutError;
        public ImageView 	  mImgError;
        public TextView       mTextError;
        
        public ProgressBar mTabMallProgressBar;
        
        public FreshActivityTabMall(Activity activity)
        {
            // All lookups below depend on this layout being set first, including the error views.
            // Those use the same layout_error ids as the topic detail screen, and each screen
            // resolves them in its own layout.
            activity.setContentView(R.layout.fresh_activity_tab_mall);
            // Only fresh_navi_layout and fresh_navi_title are shared with the other navigation
            // bars. The search and phone controls take the place of back and forward, and they are
            // cast to ImageView rather than ImageButton.
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mBtnSearch = (ImageView) activity.findViewById(R.id.btnSearch);
            mBtnPhone = (ImageView) activity.findViewById(R.id.btnPhone);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mTabMallContent = (ScrollView) activity.findViewById(R.id.tab_mall_content);
            // This is the support-library ViewPager, so the layout must name that class. A
            // ViewPager from another package under this id would not pass the cast.
            mBannerViewpager = (ViewPager) activity.findViewById(R.id.banner_viewpager);
            // The indicator has to be declared in the layout as this custom class for the cast to
            // succeed.
            mBannerIndicator = (CirclePageIndicator) activity.findViewById(R.id.banner_indicator);
            mMenuGridview = (GridView) activity.findViewById(R.id.menu_gridview);
            mSectionListview = (ListView) activity.findViewById(R.id.section_listview);
            mCategoryGridview = (GridView) activity.findViewById(R.id.category_gridview);
            mBrandGridview = (GridView) activity.findViewById(R.id.brand_gridview);
            mBrandBottomSpace = activity.findViewById(R.id.brand_bottom_space);
            mLayoutError = (RelativeLayout)activity.findViewById(R.id.layout_error);
            mImgError = (ImageView)activity.findViewById(R.id.img_error);
            mTextError = (TextView)activity.findViewById(R.id.text_error);
            mTabMallProgressBar = (ProgressBar) activity.findViewById(R.id.tab_mall_progressBar);
        }   
    }
}
