/*
 * Renders a chat thread, choosing for each message between an incoming and an outgoing bubble
 * layout by comparing the sender's id with the current user's id. Each call inflates a new row and
 * ignores convertView, so a recycled view of the other bubble type is never bound with the wrong
 * holder.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgChatAdapter extends BaseAdapter {
    private final static String TAG = PrivateMsgChatAdapter.class.getSimpleName();
    private Context context;
    private List<PrivateMsg> msgs = new ArrayList<PrivateMsg>();
    /**
     * Id of the current user; messages whose member id equals it are drawn as outgoing.
     */
    private String my_id;

    public PrivateMsgChatAdapter(Context context, List<PrivateMsg> msgs, String my_id) {
        this.context = context;
        this.msgs = msgs;
        this.my_id = my_id;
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
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        PrivateMsg msg = msgs.get(position);
        // A message with no member, or whose member id differs from my_id, is treated as incoming;
        // if my_id is null, equals returns false, so every message that has a member shows as
        // incoming.
        if (msg.getMember() == null || !msg.getMember().getId().equals(my_id)) {
            view = inflater.inflate(R.layout.fresh_item_xmpp_chat_in, null);
            SS.FreshItemXmppChatIn itemIn = new SS.FreshItemXmppChatIn(view);
            itemIn.mItemInContent.setText(msg.getBody());
            if (msg.getMember() != null) {
                ImageDownloader.download(itemIn.mItemCsAvatar, msg.getMember().getAvatar(),
                        ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
            } else {
                // Without a member, the default avatar is set directly instead of being
                // downloaded.
                itemIn.mItemCsAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
            }
        } else {
            view = inflater.inflate(R.layout.fresh_item_xmpp_chat_out, null);
            SS.FreshItemXmppChatOut itemOut = new SS.FreshItemXmppChatOut(view);
            itemOut.mItemOutContent.setText(msg.getBody());
            // The resend control is always hidden for messages shown here.
            itemOut.mItemOutResend.setVisibility(View.GONE);
            if (msg.getMember() != null) {
                ImageDownloader.download(itemOut.mItemOutAvatar, msg.getMember().getAvatar(),
                        ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
            } else {
                itemOut.mItemOutAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
            }
        }
        return view;
    }
}
