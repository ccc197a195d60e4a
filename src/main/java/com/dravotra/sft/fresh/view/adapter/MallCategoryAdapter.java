/*
 * Feeds the home screen's category grid. Each row holds one category picture, and its height comes
 * from the screen width, which the constructor reads once. A tap reports an event through
 * AgentImpl and opens ProductsWithCateActivity for that category's name. setCategories swaps the
 * whole list and redraws it. The list may be null until then, and getCount shows that as zero
 * rows. The context must be an Activity, because the constructor casts it to read the display
 * size.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Category;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.HashMap;
import java.util.List;

/**
 * Home category grid, two per row. A tap opens the product list of that category.
 */
public class MallCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<Category> categories;
    private int screenWidth;

    /**
     * The cast needs an Activity; any other kind of context throws ClassCastException here.
     */
    public MallCategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Pixel width of the display, read once here and reused by every getView call.
        screenWidth = outMetrics.widthPixels;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be set up before the data arrives.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemMallCategoryItem item;
        // Rows are recycled: a new view stores its holder as its tag and a recycled view hands it
        // back, so the view lookups in SS run once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_mall_category_item, null);
            item = new SS.FreshItemMallCategoryItem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemMallCategoryItem) convertView.getTag();
        }
        final Category category = categories.get(position);

        // Same row height as TabMallActivity.resetCategoryHeight: half the width at 360:140.
        if (screenWidth > 0) {
            ViewGroup.LayoutParams lp = item.mCategoryImg.getLayoutParams();
            if (lp != null) {
                // The integer math runs in this order. For a 1080 px screen: 1080 / 2 = 540, 540 *
                // 140 = 75600, and 75600 / 360 = 210 px. A 720 px screen gives 140 px.
                lp.height = (screenWidth / 2) * 140 / 360;
                item.mCategoryImg.setLayoutParams(lp);
            }
        }
        // An empty or null image URL sets the default picture directly, so a recycled row never
        // keeps the previous category's image.
        if (!TextUtils.isEmpty(category.getImage())) {
            ImageDownloader.download(item.mCategoryImg, category.getImage(),
                    ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));
        } else {
            item.mCategoryImg.setImageResource(R.drawable.fresh_image_default_small);
        }

        // The cover over the picture takes the taps when the layout has one; otherwise the picture
        // itself does.
        View clickView = item.mCategoryImgCover != null ? item.mCategoryImgCover : item.mCategoryImg;
        // Each bind sets a new listener that captures this position's category, replacing the one
        // a recycled view held.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholders shown before the home data loads have no name.
                if (TextUtils.isEmpty(category.getName())) {
                    return;
                }
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("category_name", category.getName());
                AgentImpl.getAgentImpl().onEvent(context, "from_home_category_to_productlist", map);

                Intent intent = new Intent(context, ProductsWithCateActivity.class);
                intent.setAction("ACTION_OPEN_PRODUCTS");
                // The category is passed to the product list by name, not by id.
                intent.putExtra("category", category.getName());
                JumpManager.openPage(MallBannerAdapter.host(context), intent);
            }
        });
        return convertView;
    }
}
