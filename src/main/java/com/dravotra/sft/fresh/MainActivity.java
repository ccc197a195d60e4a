/*
 * Hosts the main screen as a tab host whose Mall, Cart, optional Community and Account tabs each
 * run an embedded activity, and keeps the cart tab's badge in step with the cart. onCreate builds
 * the tabs, records an analytics event for the channel state, and uploads device info once. It
 * also copies address data on a background thread, may start the notification service and runs an
 * update check. Cart-change broadcasts received between onStart and onStop refresh the badge and
 * upload the cart. mTabViews mirrors tab order, so onTabChanged and updateCartCountLabels index it
 * by tab position.
 */
package com.dravotra.sft.fresh;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.CartsCreateRequest;
import com.dravotra.sft.fresh.http.DeviceCreateRequest;
import com.dravotra.sft.fresh.http.DeviceCreateResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.service.SystemUpdateService;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.PrefUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * NewApi lint is suppressed for the TabWidget divider call, which onCreate guards with an SDK_INT
 * >= 11 check.
 */
@SuppressLint("NewApi")
public class MainActivity extends ActivityGroup implements TabHost.OnTabChangeListener, VoListener
{
    private static final String TAG = MainActivity.class.getSimpleName();

    private Context             context;
    private LayoutInflater      inflater;

    /**
     * Indices into both the tab host and mTabViews. TAB_CART is always 1, while TAB_COMMU and
     * TAB_ACCOUNT match the real positions only when the community tab is added.
     */
    private static final int    TAB_MALL          = 0;
    private static final int    TAB_CART          = 1;
    private static final int    TAB_COMMU         = 2;
    private static final int    TAB_ACCOUNT       = 3;

    private TabHost             mTabHost;
    /**
     * Matches only the cart-changed action; mCartReceiver is registered with it from onStart until
     * onStop.
     */
    private final IntentFilter  mCartFilter       = new IntentFilter(ACTION_CART_PROUCTS_CHANGED);
    /**
     * On each cart change, refreshes the cart badge and posts the whole cart to the server with
     * the device IMEI and the "aihuo_api_key" meta-data value. No listener is passed, so the reply
     * is not handled here.
     */
    private final BroadcastReceiver mCartReceiver = new BroadcastReceiver()
                                                  {
                                                      @Override
                                                      public void onReceive(Context context,
                                                              Intent intent)
                                                      {
                                                          if (ACTION_CART_PROUCTS_CHANGED
                                                                  .equals(intent.getAction()))
                                                          {
                                                              updateCartCountLabels(context);

                                                              List<Product> products = CacheUtils
                                                                      .getProductsFromCart(context);
                                                              Logger.i(TAG, "onReceive :: products"
                                                                      + products);
                                                              // 上传购物车
                                                              CartsCreateRequest request = new CartsCreateRequest(
                                                                      context);
                                                              request.setDeviceId(MiscUtils
                                                                      .getIMEI(context));
                                                              request.setApi_key(MiscUtils
                                                                      .getMetaValue(context,
                                                                              "aihuo_api_key"));
                                                              request.setProducts(products);
                                                              request.getHeaders()
                                                                      .put("Content-Type",
                                                                              "application/x-www-form-urlencoded");
                                                              VoNetCenter.doRequest(context,
                                                                      request, null);
                                                          }
                                                      }
                                                  };
    /**
     * Tab indicator holders in the order the tabs were added, so a tab index from mTabHost maps
     * straight to its entry here.
     */
    private final List<SS.FreshItemTabView> mTabViews       = new ArrayList<SS.FreshItemTabView>();
    private boolean             isChannelOpen;

    /**
     * Senders must broadcast this exact action string for mCartReceiver to react.
     */
    public static final String ACTION_CART_PROUCTS_CHANGED = "ACTION_CART_PROUCTS_CHANGED";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Logger.i(TAG, "onCreate :: savedInstanceState = " + savedInstanceState);

