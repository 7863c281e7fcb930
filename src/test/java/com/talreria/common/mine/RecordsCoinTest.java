package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.wallet.activity.CoinRecordActivity;
import com.talreria.common.ui.mine.wallet.activity.RmbRecordActivity;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;
import com.talreria.common.ui.mine.wallet.activity.ZhimaCoinRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 57: coin records from the wallet (its own class: the app's singletons and utilcode's activity list carry over between tests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RecordsCoinTest {
    @Test
    public void walletCoinRecordsOpenOnTodaysRecharges() throws Exception {
        MineTests.login("13800000157");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        MineTests.waitFor(() -> wallet.findViewById(R.id.wallet_coin_record) != null);
        Thread.sleep(250); // GoToManager drops a screen start within 200 ms (real time) of the one before
        UserTap.tap(wallet.findViewById(R.id.wallet_coin_record));
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CoinRecordActivity.class.getName(), intent.getComponent().getClassName());
        CoinRecordActivity activity = Robolectric.buildActivity(CoinRecordActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "充值鲸币"));
        assertTrue(MineTests.shows(activity, "微信支付"));
        RecordedRequest request = StandIn.server().requestsTo("dc-asset/coin/log/recharge/app").get(0);
        assertEquals("TODAY", request.getRequestUrl().queryParameter("date"));
    }
}
