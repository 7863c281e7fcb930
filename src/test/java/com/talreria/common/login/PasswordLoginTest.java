package com.talreria.common.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.login.activity.LoginActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 43: password login on LoginActivity's password tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PasswordLoginTest {

    private LoginActivity loginWith(String phone, String password) {
        Wait.agreed();
        Robolectric.buildActivity(Activity.class).setup(); // the screen the user came from
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_type_psw).performClick();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.agreement_check).performClick();
        login.findViewById(R.id.login).performClick();
        Wait.imageCode(login);
        return login;
    }

    @Test
    public void passwordLogsTheUserIn() {
        loginWith("13900139043", "secret43");
        Wait.until("login", () -> UserConfig.getInstance().isLogin());
        Wait.until("toast", () -> "登录成功".equals(Wait.toast()));
        assertEquals(EncryptUtils.encryptMD5ToString("secret43").toLowerCase(), StandIn.server().state.passwords.get("13900139043"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        StandIn.server().state.phones.put("13900139044", new JSONObject());
        StandIn.server().state.passwords.put("13900139044", "other");
        loginWith("13900139044", "secret44");
        Wait.until("message", () -> "账号或密码错误".equals(Wait.toast()));
        assertEquals("other", StandIn.server().state.passwords.get("13900139044"));
    }
}
