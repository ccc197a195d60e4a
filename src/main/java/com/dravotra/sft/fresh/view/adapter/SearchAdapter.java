/*
 * Lists search hot words with an icon in front of each. The first four rows get numbered icons,
 * looked up by resource name through ResUtils, and every later row uses the icon for number 3. A
 * null list gives no rows.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.utils.ResUtils;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    private Context context;
    private List<String> hotwords;

    public SearchAdapter(Context context, List<String> hotwords) {
        this.context = context;
        this.hotwords = hotwords;
    }

    @Override
    public int getCount() {
        return hotwords == null ? 0 : hotwords.size();
    }

    @Override
    public Object getItem(int position) {
        return hotwords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        SS.FreshItemSearch item;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_search, null);
            item = new SS.FreshItemSearch(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemSearch) convertView.getTag();
        }

        item.mText.setText(hotwords.get(position));
        // Setting the default icon first also resets recycled rows that last showed a
        // lower-numbered icon.
        item.mImgIcon.setImageResource(R.drawable.fresh_icon_search_3);
        if (position < 4) {
            // The icon is looked up by name from the position, so position 2 resolves
            // "fresh_icon_search_2". Positions 4 and up keep the default set above.
            item.mImgIcon.setImageResource(ResUtils.getInstance(context).getRDrawable("fresh_icon_search_" + position));
        }
        return convertView;
    }
}
