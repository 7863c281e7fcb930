/*
 * Walks account cancellation from the security screen through the log-off screen's three steps:
 * the notice with its agreement, the reason, and the SMS code, then a confirm dialog. Each step's
 * refusal is checked before the step is passed. slideIn moves the pager after each step change. At
 * the end the user must be logged out, and the phone and the user for the token saved at the start
 * must be gone from the server state. The cancel request must carry the reason.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.user.activity.AccountBindingActivity;
import com.talreria.common.ui.mine.user.activity.AccountLogOffActivity;
import com.talreria.common.user.UserConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Cancelling the account in three steps (notice, reason, SMS code), then the user is logged out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CancelAccountTest {

    @Test
    public void accountIsCancelledAfterTheThreeSteps() throws Exception {
        MineTests.login("13800138491");
        // Saved before cancelling, because logging out clears it and the server's user is looked
        // up by this token at the end.
        String token = UserConfig.getInstance().getToken();
        AccountBindingActivity security = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        UserTap.tap(security.findViewById(R.id.account_bind_log_off));
        Intent next = shadowOf(security).getNextStartedActivity();
        AccountLogOffActivity screen = Robolectric.buildActivity(AccountLogOffActivity.class, next).setup().get();

        assertTrue(MineTests.shows(screen, "用户8491"));
        assertTrue(MineTests.shows(screen, "注销后账号内的鲸币、道具与等级将被清空且无法找回"));
        // The agreement is still unticked, so the first next is refused.
        UserTap.tap(screen.findViewById(R.id.account_log_off_user_next));
        assertEquals("请先阅读并同意《账号注销协议》", MineTests.toast());
        UserTap.tap(screen.findViewById(R.id.agreement_check));
        UserTap.tap(screen.findViewById(R.id.account_log_off_user_next));

        assertTrue(MineTests.shows(screen, "账号有安全问题"));
        // The reason page must finish sliding in before its next button is tapped.
        slideIn(screen);
        // No reason is tapped; the reason asserted at the end is the one this step sends as it
        // stands.
        UserTap.tap(screen.findViewById(R.id.account_log_off_reason_next));
        slideIn(screen);

        State st = StandIn.server().state;
        // The code step shows the phone masked as the security screen does.
        assertTrue(MineTests.shows(screen, "手机验证(138****8491)"));
        UserTap.tap(screen.findViewById(R.id.account_log_off_submit));
        // Submitting before a code is requested is refused with a toast.
        assertEquals("请先获取验证码", MineTests.toast());
        UserTap.tap(screen.findViewById(R.id.send_verification_code));
        MineTests.passCaptcha();
        assertTrue(MineTests.waitFor(() -> !screen.findViewById(R.id.send_verification_code).isEnabled())); // the app has the answer
        ((TextView) screen.findViewById(R.id.account_log_off_phone_code)).setText(st.codes.get("13800138491"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // one tap a second (utilcode's debouncing, on the system clock)
        UserTap.tap(screen.findViewById(R.id.account_log_off_submit));

        // The submit shows a CustomDialog to confirm; it is the latest dialog, and its title is
        // checked before confirming.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认注销账号", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        UserTap.tap(dialog.findViewById(R.id.dialog_sure));
        assertTrue(MineTests.waitFor(() -> "账号注销申请已提交".equals(MineTests.toast())));
        // Logging out follows the server's answer, so it is polled for.
        assertTrue(MineTests.waitFor(() -> !UserConfig.getInstance().isLogin()));
        assertFalse(st.phones.containsKey("13800138491"));
        // The regex keeps only the reason field's value from the JSON body: a body with
        // "reason":"x" among other fields gives x. A body without that field comes back whole and
        // fails the comparison.
        assertEquals("不想再使用了", StandIn.server().requestsTo("dc-aggregate/aggregate/account/cancel").get(0).getBody().readUtf8()
                .replaceAll(".*\"reason\":\"([^\"]*)\".*", "$1"));
        assertTrue(st.user(token) == null);
    }

    /** The step's page slides in as the pager's frames run (Robolectric draws no frames, so they run here). */
    private static void slideIn(AccountLogOffActivity screen) {
        // 600 ms on the looper lets the page change's posted work run. The two computeScroll calls
        // then advance the pager's scroll in place of drawn frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View pager = screen.findViewById(R.id.account_log_off_page);
        pager.computeScroll();
        pager.computeScroll();
    }
}
