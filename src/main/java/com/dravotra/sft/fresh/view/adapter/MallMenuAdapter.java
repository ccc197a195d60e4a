/*
 * Binds a list of home menu entries to square image tiles with an optional caption, and each tile
 * opens a page chosen by the entry's type when tapped. The constructor reads the screen width
 * once, and getView uses it to size every tile to a third of the width minus spacing. Taps on
 * "Tag", "Product" or "Article" entries build an Intent for the matching screen. The first two of
 * those also report an analytics event and open through JumpManager. setMenus swaps the backing
 * list and asks the list view to redraw.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.dravotra.sft.fresh.ArticleDetailActivity;
import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.HomeMenu;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallMenuAdapter extends BaseAdapter {
    private static final String TAG = MallMenuAdapter.class.getSimpleName();
    
    /**
     * Replaced by the constructor and setMenus argument; it may become null, in which case
     * getCount reports zero rows.
     */
    private List<HomeMenu> menus = new ArrayList<HomeMenu>();
    private Context context;
    
    private Activity activity;
    private int screenWidth;
    
    public MallMenuAdapter(Context context, List<HomeMenu> menus) {
        this.context = context;
        this.menus = menus;
        
        // The context must be an Activity: its window manager supplies the display width, and its
        // parent hosts the pages opened on tap.
        activity = (Activity) context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Stored in pixels; a value of zero skips the tile resizing in getView.
        screenWidth = outMetrics.widthPixels;
    }

    @Override
    public int getCount() {
        return menus == null ? 0 : menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemMallMenuItem item;
        // Rows are recycled: a fresh view stores its holder as the tag, and a reused view reads
        // the same holder back.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.fresh_item_mall_menu_item, null);
            item = new SS.FreshItemMallMenuItem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemMallMenuItem) convertView.getTag();
        }
        
        final HomeMenu menu = (HomeMenu) getItem(position);
        
        // The caption is hidden entirely when the title is null or empty, so such tiles show only
        // the image.
        if (!TextUtils.isEmpty(menu.getTitle())) {
            item.mMenuText.setVisibility(View.VISIBLE);
            item.mMenuText.setText(menu.getTitle());
        } else {
            item.mMenuText.setVisibility(View.GONE);
        }
        
        if (!TextUtils.isEmpty(menu.getImage())) {
            ImageDownloader.download(item.mMenuImg, menu.getImage(),
                    ImageOptions.cacheInMemoryOnDiskWithRGB_565(0));
        }
        
        // The listener is set again on every bind, so a recycled view always opens the entry now
        // at this position rather than the one it showed before; menu is final so the listener can
        // capture it.
        item.mMenuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = menu.getType();
                
                Logger.d(TAG, "getView :: onClick :: type = " + type);
                
                // Any type other than these three strings does nothing on click beyond the debug
                // log.
                if ("Tag".equals(type)) {
                    // 打开某一品类商品列表
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("category_name", menu.getName());
                    AgentImpl.getAgentImpl().onEvent(context, "from_home_sales_to_productlist", map);
                    
                    Intent intent = new Intent(context, ProductsWithCateActivity.class);
                    intent.setAction("ACTION_OPEN_PRODUCTS");
                    intent.putExtra("tag", menu.getName());
                    JumpManager.openPage(activity.getParent(), intent);
                } else if ("Product".equals(type)) {
                    // 打开商品详情页面
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("product_id", menu.getId());
                    AgentImpl.getAgentImpl().onEvent(context, "from_home_sales_to_productdetail", map);
                    
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    
                    // Only the id is carried to the detail screen; other product fields stay at
                    // their defaults.
                    Product p = new Product();
                    p.setId(menu.getId());
                    
                    intent.putExtra("product", p);
                    JumpManager.openPage(activity.getParent(), intent);
                } else if ("Article".equals(type)) {
                    // 打开文章详情页面
                    Article a = new Article();
                    a.setId(menu.getId());
                    a.setTitle(menu.getTitle());
                    a.setImg_url(menu.getImage());
                    
                    Intent intent = new Intent();
                    intent.setClass(activity.getParent(), ArticleDetailActivity.class);
                    intent.putExtra("article", a);
                    // Unlike the other two branches, this starts the activity from the adapter's
                    // context and sends no analytics event.
                    context.startActivity(intent);
                }
            }
        });
        
        if (screenWidth > 0) {
            Resources res = context.getResources();
            
            float spacing = res.getDimension(R.dimen.fresh_mall_spacing);
            // Three tiles share the width left after two spacings: with a width of 1080 px and a
            // spacing of 15 px, (1080 - 30) / 3 gives 350, so the tile is 350 by 350.
            float width = (screenWidth - 2 * spacing) / 3;
            int w = (int) width;
            int h = (int) width;
            
            // The image's parent in the row layout must be a RelativeLayout, or this cast fails.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.mMenuImg.getLayoutParams();
            params.width = w;
            params.height = h;
            
            item.mMenuImg.setLayoutParams(params);
            item.mMenuImg.invalidate();
        }
        
        return convertView;
    }

    /**
     * Keeps the caller's list by reference; later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setMenus(List<HomeMenu> menus) {
        this.menus = menus;
        notifyDataSetChanged();
    }

}
