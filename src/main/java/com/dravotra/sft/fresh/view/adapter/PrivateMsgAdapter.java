/*
 * Lists private messages, each row showing the body, the sender's nickname, avatar, and level with
 * gender and phone-verified icons, plus a relative time from the creation timestamp. Rows reuse
 * views through a holder kept in the view tag. The nickname, level text, level icons and avatar
 * are set in both the member and no-member branches, so nothing from a recycled row is left
 * behind. setMsgs swaps the backing list, and the list shows the change once notifyDataSetChanged
 * runs.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgAdapter extends BaseAdapter {
    private final static String TAG = PrivateMsgAdapter.class.getSimpleName();
    private Context context;
    private List<PrivateMsg> msgs = new ArrayList<PrivateMsg>();

    public PrivateMsgAdapter(Context context, List<PrivateMsg> msgs) {
        this.context = context;
        this.msgs = msgs;
    }

    @Override
    public int getCount() {
        return msgs == null ? 0 : msgs.size();
    }

    @Override
    public Object getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Logs every bind with the position and whether a recycled view was passed in.
        Logger.i(TAG, "getView :: position = " + position + " convertView = " + convertView + " parent = " + parent);
        SS.FreshItemPrivateMsg item = null;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_private_msg,
                    null);
            item = new SS.FreshItemPrivateMsg(convertView);

            convertView.setTag(item);
        } else {
            item = (SS.FreshItemPrivateMsg) convertView.getTag();
        }

        PrivateMsg msg = msgs.get(position);
        item.mTopicDetailGroupItemBody.setText(msg.getBody());

        Member member = msgs.get(position).getMember();

        // Without a member, the avatar is reset to the default and the nickname, level text and
        // badges are cleared.
        if (member != null) {
            item.mTopicDetailGroupItemNickname.setText(member.getNickname());
            Drawable sex;
            // isGender true picks the male icon and false picks the female icon.
            if (member.isGender()) {
                sex = context.getResources().getDrawable(R.drawable.fresh_ic_male);
            } else {
                sex = context.getResources().getDrawable(R.drawable.fresh_ic_female);
            }

            Drawable phoneValidation;
            if (member.isVerified()) {
                phoneValidation = context.getResources().getDrawable(R.drawable.fresh_ic_phone_validate);
            } else {
                phoneValidation = null;
            }
            // setCompoundDrawables draws each drawable within its own bounds, so the bounds are
            // set here to the minimum size; without them the icons would have empty bounds and
            // would not appear.
            sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
            if (phoneValidation != null) {
                phoneValidation.setBounds(0, 0, phoneValidation.getMinimumWidth(), phoneValidation.getMinimumHeight());
            }
            // The gender icon goes on the left and the verified badge on the right; a null right
            // slot shows no badge for unverified members.
            item.mTopicDetailGroupItemLevel.setCompoundDrawables(sex, null, phoneValidation, null);
            item.mTopicDetailGroupItemLevel.setText(context.getString(R.string.fresh_commu_item_vip, member.getLevel()));
            ImageDownloader.download(item.mTopicDetailGroupItemAvatar, member.getAvatar(),
                    ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
        } else {
            item.mTopicDetailGroupItemNickname.setText("");
            item.mTopicDetailGroupItemLevel.setCompoundDrawables(null, null, null, null);
            item.mTopicDetailGroupItemLevel.setText("");
            item.mTopicDetailGroupItemAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
        }


        item.mTopicDetailGroupItemDate.setText(DateUtils.getTimeline(context, msg.getCreated_at()));
        return convertView;
    }

    /**
     * Only replaces the reference; the list redraws after notifyDataSetChanged is called, and a
     * null list makes getCount report zero.
     */
    public void setMsgs(List<PrivateMsg> msgs) {
        this.msgs = msgs;
    }

}
