/*
 * Gives the community tests one shared way to create server state and to read screens back.
 * Members are registered or logged in through the app's own request classes and stored in the
 * preferences, so any activity built afterwards runs as that member. Topics are posted and listed
 * through the same requests. List views are laid out off-screen and searched for text, and the
 * helpers that read a list always lay it out first, since rows exist only after layout. The local
 * private message table is the one piece of state carried between tests, so it is emptied around
 * each one.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.http.MembersCreateRequest;
import com.dravotra.sft.fresh.http.MembersCreateResponse;
import com.dravotra.sft.fresh.http.MembersLoginRequest;
import com.dravotra.sft.fresh.http.MembersLoginValidateRequest;
import com.dravotra.sft.fresh.http.MembersLoginValidateResponse;
import com.dravotra.sft.fresh.http.TopicCreateRequest;
import com.dravotra.sft.fresh.http.TopicNodeTopicListRequest;
import com.dravotra.sft.fresh.http.TopicNodeTopicListResponse;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.model.GroupReply;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import replacement.ReplacementServer;

/** What the community tests share: requests through the app's own network centre, members, rows. */
abstract class CommuBase extends ServerTest {

    /**
     * Every topic posted by postTopic goes to this node; the value is used as it stands.
     */
    static final String NODE = "168c7e73310557a8dba242b88184e585";

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The database helper outlives a test (its static instance keeps the first one's file), so the
     * local private_msg table is emptied around each test.
     */
    @Before
    @After
    public void emptyLocalNotes() {
        // This runs both before and after each test. A test therefore starts with an empty table
        // even when the previous test stopped midway, and it leaves none of its notes behind.
        PrivateMsgDao.getDao(context).clearAllPrivateMsg(context);
    }


    /** Registers a new member as UserRegisteActivity does and keeps it in the preferences. */
    Member register() {
        // Builds a six-digit password from a random UUID. The remainder lies in -899999..899999
        // and its absolute value in 0..899999, so adding 100000 gives 100000..999999. For example,
        // a hash of -1234567 gives remainder -334567 and password 434567.
        String password = String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode() % 900000));
        MembersCreateRequest request = new MembersCreateRequest(context);
        request.setNickname("测" + UUID.randomUUID().toString().substring(0, 8));
        request.setGender(true);
        request.setAvatar("default");
        request.setPassword(password);
        request.setDevice_id(MiscUtils.getIMEI(context));
        // The password is copied onto the returned member before it is stored, so later requests
        // given this member carry it.
        Member member = ((MembersCreateResponse) send(request)).getUser();
        member.setPassword(password);
        HelperUtils.getInstance().setMemberToPref(context, member);
        return member;
    }

    /** Logs a seeded member in by phone as UserValidateActivity does (the captcha becomes the password). */
    Member login(String phone) throws Exception {
        MembersLoginRequest ask = new MembersLoginRequest(context);
        ask.getParams().put("device_id", MiscUtils.getIMEI(context));
        ask.getParams().put("phone", phone);
        // The sign covers the method, the API path and the same two parameters put above, in
        // name=value form. A change to either parameter must be made in both places.
        ask.getParams().put("sign", VoHttpUtils.signature(context, "GET", ask.getApi(),
                Arrays.asList("device_id=" + MiscUtils.getIMEI(context), "phone=" + phone)));
        assertEquals(VoListener.ResultType.SUCCESS, send(ask).getResultType());
        // The captcha is read only after the login request has been asserted successful, because
        // the ReplacementServer issues it in answer to that request.
        String captcha = ReplacementServer.lastCaptcha(phone);
        MembersLoginValidateRequest check = new MembersLoginValidateRequest(context);
        check.setPhone(phone);
        check.setCaptcha(captcha);
        check.setDevice_id(MiscUtils.getIMEI(context));
        Member member = ((MembersLoginValidateResponse) send(check)).getUser();
        member.setPhone(phone);
        // The captcha is kept as the member's password, so signed requests made later with this
        // member use it.
        member.setPassword(captcha);
        HelperUtils.getInstance().setMemberToPref(context, member);
        return member;
    }

    /** Posts a topic as TopicCreateActivity does; it waits for review until liked. */
    void postTopic(Member member, String body) {
        TopicCreateRequest request = new TopicCreateRequest(context);
        request.setNodeId(NODE);
        request.setBody(body);
        request.setMember(member);
        request.setDeviceId(MiscUtils.getIMEI(context));
        // Status 201 means the topic was created. It then appears under the mine filter, still
        // unapproved.
        assertEquals(201, send(request).getStatusCode());
    }

    /**
     * Lists one page of ten topics under a filter; the tests use hot, mine and followed. The
     * filter also serves as the request tag.
     */
    List<Topic> topics(String filter, int page) {
        TopicNodeTopicListRequest request = new TopicNodeTopicListRequest();
        request.getParams().put("filter", filter);
        request.getParams().put("device_id", MiscUtils.getIMEI(context));
        request.getParams().put("page", page);
        request.getParams().put("per_page", 10);
        request.setTag(filter);
        return ((TopicNodeTopicListResponse) send(request)).getTopics();
    }

    /**
     * Matches by prefix because a stored body can have text appended, such as the city suffix
     * added on posting. Returns the first match in list order, or null, so a chained call on a
     * missing topic throws.
     */
    Topic find(List<Topic> topics, String body) {
        for (Topic t : topics) {
            if (t.getBody().startsWith(body)) {
                return t;
            }
        }
        return null;
    }

    GroupReply findReply(List<GroupReply> replies, String body) {
        for (GroupReply r : replies) {
            if (r.getBody().startsWith(body)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Runs every task already queued on the main looper, so callbacks posted there take effect
     * before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough to show every row. */
    static void layout(AdapterView<?> list) {
        // Makes three passes at 480 by 8000 pixels. Each pass is followed by idle, so work posted
        // during layout, such as an adapter refresh, is laid out by the next pass. The tall height
        // brings every row of these tests' lists into view, including the last one.
        for (int i = 0; i < 3; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 8000);
            idle();
        }
    }

    /** Whether a row of the list, laid out anew, shows this text. */
    static boolean shows(AdapterView<?> list, String text) {
        layout(list);
        return contains(list, text);
    }

    /** Lays the list out and returns the shown row whose text contains this text. */
    static View row(AdapterView<?> list, String text) {
        layout(list);
        // Only laid-out children are searched, so a row beyond the 8000-pixel height is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // fail throws an AssertionError, so the null return is never reached.
        fail("no row shows " + text);
        return null;
    }

    /** Clicks the row that shows this text, as a tap on it would. */
    static void clickRow(AdapterView<?> list, String text) {
        View row = row(list, text);
        // The list is asked for the position because the child index differs from the adapter
        // position when there are header rows or the list is scrolled. performItemClick then calls
        // the item click listener with that position and its id.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * Depth-first search: returns true when this view, or any view below it, is a TextView whose
     * text contains the given text. Views of other kinds never match.
     */
    static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
