/*
 * Follows a change of the bound phone number from the account binding page to the server.
 * AccountSecurityTest.open and verify pass the old number's check, which starts
 * ChangePhoneActivity. The test enters the new number, asks for a code, passes the captcha through
 * MineTests, then types the code the server recorded for that number. It ends on the success toast
 * and on the server holding the new number in its phones.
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

/** Changing the phone (its own class: the app's singletons and utilcode's activity list carry over between tests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AccountPhoneChangeTest {
    @Test
    public void phoneIsChangedWithBothCodes() throws Exception {
        AccountBindingActivity screen = AccountSecurityTest.open("13800138482");
        AccountSecurityTest.verify(screen, R.id.account_bind_phone_root, "13800138482");
        // The check on the old number must have started ChangePhoneActivity, and its intent is
        // used to build the page.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), next.getComponent().getClassName());
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, next).setup().get();
        ((TextView) change.findViewById(R.id.edit_phone)).setText("13900139482");
        UserTap.tap(change.findViewById(R.id.send_verification_code));
        MineTests.passCaptcha();
        State st = StandIn.server().state;
        // Only after this is the code read from the server's codes, so it is there for the new
        // number.
        assertTrue(MineTests.waitFor(() -> !change.findViewById(R.id.send_verification_code).isEnabled())); // the app has the answer
        ((TextView) change.findViewById(R.id.edit_code)).setText(st.codes.get("13900139482"));
        UserTap.tap(change.findViewById(R.id.tv_next_step));
        assertTrue(MineTests.waitFor(() -> "手机号更换成功".equals(MineTests.toast())));
        // The server's phones now hold the new number, not just the app's toast.
        assertTrue(st.phones.containsKey("13900139482"));
    }
}
