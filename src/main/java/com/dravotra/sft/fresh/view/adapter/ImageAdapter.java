/*
 * Feeds a grid with one image per URL. Each image loads through ImageDownloader with memory and
 * disk caching, with the default avatar drawable given as the placeholder. Holders are reused
 * through the view tag, and getItem returns the URL of the clicked cell.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.List;

/**
 * Grid of images by URL (the avatar picker). getItem returns the URL.
 */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> urls;

    public ImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null URL list counts as an empty grid.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemGridAvatar item;
        // Only one layout is inflated here, so a recycled cell's tag is always this holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_grid_avatar, null);
            item = new SS.FreshItemGridAvatar(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemGridAvatar) convertView.getTag();
        }
        // The download starts on every bind, so a recycled cell is pointed at its new URL.
        ImageDownloader.download(item.mGridItemAvatar, urls.get(position),
                ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
        return convertView;
    }
}
