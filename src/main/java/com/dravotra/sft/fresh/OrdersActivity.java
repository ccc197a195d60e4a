/*
 * Shows this device's orders as a paged pull-down list and opens a detail screen when a row is
 * tapped. Every resume calls onRefresh, which resets page to 1 and requests the first page.
 * Pulling for more calls the same request with the current page. onRequestFinished handles both
 * cases: it clears the list on page 1, appends the new rows, advances page, shows or hides the
 * load-more footer, and switches to the error layout when nothing is left. page and mOrders are
 * the state that the request and its callback share.
 */
package com.dravotra.sft.fresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.http.OrderListRequest;
import com.dravotra.sft.fresh.http.OrderListResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.view.adapter.OrdersAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class OrdersActivity extends SwipeBackActivity implements VoListener, AdapterView.OnItemClickListener,
        PullDownView.OnPullDownListener {
    private static final String TAG = OrdersActivity.class.getSimpleName();
    private SS.FreshActivityOrders self;

    /**
     * Backing list that the adapter wraps; it is changed in place so that notifyDataSetChanged
     * shows the new rows.
     */
    private List<Order> mOrders = new ArrayList<Order>();
    private OrdersAdapter mOrdersAdapter = null;
    /**
     * Next page to request, 1-based; it advances after every accepted response, including empty
     * ones.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also used to judge whether another page may exist.
     */
    private int per = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivityOrders(this);

        mOrdersAdapter = new OrdersAdapter(this, mOrders);

        self.mBtnHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JumpManager.openPage(OrdersActivity.this, PayHelpActivity.class);
            }
        });

        self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JumpManager.finishPage(OrdersActivity.this);
            }
        });

        mOrdersAdapter = new OrdersAdapter(OrdersActivity.this, mOrders);
        self.mPullDownView.getListView().setAdapter(mOrdersAdapter);
        self.mPullDownView.getListView().setOnItemClickListener(OrdersActivity.this);

        self.mPullDownView.getListView().setSelector(R.drawable.fresh_shape_transparent_bg);
        self.mPullDownView.setOnPullDownListener(this);
        self.mPullDownView.enableAutoFetchMore(true, 1);
    }

    private void apiGetOrdersData() {
        OrderListRequest request = new OrderListRequest();
        // Orders are selected by the device IMEI; no user account goes into the request.
        request.getParams().put("device_id", MiscUtils.getIMEI(this));
        request.getParams().put("page", page);
        request.getParams().put("per_page", per);
        request.setShouldCache(true);
        // The result comes back through onRequestFinished because this activity is passed as the
        // listener.
        VoNetCenter.doRequest(this, request, this);
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onResponse :: response = " + response);
        // Null or other-typed responses are ignored entirely, so page, the list and the refresh
        // indicator stay as they were.
        if (response != null && (response instanceof OrderListResponse)) {
            self.mPullDownView.RefreshComplete();
            self.mPullDownView.notifyDidMore();

            OrderListResponse orderResponse = (OrderListResponse) response;
            // Page 1 means a refresh, so old rows are replaced rather than appended to.
            if (page == 1) {
                mOrders.clear();
            }

            if (orderResponse.getOrders() != null && orderResponse.getOrders().size() > 0) {
                mOrders.addAll(orderResponse.getOrders());
                mOrdersAdapter.notifyDataSetChanged();
                // 是不是可以判断还能不能加载
                if (orderResponse.getOrders().size() == per) {
                    self.mPullDownView.setShowFooter();
                    self.mPullDownView.notifyDidMore();
                } else {
                    self.mPullDownView.notifyDidMoreNone();
                    self.mPullDownView.setHideFooter();
                }
            } else {
                // 标识已加载完毕没有更多了~
                self.mPullDownView.notifyDidMoreNone();
                self.mPullDownView.setHideFooter();
            }
            // Moves to the next page whatever the row count, so the next onMore asks for the
            // following page.
            page++;

            // An empty list after a refresh swaps the list out for the error layout.
            if (mOrders.size() == 0) {
                self.mLayoutError.setVisibility(View.VISIBLE);
                self.mPullDownView.setVisibility(View.GONE);
            } else {
                self.mLayoutError.setVisibility(View.GONE);
                self.mPullDownView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        Logger.i(TAG, "onRefresh ::");
        // Reset before the request so that the callback sees page 1 and clears the old rows.
        page = 1;
        apiGetOrdersData();
    }

    @Override
    public void onMore() {
        Logger.i(TAG, "onMore ::");
        apiGetOrdersData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The code treats position 0 as a non-order row, so order data sits at position - 1; for
        // example, position 1 opens mOrders.get(0). Positions beyond the data are ignored.
        if (position > 0 && position <= mOrders.size()) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("order_id", mOrders.get(position - 1).getId());
            // Sends both the id and the whole Order, so Order must be one of the types Intent
            // extras accept.
            intent.putExtra("order", mOrders.get(position - 1));
            JumpManager.openPage(this, intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onResume(this);
        // Reloads from page 1 on every resume, so the list is fresh after returning from the
        // detail screen.
        onRefresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and the page is closed through JumpManager instead of the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpManager.finishPage(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
