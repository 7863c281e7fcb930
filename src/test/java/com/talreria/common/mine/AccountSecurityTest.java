/*
 * Drives the account-security screen under Robolectric by tapping views and building each next
 * screen from the intent the one before it started. open logs in and reaches the screen from the
 * settings row. verify runs the SMS identity check that the password row and the WeChat unbind
 * test both go through. It clears the server's stored code for the phone, asks for a new one,
 * reads it back from the server state and hands the identity screen's result to the account screen
 * by hand. Each flow's refusal toast is checked before its success.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.user.activity.AccountBindingActivity;
import com.talreria.common.ui.mine.user.activity.ChangePasswordActivity;
import com.talreria.common.ui.mine.user.activity.ChangePhoneActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Account and security, reached from the settings' "account security" row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AccountSecurityTest {

    /** ButtonUtils drops a tap on the button tapped last within 1 s (real time): the test before tapped the same ones. */
    @Before
    public void tapsApart() throws InterruptedException {
        Thread.sleep(1000);
    }

    /**
     * Builds settings, taps its account-security row and builds the started screen. The screen
     * must show the masked phone before it is returned. For an 11-digit number, substring(0, 3)
     * keeps the first three digits and substring(7) the last four, with four stars between.
     */
    static AccountBindingActivity open(String phone) throws Exception {
        MineTests.login(phone);
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        UserTap.tap(settings.findViewById(R.id.account_security));
        // Robolectric records a started activity instead of launching it, so each next screen is
        // built by hand from this intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        AccountBindingActivity screen = Robolectric.buildActivity(AccountBindingActivity.class, next).setup().get();
        assertTrue(MineTests.shows(screen, phone.substring(0, 3) + "****" + phone.substring(7)));
        return screen;
    }

    /** Taps the row, passes the SMS identity check it opens and hands its result back; returns the code used. */
    static String verify(AccountBindingActivity screen, int row, String phone) throws Exception {
        // Taken before the taps, so the code this request makes the server send can be read from
        // the same state.
        State st = StandIn.server().state;
        UserTap.tap(screen.findViewById(row));
        Intent request = shadowOf(screen).getNextStartedActivity();
        // The row must open the identity check first, not its target screen.
        assertEquals(IdentityCodeActivity.class.getName(), request.getComponent().getClassName());
        IdentityCodeActivity identity = Robolectric.buildActivity(IdentityCodeActivity.class, request).setup().get();
        // Removing any earlier code for this phone means the get below can only return the code
        // sent by this request.
        st.codes.remove(phone);
        UserTap.tap(identity.findViewById(R.id.send_verification_code));
        // Sending the code goes through the captcha, which the test passes here.
        MineTests.passCaptcha();
        assertTrue(MineTests.waitFor(() -> !identity.findViewById(R.id.send_verification_code).isEnabled())); // the app has the answer
        String code = st.codes.get(phone);
        ((TextView) identity.findViewById(R.id.edit_code)).setText(code);
        UserTap.tap(identity.findViewById(R.id.tv_next_step));
        // Next step finishes the identity screen once the code is accepted; waitFor polls until it
        // has.
        assertTrue(MineTests.waitFor(identity::isFinishing));
        // Separately built activities get no results from each other, so the identity screen's
        // result intent is given to the account screen as RESULT_OK for the original request. This
        // lets the screen go on to the row's own next step.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(identity).getResultIntent());
        return code;
    }

    @Test
    public void passwordIsChangedAfterTheSmsCheck() throws Exception {
        AccountBindingActivity screen = open("13800138481");
        verify(screen, R.id.account_bind_password_root, "13800138481");
        // After that result, the account screen has started the password change screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((TextView) change.findViewById(R.id.edit_password)).setText("Whale2026");
        ((TextView) change.findViewById(R.id.edit_again_password)).setText("Whale2025");
        // The two fields differ in one character, so finishing must stop at the mismatch toast and
        // send nothing.
        UserTap.tap(change.findViewById(R.id.tv_finish));
        assertEquals("两次输入的密码不一致", MineTests.toast());

        ((TextView) change.findViewById(R.id.edit_again_password)).setText("Whale2026");
        // With both fields equal the change is sent, and the success toast arrives later.
        UserTap.tap(change.findViewById(R.id.tv_finish));
        assertTrue(MineTests.waitFor(() -> "密码修改成功".equals(MineTests.toast())));
        // The server state holds the password as the lowercase hex MD5 of what was typed, so the
        // expected value is computed the same way.
        assertEquals(EncryptUtils.encryptMD5ToString("Whale2026").toLowerCase(), StandIn.server().state.passwords.get("13800138481"));
    }

    @Test
    public void realNameIsSubmittedOnceTheAgreementIsAccepted() throws Exception {
        AccountBindingActivity screen = open("13800138483");
        // The real-name row needs no SMS check: it opens the authentication screen directly.
        UserTap.tap(screen.findViewById(R.id.account_bind_auth_real_name_root));
        Intent request = shadowOf(screen).getNextStartedActivity();
        RealNameAuthenticationActivity real = Robolectric.buildActivity(RealNameAuthenticationActivity.class, request).setup().get();
        ((TextView) real.findViewById(R.id.edit_number)).setText("11010519900307483X");
        ((TextView) real.findViewById(R.id.edit_name)).setText("张三");
        // Submitting with the agreement unticked is refused with a toast.
        UserTap.tap(real.findViewById(R.id.tv_authentication));
        assertEquals("请先阅读并同意认证协议", MineTests.toast());

        UserTap.tap(real.findViewById(R.id.agreement_check));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // one tap a second (utilcode's debouncing, on the system clock)
        UserTap.tap(real.findViewById(R.id.tv_authentication));
        assertTrue(MineTests.waitFor(() -> "实名认证成功".equals(MineTests.toast())));
        // On success the screen finishes. Its result is passed back by hand with no data. The
        // account screen then shows the 18-character number masked: four characters kept at each
        // end, ten stars between.
        assertTrue(real.isFinishing());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(MineTests.shows(screen, "1101**********483X"));
    }
}
