/*
 * Drives LoginActivity's password tab through loginWith and then checks the server's password
 * store. A new phone logs in, and the server ends up holding the lowercase MD5 of the typed
 * password. A phone already stored with another password gets the server's wrong-password toast
 * and keeps its old value. The reset test goes from the forget link through IdentityCodeActivity's
 * SMS code, hands its result back to LoginActivity, and sets a new password on
 * ChangePasswordActivity.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.ui.mine.user.activity.ChangePasswordActivity;
import com.talreria.common.ui.mine.user.activity.IdentityCodeActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.State;

/** Password login on LoginActivity's password tab, and a forgotten password reset from there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PasswordLoginTest {

    /**
     * Any server state, such as a phone with a password, must be set before the call. The password
     * tab is tapped before typing so the fields are that tab's. The agreement is ticked so the
     * login button works, and the image code the login tap brings up is answered.
     */
    private LoginActivity loginWith(String phone, String password) {
        Wait.agreed();
        Robolectric.buildActivity(Activity.class).setup(); // the screen the user came from
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTap.tap(login.findViewById(R.id.login_type_psw));
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        UserTap.tap(login.findViewById(R.id.agreement_check));
        UserTap.tap(login.findViewById(R.id.login));
        Wait.imageCode(login);
        return login;
    }

    @Test
    public void passwordLogsTheUserIn() {
        loginWith("13900139043", "secret43");
        Wait.until("login", () -> UserConfig.getInstance().isLogin());
        Wait.until("toast", () -> "登录成功".equals(Wait.toast()));
        // The stored value must equal the lowercase MD5 hex of secret43, not the plain text.
        assertEquals(EncryptUtils.encryptMD5ToString("secret43").toLowerCase(), StandIn.server().state.passwords.get("13900139043"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        StandIn.server().state.phones.put("13900139044", new JSONObject());
        StandIn.server().state.passwords.put("13900139044", "other");
        loginWith("13900139044", "secret44");
        Wait.until("message", () -> "账号或密码错误".equals(Wait.toast()));
        // Still "other" after the failed login, so the password store is left untouched.
        assertEquals("other", StandIn.server().state.passwords.get("13900139044"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        State st = StandIn.server().state;
        st.phones.put("13900139045", new JSONObject());
        st.passwords.put("13900139045", "other");
        Wait.started();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserTap.tap(login.findViewById(R.id.login_type_psw));
        UserTap.tap(login.findViewById(R.id.tv_forget_psw));
        // The forget link starts IdentityCodeActivity for a result. The request is kept so that
        // its intent builds that screen and later matches the result handed back.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        IdentityCodeActivity identity = Robolectric.buildActivity(IdentityCodeActivity.class, request.intent).setup().get();
        ((EditText) identity.findViewById(R.id.edit_phone)).setText("13900139045");
        UserTap.tap(identity.findViewById(R.id.send_verification_code));
        // The send tap opens a captcha dialog, and confirming it lets the code go out. The send
        // button turning disabled is then taken as the sign that the code was sent.
        Wait.captcha(DialogInterface.BUTTON_POSITIVE);
        Wait.until("SMS code", () -> !identity.findViewById(R.id.send_verification_code).isEnabled());
        ((EditText) identity.findViewById(R.id.edit_code)).setText(st.codes.get("13900139045"));
        UserTap.tap(identity.findViewById(R.id.tv_next_step));
        Wait.until("code checked", identity::isFinishing);

        // The identity screen's result is delivered to LoginActivity by hand, and that delivery is
        // what makes it start ChangePasswordActivity.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(identity).getResultIntent());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.edit_password)).setText("Secret45");
        ((EditText) change.findViewById(R.id.edit_again_password)).setText("Secret45");
        UserTap.tap(change.findViewById(R.id.tv_finish));
        Wait.until("new password", () -> EncryptUtils.encryptMD5ToString("Secret45").toLowerCase().equals(st.passwords.get("13900139045")));
    }
}
