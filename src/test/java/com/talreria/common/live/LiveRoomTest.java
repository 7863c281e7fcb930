package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.teenmode.TeenagerPasswordActivity;
import com.talreria.common.ui.guide.dialog.ShareDialog;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.player.LandLiveControl;
import com.talreria.common.ui.live.player.LivePlayer;
import com.talreria.common.user.UserConfig;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveRoomTest {
    @After
    public void leave() {
        UserConfig.getInstance().setTeenagerMode(false);
        LiveTests.leave();
    }

    @Test
    public void enteringARoomShowsItsAnchorAndPlaysItsUrl() throws Exception {
        // (its anchor with a longer name)
        StandIn.server().seed.getJSONArray("liveRooms").getJSONObject(0).put("nickname", "球评老张聊战术");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.shows(room, "球评老张"));
        // the chat's interactive banner holds the room's gift pack and running activity
        Banner<?, ?> banner = RoomParts.fragment(room, ChatRoomFragment.class).requireView().findViewById(R.id.live_room_interactive);
        assertTrue(LiveTests.waitFor(() -> banner.getRealCount() == 2 && banner.isShown()));
        assertFalse(StandIn.server().requestsTo("dc-live/lives/601").isEmpty());
        // the third play URL, taken as served, is what the player is set up with
        LivePlayer player = room.getManager(LandLiveControl.class).getPlayer();
        assertTrue(player.getCurrentUrl().contains("/live/601.m3u8?auth_key="));
        // the recommend tab lists the other rooms live now
        RoomParts.tap(room.findViewById(R.id.tab_layout), "推荐");
        assertTrue(RoomParts.shows(room.getWindow().getDecorView(), "篮球神算"));
    }

    @Test
    public void aHorizontalRoomOpensWithItsLandscapeControlsHidden() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("611");
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.more).isShown()));
        assertFalse(room.findViewById(R.id.share).isShown() || room.findViewById(R.id.player_setting).isShown());
        // turned to landscape, they show, and the player's title ends before its follow button
        UserTap.tap(room.findViewById(R.id.fullscreen));
        LiveTests.turn("+land");
        Rect title = new Rect(), follow = new Rect();
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.share).isShown() && room.findViewById(R.id.live_anchor_follow_btn).getGlobalVisibleRect(follow)));
        assertTrue(room.findViewById(R.id.live_info_title).getGlobalVisibleRect(title));
        assertTrue(title + " " + follow, title.right <= follow.left);
        // the share sheet's words read light on its dark translucent landscape ground
        UserTap.tap(room.findViewById(R.id.share));
        assertTrue(android.graphics.Color.luminance(((android.widget.TextView) RoomParts.root(RoomParts.dialog(room, ShareDialog.class)).findViewById(R.id.share_link)).getCurrentTextColor()) > 0.5f);
    }

    @Test
    public void aTeenModeRoomLeadsToTheTeenPassword() throws Exception {
        UserConfig.getInstance().setTeenagerMode(true);
        PortraitLiveActivity room = LiveTests.enter("601");
        // the teen layout's switch asks for the password that turns the mode off
        UserTap.tap(room.findViewById(R.id.mode_switch));
        assertEquals(TeenagerPasswordActivity.class.getName(), org.robolectric.Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTeenModeRoomClosesFromItsBackControl() throws Exception {
        UserConfig.getInstance().setTeenagerMode(true);
        PortraitLiveActivity room = LiveTests.enter("601");
        // held upright, the player's back arrow leaves the room
        UserTap.tap(room.findViewById(R.id.player_back));
        assertTrue(LiveTests.waitFor(room::isFinishing));
    }
}
