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

    }
}
