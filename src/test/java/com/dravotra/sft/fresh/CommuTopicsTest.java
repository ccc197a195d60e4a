/*
 * Drives the community tab against the test server. Each test builds TabCommunityActivity, waits
 * for a pull-down topic list to fill, then clicks rows, menu entries and buttons and checks the
 * intents started or the toasts shown. Server state is set up and read back through requests sent
 * directly, so a test can post or like topics first and then watch the list react. The list helper
 * must run before any row lookup, since rows exist only once the adapter has loaded.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravotra.sft.fresh.http.TopicDetailRequest;
import com.dravotra.sft.fresh.http.TopicDetailResponse;
import com.dravotra.sft.fresh.http.TopicLikeRequest;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.view.PullDownView;

import java.time.Duration;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The community tab, its topic lists, rows, menu and composer. */
public class CommuTopicsTest extends CommuBase {

    /**
     * Returns the inner ListView of the PullDownView with this id, blocking until its adapter is
     * set and holds more than two rows. The tests treat two of those rows as not being topics,
     * which is why topicsComeByTen subtracts two from the count.
     */
    private ListView list(TabCommunityActivity activity, int id) {
        ListView list = ((PullDownView) activity.findViewById(id)).getListView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return list;
    }

    /**
     * Fetches the topic's detail from the server and returns its liked count, so likes are checked
     * where they are stored and not on the row text.
     */
    private long liked(String topicId) {
        TopicDetailRequest request = new TopicDetailRequest();
        request.setId(topicId);
        return ((TopicDetailResponse) send(request)).getTopic().getLiked_count();
    }

