/*
 * Collects the app's shared constants in one interface, so every field is implicitly public static
 * final and every nested type implicitly public static; classes read them as CommonDefine.X or by
 * implementing the interface. It holds three annotations for marking persisted beans, their
 * columns and listener callbacks, plus small enums for password entry, coupon conditions and
 * purchase filters. The rest are names that two sides must agree on: preference file and key
 * names, Intent action and extra keys, request parameter and header names, server path templates
 * with %1$s placeholders, and event name strings. No field holds state that changes at run time,
 * so the only risk in editing is a changed string no longer matching its counterpart.
 */
package com.dravotra.sft.fresh.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 公共定义
 */
public interface CommonDefine {
    /**
     * Kept at run time and allowed only on types, so code can read the table name by reflection,
     * e.g. Class.getAnnotation(Persistent.class).table(). table() has no default, so every use
     * must supply it.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    /** 用于生成数据库相关代码的注解 */
    public @interface Persistent {
        /**
         * 该JAVAbean类对应的表名称
         *
         * @return 对应的数据库表名
         */
        String table();
    }

    /**
     * Kept at run time and allowed only on fields, so a generator or mapper can walk a Persistent
     * class's declared fields and read each column name and type. Both elements lack defaults and
     * must be given on every annotated field.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    /** 对应Persistent注解，用于描述字段信息的注解 */
    public @interface Property {
        /**
         * 实际存储在数据库的列名
         *
         * @return 数据库列名
         */
        String column();

        /**
         * 该字段对应的数据库列类型，含参数
         *
         * @return 数据库列类型
         */
        String type();
    }

    /**
     * SOURCE retention means the compiler drops this annotation, so it is absent from class files.
     * Only an annotation processor running during compilation can see it, and reflection at run
     * time finds nothing.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD})
    /** 用于标明生成的监听器对应的事件回调方法名称，在某个事件类中使用，主要用于对于特定事件回调的分发对应 */
    public @interface MethodOfListener {
        /** 对应的监听器类型 */
        Class<?> name();
    }

    /**
     * 密码输入类型
     */
    enum PwdInputType {
        SET_PWD,
        RESET_PWD,
        LOAD_PWD
    }

    enum PwdInputStatus {
        ENTER_NEW,
        CONFIRM_OLD,
        CONFIRM_NEW
    }

    /**
     * The trailing comments give each condition's meaning. Comparisons should use the enum
     * constants, not their names, since a renamed constant changes name() and valueOf() results.
     */
    enum CouponCondition {
        ONLY, //指定商品分类
        EXCEPT, //除指定商品分类
        INCLUDE, //指定商品
        EXCEED // 达到金额
    }

    /**
     * Each constant carries the exact string it stands for in nativeString. Here that string
     * equals name(), e.g. comments.nativeString is "comments", so passing it on is the same as
     * passing name().
     */
    enum PurchaseFilter {
        all("all"),
        comments("comments");

        /**
         * Enum constructors are implicitly private, so the two constants above are the only
         * instances.
         */
        PurchaseFilter(String name) {
            nativeString = name;
        }

        /**
         * Public and final, so callers read it directly and it cannot change after construction.
         */
        public final String nativeString;
    }


    /**
     * The KEY_ string is a key name, and the two VALUE_ strings below are distinct values that go
     * with it. A reader must compare against these same constants to tell the two cases apart.
     */
    final String KEY_PULSECONN_SERV_TYPE = "pulseconn_serv_type";
    final String VALUE_RTC_PULSE = "rtc_pulse";
    final String VALUE_NETCONN_STAT_CHG = "net_conn_state_chg";
    //--------------------------------------------------------------------------

    /** SharedPreferences文件名称 */
    String APP_PREF_FILE = "asconf";
    /**
     * Android opens a SharedPreferences file by this name, so renaming either file constant leaves
     * the values already stored under the old name unread.
     */
    String APP_PREF_FILE_CACHE = "fresh_cache";

    final static int MD5_FLAG = 16757893; /* 用于密码等hash获取与密文生成 */
    final static String CACHE_DIR = "sqsx";
    final static String DATA_CACHE_DIR = "data";
    final static String APP_ID = "8";
    final static String APP_CAPTIAL_UNION = "xqzr";
    int ENCRYPT_ID_LENGTH = 32; /* 数据库加密主键长度 */

