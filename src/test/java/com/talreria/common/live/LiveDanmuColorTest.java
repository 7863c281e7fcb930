package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.MsgSender;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.mine.noble.activity.NobleHomeActivity;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.input.DanmuInputManager;
import com.talreria.common.ui.live.input.dialog.DanmuInteractionDialog;
import com.talreria.common.ui.live.input.dialog.DanmuMsgInputDialog;
import com.talreria.common.ui.live.input.dialog.LevelDanmuDialog;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The danmu colours, badges and quick lines of a portrait room's input (its colour panel, opened by the danmu
 *  tab); a VIP's pin of their own line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveDanmuColorTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    /** Opens the input with the chat area's send button and its colour panel with the danmu tab, as a viewer does. */
    private static View openColors(PortraitLiveActivity room) throws InterruptedException {
        assertTrue(LiveTests.waitFor(() -> RoomParts.fragment(room, ChatRoomFragment.class) != null));
        // the input opens once the send cool-down has counted down; its ticks come from a process-wide timer
        // that the first test's looper keeps, so one is given here (as LiveChatTest does)
        room.getManager(DanmuInputManager.class).onTick();
        UserTap.tap(RoomParts.button(RoomParts.fragment(room, ChatRoomFragment.class).requireView(), R.id.send_danmu));
        View input = RoomParts.root(RoomParts.dialog(room, DanmuMsgInputDialog.class));
        UserTap.tap(RoomParts.button(input, R.id.input_tab_danmu));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RoomParts.shows(input, "等级弹幕"));
        return input;
    }

    @Test
    public void choosingAnOwnedColourSendsItToTheServer() throws Exception {
        LiveTests.login("13800000121");
        PortraitLiveActivity room = LiveTests.enter("601");
        View input = openColors(room);
        RoomParts.tap(input, "青草绿");
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-user/barrage/color/change").isEmpty()));
        String sent = StandIn.server().requestsTo("dc-user/barrage/color/change").get(0).getRequestUrl().toString()
                + StandIn.server().requestsTo("dc-user/barrage/color/change").get(0).getBody().readUtf8();
        assertTrue(sent, sent.contains("dc1"));
        // an owned badge is worn from the badge tab, and the list then marks it worn
        UserTap.tap(RoomParts.button(input, R.id.input_tab_pendant));
        RoomParts.tap(input, "球星徽章");
        assertTrue(RoomParts.shows(input, "取消佩戴"));
        assertTrue(StandIn.server().requestsTo("dc-user/pendant/select").stream().anyMatch(r -> r.getBody().clone().readUtf8().contains("pd1")));
        // an unowned noble badge leads to the noble page
        RoomParts.tap(input, "奖杯徽章");
        assertEquals(NobleHomeActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        // the input's quick lines stand side by side: the third is sent as it is
        RoomParts.tap(input, "这球漂亮");
        assertTrue(LiveTests.chatHolds(room, "这球漂亮"));
    }

    @Test
    public void aVipPinsTheirOwnLineAtopTheRoom() throws Exception {
        LiveTests.login("13800000123");
        // a VIP at the server (as buying VIP leaves the user), which the app takes up with the user's info
        StandIn.server().state.user(UserConfig.getInstance().getToken()).put("userVipLevel", 2);
        UserConfig.getInstance().updateUsersInfo();
        assertTrue(LiveTests.waitFor(() -> UserConfig.getInstance().getUser().userVipLevel == 2));
        PortraitLiveActivity room = LiveTests.enter("601");
        // what tapping one's own line in the chat opens
        CommChatRoomMsg line = new CommChatRoomMsg();
        line.roomId = "601";
        line.messageTxt = "这球必进";
        line.sender = new MsgSender();
        line.sender.uid = UserConfig.getInstance().getUser().id;
        line.sender.nickname = UserConfig.getInstance().getUser().nickname;
        room.getManager(DanmuInputManager.class).showDanmuInteraction(line);
        View card = RoomParts.root(RoomParts.dialog(room, DanmuInteractionDialog.class));
        assertTrue(RoomParts.shows(card, "弹幕置顶 3/3"));
        UserTap.tap(RoomParts.button(card, R.id.danmu_interaction_top_bg));
        // the server tells the room of the pin, and the strip atop the chat shows the line
        View strip = RoomParts.fragment(room, ChatRoomFragment.class).requireView().findViewById(R.id.live_room_vip_danmu_top);
        assertTrue(RoomParts.shows(strip, "这球必进"));
    }

    @Test
    public void aLevelLockedColourIsRefusedWithTheLevelItNeeds() throws Exception {
        LiveTests.login("13800000122");
        PortraitLiveActivity room = LiveTests.enter("601");
        RoomParts.tap(openColors(room), "鎏金");
        LevelDanmuDialog locked = RoomParts.dialog(room, LevelDanmuDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(locked), "等级Lv10可解锁该弹幕"));
        assertEquals(0, StandIn.server().requestsTo("dc-user/barrage/color/change").size());
        // the room rebuilt with the card open (a rotation, a restored process) is rebuilt without a crash
        room.recreate();
        assertTrue(LiveTests.waitFor(room::isDestroyed));
    }
}
