/*
 * Binds a list of Address records to rows that show the area's name and a payment text chosen by
 * isDelivery. setAddresses swaps the list, and the caller must then refresh the list view. getView
 * reuses each row's holder, which is stored in the row's tag.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Address;

import java.util.List;

/**
 * Rows of one address level (province, city or district): the name and whether the area takes
 * cash on delivery or needs remittance.
 */
public class AddressAdapter extends BaseAdapter {
    private Context context;
    private List<Address> addresses;

    public AddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    /** Does not notify; the caller calls notifyDataSetChanged. */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is reordered or swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemAddress item;
        // A row is inflated only when none is offered for reuse. Its holder goes into the tag so
        // later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fresh_item_address, null);
            item = new SS.FreshItemAddress(convertView);
            convertView.setTag(item);
        } else {
            // This adapter inflates only one layout, so any recycled row carries this holder type.
            item = (SS.FreshItemAddress) convertView.getTag();
        }
        Address address = addresses.get(position);
        item.mTextView.setText(address.getName());
        // isDelivery true shows the delivery text; false shows the remittance text.
        item.mPayRemittance.setText(address.isDelivery() ? R.string.fresh_area_delivery : R.string.fresh_area_remittance);
        return convertView;
    }
}
