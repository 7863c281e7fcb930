package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.teenmode.TeenagerModeActivity;
import com.talreria.common.teenmode.TeenagerPasswordActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.VerifyCodeInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 80: teenager mode turned on with a password set twice, and off again with that password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TeenagerModeTest {

    /** Opens TeenagerModeActivity, checks its switch's label and returns the password screen the switch opens. */
    private TeenagerPasswordActivity passwordScreen(String switchText, int type) {
        TeenagerModeActivity mode = Robolectric.buildActivity(TeenagerModeActivity.class).setup().get();
        assertEquals(switchText, ((TextView) mode.findViewById(R.id.mode_switch)).getText().toString());
        Intent next = new Intent(mode, TeenagerPasswordActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(TeenagerPasswordActivity.class, next).setup().get();
    }

    private static void type(TeenagerPasswordActivity screen, String code) {
        VerifyCodeInput input = screen.findViewById(R.id.verify_code_view);
        for (int i = 0; i < code.length(); i++) ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void passwordTurnsTheModeOnAndOff() {
        TeenagerPasswordActivity set = passwordScreen("开启青少年模式", TeenagerPasswordActivity.TYPE_SET_PSW);
        type(set, "1234");
        assertEquals("确认密码", ((TextView) set.findViewById(R.id.tv_type)).getText().toString());
        type(set, "1234");
        assertTrue(UserConfig.getInstance().getTeenagerMode());
        assertEquals("已开启青少年模式", Wait.toast());

        TeenagerPasswordActivity close = passwordScreen("关闭青少年模式", TeenagerPasswordActivity.TYPE_CLOSE_MODE);
        type(close, "4321");
        assertEquals("密码不匹配,请重新输入", ((TextView) close.findViewById(R.id.tv_error_msg)).getText().toString());
        assertTrue(UserConfig.getInstance().getTeenagerMode());
        type(close, "1234");
        assertFalse(UserConfig.getInstance().getTeenagerMode());
        assertEquals("已关闭青少年模式", Wait.toast());
    }
}
