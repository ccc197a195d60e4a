/*
 * Drives the notes screen against the ReplacementServer. The editor sends a note, then the
 * receiving member logs in. The test then checks the inbox tab, the spam tab and the chat opened
 * from an inbox row. Finally it sends a reply from the chat and reads it back from the server's
 * history.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.http.PrivateMsgHistoryRequest;
import com.dravotra.sft.fresh.http.PrivateMsgHistoryResponse;
import com.dravotra.sft.fresh.http.PrivateMsgSendRequest;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.PrivateMsg;
import com.dravotra.view.PullDownView;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My notes (inbox kept locally, one row per sender; spam) and the chat with one sender. */
public class CommuMyNotesTest extends CommuBase {

    /**
     * Switches the pager to a page and returns that page's list once it has loaded; both pages use
     * the same view id inside their fragments. Waiting for a count above 2 waits for a data row,
     * since the adapter holds two rows besides the data (hence the minus 2 below).
     */
    private ListView list(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        idle();
        Fragment fragment = (Fragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(page);
        ListView list = ((PullDownView) fragment.getView().findViewById(R.id.checking_pulldownview)).getListView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return list;
    }

    @Test
    public void inboxSpamAndChat() throws Exception {
        // The editor writes one more note to the orange fan.
        Member editor = login("13800000001");
        String fan = find(topics("hot", 1), "今天买的脐橙").getMember().getId();
        // A fresh six-character mark tells this run's note apart from notes left on the server by
        // earlier runs.
        String mark = UUID.randomUUID().toString().substring(0, 6);
        PrivateMsgSendRequest note = new PrivateMsgSendRequest(context);
        note.setBody("周末有橙子试吃" + mark);
        note.setReceiver_id(fan);
        note.setMember_id(editor.getId());
        note.setPassword(editor.getPassword());
        send(note);
        // Logging in again replaces the member in the preferences, so the activities below open as
        // this member and not as the editor.
        Member me = login("13800000002");

        CommunityMyNotesActivity notes = Robolectric.buildActivity(CommunityMyNotesActivity.class).setup().get();
        ViewPager pager = (ViewPager) notes.findViewById(R.id.commu_notes_viewpager);
        ListView inbox = list(pager, 0);
        // Two notes from the editor, one row; the spam sender is not in the inbox.
        assertEquals(1, inbox.getAdapter().getCount() - 2);
        row(inbox, "果园小编");
        // The local table was empty when the test began, so at least two stored notes from the
        // editor shows that both are kept, even though the inbox shows one row.
        List<PrivateMsg> stored = PrivateMsgDao.getDao(context).getMsgChatList(context, 0, 20, "created_at", false, editor.getId());
        assertTrue(stored.size() >= 2);

        ListView spam = list(pager, 1);
        clickRow(spam, "限时秒杀");
        assertEquals("垃圾纸条不回复", ShadowToast.getTextOfLatestToast());

        // Returns to the inbox page before tapping its row.
        pager.setCurrentItem(0);
        idle();
        clickRow(inbox, "果园小编");
        Intent open = shadowOf(notes).getNextStartedActivity();
        assertEquals(PrivateMsgChatActivity.class.getName(), open.getComponent().getClassName());

        // The chat: local notes first, then my own earlier answer merged from the server.
        PrivateMsgChatActivity chat = Robolectric.buildActivity(PrivateMsgChatActivity.class, open).setup().get();
        ListView lines = (ListView) chat.findViewById(R.id.chat_lv);
        // This check waits because the earlier answer arrives from the server after the local
        // notes are already shown.
        await(() -> shows(lines, "收到了，谢谢！"));
        assertTrue(shows(lines, "周末有橙子试吃" + mark));
        // Opened notes are marked in the table and are not asked for again.
        await(() -> PrivateMsgDao.getDao(context).getUnreadList(editor.getId()).isEmpty());

        ((EditText) chat.findViewById(R.id.chat_msg)).setText("好的，一定去" + mark);
        chat.findViewById(R.id.chat_send).performClick();
        await(() -> shows(lines, "好的，一定去" + mark));
        PrivateMsgHistoryRequest history = new PrivateMsgHistoryRequest();
        history.getParams().put("member_id", me.getId());
        history.getParams().put("password", me.getPassword());
        history.getParams().put("friend_id", editor.getId());
        List<PrivateMsg> both = ((PrivateMsgHistoryResponse) send(history)).getMsgs();
        // The newest message in the server's history is the one typed into the chat, so the chat
        // sent it as this member.
        assertEquals("好的，一定去" + mark, both.get(both.size() - 1).getBody());
    }
}
