/*
 * Steps shared by the account tests, all static, each run through the app's own screens against
 * the test server. register and bindPhone both block with ServerTest.await until the member kept
 * in prefs, or the screen, shows the server's answer. bindPhone works on whichever member is
 * stored, so register has to run before it. Random suffixes keep nicknames and phones apart
 * between tests that use the same server.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.utils.HelperUtils;

import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import replacement.ReplacementServer;

/** Steps the account tests share, each done through the app's own screens against the server. */
final class AccountSteps {

    /**
     * One shared generator; distinct values are likely, not guaranteed.
     */
    private static final Random RANDOM = new Random();

    private AccountSteps() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static Member stored() {
        return HelperUtils.getInstance().getMemberFromPref(context());
    }

    /** A nickname no other test uses (9 characters). */
    static String nickname() {
        // The offset plus nextInt(90_000_000) always has exactly 8 digits, from 10000000 to
        // 99999999.
        return "果" + (10_000_000 + RANDOM.nextInt(90_000_000));
    }

    /** A valid mobile number no other test uses. */
    static String phone() {
        // 138 followed by the 8-digit suffix gives 11 digits, for example 13810000000 at the low
        // end.
        return "138" + (10_000_000 + RANDOM.nextInt(90_000_000));
    }

    /** Registers a new member on the registration screen; the member is then kept in prefs. */
    static Member register(String nickname) {
        return registerOn(Robolectric.buildActivity(UserRegisteActivity.class).setup().get(), nickname);
    }

    static Member registerOn(UserRegisteActivity activity, String nickname) {
        // Waiting below is for this registration's member, not one kept before.
        HelperUtils.getInstance().setMemberToPref(context(), null);
        ((EditText) activity.findViewById(R.id.textNickname)).setText(nickname);
        ((RadioButton) activity.findViewById(R.id.radioMale)).setChecked(true);
        // The wait below is satisfied only once the server's reply has been stored, because the
        // pref was emptied before the click.
        activity.findViewById(R.id.btn_registe).performClick();
        ServerTest.await(() -> stored() != null);
        return stored();
    }

    /** Binds a phone to the stored member on the validation screen with the captcha the server sent. */
    static Member bindPhone(String phone) {
        // Started with an empty intent, so the screen works in its binding mode and acts on the
        // member already stored.
        UserValidateActivity activity = Robolectric.buildActivity(UserValidateActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.info_phone_text)).setText(phone);
        activity.findViewById(R.id.info_btn_send).performClick();
        // The server records the captcha before the screen has finished handling the reply, so the
        // next wait is also needed.
        ServerTest.await(() -> ReplacementServer.lastCaptcha(phone) != null);
        // The bind button must be enabled and the progress bar hidden before typing, otherwise the
        // send request may still be under way.
        ServerTest.await(() -> activity.findViewById(R.id.info_btn_bind).isEnabled()
                && activity.findViewById(R.id.info_progressBar).getVisibility() != View.VISIBLE);
        ((EditText) activity.findViewById(R.id.info_captcha_text)).setText(ReplacementServer.lastCaptcha(phone));
        activity.findViewById(R.id.info_btn_bind).performClick();
        // The screen finishes only after a successful bind, and by then the bound member has been
        // stored.
        ServerTest.await(activity::isFinishing);
        Member member = stored();
        assertNotNull(member);
        return member;
    }
}
