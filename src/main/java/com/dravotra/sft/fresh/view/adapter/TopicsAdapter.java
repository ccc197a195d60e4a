/*
 * Binds a list of Topic objects to rows showing body, avatar, nickname, level badge, like and
 * dislike counts, a reply area and an optional selection checkbox. A like or dislike tap first
 * records the choice in local preferences and animates a marker. It sends a request through
 * VoNetCenter with this adapter as listener, and one second later bumps the local count and
 * redraws. onRequestFinished clears a stored preference entry, keyed by the request tag, when a
 * reply is not a success or carries no topic. The filter given at construction picks the
 * reply-area text and the text colour for topics under review.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.ReportActivity;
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
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.ResUtils;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class TopicsAdapter extends BaseAdapter implements VoListener {

    private static final String TAG = TopicsAdapter.class.getSimpleName();

    /**
     * The list is held by reference: getTopics returns this same list, and the checkbox listener
     * and the count updates change Topic objects inside it.
     */
    private List<Topic> topics = new ArrayList<Topic>();
    /**
     * Changed only through setEditable, which does not redraw, so the caller must call
     * notifyDataSetChanged to show or hide the checkboxes.
     */
    private boolean editable = false;

    private Context context;
    /**
     * The code tests for "mine" and "checking". equals is called on it directly when a topic is
     * neither deleted nor approved, so it must be non-null whenever such a topic is in the list.
     */
    private String filter;

    /**
     * Used as the pixel bounds for every compound drawable set in a row, so each icon is drawn 28
     * by 28 pixels whatever the screen density.
     */
    private final int drawableLefWidth = 28;

    public TopicsAdapter(Context context, List<Topic> topics, String filter) {
        this.context = context;
        this.topics = topics;
        this.filter = filter;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list keeps getItem and getView, which index topics directly, from
        // being called.
        return null == topics ? 0 : topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Logger.i(TAG, "getView :: position = " + position +
                " convertView = " + convertView +
                " parent = " + parent);

        SS.FreshItemTopics item = null;

        // create
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_topics, null);
            item = new SS.FreshItemTopics(convertView);
            convertView.setTag(item);
        } else {
            item = (SS.FreshItemTopics) convertView.getTag();

            // These listeners are cleared before the row is rebound, so setChecked further down
            // cannot fire the previous topic's listener and write its state into the wrong Topic.
            item.mTopicsItemCheckLayout.setOnClickListener(null);
            item.mTopicsItemCheckbox.setOnCheckedChangeListener(null);
        }

        // Declared final so the click listeners below capture the topic of this bind rather than
        // reading the list again later.
        final Topic topic = topics.get(position);

        item.mTopicsItemBody.setMaxLines(5);
        item.mTopicsItemBody.setEllipsize(TextUtils.TruncateAt.END);
        // trim is called on the body directly, so every topic must have a non-null body.
        item.mTopicsItemBody.setText(topic.getBody().trim());

        // The placeholder drawable serves both as the download option's default and as the image
        // when there is no member or the avatar is empty.
        if (topic.getMember() != null && !com.dravotra.sft.fresh.utils.TextUtils.isEmpty(topic.getMember().getAvatar())) {
            ImageDownloader.download(item.mTopicsItemAvatar, topic.getMember().getAvatar(), ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
        } else {
            item.mTopicsItemAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
        }

        // Opens TopicCreateActivity in private-message mode; receiver_id is added only when the
        // topic has a member, so a topic without one opens it with no receiver.
        item.mTopicsItemAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Logger.i(TAG, "getView :: onClick :: Click avatar");

                Intent intent = new Intent();
                intent.setClass(context, TopicCreateActivity.class);
                intent.putExtra("send_pm", true);
                if (null != topic.getMember()) {
                    intent.putExtra("receiver_id", topic.getMember().getId());
                }

                JumpManager.openPage(context, intent);
            }
        });

        // Fallback order: the member's nickname, then the topic's own nickname, then the localized
        // anonymous label.
        String nickName = null;
        if (topic.getMember() != null && !com.dravotra.sft.fresh.utils.TextUtils.isEmpty(topic.getMember().getNickname())) {
            nickName = topic.getMember().getNickname();
        } else if (!com.dravotra.sft.fresh.utils.TextUtils.isEmpty(topic.getNickname())) {
            nickName = topic.getNickname();
        } else {
            nickName = context.getString(R.string.fresh_commu_item_anonymous);
        }
        item.mTopicsItemNickname.setText(nickName);

        item.mTopicsItemTop.setVisibility(topic.isTop() ? View.VISIBLE : View.GONE);

        // With no member, both badges are hidden and the level image is reset to level 0, so a
        // recycled row shows no stale badge if it is made visible again.
        if (topic.getMember() == null) {
            item.mImgUserLevel.setVisibility(View.GONE);
            item.mImgUserValidate.setVisibility(View.GONE);
            item.mImgUserLevel.setImageResource(R.drawable.fresh_ic_level_0);
        } else {
            item.mImgUserLevel.setVisibility(View.VISIBLE);
            // Levels up to 20 are looked up by resource name, for example level 7 becomes
            // "fresh_ic_level_7"; any level above 20 falls back to the level 0 drawable.
            if (topic.getMember().getLevel() <= 20) {
                item.mImgUserLevel.setImageResource(ResUtils.getInstance(context)
                        .getRDrawable("fresh_ic_level_" + (0 + topic.getMember().getLevel())));
            } else {
                item.mImgUserLevel.setImageResource(R.drawable.fresh_ic_level_0);
            }
            if (topic.getMember().isVerified()) {
                item.mImgUserValidate.setVisibility(View.VISIBLE);
            } else {
                item.mImgUserValidate.setVisibility(View.GONE);
            }
        }

        int drawableRes = 0;
        Drawable drawableLeft = null;
        int color = 0;

        // like
        if (CacheUtils.isMeLikeTopicFromPrefs(context, topic.getId())) {
            drawableRes = R.drawable.fresh_ic_likes_p;
            drawableLeft = context.getResources().getDrawable(drawableRes);
            drawableLeft.setBounds(0, 0, drawableLefWidth, drawableLefWidth);

            color = context.getResources().getColor(R.color.fresh_color_navi_bg);
            item.mTopicsItemLikes.setTextColor(color);
            item.mTopicsItemLikes.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            drawableRes = R.drawable.fresh_selector_ic_lilkes;
            drawableLeft = context.getResources().getDrawable(drawableRes);
            drawableLeft.setBounds(0, 0, drawableLefWidth, drawableLefWidth);

            ColorStateList colors = context.getResources().getColorStateList(R.drawable.fresh_selector_ic_commu_textcolor);
            item.mTopicsItemLikes.setTextColor(colors);
            item.mTopicsItemLikes.setCompoundDrawables(drawableLeft, null, null, null);
        }

        // Final alias of the holder, needed so the anonymous listeners and the delayed runnable
        // can reach the row's views.
        final SS.FreshItemTopics finalItem = item;

        // like text and image

        String likeStr = topic.getLiked_count() + "";
        // Checked from the largest threshold down, so 10000 shows "1w+" and not "1k+". For
        // example, 999 shows "999", 1500 shows "1k+" and 25000 shows "1w+".
        if (topic.getLiked_count() >= 10000) {
            likeStr = "1w+";
        } else if (topic.getLiked_count() >= 1000) {
            likeStr = "1k+";
        }
        item.mTopicsItemLikes.setText(likeStr);
        // The +1 marker is hidden on every bind so a recycled row never shows a marker left over
        // from an earlier tap.
        item.mTopicsItemLikesAdd.setVisibility(View.INVISIBLE);

        item.mTopicsItemLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When CacheUtils.isMeCommentedTopicFromPrefs is true for this topic, the tap only
                // shows a toast; otherwise the like is stored in preferences before any animation
                // or request.
                if (CacheUtils.isMeCommentedTopicFromPrefs(context, topic.getId())) {
                    Toast.makeText(context, R.string.fresh_commu_item_already_commented, Toast.LENGTH_SHORT).show();
                } else {
                    CacheUtils.likeTopicToPrefs(context, topic.getId());

                    finalItem.mTopicsItemLikesAdd.setVisibility(View.VISIBLE);

                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fresh_anim_likes);
                    finalItem.mTopicsItemLikesAdd.startAnimation(anim);

                    // The Handler is created on the thread running onClick, the UI thread, so the
                    // runnable runs there after 1000 ms. It hides the marker, adds one to the
                    // local like count and redraws, without waiting for the server reply.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalItem.mTopicsItemLikesAdd.setVisibility(View.INVISIBLE);

                            apiLikeTopicSuccess(topic.getId());

                            Toast.makeText(context, R.string.fresh_commu_item_like, Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);

                    // The request goes out right away, before the delayed count update.
                    // onRequestFinished touches only preferences, never the counts shown in the
                    // list.
                    apiLikeTopic(topic);
                }
            }
        });

        // unlike
        if (CacheUtils.isMeDisLikeTopicFromPrefs(context, topic.getId())) {
            drawableRes = R.drawable.fresh_ic_unlikes_p;
            drawableLeft = context.getResources().getDrawable(drawableRes);
            drawableLeft.setBounds(0, 0, drawableLefWidth, drawableLefWidth);

            color = context.getResources().getColor(R.color.fresh_color_navi_bg);
            item.mTopicsItemUnlikes.setTextColor(color);
            item.mTopicsItemUnlikes.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            drawableRes = R.drawable.fresh_selector_ic_unlilkes;
            drawableLeft = context.getResources().getDrawable(drawableRes);
            drawableLeft.setBounds(0, 0, drawableLefWidth, drawableLefWidth);

            ColorStateList colors = context.getResources().getColorStateList(R.drawable.fresh_selector_ic_commu_textcolor);
            item.mTopicsItemUnlikes.setTextColor(colors);
            item.mTopicsItemUnlikes.setCompoundDrawables(drawableLeft, null, null, null);
        }

        // unlike text and image
        String unLikeStr = topic.getDisliked_count() + "";
        if (topic.getDisliked_count() >= 10000) {
            unLikeStr = "1w+";
        } else if (topic.getDisliked_count() >= 1000) {
            unLikeStr = "1k+";
        }
        item.mTopicsItemUnlikes.setText(unLikeStr);
        // The -1 marker is hidden on every bind for the same recycling reason as the like marker.
        item.mTopicsItemUnlikesSub.setVisibility(View.INVISIBLE);

        item.mTopicsItemUnlikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same preference check as the like tap stops the dislike here too.
                if (CacheUtils.isMeCommentedTopicFromPrefs(context, topic.getId())) {
                    Toast.makeText(context, R.string.fresh_commu_item_already_commented, Toast.LENGTH_SHORT).show();
                } else {
                    // Stored before the animation, so a redraw during the one-second delay already
                    // shows the disliked styling.
                    CacheUtils.dislikeTopicToPrefs(context, topic.getId());

                    // Animation
                    finalItem.mTopicsItemUnlikesSub.setVisibility(View.VISIBLE);

                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fresh_anim_unlikes);
                    finalItem.mTopicsItemUnlikesSub.startAnimation(anim);

                    // After one second on the UI thread, hides the marker, adds one to the local
                    // dislike count and redraws, independent of the request sent below.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalItem.mTopicsItemUnlikesSub.setVisibility(View.INVISIBLE);

                            apiUnLikeTopicSuccess(topic.getId());

                            Toast.makeText(context, R.string.fresh_commu_item_unlike, Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);

                    apiUnLikeTopic(topic);
                }
            }
        });

        // Reply area has three states: deleted shows the reject text with no icon, approved shows
        // the count and opens the detail page, anything else shows the review icon with text
        // chosen by filter.
        // A recycled row must not keep the listener of the topic it showed before.
        item.mTopicsItemReplies.setOnClickListener(null);
        if (topic.isDeleted()) {
            // Passing zeros removes any icon a recycled row still carried from an approved or
            // in-review topic.
            item.mTopicsItemReplies.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            item.mTopicsItemReplies.setText(R.string.fresh_commu_item_reject);
        } else if (topic.isApproved()) { // publish
            Drawable drawableRight = context.getResources().getDrawable(R.drawable.fresh_selector_ic_replies);
            drawableRight.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
            // Although named drawableRight, the icon goes into the left slot of the reply text.
            item.mTopicsItemReplies.setCompoundDrawables(drawableRight, null, null, null);

            String reStr = topic.getReplies_count() + "";
            // Same shortening rule as the like and dislike counts.
            if (topic.getReplies_count() >= 10000) {
                reStr = "1w+";
            } else if (topic.getReplies_count() >= 1000) {
                reStr = "1k+";
            }
            item.mTopicsItemReplies.setText(reStr);

            item.mTopicsItemReplies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, TopicDetailActivity.class);
                    // The whole Topic is passed as an extra, which Intent accepts only for
                    // Serializable or Parcelable values.
                    intent.putExtra("topic", topic);
                    intent.putExtra("reply", false);
                    JumpManager.openPage(context, intent);
                }
            });

        } else { // checking

            Drawable drawableRight = context.getResources().getDrawable(R.drawable.fresh_ic_checking_n);
            drawableRight.setBounds(0, 0, drawableLefWidth, drawableLefWidth);
            item.mTopicsItemReplies.setCompoundDrawables(drawableRight, null, null, null);

            // With "mine" the row shows the in-review label and stays unclickable. With "checking"
            // it shows the report label and opens ReportActivity. Other filter values set no text
            // here.
            if (filter.equals("mine")) {
                item.mTopicsItemReplies.setText(R.string.fresh_commu_item_checking);
            } else if (filter.equals("checking")) {
                item.mTopicsItemReplies.setText(R.string.fresh_commu_item_report);
                item.mTopicsItemReplies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ReportActivity.class);
                        intent.putExtra("topic", topic);
                        JumpManager.openPage(context, intent);
                    }
                });
            }
        }

        String provinceText = topic.getProvince();
        // A missing or empty province, as the project's TextUtils.isEmpty judges it, is shown as
        // blank text.
        if (com.dravotra.sft.fresh.utils.TextUtils.isEmpty(provinceText)) {
            provinceText = "";
        }

        item.mTopicsItemProvince.setText(provinceText);
        // The date field is always hidden and cleared in this adapter.
        item.mTopicsItemDate.setVisibility(View.INVISIBLE);
        item.mTopicsItemDate.setText("");

        // topics under review are shown with dimmed text
        if ("checking".equals(filter)) {
            item.mTopicsItemNickname.setTextColor(context.getResources().getColor(R.color.fresh_color_text_light_dark));
            item.mTopicsItemBody.setTextColor(context.getResources().getColor(R.color.fresh_color_text_light_dark));
        } else {
            item.mTopicsItemNickname.setTextColor(context.getResources().getColor(R.color.fresh_color_text_darker));
            item.mTopicsItemBody.setTextColor(context.getResources().getColor(R.color.fresh_color_text_darker));
        }

        // Set while no checkbox listener is attached, either from the clear above or from fresh
        // inflation, so binding never counts as a user change.
        item.mTopicsItemCheckbox.setChecked(topic.isChecked());

        // Final copy of the position so the checkbox listener writes into the topic at the index
        // this row was bound for.
        final int pos = position;
        if (editable) {
            item.mTopicsItemCheckLayout.setVisibility(View.VISIBLE);

            item.mTopicsItemCheckLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the layout toggles the checkbox, which fires the listener
                    // below just as a direct tap would.
                    finalItem.mTopicsItemCheckbox.performClick();
                }
            });

            item.mTopicsItemCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stores the selection on the Topic itself and redraws; callers read the
                    // selections back through getTopics.
                    topics.get(pos).setChecked(isChecked);
                    notifyDataSetChanged();
                }
            });
        } else {
            item.mTopicsItemCheckLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    /**
     * Replaces the reference and redraws at once, unlike setEditable.
     */
    public void setTopics(List<Topic> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Request end
     */
    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onRequestFinished :: response = " + response);

        // Responses are sorted by type. The tag is the topic id set in apiLikeTopic or
        // apiUnLikeTopic. On a non-success result or a missing topic, the preference entry for
        // that id is cleared; a successful reply changes nothing.
        if (response instanceof TopicLikeResponse) {
            TopicLikeResponse mResponse = (TopicLikeResponse) response;
            Topic newTopic = mResponse.getTopic();
            if (response.getResultType() != ResultType.SUCCESS || null == newTopic) {
                CacheUtils.clearMeCommentedTopicFromPrefs(context, mResponse.getTag());
            }

        } else if (response instanceof TopicDisLikeResponse) {
            TopicDisLikeResponse mResponse = (TopicDisLikeResponse) response;
            Topic newTopic = mResponse.getTopic();
            if (response.getResultType() != ResultType.SUCCESS || null == newTopic) {
                CacheUtils.clearMeCommentedTopicFromPrefs(context, mResponse.getTag());
            }
        }
    }

    private void apiLikeTopic(Topic topic) {
        TopicLikeRequest request = new TopicLikeRequest();
        request.setId(topic.getId());
        // The topic id doubles as the tag so onRequestFinished can tell which topic a reply
        // belongs to.
        request.setTag(topic.getId());
        VoNetCenter.doRequest(context, request, this);
    }

    private void apiUnLikeTopic(Topic topic) {
        TopicDisLikeRequest request = new TopicDisLikeRequest();
        request.setId(topic.getId());
        // Tagged with the topic id for the same reason as the like request.
        request.setTag(topic.getId());
        VoNetCenter.doRequest(context, request, this);
    }

    /**
     * Finds the first topic whose id matches and adds one to its like count; later duplicates keep
     * their counts. The list is redrawn even when no id matches.
     */
    private void apiLikeTopicSuccess(String id) {
        for (Topic topic : topics) {
            if (id.equals(topic.getId())) {
                long liked_count = topic.getLiked_count();
                topic.setLiked_count(liked_count + 1);
                break;
            }
        }

        // modify info
        notifyDataSetChanged();
    }

    /**
     * Same as the like update, but for the dislike count: only the first matching topic changes,
     * and the list always redraws.
     */
    private void apiUnLikeTopicSuccess(String id) {
        for (Topic topic : topics) {
            if (id.equals(topic.getId())) {
                long disliked_count = topic.getDisliked_count();
                topic.setDisliked_count(disliked_count + 1);
                break;
            }
        }

        // modify info
        notifyDataSetChanged();
    }
}
