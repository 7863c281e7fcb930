package com.talreria.common.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.im.websocket.WebSocketManger;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MineFragmentTest {
    @Test
    public void mineTabShowsNicknameAndBalance() throws Exception {
        MineTests.login("13800000046");
        String socket = "socket/im-" + UserConfig.getInstance().getToken(); // the app's WebSocket, which carries the balance changes
        // The push can only arrive once the socket has been requested and the manager reports a
        // login; hosting the tab before that could miss the change.
        assertTrue(MineTests.waitFor(() -> !StandIn.server().requestsTo(socket).isEmpty() && WebSocketManger.getInstance().isLogin()));
        // hosted by a plain app activity: MainActivity's other tabs are not this test's
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        // The nickname and coin balance seeded for this user at login.
        assertTrue(MineTests.shows(activity, "用户0046"));
        assertTrue(MineTests.shows(activity, "1280"));
        // The zhima and coupon counts are looked up by id as well as text, because a bare "88" or
        // "1" could match other views.
        MineEntry.shown(activity, R.id.user_zhima_count, "88");
        MineEntry.shown(activity, R.id.user_coupon_count, "1"); // the seed's one usable coupon

        // a recharge paid from the RMB balance: the asset push changes the coins and keeps the zhima count
        MineTests.tap(activity, activity.getString(R.string.recharge));
        // The recharge screen is built from the intent the tap on the tab recorded, not started by
        // Robolectric itself.
        RechargeCoinActivity recharge = Robolectric.buildActivity(RechargeCoinActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        MineTests.tap(recharge, "300");
        MineTests.tap(recharge, recharge.getString(R.string.recharge_pay_type_balance));
        UserTap.tap(recharge.findViewById(R.id.agreement_check));
        // The agreement must be ticked before the recharge button is tapped.
        UserTap.tap(recharge.findViewById(R.id.tv_recharge));
        assertTrue(MineTests.waitFor(() -> recharge.getString(R.string.recharge_success).equals(MineTests.toast())));
        // The tab keeps showing while the recharge screen is open, so the new coins must arrive by
        // push rather than by reopening the tab.
        MineEntry.shown(activity, R.id.user_whale_coin, "1590");
        // The zhima count must stay 88, so the push changes only the coins.
        MineEntry.shown(activity, R.id.user_zhima_count, "88");
    }

    @Test
    public void aZhimaChangeShowsOnReturnToTheMineTab() throws Exception {
        MineTests.login("13800000146");
        // The controller is kept so the lifecycle can be driven later.
        org.robolectric.android.controller.ActivityController<SetUpActivity> host = Robolectric.buildActivity(SetUpActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        MineEntry.shown(host.get(), R.id.user_zhima_count, "88");
        // zhima gained while the user is on another screen: only the zhima count of the balance changes
        StandIn.server().state.balance(MineEntry.serverUser(), StandIn.server().seed).put("zhimaCoins", "98");
        // Leaving and coming back, as another screen would make it. The test expects the tab to
        // refresh the count on return; without that, 88 would still show.
        host.pause().stop().restart().start().resume();
        MineEntry.shown(host.get(), R.id.user_zhima_count, "98");
    }
}
