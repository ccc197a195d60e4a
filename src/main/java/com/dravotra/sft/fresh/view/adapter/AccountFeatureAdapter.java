/*
 * Fills a list of account feature rows from a string array, inflating one row layout and keeping
 * its view holder in the view tag for reuse. getView first resets every optional part of the row
 * to a default look, then applies exceptions. The privacy entry shows a read-only checkbox that
 * reflects whether a lock pattern is stored. Fixed positions get long or short dividers and top
 * padding. Position 6 swaps the row for a phone layout that opens the call screen, so these rules
 * depend on the array being in the order the screen expects.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.CallActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.utils.LockPatternUtils;
import com.dravotra.sft.fresh.utils.Logger;

public class AccountFeatureAdapter extends BaseAdapter {

    private static final String TAG = AccountFeatureAdapter.class
            .getSimpleName();

    private Context context = null;
    private String[] features = null;

    public AccountFeatureAdapter(Context context, String[] features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public int getCount() {
        return features.length;
    }

    @Override
    public Object getItem(int position) {
        return features[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup group) {
        SS.FreshItemAccountFeatureItem item = null;
        Logger.i(TAG, "getView :: position = " + position);
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.fresh_item_account_feature_item,
                    null);
            item = new SS.FreshItemAccountFeatureItem(v);
            v.setTag(item);
        } else {
            item = (SS.FreshItemAccountFeatureItem) v.getTag();
        }
        // Every background and visibility is reset before the special cases because a recycled row
        // keeps whatever its previous position set. Without this, a reused privacy or phone row
        // would show its checkbox or phone layout at other positions.
        item.mFeatureItemAllLayout
                .setBackgroundResource(R.drawable.fresh_selector_user_list_bg);
        item.mFeatureItemLayout.setVisibility(View.VISIBLE);
        item.mFeatureBottomLine.setVisibility(View.GONE);
        item.mFeatureBottomLineShort.setVisibility(View.GONE);
        item.mFeatureTopPaddingLayout.setVisibility(View.GONE);
        item.mFeatureItemTelLayout.setVisibility(View.GONE);
        item.mFeatureItemArrow.setVisibility(View.VISIBLE);
        item.mFeatureItemCheckbox.setVisibility(View.GONE);

        item.mFeatureItemText.setText(features[position]);
        // The privacy row is found by comparing the displayed text with the string resource, not
        // by position, so the checkbox follows that entry wherever it sits in the array.
        if (features[position].equals(context
                .getString(R.string.fresh_account_feature_list_privacy))) {
            item.mFeatureItemArrow.setVisibility(View.GONE);
            item.mFeatureItemCheckbox.setVisibility(View.VISIBLE);
            LockPatternUtils mLockPatternUtils = new LockPatternUtils(context);
            // Lock state is read again on every bind, so the checkbox reflects the current pattern
            // each time the row is redrawn.
            boolean haslock = mLockPatternUtils.lockExists();
            item.mFeatureItemCheckbox.setChecked(haslock);
            // The checkbox is neither focusable nor clickable, so taps go to the list row and the
            // box only displays the stored state.
            item.mFeatureItemCheckbox.setFocusable(false);
            item.mFeatureItemCheckbox.setClickable(false);
        }

        // Positions 0, 2 and 4 get a full-width divider and top padding, while 1 and 3 get a short
        // divider. For example, position 5 gets neither and keeps the GONE state from the reset.
        if (position == 0 || position == 2 || position == 4) {
            item.mFeatureBottomLine.setVisibility(View.VISIBLE);
            item.mFeatureTopPaddingLayout.setVisibility(View.VISIBLE);
        }
        if (position == 1 || position == 3) {
            item.mFeatureBottomLineShort.setVisibility(View.VISIBLE);
        }

        // Position 6 hides the normal content and shows the phone layout on the plain background
        // colour. A fresh click listener that starts CallActivity is attached each time this row
        // is bound.
        if (position == 6) {
            item.mFeatureItemAllLayout.setBackgroundResource(R.color.fresh_color_bg);
            item.mFeatureItemLayout.setVisibility(View.GONE);
            item.mFeatureItemTelLayout.setVisibility(View.VISIBLE);
            item.mFeatureItemTelLayout.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, CallActivity.class));
                }
            });
        }

        return v;
    }
}
