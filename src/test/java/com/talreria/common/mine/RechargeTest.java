package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.user.UserConfig;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp") // a tall screen: the page does not scroll
public class RechargeTest {
    @Test
    public void pingppRechargeEndsUnpaid() throws Exception {
        MineTests.login("13800000056");
        assertTrue(MineTests.waitFor(() -> UserConfig.getInstance().rechargeCoinConfigAL));
        Intent launch = new Intent().putExtra("sourceModule", "mine_page");
        RechargeCoinActivity activity = Robolectric.buildActivity(RechargeCoinActivity.class, launch).setup().get();
        assertTrue(MineTests.shows(activity, "1280"));

        MineTests.tap(activity, "300");
        MineTests.tap(activity, "支付宝");
        activity.findViewById(R.id.agreement_check).performClick(); // agrees to the recharge terms
        activity.findViewById(R.id.tv_recharge).performClick();

        // the Ping++ stand-in's screen answers for the payment
        ShadowActivity.IntentForResult pay = null;
        for (int i = 0; i < 200 && pay == null; i++) {
            MineTests.waitFor(() -> true);
            pay = shadowOf(activity).getNextStartedActivityForResult();
            Thread.sleep(50);
        }
        assertTrue(MineTests.toast(), pay != null);
        assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay.intent).create().get();
        shadowOf(activity).receiveResult(pay.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals(activity.getString(R.string.recharge_cancel), MineTests.toast());
        assertTrue(MineTests.shows(activity, "1280"));
    }
}