    /** SharedPreferences保存属性名称 */
    String PREF_KEY_APPINFO_SYNCED = "appinfo_synced";
    /**
     * These strings are the stored keys, not labels. Changing a value makes data already saved
     * under the old key unreachable, and two constants sharing a value would overwrite each other.
     */
    String PREF_KEY_APP_NOT_FIRST_START = "app_not_first_start";
    String PREF_KEY_APP_NOT_FIRST_SEND_APPINFO = "app_not_first_send_appinfo";
    String PREF_KEY_APP_FIRST_LOAD_DATE = "app_first_load_date";
    String PREF_KEY_DEVICE_REGISTER_DATE = "device_register_date";
    String PREF_KEY_DEVICE_UPLOADED = "device_uploaded";
    String PREF_KEY_USER_NICK = "user_nick";
    String PREF_KEY_COPY_ADDRESS = "copy_address";
    String PREF_KEY_USER_PWD = "user_pwd";
    String PREF_KEY_NEED_USER_PWD = "need_user_pwd";
    String PREF_KEY_XMPP_CS_USER = "xmpp_cs_user";
    String PREF_KEY_HAS_UNREAD_MSG = "has_unread_msg";
    String PREF_KEY_PERIODIC_CONN_HOUR_OF_DAY = "periodic_conn_hour_of_day";
    String PREF_KEY_PERIODIC_CONN_MIN_OF_HOUR = "periodic_conn_min_of_hour";
    String PREF_KEY_IS_APP_RUNNING = "is_app_running";
    String PREF_KEY_MEMBER = "com.dravotra.topfun.member";
    String PREF_KEY_SHAKE = "shake";
    String PREF_KEY_LAST_GET_ADV_DATE = "last_get_adv_date";
    String PREF_KEY_CART_LIST = "cart_list";
    String PREF_KEY_COUPON_LIST = "coupon_list";
    String PREF_KEY_HAS_GET = "banners_coupons_has_get";
    String PREF_KEY_IS_LOCK_CHECKED = "is_lock_checked";
    String PREF_KEY_LASTEST_PULSE_FAILED = "lastest_pulse_failed";
    String PREF_KEY_LASTEST_PULSE_FAILED_TIMESTAMP = "lastest_pulse_failed_timestamp";
    String PREF_KEY_LAST_NOTIFICATION_DATE = "last_notification_date";
    String PREF_KEY_LAST_NOTIFY_MESSAGE = "latest_notify_message";
    String PREF_KEY_SHOW_DEL_MSG = "delete_msg";

    /**
     * Values begin with cache_datas_, which keeps them apart from the other keys if they are
     * written to the same file.
     */
    String PREF_KEY_CACHE_HISTORY_TAG = "cache_datas_search_history";
    String PREF_KEY_CACHE_HOT_TAG = "cache_datas_hot_tags";
    String PREF_KEY_CACHE_BUYER_MSG = "cache_datas_buyer_msg";
    String PREF_KEY_EULA_CONFIRMED = "eula_confirmed";

    String PREF_KEY_UMENG_ONLINE_PARAM_ORDER_PHONE_NUMBER = "umeng_online_param_order_phone_number";
    String PREF_KEY_UMENG_ONLINE_PARAM_MARKING_QQ_URL = "umeng_online_param_marketing_qq_url";
    String PREF_KEY_UMENG_ONLINE_PARAM_SERVER_URL_API = "umeng_online_param_server_url_api";
    String PREF_KEY_UMENG_ONLINE_PARAM_SERVER_URL_IMG = "umeng_online_param_server_url_img";
    String PREF_KEY_UMENG_ONLINE_PARAM_CHANNEL = "umeng_online_param_channel";
    String PREF_KEY_UMENG_ONLINE_PARAM_CATEGORY = "umeng_online_param_category";


    /**
     * This count and the history count below cap how many entries are shown; 15 hot tags and 9
     * history items.
     */
    int SEARCH_HOT_SHOW_NUM = 15;//要显示的最大热门搜索数
    int SEARCH_HISTORY_SHOW_NUM = 9;

    String XMPP_DATA_REGEX = "^.*(view:\\/\\/(product|article)\\?id=\\d{1,9}).*$";

    /**
     * The product and article prefixes here match the text the regex above captures before ?id=.
     * XMPP_PARAM_ID names that query parameter.
     */
    String XMPP_PRODUCT_SCHEMA = "view://product";
    String XMPP_ARTICLE_SCHEMA = "view://article";
    String XMPP_ORDER_SCHEMA = "view://order";
    String XMPP_PARAM_ID = "id";

    String TAOBAO_APP_KEY = "21114363";

    String PREF_KEY_TBCONTACT_ONEORDERID = "tbcontact_oneorderid";
    String PREF_KEY_TBODERS = "tborders";
    String PREF_KEY_TBCONTACT_DETAIL = "tbcontactdetail";

    String PREF_KEY_TBCONTACT_DOWNLOADED = "tbcontact_downloaded";
    String PREF_KEY_TBCONTACT_SYNCED = "tbcontact_synced";