    @Test
    public void tabListsTopicsAndOpensPages() {
        TabCommunityActivity activity = Robolectric.buildActivity(TabCommunityActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.commu_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("审核", pager.getAdapter().getPageTitle(3));

        // A row, or its replies count, opens the topic; the avatar opens a note to its writer.
        ListView hot = list(activity, R.id.hot_pulldownview);
        clickRow(hot, "车厘子");
        // Clicking a row starts TopicDetailActivity with the whole Topic serialized under "topic";
        // its body, id and member are used below to check the other two click targets.
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        Topic topic = (Topic) detail.getSerializableExtra("topic");
        assertTrue(topic.getBody().startsWith("车厘子"));
        row(hot, "车厘子").findViewById(R.id.topics_item_replies).performClick();
        assertEquals(topic.getId(), ((Topic) shadow.getNextStartedActivity().getSerializableExtra("topic")).getId());
        row(hot, "车厘子").findViewById(R.id.topics_item_avatar).performClick();
        Intent note = shadow.getNextStartedActivity();
        assertEquals(TopicCreateActivity.class.getName(), note.getComponent().getClassName());
        assertTrue(note.getBooleanExtra("send_pm", false));
        assertEquals(topic.getMember().getId(), note.getStringExtra("receiver_id"));

        // The menu: my secrets, my notes (login first), community settings.
        activity.findViewById(R.id.fresh_navi_back).performClick();
        // The navigation bar's back button opens a popup here instead of leaving; the application
        // shadow hands back the latest popup shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView rows = (ListView) menu.getContentView().findViewById(R.id.pop_listview);
        clickRow(rows, "我的纸条");
        // Before register() no member is logged in, so the notes row starts UserLoginActivity;
        // after registering, the same row opens the notes page. The back button is clicked before
        // each row so the popup is showing again.
        assertEquals(UserLoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        register();
        activity.findViewById(R.id.fresh_navi_back).performClick();
        clickRow(rows, "我的纸条");
        assertEquals(CommunityMyNotesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fresh_navi_back).performClick();
        clickRow(rows, "我的秘密");
        assertEquals(CommunityMySecretActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fresh_navi_back).performClick();
        clickRow(rows, "社区设置");
        assertEquals(CommuitySettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Compose waits for the result of TopicCreateActivity.
        activity.findViewById(R.id.fresh_navi_forward).performClick();
        ShadowActivity.IntentForResult compose = shadow.getNextStartedActivityForResult();
        assertEquals(TopicCreateActivity.class.getName(), compose.intent.getComponent().getClassName());
        // The composer is started for a result with request code 2; receiveResult below returns
        // RESULT_OK under the same intent, which is what triggers the refresh.
        assertEquals(2, compose.requestCode);

        // A topic written there (and since approved by three likes) shows once the result is in.
        String body = "刚发的" + UUID.randomUUID().toString().substring(0, 6);
        // The topic is posted directly as the stored member rather than through the composer, and
        // its id is taken from the first page of the member's own topics.
        postTopic(HelperUtils.getInstance().getMemberFromPref(context), body);
        String id = find(topics("mine", 1), body).getId();
        for (int i = 0; i < 3; i++) {
            TopicLikeRequest like = new TopicLikeRequest();
            like.setId(id);
            send(like);
        }
        ListView fresh = list(activity, R.id.new_pulldownview);
        // The list has already loaded without the topic, so seeing it only after the result shows
        // the refresh comes from the activity result and not from the first load.
        assertFalse(shows(fresh, body));
        shadow.receiveResult(compose.intent, Activity.RESULT_OK, null);
        await(() -> shows(fresh, body));
    }

    @Test
    public void aTopicIsLikedOnlyOnce() {
        TabCommunityActivity activity = Robolectric.buildActivity(TabCommunityActivity.class).setup().get();
        ListView list = list(activity, R.id.hot_pulldownview);
        // Maps the row view back to its adapter position to get the Topic behind it and so its id.
        String id = ((Topic) list.getItemAtPosition(list.getPositionForView(row(list, "猕猴桃")))).getId();
        long before = liked(id);

        TextView likes = (TextView) row(list, "猕猴桃").findViewById(R.id.topics_item_likes);
        likes.performClick();
        // Runs main-looper work posted by the click with a delay of up to 1.1 seconds; the server
        // count is then polled, and the row text must show the same new value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        await(() -> liked(id) == before + 1);
        assertEquals(String.valueOf(before + 1),
                ((TextView) row(list, "猕猴桃").findViewById(R.id.topics_item_likes)).getText().toString());

        // Again, or the other way: refused here, nothing sent.
        ((TextView) row(list, "猕猴桃").findViewById(R.id.topics_item_likes)).performClick();
        assertEquals("你已经评价过了", ShadowToast.getTextOfLatestToast());
        ((TextView) row(list, "猕猴桃").findViewById(R.id.topics_item_unlikes)).performClick();
        assertEquals("你已经评价过了", ShadowToast.getTextOfLatestToast());
        // Idling the same span again gives any request a refused click might have queued the
        // chance to run, so an unchanged server count shows nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(before + 1, liked(id));
    }

    @Test
    public void topicsComeByTen() {
        Member me = register();
        String mark = UUID.randomUUID().toString().substring(0, 4);
        // A random mark shared by all eleven topics tells this run's topics apart from earlier
        // runs; suffix -1 is the first one posted.
        for (int i = 1; i <= 11; i++) {
            postTopic(me, "候选" + mark + "-" + i);
        }
        for (Topic topic : topics("mine", 1)) {
            for (int i = 0; i < 3; i++) {
                TopicLikeRequest like = new TopicLikeRequest();
                like.setId(topic.getId());
                send(like);
            }
        }
        // Hot puts them last: page 1 holds ten topics, the rest come when the list is shown to its end.
        TabCommunityActivity activity = Robolectric.buildActivity(TabCommunityActivity.class).setup().get();
        ListView list = list(activity, R.id.hot_pulldownview);
        // Page 1 is exactly ten topics and none of this run's, so the marked topics can only
        // arrive with a later page.
        assertEquals(10, list.getAdapter().getCount() - 2);
        assertFalse(contains(list, "候选" + mark));
        // Lays the list out so its last row is on screen, which is what asks for the next page;
        // the count then grows past ten and a marked topic shows.
        layout(list);
        await(() -> list.getAdapter().getCount() - 2 > 10);
        await(() -> shows(list, "候选" + mark + "-1"));
    }
}
