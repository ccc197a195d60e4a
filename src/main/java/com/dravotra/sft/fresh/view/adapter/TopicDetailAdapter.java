/*
 * Feeds an expandable list for one topic's detail page: group 0 is the topic itself, and each
 * later group is a top-level reply from the groups list, with its nested replies as children. A
 * reply with more than three nested replies gets one extra trailing child row that flips the
 * GroupReply's expand flag and refreshes the list, so getChildrenCount and getChildView must agree
 * on which positions are replies and which is that toggle row. Like and dislike taps on the topic
 * row store the choice in preferences, animate, and send a request through VoNetCenter with this
 * adapter as listener. After one second they raise the local count, and onRequestFinished clears
 * the topic's commented flag in preferences when the call fails.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.Toast;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.TopicCreateActivity;
import com.dravotra.sft.fresh.TopicDetailActivity;
import com.dravotra.sft.fresh.http.TopicDisLikeRequest;
import com.dravotra.sft.fresh.http.TopicDisLikeResponse;
import com.dravotra.sft.fresh.http.TopicLikeRequest;
import com.dravotra.sft.fresh.http.TopicLikeResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.GroupReply;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.model.TopicReply;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.ResUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VoListener so the like and dislike requests report back to onRequestFinished.
 */
public class TopicDetailAdapter extends BaseExpandableListAdapter implements
		VoListener {
	private static final String TAG = TopicDetailAdapter.class.getSimpleName();
	private Context context;
	private Topic topic;
	private List<GroupReply> groups = new ArrayList<GroupReply>();
	/**
	 * Holder of the most recently bound topic row; every getGroupView call for group 0 reassigns
	 * it, which is why the click listeners capture a final copy instead of reading this field
	 * later.
	 */
	private SS.FreshItemTopicDetail item = null;
	/**
	 * Same object as context, cast in the constructor; the reply buttons use it to start composing
	 * a reply.
	 */
	private TopicDetailActivity activity;
	/**
	 * Edge length in pixels for the topic row's compound drawables; setCompoundDrawables uses each
	 * drawable's own bounds, so setBounds must be called first.
	 */
	private final int drawableLefWidth = 28;

	/**
	 * The context must be a TopicDetailActivity because it is cast to one; any other Context
	 * throws ClassCastException here. The groups list is kept by reference.
	 */
	public TopicDetailAdapter(Context context, Topic topic,
			List<GroupReply> groups) {
		this.context = context;
		this.activity = (TopicDetailActivity) context;
		this.topic = topic;
		this.groups = groups;
	}

	@Override
	public int getGroupCount() {
		// One extra group holds the topic row at position 0, so a null list still shows the topic
		// alone; for example, 4 replies give 5 groups.
		return groups == null ? 1 : (groups.size() + 1);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The topic group never has children. Past three nested replies one toggle row is added: 5
		// replies give 3 + 1 = 4 rows while collapsed and 5 + 1 = 6 once the expand flag is set.
		// Three or fewer replies give exactly that many rows and no toggle.
		int count = 0;
		if (groupPosition != 0 && groups != null && groups.size() != 0) {
			GroupReply groupReply = groups.get(groupPosition - 1);
			List<TopicReply> childs = groupReply.getChildReplies();
			count = childs == null ? 0 : childs.size();
			if (count > 3) {
				if (groupReply.isExpland()) {
					count = count + 1;
				} else {
					count = 3 + 1;
				}
			}
		}
		return count;
	}

	/**
	 * Counts the nested replies hidden behind the toggle row, for its expand label. With 5 replies
	 * this gives 5 - 3 = 2; the topic group or a reply with three or fewer children clamps to 0.
	 */
	public int getMoreChildrenCount(int groupPosition) {
		int count = 0;
		if (groupPosition != 0 && groups != null && groups.size() != 0) {
			GroupReply groupReply = groups.get(groupPosition - 1);
			List<TopicReply> childs = groupReply.getChildReplies();
			count = childs == null ? 0 : childs.size();
		}
		count = count - 3;
		count = Math.max(0, count);
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Position 0 returns the Topic and any other position returns the GroupReply one index
		// earlier, so callers must cast by position.
		return groupPosition == 0 ? topic : groups.get(groupPosition - 1);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Valid only for reply groups and for positions below the real reply count; the toggle row
		// has no backing item, so getChildView never calls this for it.
		List<TopicReply> childs = groups.get(groupPosition - 1)
				.getChildReplies();
		return childs.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions; because hasStableIds returns false, the list does not rely on
		// them across data changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Logger.i(TAG, "getGroupView :: groupPosition = " + groupPosition
				+ " isExpanded = " + isExpanded + " convertView = " + convertView
				+ " parent = " + parent);
		Drawable drawable;
		// Both row layouts pass through this method. Each branch checks the recycled view's tag
		// type and inflates a fresh row when the recycled one belongs to the other layout.
		if (groupPosition == 0) {
			// Topic
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.fresh_item_topic_detail, null);
				item = new SS.FreshItemTopicDetail(convertView);
				convertView.setTag(item);
			} else {
				Object object = convertView.getTag();
				if (object != null && object instanceof SS.FreshItemTopicDetail) {
					item = (SS.FreshItemTopicDetail) object;
				} else {
					LayoutInflater inflater = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(
							R.layout.fresh_item_topic_detail, null);
					item = new SS.FreshItemTopicDetail(convertView);
					convertView.setTag(item);
				}
			}
			Logger.d(TAG, "getGroupView :: topic = " + topic);
			item.mTopicsItemBody.setText(topic.getBody().trim());

			// With no member or no avatar URL the default avatar is set directly. Otherwise the
			// download uses the same drawable as its placeholder and caches in memory and on disk.
			if (topic.getMember() == null
					|| TextUtils.isEmpty(topic.getMember().getAvatar())) {
				item.mTopicsItemAvatar
						.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
			} else {
				ImageDownloader
						.download(
								item.mTopicsItemAvatar,
								topic.getMember().getAvatar(),
								ImageOptions
										.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
			}
			// Tapping the avatar opens TopicCreateActivity in private-message mode. receiver_id is
			// added only when the topic has a member, so an anonymous topic opens it without a
			// receiver.
			item.mTopicsItemAvatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, TopicCreateActivity.class);
					intent.putExtra("send_pm", true);
					if (topic.getMember() != null) {
						intent.putExtra("receiver_id",
								topic.getMember().getId());
					}
					JumpManager.openPage(context, intent);
				}
			});
			// The name is picked in order: the member's nickname, then the topic's own nickname,
			// then the anonymous string.
			String nickname = "";
			if (topic.getMember() != null
					&& !TextUtils.isEmpty(topic.getMember().getNickname())) {
				nickname = topic.getMember().getNickname();
			} else if (!TextUtils.isEmpty(topic.getNickname())) {
				nickname = topic.getNickname();
			} else {
				nickname = context
						.getString(R.string.fresh_commu_item_anonymous);
			}
			item.mTopicsItemNickname.setText(nickname);
			item.mTopicsItemTop.setVisibility(topic.isTop() ? View.VISIBLE
					: View.GONE);

			// User Infomation
			if (topic.getMember() == null) {
				item.mImgUserLevel.setVisibility(View.GONE);
				item.mImgUserValidate.setVisibility(View.GONE);
			} else {
				item.mImgUserLevel.setVisibility(View.VISIBLE);
				// The level badge is looked up by name, so level 7 resolves "fresh_ic_level_7".
				// Levels above 20 use the level 0 drawable.
				if (topic.getMember().getLevel() <= 20) {
					item.mImgUserLevel.setImageResource(ResUtils.getInstance(
							context).getRDrawable(
							"fresh_ic_level_" + topic.getMember().getLevel()));
				} else {
					item.mImgUserLevel
							.setImageResource(R.drawable.fresh_ic_level_0);
				}
				if (topic.getMember().isVerified()) {
					item.mImgUserValidate.setVisibility(View.VISIBLE);
				} else {
					item.mImgUserValidate.setVisibility(View.GONE);
				}
			}
			// Like and Dislike
			if (CacheUtils.isMeLikeTopicFromPrefs(context, topic.getId())) {
				drawable = context.getResources().getDrawable(
						R.drawable.fresh_ic_likes_p);
				drawable.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
				int color = context.getResources().getColor(
						R.color.fresh_color_navi_bg);
				item.mTopicsItemLikes.setTextColor(color);
				item.mTopicsItemLikes.setCompoundDrawables(drawable, null,
						null, null);
			} else {
				drawable = context.getResources().getDrawable(
						R.drawable.fresh_selector_ic_lilkes);
				drawable.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
				ColorStateList color = context
						.getResources()
						.getColorStateList(
								R.drawable.fresh_selector_ic_commu_textcolor);
				item.mTopicsItemLikes.setTextColor(color);
				item.mTopicsItemLikes.setCompoundDrawables(drawable, null,
						null, null);
			}
			// Final copy of the current holder for the listeners below, since the item field moves
			// on with later binds.
			final SS.FreshItemTopicDetail finalItem = item;
			long likedCount = topic.getLiked_count();
			// For example, 999 shows "999", 1500 shows "1k+" and 12000 shows "1w+". The 10000 test
			// comes first so large counts are not labelled 1k+.
			String value = likedCount + "";
			if (likedCount >= 10000) {
				value = "1w+";
			} else if (likedCount >= 1000) {
				value = "1k+";
			}
			item.mTopicsItemLikes.setText(value);
			// Each bind hides the +1 badge, so a row rebuilt by notifyDataSetChanged does not keep
			// showing it.
			item.mTopicsItemLikesAdd.setVisibility(View.INVISIBLE);
			item.mTopicsItemLikes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tap is refused with a toast when this topic's commented flag is set;
					// otherwise the like is stored before any network answer arrives.
					if (CacheUtils.isMeCommentedTopicFromPrefs(context, topic
							.getId())) {
						Toast.makeText(context,
								R.string.fresh_commu_item_already_commented,
								Toast.LENGTH_SHORT).show();
					} else {
						CacheUtils.likeTopicToPrefs(context, topic.getId());
						finalItem.mTopicsItemLikesAdd.setVisibility(View.VISIBLE);
						Animation anim = AnimationUtils.loadAnimation(context,
								R.anim.fresh_anim_likes);
						finalItem.mTopicsItemLikesAdd.startAnimation(anim);
						// The Handler binds to the tapping thread, which for clicks is the main
						// thread, so the delayed runnable may touch views. After 1000 ms it hides
						// the badge, adds one to the local liked count and rebuilds the list,
						// whatever the server answers.
						Handler hander = new Handler();
						hander.postDelayed(new Runnable() {
							@Override
							public void run() {
								finalItem.mTopicsItemLikesAdd
										.setVisibility(View.INVISIBLE);
								apiLikeTopicSuccess(topic.getId());
								Toast.makeText(context,
										R.string.fresh_commu_item_like,
										Toast.LENGTH_SHORT).show();
							}
						}, 1000);
						// Send request to the server
						apiLikeTopic(topic);
					}
				}
			});
			// Same styling rule as the like button, keyed on the stored dislike.
			if (CacheUtils.isMeDisLikeTopicFromPrefs(context, topic.getId())) {
				drawable = context.getResources().getDrawable(
						R.drawable.fresh_ic_unlikes_p);
				drawable.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
				int color = context.getResources().getColor(
						R.color.fresh_color_navi_bg);
				item.mTopicsItemUnlikes.setTextColor(color);
				item.mTopicsItemUnlikes.setCompoundDrawables(drawable, null,
						null, null);
			} else {
				drawable = context.getResources().getDrawable(
						R.drawable.fresh_selector_ic_unlilkes);
				drawable.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
				ColorStateList color = context
						.getResources()
						.getColorStateList(
								R.drawable.fresh_selector_ic_commu_textcolor);
				item.mTopicsItemUnlikes.setTextColor(color);
				item.mTopicsItemUnlikes.setCompoundDrawables(drawable, null,
						null, null);
			}
			// Same thresholds as the liked count: 1000 or more shows "1k+" and 10000 or more shows
			// "1w+".
			long unLikedCount = topic.getDisliked_count();
			value = unLikedCount + "";
			if (unLikedCount >= 10000) {
				value = "1w+";
			} else if (unLikedCount >= 1000) {
				value = "1k+";
			}
			item.mTopicsItemUnlikes.setText(value);
			item.mTopicsItemUnlikesSub.setVisibility(View.INVISIBLE);
			item.mTopicsItemUnlikes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (CacheUtils.isMeCommentedTopicFromPrefs(context, topic
							.getId())) {
						Toast.makeText(context,
								R.string.fresh_commu_item_already_commented,
								Toast.LENGTH_SHORT).show();
					} else {
						// Mirrors the like path: store, animate, raise the local disliked count
						// after one second, and send the request at once.
						CacheUtils.dislikeTopicToPrefs(context, topic.getId());
						finalItem.mTopicsItemUnlikesSub
								.setVisibility(View.VISIBLE);
						Animation anim = AnimationUtils.loadAnimation(context,
								R.anim.fresh_anim_unlikes);
						finalItem.mTopicsItemUnlikesSub.startAnimation(anim);
						Handler hander = new Handler();
						hander.postDelayed(new Runnable() {
							@Override
							public void run() {
								finalItem.mTopicsItemUnlikesSub
										.setVisibility(View.INVISIBLE);
								apiUnLikeTopicSuccess(topic.getId());
								Toast.makeText(context,
										R.string.fresh_commu_item_unlike,
										Toast.LENGTH_SHORT).show();
							}
						}, 1000);
						// Send request to the server
						apiUnLikeTopic(topic);
					}
				}
			});

			// reply used for the topic
			drawable = context.getResources().getDrawable(
					R.drawable.fresh_selector_ic_replies);
			drawable.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
			item.mTopicsItemReplies.setCompoundDrawables(drawable, null, null,
					null);
			item.mTopicsItemReplies
					.setText((topic.getReplies_count() + ""));
			// Hands the topic to the activity, which starts a reply to the topic itself.
			item.mTopicsItemReplies.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.createReplyofTopic(topic);
				}
			});
			// province and time
			String province = topic.getProvince();
			// A missing province shows as empty text instead of leaving text from a recycled row.
			if (TextUtils.isEmpty(province)) {
				province = "";
			}
			item.mTopicsItemProvince.setText(province);
			item.mTopicsItemDate.setText(DateUtils.getTimeline(context,
					topic.getCreated_at()));
			// bottom border
			item.mTopicsItemLine.setVisibility(View.VISIBLE);
			// The divider and white background are set on every bind because the holder is reused.
			item.mTopicsItemLayout.setBackgroundResource(R.color.fresh_color_white);
		} else {
			// Reply
			SS.FreshItemTopicDetailGroup item;
			// This local holder shadows the field, so binding reply rows leaves the topic holder
			// field untouched.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.fresh_item_topic_detail_group, null);
				item = new SS.FreshItemTopicDetailGroup(convertView);
				convertView.setTag(item);
			} else {
				Object object = convertView.getTag();
				if (object != null
						&& object instanceof SS.FreshItemTopicDetailGroup) {
					item = (SS.FreshItemTopicDetailGroup) object;
				} else {
					LayoutInflater inflater = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(
							R.layout.fresh_item_topic_detail_group, null);
					item = new SS.FreshItemTopicDetailGroup(convertView);
					convertView.setTag(item);
				}
			}
			// The position is above 0 here, so getGroup returns a GroupReply.
			final GroupReply groupReply = (GroupReply) getGroup(groupPosition);
			Logger.d(TAG, "getGroupView :: groupReply = " + groupReply);

			if (groupReply.getMember() == null
					|| TextUtils.isEmpty(groupReply.getMember().getAvatar())) {
				item.mTopicDetailGroupItemAvatar
						.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
			} else {
				ImageDownloader
						.download(
								item.mTopicDetailGroupItemAvatar,
								groupReply.getMember().getAvatar(),
								ImageOptions
										.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
			}
			item.mTopicDetailGroupItemAvatar
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(context,
									TopicCreateActivity.class);
							intent.putExtra("send_pm", true);
							if (groupReply.getMember() != null) {
								intent.putExtra(
										"receiver_id",
										groupReply.getMember().getId());
							}
							JumpManager.openPage(context, intent);
						}
					});
			String nickname = "";
			if (groupReply.getMember() != null
					&& !TextUtils.isEmpty(groupReply.getMember().getNickname())) {
				nickname = groupReply.getMember().getNickname();
			} else if (!TextUtils.isEmpty(groupReply.getNickname())) {
				nickname = groupReply.getNickname();
			} else {
				nickname = context
						.getString(R.string.fresh_commu_item_anonymous);
			}
			item.mTopicDetailGroupItemNickname.setText(nickname);
			// User Infomation
			if (groupReply.getMember() == null) {
				item.mImgUserLevel.setVisibility(View.GONE);
				item.mImgUserValidate.setVisibility(View.GONE);
			} else {
				item.mImgUserLevel.setVisibility(View.VISIBLE);
				if (groupReply.getMember().getLevel() <= 20) {
					item.mImgUserLevel.setImageResource(ResUtils.getInstance(
							context).getRDrawable(
							"fresh_ic_level_"
									+ groupReply.getMember().getLevel()));
				} else {
					item.mImgUserLevel
							.setImageResource(R.drawable.fresh_ic_level_0);
				}
				if (groupReply.getMember().isVerified()) {
					item.mImgUserValidate.setVisibility(View.VISIBLE);
				} else {
					item.mImgUserValidate.setVisibility(View.GONE);
				}
			}
			Logger.d(TAG, "getGroupView :: groupReply = " + groupReply);
			item.mTopicDetailGroupItemDate.setText(DateUtils.getTimeline(
					context, groupReply.getCreated_at()));
			drawable = context.getResources().getDrawable(
					R.drawable.fresh_selector_ic_replies);
			// The reply button on reply rows uses smaller 14-pixel bounds than the topic row's 28.
			drawable.setBounds(0, 0, 14, 14);
			item.mTopicsDetailGroupItemReplies.setCompoundDrawables(drawable,
					null, null, null);
			item.mTopicsDetailGroupItemReplies.setText(R.string.fresh_commu_item_reply);
			item.mTopicsDetailGroupItemReplies
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Hands this reply to the activity, which starts a reply to it.
							activity.createReplyofReply(groupReply);
						}
					});
			item.mTopicDetailGroupItemBody.setText(groupReply.getBody().trim());
			// An expanded reply with children hides its own divider, leaving the last child row or
			// the toggle row to close the group.
			if (getChildrenCount(groupPosition) != 0 && isExpanded) {
				item.mTopicsDetailGroupItemLine.setVisibility(View.INVISIBLE);
			} else {
				item.mTopicsDetailGroupItemLine.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Logger.i(TAG, "getChildView :: groupPosition = " + groupPosition
				+ " childPosition = " + childPosition + " isLastChild = "
				+ isLastChild + " convertView = " + convertView + " parent = "
				+ parent);
		final GroupReply groupReply = (GroupReply) getGroup(groupPosition);
		// Classifies the group by its child-row count: below 4 means no toggle row, exactly 4 is
		// the collapsed state (three replies plus toggle) and above 4 is the expanded state. For
		// example, 6 replies collapsed give 4 rows, so rows 0–2 are replies and row 3 is the
		// toggle. Expanded, they give 7 rows, so rows 0–5 are replies and row 6 is the toggle.
		boolean isNormal = getChildrenCount(groupPosition) < 3 + 1 ? true
				: false;
		boolean isExpandedMore = getChildrenCount(groupPosition) == 3 + 1 ? true
				: false;
		boolean isCollapseMore = getChildrenCount(groupPosition) > 3 + 1 ? true
				: false;
		// In both toggle states the last row is the toggle; every earlier row, and every row of a
		// group without a toggle, is a nested reply.
		if (isNormal || (isExpandedMore && childPosition < 3)
				|| (isCollapseMore && childPosition < getChildrenCount(groupPosition) - 1)) {
			// Child Item
			SS.FreshItemTopicDetailChild item;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.fresh_item_topic_detail_child, null);
				item = new SS.FreshItemTopicDetailChild(convertView);
				convertView.setTag(item);
			} else {
				Object object = convertView.getTag();
				if (object != null
						&& object instanceof SS.FreshItemTopicDetailChild) {
					item = (SS.FreshItemTopicDetailChild) object;
				} else {
					LayoutInflater inflater = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(
							R.layout.fresh_item_topic_detail_child, null);
					item = new SS.FreshItemTopicDetailChild(convertView);
					convertView.setTag(item);
				}
			}
			// The position is below the reply count here, so getChild finds a real TopicReply.
			TopicReply topicReply = (TopicReply) getChild(groupPosition,
					childPosition);
			// The child's author and the parent reply's author each fall back to the anonymous
			// string. The template goes through Html.fromHtml, so markup in it renders as styled
			// text.
			String fromName = "";
			if (topicReply.getMember() != null
					&& !TextUtils.isEmpty(topicReply.getMember().getNickname())) {
				fromName = topicReply.getMember().getNickname();
			} else {
				fromName = context
						.getString(R.string.fresh_commu_item_anonymous);
			}
			String toName = "";
			if (groupReply.getMember() != null
					&& !TextUtils.isEmpty(groupReply.getMember().getNickname())) {
				toName = groupReply.getMember().getNickname();
			} else {
				toName = context
						.getString(R.string.fresh_commu_item_anonymous);
			}
			String body = topicReply.getBody().trim();
			item.mTopicDetailChildBody.setText(Html.fromHtml(context.getString(
					R.string.fresh_commu_detail_item_reply, fromName, toName,
					body)));
			// Only a group without a toggle shows a divider under its last child; in the toggle
			// states the toggle row ends the group.
			if (isNormal && childPosition == getChildrenCount(groupPosition) - 1) {
				item.mTopicsDetailChildItemLine.setVisibility(View.VISIBLE);
			} else {
				item.mTopicsDetailChildItemLine.setVisibility(View.INVISIBLE);
			}
		} else {
			// Collapse Item
			SS.FreshItemTopicDetailCollapse item;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.fresh_item_topic_detail_collapse, null);
				item = new SS.FreshItemTopicDetailCollapse(convertView);
				convertView.setTag(item);
			} else {
				Object object = convertView.getTag();
				if (object != null
						&& object instanceof SS.FreshItemTopicDetailCollapse) {
					item = (SS.FreshItemTopicDetailCollapse) object;
				} else {
					LayoutInflater inflater = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(
							R.layout.fresh_item_topic_detail_collapse, null);
					item = new SS.FreshItemTopicDetailCollapse(convertView);
					convertView.setTag(item);
				}
			}
			// The collapsed state's label includes the hidden count, so 5 replies show 2. The
			// expanded state shows the collapse string.
			if (isExpandedMore) {
				item.mTopicDetailGroupItemCollapse.setText(context.getString(
						R.string.fresh_commu_detail_expand,
						getMoreChildrenCount(groupPosition)));
			} else if (isCollapseMore) {
				item.mTopicDetailGroupItemCollapse.setText(context
						.getString(R.string.fresh_commu_detail_collapse));
			}
			// The listener is set on every bind, so it captures this row's current GroupReply.
			// Flipping the flag and calling notifyDataSetChanged makes getChildrenCount switch
			// between 4 rows and all replies plus one.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					groupReply.setExpland(!groupReply.isExpland());
					notifyDataSetChanged();
				}
			});
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row, the toggle row included, is selectable.
		return true;
	}

	public Topic getTopic() {
		return topic;
	}

	/**
	 * Does not refresh the list; the views change only after notifyDataSetChanged.
	 */
	public void setTopic(Topic topic) {
		this.topic = topic;
	}

	public List<GroupReply> getGroups() {
		return groups;
	}

	/**
	 * Swaps the list reference without refreshing; the views change only after
	 * notifyDataSetChanged.
	 */
	public void setGroups(List<GroupReply> groups) {
		this.groups = groups;
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		// Responses are told apart by type. A non-success result or a missing topic clears the
		// commented flag for the topic whose id was set as the request tag. A successful answer
		// changes nothing, since the local count was already raised by the delayed runnable.
		if (response instanceof TopicLikeResponse) {
			TopicLikeResponse mResponse = (TopicLikeResponse) response;
			Topic newTopic = mResponse.getTopic();
			if (response.getResultType() != VoListener.ResultType.SUCCESS || newTopic == null) {
				CacheUtils.clearMeCommentedTopicFromPrefs(context,
						mResponse.getTag());
			}
		} else if (response instanceof TopicDisLikeResponse) {
			TopicDisLikeResponse mResponse = (TopicDisLikeResponse) response;
			Topic newTopic = mResponse.getTopic();
			if (response.getResultType() != VoListener.ResultType.SUCCESS || newTopic == null) {
				CacheUtils.clearMeCommentedTopicFromPrefs(context,
						mResponse.getTag());
			}
		}
	}

	/**
	 * The topic id serves as both the request id and its tag, which lets onRequestFinished find
	 * the topic's preference entry from the response.
	 */
	private void apiLikeTopic(Topic topic) {
		TopicLikeRequest talk = new TopicLikeRequest();
		talk.setId(topic.getId());
		talk.setTag(topic.getId());
		VoNetCenter.doRequest(context, talk, this);
	}

	private void apiUnLikeTopic(Topic topic) {
		TopicDisLikeRequest talk = new TopicDisLikeRequest();
		talk.setId(topic.getId());
		talk.setTag(topic.getId());
		VoNetCenter.doRequest(context, talk, this);
	}

	/**
	 * Adds one to the in-memory liked count and rebinds so the label updates; for example, 999
	 * becomes 1000 and shows as "1k+".
	 */
	private void apiLikeTopicSuccess(String tag) {
		this.topic.setLiked_count(topic.getLiked_count() + 1);
		notifyDataSetChanged();
	}

	/**
	 * Adds one to the in-memory disliked count and rebinds the rows.
	 */
	private void apiUnLikeTopicSuccess(String tag) {
		this.topic.setDisliked_count(topic.getDisliked_count() + 1);
		notifyDataSetChanged();
	}
}
