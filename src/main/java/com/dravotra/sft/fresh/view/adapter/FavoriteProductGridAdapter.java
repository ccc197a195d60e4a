/*
 * Binds favourite Product records to grid cells with an image, the title, the retail price, a
 * struck-through market price and badges derived from the product's labels. getView makes the
 * image square when gridItemWidth is set. It then reduces the labels to a new icon, a sold-out
 * icon and one text label, and attaches a listener that opens the product detail page and records
 * an analytics event. Cell holders are kept in the view tags for reuse.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.HashMap;
import java.util.List;

/**
 * Favourite products as grid cells. A tap on a cell opens the product's detail page.
 */
public class FavoriteProductGridAdapter extends BaseAdapter {
    private Context context;
    private List<Product> products;
    /**
     * Side of the square cell image in pixels; 0 or less keeps the layout's size.
     */
    public int gridItemWidth = -1;

    public FavoriteProductGridAdapter(Context context, List<Product> products) {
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
        SS.FreshItemFavoriteProductGriditem item;
        // A recycled view with some other tag is inflated anew rather than cast.
        if (convertView == null || !(convertView.getTag() instanceof SS.FreshItemFavoriteProductGriditem)) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_favorite_product_griditem, null);
            item = new SS.FreshItemFavoriteProductGriditem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemFavoriteProductGriditem) convertView.getTag();
        }

        if (gridItemWidth > 0) {
            // The image becomes square, for example 240 by 240 when gridItemWidth is 240. The new
            // RelativeLayout params replace any margins or rules the layout gave the image.
            item.mProductImg.setLayoutParams(new RelativeLayout.LayoutParams(gridItemWidth, gridItemWidth));
        }

        final Product product = products.get(position);
        ImageDownloader.download(item.mProductImg, product.getImg_grid_url(), ImageOptions.cacheInMemory(R.drawable.fresh_image_default_small));
        item.mProductTitle.setText(product.getTitle());
        item.mTextLeftPrice.setText("￥" + product.getRetail_price());
        // The market price shows whenever it is above zero.
        item.mTextRightPrice.setVisibility(product.getMarket_price() > 0f ? View.VISIBLE : View.GONE);
        item.mTextRightPrice.setText("￥" + product.getMarket_price());
        // setFlags replaces every paint flag, so anti-aliasing is set again next to
        // strike-through.
        item.mTextRightPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        boolean isNew = false;
        // This starts from the product's stock flag. A sold-out label can turn it on, but nothing
        // in the loop turns it off.
        boolean isSaleout = product.isOut_of_stock();
        String lab = null;
        if (product.getLabels() != null) {
            // Labels are matched by substring against the localized new and sold-out strings, and
            // the new test wins if a label holds both. Every other label overwrites lab, so with
            // plain labels A then B the cell shows B.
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
        // INVISIBLE keeps the label row, so cells of one grid row stay the same height.
        item.mTextLabels.setVisibility(lab != null ? View.VISIBLE : View.INVISIBLE);
        item.mTextLabels.setText(lab != null ? lab : "");

        // The listener is set on every bind, so a reused cell opens the product it shows now.
        item.mClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product", product);
                JumpManager.openPage(context, intent);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("product_id", "" + product.getId());
                // The product id is sent as a string under "product_id".
                AgentImpl.getAgentImpl().onEvent(context, "from_myfav_to_productdetail", map);
            }
        });
        return convertView;
    }
}
