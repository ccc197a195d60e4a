/*
 * Lists entries by pairing each name in filters with the date text at the same index in dateList,
 * plus an icon. The icon is found from the name's index in the star_list string array resource:
 * the drawable named star_<index> is loaded through HelperUtils' reflective lookup. Row views are
 * inflated from i_item_stars once and recycled through an SS.IItemStars holder kept in the tag.
 */
package com.dravotra.compass.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dravotra.compass.R;
import com.dravotra.compass.SS;
import com.dravotra.compass.utils.HelperUtils;

public class StarsAdapter extends BaseAdapter {
	
	String[] filters;
    String[] dateList;
	Context context;

	/**
	 * dateList must be at least as long as filters, because getCount uses only filters while
	 * getView indexes both arrays with the same position.
	 */
	public StarsAdapter(String[] filters, String[] dateList, Context context) {
		this.filters = filters;
        this.dateList = dateList;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return filters.length;
	}

	@Override
	public Object getItem(int position) {
		return filters[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SS.IItemStars header = null;
		if (convertView == null) {
            LayoutInflater lif = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
            convertView = lif.inflate(R.layout.i_item_stars, null);
            header = new SS.IItemStars(convertView);
            convertView.setTag(header);
        } else {
            header = (SS.IItemStars) convertView.getTag();
        }

        // Name and date go on two lines, so "A" with date "B" shows A above B.
        header.mText.setText(filters[position] + "\n" + dateList[position]);
		refreshAstroImage(context, filters[position], header.mImgIcon);
		return convertView;
	}

	/**
	 * Finds start's index in star_list and loads the drawable with that index in its name, so a
	 * name at index 2 loads star_2. If start is null or not in the list, the image view is left as
	 * it was.
	 */
	private void refreshAstroImage(Context context, String start, ImageView imageView) {
		if (null != start) {
			String[] astros = context.getResources().getStringArray(R.array.star_list);
        	for (int i = 0; i < astros.length; i++) {
        		if (start.equals(astros[i])) {
        			String name = "star_" + i;
        			imageView.setImageResource(HelperUtils.getInstance().getDrawableIdByName(context, name));
        			break;
        		}
        	}
		}
	}
}
