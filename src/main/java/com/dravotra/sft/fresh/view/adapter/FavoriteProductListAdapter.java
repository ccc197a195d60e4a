/*
 * Binds favourite Product records to list rows with an image, the title, prices and label badges.
 * It has no image sizing and no click listener of its own. getView reuses the holder in the row's
 * tag, shows the market price struck through only when it exceeds retail, and reduces the labels
 * to new and sold-out icons plus one text label.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.List;

/**
 * One favourite product per row. Row taps are handled by the list's item click listener.
 */
public class FavoriteProductListAdapter extends BaseAdapter {
    private Context context;
    private List<Product> products;

    public FavoriteProductListAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemFavoriteProductListitem item;
        // A recycled view whose tag is not this holder is inflated anew instead of being cast.
        if (convertView == null || !(convertView.getTag() instanceof SS.FreshItemFavoriteProductListitem)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_favorite_product_listitem, null);
            item = new SS.FreshItemFavoriteProductListitem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemFavoriteProductListitem) convertView.getTag();
        }

        Product product = products.get(position);
        ImageDownloader.download(item.mProductImg, product.getImg_grid_url(), ImageOptions.cacheInMemory(R.drawable.fresh_image_default_small));
        item.mProductTitle.setText(product.getTitle());
        item.mTextLeftPrice.setText("￥" + product.getRetail_price());
        // The struck-through market price shows only when it is above the retail price.
        item.mTextRightPrice.setVisibility(product.getMarket_price() > 0f && product.getMarket_price() > product.getRetail_price() ? View.VISIBLE : View.GONE);
        item.mTextRightPrice.setText("￥" + product.getMarket_price());
        // setFlags replaces all paint flags, so anti-aliasing is set again together with
        // strike-through.
        item.mTextRightPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Labels naming "new" or "sale out" become icons; the last other label is shown as text.
        boolean isNew = false;
        // A sold-out label can only add to the stock flag; an in-stock product with no such label
        // shows no sold-out icon.
        boolean isSaleout = product.isOut_of_stock();
        String lab = null;
        if (product.getLabels() != null) {
            // Matching is by substring, so a label that merely contains the new text also counts,
            // and the new test wins when a label holds both texts. With plain labels A then B, lab
            // ends as B.
            for (String label : product.getLabels()) {
                if (label.contains(context.getString(R.string.fresh_product_label_new))) {
                    isNew = true;
                } else if (label.contains(context.getString(R.string.fresh_product_label_saleout))) {
                    isSaleout = true;
                } else {
                    lab = label;
                }
            }
        }
        item.mImgIconNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
        item.mImgProductSaleOut.setVisibility(isSaleout ? View.VISIBLE : View.GONE);
        // GONE lets a row without a label shrink. List rows do not need to line up with their
        // neighbours.
        item.mTextLabels.setVisibility(lab != null ? View.VISIBLE : View.GONE);
        // The text is reset on every bind, so a recycled row never keeps a previous product's
        // label.
        item.mTextLabels.setText(lab != null ? lab : "");
        return convertView;
    }
}
