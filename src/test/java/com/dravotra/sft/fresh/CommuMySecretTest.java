/*
 * Covers the three tabs of the my-secrets screen. Each test first builds its own server state:
 * topics posted by a fresh member, a reply to one of them, or two seeded topics followed from this
 * device. A tab is opened by setting the pager's item and idling, and its list is awaited until
 * data arrives. Edit mode, select-all and delete are driven through the shared bottom bar. Results
 * are checked both on screen and with a new request to the server.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotra.sft.fresh.http.TopicFollowRequest;
import com.dravotra.sft.fresh.http.TopicReplyOfTopicRequest;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.view.PullDownView;

import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My secrets: my topics (edit, select, delete), replies to me (open, hide), followed (unfollow many). */
public class CommuMySecretTest extends CommuBase {

    /**
     * Every call builds a new activity, so a second call shows a fresh load rather than an earlier
     * screen's state.
     */
    private CommunityMySecretActivity open(int tab) {
        CommunityMySecretActivity activity = Robolectric.buildActivity(CommunityMySecretActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.commu_secret_viewpager)).setCurrentItem(tab);
        idle();
        return activity;
    }

    private ListView list(CommunityMySecretActivity activity, int id) {
        ListView list = ((PullDownView) activity.findViewById(id)).getListView();
        // Waits for a data row, since the adapter holds two rows besides the data.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return list;
    }

    /**
     * Ticks one row by clicking its check area, whose id differs between the tabs.
     */
    private void check(ListView list, String text, int checkLayout) {
        row(list, text).findViewById(checkLayout).performClick();
    }

    @Test
    public void myTopicsAreEditedAndDeleted() {
        Member me = register();
        String mark = UUID.randomUUID().toString().substring(0, 6);
        postTopic(me, "我的甲" + mark);
        postTopic(me, "我的乙" + mark);

        CommunityMySecretActivity activity = open(0);
        ListView list = list(activity, R.id.mine_pulldownview);
        clickRow(list, "我的甲" + mark);
        // A topic still in review is not opened; the click only shows this toast.
        assertEquals("还在审核中", ShadowToast.getTextOfLatestToast());

        TextView edit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
        // The edit button toggles edit mode. Its label changes, and the bottom bar with select and
        // delete appears.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commu_secret_bottom_layout).getVisibility());
        activity.findViewById(R.id.commu_secret_select).performClick();
        assertEquals("取消", ((TextView) activity.findViewById(R.id.commu_secret_select)).getText().toString());
        // Select-all has ticked every row, so this click unticks the second topic and the delete
        // removes only the first.
        check(list, "我的乙" + mark, R.id.topics_item_check_layout); // keep this one
        activity.findViewById(R.id.commu_secret_delete).performClick();
        // The delete goes through the server, so its toast is awaited. Afterwards edit mode ends
        // and the bar hides.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.commu_secret_bottom_layout).getVisibility());
        row(list, "我的乙" + mark);
        assertFalse(shows(list, "我的甲" + mark));
        // The mine list still returns a deleted topic, flagged as deleted, which is how the
        // deletion on the server is checked.
        assertTrue(find(topics("mine", 1), "我的甲" + mark).isDeleted());
        assertFalse(find(topics("mine", 1), "我的乙" + mark).isDeleted());
    }

    @Test
    public void repliesToMeOpenTheTopicAndCanBeHidden() {
        Member me = register();
        String mark = UUID.randomUUID().toString().substring(0, 6);
        postTopic(me, "求回复" + mark);
        Topic mine = find(topics("mine", 1), "求回复" + mark);
        TopicReplyOfTopicRequest reply = new TopicReplyOfTopicRequest(context);
        reply.setTopicId(mine.getId());
        reply.setBody("来了" + mark);
        reply.setMember(me);
        // A device id other than this phone's is used, so the member's own reply is listed on this
        // phone under replies to me.
        reply.setDeviceId("another-device"); // as if sent from another phone
        send(reply);

        CommunityMySecretActivity activity = open(1);
        ListView list = list(activity, R.id.exlistview);
        // The row shows both the reply and the body of the topic it answers.
        assertTrue(contains(row(list, "来了" + mark), "回复了我的秘密：求回复" + mark));
        clickRow(list, "来了" + mark);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(mine.getId(), ((Topic) detail.getSerializableExtra("topic")).getId());

        activity.findViewById(R.id.fresh_navi_edit).performClick();
        check(list, "来了" + mark, R.id.topic_mine_item_check_layout);
        activity.findViewById(R.id.commu_secret_delete).performClick();
        // No await is needed here, unlike the topic delete, because the toast is already shown
        // when the click returns.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(list, "来了" + mark));
        // Hidden on this phone only: a new visit leaves it out too.
        CommunityMySecretActivity again = open(1);
        ListView relisted = ((PullDownView) again.findViewById(R.id.exlistview)).getListView();
        // Waiting for the progress bar to disappear marks the end of loading. The list may now
        // hold no data rows, so the count wait used by list() might never end.
        await(() -> again.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertFalse(shows(relisted, "来了" + mark));
    }

    @Test
    public void followedTopicsAreUnfollowedTogether() {
        // Each topic is followed in two places: on the server, and in the local cache under
        // FAVORITE_TOPIC_ plus the id. The detail screen's follow button does the same.
        for (String body : new String[] {"车厘子", "猕猴桃"}) {
            Topic topic = find(topics("hot", 1), body);
            TopicFollowRequest follow = new TopicFollowRequest();
            follow.setId(topic.getId());
            follow.setDevice_id(MiscUtils.getIMEI(context));
            send(follow);
            CacheUtils.saveFreshObjectToDB(context, "FAVORITE_TOPIC_" + topic.getId(), topic);
        }

        CommunityMySecretActivity activity = open(2);
        ListView list = list(activity, R.id.followed_pulldownview);
        row(list, "车厘子");
        row(list, "猕猴桃");
        activity.findViewById(R.id.fresh_navi_edit).performClick();
        // Select-all followed by delete unfollows both topics in one step.
        activity.findViewById(R.id.commu_secret_select).performClick();
        activity.findViewById(R.id.commu_secret_delete).performClick();
        await(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // The server's followed list for this device is now empty, and the local cache entry is
        // gone. The topic id is looked up again from the hot list.
        assertEquals(0, topics("followed", 1).size());
        assertNull(CacheUtils.getFreshObjectFromDB(context,
                "FAVORITE_TOPIC_" + find(topics("hot", 1), "车厘子").getId(), Topic.class));
    }
}
