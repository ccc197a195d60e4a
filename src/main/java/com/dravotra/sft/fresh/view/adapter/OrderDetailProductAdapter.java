/*
 * Shows the products of an existing order with image, title, price, SKU value and quantity, plus a
 * divider under every row but the last. A product's own grid image URL is used when it passes the
 * checks below and starts with "http". Otherwise the image URL is taken from a cached copy of the
 * product looked up by id.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.List;

public class OrderDetailProductAdapter extends BaseAdapter {

    private Context context;
    private List<Product> products;
    
    public OrderDetailProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products != null ? products.size() : 0;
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
        SS.FreshItemOrderDetailProductItem orderItem;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_order_detail_product_item, null);
            orderItem = new SS.FreshItemOrderDetailProductItem(convertView);
            convertView.setTag(orderItem);
        } else {
            orderItem = (SS.FreshItemOrderDetailProductItem) convertView.getTag();
        }
        
        Product product = (Product) getItem(position);
        // All four checks must pass for the direct download; a URL not starting with "http" falls
        // through to the cache lookup below.
        if(product.getImg_grid_url() != null && product.getImg_grid_url().length() > 0 && !TextUtils.isEmpty(product.getImg_grid_url()) && product.getImg_grid_url().startsWith("http")){
        	ImageDownloader.download(orderItem.mProductIv, product.getImg_grid_url(),
        			ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));        	
        }else{
        	Product cacheProduct = CacheUtils.getProuctFromDB(context, product.getId());
        	// With no cached product, no download is started for this row.
        	if(cacheProduct != null){
        		ImageDownloader.download(orderItem.mProductIv, cacheProduct.getImg_grid_url(),
            			ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));
        	}
        }
        orderItem.mProductTitle.setText(product.getTitle());
        // Every product must carry a SKU, since price, value and quantity are all read from it.
        orderItem.mProductPrice.setText("￥" + product.getSku().getRetail_price());
        orderItem.mProductSkuText.setText(product.getSku().getValue());
        orderItem.mNumText.setText("x" + product.getSku().getQuantity());

        // With three products, rows 0 and 1 show the bottom line and row 2 hides it; setting both
        // states keeps recycled rows correct.
        orderItem.mLineBottom.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        
        return convertView;
    }

}