    /**
     * Action strings are compared exactly, so the sender of an Intent and any filter waiting for
     * it must use these same constants.
     */
    String ACTION_SENT_SMS = "com.dravotra.sft.sent";
    String ACTION_DELIVERED_SMS = "com.dravotra.sft.delivered";

    /**
     * ADDRESS_DB3 is a file name. The other strings are plain identifiers, and the province, city
     * and district values equal those in AddressType.
     */
    String ADDRESS_DB3 = "address3.db";
    String ADDRESS_PROVINCE = "province";
    String ADDRESS_CITY = "city";
    String ADDRESS_AREA = "area";
    String ADDRESS_DISTRICTA = "districta";//区
    String ADDRESS_ZIP = "zip";
    String ADDRESS_DELIVERY = "cash_on_delivery";

    /**
     * Evaluates to 175 / 400 = 0.4375. The cast applies to 175 before the division, so the
     * division is done in float. Without the cast, integer division would give 0. Multiplying a
     * width of 400 by it gives 175.
     */
    float BANNER_IMAGE_SCALE = (float) 175 / 400;

    /** Intent Action */
    interface IntentAction {
        /**
         * Intent action strings are matched character for character, so a receiver must register
         * the same constant the sender uses.
         */
        String ACTION_XMPP_CURRENT_TASK = "com.dravotra.topfun.xmpp.current.task";

        String ACTION_TBOCONTACT_DETAIL_GET = "com.dravotra.mm.tbcontactdetailget.action";
        String ACTION_TBORDERS_GET = "com.dravotra.mm.tbordersget.action";
        String ACTION_FROM_ARTICLE = "com.dravotra.blsm.article.action";
        String ACTION_FROM_SETTING = "com.dravotra.blsm.setting.action";
        String ACTION_FROM_PRODUCT = "com.dravotra.blsm.product.action";
        String ACTION_UPDATE_COUPONS = "com.dravotra.blsm.update.coupon";
        String ACTION_ADV = "com.dravotra.blsm.adv";

        String ACTION_MSG_REPLY = "com.dravotra.blsm.message.reply";
        String ACTION_MSG_ADD = "com.dravotra.blsm.msg.add.action";
        String ACTION_MSG_PUBLIC_CREATE = "com.dravotra.blsm.message.public.create";
        String ACTION_MSG_PRIVATE_CREATE = "com.dravotra.blsm.message.private.create";
        String ACTION_MSG_PRIVATE_REQUEST = "com.dravotra.blsm.msg.push.private.action";
        String ACTION_MSG_QUESTION_REPLY = "com.dravotra.blsm.message.question.reply";
        String ACTION_MSG_QUESTION_CREATE = "com.dravotra.blsm.message.question.create";
        String ACTION_MSG_SYSTEM_CREATE = "com.dravotra.blsm.message.system.create";
        String ACTION_MSG_SYSTEM_REQUEST = "com.dravotra.blsm.msg.push.system.action";
        String ACTION_MSG_CLEAR = "com.dravotra.blsm.msg.clear.action";
        String ACTION_PRODUCT_ORDER = "com.dravotra.blsm.product.order";

        String ACTION_TOPIC_CREATE = "com.dravotra.blsm.topic.create";
        String ACTION_TOPIC_REPLY = "com.dravotra.blsm.topic.reply";
        /**
         * The trailing @ keeps this action distinct from ACTION_TOPIC_REPLY, so a filter for one
         * does not catch the other.
         */
        String ACTION_TOPIC_REPLY_AT = "com.dravotra.blsm.topic.reply@";

        String ACTION_VIEW_APK_IMAGES = "com.dravotra.blsm.view.apk.images.action";

        String ACTION_XMPP_RECEIVE_MSG = "com.dravotra.sft.fresh.xmpp.receive.msg";
        String ACTION_XMPP_PRESENCE_CHANGED = "com.dravotra.sft.fresh.xmpp.presence_changed";
        String ACTION_XMPP_OFFLINE_MESSAGES = "com.dravotra.sft.fresh.xmpp.offline.messages";

        String ACTION_VIEW_FAVO_CONTENT = "com.dravotra.sft.fresh.favo.content";
        String ACTION_VIEW_FAVO_PRODUCT = "com.dravotra.sft.fresh.favo.product";
        String ACTION_VIEW_FAVO_ARTICLE = "com.dravotra.sft.fresh.favo.article";

        String ACTION_SENSOR_ORIENTION = "com.dravotra.sft.sensororiention.action";
        String ACTION_INIT_TOPFUN_DATA = "com.dravotra.topfun.init.topfun.data";
        String ACTION_INIT_TOPFUN_UMENGSAE_DATA = "com.dravotra.topfun.init.topfun.uemngsae.data";
        String ACTION_INIT_GETUI_SET_DEVICETAGS = "com.dravotra.topfun.init.getui.set.devicetags";//个推设置标签
        String ACTION_INIT_GETUI_UPLOAD_DEVICEINFO = "com.dravotra.topfun.init.getui.upload.deviceinfo";//个推上传设备信息

