package com.dravotra.compass;

/**
 * 生成静态类，包含项目中各种资源的id信息
 */
public final class R {

    public static final class drawable {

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
}
