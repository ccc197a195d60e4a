package com.dravotra.compass;

public final class R {
    public static final class styleable {
        public static final int[] CirclePageIndicator = {
                16842948, 16842964, 2130772008, 2130772009,
                2130772010, 2130772011, 2130772012, 2130772013,
                2130772014
        };
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 3;
        public static final int CirclePageIndicator_pageColor = 4;
        public static final int CirclePageIndicator_radius = 5;
        public static final int CirclePageIndicator_snap = 6;
        public static final int CirclePageIndicator_strokeColor = 7;
        public static final int CirclePageIndicator_strokeWidth = 8;

        public static final int[] LockPatternView = {2130771982};
        public static final int LockPatternView_aspect = 0;

        /*
         * Attributes that can be used with a PagerSlidingTabStrip.
         *
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsIndicatorColor
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsUnderlineColor
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsDividerColor
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsIndicatorHeight
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsUnderlineHeight
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsDividerPadding
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsTabPaddingLeftRight
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsScrollOffset
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsTabBackground
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsShouldExpand
         * @attr ref R.styleable#PagerSlidingTabStrip_pstsTextAllCaps
         */
        public static final int[] PagerSlidingTabStrip = {
                2130771968, 2130771969, 2130771970, 2130771971,
                2130771972, 2130771973, 2130771974, 2130771975,
                2130771976, 2130771977, 2130771978, 2130771979
        };

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsIndicatorColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsIndicatorColor
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsTabSelectedTextColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsTabSelectedTextColor
         */
        public static final int PagerSlidingTabStrip_pstsTabSelectedTextColor = 1;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsUnderlineColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsUnderlineColor
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 2;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsDividerColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsDividerColor
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 3;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsIndicatorHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsIndicatorHeight
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 4;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsUnderlineHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsUnderlineHeight
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 5;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsDividerPadding}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsDividerPadding
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 6;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsTabPaddingLeftRight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsTabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsScrollOffset}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsScrollOffset
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 8;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsTabBackground}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsTabBackground
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 9;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsShouldExpand}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsShouldExpand
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 10;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#pstsTextAllCaps}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.dravotra.compass:pstsTextAllCaps
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 11;

        /**
         * Attributes that can be used with a PullToRefresh.
         *
         * @attr ref R.styleable#PullToRefresh_ptrRefreshableViewBackground
         * @attr ref R.styleable#PullToRefresh_ptrHeaderBackground
         * @attr ref R.styleable#PullToRefresh_ptrHeaderTextColor
         * @attr ref R.styleable#PullToRefresh_ptrHeaderSubTextColor
         * @attr ref R.styleable#PullToRefresh_ptrMode
         * @attr ref R.styleable#PullToRefresh_ptrShowIndicator
         * @attr ref R.styleable#PullToRefresh_ptrDrawable
         * @attr ref R.styleable#PullToRefresh_ptrDrawableStart
         * @attr ref R.styleable#PullToRefresh_ptrDrawableEnd
         * @attr ref R.styleable#PullToRefresh_ptrOverScroll
         * @attr ref R.styleable#PullToRefresh_ptrHeaderTextAppearance
         * @attr ref R.styleable#PullToRefresh_ptrSubHeaderTextAppearance
         * @attr ref R.styleable#PullToRefresh_ptrAnimationStyle
         * @attr ref R.styleable#PullToRefresh_ptrScrollingWhileRefreshingEnabled
         * @attr ref R.styleable#PullToRefresh_ptrListViewExtrasEnabled
         * @attr ref R.styleable#PullToRefresh_ptrRotateDrawableWhilePulling
         * @attr ref R.styleable#PullToRefresh_ptrAdapterViewBackground
         * @attr ref R.styleable#PullToRefresh_ptrDrawableTop
         * @attr ref R.styleable#PullToRefresh_ptrDrawableBottom
         */
        public static final int[] PullToRefresh = {
                2130771989, 2130771990, 2130771991, 2130771992,
                2130771993, 2130771994, 2130771995, 2130771996,
                2130771997, 2130771998, 2130771999, 2130772000,
                2130772001, 2130772002, 2130772003, 2130772004,
                2130772005, 2130772006, 2130772007
        };

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrRefreshableViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrRefreshableViewBackground
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrHeaderBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrHeaderBackground
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrHeaderTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrHeaderTextColor
         */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrHeaderSubTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrHeaderSubTextColor
         */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrMode}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrMode
         */
        public static final int PullToRefresh_ptrMode = 4;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrShowIndicator}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrShowIndicator
         */
        public static final int PullToRefresh_ptrShowIndicator = 5;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrDrawable}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrDrawable
         */
        public static final int PullToRefresh_ptrDrawable = 6;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrDrawableStart}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrDrawableStart
         */
        public static final int PullToRefresh_ptrDrawableStart = 7;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrDrawableEnd}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrDrawableEnd
         */
        public static final int PullToRefresh_ptrDrawableEnd = 8;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrOverScroll}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrOverScroll
         */
        public static final int PullToRefresh_ptrOverScroll = 9;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrHeaderTextAppearance}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrHeaderTextAppearance
         */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrSubHeaderTextAppearance}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrSubHeaderTextAppearance
         */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrAnimationStyle}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrAnimationStyle
         */
        public static final int PullToRefresh_ptrAnimationStyle = 12;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrScrollingWhileRefreshingEnabled}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrScrollingWhileRefreshingEnabled
         */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrListViewExtrasEnabled}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrListViewExtrasEnabled
         */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrRotateDrawableWhilePulling}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrRotateDrawableWhilePulling
         */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrAdapterViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrAdapterViewBackground
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrDrawableTop}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrDrawableTop
         */
        public static final int PullToRefresh_ptrDrawableTop = 17;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#ptrDrawableBottom}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.dravotra.compass:ptrDrawableBottom
         */
        public static final int PullToRefresh_ptrDrawableBottom = 18;

        /**
         * Attributes that can be used with a SwipeBackLayout.
         *
         * @attr ref R.styleable#SwipeBackLayout_edge_size
         * @attr ref R.styleable#SwipeBackLayout_edge_flag
         * @attr ref R.styleable#SwipeBackLayout_shadow_left
         * @attr ref R.styleable#SwipeBackLayout_shadow_right
         * @attr ref R.styleable#SwipeBackLayout_shadow_bottom
         */
        public static final int[] SwipeBackLayout = {
                2130771983, 2130771984, 2130771985, 2130771986,
                2130771987
        };

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#edge_size}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         *
         * @attr name com.dravotra.compass:edge_size
         */
        public static final int SwipeBackLayout_edge_size = 0;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#edge_flag}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         *
         * @attr name com.dravotra.compass:edge_flag
         */
        public static final int SwipeBackLayout_edge_flag = 1;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#shadow_left}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         *
         * @attr name com.dravotra.compass:shadow_left
         */
        public static final int SwipeBackLayout_shadow_left = 2;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#shadow_right}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         *
         * @attr name com.dravotra.compass:shadow_right
         */
        public static final int SwipeBackLayout_shadow_right = 3;

        /**
         * <p>This symbol is the offset where the {@link com.dravotra.compass.R.attr#shadow_bottom}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         *
         * @attr name com.dravotra.compass:shadow_bottom
         */
        public static final int SwipeBackLayout_shadow_bottom = 4;

        public static final int[] rounded_imageview = {
                2130771980, 2130771981
        };
        public static final int rounded_imageview_border_color = 1;
        public static final int rounded_imageview_border_thickness = 0;
    }
    public static final class style {
        public static final int AlertDialog = 2131230722;
        public static final int AppBaseTheme = 2131230720;

        public static final int AppTheme = 2131230721;

        public static final int Dialog = 2131230725;

        public static final int PlayBannerTextStyle = 2131230738;

        public static final int PlayTabBarItemStyle = 2131230737;

        public static final int StreamCustomWindowTitleBackground = 2131230733;

        public static final int StreamThemeTitlebar = 2131230736;

        public static final int StreamTitleBarText = 2131230734;

        public static final int SwipeBackLayout = 2131230731;

        public static final int fresh_app_base_theme = 2131230723;
        public static final int fresh_app_theme = 2131230724;
        public static final int fresh_custom_dialog = 2131230730;
        public static final int fresh_dialog_theme = 2131230728;
        public static final int fresh_half_transparent_theme = 2131230727;
        public static final int fresh_network_error_sytle = 2131230729;
        public static final int fresh_transparent_theme = 2131230726;
        public static final int network_error_sytle = 2131230735;
        public static final int rb_three = 2131230739;

        public static final int stream_titlebar_button_font = 2131230732;
        public static final int umeng_xp_dialog_animations = 2131230747;
        public static final int umeng_xp_dialog_but = 2131230743;
        public static final int umeng_xp_dialog_cancel = 2131230745;
        public static final int umeng_xp_dialog_download = 2131230744;
        public static final int umeng_xp_dialog_download_window = 2131230746;
        public static final int umeng_xp_download_but = 2131230741;
        public static final int umeng_xp_grad_but = 2131230740;
        public static final int umeng_xp_more_but = 2131230742;

    }
    public static final class string {
        public static final int UMAppUpdate = 2131165722;
        public static final int UMBreak_Network = 2131165714;
        public static final int UMDialog_InstallAPK = 2131165726;
        public static final int UMGprsCondition = 2131165720;
        public static final int UMIgnore = 2131165724;
        public static final int UMNewVersion = 2131165716;
        public static final int UMNotNow = 2131165723;
        public static final int UMTargetSize = 2131165719;
        public static final int UMToast_IsUpdating = 2131165725;
        public static final int UMUpdateCheck = 2131165727;
        public static final int UMUpdateContent = 2131165717;
        public static final int UMUpdateNow = 2131165721;
        public static final int UMUpdateSize = 2131165718;
        public static final int UMUpdateTitle = 2131165715;
        public static final int action_settings = 2131165744;
        public static final int app_name = 2131165728;
        public static final int cancel = 2131165186;
        public static final int cancel_install_alipay = 2131165193;
        public static final int cancel_install_msp = 2131165192;
        public static final int confirm_title = 2131165184;
        public static final int content_description_icon = 2131165187;
        public static final int default_star = 2131165732;
        public static final int download = 2131165190;
        public static final int download_fail = 2131165191;
        public static final int ensure = 2131165185;
        public static final int fresh_0_yuangou_tips = 2131165387;
        public static final int fresh_about_app_copyright_cn = 2131165338;
        public static final int fresh_about_app_copyright_en = 2131165340;
        public static final int fresh_about_app_desc = 2131165334;
        public static final int fresh_about_app_email_business = 2131165337;
        public static final int fresh_about_app_license = 2131165339;
        public static final int fresh_about_app_name = 2131165332;
        public static final int fresh_about_app_qq_business = 2131165336;
        public static final int fresh_about_app_qq_group = 2131165335;
        public static final int fresh_about_app_version = 2131165333;
        public static final int fresh_about_phone = 2131165341;
        public static final int fresh_about_phone_ui = 2131165342;
        public static final int fresh_account_feature_list_adr = 2131165631;
        public static final int fresh_account_feature_list_apps = 2131165635;
        public static final int fresh_account_feature_list_coupon = 2131165630;
        public static final int fresh_account_feature_list_favor_article = 2131165634;
        public static final int fresh_account_feature_list_favor_product = 2131165633;
        public static final int fresh_account_feature_list_money = 2131165636;
        public static final int fresh_account_feature_list_order = 2131165629;
        public static final int fresh_account_feature_list_privacy = 2131165637;
        public static final int fresh_account_feature_list_profile = 2131165632;
        public static final int fresh_account_feature_list_tel = 2131165638;
        public static final int fresh_account_verified_user = 2131165628;
        public static final int fresh_app_name = 2131165197;
        public static final int fresh_area_delivery = 2131165509;
        public static final int fresh_area_remittance = 2131165510;
        public static final int fresh_area_select_city = 2131165507;
        public static final int fresh_area_select_districta = 2131165508;
        public static final int fresh_area_select_province = 2131165506;
        public static final int fresh_cache_clear_cancle = 2131165323;
        public static final int fresh_cache_clear_confirm = 2131165322;
        public static final int fresh_cache_clear_msg = 2131165321;
        public static final int fresh_cache_clear_success = 2131165324;
        public static final int fresh_cache_clear_title = 2131165320;
        public static final int fresh_call = 2131165204;
        public static final int fresh_cancel = 2131165201;
        public static final int fresh_cart_balance = 2131165415;
        public static final int fresh_cart_cash = 2131165418;
        public static final int fresh_cart_collect = 2131165414;
        public static final int fresh_cart_coupon_can_use = 2131165432;
        public static final int fresh_cart_coupon_expire = 2131165431;
        public static final int fresh_cart_coupon_saved = 2131165435;
        public static final int fresh_cart_coupon_un_use = 2131165434;
        public static final int fresh_cart_coupon_un_use_prefix = 2131165433;
        public static final int fresh_cart_coupon_use = 2131165428;
        public static final int fresh_cart_coupon_used = 2131165430;
        public static final int fresh_cart_delete = 2131165427;
        public static final int fresh_cart_full = 2131165205;
        public static final int fresh_cart_no_any = 2131165424;
        public static final int fresh_cart_no_product = 2131165425;
        public static final int fresh_cart_no_zero = 2131165426;
        public static final int fresh_cart_payment = 2131165416;
        public static final int fresh_cart_product_sku_label = 2131165422;
        public static final int fresh_cart_product_sku_text = 2131165423;
        public static final int fresh_cart_product_tag = 2131165420;
        public static final int fresh_cart_product_title = 2131165419;
        public static final int fresh_cart_product_volumne = 2131165421;
        public static final int fresh_cart_settlement = 2131165417;
        public static final int fresh_cart_shipping = 2131165412;
        public static final int fresh_cart_shipping_preferential = 2131165413;
        public static final int fresh_cart_suretodelete = 2131165429;
        public static final int fresh_comment = 2131165203;
        public static final int fresh_commu_category_best = 2131165549;
        public static final int fresh_commu_category_checking = 2131165550;
        public static final int fresh_commu_category_hot = 2131165548;
        public static final int fresh_commu_category_new = 2131165547;
        public static final int fresh_commu_create_item_location_unknown = 2131165584;
        public static final int fresh_commu_create_private_msg_hint = 2131165593;
        public static final int fresh_commu_create_topic_address = 2131165604;
        public static final int fresh_commu_create_topic_content_hint = 2131165595;
        public static final int fresh_commu_create_topic_failure = 2131165603;
        public static final int fresh_commu_create_topic_location = 2131165596;
        public static final int fresh_commu_create_topic_location_getting = 2131165597;
        public static final int fresh_commu_create_topic_location_unknown = 2131165598;
        public static final int fresh_commu_create_topic_no_permission = 2131165601;
        public static final int fresh_commu_create_topic_null = 2131165599;
        public static final int fresh_commu_create_topic_register = 2131165600;
        public static final int fresh_commu_create_topic_success = 2131165602;
        public static final int fresh_commu_detail_body_null = 2131165585;
        public static final int fresh_commu_detail_collapse = 2131165589;
        public static final int fresh_commu_detail_expand = 2131165588;
        public static final int fresh_commu_detail_failure = 2131165587;
        public static final int fresh_commu_detail_item_reply = 2131165590;
        public static final int fresh_commu_detail_success = 2131165586;
        public static final int fresh_commu_follow_failure = 2131165612;
        public static final int fresh_commu_follow_success = 2131165611;
        public static final int fresh_commu_item_already_commented = 2131165581;
        public static final int fresh_commu_item_anonymous = 2131165560;
        public static final int fresh_commu_item_body = 2131165554;
        public static final int fresh_commu_item_checking = 2131165582;
        public static final int fresh_commu_item_days = 2131165564;
        public static final int fresh_commu_item_delete = 2131165580;
        public static final int fresh_commu_item_hours = 2131165563;
        public static final int fresh_commu_item_just = 2131165561;
        public static final int fresh_commu_item_landlord = 2131165567;
        public static final int fresh_commu_item_like = 2131165568;
        public static final int fresh_commu_item_like_failure = 2131165569;
        public static final int fresh_commu_item_minutes = 2131165562;
        public static final int fresh_commu_item_nickname = 2131165559;
        public static final int fresh_commu_item_not_approved = 2131165579;
        public static final int fresh_commu_item_num = 2131165555;
        public static final int fresh_commu_item_num_add = 2131165556;
        public static final int fresh_commu_item_province = 2131165558;
        public static final int fresh_commu_item_reject = 2131165583;
        public static final int fresh_commu_item_reply = 2131165566;
        public static final int fresh_commu_item_report = 2131165565;
        public static final int fresh_commu_item_report_ad = 2131165574;
        public static final int fresh_commu_item_report_contact = 2131165576;
        public static final int fresh_commu_item_report_other = 2131165577;
        public static final int fresh_commu_item_report_politics = 2131165575;
        public static final int fresh_commu_item_report_porn = 2131165572;
        public static final int fresh_commu_item_report_success = 2131165578;
        public static final int fresh_commu_item_report_violence = 2131165573;
        public static final int fresh_commu_item_unlike = 2131165570;
        public static final int fresh_commu_item_unlike_failure = 2131165571;
        public static final int fresh_commu_item_vip = 2131165557;
        public static final int fresh_commu_list_notes = 2131165552;
        public static final int fresh_commu_list_secret = 2131165551;
        public static final int fresh_commu_list_setting = 2131165553;
        public static final int fresh_commu_mine_mult_failure = 2131165618;
        public static final int fresh_commu_mine_mult_success = 2131165617;
        public static final int fresh_commu_mine_notes_content = 2131165627;
        public static final int fresh_commu_mine_notes_content_empty = 2131165625;
        public static final int fresh_commu_mine_notes_garbage = 2131165623;
        public static final int fresh_commu_mine_notes_hint = 2131165624;
        public static final int fresh_commu_mine_notes_publish = 2131165621;
        public static final int fresh_commu_mine_notes_receive = 2131165622;
        public static final int fresh_commu_mine_notes_send_failure = 2131165626;
        public static final int fresh_commu_mine_reply_to_reply = 2131165610;
        public static final int fresh_commu_mine_reply_to_topic = 2131165609;
        public static final int fresh_commu_mine_reply_to_which = 2131165608;
        public static final int fresh_commu_mine_secr_followed = 2131165607;
        public static final int fresh_commu_mine_secr_mine = 2131165606;
        public static final int fresh_commu_mine_secr_reply = 2131165605;
        public static final int fresh_commu_new_mult_failure = 2131165620;
        public static final int fresh_commu_new_mult_success = 2131165619;
        public static final int fresh_commu_pm_lessof_coin = 2131165594;
        public static final int fresh_commu_setting_notes = 2131165591;
        public static final int fresh_commu_setting_reply = 2131165592;
        public static final int fresh_commu_unfollow_failure = 2131165614;
        public static final int fresh_commu_unfollow_mult_failure = 2131165616;
        public static final int fresh_commu_unfollow_mult_success = 2131165615;
        public static final int fresh_commu_unfollow_success = 2131165613;
        public static final int fresh_coupon_and = 2131165397;
        public static final int fresh_coupon_collect_label = 2131165388;
        public static final int fresh_coupon_collect_text = 2131165389;
        public static final int fresh_coupon_dlg_cancel = 2131165411;
        public static final int fresh_coupon_dlg_cash = 2131165403;
        public static final int fresh_coupon_dlg_more = 2131165404;
        public static final int fresh_coupon_dlg_msg = 2131165401;
        public static final int fresh_coupon_dlg_msg_threshold = 2131165402;
        public static final int fresh_coupon_dlg_title = 2131165400;
        public static final int fresh_coupon_dlg_use = 2131165405;
        public static final int fresh_coupon_dlg_view = 2131165406;
        public static final int fresh_coupon_dlg_view_coupons = 2131165410;
        public static final int fresh_coupon_effective_label = 2131165392;
        public static final int fresh_coupon_effective_text = 2131165393;
        public static final int fresh_coupon_effective_text_line = 2131165394;
        public static final int fresh_coupon_expired_notification_msg = 2131165409;
        public static final int fresh_coupon_expired_notification_title = 2131165408;
        public static final int fresh_coupon_money_label = 2131165395;
        public static final int fresh_coupon_money_text = 2131165396;
        public static final int fresh_coupon_net_error = 2131165398;
        public static final int fresh_coupon_not_have = 2131165399;
        public static final int fresh_coupon_ok_text = 2131165407;
        public static final int fresh_coupon_title_label = 2131165390;
        public static final int fresh_coupon_title_text = 2131165391;
        public static final int fresh_delete = 2131165209;
        public static final int fresh_delivery = 2131165213;
        public static final int fresh_done = 2131165211;
        public static final int fresh_edit = 2131165210;
        public static final int fresh_exit = 2131165212;
        public static final int fresh_fav_pager_item_article = 2131165289;
        public static final int fresh_fav_pager_item_content = 2131165291;
        public static final int fresh_fav_pager_item_product = 2131165290;
        public static final int fresh_get_data_failure = 2131165214;
        public static final int fresh_gold_money_1 = 2131165285;
        public static final int fresh_gold_money_2 = 2131165286;
        public static final int fresh_gold_money_3 = 2131165287;
        public static final int fresh_gold_money_4 = 2131165288;
        public static final int fresh_home_cat_all = 2131165278;
        public static final int fresh_home_cat_cj = 2131165273;
        public static final int fresh_home_cat_daliy = 2131165274;
        public static final int fresh_home_cat_fan = 2131165280;
        public static final int fresh_home_cat_gaochao = 2131165281;
        public static final int fresh_home_cat_men = 2131165275;
        public static final int fresh_home_cat_more = 2131165277;
        public static final int fresh_home_cat_mq = 2131165279;
        public static final int fresh_home_cat_women = 2131165276;
        public static final int fresh_home_pager_item_hot = 2131165267;
        public static final int fresh_home_pager_item_latest = 2131165268;
        public static final int fresh_home_pager_item_type = 2131165269;
        public static final int fresh_home_products_tag_hot = 2131165270;
        public static final int fresh_home_products_tag_latest = 2131165271;
        public static final int fresh_home_products_tag_type = 2131165272;
        public static final int fresh_info_bind_success = 2131165541;
        public static final int fresh_info_btn_bind = 2131165529;
        public static final int fresh_info_btn_resend = 2131165531;
        public static final int fresh_info_btn_save = 2131165532;
        public static final int fresh_info_btn_send = 2131165530;
        public static final int fresh_info_captcha_failure = 2131165544;
        public static final int fresh_info_captcha_hint = 2131165526;
        public static final int fresh_info_captcha_label = 2131165525;
        public static final int fresh_info_captcha_not_null = 2131165540;
        public static final int fresh_info_captcha_not_right = 2131165542;
        public static final int fresh_info_captcha_prompt = 2131165527;
        public static final int fresh_info_captcha_success = 2131165543;
        public static final int fresh_info_captcha_time = 2131165528;
        public static final int fresh_info_coin = 2131165512;
        public static final int fresh_info_gender_cancel = 2131165534;
        public static final int fresh_info_gender_female = 2131165537;
        public static final int fresh_info_gender_label = 2131165520;
        public static final int fresh_info_gender_male = 2131165535;
        public static final int fresh_info_gender_secret = 2131165536;
        public static final int fresh_info_gender_title = 2131165533;
        public static final int fresh_info_login = 2131165516;
        public static final int fresh_info_nick_hint = 2131165518;
        public static final int fresh_info_nick_label = 2131165517;
        public static final int fresh_info_nick_text = 2131165519;
        public static final int fresh_info_number = 2131165514;
        public static final int fresh_info_phone_hint = 2131165523;
        public static final int fresh_info_phone_label = 2131165521;
        public static final int fresh_info_phone_not_null = 2131165538;
        public static final int fresh_info_phone_not_right = 2131165539;
        public static final int fresh_info_phone_text = 2131165522;
        public static final int fresh_info_score = 2131165513;
        public static final int fresh_info_update_failure = 2131165546;
        public static final int fresh_info_update_success = 2131165545;
        public static final int fresh_info_user = 2131165511;
        public static final int fresh_info_validate_hint = 2131165524;
        public static final int fresh_info_welcome = 2131165515;
        public static final int fresh_listview_footer_load_done = 2131165669;
        public static final int fresh_listview_footer_load_more = 2131165668;
        public static final int fresh_listview_footer_loading = 2131165667;
        public static final int fresh_listview_footer_refresh_done = 2131165672;
        public static final int fresh_listview_footer_refreshing = 2131165671;
        public static final int fresh_listview_footer_to_refresh = 2131165670;
        public static final int fresh_lock_action_change_pwd = 2131165652;
        public static final int fresh_lock_action_check_pwd = 2131165651;
        public static final int fresh_lock_action_set_pwd = 2131165650;
        public static final int fresh_lock_hint_check = 2131165660;
        public static final int fresh_lock_hint_clear_pwd = 2131165655;
        public static final int fresh_lock_hint_confirm = 2131165659;
        public static final int fresh_lock_hint_failed = 2131165658;
        public static final int fresh_lock_hint_success = 2131165656;
        public static final int fresh_lock_hint_success_check = 2131165657;
        public static final int fresh_lock_label_cancel = 2131165654;
        public static final int fresh_lock_label_forget_pwd = 2131165662;
        public static final int fresh_lock_label_ok = 2131165653;
        public static final int fresh_lock_label_please_add_lock = 2131165661;
        public static final int fresh_lockscreen_access_pattern_cell_added = 2131165665;
        public static final int fresh_lockscreen_access_pattern_cleared = 2131165664;
        public static final int fresh_lockscreen_access_pattern_detected = 2131165666;
        public static final int fresh_lockscreen_access_pattern_start = 2131165663;
        public static final int fresh_navi_shouqu = 2131165198;
        public static final int fresh_no = 2131165207;
        public static final int fresh_ok = 2131165200;

		   public static final int fresh_order_amount_label = 0x7f0700aa;
		   public static final int fresh_order_amount_text = 0x7f0700ab;
		   public static final int fresh_order_cancle = 0x7f0700b1;
		   public static final int fresh_order_cancle_dialog_content = 0x7f0700b7;
		   public static final int fresh_order_cancle_failed = 0x7f0700b6;
		   public static final int fresh_order_cannot_change_hint = 0x7f0700b3;
		   public static final int fresh_order_check_express = 0x7f0700b0;
		   public static final int fresh_order_create_info = 0x7f0700b9;
		   public static final int fresh_order_create_label_total = 0x7f070075;
		   public static final int fresh_order_create_label_total2 = 0x7f070076;
		   public static final int fresh_order_createtime_label = 0x7f0700a8;
		   public static final int fresh_order_createtime_text = 0x7f0700a9;
		   public static final int fresh_order_delete = 0x7f0700b2;
		   public static final int fresh_order_delete_dialog_content = 0x7f0700b8;
		   public static final int fresh_order_delete_failed = 0x7f0700b5;
		   public static final int fresh_order_delete_successful = 0x7f0700b4;
		   public static final int fresh_order_express_label = 0x7f0700ad;
		   public static final int fresh_order_id_label = 0x7f0700a6;
		   public static final int fresh_order_id_text = 0x7f0700a7;
		   public static final int fresh_order_no_express = 0x7f0700af;
		   public static final int fresh_order_pay_type_cash_on_delivery = 0x7f070140;
		   public static final int fresh_order_pay_type_remittance = 0x7f07013f;
		   public static final int fresh_order_pay_type_zxzf = 0x7f070141;
		   public static final int fresh_order_payment_methods_label = 0x7f07009f;
		   public static final int fresh_order_payment_methods_text = 0x7f0700a0;
		   public static final int fresh_order_payment_zxzf_btn_goonpay = 0x7f0700a5;
		   public static final int fresh_order_payment_zxzf_btn_gotopay = 0x7f0700a4;
		   public static final int fresh_order_payment_zxzf_state_none = 0x7f0700a1;
		   public static final int fresh_order_payment_zxzf_state_paied = 0x7f0700a3;
		   public static final int fresh_order_payment_zxzf_state_paying = 0x7f0700a2;
		   public static final int fresh_order_state_label = 0x7f0700ac;
		   public static final int fresh_order_state_text = 0x7f0700ae;
		   public static final int fresh_pay_log_paystatus_success = 0x7f0701f3;
		   public static final int fresh_pay_log_paystatus_tobesure = 0x7f0701f4;
		   public static final int fresh_pay_log_paytype_alipay_quick = 0x7f0701f1;
		   public static final int fresh_pay_log_paytype_alipay_wap = 0x7f0701f2;
		   public static final int fresh_pay_tips = 0x7f0700ca;
		   public static final int fresh_product_add_product_cart = 0x7f070135;
		   public static final int fresh_product_add_product_msg = 0x7f070134;
		   public static final int fresh_product_add_product_title = 0x7f070133;
		   public static final int fresh_product_add_product_view = 0x7f070136;
		   public static final int fresh_product_brand = 0x7f07012d;
		   public static final int fresh_product_category = 0x7f07012c;
		   public static final int fresh_product_classified = 0x7f070125;
		   public static final int fresh_product_classified_all = 0x7f070129;
		   public static final int fresh_product_detail_article_right = 0x7f070121;
		   public static final int fresh_product_detail_article_title = 0x7f070120;
		   public static final int fresh_product_detail_buy = 0x7f07010e;
		   public static final int fresh_product_detail_cart_success = 0x7f07013d;
		   public static final int fresh_product_detail_comment_content = 0x7f070122;
		   public static final int fresh_product_detail_comment_time = 0x7f070123;
		   public static final int fresh_product_detail_comment_user = 0x7f070124;
		   public static final int fresh_product_detail_content_buy_num = 0x7f07011d;
		   public static final int fresh_product_detail_content_desc = 0x7f070112;
		   public static final int fresh_product_detail_content_pay_label = 0x7f07011a;
		   public static final int fresh_product_detail_content_pay_text = 0x7f07011b;
		   public static final int fresh_product_detail_content_price_label = 0x7f070113;
		   public static final int fresh_product_detail_content_price_number = 0x7f070116;
		   public static final int fresh_product_detail_content_price_unit = 0x7f070118;
		   public static final int fresh_product_detail_content_price_unit_en = 0x7f070117;
		   public static final int fresh_product_detail_content_sku = 0x7f07011e;
		   public static final int fresh_product_detail_content_volume = 0x7f070119;
		   public static final int fresh_product_detail_content_volume_unit = 0x7f07011c;
		   public static final int fresh_product_detail_coupon_time_label = 0x7f070114;
		   public static final int fresh_product_detail_coupon_time_label_to = 0x7f070115;
		   public static final int fresh_product_detail_favorite = 0x7f07010c;
		   public static final int fresh_product_detail_favorited = 0x7f07010d;
		   public static final int fresh_product_detail_group_expand = 0x7f070111;
		   public static final int fresh_product_detail_group_title = 0x7f070110;
		   public static final int fresh_product_detail_loading = 0x7f07013e;
		   public static final int fresh_product_detail_more = 0x7f07010f;
		   public static final int fresh_product_detail_select_sku = 0x7f07013c;
		   public static final int fresh_product_detail_seller_shop = 0x7f07011f;
		   public static final int fresh_product_detail_tab_buy = 0x7f07013b;
		   public static final int fresh_product_detail_tab_cart = 0x7f07013a;
		   public static final int fresh_product_detail_tab_chat = 0x7f070137;
		   public static final int fresh_product_detail_tab_cs = 0x7f070138;
		   public static final int fresh_product_detail_tab_favorite = 0x7f070139;
		   public static final int fresh_product_genuine_text = 0x7f070131;
		   public static final int fresh_product_is_null = 0x7f07012a;
		   public static final int fresh_product_label_0yg = 0x7f070074;
		   public static final int fresh_product_label_hot = 0x7f070073;
		   public static final int fresh_product_label_new = 0x7f070071;
		   public static final int fresh_product_label_price = 0x7f070127;
		   public static final int fresh_product_label_price_less = 0x7f070126;
		   public static final int fresh_product_label_price_more = 0x7f070128;
		   public static final int fresh_product_label_saleout = 0x7f070072;
		   public static final int fresh_product_pager_item_basic = 0x7f07006c;
		   public static final int fresh_product_pager_item_picmsg = 0x7f07006d;
		   public static final int fresh_product_pager_item_record = 0x7f07006e;
		   public static final int fresh_product_price_range = 0x7f07012e;
		   public static final int fresh_product_privacy_text = 0x7f070132;
		   public static final int fresh_product_purchase_comment_content = 0x7f070100;
		   public static final int fresh_product_purchase_comment_nothing_me = 0x7f070104;
		   public static final int fresh_product_purchase_comment_nothing_other = 0x7f070103;
		   public static final int fresh_product_purchase_comment_question = 0x7f070101;
		   public static final int fresh_product_purchase_comment_title_me = 0x7f0700ff;
		   public static final int fresh_product_purchase_comment_title_other = 0x7f0700fe;
		   public static final int fresh_product_purchase_date_format = 0x7f07010b;
		   public static final int fresh_product_purchase_days = 0x7f070108;
		   public static final int fresh_product_purchase_error = 0x7f070109;
		   public static final int fresh_product_purchase_hours = 0x7f070107;
		   public static final int fresh_product_purchase_info = 0x7f0700fc;
		   public static final int fresh_product_purchase_me = 0x7f0700fd;
		   public static final int fresh_product_purchase_minutes = 0x7f070106;
		   public static final int fresh_product_purchase_no_any = 0x7f07010a;
		   public static final int fresh_product_purchase_question_title = 0x7f070102;
		   public static final int fresh_product_purchase_seconds = 0x7f070105;
		   public static final int fresh_product_safety_text = 0x7f070130;
		   public static final int fresh_product_sku_already_select_label = 0x7f070081;
		   public static final int fresh_product_sku_no_avaliable_select_label = 0x7f070082;
		   public static final int fresh_product_toast_0yg_only = 0x7f070078;
		   public static final int fresh_product_toast_0yg_only_one = 0x7f070077;
		   public static final int fresh_product_your_choice_end = 0x7f07012f;
		   public static final int fresh_product_your_choice_start = 0x7f07012b;
		   public static final int fresh_products_filter_brand = 0x7f070063;
		   public static final int fresh_products_filter_category = 0x7f070062;
		   public static final int fresh_products_filter_price = 0x7f070064;
		   public static final int fresh_products_footer_page_label = 0x7f07006f;
		   public static final int fresh_products_footer_total_label = 0x7f070070;
		   public static final int fresh_refresh_list_header_last_update = 0x7f070093;
		   public static final int fresh_refresh_list_header_pull_down = 0x7f070092;
		   public static final int fresh_search_hit_text = 0x7f0700c9;
		   public static final int fresh_select = 0x7f070018;
		   public static final int fresh_send = 0x7f070012;
		   public static final int fresh_setting_section_app_about = 0x7f070086;
		   public static final int fresh_setting_section_app_cache = 0x7f070084;
		   public static final int fresh_setting_section_channel_info = 0x7f070087;
		   public static final int fresh_setting_section_check_version = 0x7f070083;
		   public static final int fresh_setting_section_feedback = 0x7f070085;
		   public static final int fresh_setting_update_fail = 0x7f070091;
		   public static final int fresh_setting_update_no_update = 0x7f07008d;
		   public static final int fresh_setting_update_no_wifi = 0x7f07008e;
		   public static final int fresh_setting_update_success = 0x7f070090;
		   public static final int fresh_setting_update_timeout = 0x7f07008f;
		   public static final int fresh_state_client_error = 0x7f0700bd;
		   public static final int fresh_state_connect_exception = 0x7f0700c3;
		   public static final int fresh_state_connect_loading = 0x7f0700c4;
		   public static final int fresh_state_connect_to_load = 0x7f0700c5;
		   public static final int fresh_state_no_data = 0x7f0700c6;
		   public static final int fresh_state_no_favo = 0x7f0700c8;
		   public static final int fresh_state_no_network = 0x7f0700bc;
		   public static final int fresh_state_no_order = 0x7f0700c7;
		   public static final int fresh_state_request_error = 0x7f0700c1;
		   public static final int fresh_state_request_time_out = 0x7f0700bb;
		   public static final int fresh_state_server_error = 0x7f0700be;
		   public static final int fresh_state_server_exception = 0x7f0700c2;
		   public static final int fresh_state_success = 0x7f0700ba;
		   public static final int fresh_state_time_out = 0x7f0700c0;
		   public static final int fresh_state_unknown_error = 0x7f0700bf;
		   public static final int fresh_tab_item_name_account = 0x7f070024;
		   public static final int fresh_tab_item_name_article = 0x7f070020;
		   public static final int fresh_tab_item_name_cart = 0x7f070022;
		   public static final int fresh_tab_item_name_community = 0x7f070023;
		   public static final int fresh_tab_item_name_contents = 0x7f070021;
		   public static final int fresh_tab_item_name_mall = 0x7f07001f;
		   public static final int fresh_title_activity_about = 0x7f070034;
		   public static final int fresh_title_activity_advisory = 0x7f070036;
		   public static final int fresh_title_activity_advisory_msgs = 0x7f070037;
		   public static final int fresh_title_activity_article = 0x7f070028;
		   public static final int fresh_title_activity_articles = 0x7f07004e;
		   public static final int fresh_title_activity_batch_delete = 0x7f070046;
		   public static final int fresh_title_activity_bind = 0x7f07003a;
		   public static final int fresh_title_activity_call = 0x7f070047;
		   public static final int fresh_title_activity_cart_full = 0x7f070048;
		   public static final int fresh_title_activity_commuity_setting = 0x7f070041;
		   public static final int fresh_title_activity_community_mynotes = 0x7f07003f;
		   public static final int fresh_title_activity_community_mysecret = 0x7f07003e;
		   public static final int fresh_title_activity_content_detail = 0x7f070050;
		   public static final int fresh_title_activity_content_list = 0x7f070051;
		   public static final int fresh_title_activity_content_share = 0x7f07004f;
		   public static final int fresh_title_activity_coupons = 0x7f070033;
		   public static final int fresh_title_activity_create_pm = 0x7f070044;
		   public static final int fresh_title_activity_create_topic = 0x7f070043;
		   public static final int fresh_title_activity_delivery_address = 0x7f07002d;
		   public static final int fresh_title_activity_express_info = 0x7f070030;
		   public static final int fresh_title_activity_favorite = 0x7f07002c;
		   public static final int fresh_title_activity_gold_money = 0x7f07004d;
		   public static final int fresh_title_activity_license = 0x7f07004a;
		   public static final int fresh_title_activity_license2 = 0x7f07004b;
		   public static final int fresh_title_activity_lock = 0x7f070049;
		   public static final int fresh_title_activity_order_create_activity = 0x7f070031;
		   public static final int fresh_title_activity_order_detail = 0x7f07002f;
		   public static final int fresh_title_activity_orders = 0x7f07002e;
		   public static final int fresh_title_activity_pay_help = 0x7f070032;
		   public static final int fresh_title_activity_pay_order = 0x7f07003d;
		   public static final int fresh_title_activity_product_detail = 0x7f070026;
		   public static final int fresh_title_activity_products = 0x7f070025;
		   public static final int fresh_title_activity_products_filter = 0x7f070040;
		   public static final int fresh_title_activity_report = 0x7f070045;
		   public static final int fresh_title_activity_search = 0x7f070029;
		   public static final int fresh_title_activity_select_sku = 0x7f070027;
		   public static final int fresh_title_activity_setting = 0x7f070038;
		   public static final int fresh_title_activity_splash = 0x7f07004c;
		   public static final int fresh_title_activity_topic = 0x7f07002a;
		   public static final int fresh_title_activity_topic_detail = 0x7f070042;
		   public static final int fresh_title_activity_user_detail = 0x7f07003b;
		   public static final int fresh_title_activity_user_login = 0x7f070039;
		   public static final int fresh_title_activity_user_registe = 0x7f07003c;
		   public static final int fresh_title_activity_view_full_photo = 0x7f070052;
		   public static final int fresh_title_activity_wqedit_profile = 0x7f07002b;
		   public static final int fresh_title_activity_xmpp_chat = 0x7f070035;
		   public static final int fresh_toast_exit_twice_click = 0x7f07000f;
		   public static final int fresh_topic_has_already_commented = 0x7f07007c;
		   public static final int fresh_topic_user_gender_female = 0x7f07007a;
		   public static final int fresh_topic_user_gender_male = 0x7f070079;
		   public static final int fresh_topic_user_nickname_default = 0x7f07007b;
		   public static final int fresh_topics_nav_title_all = 0x7f07007d;
		   public static final int fresh_topics_nav_title_hot = 0x7f07007f;
		   public static final int fresh_topics_nav_title_mine = 0x7f070080;
		   public static final int fresh_topics_nav_title_new = 0x7f07007e;
		   public static final int fresh_user_confirm_registe = 0x7f0701c8;
		   public static final int fresh_user_no_gender_hint = 0x7f0701cc;
		   public static final int fresh_user_no_regis_hints = 0x7f0701d0;
		   public static final int fresh_user_registe_avatar_hint = 0x7f0701ca;
		   public static final int fresh_user_registe_gender_hint = 0x7f0701cb;
		   public static final int fresh_user_registe_hints = 0x7f0701c9;
		   public static final int fresh_user_registe_success = 0x7f0701cf;
		   public static final int fresh_user_registe_tips = 0x7f0701c7;
		   public static final int fresh_user_registe_toolong_hints = 0x7f0701cd;
		   public static final int fresh_user_update_hints = 0x7f0701d1;
		   public static final int fresh_user_upload_img = 0x7f0701ce;
		   public static final int fresh_yes = 0x7f070016;
		   public static final int hello_world = 0x7f070221;
		   public static final int install_alipay = 0x7f07000c;
		   public static final int install_msp = 0x7f07000b;
		   public static final int label_exit_cancel = 0x7f07022b;
		   public static final int label_exit_sure = 0x7f07022a;
		   public static final int label_exit_title = 0x7f070229;
		   public static final int menu_settings = 0x7f070222;
		   public static final int processing = 0x7f070005;
		   public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0701ed;
		   public static final int pull_to_refresh_from_bottom_pull_up_label = 0x7f0701ee;
		   public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0701f0;
		   public static final int pull_to_refresh_from_bottom_release_label = 0x7f0701ef;
		   public static final int pull_to_refresh_pull_label = 0x7f0701e9;
		   public static final int pull_to_refresh_pull_up_label = 0x7f0701ea;
		   public static final int pull_to_refresh_refreshing_label = 0x7f0701ec;
		   public static final int pull_to_refresh_release_label = 0x7f0701eb;
		   public static final int redo = 0x7f07000a;
		   public static final int refresh = 0x7f070004;
		   public static final int title_activity_horoscope = 0x7f070223;
		   public static final int title_activity_phones = 0x7f070225;
		   public static final int title_activity_recommend = 0x7f07022f;
		   public static final int title_activity_splash = 0x7f070227;
		   public static final int title_activity_star_symbol = 0x7f070226;
		   public static final int title_activity_stars = 0x7f070228;
		   public static final int uemng_update_success = 0x7f07022d;
		   public static final int umeng_app_key = 0x7f07022c;
		   public static final int umeng_common_action_cancel = 0x7f0701f9;
		   public static final int umeng_common_action_continue = 0x7f0701f8;
		   public static final int umeng_common_action_info_exist = 0x7f0701f5;
		   public static final int umeng_common_action_pause = 0x7f0701f7;
		   public static final int umeng_common_download_failed = 0x7f0701ff;
		   public static final int umeng_common_download_finish = 0x7f070200;
		   public static final int umeng_common_download_notification_prefix = 0x7f0701fa;
		   public static final int umeng_common_icon = 0x7f070203;
		   public static final int umeng_common_info_interrupt = 0x7f0701f6;
		   public static final int umeng_common_network_break_alert = 0x7f0701fe;
		   public static final int umeng_common_patch_finish = 0x7f070201;
		   public static final int umeng_common_pause_notification_prefix = 0x7f0701fb;
		   public static final int umeng_common_silent_download_finish = 0x7f070202;
		   public static final int umeng_common_start_download_notification = 0x7f0701fc;
		   public static final int umeng_common_start_patch_notification = 0x7f0701fd;
		   public static final int umeng_fb_back = 0x7f070206;
		   public static final int umeng_fb_contact_info = 0x7f070209;
		   public static final int umeng_fb_contact_info_hint = 0x7f070204;
		   public static final int umeng_fb_contact_title = 0x7f070208;
		   public static final int umeng_fb_contact_update_at = 0x7f070205;
		   public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f070211;
		   public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f070210;
		   public static final int umeng_fb_notification_ticker_text = 0x7f07020f;
		   public static final int umeng_fb_powered_by = 0x7f07020e;
		   public static final int umeng_fb_reply_content_default = 0x7f07020c;
		   public static final int umeng_fb_reply_content_hint = 0x7f07020a;
		   public static final int umeng_fb_reply_date_default = 0x7f07020d;
		   public static final int umeng_fb_send = 0x7f07020b;
		   public static final int umeng_fb_title = 0x7f070207;
		   public static final int umeng_update_fail = 0x7f07022e;
		   public static final int umeng_xp_action_browse = 0x7f070233;
		   public static final int umeng_xp_action_callphone = 0x7f070240;
		   public static final int umeng_xp_action_download = 0x7f070234;
		   public static final int umeng_xp_action_open = 0x7f070232;
		   public static final int umeng_xp_back = 0x7f070238;
		   public static final int umeng_xp_back_to_top = 0x7f070236;
		   public static final int umeng_xp_dowloadOrNot = 0x7f07023c;
		   public static final int umeng_xp_dowload_dialog_cinfo = 0x7f07023b;
		   public static final int umeng_xp_dowload_dialog_dinfo = 0x7f07023a;
		   public static final int umeng_xp_failed_loading = 0x7f07023d;
		   public static final int umeng_xp_info_banner_deprecated = 0x7f07023f;
		   public static final int umeng_xp_more = 0x7f070237;
		   public static final int umeng_xp_network_break_alert = 0x7f070235;
		   public static final int umeng_xp_no_browser_tips = 0x7f070241;
		   public static final int umeng_xp_size = 0x7f070231;
		   public static final int umeng_xp_tip_download_pre = 0x7f07023e;
		   public static final int umeng_xp_title_info = 0x7f070239;
    }
		   public static final class raw {
				  public static final int address = 0x7f050000;
				  public static final int fresh_address = 0x7f050001;
				  public static final int topfun_address = 0x7f050002;
				  public static final int topfun_classic = 0x7f050003;
				  public static final int topfun_emotion_face = 0x7f050004;
				  public static final int topfun_off = 0x7f050005;
				  public static final int topfun_on = 0x7f050006;
    }
		   public static final class menu {
				  public static final int i_activity_phones = 0x7f0e0000;
				  public static final int i_activity_splash = 0x7f0e0001;
				  public static final int i_activity_star_symbol = 0x7f0e0002;
				  public static final int i_activity_stars = 0x7f0e0003;
				  public static final int iphone_activity_main = 0x7f0e0004;
				  public static final int recommend = 0x7f0e0005;
    }
    public static final class layout {
        public static final int activity_recommend=0x7f030000;
        public static final int alipay=0x7f030001;
        public static final int alipay_title=0x7f030002;
        public static final int app_download_notification=0x7f030003;
        public static final int coolguang_download_progress_view=0x7f030004;
        public static final int dialog_alert=0x7f030005;
        public static final int fresh_activity_advlist=0x7f030006;
        public static final int fresh_activity_article=0x7f030007;
        public static final int fresh_activity_articles=0x7f030008;
        public static final int fresh_activity_bind=0x7f030009;
        public static final int fresh_activity_call=0x7f03000a;
        public static final int fresh_activity_commuity_setting=0x7f03000b;
        public static final int fresh_activity_comunity_my_notes=0x7f03000c;
        public static final int fresh_activity_comunity_my_secret=0x7f03000d;
        public static final int fresh_activity_coupons=0x7f03000e;
        public static final int fresh_activity_delivery_address=0x7f03000f;
        public static final int fresh_activity_express_info=0x7f030010;
        public static final int fresh_activity_favorite=0x7f030011;
        public static final int fresh_activity_gold_money=0x7f030012;
        public static final int fresh_activity_license=0x7f030013;
        public static final int fresh_activity_lock=0x7f030014;
        public static final int fresh_activity_main=0x7f030015;
        public static final int fresh_activity_order_area=0x7f030016;
        public static final int fresh_activity_order_create=0x7f030017;
        public static final int fresh_activity_order_detail=0x7f030018;
        public static final int fresh_activity_orders=0x7f030019;
        public static final int fresh_activity_pay_help=0x7f03001a;
        public static final int fresh_activity_pay_order=0x7f03001b;
        public static final int fresh_activity_pm_chat=0x7f03001c;
        public static final int fresh_activity_product_detail=0x7f03001d;
        public static final int fresh_activity_products_filter=0x7f03001e;
        public static final int fresh_activity_products_with_cate=0x7f03001f;
        public static final int fresh_activity_report=0x7f030020;
        public static final int fresh_activity_search=0x7f030021;
        public static final int fresh_activity_select_node=0x7f030022;
        public static final int fresh_activity_select_sku=0x7f030023;
        public static final int fresh_activity_setting=0x7f030024;
        public static final int fresh_activity_splash=0x7f030025;
        public static final int fresh_activity_tab_account=0x7f030026;
        public static final int fresh_activity_tab_cart=0x7f030027;
        public static final int fresh_activity_tab_community=0x7f030028;
        public static final int fresh_activity_tab_contents=0x7f030029;
        public static final int fresh_activity_tab_mall=0x7f03002a;
        public static final int fresh_activity_topic_create=0x7f03002b;
        public static final int fresh_activity_topic_detail=0x7f03002c;
        public static final int fresh_activity_usecoupon=0x7f03002d;
        public static final int fresh_activity_user_avatar=0x7f03002e;
        public static final int fresh_activity_user_detail=0x7f03002f;
        public static final int fresh_activity_user_login=0x7f030030;
        public static final int fresh_activity_user_registe=0x7f030031;
        public static final int fresh_activity_view_photo=0x7f030032;
        public static final int fresh_item_account_feature_item=0x7f030033;
        public static final int fresh_item_account_featurelist_header=0x7f030034;
        public static final int fresh_item_address=0x7f030035;
        public static final int fresh_item_advlist=0x7f030036;
        public static final int fresh_item_cart_full=0x7f030037;
        public static final int fresh_item_commu_frag_best=0x7f030038;
        public static final int fresh_item_commu_frag_checking=0x7f030039;
        public static final int fresh_item_commu_frag_followed=0x7f03003a;
        public static final int fresh_item_commu_frag_hot=0x7f03003b;
        public static final int fresh_item_commu_frag_mine=0x7f03003c;
        public static final int fresh_item_commu_frag_new=0x7f03003d;
        public static final int fresh_item_commu_frag_reply_me=0x7f03003e;
        public static final int fresh_item_commu_menu=0x7f03003f;
        public static final int fresh_item_commu_menu_item=0x7f030040;
        public static final int fresh_item_commu_report_item=0x7f030041;
        public static final int fresh_item_confirm_dialog=0x7f030042;
        public static final int fresh_item_coupon=0x7f030043;
        public static final int fresh_item_expressinfo=0x7f030044;
        public static final int fresh_item_favorite_article=0x7f030045;
        public static final int fresh_item_favorite_article_item=0x7f030046;
        public static final int fresh_item_favorite_content=0x7f030047;
        public static final int fresh_item_favorite_product=0x7f030048;
        public static final int fresh_item_favorite_product_griditem=0x7f030049;
        public static final int fresh_item_favorite_product_listitem=0x7f03004a;
        public static final int fresh_item_filter_list=0x7f03004b;
        public static final int fresh_item_filter_list_item=0x7f03004c;
        public static final int fresh_item_footer=0x7f03004d;
        public static final int fresh_item_gold_money=0x7f03004e;
        public static final int fresh_item_grid_avatar=0x7f03004f;
        public static final int fresh_item_install_floatview=0x7f030050;
        public static final int fresh_item_list_refresh_header=0x7f030051;
        public static final int fresh_item_mall_banner=0x7f030052;
        public static final int fresh_item_mall_banner_item=0x7f030053;
        public static final int fresh_item_mall_brand=0x7f030054;
        public static final int fresh_item_mall_brand_item=0x7f030055;
        public static final int fresh_item_mall_category=0x7f030056;
        public static final int fresh_item_mall_category_item=0x7f030057;
        public static final int fresh_item_mall_menu=0x7f030058;
        public static final int fresh_item_mall_menu_item=0x7f030059;
        public static final int fresh_item_mall_section=0x7f03005a;
        public static final int fresh_item_mall_section_item=0x7f03005b;
        public static final int fresh_item_menu=0x7f03005c;
        public static final int fresh_item_order_detail_product_item=0x7f03005d;
        public static final int fresh_item_orders=0x7f03005e;
        public static final int fresh_item_pay_help=0x7f03005f;
        public static final int fresh_item_paylog=0x7f030060;
        public static final int fresh_item_private_msg=0x7f030061;
        public static final int fresh_item_product_cart=0x7f030062;
        public static final int fresh_item_product_detail_tab_basic=0x7f030063;
        public static final int fresh_item_product_detail_tab_detail=0x7f030064;
        public static final int fresh_item_product_detail_tab_recored=0x7f030065;
        public static final int fresh_item_product_order_create=0x7f030066;
        public static final int fresh_item_product_recored=0x7f030067;
        public static final int fresh_item_product_sku=0x7f030068;
        public static final int fresh_item_products_filter_item_group=0x7f030069;
        public static final int fresh_item_products_listitem=0x7f03006a;
        public static final int fresh_item_products_listitem2=0x7f03006b;
        public static final int fresh_item_products_listitem2_item=0x7f03006c;
        public static final int fresh_item_search=0x7f03006d;
        public static final int fresh_item_search_word=0x7f03006e;
        public static final int fresh_item_setting_cell=0x7f03006f;
        public static final int fresh_item_setting_cell_bottom=0x7f030070;
        public static final int fresh_item_setting_cell_center=0x7f030071;
        public static final int fresh_item_setting_cell_top=0x7f030072;
        public static final int fresh_item_tab_frag_article=0x7f030073;
        public static final int fresh_item_tab_frag_wq_gridview=0x7f030074;
        public static final int fresh_item_tab_frag_wq_listitem=0x7f030075;
        public static final int fresh_item_tab_view=0x7f030076;
        public static final int fresh_item_topic_detail=0x7f030077;
        public static final int fresh_item_topic_detail_child=0x7f030078;
        public static final int fresh_item_topic_detail_collapse=0x7f030079;
        public static final int fresh_item_topic_detail_group=0x7f03007a;
        public static final int fresh_item_topic_mine_reply=0x7f03007b;
        public static final int fresh_item_topics=0x7f03007c;
        public static final int fresh_item_xmpp_chat_in=0x7f03007d;
        public static final int fresh_item_xmpp_chat_out=0x7f03007e;
        public static final int fresh_navibar=0x7f03007f;
        public static final int fresh_no_data=0x7f030080;
        public static final int fresh_no_net=0x7f030081;
        public static final int fresh_notification_progress=0x7f030082;
        public static final int fresh_pull_down_head=0x7f030083;
        public static final int fresh_pull_to_refresh_header_horizontal=0x7f030084;
        public static final int fresh_pull_to_refresh_header_vertical=0x7f030085;
        public static final int fresh_pulldown=0x7f030086;
        public static final int fresh_pulldown_expandable_listview=0x7f030087;
        public static final int fresh_pulldown_footer=0x7f030088;
        public static final int fresh_pulldown_listview=0x7f030089;
        public static final int fresh_titlebar_advlist=0x7f03008a;
        public static final int fresh_titlebar_article=0x7f03008b;
        public static final int fresh_titlebar_articles=0x7f03008c;
        public static final int fresh_titlebar_delivery_addr=0x7f03008d;
        public static final int fresh_titlebar_express_info=0x7f03008e;
        public static final int fresh_titlebar_favorite=0x7f03008f;
        public static final int fresh_titlebar_order_area=0x7f030090;
        public static final int fresh_titlebar_order_create=0x7f030091;
        public static final int fresh_titlebar_order_detail=0x7f030092;
        public static final int fresh_titlebar_orders=0x7f030093;
        public static final int fresh_titlebar_pay_order=0x7f030094;
        public static final int fresh_titlebar_products_with_cate=0x7f030095;
        public static final int fresh_titlebar_search=0x7f030096;
        public static final int fresh_titlebar_tabaccount=0x7f030097;
        public static final int fresh_titlebar_tabcart=0x7f030098;
        public static final int fresh_titlebar_tabhome=0x7f030099;
        public static final int fresh_titlebar_tabwq=0x7f03009a;
        public static final int fresh_widget_gridview_item=0x7f03009b;
        public static final int i_activity_horoscope=0x7f03009c;
        public static final int i_activity_phones=0x7f03009d;
        public static final int i_activity_splash=0x7f03009e;
        public static final int i_activity_star_symbol=0x7f03009f;
        public static final int i_activity_stars=0x7f0300a0;
        public static final int i_item_header=0x7f0300a1;
        public static final int i_item_menu=0x7f0300a2;
        public static final int i_item_stars=0x7f0300a3;
        public static final int i_item_tab_month=0x7f0300a4;
        public static final int i_item_tab_today=0x7f0300a5;
        public static final int i_item_tab_week=0x7f0300a6;
        public static final int i_item_tab_year=0x7f0300a7;
        public static final int i_item_window_stars=0x7f0300a8;
        public static final int i_titlebar=0x7f0300a9;
        public static final int increment_popup_dialog=0x7f0300aa;
        public static final int notification=0x7f0300ab;
        public static final int notification_inc=0x7f0300ac;
        public static final int swipeback_layout=0x7f0300ad;
        public static final int umeng_common_download_notification=0x7f0300ae;
        public static final int umeng_fb_activity_contact=0x7f0300af;
        public static final int umeng_fb_activity_conversation=0x7f0300b0;
        public static final int umeng_fb_atom=0x7f0300b1;
        public static final int umeng_fb_conversation_item=0x7f0300b2;
        public static final int umeng_fb_conversations=0x7f0300b3;
        public static final int umeng_fb_conversations_item=0x7f0300b4;
        public static final int umeng_fb_list_header=0x7f0300b5;
        public static final int umeng_fb_list_item=0x7f0300b6;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f0300b7;
        public static final int umeng_update_dialog=0x7f0300b8;
        public static final int umeng_xp_banner=0x7f0300b9;
        public static final int umeng_xp_clould_dialog=0x7f0300ba;
        public static final int umeng_xp_component_back_bottom=0x7f0300bb;
        public static final int umeng_xp_component_back_top=0x7f0300bc;
        public static final int umeng_xp_component_flipper_content=0x7f0300bd;
        public static final int umeng_xp_component_focus_banner=0x7f0300be;
        public static final int umeng_xp_component_foucused_app=0x7f0300bf;
        public static final int umeng_xp_container_banner=0x7f0300c0;
        public static final int umeng_xp_container_banner_more=0x7f0300c1;
        public static final int umeng_xp_download_dialog=0x7f0300c2;
        public static final int umeng_xp_download_dialog_landscape=0x7f0300c3;
        public static final int umeng_xp_fimageview_landscape=0x7f0300c4;
        public static final int umeng_xp_fimageview_portrait=0x7f0300c5;
        public static final int umeng_xp_floatdialog_content=0x7f0300c6;
        public static final int umeng_xp_full_screen_focus=0x7f0300c7;
        public static final int umeng_xp_full_screen_list=0x7f0300c8;
        public static final int umeng_xp_full_screen_list_layout=0x7f0300c9;
        public static final int umeng_xp_handler_gallery=0x7f0300ca;
        public static final int umeng_xp_handler_grid_item=0x7f0300cb;
        public static final int umeng_xp_handler_template=0x7f0300cc;
        public static final int umeng_xp_highlight_banner=0x7f0300cd;
        public static final int umeng_xp_highlight_banner_more=0x7f0300ce;
        public static final int umeng_xp_large_gallery=0x7f0300cf;
        public static final int umeng_xp_large_gallery_item=0x7f0300d0;
        public static final int umeng_xp_normal_banner=0x7f0300d1;
        public static final int umeng_xp_partners_banner=0x7f0300d2;
        public static final int umeng_xp_partners_banner_grid_item=0x7f0300d3;
        public static final int umeng_xp_recom_header=0x7f0300d4;
        public static final int umeng_xp_scroll_view_list=0x7f0300d5;
        public static final int umeng_xp_webview_landing_page=0x7f0300d6;
    }
    public static final class integer {
        public static final int default_circle_indicator_orientation=0x7f0d0000;
        public static final int max_action_buttons=0x7f0d0001;
        public static final int preference_fragment_scrollbarStyle=0x7f0d0005;
        public static final int preference_screen_header_scrollbarStyle=0x7f0d0004;
        public static final int preferences_left_pane_weight=0x7f0d0002;
        public static final int preferences_right_pane_weight=0x7f0d0003;
    }
    public static final class id {
        public static final int AlipayTitle=0x7f0c0013;
        public static final int HorizontalScrollView01=0x7f0c0389;
        public static final int SkuClassName1Layout=0x7f0c00df;
        public static final int about_appname=0x7f0c00ef;
        public static final int about_bc_qq=0x7f0c00f3;
        public static final int about_copyright=0x7f0c00f1;
        public static final int about_copyright_cn=0x7f0c00f4;
        public static final int about_copyright_en=0x7f0c00f5;
        public static final int about_desc=0x7f0c00f0;
        public static final int about_icon=0x7f0c00ee;
        public static final int about_license=0x7f0c00f2;
        public static final int action_settings=0x7f0c038d;
        public static final int ad_layout=0x7f0c01ac;
        public static final int addr_group_name_layout=0x7f0c0073;
        public static final int addr_wv_lin=0x7f0c0057;
        public static final int adv_button=0x7f0c0160;
        public static final int adv_button_left_line=0x7f0c015f;
        public static final int adv_descrption=0x7f0c015e;
        public static final int adv_icon=0x7f0c015c;
        public static final int adv_list=0x7f0c0026;
        public static final int adv_list_navibar=0x7f0c0025;
        public static final int adv_title=0x7f0c015d;
        public static final int adview=0x7f0c0289;
        public static final int all=0x7f0c0003;
        public static final int app_logo=0x7f0c02d1;
        public static final int app_logo_province=0x7f0c02d2;
        public static final int app_name=0x7f0c02d3;
        public static final int app_name_title=0x7f0c02d0;
        public static final int app_need_size=0x7f0c02d6;
        public static final int app_progress=0x7f0c02d7;
        public static final int app_size=0x7f0c02d5;
        public static final int app_version=0x7f0c02d4;
        public static final int areaWv=0x7f0c005a;
        public static final int area_listview=0x7f0c006e;
        public static final int avatar_gridview=0x7f0c011f;
        public static final int banner_1=0x7f0c01fa;
        public static final int banner_2=0x7f0c01fb;
        public static final int banner_3=0x7f0c01fc;
        public static final int banner_4=0x7f0c01fd;
        public static final int banner_img=0x7f0c01b6;
        public static final int banner_indicator=0x7f0c01b4;
        public static final int banner_layout=0x7f0c01b5;
        public static final int banner_text=0x7f0c01b7;
        public static final int banner_viewpager=0x7f0c01b3;
        public static final int best_progressBar=0x7f0c0167;
        public static final int best_pulldownview=0x7f0c0166;
        public static final int both=0x7f0c0007;
        public static final int bottom=0x7f0c0002;
        public static final int bottomLayout=0x7f0c003e;
        public static final int bottomLine=0x7f0c003d;
        public static final int brand_bottom_space=0x7f0c01b9;
        public static final int brand_gridview=0x7f0c01b8;
        public static final int brand_img=0x7f0c01ba;
        public static final int brand_img_cover=0x7f0c01bb;
        public static final int btnAsk=0x7f0c021b;
        public static final int btnCancleOrder=0x7f0c027c;
        public static final int btnDelete=0x7f0c0103;
        public static final int btnEdit=0x7f0c0285;
        public static final int btnExpress=0x7f0c0277;
        public static final int btnFavorite=0x7f0c0201;
        public static final int btnGoShop=0x7f0c00ff;
        public static final int btnGotoPay=0x7f0c00ad;
        public static final int btnHelp=0x7f0c027a;
        public static final int btnLabelScanNum=0x7f0c0190;
        public static final int btnLike=0x7f0c018c;
        public static final int btnLikeNum=0x7f0c018d;
        public static final int btnOK=0x7f0c0098;
        public static final int btnPhone=0x7f0c0286;
        public static final int btnProductAddCart=0x7f0c00c9;
        public static final int btnProductAddCart2=0x7f0c00ca;
        public static final int btnProductBuy=0x7f0c00c7;
        public static final int btnProductBuy2=0x7f0c00c8;
        public static final int btnProductDetail=0x7f0c01da;
        public static final int btnProfile=0x7f0c0275;
        public static final int btnRight=0x7f0c0279;
        public static final int btnSave=0x7f0c0056;
        public static final int btnScanNum=0x7f0c0191;
        public static final int btnSearch=0x7f0c0283;
        public static final int btnSetting=0x7f0c0284;
        public static final int btnSure=0x7f0c00cf;
        public static final int btnUse=0x7f0c011e;
        public static final int btnViewFav=0x7f0c00fe;
        public static final int btn_cancel=0x7f0c006b;
        public static final int btn_ok=0x7f0c006c;
        public static final int btn_refresh=0x7f0c0014;
        public static final int btn_registe=0x7f0c0139;
        public static final int buyLayout=0x7f0c00e4;
        public static final int cart_full_bottom_layout=0x7f0c0162;
        public static final int cart_full_bottom_line=0x7f0c0161;
        public static final int cart_full_content=0x7f0c0165;
        public static final int cart_full_delivery=0x7f0c0163;
        public static final int cart_full_exit=0x7f0c0164;
        public static final int category_gridview=0x7f0c01bc;
        public static final int category_img=0x7f0c01bd;
        public static final int category_img_cover=0x7f0c01be;
        public static final int cell_arrow=0x7f0c01aa;
        public static final int cell_arrow_desc=0x7f0c01a9;
        public static final int cell_title=0x7f0c01a7;
        public static final int cell_title_desc=0x7f0c01a8;
        public static final int cell_title_layout=0x7f0c0224;
        public static final int chat_lv=0x7f0c00c2;
        public static final int chat_msg=0x7f0c00c5;
        public static final int chat_root_layout=0x7f0c00c1;
        public static final int chat_send=0x7f0c00c4;
        public static final int chat_tool_bar=0x7f0c00c3;
        public static final int checkBox=0x7f0c01a3;
        public static final int checkSelectAll=0x7f0c0101;
        public static final int checkeHDFK=0x7f0c007f;
        public static final int checkeZXZF=0x7f0c0085;
        public static final int checking_progressBar=0x7f0c0169;
        public static final int checking_pulldownview=0x7f0c0168;
        public static final int cityWv=0x7f0c0059;
        public static final int clickLayout=0x7f0c019c;
        public static final int click_down=0x7f0c02e3;
        public static final int click_down_img=0x7f0c02e4;
        public static final int click_upload=0x7f0c02d8;
        public static final int clickableAddrLayout=0x7f0c0075;
        public static final int close=0x7f0c02ff;
        public static final int commu_item_lasted_layout=0x7f0c0116;
        public static final int commu_menu_item_content=0x7f0c0175;
        public static final int commu_menu_item_noti=0x7f0c0174;
        public static final int commu_navibar=0x7f0c0104;
        public static final int commu_notes_navibar=0x7f0c0046;
        public static final int commu_notes_tabs=0x7f0c0047;
        public static final int commu_notes_viewpager=0x7f0c0048;
        public static final int commu_report_item_content=0x7f0c0176;
        public static final int commu_secret_bottom_layout=0x7f0c004c;
        public static final int commu_secret_bottom_line=0x7f0c004d;
        public static final int commu_secret_delete=0x7f0c004f;
        public static final int commu_secret_navibar=0x7f0c0049;
        public static final int commu_secret_select=0x7f0c004e;
        public static final int commu_secret_tabs=0x7f0c004a;
        public static final int commu_secret_viewpager=0x7f0c004b;
        public static final int commu_setting_navi=0x7f0c0041;
        public static final int commu_tabs=0x7f0c0105;
        public static final int commu_viewpager=0x7f0c0106;
        public static final int content=0x7f0c0038;
        public static final int contentLayout=0x7f0c00dc;
        public static final int content_coupon_layout=0x7f0c0086;
        public static final int content_desc=0x7f0c01ff;
        public static final int content_gallery=0x7f0c01f9;
        public static final int content_images_layout=0x7f0c01f8;
        public static final int content_layout=0x7f0c0205;
        public static final int content_line=0x7f0c0208;
        public static final int content_price=0x7f0c0207;
        public static final int content_price_coupon=0x7f0c020a;
        public static final int content_price_label=0x7f0c0209;
        public static final int content_price_orginal=0x7f0c020b;
        public static final int content_sku_layout=0x7f0c020c;
        public static final int content_watermark=0x7f0c0206;
        public static final int contents_item_bottom_line=0x7f0c0230;
        public static final int coolguang_download_progress_bar=0x7f0c001c;
        public static final int coolguang_download_progress_image=0x7f0c001a;
        public static final int coolguang_download_progress_text=0x7f0c001b;
        public static final int couponClickLayout=0x7f0c0088;
        public static final int coupon_checkbox=0x7f0c017e;
        public static final int coupon_condition_label=0x7f0c011c;
        public static final int coupon_condition_text=0x7f0c011d;
        public static final int coupon_disenable_text=0x7f0c0180;
        public static final int coupon_effective_label=0x7f0c0119;
        public static final int coupon_effective_text=0x7f0c011a;
        public static final int coupon_enable_text=0x7f0c017f;
        public static final int coupon_group_name_layout=0x7f0c0087;
        public static final int coupon_label=0x7f0c0089;
        public static final int coupon_money_text=0x7f0c011b;
        public static final int coupon_title_text=0x7f0c017d;
        public static final int coupon_useable_text=0x7f0c0181;
        public static final int create_topic_content=0x7f0c010c;
        public static final int create_topic_location=0x7f0c010d;
        public static final int create_topic_navi=0x7f0c010b;
        public static final int create_topic_progressBar=0x7f0c010e;
        public static final int dateAddr=0x7f0c021a;
        public static final int datetime=0x7f0c0215;
        public static final int dialog_bottom_line=0x7f0c0177;
        public static final int dialog_button_area=0x7f0c0178;
        public static final int dialog_button_group=0x7f0c0021;
        public static final int dialog_button_no=0x7f0c017a;
        public static final int dialog_button_yes=0x7f0c0179;
        public static final int dialog_content_text=0x7f0c017b;
        public static final int dialog_content_view=0x7f0c0020;
        public static final int dialog_divider=0x7f0c001e;
        public static final int dialog_message=0x7f0c001f;
        public static final int dialog_split_v=0x7f0c0023;
        public static final int dialog_title=0x7f0c001d;
        public static final int disabled=0x7f0c0004;
        public static final int diverLeft=0x7f0c0226;
        public static final int diverRight=0x7f0c0229;
        public static final int divider=0x7f0c0355;
        public static final int dlCon=0x7f0c0361;
        public static final int down_click_linearLayout=0x7f0c02de;
        public static final int downlaod_progress_horizontal=0x7f0c0314;
        public static final int download_app_name=0x7f0c0312;
        public static final int download_app_version=0x7f0c0313;
        public static final int download_icon=0x7f0c0015;
        public static final int download_layout=0x7f0c030e;
        public static final int download_name=0x7f0c0016;
        public static final int editextUserPhone=0x7f0c0077;
        public static final int exlistview=0x7f0c0172;
        public static final int expandableListView=0x7f0c00cd;
        public static final int face=0x7f0c0287;
        public static final int feature_bottom_line=0x7f0c0144;
        public static final int feature_bottom_line_short=0x7f0c0145;
        public static final int feature_item_all_layout=0x7f0c013f;
        public static final int feature_item_arrow=0x7f0c0142;
		public static final int umeng_fb_back = 0x7f0c0325;
		public static final int umeng_fb_save = 0x7f0c0326;
		public static final int umeng_fb_contact_header = 0x7f0c0324;
		public static final int umeng_fb_contact_info = 0x7f0c0327;
		public static final int umeng_fb_contact_update_at = 0x7f0c0328;
		public static final int umeng_fb_conversation_header = 0x7f0c0329;
		public static final int umeng_fb_conversation_contact_entry = 0x7f0c032a;
		public static final int umeng_fb_conversation_list_wrapper = 0x7f0c032b;
		public static final int umeng_fb_reply_list = 0x7f0c032c;
		public static final int umeng_fb_reply_content_wrapper = 0x7f0c032d;
		public static final int umeng_fb_reply_content = 0x7f0c032f;
		public static final int umeng_fb_send = 0x7f0c032e;
		public static final int umeng_fb_atomLinearLayout = 0x7f0c0330;
		public static final int umeng_fb_atom_left_margin = 0x7f0c0331;
		public static final int umeng_fb_bubble = 0x7f0c0332;
		public static final int umeng_fb_atomtxt = 0x7f0c0333;
		public static final int umeng_fb_stateOrTime = 0x7f0c0334;
		public static final int umeng_fb_atom_right_margin = 0x7f0c0335;
		public static final int umeng_fb_conversation_title = 0x7f0c0336;
		public static final int umeng_fb_imgBtn_submitFb = 0x7f0c0337;
		public static final int umeng_fb_new_reply_notifier = 0x7f0c0338;
		public static final int umeng_fb_feedbackpreview = 0x7f0c0339;
		public static final int umeng_fb_dev_reply = 0x7f0c033a;
		public static final int umeng_fb_state_or_date = 0x7f0c033b;
		public static final int umeng_fb_conversation_umeng_logo = 0x7f0c033c;
		public static final int umeng_fb_list_reply_header = 0x7f0c033d;
		public static final int umeng_fb_reply_date = 0x7f0c033e;
		public static final int umeng_common_icon_view = 0x7f0c031c;
		public static final int umeng_common_notification_controller = 0x7f0c031d;
		public static final int umeng_common_notification = 0x7f0c0320;
		public static final int umeng_common_rich_notification_continue = 0x7f0c031e;
		public static final int umeng_common_rich_notification_cancel = 0x7f0c031f;
		public static final int umeng_common_title = 0x7f0c0321;
		public static final int umeng_common_progress_text = 0x7f0c0322;
		public static final int umeng_common_progress_bar = 0x7f0c0323;
		public static final int umeng_update_wifi_indicator = 0x7f0c033f;
		public static final int umeng_update_content = 0x7f0c0341;
		public static final int umeng_update_id_close = 0x7f0c0340;
		public static final int umeng_update_id_check = 0x7f0c0342;
		public static final int umeng_update_id_ok = 0x7f0c0343;
		public static final int umeng_update_id_cancel = 0x7f0c0344;
		public static final int umeng_update_id_ignore = 0x7f0c0345;
		public static final int umeng_xp_banner_bg = 0x7f0c0348;
		public static final int umeng_xp_appIcon0 = 0x7f0c0349;
		public static final int umeng_xp_display_switch = 0x7f0c0346;
		public static final int umeng_xp_display_first = 0x7f0c0347;
		public static final int umeng_xp_flipper = 0x7f0c034a;
		public static final int umeng_xp_display_second = 0x7f0c034b;
		public static final int umeng_xp_web_main = 0x7f0c034c;
		public static final int umeng_xp_actionBar = 0x7f0c034d;
		public static final int umeng_xp_cancel = 0x7f0c034e;
		public static final int umeng_xp_loading_view = 0x7f0c034f;
		public static final int umeng_xp_loading = 0x7f0c0350;
		public static final int umeng_xp_loading_progress = 0x7f0c0351;
		public static final int umeng_xp_bottom = 0x7f0c0352;
		public static final int umeng_xp_titleContainer = 0x7f0c0356;
		public static final int umeng_xp_back = 0x7f0c0353;
		public static final int umeng_xp_more = 0x7f0c0354;
		public static final int umeng_xp_banner = 0x7f0c035a;
		public static final int umeng_xp_content0 = 0x7f0c0359;
		public static final int umeng_xp_detail0 = 0x7f0c035b;
		public static final int umeng_xp_name = 0x7f0c0366;
		public static final int umeng_xp_size0 = 0x7f0c0358;
		public static final int umeng_xp_name0 = 0x7f0c0357;
		public static final int umeng_xp_download = 0x7f0c035c;
		public static final int umeng_xp_appname = 0x7f0c035d;
		public static final int umeng_xp_ScrollView = 0x7f0c035f;
		public static final int umeng_xp_dev = 0x7f0c035e;
		public static final int umeng_xp_pb = 0x7f0c0362;
		public static final int umeng_xp_icon_area = 0x7f0c0363;
		public static final int umeng_xp_icon = 0x7f0c0364;
		public static final int umeng_xp_new_tip = 0x7f0c0365;
		public static final int umeng_xp_des0 = 0x7f0c0360;
		public static final int umeng_xp_des = 0x7f0c0367;
		public static final int umeng_xp_ad_action_btn = 0x7f0c0368;
		public static final int umeng_xp_content = 0x7f0c0369;
		public static final int umeng_xp_banner_more_txt = 0x7f0c036a;
		public static final int umeng_xp_panelHeight = 0x7f0c036b;
		public static final int umeng_xp_message = 0x7f0c036c;
		public static final int umeng_xp_dlCon = 0x7f0c036d;
		public static final int umeng_xp_photo = 0x7f0c036e;
		public static final int umeng_xp_size = 0x7f0c036f;
		public static final int umeng_xp_ok = 0x7f0c0370;
		public static final int umeng_xp_download_popup_title = 0x7f0c0371;
		public static final int umeng_xp_title = 0x7f0c0373;
		public static final int umeng_xp_button = 0x7f0c0372;
		public static final int umeng_xp_descript = 0x7f0c0374;
		public static final int umeng_xp_imagev = 0x7f0c0375;
		public static final int umeng_xp_float_dialog_root = 0x7f0c0376;
		public static final int umeng_xp_float_dialog_content = 0x7f0c0377;
		public static final int umeng_xp_float_dialog_close = 0x7f0c0378;
		public static final int umeng_xp_rootId = 0x7f0c0379;
		public static final int umeng_xp_list = 0x7f0c037a;
		public static final int umeng_xp_gallery = 0x7f0c037c;
		public static final int umeng_xp_template_content = 0x7f0c037b;
		public static final int umeng_xp_gallery_page_pointer = 0x7f0c037d;
		public static final int umeng_xp_handler_grid_item_icon = 0x7f0c037e;
		public static final int umeng_xp_handler_grid_item_tv = 0x7f0c037f;
		public static final int umeng_xp_open_type = 0x7f0c0380;
		public static final int umeng_xp_gallery_entity = 0x7f0c0381;
		public static final int umeng_xp_gallery_pointer = 0x7f0c0382;
		public static final int umeng_xp_gallery_progress = 0x7f0c0383;
		public static final int umeng_xp_gallery_errorpage = 0x7f0c0384;
		public static final int umeng_xp_large_gallery_item_imv = 0x7f0c0385;
		public static final int umeng_xp_large_gallery_item_progressbar = 0x7f0c0386;
		public static final int umeng_xp_scroll_view_item_id = 0x7f0c0387;
		public static final int umeng_xp_recom = 0x7f0c0388;
		public static final int umeng_xp_webview = 0x7f0c038b;
		public static final int tv_version=0x7f0c028f;
		public static final int viewPager=0x7f0c028a;	
		public static final int tv_bank_holder=0x7f0c01e1;
		public static final int tv_bank_label_holder=0x7f0c01e0;	
		public static final int tv_bank_account=0x7f0c01e7;
		public static final int tv_bank_label_account=0x7f0c01e6;	
		public static final int tv_bank_label_name=0x7f0c01e3;
		public static final int tv_bank_name=0x7f0c01e4;
		public static final int webview=0x7f0c000e;
		public static final int webView=0x7f0c0012;
		public static final int webView1=0x7f0c0067;
		public static final int tv_fast_match=0x7f0c02c2;
		public static final int tv_lucky_color=0x7f0c02be;
		public static final int tv_lucky_number=0x7f0c02c0;
		public static final int tv_love_index=0x7f0c02b6;
		public static final int tv_overview_index=0x7f0c02ad;
		public static final int tv_health_index=0x7f0c02b3;
		public static final int tv_health_desc=0x7f0c02a6;
		public static final int tv_love_desc=0x7f0c02a8;
		public static final int tv_overview_desc=0x7f0c02a4;
		public static final int tv_wealth_desc=0x7f0c02ac;
		public static final int tv_work_desc=0x7f0c02aa;
		
		
		public static final int topics_item_check_layout=0x7f0c024e;
		public static final int topics_item_checkbox=0x7f0c024f;		
		public static final int topic_mine_item_check_layout=0x7f0c024c;
		public static final int topic_mine_item_checkbox=0x7f0c024d;
		
		public static final int tv_label_boron_time=0x7f0c0292;
		public static final int tv_boron_time=0x7f0c0293;
		
		public static final int topic_mine_item_reply_to_content = 0x7f0c024b;//"com.dravotra.compass:id/topic_mine_item_reply_to_content"
		public static final int topic_mine_item_line = 0x7f0c024a;//"com.dravotra.compass:id/topic_mine_item_line"
		public static final int topic_mine_item_date = 0x7f0c0249;//"com.dravotra.compass:id/topic_mine_item_date"
		public static final int topic_mine_item_level = 0x7f0c0248;//"com.dravotra.compass:id/topic_mine_item_level"
		public static final int topic_mine_item_body = 0x7f0c0247;//"com.dravotra.compass:id/topic_mine_item_body"
		public static final int topic_mine_item_nickname = 0x7f0c0246;//"com.dravotra.compass:id/topic_mine_item_nickname"
		public static final int topic_mine_item_avatar = 0x7f0c0245;//"com.dravotra.compass:id/topic_mine_item_avatar"
		public static final int topics_item_province = 0x7f0c023c;//"com.dravotra.compass:id/topics_item_province"
		public static final int topics_detail_child_item_line = 0x7f0c0241;//"com.dravotra.compass:id/topics_detail_child_item_line"
		public static final int topics_detail_group_item_line = 0x7f0c0243;//"com.dravotra.compass:id/topics_detail_group_item_line"
		public static final int topics_detail_group_item_replies = 0x7f0c0244;//"com.dravotra.compass:id/topics_detail_group_item_replies"
		public static final int topics_item_line = 0x7f0c023d;//"com.dravotra.compass:id/topics_item_line"
		public static final int topics_item_level = 0x7f0c0239;//"com.dravotra.compass:id/topics_item_level"
		public static final int topics_item_line_arrow = 0x7f0c023e;//"com.dravotra.compass:id/topics_item_line_arrow"
		public static final int topics_item_replies = 0x7f0c0238;//"com.dravotra.compass:id/topics_item_replies"
		public static final int topics_item_top = 0x7f0c023f;//"com.dravotra.compass:id/topics_item_top"
		public static final int topics_item_replies_layout = 0x7f0c0237;//"com.dravotra.compass:id/topics_item_replies_layout"
		public static final int topics_item_unlikes_sub = 0x7f0c0236;//"com.dravotra.compass:id/topics_item_unlikes_sub"
		public static final int topics_item_unlikes = 0x7f0c0235;//"com.dravotra.compass:id/topics_item_unlikes"
		public static final int topics_item_unlikes_layout = 0x7f0c0234;//"com.dravotra.compass:id/topics_item_unlikes_layout"
		public static final int topics_item_likes_add = 0x7f0c0233;//"com.dravotra.compass:id/topics_item_likes_add"
		public static final int topics_item_likes = 0x7f0c0232;//"com.dravotra.compass:id/topics_item_likes"
		public static final int topics_item_likes_layout = 0x7f0c0231;//"com.dravotra.compass:id/topics_item_likes_layout"
		public static final int topics_item_date = 0x7f0c022f;//"com.dravotra.compass:id/topics_item_date"
		public static final int topics_item_bottom_layout = 0x7f0c022e;//"com.dravotra.compass:id/topics_item_bottom_layout"
		public static final int topics_item_layout = 0x7f0c022a;//"com.dravotra.compass:id/topics_item_layout"
		public static final int topics_item_body = 0x7f0c022d;//"com.dravotra.compass:id/topics_item_body"
		public static final int topics_item_nickname = 0x7f0c022b;//"com.dravotra.compass:id/topics_item_nickname"
		public static final int topics_item_avatar = 0x7f0c022c;//"com.dravotra.compass:id/topics_item_avatar"
		
		public static final int upload_status = 0x7f0c02d9;//"com.dravotra.compass:id/upload_status"
		public static final int update_msg2 = 0x7f0c02dd;//"com.dravotra.compass:id/update_msg2"
		public static final int update_msg1 = 0x7f0c02dc;//"com.dravotra.compass:id/update_msg1"
		public static final int update_msg = 0x7f0c02db;//"com.dravotra.compass:id/update_msg"
		public static final int update = 0x7f0c02da;//"com.dravotra.compass:id/update"
		public static final int wifi_download = 0x7f0c02e1;//"com.dravotra.compass:id/wifi_download"
		
		public static final int tv_label_overview_desc = 0x7f0c02a3;//"com.dravotra.compass:id/tv_label_overview_desc"
		public static final int tv_label_work_index = 0x7f0c02b7;//"com.dravotra.compass:id/tv_label_work_index"
		public static final int tv_work_index = 0x7f0c02b9;//"com.dravotra.compass:id/tv_work_index"
		public static final int tv_label_wealth_index = 0x7f0c02ba;//"com.dravotra.compass:id/tv_label_wealth_index"
		public static final int tv_wealth_index = 0x7f0c02bc;//"com.dravotra.compass:id/tv_wealth_index"
		public static final int tv_label_fast_match = 0x7f0c02c1;//"com.dravotra.compass:id/tv_label_fast_match"
		public static final int tv_label_description = 0x7f0c02c3;//"com.dravotra.compass:id/tv_label_description"
		public static final int tv_label_lucky_number = 0x7f0c02bf;//"com.dravotra.compass:id/tv_label_lucky_number"
		public static final int tv_label_lucky_color = 0x7f0c02bd;//"com.dravotra.compass:id/tv_label_lucky_color"
		public static final int tv_label_love_index = 0x7f0c02b4;//"com.dravotra.compass:id/tv_label_love_index"
		public static final int tv_label_love_desc = 0x7f0c02a7;//"com.dravotra.compass:id/tv_label_love_desc"
		public static final int tv_label_work_desc = 0x7f0c02a9;//"com.dravotra.compass:id/tv_label_work_desc"
		public static final int tv_label_wealth_desc = 0x7f0c02ab;//"com.dravotra.compass:id/tv_label_wealth_desc"
		public static final int tv_label_overview_index = 0x7f0c02af;//"com.dravotra.compass:id/tv_label_overview_index"
		public static final int tv_label_health_index = 0x7f0c02b1;//"com.dravotra.compass:id/tv_label_health_index"
		public static final int tv_label_health_desc = 0x7f0c02a5;//"com.dravotra.compass:id/tv_label_health_desc"
		public static final int tv_no_data = 0x7f0c02a0;//"com.dravotra.compass:id/tv_no_data"
		public static final int tv_characters = 0x7f0c029f;//"com.dravotra.compass:id/tv_characters"
		public static final int tv_label_characters = 0x7f0c029e;//"com.dravotra.compass:id/tv_label_characters"
		public static final int tv_lover = 0x7f0c029d;//"com.dravotra.compass:id/tv_lover"
		public static final int tv_label_lover = 0x7f0c029c;//"com.dravotra.compass:id/tv_label_lover"
		public static final int tv_represent = 0x7f0c029b;//"com.dravotra.compass:id/tv_represent"
		public static final int tv_label_represent = 0x7f0c029a;//"com.dravotra.compass:id/tv_label_represent"
		public static final int tv_symbol = 0x7f0c0299;//"com.dravotra.compass:id/tv_symbol"
		public static final int tv_label_symbol = 0x7f0c0298;//"com.dravotra.compass:id/tv_label_symbol"
		public static final int tv_property = 0x7f0c0297;//"com.dravotra.compass:id/tv_property"
		public static final int tv_label_property = 0x7f0c0296;//"com.dravotra.compass:id/tv_label_property"
		public static final int tv_quardian = 0x7f0c0295;//"com.dravotra.compass:id/tv_quardian"
		public static final int tv_label_quardian = 0x7f0c0294;//"com.dravotra.compass:id/tv_label_quardian"
		public static final int view_photo_loging = 0x7f0c013d;//"com.dravotra.compass:id/view_photo_loging"
		public static final int view_photo_progress = 0x7f0c013e;//"com.dravotra.compass:id/view_photo_progress"
		public static final int view_photo_progress_layout = 0x7f0c013c;//"com.dravotra.compass:id/view_photo_progress_layout"
		public static final int view_photo_image = 0x7f0c013b;//"com.dravotra.compass:id/view_photo_image"
		public static final int view_photo_layout = 0x7f0c013a;//"com.dravotra.compass:id/view_photo_layout"
		public static final int user_gender_hint = 0x7f0c0138;//"com.dravotra.compass:id/user_gender_hint"
		public static final int user_avatar_hint = 0x7f0c0136;//"com.dravotra.compass:id/user_avatar_hint"
		public static final int user_avatar = 0x7f0c0135;//"com.dravotra.compass:id/user_avatar"
		public static final int userProfilelayout = 0x7f0c014b;//"com.dravotra.compass:id/userProfilelayout"
		public static final int user_nickname = 0x7f0c014c;//"com.dravotra.compass:id/user_nickname"
		public static final int user_info_layour = 0x7f0c014f;//"com.dravotra.compass:id/user_info_layour"
		public static final int user_area = 0x7f0c0150;//"com.dravotra.compass:id/user_area"
		public static final int user_verified_info = 0x7f0c014e;//"com.dravotra.compass:id/user_verified_info"
		public static final int user_order = 0x7f0c0153;//"com.dravotra.compass:id/user_order"
		public static final int user_registe = 0x7f0c0130;//"com.dravotra.compass:id/user_registe"
		public static final int user_coupon = 0x7f0c0156;//"com.dravotra.compass:id/user_coupon"
		public static final int user_adr = 0x7f0c0159;//"com.dravotra.compass:id/user_adr"
		public static final int user_login = 0x7f0c012f;//"com.dravotra.compass:id/user_login"
		public static final int update_notification_progressblock = 0x7f0c0018;//"com.dravotra.compass:id/update_notification_progressblock"
		public static final int update_notification_progressbar = 0x7f0c0019;
		public static final int update_notification_progresstext = 0x7f0c0017;
        // Ids the holders bind that the table lacked
        public static final int title=0x7f0c0039;
        public static final int icon=0x7f0c003b;
        public static final int icon_back=0x7f0c038e;
        public static final int img_memu=0x7f0c038f;
        public static final int img_share=0x7f0c0390;
        public static final int img_flipper=0x7f0c0391;
        public static final int imageGesture=0x7f0c0392;
        public static final int textGesture=0x7f0c0393;
        public static final int layout_1=0x7f0c0394;
        public static final int titleLayout=0x7f0c0395;
        public static final int relativeLayout1=0x7f0c0396;
        public static final int seprator=0x7f0c0397;
        public static final int progressBar=0x7f0c0027;
        public static final int progressBar1=0x7f0c0398;
        public static final int main_layout=0x7f0c0399;
        public static final int main_content=0x7f0c039a;
        public static final int rootLayout=0x7f0c00da;
        public static final int root_layout=0x7f0c039b;
        public static final int root=0x7f0c039c;
        public static final int s_title=0x7f0c039d;
        public static final int gridView=0x7f0c0193;
        public static final int starsListView=0x7f0c039e;
        public static final int footer_layout=0x7f0c01a4;
        public static final int text=0x7f0c01d3;
        public static final int imgIcon=0x7f0c0223;
        public static final int imgSelected=0x7f0c039f;
        public static final int iconTip=0x7f0c03a0;
        public static final int rb_overview_index=0x7f0c03a1;
        public static final int rb_health_index=0x7f0c03a2;
        public static final int rb_love_index=0x7f0c03a3;
        public static final int rb_work_index=0x7f0c03a4;
        public static final int rb_wealth_index=0x7f0c03a5;
        public static final int lv_phones=0x7f0c03a6;
        public static final int pager_tab_strip=0x7f0c03a7;
        public static final int tabs=0x7f0c0061;
    }
	public static final class drawable {
		public static final int about_top_iv=0x7f020000;
		public static final int action_btn_delete_normal = 0x7f020001;
		public static final int action_btn_delete_pressed = 0x7f020002;
		public static final int animation_list_progress_indicator = 0x7f020003;
		public static final int animation_list_progress_indicator_xz = 0x7f020004;
		public static final int app_bg = 0x7f020005;
		public static final int app_dlg_ic = 0x7f020006;
		public static final int area_down = 0x7f020007;
		public static final int arrow_left_normal = 0x7f020008;
		public static final int arrow_left_pressed = 0x7f020009;
		public static final int arrow_right_normal = 0x7f02000a;
		public static final int arrow_right_pressed = 0x7f02000b;
		public static final int astro_mate_main_bg = 0x7f02000c;
		public static final int bakchat_check_list_progress = 0x7f02000d;
		public static final int banner_default = 0x7f02000e;
		public static final int banner_shadow = 0x7f02000f;
		public static final int bg = 0x7f020010;
		public static final int bg_cod_confirm_frame = 0x7f020011;
		public static final int bg_favorite = 0x7f020012;
		public static final int bg_leave_message = 0x7f020013;
		public static final int bg_repeat = 0x7f020014;
		public static final int bg_stars_all = 0x7f020015;
		public static final int bg_welcome = 0x7f020016;
		public static final int bg_white_solidline = 0x7f020017;
		public static final int bg_white_solidline_n = 0x7f020018;
		public static final int bg_white_solidline_p = 0x7f020019;
		public static final int biz_setting_guide_gesture_point = 0x7f02001a;
		public static final int bottle_night_bg = 0x7f02001b;
		public static final int btn_new_msg_normal = 0x7f02001c;
		public static final int btn_new_msg_pressed = 0x7f02001d;
		public static final int btn_sendmsg_normal = 0x7f02001e;
		public static final int btn_sendmsg_pressed = 0x7f02001f;
		public static final int btn_setpwd_normal = 0x7f020020;
		public static final int btn_setpwd_pressed = 0x7f020021;
		public static final int button_shopping_normal = 0x7f020022;
		public static final int button_shopping_pressed = 0x7f020023;
		public static final int chatto_bg_voice_normal = 0x7f020024;
		public static final int chatto_bg_voice_playing = 0x7f020025;
		public static final int chatto_bg_voice_pressed = 0x7f020026;
		public static final int checkbox_off = 0x7f020027;
		public static final int checkbox_on = 0x7f020028;
		public static final int consignee_point = 0x7f020029;
		public static final int coupon_right = 0x7f02002a;
		public static final int dark_header = 0x7f02002b;
		public static final int device_access_mic_normal = 0x7f02002c;
		public static final int device_access_mic_pressed = 0x7f02002d;
		public static final int device_search_normal = 0x7f02002e;
		public static final int device_search_pressed = 0x7f02002f;
		public static final int dialog_bg_click = 0x7f020030;
		public static final int dialog_bg_normal = 0x7f020031;
		public static final int dialog_button_colorlist = 0x7f020032;
		public static final int dialog_button_submit = 0x7f020033;
		public static final int dialog_cut_line = 0x7f020034;
		public static final int dialog_split_h = 0x7f020035;
		public static final int dialog_split_v = 0x7f020036;
		public static final int diver = 0x7f020037;
		public static final int emoji_118 = 0x7f020038;
		public static final int favo_heart_normal = 0x7f020039;
		public static final int favo_heart_pressed = 0x7f02003a;
		public static final int favo_tab_normal = 0x7f02003b;
		public static final int favo_tab_pressed = 0x7f02003c;
		public static final int favorite_seperator = 0x7f02003d;
		public static final int fingerprint = 0x7f02003e;
		public static final int fire_animate = 0x7f02003f;
		public static final int flipper_head = 0x7f020040;
		public static final int fragment_selected_holo = 0x7f020041;
		public static final int fragment_unselected_holo = 0x7f020042;
		public static final int fresh_animation_list_progress_indicator = 0x7f020043;
		public static final int fresh_animation_list_progress_indicator_small = 0x7f020044;
		public static final int fresh_animation_loading = 0x7f020045;
		public static final int fresh_background_tab = 0x7f020046;
		public static final int fresh_bg_circle_rec = 0x7f020047;
		public static final int fresh_bg_indicator = 0x7f020048;
		public static final int fresh_bg_tab_bottom = 0x7f020049;
		public static final int fresh_btn_detail_closecard_nor = 0x7f02004a;
		public static final int fresh_btn_detail_closecard_press = 0x7f02004b;
		public static final int fresh_btn_gender_no = 0x7f02004c;
		public static final int fresh_btn_gender_yes = 0x7f02004d;
		public static final int fresh_btn_icon_add_cart = 0x7f02004e;
		public static final int fresh_btn_icon_imm_buy = 0x7f02004f;
		public static final int fresh_btn_switch_no = 0x7f020050;
		public static final int fresh_btn_switch_yes = 0x7f020051;
		public static final int fresh_card_background = 0x7f020052;
		public static final int fresh_card_background_highlighted = 0x7f020053;
		public static final int fresh_card_bottom_background = 0x7f020054;
		public static final int fresh_card_bottom_background_highlighted = 0x7f020055;
		public static final int fresh_card_top_background = 0x7f020056;
		public static final int fresh_card_top_background_highlighted = 0x7f020057;
		public static final int fresh_cart_icon_normal = 0x7f020058;
		public static final int fresh_cart_icon_press = 0x7f020059;
		public static final int fresh_circle_gray = 0x7f02005a;
		public static final int fresh_circle_red = 0x7f02005b;
		public static final int fresh_commu_menu_bg = 0x7f02005c;
		public static final int fresh_commu_mine_reply_to_bg = 0x7f02005d;
		public static final int fresh_content_bg = 0x7f02005e;
		public static final int fresh_content_comment_ic = 0x7f02005f;
		public static final int fresh_content_detail_bottom_bg = 0x7f020060;
		public static final int fresh_content_view_photo_bg = 0x7f020061;
		public static final int fresh_content_view_photo_btn = 0x7f020062;
		public static final int fresh_default_ptr_flip = 0x7f020063;
		public static final int fresh_default_ptr_rotate = 0x7f020064;
		public static final int fresh_detail_sku_disabled = 0x7f020065;
		public static final int fresh_detail_sku_normal = 0x7f020066;
		public static final int fresh_detail_sku_selected = 0x7f020067;
		public static final int fresh_detail_sku_sn_btn_normal = 0x7f020068;
		public static final int fresh_detail_sku_sn_btn_press = 0x7f020069;
		public static final int fresh_detail_sku_sn_minus_normal = 0x7f02006a;
		public static final int fresh_detail_sku_sn_minus_press = 0x7f02006b;
		public static final int fresh_detail_sku_sn_num_bg = 0x7f02006c;
		public static final int fresh_detail_sku_sn_plus_normal = 0x7f02006d;
		public static final int fresh_detail_sku_sn_plus_press = 0x7f02006e;
		public static final int fresh_dialog_bg = 0x7f02006f;
		public static final int fresh_dialog_bg_big = 0x7f020070;
		public static final int fresh_editxt_white_bg = 0x7f020071;
		public static final int fresh_favour_icon = 0x7f020072;
		public static final int fresh_favoured_icon = 0x7f020073;
		public static final int fresh_frag_selected = 0x7f020074;
		public static final int fresh_frag_unselected = 0x7f020075;
		public static final int fresh_frame = 0x7f020076;
		public static final int fresh_frame_press = 0x7f020077;
		public static final int fresh_frame_with_top_bottom_line = 0x7f020078;
		public static final int fresh_ic_account_icon_tel = 0x7f020079;
		public static final int fresh_ic_arrow_down = 0x7f02007a;
		public static final int fresh_ic_arrow_right = 0x7f02007b;
		public static final int fresh_ic_chat_in_avatar = 0x7f02007c;
		public static final int fresh_ic_checking_n = 0x7f02007d;
		public static final int fresh_ic_checking_p = 0x7f02007e;
		public static final int fresh_ic_commu_avatar_n = 0x7f02007f;
		public static final int fresh_ic_commu_avatar_p = 0x7f020080;
		public static final int fresh_ic_commu_notes_n = 0x7f020081;
		public static final int fresh_ic_commu_notes_p = 0x7f020082;
		public static final int fresh_ic_commu_secret_n = 0x7f020083;
		public static final int fresh_ic_commu_secret_p = 0x7f020084;
		public static final int fresh_ic_commu_setting_n = 0x7f020085;
		public static final int fresh_ic_commu_setting_p = 0x7f020086;
		public static final int fresh_ic_double_arrow = 0x7f020087;
		public static final int fresh_ic_female = 0x7f020088;
		public static final int fresh_ic_gender = 0x7f020089;
		public static final int fresh_ic_gold = 0x7f02008a;
		public static final int fresh_ic_launcher = 0x7f02008b;
		public static final int fresh_ic_level = 0x7f02008c;
		public static final int fresh_ic_level_0 = 0x7f02008d;
		public static final int fresh_ic_level_1 = 0x7f02008e;
		public static final int fresh_ic_level_2 = 0x7f02008f;
		public static final int fresh_ic_level_3 = 0x7f020090;
		public static final int fresh_ic_level_4 = 0x7f020091;
		public static final int fresh_ic_level_5 = 0x7f020092;
		public static final int fresh_ic_likes_n = 0x7f020093;
		public static final int fresh_ic_likes_p = 0x7f020094;
		public static final int fresh_ic_loading = 0x7f020095;
		public static final int fresh_ic_male = 0x7f020096;
		public static final int fresh_ic_my_addr = 0x7f020097;
		public static final int fresh_ic_my_coupon = 0x7f020098;
		public static final int fresh_ic_my_order = 0x7f020099;
		public static final int fresh_ic_navi_back_n = 0x7f02009a;
		public static final int fresh_ic_navi_back_p = 0x7f02009b;
		public static final int fresh_ic_navi_edit_n = 0x7f02009c;
		public static final int fresh_ic_navi_edit_p = 0x7f02009d;
		public static final int fresh_ic_navi_follow_n = 0x7f02009e;
		public static final int fresh_ic_navi_follow_p = 0x7f02009f;
		public static final int fresh_ic_navi_list_n = 0x7f0200a0;
		public static final int fresh_ic_navi_list_p = 0x7f0200a1;
		public static final int fresh_ic_navi_noti_n = 0x7f0200a2;
		public static final int fresh_ic_navi_phone_n = 0x7f0200a3;
		public static final int fresh_ic_navi_phone_p = 0x7f0200a4;
		public static final int fresh_ic_navi_search_n = 0x7f0200a5;
		public static final int fresh_ic_navi_search_p = 0x7f0200a6;
		public static final int fresh_ic_navi_send_n = 0x7f0200a7;
		public static final int fresh_ic_navi_send_p = 0x7f0200a8;
		public static final int fresh_ic_navi_setting_n = 0x7f0200a9;
		public static final int fresh_ic_navi_setting_p = 0x7f0200aa;
		public static final int fresh_ic_nickname = 0x7f0200ab;
		public static final int fresh_ic_phone = 0x7f0200ac;
		public static final int fresh_ic_phone_validate = 0x7f0200ad;
		public static final int fresh_ic_privacy_hint_n = 0x7f0200ae;
		public static final int fresh_ic_privacy_hint_s = 0x7f0200af;
		public static final int fresh_ic_replies_n = 0x7f0200b0;
		public static final int fresh_ic_replies_n2 = 0x7f0200b1;
		public static final int fresh_ic_replies_p = 0x7f0200b2;
		public static final int fresh_ic_replies_p2 = 0x7f0200b3;
		public static final int fresh_ic_replies_small_n = 0x7f0200b4;
		public static final int fresh_ic_replies_small_p = 0x7f0200b5;
		public static final int fresh_ic_tab_account_n = 0x7f0200b6;
		public static final int fresh_ic_tab_account_p = 0x7f0200b7;
		public static final int fresh_ic_tab_article_n = 0x7f0200b8;
		public static final int fresh_ic_tab_article_p = 0x7f0200b9;
		public static final int fresh_ic_tab_cart_n = 0x7f0200ba;
		public static final int fresh_ic_tab_cart_p = 0x7f0200bb;
		public static final int fresh_ic_tab_community_n = 0x7f0200bc;
		public static final int fresh_ic_tab_community_p = 0x7f0200bd;
		public static final int fresh_ic_tab_mall_n = 0x7f0200be;
		public static final int fresh_ic_tab_mall_p = 0x7f0200bf;
		public static final int fresh_ic_unlikes_n = 0x7f0200c0;
		public static final int fresh_ic_unlikes_p = 0x7f0200c1;
		public static final int fresh_ic_validate_phone = 0x7f0200c2;
		public static final int fresh_ic_web_bg = 0x7f0200c3;
		public static final int fresh_ic_web_left_n = 0x7f0200c4;
		public static final int fresh_ic_web_left_p = 0x7f0200c5;
		public static final int fresh_ic_web_refresh_n = 0x7f0200c6;
		public static final int fresh_ic_web_refresh_p = 0x7f0200c7;
		public static final int fresh_ic_web_right_n = 0x7f0200c8;
		public static final int fresh_ic_web_right_p = 0x7f0200c9;
		public static final int fresh_icon_arrow_nor = 0x7f0200ca;
		public static final int fresh_icon_arrow_psd = 0x7f0200cb;
		public static final int fresh_icon_authentication = 0x7f0200cc;
		public static final int fresh_icon_bank_agriculture = 0x7f0200cd;
		public static final int fresh_icon_bank_build = 0x7f0200ce;
		public static final int fresh_icon_bank_business = 0x7f0200cf;
		public static final int fresh_icon_bank_post = 0x7f0200d0;
		public static final int fresh_icon_bank_traffic = 0x7f0200d1;
		public static final int fresh_icon_captcha = 0x7f0200d2;
		public static final int fresh_icon_check_checked = 0x7f0200d3;
		public static final int fresh_icon_check_normal = 0x7f0200d4;
		public static final int fresh_icon_detail_more = 0x7f0200d5;
		public static final int fresh_icon_empty_cart_n = 0x7f0200d6;
		public static final int fresh_icon_empty_cart_p = 0x7f0200d7;
		public static final int fresh_icon_express_shunfeng = 0x7f0200d8;
		public static final int fresh_icon_express_yuantong = 0x7f0200d9;
		public static final int fresh_icon_filter_n = 0x7f0200da;
		public static final int fresh_icon_filter_p = 0x7f0200db;
		public static final int fresh_icon_gender = 0x7f0200dc;
		public static final int fresh_icon_gender_female = 0x7f0200dd;
		public static final int fresh_icon_gender_male = 0x7f0200de;
		public static final int fresh_icon_lefttop_new = 0x7f0200df;
		public static final int fresh_icon_location = 0x7f0200e0;
		public static final int fresh_icon_location_white = 0x7f0200e1;
		public static final int fresh_icon_nav_add = 0x7f0200e2;
		public static final int fresh_icon_nav_add_pressed = 0x7f0200e3;
		public static final int fresh_icon_nick = 0x7f0200e4;
		public static final int fresh_icon_nodata = 0x7f0200e5;
		public static final int fresh_icon_nonet = 0x7f0200e6;
		public static final int fresh_icon_ons_nm = 0x7f0200e7;
		public static final int fresh_icon_phone = 0x7f0200e8;
		public static final int fresh_icon_point_green = 0x7f0200e9;
		public static final int fresh_icon_product_saleout = 0x7f0200ea;
		public static final int fresh_icon_product_saleout2 = 0x7f0200eb;
		public static final int fresh_icon_search_0 = 0x7f0200ec;
		public static final int fresh_icon_search_1 = 0x7f0200ed;
		public static final int fresh_icon_search_2 = 0x7f0200ee;
		public static final int fresh_icon_search_3 = 0x7f0200ef;
		public static final int fresh_image_default_big = 0x7f0200f0;
		public static final int fresh_image_default_small = 0x7f0200f1;
		public static final int fresh_img_chat_content_in_bg = 0x7f0200f2;
		public static final int fresh_img_chat_content_out_bg = 0x7f0200f3;
		public static final int fresh_img_login_bg = 0x7f0200f4;
		public static final int fresh_indicator_code_lock_drag_direction_green_up_holo = 0x7f0200f5;
		public static final int fresh_indicator_code_lock_drag_direction_red_up_holo = 0x7f0200f6;
		public static final int fresh_indicator_code_lock_point_area_default_holo = 0x7f0200f7;
		public static final int fresh_indicator_code_lock_point_area_green_holo = 0x7f0200f8;
		public static final int fresh_item_setting_cell_bottom_nomarl = 0x7f0200f9;
		public static final int fresh_item_setting_cell_bottom_pressed = 0x7f0200fa;
		public static final int fresh_item_setting_cell_center_normal = 0x7f0200fb;
		public static final int fresh_item_setting_cell_center_pressed = 0x7f0200fc;
		public static final int fresh_item_setting_cell_top_nomarl = 0x7f0200fd;
		public static final int fresh_item_setting_cell_top_pressed = 0x7f0200fe;
		public static final int fresh_line_solid = 0x7f0200ff;
		public static final int fresh_list_item_bg = 0x7f020100;
		public static final int fresh_loading_small = 0x7f020101;
		public static final int fresh_locatebtn_bg_failed = 0x7f020102;
		public static final int fresh_locatebtn_bg_failed_highlighted = 0x7f020103;
		public static final int fresh_locatebtn_bg_ready = 0x7f020104;
		public static final int fresh_locatebtn_bg_ready_highlighted = 0x7f020105;
		public static final int fresh_locatebtn_bg_succeeded = 0x7f020106;
		public static final int fresh_locatebtn_bg_succeeded_highlighted = 0x7f020107;
		public static final int fresh_long_line = 0x7f020108;
		public static final int fresh_me_top_bg = 0x7f020109;
		public static final int fresh_nav_arrow_down = 0x7f02010a;
		public static final int fresh_nav_arrow_up = 0x7f02010b;
		public static final int fresh_nav_background = 0x7f02010c;
		public static final int fresh_notification_small_icon = 0x7f02010d;
		public static final int fresh_pay_help_bg = 0x7f02010e;
		public static final int fresh_pay_title_icon = 0x7f02010f;
		public static final int fresh_point_oval_n = 0x7f020110;
		public static final int fresh_point_oval_p = 0x7f020111;
		public static final int fresh_popover_background = 0x7f020112;
		public static final int fresh_products_layer_nm = 0x7f020113;
		public static final int fresh_products_layer_press = 0x7f020114;
		public static final int fresh_products_list_nm = 0x7f020115;
		public static final int fresh_products_list_press = 0x7f020116;
		public static final int fresh_progress_bg = 0x7f020117;
		public static final int fresh_progress_indicator = 0x7f020118;
		public static final int fresh_progress_secondary = 0x7f020119;
		public static final int fresh_progressbar = 0x7f02011a;
		public static final int fresh_pull_down_arrow = 0x7f02011b;
		public static final int fresh_purchase_all_nor = 0x7f02011c;
		public static final int fresh_purchase_all_psd = 0x7f02011d;
		public static final int fresh_purchase_comment_nor = 0x7f02011e;
		public static final int fresh_purchase_comment_psd = 0x7f02011f;
		public static final int fresh_refresh_list_pull_down = 0x7f020120;
		public static final int fresh_refresh_list_release_up = 0x7f020121;
		public static final int fresh_repost_disable = 0x7f020122;
		public static final int fresh_repost_nm = 0x7f020123;
		public static final int fresh_repost_press = 0x7f020124;
		public static final int fresh_selector_blue_btn = 0x7f020125;
		public static final int fresh_selector_btn = 0x7f020126;
		public static final int fresh_selector_btn_detail_close_card = 0x7f020127;
		public static final int fresh_selector_btn_tel = 0x7f020128;
		public static final int fresh_selector_card_background = 0x7f020129;
		public static final int fresh_selector_card_background_bottom = 0x7f02012a;
		public static final int fresh_selector_card_background_top = 0x7f02012b;
		public static final int fresh_selector_cart_icon = 0x7f02012c;
		public static final int fresh_selector_checkbox_state = 0x7f02012d;
		public static final int fresh_selector_commu_btn = 0x7f02012e;
		public static final int fresh_selector_commu_reply_btn = 0x7f02012f;
		public static final int fresh_selector_dark_trans30_bg = 0x7f020130;
		public static final int fresh_selector_dark_trans30_selection = 0x7f020131;
		public static final int fresh_selector_darkbg_selection = 0x7f020132;
		public static final int fresh_selector_detail_sku = 0x7f020133;
		public static final int fresh_selector_detail_sku_minus = 0x7f020134;
		public static final int fresh_selector_detail_sku_plus = 0x7f020135;
		public static final int fresh_selector_dialog_cancel = 0x7f020136;
		public static final int fresh_selector_edittext = 0x7f020137;
		public static final int fresh_selector_fav_icon = 0x7f020138;
		public static final int fresh_selector_frag_lightgray_selection = 0x7f020139;
		public static final int fresh_selector_frame = 0x7f02013a;
		public static final int fresh_selector_ic_commu_avatar = 0x7f02013b;
		public static final int fresh_selector_ic_commu_menu_color = 0x7f02013c;
		public static final int fresh_selector_ic_commu_notes = 0x7f02013d;
		public static final int fresh_selector_ic_commu_secret = 0x7f02013e;
		public static final int fresh_selector_ic_commu_setting = 0x7f02013f;
		public static final int fresh_selector_ic_commu_textcolor = 0x7f020140;
		public static final int fresh_selector_ic_lilkes = 0x7f020141;
		public static final int fresh_selector_ic_navi_back = 0x7f020142;
		public static final int fresh_selector_ic_navi_edit = 0x7f020143;
		public static final int fresh_selector_ic_navi_follow = 0x7f020144;
		public static final int fresh_selector_ic_navi_list = 0x7f020145;
		public static final int fresh_selector_ic_navi_phone = 0x7f020146;
		public static final int fresh_selector_ic_navi_search = 0x7f020147;
		public static final int fresh_selector_ic_navi_send = 0x7f020148;
		public static final int fresh_selector_ic_navi_setting = 0x7f020149;
		public static final int fresh_selector_ic_replies = 0x7f02014a;
		public static final int fresh_selector_ic_replies2 = 0x7f02014b;
		public static final int fresh_selector_ic_small_replies = 0x7f02014c;
		public static final int fresh_selector_ic_tab_account = 0x7f02014d;
		public static final int fresh_selector_ic_tab_article = 0x7f02014e;
		public static final int fresh_selector_ic_tab_cart = 0x7f02014f;
		public static final int fresh_selector_ic_tab_community = 0x7f020150;
		public static final int fresh_selector_ic_tab_mall = 0x7f020151;
		public static final int fresh_selector_ic_unlilkes = 0x7f020152;
		public static final int fresh_selector_icon_arrow = 0x7f020153;
		public static final int fresh_selector_icon_nav_add = 0x7f020154;
		public static final int fresh_selector_light_trans_selection = 0x7f020155;
		public static final int fresh_selector_lightbg_selection = 0x7f020156;
		public static final int fresh_selector_lightgray_selection = 0x7f020157;
		public static final int fresh_selector_lightgray_trans_selection = 0x7f020158;
		public static final int fresh_selector_locatebtn_bg_failed = 0x7f020159;
		public static final int fresh_selector_locatebtn_bg_ready = 0x7f02015a;
		public static final int fresh_selector_locatebtn_bg_succeeded = 0x7f02015b;
		public static final int fresh_selector_me_item = 0x7f02015c;
		public static final int fresh_selector_orange_btn = 0x7f02015d;
		public static final int fresh_selector_pay_btn_goto = 0x7f02015e;
		public static final int fresh_selector_pink_btn = 0x7f02015f;
		public static final int fresh_selector_prodcuts_filter = 0x7f020160;
		public static final int fresh_selector_product_btn_addcart = 0x7f020161;
		public static final int fresh_selector_product_btn_buy = 0x7f020162;
		public static final int fresh_selector_product_image_next = 0x7f020163;
		public static final int fresh_selector_product_image_pre = 0x7f020164;
		public static final int fresh_selector_products_layer = 0x7f020165;
		public static final int fresh_selector_products_list = 0x7f020166;
		public static final int fresh_selector_purchase_all = 0x7f020167;
		public static final int fresh_selector_purchase_comment = 0x7f020168;
		public static final int fresh_selector_rec_circle_bg_bottom = 0x7f020169;
		public static final int fresh_selector_rec_circle_red = 0x7f02016a;
		public static final int fresh_selector_red_btn = 0x7f02016b;
		public static final int fresh_selector_report_bottom = 0x7f02016c;
		public static final int fresh_selector_report_bottom_left = 0x7f02016d;
		public static final int fresh_selector_report_bottom_right = 0x7f02016e;
		public static final int fresh_selector_report_btn = 0x7f02016f;
		public static final int fresh_selector_report_top = 0x7f020170;
		public static final int fresh_selector_report_top_left = 0x7f020171;
		public static final int fresh_selector_report_top_right = 0x7f020172;
		public static final int fresh_selector_repost = 0x7f020173;
		public static final int fresh_selector_send = 0x7f020174;
		public static final int fresh_selector_setting_cell_bottom = 0x7f020175;
		public static final int fresh_selector_setting_cell_center = 0x7f020176;
		public static final int fresh_selector_setting_cell_top = 0x7f020177;
		public static final int fresh_selector_switch_check = 0x7f020178;
		public static final int fresh_selector_user_item_bg = 0x7f020179;
		public static final int fresh_selector_user_list_bg = 0x7f02017a;
		public static final int fresh_selector_web_back = 0x7f02017b;
		public static final int fresh_selector_web_forward = 0x7f02017c;
		public static final int fresh_selector_web_refresh = 0x7f02017d;
		public static final int fresh_selector_white_border_btn = 0x7f02017e;
		public static final int fresh_selector_white_word = 0x7f02017f;
		public static final int fresh_selector_xmpp_resend = 0x7f020180;
		public static final int fresh_selector_xmpp_send = 0x7f020181;
		public static final int fresh_send_nor = 0x7f020182;
		public static final int fresh_send_psd = 0x7f020183;
		public static final int fresh_service = 0x7f020184;
		public static final int fresh_settlement_bg = 0x7f020185;
		public static final int fresh_shape_alpha_bg_black = 0x7f020186;
		public static final int fresh_shape_blue_bg = 0x7f020187;
		public static final int fresh_shape_blue_bg_press = 0x7f020188;
		public static final int fresh_shape_btn_addcart_d = 0x7f020189;
		public static final int fresh_shape_btn_addcart_n = 0x7f02018a;
		public static final int fresh_shape_btn_addcart_p = 0x7f02018b;
		public static final int fresh_shape_btn_buy_d = 0x7f02018c;
		public static final int fresh_shape_btn_buy_n = 0x7f02018d;
		public static final int fresh_shape_btn_buy_p = 0x7f02018e;
		public static final int fresh_shape_btn_d = 0x7f02018f;
		public static final int fresh_shape_btn_gray = 0x7f020190;
		public static final int fresh_shape_btn_n = 0x7f020191;
		public static final int fresh_shape_btn_p = 0x7f020192;
		public static final int fresh_shape_btn_phone_validate_n = 0x7f020193;
		public static final int fresh_shape_btn_tel_n = 0x7f020194;
		public static final int fresh_shape_btn_tel_p = 0x7f020195;
		public static final int fresh_shape_comm_btn_bg_normal = 0x7f020196;
		public static final int fresh_shape_comm_reply_edittext = 0x7f020197;
		public static final int fresh_shape_commu_btn_n = 0x7f020198;
		public static final int fresh_shape_commu_btn_p = 0x7f020199;
		public static final int fresh_shape_commu_reply_btn_n = 0x7f02019a;
		public static final int fresh_shape_commu_reply_btn_p = 0x7f02019b;
		public static final int fresh_shape_commu_report_all = 0x7f02019c;
		public static final int fresh_shape_commu_report_bottom_left_n = 0x7f02019d;
		public static final int fresh_shape_commu_report_bottom_left_p = 0x7f02019e;
		public static final int fresh_shape_commu_report_bottom_n = 0x7f02019f;
		public static final int fresh_shape_commu_report_bottom_p = 0x7f0201a0;
		public static final int fresh_shape_commu_report_bottom_right_n = 0x7f0201a1;
		public static final int fresh_shape_commu_report_bottom_right_p = 0x7f0201a2;
		public static final int fresh_shape_commu_report_n = 0x7f0201a3;
		public static final int fresh_shape_commu_report_p = 0x7f0201a4;
		public static final int fresh_shape_commu_report_top = 0x7f0201a5;
		public static final int fresh_shape_commu_report_top_left_n = 0x7f0201a6;
		public static final int fresh_shape_commu_report_top_left_p = 0x7f0201a7;
		public static final int fresh_shape_commu_report_top_n = 0x7f0201a8;
		public static final int fresh_shape_commu_report_top_p = 0x7f0201a9;
		public static final int fresh_shape_commu_report_top_right_n = 0x7f0201aa;
		public static final int fresh_shape_commu_report_top_right_p = 0x7f0201ab;
		public static final int fresh_shape_dark_trans30_selection = 0x7f0201ac;
		public static final int fresh_shape_darkbg_selection = 0x7f0201ad;
		public static final int fresh_shape_dialog_bg = 0x7f0201ae;
		public static final int fresh_shape_dialog_cancel_nor = 0x7f0201af;
		public static final int fresh_shape_dialog_cancel_psd = 0x7f0201b0;
		public static final int fresh_shape_dialog_title = 0x7f0201b1;
		public static final int fresh_shape_edittext = 0x7f0201b2;
		public static final int fresh_shape_edittext_bg_d = 0x7f0201b3;
		public static final int fresh_shape_edittext_bg_n = 0x7f0201b4;
		public static final int fresh_shape_editxt_search = 0x7f0201b5;
		public static final int fresh_shape_editxt_white_bg = 0x7f0201b6;
		public static final int fresh_shape_green_bg = 0x7f0201b7;
		public static final int fresh_shape_green_bg_disable = 0x7f0201b8;
		public static final int fresh_shape_green_bg_press = 0x7f0201b9;
		public static final int fresh_shape_home_section_small01 = 0x7f0201ba;
		public static final int fresh_shape_home_section_small02 = 0x7f0201bb;
		public static final int fresh_shape_home_section_small03 = 0x7f0201bc;
		public static final int fresh_shape_home_section_small04 = 0x7f0201bd;
		public static final int fresh_shape_home_section_small05 = 0x7f0201be;
		public static final int fresh_shape_icon_avatar = 0x7f0201bf;
		public static final int fresh_shape_image_bg = 0x7f0201c0;
		public static final int fresh_shape_item_me_nor = 0x7f0201c1;
		public static final int fresh_shape_item_me_psd = 0x7f0201c2;
		public static final int fresh_shape_light_trans_selection = 0x7f0201c3;
		public static final int fresh_shape_lightbg_selection = 0x7f0201c4;
		public static final int fresh_shape_lightgray_selection = 0x7f0201c5;
		public static final int fresh_shape_lightgray_trans_selection = 0x7f0201c6;
		public static final int fresh_shape_listview_selection = 0x7f0201c7;
		public static final int fresh_shape_orange_bg_n = 0x7f0201c8;
		public static final int fresh_shape_orange_bg_p = 0x7f0201c9;
		public static final int fresh_shape_oval_avartar_bg = 0x7f0201ca;
		public static final int fresh_shape_oval_cart_indicator = 0x7f0201cb;
		public static final int fresh_shape_oval_white = 0x7f0201cc;
		public static final int fresh_shape_pink_bg_n = 0x7f0201cd;
		public static final int fresh_shape_pink_bg_p = 0x7f0201ce;
		public static final int fresh_shape_point_oval_gray = 0x7f0201cf;
		public static final int fresh_shape_point_oval_white = 0x7f0201d0;
		public static final int fresh_shape_product_image_next = 0x7f0201d1;
		public static final int fresh_shape_product_image_pre = 0x7f0201d2;
		public static final int fresh_shape_products_filter = 0x7f0201d3;
		public static final int fresh_shape_rec_circle_bg_bottom_n = 0x7f0201d4;
		public static final int fresh_shape_rec_circle_bg_bottom_p = 0x7f0201d5;
		public static final int fresh_shape_rec_circle_red = 0x7f0201d6;
		public static final int fresh_shape_rec_circle_red_press = 0x7f0201d7;
		public static final int fresh_shape_red_bg = 0x7f0201d8;
		public static final int fresh_shape_red_bg_disable = 0x7f0201d9;
		public static final int fresh_shape_red_bg_press = 0x7f0201da;
		public static final int fresh_shape_scrollbar_thumb = 0x7f0201db;
		public static final int fresh_shape_scrollbar_thumb_h = 0x7f0201dc;
		public static final int fresh_shape_tabview_backgroud = 0x7f0201dd;
		public static final int fresh_shape_transparent_bg = 0x7f0201de;
		public static final int fresh_shape_web_bottom_bg = 0x7f0201df;
		public static final int fresh_shape_white_border_btn_bg = 0x7f0201e0;
		public static final int fresh_shape_white_border_btn_bg_press = 0x7f0201e1;
		public static final int fresh_shape_xmpp_chat_msg = 0x7f0201e2;
		public static final int fresh_shape_xmpp_header = 0x7f0201e3;
		public static final int fresh_share_bottom_bg = 0x7f0201e4;
		public static final int fresh_share_btn_n = 0x7f0201e5;
		public static final int fresh_share_btn_p = 0x7f0201e6;
		public static final int fresh_sku_select_bg = 0x7f0201e7;
		public static final int fresh_splash = 0x7f0201e8;
		public static final int fresh_tab_indicator_circle = 0x7f0201e9;
		public static final int fresh_text_bg = 0x7f0201ea;
		public static final int fresh_text_gray_bg = 0x7f0201eb;
		public static final int fresh_topic_comment_top_arrow = 0x7f0201ec;
		public static final int fresh_topic_top_icon = 0x7f0201ed;
		public static final int fresh_xmpp_btn_send_nor = 0x7f0201ee;
		public static final int fresh_xmpp_btn_send_psd = 0x7f0201ef;
		public static final int fresh_xmpp_resend_nor = 0x7f0201f0;
		public static final int fresh_xmpp_resend_psd = 0x7f0201f1;
		public static final int genuine = 0x7f0201f2;
		public static final int ic_action_search = 0x7f0201f3;
		public static final int ic_fire = 0x7f0201f4;
		public static final int ic_launcher = 0x7f0201f5;
		public static final int icon = 0x7f0201f6;
		public static final int icon_back = 0x7f0201f7;
		public static final int icon_bank_agriculture = 0x7f0201f8;
		public static final int icon_bank_build = 0x7f0201f9;
		public static final int icon_bank_business = 0x7f0201fa;
		public static final int icon_bank_post = 0x7f0201fb;
		public static final int icon_bank_traffic = 0x7f0201fc;
		public static final int icon_category_bg = 0x7f0201fd;
		public static final int icon_img_agriculture = 0x7f0201fe;
		public static final int icon_img_build = 0x7f0201ff;
		public static final int icon_img_business = 0x7f020200;
		public static final int icon_img_post = 0x7f020201;
		public static final int icon_img_traffic = 0x7f020202;
		public static final int icon_menu = 0x7f020203;
		public static final int icon_pay_bg = 0x7f020204;
		public static final int icon_recommend = 0x7f020205;
		public static final int icon_selected = 0x7f020206;
		public static final int icon_share = 0x7f020207;
		public static final int icon_share_pressed = 0x7f020208;
		public static final int indicator_arrow = 0x7f020209;
		public static final int indicator_bg_bottom = 0x7f02020a;
		public static final int indicator_bg_top = 0x7f02020b;
		public static final int indicator_code_lock_drag_direction_green_up_holo = 0x7f02020c;
		public static final int indicator_code_lock_drag_direction_red_up_holo = 0x7f02020d;
		public static final int indicator_code_lock_point_area_default_holo = 0x7f02020e;
		public static final int indicator_code_lock_point_area_green_holo = 0x7f02020f;
		public static final int indicator_code_lock_point_area_red_holo = 0x7f020210;
		public static final int layout_bg = 0x7f020211;
		public static final int line_color = 0x7f020212;
		public static final int line_dotted = 0x7f020213;
		public static final int list_item_bg = 0x7f020214;
		public static final int list_section_bg = 0x7f020215;
		public static final int list_section_bg_pink = 0x7f020216;
		public static final int list_section_bg_pressed = 0x7f020217;
		public static final int load_bk = 0x7f020218;
		public static final int loading = 0x7f020219;
		public static final int loading2 = 0x7f02021a;
		public static final int lock_bg = 0x7f02021b;
		public static final int long_line = 0x7f02021c;
		public static final int menu_cart = 0x7f02021d;
		public static final int menu_cs = 0x7f02021e;
		public static final int message_item_bg_bottom = 0x7f02021f;
		public static final int message_item_bg_top = 0x7f020220;
		public static final int mm_title_functionframe = 0x7f020221;
		public static final int msg_detail_guess_u_like = 0x7f020222;
		public static final int msg_group_private = 0x7f020223;
		public static final int msg_group_public=0x7f020224;
		public static final int msg_group_system=0x7f020225;
		public static final int msg_new=0x7f020226;
		public static final int msg_new_bg=0x7f020227;
		public static final int msg_private_nor=0x7f020228;
		public static final int msg_public_nor=0x7f020229;
		public static final int msg_pwd=0x7f02022a;
		public static final int msg_system_nor=0x7f02022b;
		public static final int navi_back_nor=0x7f02022c;
		public static final int navi_back_psd=0x7f02022d;
		public static final int navi_bar_bg=0x7f02022e;
		public static final int navi_btn_nor=0x7f02022f;
		public static final int navi_btn_psd=0x7f020230;
		public static final int navi_cart_nor=0x7f020231;
		public static final int navi_cart_psd=0x7f020232;
		public static final int navi_layer_nor=0x7f020233;
		public static final int navi_layer_psd=0x7f020234;
		public static final int navi_list_nor=0x7f020235;
		public static final int navi_list_psd=0x7f020236;
		public static final int navi_refresh_nor=0x7f020237;
		public static final int navi_refresh_psd=0x7f020238;
		public static final int navi_search_nor=0x7f020239;
		public static final int navi_search_psd=0x7f02023a;
		public static final int navi_setting_nor=0x7f02023b;
		public static final int navi_setting_psd=0x7f02023c;
		public static final int navi_share_nor=0x7f02023d;
		public static final int navi_share_psd=0x7f02023e;
		public static final int net_exception=0x7f02023f;
		public static final int no_favorites=0x7f020240;
		public static final int password_star=0x7f020241;
		public static final int pay_checked=0x7f020242;
		public static final int pay_help_bg=0x7f020243;
		public static final int pay_title_icon=0x7f020244;
		public static final int pay_uncheck=0x7f020245;
		public static final int phon=0x7f020246;
		public static final int phone_filter_selected=0x7f020247;
		public static final int play_item_setting_cell_bottom_nomarl=0x7f020248;
		public static final int play_item_setting_cell_bottom_pressed=0x7f020249;
		public static final int play_item_setting_cell_center_normal=0x7f02024a;
		public static final int play_item_setting_cell_center_pressed=0x7f02024b;
		public static final int play_item_setting_cell_top_nomarl=0x7f02024c;
		public static final int play_item_setting_cell_top_pressed=0x7f02024d;
		public static final int plus_nor=0x7f02024e;
		public static final int plus_psd=0x7f02024f;
		public static final int popup_bg=0x7f020250;
		public static final int privacy=0x7f020251;
		public static final int product_add_nor=0x7f020252;
		public static final int product_add_psd=0x7f020253;
		public static final int product_button_normal=0x7f020254;
		public static final int product_button_pressed=0x7f020255;
		public static final int product_cart_nor=0x7f020256;
		public static final int product_cart_psd=0x7f020257;
		public static final int product_cash_flag=0x7f020258;
		public static final int product_detail_cart_nor=0x7f020259;
		public static final int product_detail_cart_psd=0x7f02025a;
		public static final int product_detail_chat_nor=0x7f02025b;
		public static final int product_detail_chat_psd=0x7f02025c;
		public static final int product_detail_comment=0x7f02025d;
		public static final int product_detail_cs_nor=0x7f02025e;
		public static final int product_detail_cs_psd=0x7f02025f;
		public static final int product_detail_down=0x7f020260;
		public static final int product_detail_favorite_nor=0x7f020261;
		public static final int product_detail_favorite_psd=0x7f020262;
		public static final int product_detail_rate_higher=0x7f020263;
		public static final int product_detail_rate_lower=0x7f020264;
		public static final int product_detail_right_normal=0x7f020265;
		public static final int product_detail_right_pressed=0x7f020266;
		public static final int product_detail_unfavorite_nor=0x7f020267;
		public static final int product_detail_unfavorite_psd=0x7f020268;
		public static final int product_favo_nor=0x7f020269;
		public static final int product_favo_psd=0x7f02026a;
		public static final int product_image_next_normal=0x7f02026b;
		public static final int product_image_pre_normal=0x7f02026c;
		public static final int product_order_add_default=0x7f02026d;
		public static final int product_order_sub_default=0x7f02026e;
		public static final int product_photo_default=0x7f02026f;
		public static final int products_photo_default=0x7f020270;
		public static final int purchase_all_nor=0x7f020271;
		public static final int purchase_all_psd=0x7f020272;
		public static final int purchase_comment_nor=0x7f020273;
		public static final int purchase_comment_psd=0x7f020274;
		public static final int ratingbar_star1=0x7f020275;
		public static final int ratingbar_star2=0x7f020276;
		public static final int ratingbar_star3=0x7f020277;
		public static final int ratingbar_star4=0x7f020278;
		public static final int ratingbar_star5=0x7f020279;
		public static final int rb_five_01=0x7f02027a;
		public static final int rb_five_02=0x7f02027b;
		public static final int rb_five_03=0x7f02027c;
		public static final int rb_five_04=0x7f02027d;
		public static final int rb_five_05=0x7f02027e;
		public static final int rb_five_06=0x7f02027f;
		public static final int rb_five_07=0x7f020280;
		public static final int rb_five_08=0x7f020281;
		public static final int rb_five_09=0x7f020282;
		public static final int rb_five_10=0x7f020283;
		public static final int rb_five_11=0x7f020284;
		public static final int rb_five_12=0x7f020285;
		public static final int rb_five_13=0x7f020286;
		public static final int rb_five_14=0x7f020287;
		public static final int rb_five_15=0x7f020288;
		public static final int rb_five_16=0x7f020289;
		public static final int rb_five_17=0x7f02028a;
		public static final int rb_five_18=0x7f02028b;
		public static final int rb_five_19=0x7f02028c;
		public static final int rb_five_20=0x7f02028d;
		public static final int rb_five_21=0x7f02028e;
		public static final int rb_four_01=0x7f02028f;
		public static final int rb_four_02=0x7f020290;
		public static final int rb_four_03=0x7f020291;
		public static final int rb_four_04=0x7f020292;
		public static final int rb_four_05=0x7f020293;
		public static final int rb_four_06=0x7f020294;
		public static final int rb_four_07=0x7f020295;
		public static final int rb_four_08=0x7f020296;
		public static final int rb_four_09=0x7f020297;
		public static final int rb_four_10=0x7f020298;
		public static final int rb_four_11=0x7f020299;
		public static final int rb_four_12=0x7f02029a;
		public static final int rb_four_13=0x7f02029b;
		public static final int rb_four_14=0x7f02029c;
		public static final int rb_four_15=0x7f02029d;
		public static final int rb_four_16=0x7f02029e;
		public static final int rb_four_17=0x7f02029f;
		public static final int rb_four_18=0x7f0202a0;
		public static final int rb_one_01=0x7f0202a1;
		public static final int rb_one_02=0x7f0202a2;
		public static final int rb_one_03=0x7f0202a3;
		public static final int rb_one_04=0x7f0202a4;
		public static final int rb_one_05=0x7f0202a5;
		public static final int rb_one_06=0x7f0202a6;
		public static final int rb_one_07=0x7f0202a7;
		public static final int rb_three_01=0x7f0202a8;
		public static final int rb_three_02=0x7f0202a9;
		public static final int rb_three_03=0x7f0202aa;
		public static final int rb_three_04=0x7f0202ab;
		public static final int rb_three_05=0x7f0202ac;
		public static final int rb_three_06=0x7f0202ad;
		public static final int rb_three_07=0x7f0202ae;
		public static final int rb_three_08=0x7f0202af;
		public static final int rb_three_09=0x7f0202b0;
		public static final int rb_three_10=0x7f0202b1;
		public static final int rb_three_11=0x7f0202b2;
		public static final int rb_three_12=0x7f0202b3;
		public static final int rb_three_13=0x7f0202b4;
		public static final int rb_three_14=0x7f0202b5;
		public static final int rb_three_15=0x7f0202b6;
		public static final int rb_two_01=0x7f0202b7;
		public static final int rb_two_02=0x7f0202b8;
		public static final int rb_two_03=0x7f0202b9;
		public static final int rb_two_04=0x7f0202ba;
		public static final int rb_two_05=0x7f0202bb;
		public static final int rb_two_06=0x7f0202bc;
		public static final int rb_two_07=0x7f0202bd;
		public static final int rb_two_08=0x7f0202be;
		public static final int rb_two_09=0x7f0202bf;
		public static final int rb_two_10=0x7f0202c0;
		public static final int rb_two_11=0x7f0202c1;
		public static final int rb_two_12=0x7f0202c2;
		public static final int rb_two_13=0x7f0202c3;
		public static final int refresh=0x7f0202c4;
		public static final int refresh_button=0x7f0202c5;
		public static final int refresh_push=0x7f0202c6;
		public static final int repeate_bg_rec=0x7f0202c7;
		public static final int s_rate_blue=0x7f0202c8;
		public static final int s_rate_cap=0x7f0202c9;
		public static final int s_rate_crown=0x7f0202ca;
		public static final int s_rate_red=0x7f0202cb;
		public static final int safety=0x7f0202cc;
		public static final int samsung=0x7f0202cd;
		public static final int search_auto_clear=0x7f0202ce;
		public static final int search_refresh_nor=0x7f0202cf;
		public static final int search_refresh_psd=0x7f0202d0;
		public static final int selector_action_btn_delete=0x7f0202d1;
		public static final int selector_arrow_right=0x7f0202d2;
		public static final int selector_button_msgsend=0x7f0202d3;
		public static final int selector_button_msgsetpwd=0x7f0202d4;
		public static final int selector_button_newmsg=0x7f0202d5;
		public static final int selector_button_shopping=0x7f0202d6;
		public static final int selector_cart_settlement=0x7f0202d7;
		public static final int selector_checkbox=0x7f0202d8;
		public static final int selector_corner_btn=0x7f0202d9;
		public static final int selector_expandedview_selection=0x7f0202da;
		public static final int selector_fingerpaint=0x7f0202db;
		public static final int selector_icon_share=0x7f0202dc;
		public static final int selector_listview_selection=0x7f0202dd;
		public static final int selector_navi_btn=0x7f0202de;
		public static final int selector_navi_cart=0x7f0202df;
		public static final int selector_navi_layer=0x7f0202e0;
		public static final int selector_navi_list=0x7f0202e1;
		public static final int selector_navi_lt_back=0x7f0202e2;
		public static final int selector_navi_refresh=0x7f0202e3;
		public static final int selector_navi_rt_search=0x7f0202e4;
		public static final int selector_navi_rt_setting=0x7f0202e5;
		public static final int selector_navi_share=0x7f0202e6;
		public static final int selector_product_cart=0x7f0202e7;
		public static final int selector_product_detail_add=0x7f0202e8;
		public static final int selector_product_detail_button=0x7f0202e9;
		public static final int selector_product_detail_cart=0x7f0202ea;
		public static final int selector_product_detail_chat=0x7f0202eb;
		public static final int selector_product_detail_cs=0x7f0202ec;
		public static final int selector_product_detail_favo=0x7f0202ed;
		public static final int selector_product_detail_favorite=0x7f0202ee;
		public static final int selector_product_detail_right=0x7f0202ef;
		public static final int selector_product_detail_unfavorite=0x7f0202f0;
		public static final int selector_product_image_next=0x7f0202f1;
		public static final int selector_product_image_pre=0x7f0202f2;
		public static final int selector_product_plus=0x7f0202f3;
		public static final int selector_product_sub=0x7f0202f4;
		public static final int selector_purchase_all=0x7f0202f5;
		public static final int selector_purchase_comment=0x7f0202f6;
		public static final int selector_search_refresh=0x7f0202f7;
		public static final int selector_search_search=0x7f0202f8;
		public static final int selector_search_speech=0x7f0202f9;
		public static final int selector_setting_cell_bottom=0x7f0202fa;
		public static final int selector_setting_cell_center=0x7f0202fb;
		public static final int selector_setting_cell_top=0x7f0202fc;
		public static final int selector_title_text_bg=0x7f0202fd;
		public static final int selector_webview_button_back=0x7f0202fe;
		public static final int selector_webview_button_favorite=0x7f0202ff;
		public static final int selector_webview_button_next=0x7f020300;
		public static final int selector_webview_button_refresh=0x7f020301;
		public static final int seller_description_top_bg=0x7f020302;
		public static final int seller_level_1=0x7f020303;
		public static final int seller_level_10=0x7f020304;
		public static final int seller_level_11=0x7f020305;
		public static final int seller_level_12=0x7f020306;
		public static final int seller_level_13=0x7f020307;
		public static final int seller_level_14=0x7f020308;
		public static final int seller_level_15=0x7f020309;
		public static final int seller_level_16=0x7f02030a;
		public static final int seller_level_17=0x7f02030b;
		public static final int seller_level_18=0x7f02030c;
		public static final int seller_level_19=0x7f02030d;
		public static final int seller_level_2=0x7f02030e;
		public static final int seller_level_20=0x7f02030f;
		public static final int seller_level_3=0x7f020310;
		public static final int seller_level_4=0x7f020311;
		public static final int seller_level_5=0x7f020312;
		public static final int seller_level_6=0x7f020313;
		public static final int seller_level_7=0x7f020314;
		public static final int seller_level_8=0x7f020315;
		public static final int seller_level_9=0x7f020316;
		public static final int separator_vertical=0x7f020317;
		public static final int seprator_line=0x7f020318;
		public static final int settlement_bg=0x7f020319;
		public static final int settlement_nor=0x7f02031a;
		public static final int settlement_psd=0x7f02031b;
		public static final int shadow_bottom=0x7f02031c;
		public static final int shadow_left=0x7f02031d;
		public static final int shadow_right=0x7f02031e;
		public static final int shake_frame_chat=0x7f02031f;
		public static final int shake_line_fade_in_out=0x7f020320;
		public static final int shake_report_dlg_translate_in=0x7f020321;
		public static final int shake_report_dlg_translate_out=0x7f020322;
		public static final int shape_alpha_bg_black=0x7f020323;
		public static final int shape_alpha_bg_gray=0x7f020324;
		public static final int shape_banner_shadow=0x7f020325;
		public static final int shape_bg_gray=0x7f020326;
		public static final int shape_category_group_bg=0x7f020327;
		public static final int shape_consignee_remark_bg=0x7f020328;
		public static final int shape_corner_border_rectangle=0x7f020329;
		public static final int shape_corner_btn_gray=0x7f02032a;
		public static final int shape_corner_btn_pink=0x7f02032b;
		public static final int shape_item_bg=0x7f02032c;
		public static final int shape_item_gray_bg=0x7f02032d;
		public static final int shape_item_trans_bg=0x7f02032e;
		public static final int shape_listview_selection=0x7f02032f;
		public static final int shape_product_detail_buy=0x7f020330;
		public static final int shape_product_image_next=0x7f020331;
		public static final int shape_product_image_pre=0x7f020332;
		public static final int shape_product_order_commit=0x7f020333;
		public static final int shape_rcd_alert=0x7f020334;
		public static final int shape_scrollbar_thumb=0x7f020335;
		public static final int shape_search_textview_bg=0x7f020336;
		public static final int shape_trans_half_bg=0x7f020337;
		public static final int shape_transparent_bg=0x7f020338;
		public static final int short_line=0x7f020339;
		public static final int spinner_bg=0x7f02033a;
		public static final int splash=0x7f02033b;
		public static final int star_0=0x7f02033c;
		public static final int star_1=0x7f02033d;
		public static final int star_10=0x7f02033e;
		public static final int star_11=0x7f02033f;
		public static final int star_2=0x7f020340;
		public static final int star_3=0x7f020341;
		public static final int star_4=0x7f020342;
		public static final int star_5=0x7f020343;
		public static final int star_6=0x7f020344;
		public static final int star_7=0x7f020345;
		public static final int star_8=0x7f020346;
		public static final int star_9=0x7f020347;
		public static final int sub_nor=0x7f020348;
		public static final int sub_psd=0x7f020349;
		public static final int tab_main_bg=0x7f02034a;
		public static final int tab_unread_bg=0x7f02034b;
		public static final int temp=0x7f02034c;
		public static final int tip=0x7f02034d;
		public static final int title=0x7f02034e;
		public static final int title_background=0x7f02034f;
		public static final int title_bar_bg=0x7f020350;
		public static final int title_bg=0x7f020351;
		public static final int toolbar_selected_bg=0x7f020352;
		public static final int umeng_common_gradient_green=0x7f020353;
		public static final int umeng_common_gradient_orange=0x7f020354;
		public static final int umeng_common_gradient_red=0x7f020355;
		public static final int umeng_fb_arrow_right=0x7f020356;
		public static final int umeng_fb_back_normal=0x7f020357;
		public static final int umeng_fb_back_selected=0x7f020358;
		public static final int umeng_fb_back_selector=0x7f020359;
		public static final int umeng_fb_bar_bg=0x7f02035a;
		public static final int umeng_fb_blank_selector=0x7f02035b;
		public static final int umeng_fb_bottom_banner=0x7f02035c;
		public static final int umeng_fb_btn_bg_selector=0x7f02035d;
		public static final int umeng_fb_conversation_bg=0x7f02035e;
		public static final int umeng_fb_dev_bubble=0x7f02035f;
		public static final int umeng_fb_gradient_green=0x7f020360;
		public static final int umeng_fb_gradient_orange=0x7f020361;
		public static final int umeng_fb_gray_frame=0x7f020362;
		public static final int umeng_fb_list_item=0x7f020363;
		public static final int umeng_fb_list_item_pressed=0x7f020364;
		public static final int umeng_fb_list_item_selector=0x7f020365;
		public static final int umeng_fb_logo=0x7f020366;
		public static final int umeng_fb_point_new=0x7f020367;
		public static final int umeng_fb_point_normal=0x7f020368;
		public static final int umeng_fb_reply_left_bg=0x7f020369;
		public static final int umeng_fb_reply_right_bg=0x7f02036a;
		public static final int umeng_fb_see_list_normal=0x7f02036b;
		public static final int umeng_fb_see_list_pressed=0x7f02036c;
		public static final int umeng_fb_see_list_selector=0x7f02036d;
		public static final int umeng_fb_statusbar_icon=0x7f02036e;
		public static final int umeng_fb_submit_selector=0x7f02036f;
		public static final int umeng_fb_tick_normal=0x7f020370;
		public static final int umeng_fb_tick_selected=0x7f020371;
		public static final int umeng_fb_tick_selector=0x7f020372;
		public static final int umeng_fb_top_banner=0x7f020373;
		public static final int umeng_fb_user_bubble=0x7f020374;
		public static final int umeng_fb_write_normal=0x7f020375;
		public static final int umeng_fb_write_pressed=0x7f020376;
		public static final int umeng_fb_write_selector=0x7f020377;
		public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020378;
		public static final int umeng_update_btn_check_off_holo_light=0x7f020379;
		public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02037a;
		public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02037b;
		public static final int umeng_update_btn_check_on_holo_light=0x7f02037c;
		public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02037d;
		public static final int umeng_update_button_cancel_bg_focused=0x7f02037e;
		public static final int umeng_update_button_cancel_bg_normal=0x7f02037f;
		public static final int umeng_update_button_cancel_bg_selector=0x7f020380;
		public static final int umeng_update_button_cancel_bg_tap=0x7f020381;
		public static final int umeng_update_button_check_selector=0x7f020382;
		public static final int umeng_update_button_close_bg_selector=0x7f020383;
		public static final int umeng_update_button_ok_bg_focused=0x7f020384;
		public static final int umeng_update_button_ok_bg_normal=0x7f020385;
		public static final int umeng_update_button_ok_bg_selector=0x7f020386;
		public static final int umeng_update_button_ok_bg_tap=0x7f020387;
		public static final int umeng_update_close_bg_normal=0x7f020388;
		public static final int umeng_update_close_bg_tap=0x7f020389;
		public static final int umeng_update_dialog_bg=0x7f02038a;
		public static final int umeng_update_title_bg=0x7f02038b;
		public static final int umeng_update_wifi_disable=0x7f02038c;
		public static final int umeng_xp_ad_action_bg=0x7f02038d;
		public static final int umeng_xp_ad_action_bg_clicked=0x7f02038e;
		public static final int umeng_xp_ad_action_bg_selector=0x7f02038f;
		public static final int umeng_xp_ad_action_browse=0x7f020390;
		public static final int umeng_xp_ad_action_browse_clicked=0x7f020391;
		public static final int umeng_xp_ad_action_browse_selector=0x7f020392;
		public static final int umeng_xp_ad_action_download=0x7f020393;
		public static final int umeng_xp_ad_action_download_clicked=0x7f020394;
		public static final int umeng_xp_ad_action_download_selector=0x7f020395;
		public static final int umeng_xp_ad_action_open=0x7f020396;
		public static final int umeng_xp_ad_action_open_clicked=0x7f020397;
		public static final int umeng_xp_ad_action_open_selector=0x7f020398;
		public static final int umeng_xp_ad_action_phone=0x7f020399;
		public static final int umeng_xp_ad_action_phone_clicked=0x7f02039a;
		public static final int umeng_xp_ad_action_phone_selector=0x7f02039b;
		public static final int umeng_xp_back=0x7f02039c;
		public static final int umeng_xp_back_button=0x7f02039d;
		public static final int umeng_xp_back_button_normal=0x7f02039e;
		public static final int umeng_xp_back_button_selected=0x7f02039f;
		public static final int umeng_xp_back_click=0x7f0203a0;
		public static final int umeng_xp_banner_grey=0x7f0203a1;
		public static final int umeng_xp_btn_gradient_dark_grey=0x7f0203a2;
		public static final int umeng_xp_btn_gradient_grey=0x7f0203a3;
		public static final int umeng_xp_button_cancel=0x7f0203a4;
		public static final int umeng_xp_button_cancel_click=0x7f0203a5;
		public static final int umeng_xp_button_cancel_selector=0x7f0203a6;
		public static final int umeng_xp_button_download=0x7f0203a7;
		public static final int umeng_xp_button_download_click=0x7f0203a8;
		public static final int umeng_xp_button_download_selector=0x7f0203a9;
		public static final int umeng_xp_container_banner_background_selector=0x7f0203aa;
		public static final int umeng_xp_darkbg=0x7f0203ab;
		public static final int umeng_xp_detail=0x7f0203ac;
		public static final int umeng_xp_detail365=0x7f0203ad;
		public static final int umeng_xp_detail_bg=0x7f0203ae;
		public static final int umeng_xp_download_dialog_bg=0x7f0203af;
		public static final int umeng_xp_download_dialog_close=0x7f0203b0;
		public static final int umeng_xp_download_dialog_close_clicked=0x7f0203b1;
		public static final int umeng_xp_download_dialog_close_selector=0x7f0203b2;
		public static final int umeng_xp_download_gradient_grey=0x7f0203b3;
		public static final int umeng_xp_gradient_grey=0x7f0203b4;
		public static final int umeng_xp_gradient_grey1=0x7f0203b5;
		public static final int umeng_xp_gradient_grey2=0x7f0203b6;
		public static final int umeng_xp_greenbg_selector=0x7f0203b7;
		public static final int umeng_xp_handler_rc=0x7f0203b8;
		public static final int umeng_xp_highlight_banner_background_selector=0x7f0203b9;
		public static final int umeng_xp_highlight_banner_bg=0x7f0203ba;
		public static final int umeng_xp_highlight_footview_dashed_line=0x7f0203bb;
		public static final int umeng_xp_highlight_footview_loading=0x7f0203bc;
		public static final int umeng_xp_highlight_item_bg=0x7f0203bd;
		public static final int umeng_xp_highlight_item_bg_clicked=0x7f0203be;
		public static final int umeng_xp_highlight_item_bg_selector=0x7f0203bf;
		public static final int umeng_xp_horizontal_divider=0x7f0203c0;
		public static final int umeng_xp_icon_background=0x7f0203c1;
		public static final int umeng_xp_icon_background_clicked=0x7f0203c2;
		public static final int umeng_xp_icon_background_selector=0x7f0203c3;
		public static final int umeng_xp_kaijuan_bg=0x7f0203c4;

        public static final int umeng_xp_large_gallery_failed = 0x7f0203c5;

        public static final int umeng_xp_large_gallery_item_bg = 0x7f0203c6;

        public static final int umeng_xp_link_radius_shape = 0x7f0203c7;

        public static final int umeng_xp_list_item_text_selector = 0x7f0203c8;

        public static final int umeng_xp_loading = 0x7f0203c9;

        public static final int umeng_xp_loading_seek = 0x7f0203ca;

        public static final int umeng_xp_more_bottom = 0x7f0203cb;

        public static final int umeng_xp_more_top = 0x7f0203cc;

        public static final int umeng_xp_new_tip = 0x7f0203cd;

        public static final int umeng_xp_new_tip_bg = 0x7f0203ce;

        public static final int umeng_xp_new_tip_button = 0x7f0203cf;

        public static final int umeng_xp_normal_banner_background_selector = 0x7f0203d0;

        public static final int umeng_xp_point_normal = 0x7f0203d1;

        public static final int umeng_xp_point_selected = 0x7f0203d2;

        public static final int umeng_xp_progressbar = 0x7f0203d3;

        public static final int umeng_xp_radius_shape = 0x7f0203d4;

        public static final int umeng_xp_recommend_titile_bg = 0x7f0203d5;

        public static final int umeng_xp_recoright = 0x7f0203d6;

        public static final int umeng_xp_seek = 0x7f0203d7;

        public static final int umeng_xp_seek_bg = 0x7f0203d8;

        public static final int umeng_xp_selector_back = 0x7f0203d9;

        public static final int umeng_xp_selector_cancel = 0x7f0203da;

        public static final int umeng_xp_selector_download = 0x7f0203db;

        public static final int umeng_xp_shadow_bg = 0x7f0203dc;

        public static final int umeng_xp_shape_conner_blackish_green = 0x7f0203dd;

        public static final int umeng_xp_shape_conner_green = 0x7f0203de;

        public static final int umeng_xp_shape_gradient_blue = 0x7f0203df;

        public static final int umeng_xp_shape_gradient_blue_container = 0x7f0203e0;

        public static final int umeng_xp_shape_gradient_blue_v2 = 0x7f0203e1;

        public static final int umeng_xp_shape_gradient_gray_stroke = 0x7f0203e2;

        public static final int umeng_xp_shape_gradient_grey_0 = 0x7f0203e3;

        public static final int umeng_xp_shape_gradient_grey_1 = 0x7f0203e4;

        public static final int umeng_xp_shape_gradient_grey_2 = 0x7f0203e5;

        public static final int umeng_xp_shape_gradient_grey_3 = 0x7f0203e6;

        public static final int umeng_xp_shape_gradient_grey_4 = 0x7f0203e7;

        public static final int umeng_xp_shape_gradient_grey_5 = 0x7f0203e8;

        public static final int umeng_xp_shape_gradient_grey_7 = 0x7f0203e9;

        public static final int umeng_xp_shape_gradient_grey_list = 0x7f0203ea;

        public static final int umeng_xp_shape_grey = 0x7f0203eb;

        public static final int umeng_xp_standalone_bg = 0x7f0203ec;

        public static final int umeng_xp_strock_bg_1 = 0x7f0203ed;

        public static final int umeng_xp_vertical_divider = 0x7f0203ee;

        public static final int umeng_xp_x_button = 0x7f0203ef;

        public static final int umeng_xp_x_button_clicked = 0x7f0203f0;

        public static final int umeng_xp_x_button_selector = 0x7f0203f1;

        public static final int umeng_xp_zhanwei = 0x7f0203f2;

        public static final int webview_favorite_added = 0x7f0203f3;

        public static final int webview_favorite_disable = 0x7f0203f4;

        public static final int webview_favorite_normal = 0x7f0203f5;

        public static final int webview_favorite_pressed = 0x7f0203f6;

        public static final int webview_refresh_disable = 0x7f0203f7;

        public static final int webview_refresh_normal = 0x7f0203f8;

        public static final int webview_refresh_pressed = 0x7f0203f9;

        public static final int webview_tab_bg = 0x7f0203fa;

        public static final int wheel_bg = 0x7f0203fb;

        public static final int wheel_val = 0x7f0203fc;

        public static final int x = 0x7f0203fd;
    }
    public static final class dimen {

        public static final int action_bar_default_height = 0x7f0a009f;

        public static final int action_bar_icon_vertical_padding = 0x7f0a00a0;

        public static final int action_bar_stacked_max_height = 0x7f0a00b7;

        public static final int action_bar_stacked_tab_max_width = 0x7f0a00b8;

        public static final int action_bar_subtitle_bottom_margin = 0x7f0a00a4;

        public static final int action_bar_subtitle_text_size = 0x7f0a00a2;

        public static final int action_bar_subtitle_top_margin = 0x7f0a00a3;

        public static final int action_bar_title_text_size = 0x7f0a00a1;

        public static final int action_button_min_width = 0x7f0a00b6;

        public static final int activity_chooser_popup_min_width = 0x7f0a00ab;

        public static final int activity_horizontal_margin = 0x7f0a0000;

        public static final int activity_vertical_margin = 0x7f0a0031;

        public static final int alert_dialog_button_bar_height = 0x7f0a009e;

        public static final int alert_dialog_title_height = 0x7f0a009d;

        public static final int app_icon_size = 0x7f0a006d;

        public static final int banner_height = 0x7f0a0045;

        public static final int category_article_item_child_height = 0x7f0a005b;

        public static final int category_featured_height = 0x7f0a0046;

        public static final int category_normal_height = 0x7f0a0047;

        public static final int default_app_widget_padding_bottom = 0x7f0a00b5;

        public static final int default_app_widget_padding_left = 0x7f0a00b2;

        public static final int default_app_widget_padding_right = 0x7f0a00b4;

        public static final int default_app_widget_padding_top = 0x7f0a00b3;

        public static final int default_circle_indicator_radius = 0x7f0a002f;

        public static final int default_circle_indicator_stroke_width = 0x7f0a0030;

        public static final int default_gap = 0x7f0a00ac;

        public static final int dialog_fixed_height_major = 0x7f0a0093;

        public static final int dialog_fixed_height_minor = 0x7f0a0094;

        public static final int dialog_fixed_width_major = 0x7f0a0091;

        public static final int dialog_fixed_width_minor = 0x7f0a0092;

        public static final int dialog_min_width_major = 0x7f0a0090;

        public static final int dialog_min_width_minor = 0x7f0a009a;

        public static final int dimen_titlebar_height = 0x7f0a0048;

        public static final int dimen_titlebutton_width = 0x7f0a0049;

        public static final int divider_height = 0x7f0a0032;

        public static final int dropdownitem_icon_width = 0x7f0a00af;

        public static final int dropdownitem_text_padding_left = 0x7f0a00ad;

        public static final int dropdownitem_text_padding_right = 0x7f0a00ae;

        public static final int fastscroll_overlay_size = 0x7f0a0078;

        public static final int fastscroll_thumb_height = 0x7f0a007a;

        public static final int fastscroll_thumb_width = 0x7f0a0079;

        public static final int favo_title_text_di = 0x7f0a0069;

        public static final int favo_title_text_en_di = 0x7f0a006a;

        public static final int flow_button_height = 0x7f0a004b;

        public static final int fresh_activity_horizontal_margin = 0x7f0a002e;

        public static final int fresh_activity_vertical_margin = 0x7f0a0001;

        public static final int fresh_dlg_radius = 0x7f0a0018;

        public static final int fresh_mall_line = 0x7f0a002a;

        public static final int fresh_mall_spacing = 0x7f0a0029;

        public static final int fresh_mall_subject_height = 0x7f0a002d;

        public static final int fresh_mall_subject_padding_bottom = 0x7f0a002c;

        public static final int fresh_mall_subject_padding_top = 0x7f0a002b;

        public static final int fresh_navibar_height = 0x7f0a0002;

        public static final int fresh_navibar_left_btn_width = 0x7f0a0003;

        public static final int fresh_navibar_right_btn_width = 0x7f0a0004;

        public static final int fresh_navibar_title_text_size = 0x7f0a0005;

        public static final int fresh_padding_large = 0x7f0a000a;

        public static final int fresh_padding_medium = 0x7f0a0008;

        public static final int fresh_padding_medium2 = 0x7f0a0009;

        public static final int fresh_padding_min = 0x7f0a0006;

        public static final int fresh_padding_small = 0x7f0a0007;

        public static final int fresh_product_detail_button_text_di = 0x7f0a001f;

        public static final int fresh_product_detail_group_text_di = 0x7f0a0020;

        public static final int fresh_product_detail_item_text_di = 0x7f0a0021;

        public static final int fresh_product_detail_seller_equal_half = 0x7f0a0022;

        public static final int fresh_product_detail_seller_text_di = 0x7f0a0023;

        public static final int fresh_product_detail_space = 0x7f0a001d;

        public static final int fresh_product_detail_space_half = 0x7f0a001e;

        public static final int fresh_product_photo_height = 0x7f0a001b;

        public static final int fresh_product_photo_width = 0x7f0a001c;

        public static final int fresh_seprator_line_height = 0x7f0a0024;

        public static final int fresh_tab_height = 0x7f0a0016;

        public static final int fresh_tab_strip_height = 0x7f0a0017;

        public static final int fresh_textsize_10 = 0x7f0a000e;

        public static final int fresh_textsize_12 = 0x7f0a000f;

        public static final int fresh_textsize_14 = 0x7f0a0010;

        public static final int fresh_textsize_15 = 0x7f0a0011;

        public static final int fresh_textsize_16 = 0x7f0a0012;

        public static final int fresh_textsize_17 = 0x7f0a0013;

        public static final int fresh_textsize_18 = 0x7f0a0014;

        public static final int fresh_textsize_22 = 0x7f0a0015;

        public static final int fresh_textsize_8 = 0x7f0a000c;

        public static final int fresh_textsize_9 = 0x7f0a000d;

        public static final int fresh_textsize_medium = 0x7f0a0019;

        public static final int fresh_textsize_normal = 0x7f0a001a;

        public static final int fresh_toolbar_height = 0x7f0a000b;

        public static final int glowpadview_glow_radius = 0x7f0a0083;

        public static final int glowpadview_inner_radius = 0x7f0a0085;

        public static final int glowpadview_snap_margin = 0x7f0a0084;

        public static final int glowpadview_target_placement_radius = 0x7f0a0082;

        public static final int keyguard_lockscreen_clock_font_size = 0x7f0a00a5;

        public static final int keyguard_lockscreen_outerring_diameter = 0x7f0a0081;

        public static final int keyguard_lockscreen_pin_margin_left = 0x7f0a00aa;

        public static final int keyguard_lockscreen_status_line_clockfont_bottom_margin = 0x7f0a00a9;

        public static final int keyguard_lockscreen_status_line_clockfont_top_margin = 0x7f0a00a8;

        public static final int keyguard_lockscreen_status_line_font_right_margin = 0x7f0a00a7;

        public static final int keyguard_lockscreen_status_line_font_size = 0x7f0a00a6;

        public static final int mall_cate_height = 0x7f0a0039;

        public static final int mall_cate_margin = 0x7f0a003a;

        public static final int mall_comm_msg_desc_di = 0x7f0a003f;

        public static final int mall_comm_msg_icon_width = 0x7f0a003d;

        public static final int mall_comm_msg_new_di = 0x7f0a0040;

        public static final int mall_comm_msg_title_di = 0x7f0a003e;

        public static final int mall_product_category_cn_di = 0x7f0a003b;

        public static final int mall_product_category_en_di = 0x7f0a003c;

        public static final int mall_tab_title_di = 0x7f0a0038;

        public static final int min_xlarge_screen_width = 0x7f0a007b;

        public static final int more_product_content_di = 0x7f0a0056;

        public static final int more_product_content_height = 0x7f0a0053;

        public static final int more_product_height = 0x7f0a0052;

        public static final int more_product_space = 0x7f0a0054;

        public static final int more_product_space_half = 0x7f0a0055;

        public static final int navi_bar_height = 0x7f0a0033;

        public static final int navi_btn_padding = 0x7f0a0035;

        public static final int navi_btn_padding_half = 0x7f0a0036;

        public static final int navi_ct_title_di = 0x7f0a0034;

        public static final int navi_rt_category_di = 0x7f0a0037;

        public static final int navi_title_text_di = 0x7f0a005a;

        public static final int navigation_bar_height = 0x7f0a0070;

        public static final int navigation_bar_height_landscape = 0x7f0a0071;

        public static final int navigation_bar_width = 0x7f0a0072;

        public static final int network_error_text_di = 0x7f0a0058;

        public static final int network_error_text_height = 0x7f0a0059;

        public static final int notification_large_icon_height = 0x7f0a0028;

        public static final int notification_large_icon_width = 0x7f0a0027;

        public static final int notification_subtext_size = 0x7f0a00bb;

        public static final int notification_text_size = 0x7f0a00b9;

        public static final int notification_title_text_size = 0x7f0a00ba;

        public static final int padding_large = 0x7f0a0044;

        public static final int padding_medium = 0x7f0a0043;

        public static final int padding_min = 0x7f0a0041;

        public static final int padding_small = 0x7f0a0042;

        public static final int password_keyboard_horizontalGap = 0x7f0a007f;

        public static final int password_keyboard_key_height_alpha = 0x7f0a007c;

        public static final int password_keyboard_key_height_numeric = 0x7f0a007d;

        public static final int password_keyboard_spacebar_vertical_correction = 0x7f0a007e;

        public static final int password_keyboard_verticalGap = 0x7f0a0080;

        public static final int preference_breadcrumb_paddingLeft = 0x7f0a008d;

        public static final int preference_breadcrumb_paddingRight = 0x7f0a008e;

        public static final int preference_child_padding_side = 0x7f0a0099;

        public static final int preference_fragment_padding_bottom = 0x7f0a008b;

        public static final int preference_fragment_padding_side = 0x7f0a008c;

        public static final int preference_icon_minWidth = 0x7f0a008f;

        public static final int preference_item_padding_inner = 0x7f0a0098;

        public static final int preference_item_padding_side = 0x7f0a0097;

        public static final int preference_screen_bottom_margin = 0x7f0a0089;

        public static final int preference_screen_header_padding_side = 0x7f0a0096;

        public static final int preference_screen_header_vertical_padding = 0x7f0a0095;

        public static final int preference_screen_side_margin = 0x7f0a0086;

        public static final int preference_screen_side_margin_negative = 0x7f0a0087;

        public static final int preference_screen_top_margin = 0x7f0a0088;

        public static final int preference_widget_width = 0x7f0a008a;

        public static final int product_detail_button_text_di = 0x7f0a0064;

        public static final int product_detail_group_text_di = 0x7f0a0065;

        public static final int product_detail_item_text_di = 0x7f0a0066;

        public static final int product_detail_seller_equal_half = 0x7f0a0067;

        public static final int product_detail_seller_text_di = 0x7f0a0068;

        public static final int product_detail_space = 0x7f0a0062;

        public static final int product_detail_space_half = 0x7f0a0063;

        public static final int product_photo_width = 0x7f0a0061;

        public static final int product_sale_di = 0x7f0a0057;

        public static final int search_child_title_size = 0x7f0a005e;

        public static final int search_group_height = 0x7f0a005c;

        public static final int search_group_title_size = 0x7f0a005d;

        public static final int search_speech_item_height = 0x7f0a005f;

        public static final int search_speech_item_text_di = 0x7f0a0060;

        public static final int search_view_preferred_width = 0x7f0a009c;

        public static final int search_view_text_min_width = 0x7f0a009b;

        public static final int seprator_line_height = 0x7f0a0051;

        public static final int setting_cell_text_di = 0x7f0a0026;

        public static final int setting_section_text_di = 0x7f0a0025;

        public static final int status_bar_content_number_size = 0x7f0a0074;

        public static final int status_bar_edge_ignore = 0x7f0a0077;

        public static final int status_bar_height = 0x7f0a006f;

        public static final int status_bar_icon_size = 0x7f0a0073;

        public static final int system_bar_height = 0x7f0a0075;

        public static final int system_bar_icon_size = 0x7f0a0076;

        public static final int textsize_category_featured = 0x7f0a004c;

        public static final int textsize_medium = 0x7f0a004d;

        public static final int textsize_normal = 0x7f0a004e;

        public static final int textview_error_popup_default_width = 0x7f0a00b0;

        public static final int thumb_height_product = 0x7f0a0050;

        public static final int thumb_width_product = 0x7f0a004f;

        public static final int thumbnail_height = 0x7f0a006c;

        public static final int thumbnail_width = 0x7f0a006b;

        public static final int toast_y_offset = 0x7f0a006e;

        public static final int toolbar_height = 0x7f0a004a;

        public static final int topfun_banner_height = 0x7f0a00bf;

        public static final int topfun_category_article_item_child_height = 0x7f0a00c2;

        public static final int topfun_category_featured_height = 0x7f0a00c0;

        public static final int topfun_category_normal_height = 0x7f0a00c1;

        public static final int topfun_padding_large = 0x7f0a00be;

        public static final int topfun_padding_medium = 0x7f0a00bd;

        public static final int topfun_padding_small = 0x7f0a00bc;

        public static final int volume_panel_top = 0x7f0a00b1;
    }
	public static final class anim {
		public static final int alpha_in = 0x7f040000;
		public static final int alpha_out = 0x7f040001;
		public static final int anim_controller_gesture_show = 0x7f040002;
		public static final int anim_controller_normal_alpha = 0x7f040003;
		public static final int anim_show_alpha = 0x7f040004;
		public static final int avatar_animation = 0x7f040005;
		public static final int avatar_animation_out = 0x7f040006;
		public static final int avatar_animation_right_in = 0x7f040007;
		public static final int avatar_animation_right_out = 0x7f040008;
		public static final int bottle_rotate = 0x7f040009;
		public static final int faded_in = 0x7f04000a;
		public static final int faded_out = 0x7f04000b;
		public static final int fadedin_to_left_up = 0x7f04000c;
		public static final int fadedin_to_right_up = 0x7f04000d;
		public static final int fadedout_to_left_down = 0x7f04000e;
		public static final int fadedout_to_right_down = 0x7f04000f;
		public static final int fast_faded_in = 0x7f040010;
		public static final int fast_faded_out = 0x7f040011;
		public static final int fire_animate = 0x7f040012;
		public static final int fresh_alpha_in = 0x7f040013;
		public static final int fresh_alpha_out = 0x7f040014;
		public static final int fresh_anim_controller_left_in = 0x7f040015;
		public static final int fresh_anim_controller_right_in = 0x7f040016;
		public static final int fresh_anim_likes = 0x7f040017;
		public static final int fresh_anim_unlikes = 0x7f040018;
		public static final int fresh_bottom_in = 0x7f040019;
		public static final int fresh_bottom_out = 0x7f04001a;
		public static final int fresh_gesture_left_in = 0x7f04001b;
		public static final int fresh_gesture_right_in = 0x7f04001c;
		public static final int fresh_hold = 0x7f04001d;
		public static final int fresh_loading_fish_left_down = 0x7f04001e;
		public static final int fresh_loading_fish_left_up = 0x7f04001f;
		public static final int fresh_loading_fish_right_down = 0x7f040020;
		public static final int fresh_loading_fish_right_up = 0x7f040021;
		public static final int fresh_loading_left2right = 0x7f040022;
		public static final int fresh_loading_right2left = 0x7f040023;
		public static final int fresh_right_in = 0x7f040024;
		public static final int fresh_right_out = 0x7f040025;
		public static final int fresh_scale_alpha_in = 0x7f040026;
		public static final int fresh_scale_alpha_out = 0x7f040027;
		public static final int fresh_show_alpha = 0x7f040028;
		public static final int fresh_top_out = 0x7f040029;
		public static final int geleftin = 0x7f04002a;
		public static final int geleftout = 0x7f04002b;
		public static final int gespacein = 0x7f04002c;
		public static final int gespaceout = 0x7f04002d;
		public static final int gesture_point = 0x7f04002e;
		public static final int geupin = 0x7f04002f;
		public static final int geupout = 0x7f040030;
		public static final int layout_logo_show = 0x7f040031;
		public static final int loading = 0x7f040032;
		public static final int push_down_in = 0x7f040033;
		public static final int push_down_out = 0x7f040034;
		public static final int push_empty_out = 0x7f040035;
		public static final int push_up_in = 0x7f040036;
		public static final int push_up_out = 0x7f040037;
		public static final int rb_1 = 0x7f040038;
		public static final int rb_2 = 0x7f040039;
		public static final int rb_3 = 0x7f04003a;
		public static final int rb_4 = 0x7f04003b;
		public static final int rb_5 = 0x7f04003c;
		public static final int right_left = 0x7f04003d;
		public static final int scale_anim = 0x7f04003e;
		public static final int shake_line_fade_in_out = 0x7f04003f;
		public static final int shake_report_dlg_translate_in = 0x7f040040;
		public static final int shake_report_dlg_translate_out = 0x7f040041;
		public static final int slide_in_from_bottom = 0x7f040042;
		public static final int slide_in_from_top = 0x7f040043;
		public static final int slide_left_in = 0x7f040044;
		public static final int slide_left_out = 0x7f040045;
		public static final int slide_out_to_bottom = 0x7f040046;
		public static final int slide_out_to_top = 0x7f040047;
		public static final int slide_right_in = 0x7f040048;
		public static final int slide_right_out = 0x7f040049;
		public static final int sns_faded_in = 0x7f04004a;
		public static final int sns_faded_out = 0x7f04004b;
		public static final int title_translate_down = 0x7f04004c;
		public static final int title_translate_up = 0x7f04004d;
		public static final int topfun_anim_controller_like_gesture_show = 0x7f04004e;
		public static final int topfun_anim_controller_normal_alpha = 0x7f04004f;
		public static final int topfun_anim_show_alpha = 0x7f040050;
		public static final int topfun_like_gesture_point = 0x7f040051;
		public static final int topfun_push_down_in = 0x7f040052;
		public static final int topfun_xmpp_flush = 0x7f040053;
		public static final int translate_down = 0x7f040054;
		public static final int translate_left = 0x7f040055;
		public static final int translate_map = 0x7f040056;
		public static final int translate_right = 0x7f040057;
		public static final int translate_up = 0x7f040058;
		public static final int umeng_fb_slide_in_from_left = 0x7f040059;
		public static final int umeng_fb_slide_in_from_right = 0x7f04005a;
		public static final int umeng_fb_slide_out_from_left = 0x7f04005b;
		public static final int umeng_fb_slide_out_from_right = 0x7f04005c;
		public static final int umeng_xp_fade_in = 0x7f04005d;
		public static final int umeng_xp_fade_out = 0x7f04005e;
		public static final int umeng_xp_large_gallery_in = 0x7f04005f;
		public static final int umeng_xp_progressbar = 0x7f040060;
		public static final int umeng_xp_push_down_out = 0x7f040061;
		public static final int umeng_xp_push_up_in = 0x7f040062;
		public static final int umeng_xp_push_up_out = 0x7f040063;
		public static final int umeng_xp_slide_in_from_bottom = 0x7f040064;
		public static final int umeng_xp_slide_in_from_left = 0x7f040065;
		public static final int umeng_xp_slide_in_from_right = 0x7f040066;
		public static final int umeng_xp_slide_in_from_top = 0x7f040067;
		public static final int umeng_xp_slide_out_from_bottom = 0x7f040068;
		public static final int umeng_xp_slide_out_from_left = 0x7f040069;
		public static final int umeng_xp_slide_out_from_right = 0x7f04006a;
		public static final int umeng_xp_slide_out_from_top = 0x7f04006b;
		public static final int umeng_xp_zoom_in = 0x7f04006c;
		public static final int umeng_xp_zoom_out = 0x7f04006d;
		public static final int voip_alpha_in = 0x7f04006e;
		public static final int voip_alpha_out = 0x7f04006f;
		public static final int whats_new_fade = 0x7f040070;
    }
	public static final class array {
		public static final int fresh_account_feature_contents = 0x7f0b0010;
		public static final int fresh_bank_data = 0x7f0b0000;
		public static final int fresh_bank_data_agriculture = 0x7f0b0004;
		public static final int fresh_bank_data_build = 0x7f0b0003;
		public static final int fresh_bank_data_business = 0x7f0b0001;
		public static final int fresh_bank_data_post = 0x7f0b0005;
		public static final int fresh_bank_data_traffic = 0x7f0b0002;
		public static final int fresh_commu_categorys = 0x7f0b000a;
		public static final int fresh_commu_item_report_reasons = 0x7f0b000d;
		public static final int fresh_commu_menu_contents = 0x7f0b000c;
		public static final int fresh_commu_menu_icons = 0x7f0b000b;
		public static final int fresh_commu_my_notes_tabs = 0x7f0b000f;
		public static final int fresh_commu_my_secret_tabs = 0x7f0b000e;
		public static final int fresh_favo_tabs = 0x7f0b0012;
		public static final int fresh_gold_moneys = 0x7f0b0009;
		public static final int fresh_info_gender = 0x7f0b0007;
		public static final int fresh_setting_cell = 0x7f0b0006;
		public static final int fresh_topics_nav_titles = 0x7f0b0008;
		public static final int fresh_user_avatars = 0x7f0b0011;
		public static final int order_detail_groups = 0x7f0b0013;
		public static final int star_actions = 0x7f0b0016;
		public static final int star_data_list = 0x7f0b0015;
		public static final int star_list = 0x7f0b0014;
    }
	public static final class attr {
		public static final int SwipeBackLayoutStyle = 0x7f010014;
		public static final int aspect = 0x7f01000e;
		public static final int border_color = 0x7f01000d;
		public static final int border_thickness = 0x7f01000c;
		public static final int centered = 0x7f010028;
		public static final int edge_flag = 0x7f010010;
		public static final int edge_size = 0x7f01000f;
		public static final int fillColor = 0x7f010029;
		public static final int pageColor = 0x7f01002a;
		public static final int pstsDividerColor = 0x7f010003;
		public static final int pstsDividerPadding = 0x7f010006;
		public static final int pstsIndicatorColor = 0x7f010000;
		public static final int pstsIndicatorHeight = 0x7f010004;
		public static final int pstsScrollOffset = 0x7f010008;
		public static final int pstsShouldExpand = 0x7f01000a;
		public static final int pstsTabBackground = 0x7f010009;
		public static final int pstsTabPaddingLeftRight = 0x7f010007;
		public static final int pstsTabSelectedTextColor = 0x7f010001;
		public static final int pstsTextAllCaps = 0x7f01000b;
		public static final int pstsUnderlineColor = 0x7f010002;
		public static final int pstsUnderlineHeight = 0x7f010005;
		public static final int ptrAdapterViewBackground = 0x7f010025;
		public static final int ptrAnimationStyle = 0x7f010021;
		public static final int ptrDrawable = 0x7f01001b;
		public static final int ptrDrawableBottom = 0x7f010027;
		public static final int ptrDrawableEnd = 0x7f01001d;
		public static final int ptrDrawableStart = 0x7f01001c;
		public static final int ptrDrawableTop = 0x7f010026;
		public static final int ptrHeaderBackground = 0x7f010016;
		public static final int ptrHeaderSubTextColor = 0x7f010018;
		public static final int ptrHeaderTextAppearance = 0x7f01001f;
		public static final int ptrHeaderTextColor = 0x7f010017;
		public static final int ptrListViewExtrasEnabled = 0x7f010023;
		public static final int ptrMode = 0x7f010019;
		public static final int ptrOverScroll = 0x7f01001e;
		public static final int ptrRefreshableViewBackground = 0x7f010015;
		public static final int ptrRotateDrawableWhilePulling = 0x7f010024;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010022;
		public static final int ptrShowIndicator = 0x7f01001a;
		public static final int ptrSubHeaderTextAppearance = 0x7f010020;
		public static final int radius = 0x7f01002b;
		public static final int shadow_bottom = 0x7f010013;
		public static final int shadow_left = 0x7f010011;
		public static final int shadow_right = 0x7f010012;
		public static final int snap = 0x7f01002c;
		public static final int strokeColor = 0x7f01002d;
		public static final int strokeWidth = 0x7f01002e;
    }
	public static final class bool {
		public static final int cl_05907f92fc8483051b1c2aba7d2a12c3 = 0x7f090000;
		public static final int cl_06aaaa66133a21adcd8e726e953ac6a4 = 0x7f09000a;
		public static final int cl_0d8a524eb4b6da93038a0ab3b2911a67 = 0x7f090015;
		public static final int cl_0e4b0fbbb7db584b55172b763aa107f9 = 0x7f09000f;
		public static final int cl_16a8782ab38a914451ff51327be0377f = 0x7f09001b;
		public static final int cl_2ed39eb888d62e711a5a2225a91f4731 = 0x7f09001e;
		public static final int cl_3062649516db336e1296d0017f2f8ae4 = 0x7f09001a;
		public static final int cl_312ba5065445a809949785b310a5b974 = 0x7f090014;
		public static final int cl_39ac01185e5f189fa45e138cfd5c0e4b = 0x7f090018;
		public static final int cl_4a2ce4b25a4e5bfd27005fe68cd5acae = 0x7f090003;
		public static final int cl_54d046fc266f36be76f0f9799ad11861 = 0x7f090008;
		public static final int cl_70c02c9facfab62f7c28547c602fe523 = 0x7f090011;
		public static final int cl_751b8f95d1c9c29929073b13a375c5a5 = 0x7f09000e;
		public static final int cl_79ad43533174787ecf1ca407077d14ff = 0x7f090012;
		public static final int cl_7ab283623b07baae3c24f812e0216510 = 0x7f090001;
		public static final int cl_87917e01b7fe2f73ff3bd54213121ab8 = 0x7f09000b;
		public static final int cl_898924eba91b9b24434dfd529f305037 = 0x7f09000d;
		public static final int cl_992aa02becc5bf4b01721e4823e08b20 = 0x7f090006;
		public static final int cl_9c1989336f82b3042d3f66f742263952 = 0x7f090002;
		public static final int cl_a5f2b2db72fb0fbf4c7a7af4b34b0c30 = 0x7f09001f;
		public static final int cl_a652bd168413bc9f53e78cddbfb6cebf = 0x7f090010;
		public static final int cl_ab123aafadbc1a94d8090c07e6ffa507 = 0x7f090019;
		public static final int cl_b393671b4156d360110f331b8880269e = 0x7f090017;
		public static final int cl_bcae02d5f8eac1233e55e9b11c007eba = 0x7f090013;
		public static final int cl_c1bff41193cc33ca005562b19f378c82 = 0x7f090005;
		public static final int cl_cb0d51458803282d0b8254b254d1578f = 0x7f090004;
		public static final int cl_cc1c4b62dffc307c1f23d57ba91389d0 = 0x7f090007;
		public static final int cl_d981d882189da914640b5b328fdd7bc5 = 0x7f09000c;
		public static final int cl_dc8ab08aefec818f582cec5fb66fb66e = 0x7f090016;
		public static final int cl_ed177da1f90d9d90a78ae46ccd2b6ed2 = 0x7f090009;
		public static final int default_circle_indicator_centered = 0x7f09001d;
		public static final int default_circle_indicator_snap = 0x7f09001c;
    }
	public static final class color {
		public static final int TextColorBlack = 0x7f060000;
		public static final int TextColorGray = 0x7f060002;
		public static final int TextColorWhite = 0x7f060001;
		public static final int ToastBgColor = 0x7f060003;
		public static final int about_text_color = 0x7f0600ae;
		public static final int area_blue = 0x7f0600b0;
		public static final int area_red = 0x7f0600b1;
		public static final int banner_text_bg = 0x7f06008b;
		public static final int bgColor = 0x7f060008;
		public static final int btnColor = 0x7f060004;
		public static final int color_black = 0x7f060094;
		public static final int color_blue = 0x7f060097;
		public static final int color_border = 0x7f060099;
		public static final int color_dark_gray = 0x7f060095;
		public static final int color_light_gray = 0x7f060096;
		public static final int color_white = 0x7f060098;
		public static final int default_circle_indicator_fill_color = 0x7f060071;
		public static final int default_circle_indicator_page_color = 0x7f060072;
		public static final int default_circle_indicator_stroke_color = 0x7f060073;
		public static final int dialog_tiltle_blue = 0x7f06000e;
		public static final int downLoadBackFocus = 0x7f06000c;
		public static final int downLoadBackNomal = 0x7f06000b;
		public static final int downLoadBackPressed = 0x7f06000d;
		public static final int downLoadTextNomal = 0x7f060009;
		public static final int downLoadTextPressed = 0x7f06000a;
		public static final int favo_tab_title_default_color = 0x7f0600a9;
		public static final int favo_tab_title_tint_color = 0x7f0600a8;
		public static final int fresh_about_text_color = 0x7f060055;
		public static final int fresh_area_blue = 0x7f06005f;
		public static final int fresh_area_red = 0x7f060060;
		public static final int fresh_background_tab_h_line = 0x7f060038;
		public static final int fresh_background_tab_pressed = 0x7f060037;
		public static final int fresh_background_tab_text_n = 0x7f060039;
		public static final int fresh_background_tab_text_p = 0x7f06003a;
		public static final int fresh_background_tab_v_line = 0x7f06003b;
		public static final int fresh_bg_color = 0x7f06000f;
		public static final int fresh_cart_plus_minus_bg = 0x7f06006b;
		public static final int fresh_cart_plus_minus_text = 0x7f06006c;
		public static final int fresh_chat_bg = 0x7f06006e;
		public static final int fresh_color_address_bg = 0x7f060046;
		public static final int fresh_color_address_text_color = 0x7f060047;
		public static final int fresh_color_bg = 0x7f060035;
		public static final int fresh_color_black = 0x7f060011;
		public static final int fresh_color_black_light = 0x7f060017;
		public static final int fresh_color_blue = 0x7f060014;
		public static final int fresh_color_blue_btn_nm = 0x7f060041;
		public static final int fresh_color_blue_btn_press = 0x7f060042;
		public static final int fresh_color_border = 0x7f060016;
		public static final int fresh_color_btn_addcart_d = 0x7f06001d;
		public static final int fresh_color_btn_addcart_n = 0x7f06001b;
		public static final int fresh_color_btn_addcart_p = 0x7f06001c;
		public static final int fresh_color_btn_blue_n = 0x7f060021;
		public static final int fresh_color_btn_blue_p = 0x7f060022;
		public static final int fresh_color_btn_buynow_d = 0x7f060020;
		public static final int fresh_color_btn_buynow_n = 0x7f06001e;
		public static final int fresh_color_btn_buynow_p = 0x7f06001f;
		public static final int fresh_color_commu_border = 0x7f060033;
		public static final int fresh_color_commu_btn_n = 0x7f060030;
		public static final int fresh_color_commu_btn_p = 0x7f060031;
		public static final int fresh_color_commu_icon_text = 0x7f06002c;
		public static final int fresh_color_commu_inner = 0x7f060034;
		public static final int fresh_color_commu_level = 0x7f06002d;
		public static final int fresh_color_commu_line = 0x7f060032;
		public static final int fresh_color_commu_menu_p = 0x7f06002a;
		public static final int fresh_color_commu_text = 0x7f06002f;
		public static final int fresh_color_commu_time = 0x7f06002e;
		public static final int fresh_color_commu_user = 0x7f06002b;
		public static final int fresh_color_dark_gray = 0x7f060012;
		public static final int fresh_color_green = 0x7f06004d;
		public static final int fresh_color_green_d = 0x7f06004f;
		public static final int fresh_color_green_p = 0x7f06004e;
		public static final int fresh_color_light_card_bg = 0x7f06004b;
		public static final int fresh_color_light_gray = 0x7f060013;
		public static final int fresh_color_light_line = 0x7f060048;
		public static final int fresh_color_light_line2 = 0x7f060049;
		public static final int fresh_color_light_line3 = 0x7f06004a;
		public static final int fresh_color_line = 0x7f060036;
		public static final int fresh_color_navi_bg = 0x7f060019;
		public static final int fresh_color_navi_bg_p = 0x7f06001a;
		public static final int fresh_color_orange = 0x7f060050;
		public static final int fresh_color_orange_n = 0x7f060026;
		public static final int fresh_color_orange_p = 0x7f060027;
		public static final int fresh_color_red_btn_disabled = 0x7f06003e;
		public static final int fresh_color_red_btn_nm = 0x7f06003f;
		public static final int fresh_color_red_btn_press = 0x7f060040;
		public static final int fresh_color_red_nm = 0x7f06003c;
		public static final int fresh_color_red_press = 0x7f06003d;
		public static final int fresh_color_report_line = 0x7f060025;
		public static final int fresh_color_report_n = 0x7f060023;
		public static final int fresh_color_report_p = 0x7f060024;
		public static final int fresh_color_tab_color = 0x7f060028;
		public static final int fresh_color_text_color = 0x7f060029;
		public static final int fresh_color_text_dark = 0x7f060044;
		public static final int fresh_color_text_darker = 0x7f060045;
		public static final int fresh_color_text_light_dark = 0x7f06004c;
		public static final int fresh_color_weibo_blue = 0x7f060043;
		public static final int fresh_color_white = 0x7f060015;
		public static final int fresh_coupon_bg_color_1 = 0x7f060051;
		public static final int fresh_coupon_bg_color_2 = 0x7f060052;
		public static final int fresh_coupon_bg_color_3 = 0x7f060053;
		public static final int fresh_coupon_bg_color_4 = 0x7f060054;
		public static final int fresh_face_grid_background = 0x7f060056;
		public static final int fresh_gray = 0x7f060070;
		public static final int fresh_navibar_title_color = 0x7f060010;
		public static final int fresh_pay_log_paystatus_tobesure = 0x7f06006f;
		public static final int fresh_product_detail_gray_color = 0x7f06005a;
		public static final int fresh_product_detail_group_color = 0x7f06005e;
		public static final int fresh_product_detail_item_text_color = 0x7f06005d;
		public static final int fresh_product_detail_line_color = 0x7f060058;
		public static final int fresh_product_detail_num_color = 0x7f060057;
		public static final int fresh_product_label_bg_color = 0x7f06005c;
		public static final int fresh_product_more_content_color = 0x7f060059;
		public static final int fresh_product_tag_color = 0x7f06005b;
		public static final int fresh_setting_cell_color = 0x7f060063;
		public static final int fresh_setting_cell_text_color = 0x7f060064;
		public static final int fresh_setting_section_color = 0x7f060061;
		public static final int fresh_setting_section_text_color = 0x7f060062;
		public static final int fresh_transparent = 0x7f060018;
		public static final int fresh_user_item_n = 0x7f060069;
		public static final int fresh_user_item_p = 0x7f06006a;
		public static final int fresh_user_list_n = 0x7f060067;
		public static final int fresh_user_list_p = 0x7f060068;
		public static final int fresh_user_privacy_line = 0x7f06006d;
		public static final int fresh_user_registe_n = 0x7f060065;
		public static final int fresh_user_registe_p = 0x7f060066;
		public static final int light_blue = 0x7f06008d;
		public static final int mall_cate_czxf_color = 0x7f060083;
		public static final int mall_cate_gcdq_color = 0x7f060080;
		public static final int mall_cate_gdqq_color = 0x7f060082;
		public static final int mall_cate_ldcj_color = 0x7f060081;
		public static final int mall_cate_man_color = 0x7f06007e;
		public static final int mall_cate_rczb_color = 0x7f06007d;
		public static final int mall_cate_woman_color = 0x7f06007f;
		public static final int mall_comm_msg_desc_color = 0x7f060086;
		public static final int mall_comm_msg_new_color = 0x7f060087;
		public static final int mall_comm_msg_private_color = 0x7f06008a;
		public static final int mall_comm_msg_public_color = 0x7f060088;
		public static final int mall_comm_msg_system_color = 0x7f060089;
		public static final int mall_comm_msg_title_color = 0x7f060085;
		public static final int mall_product_category_item_color = 0x7f060084;
		public static final int mall_tab_bg_color = 0x7f06007b;
		public static final int mall_tab_indicator_color = 0x7f06007c;
		public static final int mall_tab_title_psd_color = 0x7f06007a;
		public static final int navi_btn_bg_color = 0x7f060078;
		public static final int navi_ct_title_color = 0x7f060077;
		public static final int navi_rt_category_color = 0x7f060079;
		public static final int orders_item_line_color = 0x7f0600ad;
		public static final int page_color_active = 0x7f060093;
		public static final int page_color_inactive = 0x7f060092;
		public static final int pink_dark_text = 0x7f060090;
		public static final int pink_text_deep = 0x7f06008f;
		public static final int pink_text_deep_dark = 0x7f060091;
		public static final int product_detail_button_text_color = 0x7f0600a0;
		public static final int product_detail_gray_color = 0x7f0600ab;
		public static final int product_detail_group_color = 0x7f0600a1;
		public static final int product_detail_group_text_color = 0x7f0600a2;
		public static final int product_detail_item_text_color = 0x7f0600a3;
		public static final int product_detail_line_color = 0x7f0600ac;
		public static final int product_detail_num_color = 0x7f0600aa;
		public static final int product_detail_photo_button_color = 0x7f0600a5;
		public static final int product_detail_rate_higher_color = 0x7f0600a6;
		public static final int product_detail_rate_lower_color = 0x7f0600a7;
		public static final int product_detail_seller_bg_color = 0x7f0600a4;
		public static final int product_more_content_color = 0x7f06009a;
		public static final int product_more_text_color = 0x7f06009b;
		public static final int rcd_alert_color = 0x7f0600af;
		public static final int red = 0x7f06008e;
		public static final int secondbtntextColor = 0x7f060006;
		public static final int selected_text = 0x7f060076;
		public static final int setting_cell_color = 0x7f06009e;
		public static final int setting_cell_text_color = 0x7f06009f;
		public static final int setting_section_color = 0x7f06009c;
		public static final int setting_section_text_color = 0x7f06009d;
		public static final int textColorforCheckBox = 0x7f060007;
		public static final int textColorforItemTitle = 0x7f060005;
		public static final int transparent = 0x7f06008c;
		public static final int umeng_fb_color_btn_normal = 0x7f060075;
		public static final int umeng_fb_color_btn_pressed = 0x7f060074;
    }
}