        // 打开Activity时需要在onCreate方法中调用本方法
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fresh_activity_main);
        this.context = this;
        AgentImpl.getAgentImpl().openActivityDurationTrack(false);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 初始化每个tab项
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        // Setup with the local activity manager is needed because each tab's content is an Intent
        // that starts an embedded activity.
        mTabHost.setup(getLocalActivityManager());

        // 去掉tab之间的分隔线因为会和改版后的tabhost图标混乱
        TabWidget mTabWidget = (TabWidget) findViewById(android.R.id.tabs);
        if (Build.VERSION.SDK_INT >= 11)
        {
            mTabWidget.setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }

        // 每个Tab的布局与数据
        mTabHost.addTab(mTabHost
                .newTabSpec("Mall")
                .setIndicator(
                        initTabItemView(R.string.fresh_tab_item_name_mall,
                                R.drawable.fresh_selector_ic_tab_mall))
                .setContent(new Intent(context, TabMallActivity.class)));

        mTabHost.addTab(mTabHost
                .newTabSpec("Cart")
                .setIndicator(
                        initTabItemView(R.string.fresh_tab_item_name_cart,
                                R.drawable.fresh_selector_ic_tab_cart))
                .setContent(new Intent(context, TabCartActivity.class)));

        isChannelOpen = BlackUtils.isChannelOpen(context);
        Logger.d(TAG, "onCreate :: isChannelOpen = " + isChannelOpen);

        // The community tab is added only when BlackUtils reports the channel open, which moves
        // the account tab from index 2 to 3.
        if (isChannelOpen)
        {
            mTabHost.addTab(mTabHost
                    .newTabSpec("Community")
                    .setIndicator(
                            initTabItemView(R.string.fresh_tab_item_name_community,
                                    R.drawable.fresh_selector_ic_tab_community))
                    .setContent(new Intent(context, TabCommunityActivity.class)));
        }

        if (isChannelOpen)
        {
            // 用于区分用户是从哪儿点击到马上购物或者去卸妆
            AgentImpl.getAgentImpl().onEvent(context, "from_splash_to_shop");
        }
        else
        {
            AgentImpl.getAgentImpl().onEvent(context, "from_splash_to_skin");
        }

        mTabHost.addTab(mTabHost
                .newTabSpec("Account")
                .setIndicator(
                        initTabItemView(R.string.fresh_tab_item_name_account,
                                R.drawable.fresh_selector_ic_tab_account))
                .setContent(new Intent(context, TabAccountActivity.class)));

        // 设置选中事件
        mTabHost.setOnTabChangedListener(this);

        // 上传设备信息
        apiCreateDevice();

        // 将地址解压并拷贝到databases下面
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on its own thread so copying the address data does not block onCreate.
                HelperUtils.getInstance().copyAddress2Databases(context);
            }
        }, "copy address").start();

        // 启动通知推送服务
        if (BlackUtils.isChannelOpen(context))
        {
            // The notification service is started only when the channel is open.
            Intent mIntent = new Intent(context.getApplicationContext(), SystemUpdateService.class);
            mIntent.setAction("com.dravotra.sft.fresh.notification.schedule");
            startService(mIntent);
        }

        // 启动默认更新检查
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        // Together with the call above, the update check runs on any network type with no custom
        // listener, leaving the library's default handling.
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.update(MainActivity.this);
    }

    private void apiCreateDevice()
    {
        // 上传设备信息(有一次上传成功后，就不需要上传了)
        boolean device_uploaded = PrefUtils.getBoolean(context, "device_uploaded");
        // The flag is written only by onRequestFinished after a successful device response, so a
        // failed upload is tried again on each later onCreate.
        if (device_uploaded)
        {
            Logger.d(TAG,
                    "apiCreateDevice :: device uploaded success before, so return");
        }
        else
        {
            DeviceCreateRequest request = new DeviceCreateRequest();
            request.setDeviceId(this, MiscUtils.getIMEI(this));
            // This activity is the listener, so the response arrives in onRequestFinished.
            VoNetCenter.doRequest(this, request, this);
        }
    }

    @Override
    protected void onStart()
    {
        Logger.i(TAG, "onStart ::");
        super.onStart();

        try
        {
            // Registered here and unregistered in onStop, so broadcast updates reach the badge
            // only while the screen is visible. onResume refreshes the badge to cover changes made
            // while it was stopped.
            registerReceiver(mCartReceiver, mCartFilter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume()
    {
        Logger.i(TAG, "onResume ::");
        super.onResume();

        updateCartCountLabels(this);

        AgentImpl.getAgentImpl().onResume(this);
    }

    @Override
    protected void onPause()
    {
        Logger.i(TAG, "onPause ::");
        super.onPause();
        AgentImpl.getAgentImpl().onPause(this);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onStop()
    {
        Logger.i(TAG, "onStop ::");
        // 所有的Activity都需要在onStop方法中调用本方法
        ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);

        try
        {
            // Any exception here, such as unregistering a receiver whose registration failed, is
            // only printed.
            unregisterReceiver(mCartReceiver);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        Logger.i(TAG, "onDestroy ::");
        // 应用退出前结束image服务
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Stops the shared image loader and drops its memory cache when this tab host is
        // destroyed.
        imageLoader.stop();
        // 清理内存缓存中的图片
        imageLoader.clearMemoryCache();
        super.onDestroy();
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Only logs when the object is finalized.
        Logger.i(TAG, "finalize ::");
        super.finalize();
    }

    /********************************************************************************/
    // onCreate
    private View initTabItemView(int tabName, int tabDrawable)
    {
        // Called once per tab in addTab order; each holder is appended to mTabViews, so list index
        // equals tab index.
        View view = inflater.inflate(R.layout.fresh_item_tab_view, null);
        SS.FreshItemTabView tabView = new SS.FreshItemTabView(view);

        tabView.mTabItemIcon.setImageResource(tabDrawable);
        tabView.mTabName.setText(tabName);
        tabView.mTextUnreadNum.setVisibility(View.GONE);

        // 设置首页默认被选中(using android enable)
        if (mTabViews.size() == 0)
        {
            // The first tab starts selected: its icon is disabled, which the selector shows as the
            // chosen state, and its name gets the same highlight colour that onTabChanged uses.
            tabView.mTabItemIcon.setEnabled(false);
            tabView.mTabName.setTextColor(Color.argb(0xFF, 0xBD, 0x33, 0x78));
        }

        mTabViews.add(tabView);
        return view;
    }

    /**
     * 切换tab
     * 
     * @param tabId
     */
    @Override
    public void onTabChanged(String tabId)
    {
        // 修改背景色
        for (SS.FreshItemTabView tabView : mTabViews)
        {
            // Every tab is reset to the normal look before the current one is highlighted, so only
            // one tab is marked at a time.
            tabView.mTabItemIcon.setEnabled(true);
            tabView.mTabName.setTextColor(getResources().getColor(R.color.fresh_color_text_dark));
        }

        mTabViews.get(mTabHost.getCurrentTab()).mTabItemIcon.setEnabled(false);
        mTabViews.get(mTabHost.getCurrentTab()).mTabName
                .setTextColor(Color.argb(0xFF, 0xBD, 0x33, 0x78));
    }

    /**
     * 根据购物车里的商品数设置购物车tab上的数量标签.
     */
    private void updateCartCountLabels(Context context)
    {
        // Relies on the cart tab being at index 1 in mTabViews, which holds because Mall and Cart
        // are always added first.
        SS.FreshItemTabView tabView = mTabViews.get(TAB_CART);
        int count = CacheUtils.getProductsCountInCart(context);
        tabView.mTextUnreadNum.setText("" + count);
        // The badge is hidden when the count is 0 and shown for any positive count.
        tabView.mTextUnreadNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /*********************************************************************************/
    private long lastBackPressTime = 0L;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        Logger.i(TAG, "dispatchKeyEvent :: event = " + event);

        // Only the key-down of Back is intercepted; other keys and the key-up go to the default
        // dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            List<Product> products = CacheUtils.getProductsFromCart(context);
            // A non-empty cart turns every Back press into the cart dialog and consumes the key,
            // so leaving then goes through the dialog's exit button.
            if (products != null && products.size() > 0)
            {
                CartFullDialog dialog = new CartFullDialog(context, R.style.fresh_custom_dialog);
                // 当购物车有商品时，back键弹出购物车
                dialog.show();

                return true;
            }
            else
            {
                long nowTime = System.currentTimeMillis();
                // Example: with the last press at 0 and now at 5000, the gap of 5000 is >= 1000,
                // so a toast is shown and lastBackPressTime becomes 5000. A press at 5600 gives
                // 600, so finish() runs and the event still passes to the default dispatch.
                if (nowTime - lastBackPressTime >= 1000)
                {
                    lastBackPressTime = nowTime;
                    Toast.makeText(this, getString(R.string.fresh_toast_exit_twice_click),
                            Toast.LENGTH_SHORT).show();
                    return true;
                }
                else
                {
                    finish();
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /*******************************************************************************************************/
    // VoListener

    @Override
    public void onRequestFinished(FreshResponse response)
    {
        Logger.i(TAG, "onResponse :: response = " + response);

        if (response != null)
        {
            // Only the device-creation response is handled, since the cart upload passes no
            // listener.
            if (response instanceof DeviceCreateResponse)
            {
                // 更新设备同步
                DeviceCreateResponse mResponse = (DeviceCreateResponse) response;
                if (mResponse.isSuccess())
                {
                    // Marks the device as uploaded so apiCreateDevice skips the request from now
                    // on.
                    PrefUtils.putBoolean(context, "device_uploaded", true);
                }
            }
        }
    }

    /**
     * 购物车里有商品时，按后退键就弹出此dialog.
     */
    class CartFullDialog extends AlertDialog implements View.OnClickListener
    {
        protected CartFullDialog(Context context, int theme)
        {
            super(context, theme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // Inner class so it can use the outer activity's context field here and mTabHost in
            // onClick.
            LayoutInflater mFactory = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View convertView = mFactory.inflate(R.layout.fresh_item_cart_full, null);
            SS.FreshItemCartFull item = new SS.FreshItemCartFull(convertView);
            item.mCartFullExit.setOnClickListener(this);
            item.mCartFullDelivery.setOnClickListener(this);
            setContentView(convertView);
        }

        @Override
        public void onClick(View v)
        {
            // Delivery closes the dialog and switches to the cart tab; exit finishes the whole
            // activity.
            if (v.getId() == R.id.cart_full_delivery)
            {
                dismiss();
                mTabHost.setCurrentTab(TAB_CART);
            }
            else if (v.getId() == R.id.cart_full_exit)
            {
                MainActivity.this.finish();
            }
        }
    }
}
