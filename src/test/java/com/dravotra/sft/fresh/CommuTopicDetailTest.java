/*
 * Opens a topic's detail screen and checks replies, replies to replies, following and paging
 * against the server. Server state is read back with fresh requests: reply groups for replies, and
 * the followed filter for follows. Each screen action is therefore checked both where it shows and
 * where it is stored. The second test builds its own topic with eleven replies and five answers to
 * the first, enough to need a second page and to fold a group.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import com.dravotra.sft.fresh.http.TopicReplyListRequest;
import com.dravotra.sft.fresh.http.TopicReplyListResponse;
import com.dravotra.sft.fresh.http.TopicReplyOfReplyRequest;
import com.dravotra.sft.fresh.http.TopicReplyOfTopicRequest;
import com.dravotra.sft.fresh.model.GroupReply;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.view.PullDownExpandableListView;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A topic with its replies; replying, following, paging and folding long reply groups. */
public class CommuTopicDetailTest extends CommuBase {

    /**
     * Builds the screen for one topic, passed whole as a serializable extra, with the reply flag
     * false.
     */
    private TopicDetailActivity open(Topic topic) {
        Intent intent = new Intent(context, TopicDetailActivity.class).putExtra("topic", topic).putExtra("reply", false);
        return Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
    }

    private ExpandableListView list(TopicDetailActivity activity) {
        return ((PullDownExpandableListView) activity.findViewById(R.id.topic_detail_exlistview)).getListView();
    }

    /**
     * Returns the first page of reply groups, ten per page, as the server holds them; each group
     * carries its child replies.
     */
    private List<GroupReply> groups(String topicId) {
        TopicReplyListRequest request = new TopicReplyListRequest();
        request.setId(topicId);
        request.getParams().put("page", 1);
        request.getParams().put("per_page", 10);
        return ((TopicReplyListResponse) send(request)).getGroupReplies();
    }

    /**
     * Returns 1 if the topic is in this device's followed list, else 0.
     */
    private int followed(String topicId) {
        return (int) topics("followed", 1).stream().filter(t -> t.getId().equals(topicId)).count();
    }

    private void type(TopicDetailActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.topic_detail_edittext)).setText(text);
        activity.findViewById(R.id.topic_detail_send).performClick();
    }

    @Test
    public void repliesFollowsAndAnswersReplies() {
        Topic topic = find(topics("hot", 1), "车厘子");
        TopicDetailActivity activity = open(topic);
        ExpandableListView list = list(activity);
        // The first group is not a reply, so two groups means at least one reply has loaded.
        await(() -> list.getExpandableListAdapter().getGroupCount() >= 2);
        row(list, "冷藏一般可以放五到七天");

        // Replying needs a member.
        type(activity, "我一般放三天");
        // Without a member, sending shows a toast and starts the login screen instead.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Registering stores the member in the preferences, so the open screen's next send goes
        // through without the screen being rebuilt.
        register();
        String body = "放冰箱前别洗" + UUID.randomUUID().toString().substring(0, 6);
        type(activity, body);
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findReply(groups(topic.getId()), body));

        // Reply to that reply: its row's reply button retargets the box.
        row(list, body).findViewById(R.id.topics_detail_group_item_replies).performClick();
        // The toast is cleared so the await below waits for the second success toast, not the
        // first.
        ShadowToast.reset();
        type(activity, "好的，记住了");
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        row(list, "好的，记住了");
        GroupReply group = findReply(groups(topic.getId()), body);
        // The answer is the first child of the group whose body started the thread.
        assertEquals("好的，记住了", group.getChildReplies().get(0).getBody());

        // Follow, then unfollow; the state is kept locally and on the server.
        ImageButton follow = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
        follow.performClick();
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(CacheUtils.getFreshObjectFromDB(context, "FAVORITE_TOPIC_" + topic.getId(), Topic.class));
        // The follow icon switches to its followed drawable, checked by the resource id it was
        // created from.
        assertEquals(R.drawable.fresh_ic_navi_follow_p, shadowOf(follow.getDrawable()).getCreatedFromResId());
        assertEquals(1, followed(topic.getId()));
        follow.performClick();
        await(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(CacheUtils.getFreshObjectFromDB(context, "FAVORITE_TOPIC_" + topic.getId(), Topic.class));
        assertEquals(0, followed(topic.getId()));
    }

    @Test
    public void repliesComeByTenAndLongGroupsFold() {
        Member member = register();
        String mark = UUID.randomUUID().toString().substring(0, 6);
        postTopic(member, "分页" + mark);
        Topic topic = find(topics("mine", 1), "分页" + mark);
        // Eleven top-level replies are one more than a page, so the screen must fetch page two.
        for (int i = 1; i <= 11; i++) {
            TopicReplyOfTopicRequest reply = new TopicReplyOfTopicRequest(context);
            reply.setTopicId(topic.getId());
            reply.setBody("第" + i + "楼");
            reply.setMember(member);
            reply.setDeviceId(MiscUtils.getIMEI(context));
            send(reply);
        }
        GroupReply first = findReply(groups(topic.getId()), "第1楼");
        // Five answers go to the first floor, two more than a folded group shows.
        for (int i = 1; i <= 5; i++) {
            TopicReplyOfReplyRequest reply = new TopicReplyOfReplyRequest(context);
            reply.setReplyId(first.getId());
            reply.setBody("楼中楼" + i);
            reply.setMember(member);
            reply.setDeviceId(MiscUtils.getIMEI(context));
            send(reply);
        }

        TopicDetailActivity activity = open(topic);
        ExpandableListView list = list(activity);
        // The adapter has one group ahead of the replies. The ten replies of page one make 11
        // groups, and page two's single reply makes 12, so group 1 is the first floor.
        await(() -> list.getExpandableListAdapter().getGroupCount() >= 11);
        // Five answers: three show, then the toggle.
        assertTrue(contains(row(list, "展开其余2条回复"), "展开其余2条回复"));
        // Folded, the group has three answers plus the toggle row, making 4 children. The toggle
        // names the 5 − 3 = 2 hidden answers.
        assertEquals(4, list.getExpandableListAdapter().getChildrenCount(1));
        row(list, "展开其余2条回复").performClick();
        row(list, "收起回复");
        // Unfolded, the group has all five answers plus the collapse row, making 6.
        assertEquals(6, list.getExpandableListAdapter().getChildrenCount(1));

        // Shown to its end, the list fetches the next page by itself.
        row(list, "第10楼");
        // 12 groups means exactly one more reply arrived: the eleventh floor, checked next.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 12);
        row(list, "第11楼");
    }
}
