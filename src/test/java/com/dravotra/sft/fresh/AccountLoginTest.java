/*
 * Runs against the server through ServerTest and drives the account entry screens: the chooser,
 * registration with an avatar picked for result, and the nickname checks. Successful registrations
 * go through AccountSteps and leave the member stored, which the tests read back with
 * AccountSteps.stored(). Refusals that are checked locally assert at once; a refusal that needs a
 * server answer is awaited.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.utils.HelperUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login chooser, registration with an avatar from the grid, and the nickname rules. */
public class AccountLoginTest extends ServerTest {

    @Test
    public void chooserOpensPhoneLoginOrRegistration() {
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // The login path starts UserValidateActivity with old_user set to true and finishes the
        // chooser.
        chooser.findViewById(R.id.user_login).performClick();
        Intent login = shadowOf(chooser).getNextStartedActivity();
        assertEquals(UserValidateActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("old_user", false));
        assertTrue(chooser.isFinishing());

        chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        chooser.findViewById(R.id.user_registe).performClick();
        assertEquals(UserRegisteActivity.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registersWithAvatarFromGridAndKeepsMember() {
        UserRegisteActivity register = Robolectric.buildActivity(UserRegisteActivity.class).setup().get();
        register.findViewById(R.id.user_avatar).performClick();
        // The avatar is picked for result; the intent that was captured is then used to build the
        // picker itself.
        Intent pick = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(UserAvatarActivity.class.getName(), pick.getComponent().getClassName());

        UserAvatarActivity avatars = Robolectric.buildActivity(UserAvatarActivity.class, pick).setup().get();
        GridView grid = avatars.findViewById(R.id.avatar_gridview);
        // The grid holds 74 avatars. Position 5 returns RESULT_OK with an avatar extra whose file
        // name is the position padded to three digits, here 005.
        assertEquals(74, grid.getAdapter().getCount());
        grid.performItemClick(null, 5, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(avatars).getResultCode());
        Intent chosen = shadowOf(avatars).getResultIntent();
        assertEquals("http://image.avatars.example/v2/public-avatars/005.png", chosen.getStringExtra("avatar"));
        // Activities built one by one are not linked, so the result is handed back to the
        // registration screen by hand.
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, chosen);

        String nickname = AccountSteps.nickname();
        Member member = AccountSteps.registerOn(register, nickname);

        assertEquals(nickname, member.getNickname());
        assertEquals("http://image.avatars.example/v2/public-avatars/005.png", member.getAvatar());
        // Gender is expected to be true here, and the member is expected to have a server-assigned
        // id.
        assertTrue(member.isGender());
        assertFalse(member.getId().isEmpty());
        // The random password the app made is kept with the member for later signed calls.
        assertTrue(member.getPassword().matches("[0-9a-z]{7,25}"));
        assertTrue(register.isFinishing());
        assertEquals(register.getString(R.string.fresh_user_registe_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameMustHaveTwoToSixteenCharactersAndAGender() {
        UserRegisteActivity register = Robolectric.buildActivity(UserRegisteActivity.class).setup().get();
        EditText nickname = register.findViewById(R.id.textNickname);

        // An empty nickname is refused first, with the hint toast.
        register.findViewById(R.id.btn_registe).performClick();
        assertEquals(register.getString(R.string.fresh_user_registe_hints), ShadowToast.getTextOfLatestToast());

        // One character is too short and seventeen are too long, which lie just outside the range
        // of two to sixteen.
        for (String tooShortOrLong : new String[]{"果", "果园果园果园果园果园果园果园果园果"}) {
            nickname.setText(tooShortOrLong);
            register.findViewById(R.id.btn_registe).performClick();
            assertEquals(register.getString(R.string.fresh_user_registe_toolong_hints), ShadowToast.getTextOfLatestToast());
        }

        // Two characters pass the length check, but no gender button is chosen, so the gender hint
        // appears and no request starts: the progress bar stays INVISIBLE and no member is stored.
        nickname.setText("果园");
        register.findViewById(R.id.btn_registe).performClick();
        assertEquals(register.getString(R.string.fresh_user_no_gender_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.INVISIBLE, register.findViewById(R.id.me_progressBar).getVisibility());
        assertNull(AccountSteps.stored());
    }

    @Test
    public void takenNicknameIsRefused() {
        String nickname = AccountSteps.nickname();
        AccountSteps.register(nickname);
        // A second device (fresh prefs) tries the same nickname.
        HelperUtils.getInstance().setMemberToPref(AccountSteps.context(), null);

        UserRegisteActivity register = Robolectric.buildActivity(UserRegisteActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.textNickname)).setText(nickname);
        ((RadioButton) register.findViewById(R.id.radioFemal)).setChecked(true);
        register.findViewById(R.id.btn_registe).performClick();
        // A taken name is refused by the server, so the test waits for its toast; the screen stays
        // open and no member is stored.
        await(() -> "用户名已被占用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AccountSteps.stored());
        assertFalse(register.isFinishing());
    }
}
