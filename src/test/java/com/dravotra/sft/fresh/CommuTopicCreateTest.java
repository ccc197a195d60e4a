/*
 * Drives the create screen in both of its modes. As a topic form it can attach the located city,
 * requires a body, and posts an unapproved topic that the mine list returns. As a note form,
 * started with send_pm, it turns the user away in three cases: with no member, with too few coins,
 * or when the receiver is the member. Otherwise it sends the note and stores it in the local
 * table.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.sft.fresh.model.Topic;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Writing a topic (with the city when asked) and a private message (login and coin rules). */
public class CommuTopicCreateTest extends CommuBase {

    private TopicCreateActivity open(Intent intent) {
        return Robolectric.buildActivity(TopicCreateActivity.class, intent).setup().get();
    }

    /**
     * Types the body and presses the navigation forward button, which submits the topic or the
     * note.
     */
    private void write(Activity activity, String body) {
        ((EditText) activity.findViewById(R.id.create_topic_content)).setText(body);
        activity.findViewById(R.id.fresh_navi_forward).performClick();
    }

    @Test
    public void topicIsPostedWithTheCity() {
        register();
        TopicCreateActivity activity = open(new Intent(context, TopicCreateActivity.class));
        TextView where = (TextView) activity.findViewById(R.id.create_topic_location);
        where.performClick();
        // Locating is asynchronous: the label shows the waiting text first and the city only
        // later, hence the await.
        assertEquals("正在定位…", where.getText().toString());
        await(() -> "杭州".equals(where.getText().toString()));

        String body = "新秘密" + UUID.randomUUID().toString().substring(0, 6);
        write(activity, body);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Topic posted = find(topics("mine", 1), body);
        // With a city chosen, the body gets the city in brackets appended, and the city is also
        // stored as the province. find still matches on the prefix.
        assertEquals(body + " [我在:杭州]", posted.getBody());
        assertEquals("杭州", posted.getProvince());
        assertTrue(!posted.isApproved());
    }

    @Test
    public void aBodyIsNeededAndTheCityCanBeDropped() {
        register();
        TopicCreateActivity activity = open(new Intent(context, TopicCreateActivity.class));
        TextView where = (TextView) activity.findViewById(R.id.create_topic_location);
        where.performClick();
        await(() -> "杭州".equals(where.getText().toString()));
        where.performClick();
        assertEquals("未知位置", where.getText().toString());

        write(activity, "");
        // An empty body shows a toast and keeps the screen open, so the same activity is written
        // to again.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        String body = "不带位置" + UUID.randomUUID().toString().substring(0, 6);
        write(activity, body);
        await(activity::isFinishing);
        assertEquals(body, find(topics("mine", 1), body).getBody());
    }

    @Test
    public void privateMessageNeedsLoginAndCoins() throws Exception {
        String fruitFan = find(topics("hot", 1), "车厘子").getMember().getId();
        // send_pm turns the create screen into a note addressed to receiver_id.
        Intent pm = new Intent(context, TopicCreateActivity.class).putExtra("send_pm", true).putExtra("receiver_id", fruitFan);

        TopicCreateActivity activity = open(pm);
        // With no member stored, the screen closes and starts the login screen.
        assertTrue(activity.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        register(); // a new member has no coins
        activity = open(pm);
        assertTrue(activity.isFinishing());
        // Writing a note needs at least five coins. A fresh member has none, so the screen closes
        // and opens the coin screen.
        assertEquals("金币不足5个，不能写纸条", ShadowToast.getTextOfLatestToast());
        assertEquals(GoldMoneyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Member me = login("13800000002"); // 40 coins
        // new Intent(pm) copies pm, so only this copy names the member as its own receiver, and pm
        // keeps the fan for the final open.
        activity = open(new Intent(pm).putExtra("receiver_id", me.getId()));
        assertTrue(activity.isFinishing());
        assertEquals("不能给自己写纸条", ShadowToast.getTextOfLatestToast());

        activity = open(pm);
        String body = "你好，车厘子哪里买的？" + UUID.randomUUID().toString().substring(0, 4);
        write(activity, body);
        await(activity::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Kept in the local table, from me to the receiver.
        List<PrivateMsg> chat = PrivateMsgDao.getDao(context).getMsgChatList(context, 0, 20, "created_at", false, fruitFan);
        // The table was emptied before the test, so its first row is this note.
        PrivateMsg sent = chat.get(0);
        assertEquals(body, sent.getBody());
        assertEquals(me.getId(), sent.getMember().getId());
        assertEquals(fruitFan, sent.getReceiver_id());
    }
}
