/*
 * Shows payment log rows with the notification time, amount, payment type and a status whose text
 * and colour depend on isButt. Row views and their holders are reused through the view tag, and
 * the divider under the last row is hidden.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.PayLog;

import java.util.List;

public class PayLogAdapter extends BaseAdapter {
    private Context context;
    private List<PayLog> payLogs;

    public PayLogAdapter(Context context, List<PayLog> mPayLogs) {
        this.context = context;
        payLogs = mPayLogs;
    }

    @Override
    public int getCount() {
        return payLogs == null ? 0 : payLogs.size();
    }

    @Override
    public Object getItem(int position) {
        return payLogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SS.FreshItemPaylog item = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_paylog, null);
            item = new SS.FreshItemPaylog(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemPaylog) convertView.getTag();
        }
        PayLog payLog = payLogs.get(position);
        item.mTextNotifyTime.setText(payLog.getNotify_time());
        // Concatenating with "" turns the fee into a String, so setText shows it as text whatever
        // its numeric type.
        item.mTextTotalPay.setText("" + payLog.getTotal_fee());
        item.mTextPayType.setText(payLog.getPay_type_res_id());
        // When isButt is true the row shows the success string in the normal dark text colour;
        // when false it shows the to-be-confirmed string in that status's own colour.
        item.mTextPayStatus.setText(payLog.isButt() ? R.string.fresh_pay_log_paystatus_success : R.string.fresh_pay_log_paystatus_tobesure);
        item.mTextPayStatus.setTextColor(payLog.isButt() ?
                context.getResources().getColor(R.color.fresh_color_text_light_dark) :
                context.getResources().getColor(R.color.fresh_pay_log_paystatus_tobesure));
        // Only the last row hides its bottom line: with 3 logs, getCount() - 1 is 2, so position 2
        // gets GONE while positions 0 and 1 stay VISIBLE.
        item.mBottomLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
