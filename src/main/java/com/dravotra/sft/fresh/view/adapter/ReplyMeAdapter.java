/*
 * Shows the replies addressed to the user. Each row has the replier's avatar, name, level and
 * gender badges, a time, the reply body and the text it answers. When editable is true, each row
 * also shows a checkbox. Toggling it writes the checked state back into the matching GroupReply,
 * so callers can read selections through getGroups. Tapping an avatar opens TopicCreateActivity to
 * send a private message to that member.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.TopicCreateActivity;
import com.dravotra.sft.fresh.model.GroupReply;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * [我回复的]回复我的adapter
 */
public class ReplyMeAdapter extends BaseAdapter {
	private static final String TAG = ReplyMeAdapter.class.getSimpleName();
	private Context context;
	private List<GroupReply> groups = new ArrayList<GroupReply>();
	/**
	 * Controls whether rows show the checkbox area and get the listeners that change the checked
	 * state. Changing it through setEditable only affects rows drawn afterward.
	 */
	private boolean editable = false;

	public ReplyMeAdapter(Context context, List<GroupReply> groups) {
		super();
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getCount() {
		return groups == null ? 0 : groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Logger.i(TAG, "getView :: position = " + position + " convertView = " + convertView + " parent = " + parent);
		SS.FreshItemTopicMineReply item;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.fresh_item_topic_mine_reply, null);
			item = new SS.FreshItemTopicMineReply(convertView);
			convertView.setTag(item);
		} else {
			item = (SS.FreshItemTopicMineReply) convertView.getTag();
			// Listeners are removed before setChecked runs below. Otherwise the old listener,
			// still tied to the previous row's position, would fire and change another reply's
			// checked state.
			item.mTopicMineItemCheckLayout.setOnClickListener(null);
			item.mTopicMineItemCheckbox.setOnCheckedChangeListener(null);
		}

		final GroupReply groupReply = groups.get(position);
		Logger.d(TAG, "getView :: groupReply = " + groupReply);
		item.mTopicMineItemBody.setText(groupReply.getBody());
		// Falls back to the default avatar when there is no member or the member has no avatar
		// URL.
		if (groupReply.getMember() == null || TextUtils.isEmpty(groupReply.getMember().getAvatar())) {
			item.mTopicMineItemAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
		} else {
			ImageDownloader.download(item.mTopicMineItemAvatar, groupReply.getMember().getAvatar(),ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
		}

		//	回复消息的用户头像可以点击
		item.mTopicMineItemAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, TopicCreateActivity.class);
				intent.putExtra("send_pm", true);
				// receiver_id is added only when a member exists. Without a member, the page opens
				// with only send_pm set.
				if(groupReply.getMember()!=null) intent.putExtra("receiver_id", groupReply.getMember().getId());
				JumpManager.openPage(context, intent);
			}
		});

		// 处理昵称,不存在处理为匿名
		String nickName = "";
		// The name is chosen in order: the member's nickname, then the reply's own nickname, then
		// the localized anonymous string.
		if (groupReply.getMember() == null || TextUtils.isEmpty(groupReply.getMember().getNickname())) {
			if (!TextUtils.isEmpty(groupReply.getNickname())) {
				nickName = groupReply.getNickname();
			} else {
				nickName = context.getString(R.string.fresh_commu_item_anonymous);
			}
		} else {
			nickName = groupReply.getMember().getNickname();
		}
		item.mTopicMineItemNickname.setText(nickName);

		// 处理用户信息
		if (groupReply.getMember() == null) {
			item.mTopicMineItemLevel.setVisibility(View.GONE);
		} else {
			item.mTopicMineItemLevel.setVisibility(View.VISIBLE);

			Drawable left;
			if (groupReply.getMember().isGender()) {
				left = context.getResources().getDrawable(R.drawable.fresh_ic_male);
			} else {
				left = context.getResources().getDrawable(R.drawable.fresh_ic_female);
			}
			Drawable right;
			if (groupReply.getMember().isVerified()) {
				right = context.getResources().getDrawable(R.drawable.fresh_ic_phone_validate);
			} else {
				right = null;
			}
			// setCompoundDrawables draws each drawable within its bounds, so each one is given its
			// minimum size here. The verified badge is optional and stays null when the member is
			// not verified.
			left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
			if(right!=null)right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
			item.mTopicMineItemLevel.setCompoundDrawables(left, null, right, null);
			item.mTopicMineItemLevel.setText(context.getString(R.string.fresh_commu_item_vip, groupReply.getMember().getLevel()));
		}

		// 创建时间
		item.mTopicMineItemDate.setText(DateUtils.getTimeline(context, groupReply.getCreated_at()));

		// 回复内容
		String replyToContent = "";
		// A prefix naming the target is added only for the "Topic" and "Reply" types. Any other
		// type shows the body without a prefix.
		if(groupReply.getReplyable_type().equals("Topic")){
			replyToContent = context.getString(R.string.fresh_commu_mine_reply_to_which,context.getString(R.string.fresh_commu_mine_reply_to_topic));
		}else if(groupReply.getReplyable_type().equals("Reply")){
			replyToContent = context.getString(R.string.fresh_commu_mine_reply_to_which,context.getString(R.string.fresh_commu_mine_reply_to_reply));
		}
		item.mTopicMineItemReplyToContent.setText(replyToContent + groupReply.getReplyable_body());

		// 是否处于编辑状态 checkbox
		Logger.d(TAG, "getView :: position = " + position + " checked = " + groupReply.isChecked());
		// The checkbox state comes from the model rather than the recycled view.
		item.mTopicMineItemCheckbox.setChecked(groupReply.isChecked());
		
		final SS.FreshItemTopicMineReply finalItem = item;
		final int pos = position;

		if (editable) {
			item.mTopicMineItemCheckLayout.setVisibility(View.VISIBLE);
			item.mTopicMineItemCheckLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the surrounding area toggles the checkbox, which then runs its
					// change listener.
					finalItem.mTopicMineItemCheckbox.performClick();
				}
			});

			item.mTopicMineItemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Stores the new state on the model and redraws the list, so recycled rows
					// show it correctly.
					groups.get(pos).setChecked(isChecked);
					ReplyMeAdapter.this.notifyDataSetChanged();
				}
			});
		} else {
			item.mTopicMineItemCheckLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void setGroups(List<GroupReply> groups) {
		this.groups = groups;
	}

	/**
	 * Returns the same list the adapter reads, including the checked flags set by the checkboxes.
	 */
	public List<GroupReply> getGroups() {
		return groups;
	}
	
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
}
