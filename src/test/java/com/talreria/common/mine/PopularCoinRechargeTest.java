/*
 * Checks the popular-coin recharge screen. A money recharge with the agreement ticked creates an
 * order and ends with an unpaid toast. Without the agreement the screen refuses and never asks the
 * server for a signing key.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.popular.activity.PopularGroupRechargeActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buying the popular group's coins with money (nothing in the app opens the screen: it is opened by its own launcher). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PopularCoinRechargeTest {

    /**
     * The screen is launched by its own static starter from a plain host activity, then built from
     * the intent that start recorded.
     */
    private static PopularGroupRechargeActivity open() throws Exception {
        PopularGroupRechargeActivity.startActivity(Robolectric.buildActivity(SetUpActivity.class).setup().get());
        return Robolectric.buildActivity(PopularGroupRechargeActivity.class, GroupTests.started(PopularGroupRechargeActivity.class)).setup().get();
    }

    @Test
    public void moneyRechargeStaysUnpaid() throws Exception {
        MineTests.login("13800000763");
        PopularGroupRechargeActivity activity = open();
        // The seeded recharge progress for this user, shown before any input.
        GroupTests.see(activity, "已充值1000元，还需充值2000元");
        ((EditText) activity.findViewById(R.id.popular_group_recharge_value)).setText("100");
        // The agreement row is tapped to tick the box; without it the second test's refusal would
        // apply.
        UserTap.tap(activity.findViewById(R.id.popular_group_recharge_check_agreement_root));
        UserTap.tap(activity.findViewById(R.id.popular_group_recharge));
        // The order was created at the server before payment was attempted.
        assertTrue(GroupTests.waitFor(() -> !StandIn.server().requestsTo("dc-popular/recharge/create").isEmpty()));
        // No payment completes here, so the screen reports it unfinished.
        assertTrue(GroupTests.waitFor(() -> "支付未完成".equals(MineTests.toast())));
    }

    @Test
    public void rechargeWantsTheAgreement() throws Exception {
        MineTests.login("13800000764");
        PopularGroupRechargeActivity activity = open();
        ((EditText) activity.findViewById(R.id.popular_group_recharge_value)).setText("100");
        // Counted before the tap, so an equal count afterwards shows no signing-key request was
        // sent.
        int sent = StandIn.server().requestsTo("dc-popular/recharge/sign-key").size();
        UserTap.tap(activity.findViewById(R.id.popular_group_recharge));
        // The agreement was never ticked in this test.
        assertEquals("请先阅读并同意《人气币充值协议》", MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-popular/recharge/sign-key").size());
    }
}