        String ACTION_NOTIFICATION_SCHEDULE = "com.dravotra.sft.fresh.notification.schedule";
        String ACTION_NOTIFICATION_INSTALL_APP = "com.dravotra.sft.fresh.notification.install.app";
        String ACTION_NOTIFICATION_SHOW_BACKGROUND_RUNNIG_AD = "com.dravotra.sft.fresh.notification.show.backgroud.running.ad";
        String ACTION_NOTIFICATION_TASK_TIME_UP = "com.dravotra.sft.fresh.notification.task.time.up";
    }

    /**
     * Keys for Intent extras. The value written with putExtra must be read back with the same key,
     * so changing a string breaks each place that sends it and each place that reads it until both
     * use the new value.
     */
    interface IntentField {
        //一般
        String TITLE = "title";
        String MESSAGE = "message";
        String SHOW_BACK = "com.dravotra.sft.fresh.show.back";
        String USER = "com.dravotra.sft.fresh.user";
        String OLD_USER = "old_user";
        String SCREEN_WIDTH = "screen_width";
        String SCREEN_HEIGHT = "screen_height";
        String DRAWABLE_ID = "drawable_id";
        String TAB_INDEX = "tab_index";
        String DEVICE_ID = "device_id";
        String SAVING = "payment";
        String COUPON = "COUPON";
        String MINUS_PRICE = "mMinusPrice";
        String PAY_TYPE_INT = "PAY_TYPE_INT";
        String MINUS_STRING = "mMinusString";
        String HAS_NEXT = "has_next";

        //启动指定Activity
        String FROM_PRODUCT = "from_product";
        String FROM_NOTIFICATION = "from_notification";
        String FROM_FAVORITES = "from_favorites";

        //Http，评论等什么东西
        String PARENT_ID = "parent_id";
        String BILLNUM = "billNum";
        String TYPE = "type";
        String ORDER = "order";
        String ORDER_ID = "order_id";
        String PRODUCT = "product";
        String ORDER_ITEM = "order_item";
        String PRODUCTS_TOTAL = "products_total";
        String ORDER_TOTAL = "order_total";
        String COMMENT = "order_comment";
        String SEND_PM = "send_pm";
        String RECEIVER_ID = "receiver_id";
        String NICK_NAME = "nick_name";
        String PRODUCT_CATGORY = "product_category";
        String PRODUCT_ID = "product_id";
        String ARTICLE_ID = "article_id";
        String URL = "url";
        String ADV_VAL = "adv_value";
        String TAG = "tag";
        String VIEW = "view";
        String ARTICLE = "article";
        String NODE_NAME = "node_name";
        String NODE = "node";
        String NODE_ID = "node_id";
        String COUPON_ID = "COUPON_ID";

        String CATEGORY = "category";
        String AFTERCOMMITORDER_COMPLETEADDR = "aftercommitorder_completeaddr";
        String TOPIC = "topic";
        /**
         * The value "Cookie" matches the HTTP request header name.
         */
        String COOKIE = "Cookie";
        String TOPIC_ID = "topic_id";

        String REPLY = "reply";
        String FROM_PRODUCT_ORDER = "from_product_order";
        String BANNER = "banner";
        String CONTENT = "content";

        //私信内容
        String XMPP_VIEW_IN_MSGS = "xmpp_view_in_msgs";//显示图片、文字、链接的聊天内容
        String XMPP_IN_MSG = "xmpp_in_msg";
        String XMPP_USER = "xmpp_user";
        String XMPP_OFFLINE_MSGS = "xmpp_offline_msgs";
        String ATSOMEONE = "ATSOMEONE";
        String UNREAD_MSG_COUNT = "unread_msg_count";
    }

    /**
     * Two int states, 0 and 1. Code that compares against them should use these names, not the raw
     * numbers.
     */
    interface RecordState {
        int STOP = 0;
        int RECORDING = 1;
    }

