/*
 * Binds a list of orders to rows of an order-history list, reusing each row's inflated layout
 * through a holder stored in the view tag. Each row shows the order number, the creation time
 * reformatted for display, the total with a yuan sign, a payment method text chosen by comparing
 * the pay type with three enum values, and the state. An arrow opens the express tracking page
 * with the Order itself passed as the "order" extra, and it is shown only when the order has an
 * express number.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.ExpressInfoActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.http.OrderCreateRequest;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.Date;
import java.util.List;

public class OrdersAdapter extends BaseAdapter {
    private final static String TAG = OrdersAdapter.class.getSimpleName();
    private Context context;
    private List<Order> orders;

    public OrdersAdapter(Context context, List<Order> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks for items or views in that case.
        return orders != null ? orders.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemOrders orderItem = null;
        // A new row is inflated once and its holder is cached in the tag; later calls reuse that
        // holder and overwrite its fields for the new position.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_orders, null);
            orderItem = new SS.FreshItemOrders(convertView);
            convertView.setTag(orderItem);
        } else {
            orderItem = (SS.FreshItemOrders) convertView.getTag();
        }
        final Order order = (Order) getItem(position);

        orderItem.mOrderIdText.setText(order.getNumber()); // 订单id
        // The pattern treats the "+08:00" offset as literal text rather than as a zone, so the
        // clock time is kept as written and only the T and the offset are dropped when it is
        // reformatted.
        Date articleDate = DateUtils.parseDate(order.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00");
        String created_at = DateUtils.formatDate(articleDate, "yyyy-MM-dd HH:mm:ss");
        orderItem.mOrderCreatetimeText.setText(created_at); // 创建时间
        orderItem.mOrderAmountText.setText("￥" + order.getTotal()); // 合计
        if(order.getPay_type() == OrderCreateRequest.PayType.HDFK.value){
            Logger.d(TAG, "PAY_TYPE_CASH_ON_DELIVERY");
            orderItem.mOrderPaymentMethodsText.setText(context.getString(R.string.fresh_order_pay_type_cash_on_delivery)); // 支付方式
        }else if(order.getPay_type() == OrderCreateRequest.PayType.HK.value){
            Logger.d(TAG, "PAY_TYPE_REMITTANCE");
            orderItem.mOrderPaymentMethodsText.setText(context.getString(R.string.fresh_order_pay_type_remittance)); // 支付方式
        }else if(order.getPay_type() == OrderCreateRequest.PayType.ZXZF.value){
            Logger.d(TAG, "PAY_TYPE_zxzf");
            orderItem.mOrderPaymentMethodsText.setText(context.getString(R.string.fresh_order_pay_type_zxzf)); // 支付方式
        }
        orderItem.mOrderStateText.setText(order.getState()); // 状态
        // An empty express number hides the arrow, since there is nothing to track for that row.
        if (TextUtils.isEmpty(order.getExpress_number())) {
            orderItem.mOrderClickArrow.setVisibility(View.GONE);
        } else {
            orderItem.mOrderClickArrow.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind so that it captures the order at the current
        // position, not one left over from a recycled row.
        orderItem.mOrderClickArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpressInfoActivity.class);
                intent.putExtra("order", order);
                JumpManager.openPage(context, intent);
            }
        });
        return convertView;
    }
}
