/*
 * Unbinds WeChat for a phone whose seed data binds an account, reusing AccountSecurityTest.open
 * and verify for the login, the screen and the SMS check. After the check the account screen asks
 * for confirmation in a CustomDialog. Confirming must bring the success toast, then turn the row's
 * status text back into its bind prompt.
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

/** Unbinding WeChat (its own class: the app's singletons and utilcode's activity list carry over between tests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AccountWechatUnbindTest {
    @Test
    public void wechatIsUnboundAfterConfirming() throws Exception {
        // open already asserts the masked phone, so only the bound account's name is checked here.
        AccountBindingActivity screen = AccountSecurityTest.open("13800138480"); // the seed binds a WeChat account to this phone
        assertTrue(MineTests.shows(screen, "鲸鱼微信"));
        AccountSecurityTest.verify(screen, R.id.account_bind_wx_root, "13800138480");
        // getLatestDialog returns the last dialog shown, so the cast and the content check both
        // fail if the confirmation did not come up after verify.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定解除微信绑定吗？", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Both waits poll, since the toast and the row's new status come only after the server
        // answers.
        UserTap.tap(dialog.findViewById(R.id.dialog_sure));
        assertTrue(MineTests.waitFor(() -> "解绑成功".equals(MineTests.toast())));
        assertTrue(MineTests.waitFor(() -> "去绑定".equals(((TextView) screen.findViewById(R.id.account_bind_wx_status)).getText().toString())));
    }
}
