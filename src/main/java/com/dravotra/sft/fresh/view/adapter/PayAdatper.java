/*
 * Fills a list of bank-account rows for payment help, each built from a string array, with the
 * row's holder cached in its tag for reuse.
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

import java.util.ArrayList;
import java.util.List;

public class PayAdatper extends BaseAdapter {
    /**
     * Replaced by the constructor argument, which may be null; getCount then reports no rows.
     */
    private List<String[]> banks = new ArrayList<String[]>();
    private Context context;

    public PayAdatper(Context context, List<String[]> banks) {
        this.context = context;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return banks != null ? banks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemPayHelp item = null;
        if (convertView == null) {
            LayoutInflater inflator = LayoutInflater.from(context);
            convertView = inflator.inflate(R.layout.fresh_item_pay_help, null);
            item = new SS.FreshItemPayHelp(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemPayHelp) convertView.getTag();
        }

        // Each array is read by fixed index: 0 is a drawable name turned into a resource id
        // through ResUtils, 1 is the holder, 2 the bank name and 3 the account, so every array
        // needs at least four entries.
        String[] bank = banks.get(position);
        item.mImgBankIcon.setImageResource(ResUtils.getInstance(context).getRDrawable(bank[0]));
        item.mTvBankHolder.setText(bank[1]);
        item.mTvBankName.setText(bank[2]);
        item.mTvBankAccount.setText(bank[3]);
        return convertView;
    }

}
