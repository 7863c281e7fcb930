package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.gift.GiftManager;
import com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The room's gift button opens the panel; a coin gift from it is paid from the balance the server keeps, a
 *  backpack gift from the backpack; the free gift. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveGiftPanelTest {
    @After
    public void leave() {
        StandIn.server().failing = false;
        LiveTests.leave();
    }

    @Test
    public void sendingAGiftFromThePanelTakesCoins() throws Exception {
        LiveTests.login("13800000131");
        LiveTests.balance().put("coins", "500");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        // the panel shows the user's coins as the server keeps them
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "500")));
        // the viewer picks the trophy (100 coins) and taps send
        UserTap.tap(RoomParts.itemOf(root, "奖杯"));
        // the chosen gift reads the send word in its name's place, inside a drawn border
        View chosen = RoomParts.itemOf(root, "100金币");
        assertTrue(LiveTests.find(chosen, "赠送") && ((RRelativeLayout) chosen).getHelper().getBorderWidthNormal() > 0);
        UserTap.tap(root.findViewById(R.id.live_send_gift));
        assertTrue(LiveTests.waitFor(() -> "400".equals(LiveTests.balance().getString("coins"))));
        JSONObject sent = lastSent();
        assertEquals("g2", sent.getString("giftId"));
        assertEquals("1", sent.getString("giftNum"));
        // the gift's room message comes back to the sender's room: its chat tells who sent the trophy
        assertTrue(LiveTests.chatHolds(room, "用户0131奖杯"));
    }

    @Test
    public void aBackpackGiftIsSentFromTheBackpack() throws Exception {
        LiveTests.login("13800000133");
        LiveTests.balance().put("coins", "500");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        // the backpack holds three footballs at the server
        UserTap.tap(root.findViewById(R.id.gift_packet));
        View backpack = root.findViewById(R.id.packet_panel);
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(backpack, "足球") && RoomParts.holds(backpack, "x3")));
        // the first gift is selected once the backpack has come; send gives it from the backpack, which is
        // fetched again and holds two
        UserTap.tap(root.findViewById(R.id.live_send_gift));
        assertTrue(LiveTests.waitFor(() -> RoomParts.holds(backpack, "x2")));
        JSONObject sent = lastSent();
        assertEquals("g1", sent.getString("giftId"));
        assertEquals("1", sent.getString("from"));
        assertEquals("500", LiveTests.balance().getString("coins"));
    }

    @Test
    public void aSecondTapOnTheChosenBackpackGiftSendsItFromTheBackpack() throws Exception {
        LiveTests.login("13800000137");
        LiveTests.balance().put("coins", "500");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        UserTap.tap(root.findViewById(R.id.gift_packet));
        View backpack = root.findViewById(R.id.packet_panel);
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(backpack, "足球") && RoomParts.holds(backpack, "x3")));
        // the football is chosen once the backpack has come: tapping it again sends it, from the backpack
        int before = StandIn.server().requestsTo("dc-gift/gift/send/602").size();
        UserTap.tap(RoomParts.itemOf(backpack, "足球"));
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-gift/gift/send/602").size() == before + 1));
        JSONObject sent = lastSent();
        assertEquals("g1", sent.getString("giftId"));
        assertEquals("1", sent.getString("from"));
        assertTrue(LiveTests.waitFor(() -> RoomParts.holds(backpack, "x2")));
        assertEquals("500", LiveTests.balance().getString("coins"));
    }

    @Test
    public void aLongPressOnABackpackGiftShowsItsDetailAndSendsNothing() throws Exception {
        LiveTests.login("13800000138");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        UserTap.tap(root.findViewById(R.id.gift_packet));
        View backpack = root.findViewById(R.id.packet_panel);
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(backpack, "足球") && RoomParts.holds(backpack, "x3")));
        // the user's finger held on the (chosen) football past the long-press time, then lifted: the release of
        // a long press is no tap, so it sends nothing
        int before = StandIn.server().requestsTo("dc-gift/gift/send/602").size();
        View football = RoomParts.itemOf(backpack, "足球");
        UserTap.assertShown(football);
        long down = android.os.SystemClock.uptimeMillis();
        float x = football.getWidth() / 2f, y = football.getHeight() / 2f;
        football.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
        football.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // the gift's detail pops up with its name and a close button
        assertTrue(LiveTests.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        PopupWindow detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(LiveTests.find(detail.getContentView(), "足球") && LiveTests.find(detail.getContentView(), "关闭"));
        long since = System.currentTimeMillis();
        LiveTests.waitFor(() -> System.currentTimeMillis() - since > 1000);
        assertEquals(before, StandIn.server().requestsTo("dc-gift/gift/send/602").size());
        assertTrue(RoomParts.holds(backpack, "x3"));
        UserTap.tap(detail.getContentView().findViewById(R.id.dialog_close));
        assertTrue(LiveTests.waitFor(() -> !detail.isShowing()));
    }

    @Test
    public void theFreeGiftIsSentOnceThenRefused() throws Exception {
        LiveTests.login("13800000134");
        PortraitLiveActivity room = LiveTests.enter("602");
        // the room learns from the server that the user holds one free gift
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-gift/gift/free/having").isEmpty()));
        long since = System.currentTimeMillis();
        LiveTests.waitFor(() -> System.currentTimeMillis() - since > 1000);
        // what the room tools' free-gift entry does
        GiftManager gifts = room.getManager(GiftManager.class);
        gifts.sendFreeGift();
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-gift/gift/free/send/602").size() == 1));
        long sent = System.currentTimeMillis();
        LiveTests.waitFor(() -> System.currentTimeMillis() - sent > 1000);
        // the answer said none is left: the next tap is refused without asking the server
        gifts.sendFreeGift();
        assertEquals("暂无免费礼物", RoomToast.text());
        assertEquals(1, StandIn.server().requestsTo("dc-gift/gift/free/send/602").size());
    }

    @Test
    public void aGiftDearerThanTheCoinsIsRefused() throws Exception {
        LiveTests.login("13800000132");
        LiveTests.balance().put("coins", "50");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        UserTap.tap(RoomParts.itemOf(root, "奖杯"));
        UserTap.tap(root.findViewById(R.id.live_send_gift));
        assertTrue(LiveTests.waitFor(() -> "余额不足".equals(RoomToast.text())));
        assertEquals("50", LiveTests.balance().getString("coins"));
    }

    /** What the latest gift sent reached the server with. */
    private static JSONObject lastSent() {
        java.util.List<okhttp3.mockwebserver.RecordedRequest> sent = StandIn.server().requestsTo("dc-gift/gift/send/602");
        return JSON.parseObject(sent.get(sent.size() - 1).getBody().clone().readUtf8());
    }

    /** Opens the gift panel once the room's gift list has come; returns the panel's view. */
    private static View openPanel(PortraitLiveActivity room) throws InterruptedException {
        View root = RoomParts.giftPanel(room);
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "奖杯")));
        return root;
    }

}
