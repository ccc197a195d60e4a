/*
 * Runs against the server through ServerTest. Each test first registers a member with
 * AccountSteps, which leaves that member stored as the current one, and then drives
 * UserDetailActivity. After the save, the test reads the stored member back to see what the server
 * round trip kept or changed. Validation failures are checked at once, while server answers are
 * awaited.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Member;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The profile screen edits nickname and gender on the server and keeps the member. */
public class AccountDetailTest extends ServerTest {

    @Test
    public void editsNicknameAndGender() {
        // Registering stores the member, so the detail screen opens on it.
        Member before = AccountSteps.register(AccountSteps.nickname());
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        EditText nick = detail.findViewById(R.id.info_nick_text);
        assertEquals(before.getNickname(), nick.getText().toString());
        // A new member is expected to show 0 coins, a score of 1 and the male button checked.
        assertEquals("0", ((TextView) detail.findViewById(R.id.me_coin_num)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.me_score_num)).getText().toString());
        assertTrue(((RadioButton) detail.findViewById(R.id.radioMale)).isChecked());

        String renamed = AccountSteps.nickname();
        nick.setText(renamed);
        ((RadioButton) detail.findViewById(R.id.radioFemal)).setChecked(true);
        detail.findViewById(R.id.info_btn_save).performClick();
        // The save is a server round trip, so the test waits for the screen to finish, which marks
        // success.
        await(detail::isFinishing);

        Member after = AccountSteps.stored();
        // Only the nickname and gender may change; the id and the kept password stay the same, and
        // isGender is false after the female button is chosen.
        assertEquals(before.getId(), after.getId());
        assertEquals(renamed, after.getNickname());
        assertFalse(after.isGender());
        assertEquals(before.getPassword(), after.getPassword());
        assertEquals(detail.getString(R.string.fresh_info_update_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNicknameIsNotSentAndNoMemberMeansLogin() {
        AccountSteps.register(AccountSteps.nickname());
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        ((EditText) detail.findViewById(R.id.info_nick_text)).setText("  ");
        detail.findViewById(R.id.info_btn_save).performClick();
        // A nickname of spaces only is refused at once with the hint toast, before any request, so
        // no await is needed and the screen stays open.
        assertEquals(detail.getString(R.string.fresh_user_registe_hints), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // With no stored member, a new detail screen finishes at once and sends the user to login.
        com.dravotra.sft.fresh.utils.HelperUtils.getInstance().setMemberToPref(AccountSteps.context(), null);
        UserDetailActivity nobody = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        assertTrue(nobody.isFinishing());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(nobody).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameOfAnotherMemberIsRefused() {
        String taken = AccountSteps.register(AccountSteps.nickname()).getNickname();
        // The second registration replaces the stored member, so the screen edits this one while
        // the first member owns the taken nickname.
        Member me = AccountSteps.register(AccountSteps.nickname());
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        ((EditText) detail.findViewById(R.id.info_nick_text)).setText(taken);
        detail.findViewById(R.id.info_btn_save).performClick();
        // The refusal comes from the server, so the test waits for the failure toast; the stored
        // nickname stays unchanged.
        await(() -> detail.getString(R.string.fresh_info_update_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(me.getNickname(), AccountSteps.stored().getNickname());
        assertFalse(detail.isFinishing());
    }
}
