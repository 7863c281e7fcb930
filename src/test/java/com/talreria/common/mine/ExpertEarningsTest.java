/*
 * Drives the expert's earnings screens under Robolectric as seeded users and checks both what they
 * show and what StandIn.server() receives. openEarnings goes from the mine tab through the expert
 * centre to the earnings screen. openWithdrawal goes on from there to the withdrawal form once the
 * 356.80 balance shows. Each test logs in first because both helpers load that user's data. Each
 * screen is built by hand from the intent the previous tap recorded, since Robolectric only
 * records started activities and does not create them.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.IncomeWithdrawalActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertCenterActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertEarningDetailActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertEarningsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The expert's reward money and its withdrawal to the bound card, which the server records as applied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp")
public class ExpertEarningsTest {

    /**
     * Taps 方案收益 in the expert centre until ExpertEarningsActivity is started, retrying because a
     * redrawing list ignores a tap. It then builds the screen from that intent, so it carries
     * whatever extras the centre put in.
     */
    private static ExpertEarningsActivity openEarnings() throws Exception {
        ExpertCenterActivity centre = ExpertCenterTest.openFromMineTab().get();
        Intent intent = GroupTests.tapToStart(centre, "方案收益", ExpertEarningsActivity.class);
        return Robolectric.buildActivity(ExpertEarningsActivity.class, intent).setup().get();
    }

    /**
     * Waits for 356.80 first so the withdraw tap lands after the earnings have loaded. started()
     * then takes the latest IncomeWithdrawalActivity intent and passes over any earlier one.
     */
    private static IncomeWithdrawalActivity openWithdrawal(ExpertEarningsActivity earnings) throws Exception {
        GroupTests.see(earnings, "356.80");
        UserTap.tap(earnings.findViewById(R.id.expert_earning_withdraw));
        Intent intent = GroupTests.started(IncomeWithdrawalActivity.class);
        return Robolectric.buildActivity(IncomeWithdrawalActivity.class, intent).setup().get();
    }

    @Test
    public void withdrawalIsRecordedAsApplied() throws Exception {
        // Each test in this class logs in with a different number.
        MineTests.login("13800000711");
        ExpertEarningsActivity earnings = openEarnings();
        GroupTests.see(earnings, "356.80");
        // The record button is found by id, not by text, so it is tapped through a Taps lambda,
        // which tapToStart repeats up to five times.
        Intent intent = GroupTests.tapToStart(() -> UserTap.tap(earnings.findViewById(R.id.expert_earning_record)), ExpertEarningDetailActivity.class);
        ExpertEarningDetailActivity records = Robolectric.buildActivity(ExpertEarningDetailActivity.class, intent).setup().get();
        GroupTests.see(records, java.time.LocalDate.now().toString()); // 今天: today's reward, not that of 3 days before
        // Before any filter is picked, the seed's entry from three days before must not be on
        // screen.
        assertTrue(GroupTests.textView(records.getWindow().getDecorView(), java.time.LocalDate.now().minusDays(3).toString()) == null);
        ((androidx.recyclerview.widget.RecyclerView) records.findViewById(R.id.recycler_item)).scrollToPosition(3);
        // tapToShow retaps 近三月 until the row dated three days before appears.
        GroupTests.tapToShow(records, "近三月", java.time.LocalDate.now().minusDays(3).toString());
        // Collects each row's screen y in the order today, one day, three days before. Strictly
        // growing values mean the list runs newest first.
        int[] y = new int[3];
        for (int i = 0; i < 3; i++) { // newest first: today, 1 and 3 days before
            int[] at = new int[2];
            GroupTests.textView(records.getWindow().getDecorView(), java.time.LocalDate.now().minusDays(new int[]{0, 1, 3}[i]).toString()).getLocationOnScreen(at);
            y[i] = at[1];
        }
        assertTrue(y[0] < y[1] && y[1] < y[2]);
        ((androidx.recyclerview.widget.RecyclerView) records.findViewById(R.id.recycler_type)).scrollToPosition(1);
        GroupTests.tapToShow(records, "提取记录", "提取失败：审核未通过"); // the seed's rejected one on top

        // The earnings screen and the records screen both stay alive, so the withdrawal is opened
        // from the first and the second is checked again afterwards without being rebuilt.
        IncomeWithdrawalActivity withdrawal = openWithdrawal(earnings);
        GroupTests.see(withdrawal, "招商银行");
        // below the limits the screen shows (30 to 5000): the server refuses it
        GroupTests.see(withdrawal, "单次提现金额需在30至5000元之间");
        ((EditText) withdrawal.findViewById(R.id.withdraw_money)).setText("20");
        // 20 is under the 30 minimum, so the limit text must come back as a toast and the form
        // must stay open.
        UserTap.tap(withdrawal.findViewById(R.id.withdraw_submit));
        assertTrue(GroupTests.waitFor(() -> "单次提现金额需在30至5000元之间".equals(MineTests.toast())));
        Thread.sleep(1000); // ButtonUtils drops a second tap on submit within 1 s
        ((EditText) withdrawal.findViewById(R.id.withdraw_money)).setText("100");
        UserTap.tap(withdrawal.findViewById(R.id.withdraw_submit));
        // 100 lies inside 30 to 5000, so success finishes the form, and the toast says the
        // withdrawal was accepted.
        assertTrue(GroupTests.waitFor(withdrawal::isFinishing));
        assertEquals("提取成功，稍后发放", MineTests.toast());

        // the records again: under 近三月 the new one on top, in the rejected one's row, then under 今天
        GroupTests.tapToShow(records, "近三月", "-100.00");
        GroupTests.see(records, "审核中");
        // Climbs from the 审核中 label to its item_layout_root, so the reason view checked belongs to
        // that same row.
        android.view.View checking = GroupTests.textView(records.getWindow().getDecorView(), "审核中");
        while (checking.getId() != R.id.item_layout_root) checking = (android.view.View) checking.getParent();
        assertTrue(!checking.findViewById(R.id.withdrawal_records_reject_reason).isShown()); // only a rejected one's, though its row showed one
        GroupTests.see(records, "提取失败：审核未通过"); // the seed's, its reason behind 查看原因
        GroupTests.see(records, "-120.00"); // 近三月 still: the seed's of 3 days before, then left out of 今天
        ((androidx.recyclerview.widget.RecyclerView) records.findViewById(R.id.recycler_item)).scrollToPosition(0);
        GroupTests.tap(records, "今天");
        // Under 今天 the -120.00 row from three days before must drop out, while today's -100.00
        // stays.
        assertTrue(GroupTests.waitFor(() -> GroupTests.textView(records.getWindow().getDecorView(), "-120.00") == null));
        GroupTests.see(records, "-100.00");
        // 查看原因 must open a dialog. ShadowDialog.getLatestDialog returns the last dialog shown, and
        // its window must hold the rejection reason.
        GroupTests.tap(records, "查看原因");
        assertTrue(GroupTests.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(GroupTests.textView(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行卡户名与实名信息不符") != null);
    }

    @Test
    public void assetChangeKeepsTheExpertTotalThatWithdrawAllTakes() throws Exception {
        MineTests.login("13800000702");
        IncomeWithdrawalActivity withdrawal = openWithdrawal(openEarnings());
        // The form's total must read 356.80 before the push arrives, so any later change comes
        // from the message.
        GroupTests.see(withdrawal, "356.80");
        // the asset push (coins, merit reward) carries no expert reward: the total stays the expert's
        withdrawal.onUserMsgReceive(java.util.Collections.singletonList(com.talreria.common.im.message.BaseIMMessage.parseMessage(
                "1", "1", 0, "{\"type\":20004,\"content\":\"{\\\"coins\\\":\\\"1280\\\",\\\"meritSalary\\\":\\\"88.00\\\"}\"}")));
        // The type 20004 message carrying coins and meritSalary is fed straight to
        // onUserMsgReceive. The shown total must still be 356.80, not the 88.00 in the push.
        assertEquals("356.80", ((android.widget.TextView) withdrawal.findViewById(R.id.total_amount)).getText().toString());
        UserTap.tap(withdrawal.findViewById(R.id.all_withdrawal)); // 全部提现 fills in that total
        assertEquals("356.80", ((EditText) withdrawal.findViewById(R.id.withdraw_money)).getText().toString());
    }

    @Test
    public void emptyAmountIsNotSent() throws Exception {
        MineTests.login("13800000712");
        IncomeWithdrawalActivity withdrawal = openWithdrawal(openEarnings());
        // Counts withdraw requests before the tap, so the equality below shows the empty submit
        // added none, whatever earlier steps sent.
        int sent = StandIn.server().requestsTo("dc-lottery/redlist/expert-center/withdraw").size();
        UserTap.tap(withdrawal.findViewById(R.id.withdraw_submit));
        assertEquals("请输入提取金额", MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-lottery/redlist/expert-center/withdraw").size());
    }
}
