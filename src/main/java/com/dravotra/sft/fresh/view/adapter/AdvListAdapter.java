/*
 * Shows advertised apps as rows with an icon, title, description and button. Tapping a row's
 * button hands that row's AppAdvertisement to the OnAdvSelectListener given at construction. The
 * list is kept by reference, so count and content follow whatever list the caller passed in.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.List;

public class AdvListAdapter extends BaseAdapter {
    private Context context;
    private OnAdvSelectListener listener;

    private List<AppAdvertisement> advs;

    public AdvListAdapter(Context context, List<AppAdvertisement> advs,OnAdvSelectListener listener) {
        this.context = context;
        this.advs = advs;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return advs == null ? 0 : advs.size();
    }

    @Override
    public Object getItem(int position) {
        return advs == null ? null : advs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemAdvlist item;
        // A recycled view is reused only when its tag is this adapter's holder type. Any other
        // view is replaced by a fresh inflate, which avoids a ClassCastException.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof SS.FreshItemAdvlist)) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_advlist, null);
            item = new SS.FreshItemAdvlist(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemAdvlist) convertView.getTag();
        }

        final AppAdvertisement adv = advs.get(position);

        // The icon is cached on disk, with the small default image shown until it loads.
        ImageDownloader.download(item.mAdvIcon, adv.getIcon(), ImageOptions.cacheOnDisk(R.drawable.fresh_image_default_small));
        item.mAdvTitle.setText(adv.getTitle());
        item.mAdvDescrption.setText(adv.getDescription());

        // The click listener is replaced on every bind, so the button always refers to the
        // advertisement at the current position and not to the row this view showed before.
        item.mAdvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownLoad(adv);
            }
        });

        return convertView;
    }

    /**
     * Callback through which the host screen handles the download request for a chosen
     * advertisement.
     */
    public static interface OnAdvSelectListener {
        void onDownLoad(AppAdvertisement adv);
    }
}
