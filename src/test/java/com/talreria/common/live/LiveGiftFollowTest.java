package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.anchoractive.dialog.AnchorInfoDialog;
import com.talreria.common.ui.live.active.anchoractive.dialog.AnchorTaskSeaDialog;
import com.talreria.common.ui.live.gift.GiftManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveGiftFollowTest {
    @After
    public void leave() {
        StandIn.server().failing = false;
        LiveTests.leave();
    }

    @Test
    public void sendingAGiftWithCoinsReachesTheServer() throws Exception {
        LiveTests.login("13800000014");
        PortraitLiveActivity room = LiveTests.enter("602");
        GiftManager gifts = room.getManager(GiftManager.class);
        // the room's gift list comes from the server (the panel itself can't open here: it sets a font from
        // the app's assets, which the build doesn't have)
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-gift/gift/giftlist/mobile/602").isEmpty()));
        // what the panel's send button hands to the manager for the selected coin gift
        gifts.sendGift("g1", 2, "0", GiftManager.GIFT_MONEY_TYPE_COIN, null);
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-gift/gift/send/602").isEmpty()));
    }

    @Test
    public void followingTheAnchorReachesTheServer() throws Exception {
        LiveTests.login("13800000015");
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(LiveTests.shows(room, "足球阿杰"));
        // the anchor card's follow button
        room.followAnchor(null);
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-fans/follows/603").isEmpty()));
        assertEquals("POST", StandIn.server().requestsTo("dc-fans/follows/603").get(0).getMethod());
        // the anchor's card (its row under the player) asks before it unfollows: 取消 keeps the follow, 确定 ends it
        UserTap.tap(room.findViewById(R.id.live_anchor_info_root));
        View card = RoomParts.root(RoomParts.dialog(room, AnchorInfoDialog.class));
        assertTrue(RoomParts.shows(card, "已关注"));
        UserTap.tap(RoomParts.button(card, R.id.live_info_follow_status));
        UserTap.tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertFalse(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-fans/follows/603").size() > 1));
        UserTap.tap(RoomParts.button(card, R.id.live_info_follow_status));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(RoomParts.shows(ask, "确定不再关注该主播吗？"));
        UserTap.tap(word(ask, "确定"));
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-fans/follows/603").size() == 2));
        assertEquals("DELETE", StandIn.server().requestsTo("dc-fans/follows/603").get(1).getMethod());
        UserTap.tap(RoomParts.button(card, R.id.iv_close));
        // the anchor's sailing tasks: the entry tells the group under way, above the chat's lines, and opens the
        // groups with the code of the one under way
        RoomParts.tap(room.getWindow().getDecorView(), "当前任务：远航");
        Rect entry = new Rect(), chat = new Rect();
        room.findViewById(R.id.live_room_anchor_active).getGlobalVisibleRect(entry);
        room.findViewById(R.id.chat_room).getGlobalVisibleRect(chat);
        assertFalse(Rect.intersects(entry, chat));
        AnchorTaskSeaDialog sea = RoomParts.dialog(room, AnchorTaskSeaDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(sea), "启航") && RoomParts.shows(RoomParts.root(sea), "02"));
        assertFalse(LiveTests.find(RoomParts.root(sea), "null"));
        // the groups read on their own ground, not on the room's text beneath
        assertNotNull(sea.requireView().getBackground());
    }

    /** The button that reads the word alone (the question holds 确定 too). */
    private static View word(View root, String text) {
        return RoomParts.all(root).stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).findFirst().get();
    }

    @Test
    public void aRoomThatCannotBeLoadedCloses() throws Exception {
        StandIn.server().failing = true;
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(room::isFinishing));
    }
}
