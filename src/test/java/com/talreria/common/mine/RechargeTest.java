/*
 * Exercises the coin recharge screen. One test pays by Alipay: it catches the started
 * PaymentActivity, builds it, and delivers its result code and intent back, expecting the cancel
 * toast and an unchanged package list. The other looks up a friend's id, logs in as a second user,
 * names the friend as recipient and pays from the RMB balance. That test waits for the app's
 * WebSocket login first, so the balance row can follow the change. Balances are then read from
 * StandIn.server().state to check who was credited and who was charged.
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
import com.talreria.common.im.websocket.WebSocketManger;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.mine.wallet.dialog.RechargeOtherUserCheckDialog;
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
        // The screen is built only after the rechargeCoinConfigAL flag turns true following login.
        assertTrue(MineTests.waitFor(() -> UserConfig.getInstance().rechargeCoinConfigAL));
        Intent launch = new Intent().putExtra("sourceModule", "mine_page");
        RechargeCoinActivity activity = Robolectric.buildActivity(RechargeCoinActivity.class, launch).setup().get();
        // 1280 is checked again at the end, to show the list survives the cancelled payment.
        assertTrue(MineTests.shows(activity, "1280"));

        MineTests.tap(activity, "300");
        // the chosen package's coins and price read on its ground
        android.view.View tile = (android.view.View) MineEntry.shown(activity, R.id.wallet_config_coins, "300\r金币").getParent().getParent();
        assertTrue(MineTests.waitFor(() -> ground(tile) != android.graphics.Color.WHITE)); // apart from the others' white
        int ground = ground(tile);
        for (int id : new int[]{R.id.wallet_config_coins, R.id.wallet_config_origin_rmb}) {
            // Both the coins and the original price must reach a contrast ratio of at least 4.5
            // against the selected tile's fill.
            assertTrue(MineTests.contrast(((android.widget.TextView) tile.findViewById(id)).getCurrentTextColor(), ground) >= 4.5);
        }
        MineTests.tap(activity, "支付宝");
        UserTap.tap(activity.findViewById(R.id.agreement_check)); // agrees to the recharge terms
        UserTap.tap(activity.findViewById(R.id.tv_recharge));

        // the Ping++ stand-in's screen answers for the payment
        ShadowActivity.IntentForResult pay = null;
        // Polls at most 200 times, 50 ms apart (about 10 s), and runs a waitFor each time so
        // queued work can start the payment.
        for (int i = 0; i < 200 && pay == null; i++) {
            MineTests.waitFor(() -> true);
            pay = shadowOf(activity).getNextStartedActivityForResult();
            Thread.sleep(50);
        }
        // The latest toast is the failure message, so a payment that never started reports why.
        assertTrue(MineTests.toast(), pay != null);
        assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay.intent).create().get();
        // PaymentActivity's own result code and intent are handed back to the recharge screen as
        // the answer to its request.
        shadowOf(activity).receiveResult(pay.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // A cancelled payment is reported with the recharge_cancel string.
        assertEquals(activity.getString(R.string.recharge_cancel), MineTests.toast());
        assertTrue(MineTests.shows(activity, "1280"));
    }

    private static int ground(android.view.View tile) {
        // Reads the tile's GradientDrawable fill colour; the cast throws if the background is any
        // other drawable.
        return ((android.graphics.drawable.GradientDrawable) tile.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void rmbBalanceBuysAPackageForAnotherUser() throws Exception {
        MineTests.login("13800001056");
        // The friend's id is read while the friend is logged in, before switching to the paying
        // user.
        String friend = MineEntry.serverUser().getString("id");
        MineTests.login("13800000156");
        String socket = "socket/im-" + UserConfig.getInstance().getToken(); // the app's WebSocket, which carries the balance changes
        assertTrue(MineTests.waitFor(() -> !StandIn.server().requestsTo(socket).isEmpty() && WebSocketManger.getInstance().isLogin()));
        RechargeCoinActivity activity = Robolectric.buildActivity(RechargeCoinActivity.class, new Intent().putExtra("sourceModule", "mine_page")).setup().get();
        UserTap.tap(activity.findViewById(R.id.recharge_help_other_user));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the dialog opens 50 ms after the tap
        assertTrue(MineTests.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RechargeOtherUserCheckDialog)));
        android.view.View check = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RechargeOtherUserCheckDialog).findFirst().get().getView();
        ((android.widget.TextView) check.findViewById(R.id.dialog_content)).setText(friend);
        // The friend's id is typed straight into the dialog's content field and then confirmed.
        UserTap.tap(check.findViewById(R.id.dialog_sure));
        // 用户1056 appears once the id resolves to the friend.
        assertTrue(MineTests.shows(activity, "用户1056"));

        MineTests.tap(activity, "300");
        MineTests.tap(activity, activity.getString(R.string.recharge_pay_type_balance));
        UserTap.tap(activity.findViewById(R.id.agreement_check));
        UserTap.tap(activity.findViewById(R.id.tv_recharge));
        assertTrue(MineTests.waitFor(() -> activity.getString(R.string.recharge_success).equals(MineTests.toast())));
        // The coins are checked on the balance of the friend's phone, not the payer's.
        assertEquals("1590", StandIn.server().state.balance(StandIn.server().state.phones.get("13800001056"), StandIn.server().seed).getString("coins"));
        // The charge is checked on the logged-in payer's RMB balance.
        assertEquals("6.50", StandIn.server().state.balance(MineEntry.serverUser(), StandIn.server().seed).getString("rmb"));
        assertTrue(MineTests.shows(activity, "余额：6.50")); // the balance row follows the change
    }
}
