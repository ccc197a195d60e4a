/*
 * Lists a product's purchase records, each row showing the buyer's location, nickname, a relative
 * time and the buyer's comment, with text filled in from a formatted string resource. Rows are
 * display-only because isEnabled returns false, and setTrades replaces the records and refreshes
 * the list at once.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Comment;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.Trade;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class ProductTradesAdapter extends BaseAdapter {
    private Context context;
    private Product product;
    private List<Trade> trades = new ArrayList<Trade>();

    /**
     * Sets no fields, so context and product stay null and trades keeps its empty list.
     */
    public ProductTradesAdapter() {

    }

    public ProductTradesAdapter(Context context, List<Trade> trades, Product product) {
        this.context = context;
        this.trades = trades;
        this.product = product;
    }

    @Override
    public int getCount() {
        return trades == null ? 0 : trades.size();
    }

    @Override
    public Object getItem(int position) {
        return trades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemProductRecored item = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_product_recored, null);
            item = new SS.FreshItemProductRecored(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemProductRecored) convertView.getTag();
        }
        Trade trade = trades.get(position);
        Comment comment = trade.getComment();

        String productPurchaseInfo = context.getString(R.string.fresh_product_purchase_info);

        Date recordDate = DateUtils.parseDate(trade.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00");

        // The resource string is filled with three values in order: location, nickname and
        // relative time. The location is the province, or "中国" when the province is empty,
        // followed by the city and district when present; for example, an empty province, city
        // "杭州" and an empty district give "中国杭州".
        productPurchaseInfo = String.format(
                productPurchaseInfo,
                (TextUtils.isEmpty(trade.getProvince())?"中国":trade.getProvince()) + (TextUtils.isEmpty(trade.getCity()) ? "" : trade.getCity()) + (TextUtils.isEmpty(trade.getDistrict()) ? "" : trade.getDistrict()),
                comment != null ? comment.getNick() : "蜜友",
                DateUtils.getTimeLine(recordDate)
        );
        // Html.fromHtml renders any markup the formatted resource string carries.
        item.mProductPurchaseInfo.setText(Html.fromHtml(productPurchaseInfo));
        // The comment text is shown when a comment with non-empty content exists; otherwise the
        // row repeats the purchase info.
        item.mProductPurchaseCommentContent.setText(comment != null && !android.text.TextUtils.isEmpty(comment.getContent()) ? comment.getContent() : Html.fromHtml(productPurchaseInfo));
        // Without a comment the nickname falls back to "蜜友", the same default used in the purchase
        // info.
        item.mNick.setText(comment != null ? comment.getNick() : "蜜友");
        item.mDatetime.setText(DateUtils.getTimeLine2(recordDate));
        item.mDateAddr.setText((TextUtils.isEmpty(trade.getProvince())?"中国":trade.getProvince()) + (TextUtils.isEmpty(trade.getCity()) ? "" : trade.getCity()) + (TextUtils.isEmpty(trade.getDistrict()) ? "" : trade.getDistrict()));
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so taps neither select a row nor trigger item clicks.
        return false;
    }

    public void setTrades(List<Trade> trades) {
        this.trades = trades;
        this.notifyDataSetChanged();

    }
}
