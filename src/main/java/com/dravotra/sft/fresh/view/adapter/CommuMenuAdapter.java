/*
 * Fills a menu list whose rows pair an icon, named by a drawable resource name, with a text label.
 * The parallel arrays are matched by position, and the count comes from the label array. The row
 * at position 1 also shows an unread badge, driven by a flag in the "asconf" shared preferences
 * that is read on every bind.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.ResUtils;

public class CommuMenuAdapter extends BaseAdapter {
    private static final String TAG = CommuMenuAdapter.class.getSimpleName();
    private Context mContext = null;
    private String[] iconArray=null;
    private String[] contentArray=null;

    public CommuMenuAdapter(Context mContext,String[] iconArray,String[] contentArray) {
        this.mContext=mContext;
        this.iconArray=iconArray;
        this.contentArray=contentArray;
    }

    @Override
    public int getCount() {
        // A null label array gives an empty menu. The icon array must be at least as long as the
        // label array, or indexing it below fails.
        return contentArray==null?0:contentArray.length;
    }

    @Override
    public Object getItem(int position) {
        return contentArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup viewGroup) {
        Logger.i(TAG,"getView :: position = "+position);
        SS.FreshItemCommuMenuItem commuMenu;
        if(converView==null){
            LayoutInflater inflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            converView=inflater.inflate(R.layout.fresh_item_commu_menu_item,null);
            commuMenu=new SS.FreshItemCommuMenuItem(converView);
            converView.setTag(commuMenu);
        }else{
            commuMenu= (SS.FreshItemCommuMenuItem) converView.getTag();
        }

        // The icon name at this position is resolved to a drawable id through ResUtils and drawn
        // to the left of the label text.
        commuMenu.mCommuMenuItemContent.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getInstance(mContext).getRDrawable(iconArray[position]), 0, 0, 0);
        commuMenu.mCommuMenuItemContent.setText(contentArray[position]);

        // Only position 1 can show the badge. Every other row sets it to GONE explicitly, because
        // a recycled view may still carry the badge from position 1.
        if(position==1){
            SharedPreferences settings = mContext.getSharedPreferences("asconf", Context.MODE_PRIVATE);
            // The flag defaults to false when it was never written, so no badge appears until
            // something stores true.
            boolean unread=settings.getBoolean("has_unread_msg", false);
            if(unread){
                commuMenu.mCommuMenuItemNoti.setVisibility(View.VISIBLE);
            }else{
                commuMenu.mCommuMenuItemNoti.setVisibility(View.GONE);
            }
        }else{
            commuMenu.mCommuMenuItemNoti.setVisibility(View.GONE);
        }

        return converView;
    }
}