    /**
     * Parameter names sent with requests. Each string must match what the server expects, not the
     * constant's name.
     */
    interface HttpField {
        //product api
        String ID = "id";
        String PAGE = "page";
        String PER = "per";
        String PAGE_PER = "per_page";
        String FROM = "from";
        String ORDER = "order";
        String MIN_PRICE = "min_price";
        String MAX_PRICE = "max_price";
        String CATEGORY = "category";
        String BRAND = "brand";
        String TAG = "tag";
        String TB_MY_TAOBAO = "mytaobao";
        String NUM_IID = "num_iid";
        String NODE_ID = "node_id";
        String PRODUCT_ID = "product_id";
        String ARTICLE_ID = "article_id";
        String DEVICE_ID = "device_id";
        String REGISTER_DATE = "register_date";
        String SDK_VER = "sdk_ver";
        /**
         * PRICE_MIN and PRICE_MAX carry the same strings as MIN_PRICE and MAX_PRICE, so either
         * pair yields the same parameters.
         */
        String PRICE_MIN = "min_price";
        String PRICE_MAX = "max_price";
        String VER = "ver";
        String API_KEY = "api_key";
        String PWD = "pwd";
        String TB_ORDERS = "orderlist";

        String PRODUCTS_TOTAL = "products_total";

        String TB_CONTACT_DETAIL = "contactDetail";
        String TB_PAY_ORDER_ID = "payOrderId";

        String FAVORITE = "favorite";
        String PRICE = "price";
        String BY = "by";
        String ARTICLE = "article";
        String PRODUCT = "product";
        String FILTER = "filter";
        String TYPE = "type";
        /**
         * The [] suffix is the common form for a parameter repeated once per value, which many
         * servers collect into an array. TAGS_ARRAY and TAGS_BRAND share the string "tags[]", so
         * values added under either name go into one list.
         */
        String TAGS_ARRAY = "tags[]";
        String TAGS_BRAND = "tags[]";
    }

    /**
     * Standard HTTP conditional-request headers. A client stores the ETag from a response and
     * sends it back in If-None-Match, and the server can reply 304 Not Modified with no body if
     * the resource is unchanged.
     */
    interface HttpHeaderField {
        final String IF_NONE_MATCH = "If-None-Match";
        final String ETAG = "ETag";
    }

    interface ProductClassified {
        String BRAND = "brand";
        String CLASSI = "category";
        String PRICE = "price";
    }

    /**
     * Inline CSS declarations with no selector or style attribute. Each one ends in a semicolon,
     * so they can be joined or placed inside a style="..." value. CSS_IMG's max-width: 100% keeps
     * images within their container's width, and the -moz- and -webkit- copies repeat the same
     * rules for older browser engines.
     */
    interface HtmlCss {
        String CSS_CONTENT_TEXT = "clear: both;font-size: 18px;line-height: 1.5em;text-indent: 2em;color: #333;";
        String CSS_IMG = "max-width: 100%;display: block;margin: 0 auto 10px auto;border-radius: 5px;-moz-border-radius: 5px;-webkit-border-radius: 5px;box-shadow: 0px 0px 3px 3px #E0E0E0;-moz-box-shadow: 0px 0px 3px 3px #E0E0E0;-webkit-box-shadow: 0px 0px 3px 3px #E0E0E0;";
        String CSS_SEPERATOR = "margin-top: 10px;padding-top: 10px;border-top: 1px dashed #e67fb2;";
        String CSS_DIV_IMAGE = "margin-bottom: 10px;text-align: center;border-bottom: 1px dashed #e67fb2;";
    }

    /** 时间常量 */
    interface TimeExtra {
        /**
         * Millisecond values built from each other: ONE_MINUTE = 60000, ONE_HOUR = 3600000,
         * ONE_DAY = 86400000. ONE_DAY is below Integer.MAX_VALUE (2147483647), but multiplying it
         * by 25 or more in int arithmetic overflows, so durations of many days need long math.
         */
        int ONE_SECOND = 1000;
        int ONE_MINUTE = ONE_SECOND * 60;
        int ONE_HOUR = ONE_MINUTE * 60;
        int ONE_DAY = ONE_HOUR * 24;
    }

    /**
     * 地址相关
     */
    interface AddressType {
        /**
         * The same strings as ADDRESS_PROVINCE, ADDRESS_CITY and ADDRESS_DISTRICTA above, so
         * values from either set compare equal.
         */
        String PROVINCE = "province";
        String CITY = "city";
        String DISTRICTA = "districta";//区
    }


    //menthods
    String API_METHOD_ANALYSIS = "/analysis";
    /**
     * Paths start with a slash and hold no host, so each one is joined to a base address
     * elsewhere.
     */
    String API_METHOD_ANALYSIS_FAVORITE = "/devices/favorites";
    String API_METHOD_ANALYSIS_REAL_BUY = "/products/real_buy";

    /**
     * %1$s is a java.util.Formatter placeholder for argument 1, e.g.
     * String.format(API_METHOD_ARTICLE, "7") gives "/articles/7?mobile=1". This path already has a
     * query, so further parameters must be joined with & rather than ?.
     */
    String API_METHOD_ARTICLE = "/articles/%1$s?mobile=1";
    String API_METHOD_ARTICLES = "/articles";
    /**
     * Ends with "article_id=", so the id is appended directly, e.g. "...?article_id=7".
     */
    String API_METHOD_ARTICLE_MORE = "app://api/v1/products?article_id=";


