/*
 * Builds one page per Banner for a ViewPager and routes a tap to a product list, a product detail
 * page or an article detail page. instantiateItem inflates the page, loads its image and hands
 * taps to openBanner. openBanner reads routing fields from the banner's JSON text, builds an
 * Intent and opens it through host. Because getItemPosition always returns POSITION_NONE,
 * setBanners makes every page rebuild. MallBrandAdapter also calls host.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravotra.sft.fresh.ArticleDetailActivity;
import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.Banner;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Pages of the home banner. A tap opens by the banner's "type": "Tag" the product list of its
 * "name", "Product" the product and otherwise the article, both by "object_id" (else the id).
 */
public class MallBannerAdapter extends PagerAdapter {
    private static final String TAG = MallBannerAdapter.class.getSimpleName();

    private Context context;
    private List<Banner> banners;

    public MallBannerAdapter(Context context, List<Banner> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the key object and the view are one and
        // the same.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after setBanners, so new data never shows an old page.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The container only supplies layout params here; the view is added to it explicitly
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.fresh_item_mall_banner_item, container, false);
        SS.FreshItemMallBannerItem item = new SS.FreshItemMallBannerItem(view);
        final Banner banner = banners.get(position);

        ImageDownloader.download(item.mBannerImg, banner.getImgUrl(),
                ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_big));
        // The title view may be absent from the layout, so it is null-checked before use.
        if (item.mBannerText != null) {
            item.mBannerText.setText(banner.getTitle() != null ? banner.getTitle() : "");
        }
        item.mBannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBanner(banner);
            }
        });
        // PagerAdapter expects the page added to the container here and removed in destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void openBanner(Banner banner) {
        // A banner with no id opens nothing, even when its JSON carries an object_id.
        if (TextUtils.isEmpty(banner.getId())) {
            return;
        }
        String type = null;
        String name = null;
        String id = banner.getId();
        try {
            // Null JSON text is treated as an empty object. optString then returns empty strings,
            // and the tap goes down the article branch.
            JSONObject json = banner.json != null ? new JSONObject(banner.json) : new JSONObject();
            type = json.optString("type");
            name = json.optString("name");
            // A non-empty object_id replaces the banner's own id as the target id.
            if (!TextUtils.isEmpty(json.optString("object_id"))) {
                id = json.optString("object_id");
            }
        } catch (Exception e) {
            Logger.w(TAG, "openBanner :: " + e);
        }
        Logger.d(TAG, "openBanner :: id = " + id + " type = " + type);

        HashMap<String, String> map = new HashMap<String, String>();
        Intent intent;
        // A Tag with an empty name falls through to the article branch. The Tag route sends no
        // analytics event.
        if ("Tag".equals(type) && !TextUtils.isEmpty(name)) {
            intent = new Intent(context, ProductsWithCateActivity.class);
            intent.setAction("ACTION_OPEN_PRODUCTS");
            intent.putExtra("tag", name);
        } else if ("Product".equals(type)) {
            // The product carries only its id.
            Product p = new Product();
            p.setId(id);
            intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("product", p);
            map.put("product_id", id);
            AgentImpl.getAgentImpl().onEvent(context, "from_home_banner_to_productdetail", map);
        } else {
            // The article carries the target id plus the banner's title and image URL.
            Article a = new Article();
            a.setId(id);
            a.setTitle(banner.getTitle());
            a.setImg_url(banner.getImgUrl());
            intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article", a);
            map.put("article_id", id);
            AgentImpl.getAgentImpl().onEvent(context, "from_home_banner_to_articledetail", map);
        }
        // Every route opens from host(context), so a page embedded in a parent activity starts
        // from that parent.
        JumpManager.openPage(host(context), intent);
    }

    /**
     * The mall tab lives in an ActivityGroup, so pages open from its parent when there is one.
     */
    static Context host(Context context) {
        // An Activity with a parent returns that parent. A top-level Activity or any non-Activity
        // context is returned unchanged.
        if (context instanceof Activity && ((Activity) context).getParent() != null) {
            return ((Activity) context).getParent();
        }
        return context;
    }
}
