/*
 * Drives UserValidateActivity in both of its modes against the test server: binding a phone to the
 * stored member, and logging in by phone. The old_user extra chooses the mode, and binding also
 * needs a member stored beforehand. Each path sends a captcha, reads the code the server issued
 * through ReplacementServer.lastCaptcha, types it, and waits for the screen to finish. The checks
 * cover input errors, a wrong captcha, a phone that is already taken, and the 120-second resend
 * countdown advanced on the main looper.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.utils.HelperUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import replacement.ReplacementServer;

/** Binding a phone with a captcha, and logging in by phone in two steps. */
public class AccountValidateTest extends ServerTest {

    /**
     * true opens the login mode and false the binding mode, as the titles and button texts below
     * show.
     */
    private static UserValidateActivity open(boolean oldUser) {
        return Robolectric.buildActivity(UserValidateActivity.class,
                new Intent().putExtra("old_user", oldUser)).setup().get();
    }

    private static void type(UserValidateActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The captcha prompt label also shows the send status and is reset when the countdown ends.
     */
    private static String prompt(UserValidateActivity activity) {
        return ((TextView) activity.findViewById(R.id.info_capcha_prompt)).getText().toString();
    }

    @Test
    public void bindsPhoneAndKeepsCaptchaAsPassword() {
        Member registered = AccountSteps.register(AccountSteps.nickname());
        String phone = AccountSteps.phone();

        Member bound = AccountSteps.bindPhone(phone);

        // Binding keeps the same member id and marks it verified with the phone.
        assertEquals(registered.getId(), bound.getId());
        assertTrue(bound.isVerified());
        assertEquals(phone, bound.getPhone());
        // The stored password is the 6-character captcha.
        assertEquals(6, bound.getPassword().length());
        // The server forgets a captcha once it has been used.
        assertNull(ReplacementServer.lastCaptcha(phone));
    }

    @Test
    public void logsInByPhoneInTwoSteps() {
        String phone = AccountSteps.phone();
        Member owner = AccountSteps.register(AccountSteps.nickname());
        AccountSteps.bindPhone(phone);
        // The stored member is removed so that only the login can store it again.
        HelperUtils.getInstance().setMemberToPref(AccountSteps.context(), null);

        UserValidateActivity login = open(true);
        assertEquals(login.getString(R.string.fresh_title_activity_user_login),
                ((TextView) login.findViewById(R.id.fresh_navi_title)).getText().toString());
        // In login mode the bind button is labelled for login.
        assertEquals("登录", ((Button) login.findViewById(R.id.info_btn_bind)).getText().toString());
        type(login, R.id.info_phone_text, phone);
        login.findViewById(R.id.info_btn_send).performClick();
        // Login waits on the prompt text, not the server, because the prompt changes only after
        // the send reply has been handled.
        await(() -> prompt(login).startsWith("验证码已发送"));

        type(login, R.id.info_captcha_text, ReplacementServer.lastCaptcha(phone));
        login.findViewById(R.id.info_btn_bind).performClick();
        await(login::isFinishing);

        Member member = AccountSteps.stored();
        // Login returns the member who bound the phone, not a new account.
        assertEquals(owner.getId(), member.getId());
        assertEquals(phone, member.getPhone());
        assertTrue(member.isVerified());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownPhoneIsSentToRegistration() {
        UserValidateActivity login = open(true);
        type(login, R.id.info_phone_text, AccountSteps.phone());
        login.findViewById(R.id.info_btn_send).performClick();
        // A phone that is not registered makes the screen finish and open registration with a
        // toast.
        await(login::isFinishing);
        assertEquals(UserRegisteActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("该手机号尚未注册，请先注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingNeedsAStoredMember() {
        UserValidateActivity bind = open(false);
        // With no stored member the binding screen finishes during setup and opens login, so no
        // wait is needed.
        assertTrue(bind.isFinishing());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void captchaFlowChecksPhoneCaptchaAndCountsDownBeforeResend() {
        AccountSteps.register(AccountSteps.nickname());
        UserValidateActivity bind = open(false);
        Button send = bind.findViewById(R.id.info_btn_send);

        type(bind, R.id.info_phone_text, "");
        // An empty phone and a 5-digit phone give different toasts, and nothing is sent.
        send.performClick();
        assertEquals(bind.getString(R.string.fresh_info_phone_not_null), ShadowToast.getTextOfLatestToast());
        type(bind, R.id.info_phone_text, "12345");
        send.performClick();
        assertEquals(bind.getString(R.string.fresh_info_phone_not_right), ShadowToast.getTextOfLatestToast());

        String phone = AccountSteps.phone();
        type(bind, R.id.info_phone_text, phone);
        send.performClick();
        await(() -> prompt(bind).equals(bind.getString(R.string.fresh_info_captcha_success)));
        // After a successful send the button shows a 120-second countdown and is disabled.
        assertEquals(bind.getString(R.string.fresh_info_captcha_time, 120), send.getText().toString());
        assertFalse(send.isEnabled());

        // Binding with an empty captcha field toasts and does not call the server.
        bind.findViewById(R.id.info_btn_bind).performClick();
        assertEquals(bind.getString(R.string.fresh_info_captcha_not_null), ShadowToast.getTextOfLatestToast());

        // Chooses a code that always differs from the real one: 111111 when the issued code is
        // 000000, otherwise 000000.
        type(bind, R.id.info_captcha_text, "000000".equals(ReplacementServer.lastCaptcha(phone)) ? "111111" : "000000");
        bind.findViewById(R.id.info_btn_bind).performClick();
        await(() -> bind.getString(R.string.fresh_info_captcha_not_right).equals(ShadowToast.getTextOfLatestToast()));
        // A wrong captcha leaves the stored member unverified.
        assertFalse(AccountSteps.stored().isVerified());

        // 121 seconds of main-looper time run the 120-second countdown out, re-enabling the button
        // and resetting the prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(bind.getString(R.string.fresh_info_btn_resend), send.getText().toString());
        assertTrue(send.isEnabled());
        assertEquals(bind.getString(R.string.fresh_info_captcha_prompt), prompt(bind));
    }

    @Test
    public void refusedCaptchaLetsTheUserSendAgain() {
        String phone = AccountSteps.phone();
        AccountSteps.register(AccountSteps.nickname());
        AccountSteps.bindPhone(phone);
        // Another member may not take a phone that is already bound.
        AccountSteps.register(AccountSteps.nickname());
        UserValidateActivity bind = open(false);
        type(bind, R.id.info_phone_text, phone);
        bind.findViewById(R.id.info_btn_send).performClick();
        // The server refuses a captcha for a phone bound to another member; the screen then
        // re-enables sending and phone entry but keeps binding disabled.
        await(() -> bind.getString(R.string.fresh_info_captcha_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bind.findViewById(R.id.info_btn_send).isEnabled());
        assertTrue(bind.findViewById(R.id.info_phone_text).isEnabled());
        assertFalse(bind.findViewById(R.id.info_btn_bind).isEnabled());
    }
}
