/*
 * Drives the anchor's earnings screens under Robolectric against the StandIn server. Each test
 * logs in an anchor with its own phone number, builds the screen it needs, and waits on shown
 * text, toasts and the requests the server recorded. The withdrawal test carries the LiveSalary
 * row from the earnings list into IncomeWithdrawalActivity through withdrawalIntent and submits.
 * It then resumes the earnings screen to read the new totals and follows the row's record link
 * into WageRecordsActivity. The server's failing flag is server-wide, so the test that sets it
 * clears it in a finally block.
 */
package com.talreria.common.mine.anchor;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.AnchorEarningsActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorSalaryDetailActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorSalaryDetailsContentActivity;
import com.talreria.common.ui.mine.anchor.activity.IncomeWithdrawalActivity;
import com.talreria.common.ui.mine.anchor.activity.WageRecordsActivity;
import com.talreria.common.ui.mine.anchor.adapter.AnchorEarningsAdapter;
import com.talreria.common.ui.mine.anchor.model.AssetSalaryBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The anchor's earnings (a screen nothing in the app starts: launched by its manifest entry) and the
 * withdrawal of the time salary, which the stand-in records as applied (the records list it as in progress). The withdrawal screen is opened with
 * the salary row as AnchorEarningsActivity passes it, the bank card (the wallet's) filled in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AnchorEarningsTest {
    /** ButtonUtils drops a tap on the button tapped last within 1 s (real time): the test before may have tapped submit. */
    @Before
    public void tapsApart() throws InterruptedException {
        // A full second is needed because settle() sleeps only 250 ms, which is shorter than the
        // tap filter's one-second window.
        Thread.sleep(1000);
    }

    @Test
    public void withdrawalIsAppliedForAndTakenFromTheSalary() throws Exception {
        // The three checks below also act as the wait for the salary answer: shows polls up to 200
        // rounds, each advancing the main looper 20 ms and sleeping 50 ms.
        AnchorTests.loginAnchor("13800000671");
        ActivityController<AnchorEarningsActivity> earnings = Robolectric.buildActivity(AnchorEarningsActivity.class).setup();
        assertTrue(AnchorTests.shows(earnings.get(), "时长奖励金"));
        assertTrue(AnchorTests.shows(earnings.get(), "320.50"));
        assertTrue(AnchorTests.shows(earnings.get(), "88.00"));

        // The intent is built from the adapter's loaded rows, so it must come after the checks
        // above have seen the salary drawn; before that, withdrawalIntent finds no row.
        IncomeWithdrawalActivity withdrawal = Robolectric.buildActivity(IncomeWithdrawalActivity.class, withdrawalIntent(earnings.get())).setup().get();
        assertTrue(AnchorTests.shows(withdrawal, "申请时长奖励金提取"));
        // The bank line is the "name(masked number)" form of the two values withdrawalIntent put
        // on the row.
        assertTrue(AnchorTests.shows(withdrawal, "招商银行(6225********0671)"));
        ((EditText) withdrawal.findViewById(R.id.withdraw_money)).setText("100");
        // click idles the main looper once; toasted then keeps polling until the request's answer
        // has produced the toast.
        AnchorTests.click(withdrawal, R.id.withdraw_submit);
        assertTrue(AnchorTests.toasted("提取成功，稍后发放"));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(withdrawal).getResultCode());
        // The amount must reach the server as the JSON string "100", not as a number, for this
        // match to hold.
        assertTrue(StandIn.server().requestsTo("dc-asset/salary/withdraw").stream().anyMatch(r -> r.getBody().clone().readUtf8().contains("\"num\":\"100\"")));

        // The pause and resume are what refresh the screen: 320.50 − 100 leaves 220.50, and
        // 1000.00 + 100 makes 1100.00 withdrawn.
        earnings.pause().resume();
        assertTrue(AnchorTests.shows(earnings.get(), "220.50"));
        assertTrue(AnchorTests.shows(earnings.get(), "1100.00")); // withdrawn in all: 1000.00 before

        // findViewHolderForAdapterPosition returns null for a row not yet laid out, so the list
        // must settle before the row at position 1 is read.
        AnchorTests.settle();
        UserTap.tap(((RecyclerView) earnings.get().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.user_earning_record));
        // Robolectric only records the start, so the records screen is built by hand from the
        // recorded intent.
        Intent toRecords = org.robolectric.Shadows.shadowOf(earnings.get()).getNextStartedActivity();
        WageRecordsActivity records = Robolectric.buildActivity(WageRecordsActivity.class, toRecords).setup().get();
        ((RecyclerView) records.findViewById(R.id.recycler_type)).scrollToPosition(1); // the tabs fill the width: the second lies to the right
        AnchorTests.tap(records, "提取记录");
        // The new withdrawal is listed with the in-progress status.
        assertTrue(AnchorTests.shows(records, "-100.00"));
        assertTrue(AnchorTests.shows(records, "提现处理中"));
        assertTrue(AnchorTests.shows(records, "提取失败：银行卡信息有误")); // the seed's rejected one, below the newer one
        // Position 0 holds the newest record, so the 100 just withdrawn sorts above the seed's
        // rejected one.
        assertEquals("-100.00", ((android.widget.TextView) ((RecyclerView) records.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.withdrawal_records_value)).getText().toString());
        assertTrue(AnchorTests.textView(records.getWindow().getDecorView(), "-60.00") == null); // the seed's of 3 days before: not today's
        ((RecyclerView) records.findViewById(R.id.recycler_item)).scrollToPosition(3);
        // textView only matches shown views, so the range tab at position 3 has to be scrolled
        // into view before it can be tapped.
        AnchorTests.tap(records, "近三月");
        assertTrue(AnchorTests.shows(records, "-60.00"));
    }

    @Test
    public void withdrawalNeedsAnAmountWithinTheLimitsAndTheAgreement() throws Exception {
        // A separate user keeps this salary at 320.50, untouched by the other test's withdrawal.
        AnchorTests.loginAnchor("13800000672");
        AnchorEarningsActivity earnings = Robolectric.buildActivity(AnchorEarningsActivity.class).setup().get();
        assertTrue(AnchorTests.shows(earnings, "320.50"));
        IncomeWithdrawalActivity withdrawal = Robolectric.buildActivity(IncomeWithdrawalActivity.class, withdrawalIntent(earnings)).setup().get();
        // Earlier withdraw requests are counted first, so the check below compares counts instead
        // of expecting none.
        int sent = StandIn.server().requestsTo("dc-asset/salary/withdraw").size();

        // An empty amount is refused by the screen itself, with no request.
        AnchorTests.click(withdrawal, R.id.withdraw_submit);
        assertTrue(AnchorTests.toasted("请输入提取金额"));
        ((EditText) withdrawal.findViewById(R.id.withdraw_money)).setText("100");
        // The agreement box starts ticked, so this click unticks it; that is why the agreement tip
        // follows.
        AnchorTests.click(withdrawal, R.id.agreement_check);
        AnchorTests.click(withdrawal, R.id.withdraw_submit);
        assertTrue(AnchorTests.toasted(withdrawal.getString(R.string.agreement_withdrawal_tip)));
        // Neither refused tap reached the server.
        assertEquals(sent, StandIn.server().requestsTo("dc-asset/salary/withdraw").size());

        // below the limits the screen shows (100 to 5000): the server refuses it
        assertTrue(AnchorTests.shows(withdrawal, "单次提现金额需在100至5000元之间"));
        // Ticking the box again leaves the amount as the only thing wrong.
        AnchorTests.click(withdrawal, R.id.agreement_check);
        ((EditText) withdrawal.findViewById(R.id.withdraw_money)).setText("50");
        Thread.sleep(1000); // ButtonUtils drops a second tap on submit within 1 s
        AnchorTests.click(withdrawal, R.id.withdraw_submit);
        assertTrue(AnchorTests.toasted("单次提现金额需在100至5000元之间"));
    }

    @Test
    public void failingSalaryRequestShowsTheErrorState() throws Exception {
        AnchorTests.loginAnchor("13800000673");
        // From here every request fails; the finally block clears the flag even when an assertion
        // throws, so later tests get normal answers.
        StandIn.server().failing = true;
        try {
            AnchorEarningsActivity earnings = Robolectric.buildActivity(AnchorEarningsActivity.class).setup().get();
            String error = earnings.getString(R.string.empty_data_error), offline = earnings.getString(R.string.empty_network_error);
            // Both empty-state texts are accepted, so the test does not depend on which one the
            // failure maps to.
            assertTrue(AnchorTests.waitFor(() -> AnchorTests.textView(earnings.getWindow().getDecorView(), error) != null
                    || AnchorTests.textView(earnings.getWindow().getDecorView(), offline) != null));
            // No salary row may appear in the error state.
            assertTrue(AnchorTests.textView(earnings.getWindow().getDecorView(), "时长奖励金") == null);
        } finally {
            StandIn.server().failing = false;
        }
    }

    @Test
    public void liveTimeCellOfADayOpensThatDaysReward() throws Exception {
        AnchorTests.loginAnchor("13800000674");
        AnchorSalaryDetailActivity detail = Robolectric.buildActivity(AnchorSalaryDetailActivity.class).setup().get(); // the last seven days
        AnchorTests.tap(detail, "12.00"); // the first day's live-time reward, beside its 36.50 of gifts
        Intent toContent = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(AnchorSalaryDetailsContentActivity.class.getName(), toContent.getComponent().getClassName());
        AnchorSalaryDetailsContentActivity content = Robolectric.buildActivity(AnchorSalaryDetailsContentActivity.class, toContent).setup().get();
        // The content screen shows the same 12.00 that was tapped in the day's cell.
        assertTrue(AnchorTests.shows(content, "获得奖励：12.00元"));
    }

    /** The time-salary row of the earnings list with the bank card, as AnchorEarningsActivity.handlerWithDrawl passes it. */
    private static Intent withdrawalIntent(AnchorEarningsActivity earnings) {
        // The adapter's data is only filled after the earnings screen has loaded, which is the
        // precondition for this helper.
        AnchorEarningsAdapter adapter = (AnchorEarningsAdapter) ((RecyclerView) earnings.findViewById(R.id.recyclerView)).getAdapter();
        AssetSalaryBean.AssetSalary salary = null;
        // The last row of type LiveSalary wins; if there is none, salary stays null and the next
        // line throws.
        for (AssetSalaryBean.AssetSalary row : adapter.getData()) if ("LiveSalary".equals(row.getType())) salary = row;
        // The card values are set by hand because the salary rows, as loaded, carry no card.
        salary.setBankCardId("card-1");
        salary.setBankName("招商银行");
        salary.setBankCardNo("6225********0671");
        // The row goes along as an extra, so AssetSalary must be Serializable or Parcelable for
        // putExtra to accept it.
        return new Intent(earnings, IncomeWithdrawalActivity.class).putExtra("salary", salary);
    }
}