    String API_METHOD_BLOCK_USER = "/nodes/%1$s/block_user";   //拉入黑名单

    String API_METOD_CART_CREATE = "/carts";

    String API_METHOD_CLASSIFIED_TAGS = "/tags/get_category";

    String API_METOD_CHANGE_PASSWORD = "/devices/change_password";

    String API_METOD_COMMENTS_CREATE = "/comments";

    String API_METOD_COUPONS = "/coupons";

    String API_METHOD_DEVICE_INFO = "/device_info/show";
    String API_METHOD_DEVICE_INFO_POST = "/device_info/update";

    String API_METOD_DEVICE_ANALY = "/devices";
    String API_METOD_DEVICE_CHECK = "/devices/check";
    String API_METOD_DEVICE_UPDATE = "/devices/update";


    String API_METHOD_HOME = "/home";
    String API_METHOD_HOME_ARTICLES = "/article_home";
    String API_METHOD_HOT_TAGS = "/tags";

    String API_METHOD_NODES = "/nodes";
    String API_METOD_MESSAGES = "/messages/list";
    String API_METOD_MESSAGES_CREATE = "/messages";
    /**
     * Templates with %1$s need exactly one argument. A missing argument throws
     * MissingFormatArgumentException, while extra arguments are ignored.
     */
    String API_METOD_MESSAGE_UPDATE = "/messages/%1$s";
    String API_METOD_MESSAGE_DETAIL = "/messages/%1$s/show_v2";   //单条消息详情
    String API_METHOD_NOTIFICATION = "/notification"; //获取公告

    String API_METOD_MY_TAOBAO = "/devices/change_password";
    String API_METOD_ORDER_CREATE = "/orders";
    String API_METOD_ORDERS = "/orders";
    String API_METOD_ORDERS_UPDATE_AUDIO = "/orders/%1$s/update_audio";
    String API_METOD_ORDER_DETAIL = "/orders/%1$s";

    String API_METHOD_PRODUCTS = "/products";
    String API_METHOD_PRODUCTS_LIST = "/products/list";
    String API_METHOD_PRODUCT = "/products/%1$s";
    String API_METHOD_PRODUCT_DETAIL = "/products/detail/%1$s";
    String API_METHOD_PRODUCT_LIKE = "/products/%1$s/like";
    String API_METHOD_PRODUCT_UNLIKE = "/products/%1$s/unlike";
    String API_METHOD_PRODUCT_ORDERS = "/products/detail/%1$s/orders";
    /**
     * These four entries are full http addresses, unlike the relative paths around them, so they
     * must not be joined to the base address.
     */
    String API_METHOD_TB_ITEM_AFTER = "http://dsc.taobaocdn.com";
    String API_METHOD_TB_ITEM_PRE = "http://item.taobao.com/item.htm?id=%1$s#description";
    String API_METOD_TB_CONTACT = "http://tm.m.taobao.com/order/order_detail.htm";
    String API_METOD_TB_ORDERS = "http://tm.m.taobao.com/list.htm";

    String API_METHOD_TOPICS = "/topics";
    String API_METHOD_TOPIC_CREATE = "/topics";
    String API_METHOD_TOPIC_DETAIL = "/topics/%1$s";
    String API_METHOD_TOPIC_DELETE = "/topics/%1$s";
    String API_METHOD_TOPIC_LIKE = "/topics/%1$s/like";
    String API_METHOD_TOPIC_UNLIKE = "/topics/%1$s/unlike";

    String API_METHOD_TOPIC_REPLIES = "/replies";
    String API_METHOD_TOPIC_REPLIE_DELETE = "/replies/%1$s";

    /**
     * The first string names the multipart part that carries the audio file, and the second is the
     * key under which a file path is passed.
     */
    String ORDER_UPLOAD_FILEPARTNAME = "audio";
    String ORDER_UPLOAD_FILEPATH = "filePath";

    int MIN_EXPAND_COUNT = 3; //至少设置的ExpandableText显示的行数
    //Page

    int PER_PAGE = 10;
    /**
     * Together these give 18:01. As clock fields they must stay within 0 to 23 and 0 to 59.
     */
    int NOTIFICATION_FETCHING_HOUR_OF_DAY = 18;
    int NOTIFICATION_FETCHING_MIN_OF_HOUR = 1;

    /**
     * Only the last factor is long, so 1000 * 60 is computed as int (60000) and then widened:
     * 60000 * 120 = 7200000 ms, two hours. The receive period below is 60000 ms, one minute.
     */
    long MSG_REMIND_PERIOD = 1000 * 60 * 120L;
    long MSG_RECEIVE_PERIOD = 1000 * 60 * 1L;

