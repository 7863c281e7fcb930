/*
 * Walks the SMS-code login from LoginActivity to GetCaptchaActivity against the StandIn server,
 * whose state records the codes it sends and the accounts it makes. The main test checks the login
 * button's look, a short number refused by the server, and a closed captcha that asks for nothing.
 * It then checks that a confirmed captcha gets a code, opens the code screen and logs in. Two
 * shorter tests cover an empty phone and an image-code request that fails on the server.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.login.activity.GetCaptchaActivity;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import stubserver.State;

/** Phone + SMS code login, from LoginActivity through the captcha (or the image code) and GetCaptchaActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PhoneCodeLoginTest {

    @Test
    public void smsCodeLogsTheUserIn() {
        Wait.started(); // also the screen the user came from
        State st = StandIn.server().state;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("1371"); // a number cut short
        int off = ground(login.findViewById(R.id.login)); // disabled until the agreement is ticked, and looks it
        UserTap.tap(login.findViewById(R.id.agreement_check));
        // Background colours are compared, not just isEnabled, so ticking the agreement must also
        // change how the button looks.
        assertNotEquals(off, ground(login.findViewById(R.id.login)));
        UserTap.tap(login.findViewById(R.id.login));
        Wait.captcha(DialogInterface.BUTTON_POSITIVE);
        Wait.until("refusal", () -> "请输入正确的手机号".equals(Wait.toast())); // the server checks the +86 number, the app only its presence
        // No code screen is started when the server refuses the number.
        assertNull(shadowOf(login).peekNextStartedActivity());

        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800138042");
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTap.tap(login.findViewById(R.id.login));
        Wait.captcha(DialogInterface.BUTTON_NEGATIVE); // closed: no code is asked for

        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user taps again a second later
        UserTap.tap(login.findViewById(R.id.login));
        Wait.captcha(DialogInterface.BUTTON_POSITIVE);

        Wait.until("SMS code", () -> st.codes.containsKey("13800138042"));
        List<RecordedRequest> asked = StandIn.server().requestsTo("dc-user/users/phone/code");
        // Two requests are expected in all: one for the short number and one after the confirmed
        // captcha, whose riskValidateSwitch must be true. The closed captcha adds none.
        assertEquals(2, asked.size());
        assertEquals("true", asked.get(1).getRequestUrl().queryParameter("riskValidateSwitch"));
        Wait.until("code screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(GetCaptchaActivity.class.getName(), next.getComponent().getClassName());
        GetCaptchaActivity captcha = Robolectric.buildActivity(GetCaptchaActivity.class, next).setup().get();
        // The code screen shows the typed number with the +86 prefix in front.
        assertEquals("+86 13800138042", ((TextView) captcha.findViewById(R.id.tv_verification_code)).getText().toString());

        off = ground(captcha.findViewById(R.id.go_login)); // disabled until a code is typed
        ((EditText) captcha.findViewById(R.id.edit_sms_code)).setText(st.codes.get("13800138042"));
        assertNotEquals(off, ground(captcha.findViewById(R.id.go_login)));
        UserTap.tap(captcha.findViewById(R.id.go_login));

        Wait.until("toast", () -> "登录成功".equals(Wait.toast()));
        assertTrue(UserConfig.getInstance().isLogin());
        // Token and nickname must match the account the server made for 13800138042 during this
        // login.
        assertEquals(st.phones.get("13800138042").getString("token"), UserConfig.getInstance().getToken());
        assertEquals(st.phones.get("13800138042").getString("nickname"), UserConfig.getInstance().getUser().nickname);
    }

    /** The colour of a button's ground in the state it shows. */
    private static int ground(android.view.View button) {
        // getCurrent picks the drawable for the view's current state. This assumes the background
        // resolves to a GradientDrawable, and any other type fails the cast.
        return ((android.graphics.drawable.GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void emptyPhoneKeepsLoginDisabled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTap.tap(login.findViewById(R.id.agreement_check));
        // Ticking the agreement alone is not enough; the button also needs a number.
        assertFalse(login.findViewById(R.id.login).isEnabled()); // no number typed: a tap would do nothing
    }

    @Test
    public void failingImageCodeShowsTheServersMessage() {
        Wait.agreed();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800138043");
        UserTap.tap(login.findViewById(R.id.agreement_check));
        // failing makes the server answer with an error to the image-code request that the login
        // tap sends. The finally block clears the flag and dismisses any dialog fragment still
        // open, so later tests start without either.
        StandIn.server().failing = true;
        try {
            UserTap.tap(login.findViewById(R.id.login));
            Wait.until("message", () -> "服务器错误".equals(Wait.toast()));
        } finally {
            StandIn.server().failing = false;
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
            }
        }
    }
}
