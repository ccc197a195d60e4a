/*
 * Backs a settings list in which each title string becomes one row. Rows are recycled through a
 * holder kept in the view's tag. Two rows are recognised by matching their title against string
 * resources and get an extra description line: the app version, and, when
 * BlackUtils.isMarketInBool allows it, a channel value. getView reads only the titles list.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends BaseAdapter {
    private static final String TAG = SettingAdapter.class.getSimpleName();

    private List<String> titles = new ArrayList<String>();
    private List<String> positionStyles = new ArrayList<String>();

    private Context context;

    public SettingAdapter(Context context, List<String> titles
            , List<String> positionStyle) {
        this.context = context;
        this.titles = titles;
        this.positionStyles = positionStyle;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must refresh
     * the list for the new titles to appear.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setPositionStyles(List<String> positionStyles) {
        this.positionStyles = positionStyles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView, which index titles directly,
        // are never asked for a row.
        return null == titles ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SS.FreshItemSettingCell itemCell = null;

        // create
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the list supplies the row's layout params rather
            // than the layout's root attributes.
            convertView = inflater.inflate(R.layout.fresh_item_setting_cell, null);
            itemCell = new SS.FreshItemSettingCell(convertView);
            convertView.setTag(itemCell);
        } else {
            itemCell = (SS.FreshItemSettingCell) convertView.getTag();
        }

        itemCell.mCellTitle.setText(titles.get(position));
        // Both descriptions are hidden first because a recycled row may still show the description
        // of the row it held before; only the matching titles below turn one back on.
        itemCell.mCellTitleDesc.setVisibility(View.GONE);
        itemCell.mCellArrowDesc.setVisibility(View.GONE);

        // Rows are matched by title text, so a title must equal the resource string exactly or the
        // row loses its description.
        if (context.getString(R.string.fresh_setting_section_check_version).equals(titles.get(position))) {
            itemCell.mCellTitleDesc.setVisibility(View.VISIBLE);
            itemCell.mCellTitleDesc.setText("(当前版本:" + MiscUtils.getAppVersion(context) + ")");
        } else if (context.getString(R.string.fresh_setting_section_feedback).equals(titles.get(position))) {
            // If this returns false, the feedback row keeps the description hidden by the reset
            // above.
            if (BlackUtils.isMarketInBool(context)) {
                itemCell.mCellTitleDesc.setVisibility(View.VISIBLE);
                itemCell.mCellTitleDesc.setText(context.getString(R.string.fresh_setting_section_channel_info, MiscUtils.getMetaValue(context, "UMENG_CHANNEL")));
            }
        }

        return convertView;
    }
}
