/*
 * Renders each home topic section as one row with a name, a large cover image and five smaller
 * titled tiles, sizing the row's two areas from the screen width. Each section's sub-section list
 * is read by index: entry 0 feeds the cover, and entries 1 to 5 feed the tiles through
 * processSectionItem. Tapping the cover opens a category list, product detail or article detail
 * depending on the sub-section's type, while tapping a tile opens product detail only. Each of
 * these taps logs an analytics event first and opens through JumpManager with the parent activity
 * as host.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravotra.sft.fresh.ArticleDetailActivity;
import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.HomeSection;
import com.dravotra.sft.fresh.model.HomeSection.Section;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallSectionAdapter extends BaseAdapter {
    private static final String TAG = MallSectionAdapter.class.getSimpleName();

    /**
     * May be replaced with null via setSections, which getCount reports as zero rows.
     */
    private List<HomeSection> sections = new ArrayList<HomeSection>();
    
    private Context context;
    
    private Activity activity;
    private int screenWidth;
    
    public MallSectionAdapter(Context context, List<HomeSection> sections) {
        this.context = context;
        this.sections = sections;
        
        // Requires an Activity context; the width in pixels is read once here, and the activity's
        // parent later hosts the opened pages.
        activity = (Activity) context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
    }

    @Override
    public int getCount() {
        return sections != null ? sections.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemMallSectionItem item;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated against the parent without attaching, so the row root keeps the layout
            // parameters declared in its XML.
            convertView = inflater.inflate(R.layout.fresh_item_mall_section_item, parent, false);
            item = new SS.FreshItemMallSectionItem(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemMallSectionItem) convertView.getTag();
        }
        
        HomeSection homeSection = (HomeSection) getItem(position);
        
        // The list must hold at least six entries, indices 0 through 5, since each is read with
        // get and a shorter list throws IndexOutOfBoundsException.
        final List<Section> subSections = homeSection.getSections();
        
        item.mSectionSubject.setText(homeSection.getName());
        
        final Section section0 = subSections.get(0);
        
        // The cover is downloaded with resource id 0 in the options and cached in memory and on
        // disk as RGB_565.
        ImageDownloader.download(item.mSectionCover, section0.getImage(),
                ImageOptions.cacheInMemoryOnDiskWithRGB_565(0));
        // Set anew on every bind so that a recycled row opens the current section's cover, not an
        // earlier one.
        item.mSectionCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sectionType0 = section0.getType();
                
                Logger.d(TAG, "getView :: onClick :: type = " + sectionType0);
                
                if ("Tag".equals(sectionType0)) {
                    // 打开某一品类商品列表
                    HashMap<String, String> map = new HashMap<String, String>();
                    // Category taps use the sub-section title both as the event's category name
                    // and as the tag handed to the product list.
                    map.put("category_name", section0.getTitle());
                    AgentImpl.getAgentImpl().onEvent(context, "from_home_topic_to_productlist", map);
                    
                    Intent intent = new Intent(context, ProductsWithCateActivity.class);
                    intent.setAction("ACTION_OPEN_PRODUCTS");
                    intent.putExtra("tag", section0.getTitle());
                    JumpManager.openPage(activity.getParent(), intent);
                } else if ("Product".equals(sectionType0)) {
                    // 打开商品详情页面
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("product_id", section0.getId());
                    AgentImpl.getAgentImpl().onEvent(context, "from_home_topic_to_productdetail", map);
                    
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    
                    Product p = new Product();
                    // The product passed on carries the cover image as its grid URL along with the
                    // id.
                    p.setImg_grid_url(section0.getImage());
                    p.setId(section0.getId());
                    
                    intent.putExtra("product", p);
                    JumpManager.openPage(activity.getParent(), intent);
                } else if ("Article".equals(sectionType0)) {
                    // 打开文章详情页面
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("article_id", section0.getId());
                    AgentImpl.getAgentImpl().onEvent(context, "from_home_topic_to_articledetail", map);
                    
                    Intent intent = new Intent(context, ArticleDetailActivity.class);
                    
                    Article a = new Article();
                    a.setId(section0.getId());
                    a.setTitle(section0.getTitle());
                    a.setImg_url(section0.getImage());
                    intent.putExtra("article", a);
                    
                    JumpManager.openPage(activity.getParent(), intent);
                }
            }
        });
        
        // Tiles are filled in fixed slots 1 to 5; each call reassigns that tile's title, image and
        // click listener.
        processSectionItem(subSections, 1, item.mSectionProduct1, item.mSectionTitle1);
        processSectionItem(subSections, 2, item.mSectionProduct2, item.mSectionTitle2);
        processSectionItem(subSections, 3, item.mSectionProduct3, item.mSectionTitle3);
        processSectionItem(subSections, 4, item.mSectionProduct4, item.mSectionTitle4);
        processSectionItem(subSections, 5, item.mSectionProduct5, item.mSectionTitle5);
        
        if (screenWidth > 0) {
            Resources res = context.getResources();
            
            float spacing = res.getDimension(R.dimen.fresh_mall_spacing);
            // Truncated to whole pixels before reuse: with a width of 1080 and a spacing of 15,
            // (1080 - 30) / 3 gives 350.
            float width = (int) ((screenWidth - 2 * spacing) / 3);
            
            // The top area is two tile heights plus one spacing, 2 * 350 + 15 = 715 in that
            // example, and the bottom area is one tile height, 350.
            float topHeight = width * 2 + spacing;
            float bottomHeight = width;
            
            // Both areas span the full screen width, and the new parameters are LinearLayout ones,
            // so their parent must be a LinearLayout.
            item.mSectionTopLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) topHeight));
            item.mSectionTopLayout.invalidate();
            item.mSectionBottomLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) bottomHeight));
            item.mSectionBottomLayout.invalidate();
        }
        
        return convertView;
    }

    /**
     * Keeps the caller's list by reference and triggers a redraw of all rows.
     */
    public void setSections(List<HomeSection> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }
    
    /**
     * Binds sub-section index to one tile: title text, cached image download and a click listener
     * that opens product detail.
     */
    private void processSectionItem(List<Section> sections, int index, ImageView product, TextView title) {
        final Section section = sections.get(index);
        
        title.setText(section.getTitle());
        
        ImageDownloader.download(product, section.getImage(),
                ImageOptions.cacheInMemoryOnDiskWithRGB_565(0));
        
        product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = section.getType();
                
                Logger.d(TAG, "getView :: onClick :: type = " + type);
                
                // Only "Product" sub-sections react to a tile tap; other types just log their
                // type.
                if ("Product".equals(type)) {
                    // 打开商品详情页面
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("product_id", section.getId());
                    AgentImpl.getAgentImpl().onEvent(context, "from_home_topic_to_productdetail", map);
                    
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    
                    Product p = new Product();
                    // As for the cover, the tile image becomes the product's grid URL next to its
                    // id.
                    p.setImg_grid_url(section.getImage());
                    p.setId(section.getId());
                    
                    intent.putExtra("product", p);
                    JumpManager.openPage(activity.getParent(), intent);
                }
            }
        });
    }

}
