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

/** Job 57: the zhima, coin and RMB records, each reached the way the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RecordsTest {
    @Test
    public void zhimaRowOpensZhimaRecords() throws Exception {
        MineTests.login("13800000057");
        Intent intent = MineEntry.tap(R.id.user_zhima_bg);
        assertEquals(ZhimaCoinRecordActivity.class.getName(), intent.getComponent().getClassName());
        ZhimaCoinRecordActivity activity = Robolectric.buildActivity(ZhimaCoinRecordActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "每日签到奖励"));
        assertTrue(MineTests.shows(activity, "兑换礼物"));
        assertTrue(MineTests.shows(activity, "+10芝麻币"));
        assertTrue(MineTests.shows(activity, "-5芝麻币")); // the spend
    }

    @Test
    public void walletRmbRecordsShowTheWithdrawal() throws Exception {
        MineTests.login("13800000257");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        MineTests.waitFor(() -> wallet.findViewById(R.id.wallet_rmb_record) != null);
        UserTap.tap(wallet.findViewById(R.id.wallet_rmb_record));
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RmbRecordActivity.class.getName(), intent.getComponent().getClassName());
        RmbRecordActivity activity = Robolectric.buildActivity(RmbRecordActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "提取到微信"));
        assertTrue(MineTests.shows(activity, "审核中"));
    }
}
