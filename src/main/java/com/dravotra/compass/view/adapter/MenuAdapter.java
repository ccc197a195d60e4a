/*
 * Supplies list rows for a menu, one per string in filters, each drawn as white text. A row view
 * is inflated from i_item_menu only when no recycled view is offered. Its SS.IItemMenu holder is
 * kept in the view's tag and reused on later binds.
 */
package com.dravotra.compass.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.compass.R;
import com.dravotra.compass.SS;

public class MenuAdapter extends BaseAdapter {
	
	String[] filters;
	Context context;
	
	/**
	 * The array reference is kept, not copied, so later changes to its elements appear the next
	 * time rows are bound.
	 */
	public MenuAdapter(Context context, String[] filters) { 
		this.filters = filters;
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
		// The position doubles as the ID, so an ID follows the slot, not the string in it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SS.IItemMenu header = null;
		// A fresh view gets a new holder stored in its tag, and a recycled view reads it back, so
		// each row view builds its holder once.
		if (convertView == null) {
            LayoutInflater lif = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
            convertView = lif.inflate(R.layout.i_item_menu, null);
            header = new SS.IItemMenu(convertView);
            convertView.setTag(header);
        } else {
            header = (SS.IItemMenu) convertView.getTag();
        }
		
		// The colour is set on every bind because a recycled view keeps whatever state it had
		// before.
		header.mText.setTextColor(Color.WHITE);
		header.mText.setText(filters[position]);

		return convertView;
	}

}
