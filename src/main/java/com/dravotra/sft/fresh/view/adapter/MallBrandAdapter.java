/*
 * Binds HomeBrand records to image cells. A tap records an analytics event with the brand name and
 * opens the product list filtered by that brand. setBrands swaps the data and refreshes the view.
 * Pages open through MallBannerAdapter.host, so they start from the parent activity when there is
 * one.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.HomeBrand;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.HashMap;
import java.util.List;

/**
 * Home brand row. A tap opens the product list of that brand.
 */
public class MallBrandAdapter extends BaseAdapter {
    private Context context;
    private List<HomeBrand> brands;

    public MallBrandAdapter(Context context, List<HomeBrand> brands) {
        this.context = context;
        this.brands = brands;
    }

    public void setBrands(List<HomeBrand> brands) {
        this.brands = brands;
        // The view refreshes at once, so callers do not need to notify separately.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return brands == null ? 0 : brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemMallBrandItem item;
        // This adapter inflates a single layout, so a recycled view always carries this holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_mall_brand_item, null);
            item = new SS.FreshItemMallBrandItem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemMallBrandItem) convertView.getTag();
        }
        final HomeBrand brand = brands.get(position);
        ImageDownloader.download(item.mBrandImg, brand.getImage(),
                ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));

        // Taps go to the cover view when the layout has one, and to the image otherwise.
        View clickView = item.mBrandImgCover != null ? item.mBrandImgCover : item.mBrandImg;
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A brand with an empty or null name does nothing: it sends no event and opens no
                // page.
                if (TextUtils.isEmpty(brand.getName())) {
                    return;
                }
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("category_name", brand.getName());
                AgentImpl.getAgentImpl().onEvent(context, "from_home_brand_to_productlist", map);

                Intent intent = new Intent(context, ProductsWithCateActivity.class);
                intent.setAction("ACTION_OPEN_PRODUCTS");
                // The brand name travels under the "brand" extra, while the banner's Tag route
                // uses "tag".
                intent.putExtra("brand", brand.getName());
                JumpManager.openPage(MallBannerAdapter.host(context), intent);
            }
        });
        return convertView;
    }
}
