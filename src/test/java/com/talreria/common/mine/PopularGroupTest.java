/*
 * Walks an anchor through a popular group's invitation reached from a notice. The code is sent
 * after the captcha, the agreement is ticked, and a confirmation dialog is accepted, after which
 * the apply screen closes. Following the same notice again opens the result screen. On the
 * anchor's own screen, exit asks for confirmation and then shows a pending state with the button
 * disabled. An unknown request id makes the app show the server's message instead of opening a
 * screen.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.popular.activity.PopularGroupAnchorActivity;
import com.talreria.common.ui.mine.popular.activity.PopularGroupApplyActivity;
import com.talreria.common.ui.mine.popular.activity.PopularGroupResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A popular group's invitation reaches the anchor as a notice (linkType 2, linkPage 9); the anchor answers it with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PopularGroupTest {

    @Test
    public void anchorAgreesToJoinThePopularGroup() throws Exception {
        MineTests.login("13800000761");
        // Follows the notice with link page 9 for request p-7601; the test expects this to start
        // the apply screen.
        UnionTest.followNotice(9, "p-7601");
        PopularGroupApplyActivity apply = Robolectric.buildActivity(PopularGroupApplyActivity.class, GroupTests.started(PopularGroupApplyActivity.class)).setup().get();
        GroupTests.see(apply, "同意加入人气团「球迷天团」？");

        // Asking for the SMS code brings up the image captcha first.
        UserTap.tap(apply.findViewById(R.id.popular_group_apply_code_submit));
        MineTests.passCaptcha();
        assertTrue(GroupTests.waitFor(() -> StandIn.server().state.codes.containsKey("13800000761")));
        ((EditText) apply.findViewById(R.id.popular_group_phone_verify_code)).setText(StandIn.server().state.codes.get("13800000761"));
        UserTap.tap(apply.findViewById(R.id.popular_group_check_agreement_root)); // the agreement ticked
        UserTap.tap(apply.findViewById(R.id.popular_group_apply_agree));
        // Agreeing first shows a confirmation dialog; nothing is sent until its sure button is
        // tapped.
        assertTrue(GroupTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.talreria.common.ui.guide.dialog.CustomDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        UserTap.tap(confirm.findViewById(R.id.dialog_sure));
        // The latest toast is the failure message if the screen never closes.
        assertTrue(MineTests.toast(), GroupTests.waitFor(apply::isFinishing));
        assertEquals("操作成功", MineTests.toast());

        // The same notice, now answered, is expected to open the result screen instead of the
        // apply screen.
        UnionTest.followNotice(9, "p-7601");
        PopularGroupResultActivity result = Robolectric.buildActivity(PopularGroupResultActivity.class, GroupTests.started(PopularGroupResultActivity.class)).setup().get();
        GroupTests.see(result, "已成功加入人气团：球迷天团");

        // the anchor's own exit (a screen nothing starts: launched by its manifest entry), then pending
        android.content.Intent own = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PopularGroupAnchorActivity.class).putExtra("popularGroupName", "球迷天团");
        PopularGroupAnchorActivity anchor = Robolectric.buildActivity(PopularGroupAnchorActivity.class, own).setup().get();
        // The exit button is disabled until the screen has loaded its state.
        assertTrue(GroupTests.waitFor(() -> anchor.findViewById(R.id.popular_group_apply_exit).isEnabled()));
        UserTap.tap(anchor.findViewById(R.id.popular_group_apply_exit));
        assertTrue(GroupTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.talreria.common.ui.guide.dialog.CustomDialog && ShadowDialog.getLatestDialog().isShowing()));
        UserTap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        GroupTests.see(anchor, anchor.getString(R.string.popular_group_apply_exiting));
        // Once the exit is pending, the button stays disabled so it cannot be sent twice.
        assertTrue(!anchor.findViewById(R.id.popular_group_apply_exit).isEnabled());
    }

    @Test
    public void unknownRequestShowsTheServersMessage() throws Exception {
        MineTests.login("13800000762");
        UnionTest.followNotice(9, "p-none");
        assertTrue(GroupTests.waitFor(() -> "申请不存在".equals(MineTests.toast())));
    }
}
