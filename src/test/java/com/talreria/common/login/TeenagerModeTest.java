/*
 * Turns teenager mode on from TeenagerModeActivity by typing 1234 twice on
 * TeenagerPasswordActivity, which must ask for confirmation in between. MainActivity then shows
 * the teen home with two youth rooms. Its exit opens the password screen in close mode, where 4321
 * shows a mismatch and leaves the mode on, while 1234 turns it off. Each change is read from
 * UserConfig.getTeenagerMode and the toast that follows.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.teenmode.TeenagerModeActivity;
import com.talreria.common.teenmode.TeenagerPasswordActivity;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.VerifyCodeInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Teenager mode turned on with a password set twice; the teen home lists the youth rooms and its
 * exit asks for that password, which turns the mode off again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TeenagerModeTest {

    /**
     * Fills the VerifyCodeInput one digit per child EditText, left to right. A code longer than
     * the input's child count makes getChildAt return null and the cast call fail.
     */
    private static void type(TeenagerPasswordActivity screen, String code) {
        VerifyCodeInput input = screen.findViewById(R.id.verify_code_view);
        for (int i = 0; i < code.length(); i++) ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void passwordTurnsTheModeOnAndOff() {
        Wait.agreed();
        TeenagerModeActivity mode = Robolectric.buildActivity(TeenagerModeActivity.class).setup().get();
        assertEquals("开启青少年模式", ((TextView) mode.findViewById(R.id.mode_switch)).getText().toString());
        UserTap.tap(mode.findViewById(R.id.mode_switch));
        TeenagerPasswordActivity set = Robolectric.buildActivity(TeenagerPasswordActivity.class, shadowOf(mode).getNextStartedActivity()).setup().get();
        // No wait follows the typing, so the checks that come right after rely on the screen
        // reacting as the last digit is set.
        type(set, "1234");
        assertEquals("确认密码", ((TextView) set.findViewById(R.id.tv_type)).getText().toString());
        type(set, "1234");
        assertTrue(UserConfig.getInstance().getTeenagerMode());
        assertEquals("已开启青少年模式", Wait.toast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rooms = main.findViewById(R.id.recyclerView);
        // The room list fills only after loading, so its count is polled rather than read once.
        Wait.until("youth rooms", () -> rooms.getAdapter().getItemCount() == 2);
        UserTap.tap(main.findViewById(R.id.tv_exit));
        Intent next = shadowOf(main).getNextStartedActivity();
        TeenagerPasswordActivity close = Robolectric.buildActivity(TeenagerPasswordActivity.class, next).setup().get();
        assertEquals("关闭青少年模式", ((TextView) close.findViewById(R.id.tv_type)).getText().toString());
        type(close, "4321");
        assertEquals("密码不匹配,请重新输入", ((TextView) close.findViewById(R.id.tv_error_msg)).getText().toString());
        UserTap.assertShown(close.findViewById(R.id.tv_error_msg));
        assertTrue(UserConfig.getInstance().getTeenagerMode());
        type(close, "1234");
        assertFalse(UserConfig.getInstance().getTeenagerMode());
        assertEquals("已关闭青少年模式", Wait.toast());
    }
}