    /**
     * On Android a notification posted with an id already showing replaces the earlier one, so
     * reusing this fixed id keeps a single reminder instead of a stack.
     */
    int MSG_REMIND_NOTIFICATION_ID = 99;

    /**
     * Filter values sent as strings; the server, not these names, decides what each one selects.
     */
    interface CommuFilter {
        String NEW = "new";
        String MINE = "mine";     //我发布的
        String HOT = "hot";
        String BEST = "best";
        String CHECKING = "checking"; //在审核
        String FOLLOWED = "followed"; //跟踪
    }

    /**
     * Request codes are plain ints, and the values here run 2 to 6 with no repeats. That lets the
     * code handling a returned result tell which screen it came from; a new code must not reuse
     * one of these.
     */
    interface RequestCode {
        int TopicCreateActivity = 2;
        int TopicDetailActivity = 3;
        int ProductsFilterActivity = 4;
        int ContentShareActivity = 5;
        int ContentDetailActivity = 6;
    }

    interface ActivityFlag {
        int CouponsActivity = 0;
    }

    /**
     * 86400000 ms = 24 * 60 * 60 * 1000, the same value as TimeExtra.ONE_DAY. The L suffix makes
     * it a long, so adding it to a millisecond timestamp does not overflow.
     */
    long COUPON_EXPRITED_TIME = 86400000L; //优惠券有效时间为一天
    float COUPON_SHIPPING = 20.0F;
    float COUPON_THRESHOLD = 50.0F;

    /**
     * Keys looked up among remotely fetched parameters. The PREF_KEY_UMENG_ONLINE_PARAM_ constants
     * above are separate keys with different strings.
     */
    interface UmengOnlineParamsKey {
        String UMENG_ONLINE_PARAM_KEY_CATEGORY_CLOSE = "category_close";
        String UMENG_ONLINE_PARAM_KEY_CHANNEL_CLOSE = "channel_close";
        String UMENG_ONLINE_PARAM_KEY_SERVER_URL_API = "api";
        String UMENG_ONLINE_PARAM_KEY_SERVER_URL_IMG = "img";
    }

    /**
     * Attribute names attached to events. Only the string values are sent, so two constants may
     * share a value, like ARTICLE_ID and PRODUCT_ID here and in HttpField, without conflict.
     */
    interface UmengKeys {
        String CATEGORY_NAME = "category_name";
        String ARTICLE_ID = "article_id";
        String PRODUCT_ID = "product_id";
        String PUSH_MSG_TYPE = "push_msg_type";
        String LIST_TYPE = "list_type";
        String CONTENT_ID = "content_id";
        String SHARE_TYPE = "share_type";
    }


    /**
     * Each event is identified by its string value, not its Java name, so changing a value starts
     * recording under a new name. FROM_ARTICLELIST_TO_ARTICLEDETAIL and
     * FROM_ARTICLELIST_TO_ARTICLE_DETAIL differ by one underscore and count as two separate
     * events.
     */
    interface UmengEvent {


        String PUSH_MEAAGES = "push_meaages";
        /*应用首页*/
        String FROM_HOME_BANNER_TO_PRODUCTDETAIL = "from_home_banner_to_productdetail";
        String FROM_HOME_BANNER_TO_ARTICLEDETAIL = "from_home_banner_to_articledetail";
        String FROM_HOME_SALES_TO_PRODUCTDETAIL = "from_home_sales_to_productdetail";
        String FROM_HOME_SALES_TO_PRODUCTLIST = "from_home_sales_to_productlist";
        String FROM_HOME_BRAND_TO_PRODUCTLIST = "from_home_brand_to_productlist";
        String FROM_HOME_CATEGORY_TO_PRODUCTLIST = "from_home_category_to_productlist";
        String FROM_HOME_TOPIC_TO_PRODUCTDETAIL = "from_home_topic_to_productdetail";
        String FROM_HOME_TOPIC_TO_PRODUCTLIST = "from_home_topic_to_productlist";
        String FROM_HOME_TOPIC_TO_ARTICLEDETAIL = "from_home_topic_to_articledetail";
        String FROM_ARTICLELIST_TO_ARTICLEDETAIL = "from_articlelist_to_articledetail";
        String FROM_ARTICLELIST_TO_ARTICLE_DETAIL = "from_articlelist_to_article_detail";
        String FROM_CONTENTLIST_TO_CONTENTDETAIL = "from_contentlist_to_contentdetail";


        String FROM_HOME_CALL_PHONE = "from_home_call_phone";
        String FROM_HOME_TO_SEARCH = "from_home_to_search";
          /*品类界面*/

