/*
 * Reaches each record screen the way the app does. The zhima row is tapped through MineEntry.tap,
 * which returns the started intent. The wallet's RMB and coin rows are tapped in WalletActivity,
 * and their started intents are built into the record activities. One test seeds 25 extra zhima
 * records to pass a page of 20, then scrolls until page 2 is requested. Another first buys the
 * first noble level from the RMB balance, so the charge shows under 开贵族 and the gift of coins
 * under 开通贵族.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.noble.activity.NobleHomeActivity;
import com.talreria.common.ui.mine.noble.activity.NoblePayActivity;
import com.talreria.common.ui.mine.noble.dialog.NoblePaySuccessDialog;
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

/** The zhima, coin and RMB records, each reached the way the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RecordsTest {
    @Test
    public void zhimaRowOpensZhimaRecords() throws Exception {
        MineTests.login("13800000057");
        // The returned intent's component is checked before the screen is built from it.
        Intent intent = MineEntry.tap(R.id.user_zhima_bg);
        assertEquals(ZhimaCoinRecordActivity.class.getName(), intent.getComponent().getClassName());
        ZhimaCoinRecordActivity activity = Robolectric.buildActivity(ZhimaCoinRecordActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "每日签到奖励"));
        assertTrue(MineTests.shows(activity, "兑换礼物"));
        assertTrue(MineTests.shows(activity, "+10芝麻币"));
        assertTrue(MineTests.shows(activity, "-5芝麻币")); // the spend
    }

    @Test
    public void zhimaRecordsLoadTheirNextPageAtTheEnd() throws Exception {
        MineTests.login("13800000357");
        for (int i = 1; i <= 25; i++) { // more than a page of 20
            // Record i is dated two days back (86_400_000 ms is a day) minus i minutes, so record
            // 1 is the newest added and record 25 the oldest.
            StandIn.server().seed.getJSONArray("mineZhimaRecords").add(new com.alibaba.fastjson.JSONObject(true).fluentPut("desc", "观看直播奖励" + i)
                    .fluentPut("createTime", System.currentTimeMillis() - 2 * 86_400_000L - i * 60_000L).fluentPut("assetOperateType", "add").fluentPut("num", "1"));
        }
        ZhimaCoinRecordActivity activity = Robolectric.buildActivity(ZhimaCoinRecordActivity.class, MineEntry.tap(R.id.user_zhima_bg)).setup().get();
        // Record 1, the newest added, is on the first page.
        assertTrue(MineTests.shows(activity, "观看直播奖励1"));
        androidx.recyclerview.widget.RecyclerView shown = list(activity.getWindow().getDecorView());
        for (int i = 0; i < 10; i++) { // the user scrolls to the end of the list
            // Each step scrolls 2000 px; the loop does not stop early at the end of the list.
            shown.scrollBy(0, 2000);
            MineTests.waitFor(() -> true);
        }
        // Reaching the end must request the next page as pageNum 2.
        assertTrue(MineTests.waitFor(() -> StandIn.server().requestsTo("dc-asset/zhima-coin/log/app").stream()
                .anyMatch(r -> "2".equals(r.getRequestUrl().queryParameter("pageNum")))));
        // Record 25, the oldest added, is expected once the second page is in.
        assertTrue(MineTests.shows(activity, "观看直播奖励25"));
    }

    /**
     * Depth-first search for the first RecyclerView in the view tree. The view itself is returned
     * if it is one, and null when none is found; for a view that is not a ViewGroup the loop
     * condition fails at once.
     */
    private static androidx.recyclerview.widget.RecyclerView list(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void walletRmbRecordsShowTheWithdrawalAndANobleBoughtFromTheBalance() throws Exception {
        MineTests.login("13800000257");
        // the first noble level bought from the RMB balance on its pay page
        NobleHomeActivity home = Robolectric.buildActivity(NobleHomeActivity.class, new Intent()
                .putExtra("live_room_id", "").putExtra("anchor_name", "").putExtra("index_level_id", -1L)).setup().get();
        // With index_level_id -1 and empty room and anchor extras, the home screen must still
        // offer 开通首月.
        assertTrue(MineTests.shows(home, "开通首月"));
        UserTap.tap(home.findViewById(R.id.tv_now_open));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // utilcode's global debouncing lets the next tap through a second later
        // The pay screen is built from the intent the home screen started.
        NoblePayActivity pay = Robolectric.buildActivity(NoblePayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MineTests.tap(pay, pay.getString(R.string.recharge_pay_type_balance));
        UserTap.tap(pay.findViewById(R.id.tv_now_pay));
        // Success appears as a NoblePaySuccessDialog fragment, so the fragment list is polled.
        assertTrue(MineTests.waitFor(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoblePaySuccessDialog)));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        MineTests.waitFor(() -> wallet.findViewById(R.id.wallet_rmb_record) != null);
        UserTap.tap(wallet.findViewById(R.id.wallet_rmb_record));
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RmbRecordActivity.class.getName(), intent.getComponent().getClassName());
        RmbRecordActivity activity = Robolectric.buildActivity(RmbRecordActivity.class, intent).setup().get();
        // The seed's withdrawal to WeChat is listed, together with its 审核中 status.
        assertTrue(MineTests.shows(activity, "提取到微信"));
        assertTrue(MineTests.shows(activity, "审核中"));
        MineTests.tap(activity, "开贵族"); // today's: the one just bought (the seed's lie 3 and 26 days back)
        assertTrue(MineTests.shows(activity, "开通骑士"));
        assertTrue(MineTests.shows(activity, "-30"));
        // the level's gift of coins among the coin records' nobles
        Thread.sleep(250); // GoToManager drops a screen start within 200 ms (real time) of the one before
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a balance pushed meanwhile redraws the card with a new row
        // The wallet built earlier is reused, and its coin record row starts CoinRecordActivity.
        UserTap.tap(wallet.findViewById(R.id.wallet_coin_record));
        CoinRecordActivity coins = Robolectric.buildActivity(CoinRecordActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        MineTests.tap(coins, "开通贵族");
        // The level's coins are listed as a gain of +300球币.
        assertTrue(MineTests.shows(coins, "+300球币"));
    }
}
