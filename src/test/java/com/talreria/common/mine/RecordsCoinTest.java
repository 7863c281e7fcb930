/*
 * Checks the coin record screen against actions taken earlier in the same test. A scheme is bought
 * on its detail page and an AI model is subscribed to; then the wallet's coin record row opens
 * CoinRecordActivity. Records are filtered by kind tabs and by range tabs. The chosen range goes
 * out as the date query parameter: TODAY on opening, WEEK after 近7天. The second test appends a
 * gift record with an empty giftImg and no desc to the seed before the screen loads, and the list
 * must still show it.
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
import com.talreria.common.ui.ai.activity.AiSchemePayActivity;
import com.talreria.common.ui.mine.wallet.activity.CoinRecordActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;
import com.talreria.common.ui.mine.wallet.activity.RmbRecordActivity;
import com.talreria.common.ui.mine.wallet.activity.WalletActivity;
import com.talreria.common.ui.mine.wallet.activity.ZhimaCoinRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.RecordedRequest;

/** Coin records from the wallet, by kind and range (its own class: the app's singletons and utilcode's activity list carry over between tests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RecordsCoinTest {
    @Test
    public void walletCoinRecordsOpenOnTodaysRechargesAndListABoughtScheme() throws Exception {
        MineTests.login("13800000157");
        // a scheme bought on its page
        RedListSchemeDetailActivity scheme = Robolectric.buildActivity(RedListSchemeDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RedListSchemeDetailActivity.class).putExtra("schemeId", "902").putExtra("singleExist", false).putExtra("sourceModule", "home")).setup().get();
        MineTests.shows(scheme, "湖人vs勇士：大分看好");
        UserTap.tap(scheme.findViewById(R.id.red_list_pay));
        // The pay button only opens a confirm dialog; the purchase is made from its sure button.
        UserTap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        // Bought scheme ids are kept per user id in the server's state, so 902 must appear under
        // this user.
        assertTrue(MineTests.waitFor(() -> StandIn.server().state.boughtSchemes.get(MineEntry.serverUser().getString("id")).contains("902")));
        // an AI model subscribed to on its pay page
        AiSchemePayActivity subscribe = Robolectric.buildActivity(AiSchemePayActivity.class, new Intent(RuntimeEnvironment.getApplication(), AiSchemePayActivity.class)
                .putExtra("key", "jinNang").putExtra("modelName", "智慧锦囊").putExtra("sourceModule", "home")).setup().get();
        // 300球币 is the price that later appears as -300球币 under 其他.
        assertTrue(MineTests.shows(subscribe, "300球币"));
        UserTap.tap(subscribe.findViewById(R.id.ai_scheme_pay));
        assertTrue(MineTests.waitFor(() -> subscribe.getString(R.string.ai_scheme_subscribe_success).equals(MineTests.toast())));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        MineTests.waitFor(() -> wallet.findViewById(R.id.wallet_coin_record) != null);
        Thread.sleep(250); // GoToManager drops a screen start within 200 ms (real time) of the one before
        shadowOf(android.os.Looper.getMainLooper()).idle(); // a balance pushed meanwhile redraws the card with a new row
        UserTap.tap(wallet.findViewById(R.id.wallet_coin_record));
        // Robolectric records started activities rather than creating them, so the intent is taken
        // and built by hand.
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CoinRecordActivity.class.getName(), intent.getComponent().getClassName());
        CoinRecordActivity activity = Robolectric.buildActivity(CoinRecordActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "充值鲸币"));
        assertTrue(MineTests.shows(activity, "微信支付"));
        // The first recharge log request is the one sent on opening, before any range tab is
        // tapped.
        RecordedRequest request = StandIn.server().requestsTo("dc-asset/coin/log/recharge/app").get(0);
        assertEquals("TODAY", request.getRequestUrl().queryParameter("date"));
        // 近30天 reloads the list and brings in the older 支付宝支付 row that TODAY leaves out.
        MineTests.tap(activity, "近30天");
        assertTrue(MineTests.shows(activity, "支付宝支付")); // 25 days back

        // the scheme tab within 近7天: the one just bought (the seed's purchase of it lies 20 days back)
        MineTests.tap(activity, "方案");
        // The kind tab comes first and the range second, so the latest scheme request carries
        // WEEK.
        MineTests.tap(activity, "近7天");
        assertTrue(MineTests.shows(activity, "湖人vs勇士：大分看好"));
        assertTrue(MineTests.shows(activity, "-38球币"));
        assertTrue(MineTests.shows(activity, "查看详情"));
        java.util.List<RecordedRequest> asked = StandIn.server().requestsTo("dc-lottery/redlist/scheme/purchased/coin/record/app");
        // Only the latest request is checked, because earlier ones went out with other ranges.
        assertEquals("WEEK", asked.get(asked.size() - 1).getRequestUrl().queryParameter("date"));
        // the subscription under 其他, above the seed's older rows
        MineTests.tap(activity, "其他");
        assertTrue(MineTests.shows(activity, "订阅智慧锦囊"));
        assertTrue(MineTests.shows(activity, "-300球币"));
    }

    @Test
    public void aGiftRecordWithoutADescriptionIsListed() throws Exception {
        MineTests.login("13800000457");
        // The record is added after login and before the screen is built, so the first load
        // includes it; JSONObject(true) keeps the fields in insertion order.
        StandIn.server().seed.getJSONObject("mineRecords").getJSONArray("dc-gift/gift/record/app").add(new com.alibaba.fastjson.JSONObject(true)
                .fluentPut("giftImg", "").fluentPut("assetOperateType", "reduce").fluentPut("totalCoin", "20").fluentPut("createTime", System.currentTimeMillis()));
        CoinRecordActivity activity = Robolectric.buildActivity(CoinRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoinRecordActivity.class)).setup().get();
        MineTests.tap(activity, activity.getString(R.string.wallet_coin_send_gift));
        // A reduce record of totalCoin 20 reads -20.
        assertTrue(MineTests.shows(activity, "-20"));
    }
}