        String FROM_PRODUCTLIST_TO_PRODUCTDETAIL = "from_productlist_to_productdetail";
        String FROM_PRODUCTLIST_TO_FILTER = "from_productlist_to_filter";
        String FROM_PRODUCTLIST_CHANGE_VIEWTYPE = "from_productlist_change_viewtype";
        String FROM_PRODUCTDETAIL_TO_ORDERCREATE = "from_productdetail_to_ordercreate";
        String FROM_SEARCH_TO_PRODUCTLIST = "from_search_to_productlist";
        String FROM_PRODUCTDETAIL_ADDTOFAV = "from_productdetail_addtofav";
        String FROM_MYFAV_TO_PRODUCTDETAIL = "from_myfav_to_productdetail";
        String FROM_PRODUCTDETAIL_ADDTOCART = "from_productdetail_addtocart";
        String FROM_CART_GOSHOPPING_TO_PRODUCTLIST = "from_cart_goshopping_to_productlist";     //购物车点击去逛吧进入品类界面
        String FROM_CART_VIEWFAV_TO_PRODUCTLIST = "from_cart_viewfav_to_productlist";

            /*社群界面*/

        String FROM_COMMU_TO_TOPICDETAIL = "from_commu_to_topicdetail";

        String FROM_ARTICLEDETAIL_TO_PRODUCTDETAIL = "from_articledetail_to_productdetail";
        String FROM_ARTICLEDETAIL_ADDFAV = "from_articledetail_addfav";


        String FROM_PRODUCTDETAIL_GOTOCART = "from_productdetail_gotocart";
        String FROM_CART_TO_ORDERCREATE = "from_cart_to_ordercreate";
            /*个人设置界面*/

        String FROM_USERINFO_TO_MYFAV = "from_userinfo_to_myfav";
        String FROM_USERINFO_TO_IM = "from_userinfo_to_im";
        String FROM_USERINFO_TO_MYORDER = "from_userinfo_to_myorder";
        String FROM_USERINFO_TO_PRICAVY = "from_userinfo_to_pricavy";
        String FROM_USERINFO_TO_MYADDR = "from_userinfo_to_myaddr";
        String FROM_USERINFO_TO_COUPON = "from_userinfo_to_coupon";
        String FROM_MYFAV_TO_ARTICLEDETAIL = "from_myfav_to_articledetail";

        String FROM_SPLASH_TO_SHOP = "from_splash_to_shop";
        String FROM_SPLASH_TO_SKIN = "from_splash_to_skin";


        /*bdpush*/
        String FROM_BDPUSH_TO_PRODUCTDETAIL = "from_bdpush_to_productdetail";
        String FROM_BDPUSH_TO_ARTICLEDETAIL = "from_bdpush_to_articledetail";
        String FROM_IM_TO_PRODUCTDETAIL = "from_im_to_productdetail";
        String FROM_IM_TO_ARTICLEDETAIL = "from_im_to_articledetail";
        String FROM_IM_REPLY_MSG = "from_im_reply_msg";

        String FROM_ORDERDETAIL_CANCLE_ORDER_SUCCESS = "from_orderdetail_cancle_order_success";
        String FROM_ORDERDETAIL_DELETE_ORDER_SUCCESS = "from_orderdetail_delete_order_success";
        String FROM_ORDERDETAIL_CANCLE_ORDER = "from_orderdetail_cancle_order";
        String FROM_ORDERDETAIL_DELETE_ORDER = "from_orderdetail_delete_order";

        /*订单创建遇到的问题统计*/
        String FROM_ORDERCREATE_PAYONLINE = "from_ordercreate_payonline";
        String FROM_ORDERCREATE_PAYINCASH = "from_ordercreate_payincash";
        String FROM_ORDERCREATE_USECOUPON = "from_ordercreate_usecoupon";
        String FROM_ORDERCREATE_FAILEDOFZERO = "from_ordercreate_failedofzero";
        String FROM_ORDERCREATE_FAILED_FROM_SERVER = "from_ordercreate_failed_from_server";
        String FROM_ORDERCREATE_SUCCESS_FROM_SERVER = "from_ordercreate_success_from_server";
        String FROM_ORDERCREATE_SEND_REQUEST = "from_ordercreate_send_request";
        String FROM_ORDERCREATE_COMMIT = "from_ordercreate_commit";

       /*分享统计*/
        String CONTENT_SHARE = "content_share";
        String CONTENT_SHARE_ITEM = "content_share_item";
   /*Notification*/
        String NOTIFICATION_APP_DOWNLOAD_FINISH = "notification_app_download_finish";
        String NOTIFICATION_APP_CLICK = "notification_app_click";

    }

}
