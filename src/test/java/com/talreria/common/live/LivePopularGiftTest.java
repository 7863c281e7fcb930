package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog;
import com.talreria.common.ui.mine.wallet.activity.CoinRecordActivity;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member of a popular group sees the gift panel in popular coins and sends a gift with them, as a gift of
 *  the group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LivePopularGiftTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void aMemberSendsAGiftWithPopularCoins() throws Exception {
        LiveTests.login("13800000136");
        LiveTests.balance().put("coins", "500");
        LiveTests.balance().put("popularCoins", "300");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        // the panel turns to popular coins once the server has named the user's group: their balance, and only the
        // gifts they may buy
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "300") && !RoomParts.holds(root.findViewById(R.id.gift_panel), "足球")));
        // the trophy, the first gift left, is picked (at its popular-coin price): a tap on it sends it
        assertTrue(RoomParts.holds(root.findViewById(R.id.gift_panel), "50人气币"));
        UserTap.tap(RoomParts.itemOf(root.findViewById(R.id.gift_panel), row -> RoomParts.holds(row, "奖杯")));
        assertTrue(LiveTests.waitFor(() -> "250".equals(LiveTests.balance().getString("popularCoins"))));
        assertTrue(LiveTests.chatHolds(room, "用户0136奖杯"));
        JSONObject sent = JSON.parseObject(StandIn.server().requestsTo("dc-gift/gift/popular/send/602").get(0).getBody().clone().readUtf8());
        assertEquals("g2", sent.getString("giftId"));
        assertEquals("pg1", sent.getString("groupId"));
        assertEquals("绿茵人气团", sent.getString("groupName"));
        assertEquals("500", LiveTests.balance().getString("coins"));
        // the coin records list 球币 movements: today's gifts hold the seed's 足球x1, not the trophy paid in popular coins
        CoinRecordActivity records = Robolectric.buildActivity(CoinRecordActivity.class).setup().get();
        RoomParts.tap(records.getWindow().getDecorView(), "赠送礼物");
        assertTrue(LiveTests.shows(records, "足球x1"));
        assertFalse(LiveTests.find(records.getWindow().getDecorView(), "奖杯"));
    }

    /** Opens the gift panel once the room's gift list has come; returns the panel's view. */
    private static View openPanel(PortraitLiveActivity room) throws InterruptedException {
        View root = RoomParts.giftPanel(room);
        // (the picked gift's row draws its name hidden)
        assertTrue(LiveTests.waitFor(() -> RoomParts.itemOf(root.findViewById(R.id.gift_panel), row -> RoomParts.holds(row, "奖杯")) != null));
        return root;
    }
}
