/*
 * Opens the notification settings once without a member and once as a fresh member. It flips each
 * switch and reads the member back from both the preferences and the server.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dravotra.sft.fresh.http.MembersInfoRequest;
import com.dravotra.sft.fresh.http.MembersInfoResponse;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.utils.HelperUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The two notification switches update the member, on the server and in the preferences. */
public class CommuSettingTest extends CommuBase {

    /**
     * Fetches the member as the server holds it, independent of what the app stored locally.
     */
    private Member onServer(String id) {
        MembersInfoRequest request = new MembersInfoRequest();
        request.setUserId(id);
        return ((MembersInfoResponse) send(request)).getUser();
    }

    @Test
    public void switchesUpdateTheMember() {
        CommuitySettingActivity guest = Robolectric.buildActivity(CommuitySettingActivity.class).setup().get();
        // With no member in the preferences, the screen closes at once.
        assertTrue(guest.isFinishing());

        Member me = register();
        CommuitySettingActivity activity = Robolectric.buildActivity(CommuitySettingActivity.class).setup().get();
        CheckBox pm = (CheckBox) activity.findViewById(R.id.pm_switch);
        CheckBox reply = (CheckBox) activity.findViewById(R.id.reply_switch);
        // A new member starts with both notifications switched on.
        assertTrue(pm.isChecked() && reply.isChecked());

        pm.performClick();
        await(() -> "资料修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(HelperUtils.getInstance().getMemberFromPref(context).isReceive_message_notification());
        assertFalse(onServer(me.getId()).isReceive_message_notification());
        // Only the switch that was clicked changes; the other stays on.
        assertTrue(onServer(me.getId()).isReceive_reply_notification());

        // Clearing the toast stops the next await from passing on the first toast, which has the
        // same text.
        ShadowToast.reset();
        reply.performClick();
        await(() -> "资料修改成功".equals(ShadowToast.getTextOfLatestToast()));
        Member kept = HelperUtils.getInstance().getMemberFromPref(context);
        assertFalse(kept.isReceive_reply_notification());
        assertFalse(onServer(me.getId()).isReceive_reply_notification());
        // The password is kept, so later signed requests still pass.
        assertTrue(me.getPassword().equals(kept.getPassword()));
    }
}
