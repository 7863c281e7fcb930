package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.shout.NobleShoutManager;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutAddDialog;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutInfoDialog;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutSendDialog;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Noble shouts in a room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveNobleShoutTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    /**
     * Logs the phone in, enters room 601 and opens the shout panel with what the chat input's shout tab calls
     * (the tab itself is never wired here: the input dialog's portrait layout lacks the colour and pendant lists
     * its setup fills, so the setup stops before it).
     */
    private static NobleShoutInfoDialog openPanel(String phone) throws Exception {
        LiveTests.login(phone);
        PortraitLiveActivity room = LiveTests.enter("601");
        NobleShoutManager shouts = room.getManager(NobleShoutManager.class);
        // the server's switch offers shouting in the room
        assertTrue(LiveTests.waitFor(shouts::isHasShout));
        shouts.showShoutDialog();
        return RoomParts.dialog(room, NobleShoutInfoDialog.class);
    }

    @Test
    public void theShoutPanelOffersAViewerWhoIsNoNobleToBecomeOne() throws Exception {
        NobleShoutInfoDialog panel = openPanel("13800000184");
        assertTrue(RoomParts.shows(RoomParts.root(panel), "开通贵族即可分区喊话"));
    }

    @Test
    public void aNobleSendsATemplateShoutFromThePanel() throws Exception {
        // 13800000185 is a duke at the server, with its shout privileges
        NobleShoutInfoDialog panel = openPanel("13800000185");
        android.app.Activity room = panel.requireActivity();
        // each tab names its kind before its count left
        assertTrue(RoomParts.shows(RoomParts.root(panel), "分区喊话 本月剩余") && RoomParts.shows(RoomParts.root(panel), "全站喊话 本月剩余"));
        // the noble adds a shout of its own, which the panel then lists
        RoomParts.tap(RoomParts.root(panel), "添加喊话");
        NobleShoutAddDialog add = RoomParts.dialog(panel.requireActivity(), NobleShoutAddDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the noble types
        ((EditText) RoomParts.root(add).findViewById(R.id.noble_shout_content)).setText("今晚必胜！");
        UserTap.tap(RoomParts.button(RoomParts.root(add), R.id.dialog_sure));
        assertTrue(RoomParts.shows(RoomParts.root(panel), "今晚必胜！"));
        assertEquals("今晚必胜！", JSON.parseObject(StandIn.server().requestsTo("dc-user-vip/noble-vip/shout/add").get(0).getBody().clone().readUtf8()).getString("content"));
        RoomParts.tap(RoomParts.root(panel), "主播今晚状态太好了！");
        NobleShoutSendDialog send = RoomParts.dialog(panel.requireActivity(), NobleShoutSendDialog.class);
        UserTap.tap(RoomParts.button(RoomParts.root(send), R.id.dialog_sure));
        assertTrue(LiveTests.waitFor(() -> "喊话发送成功".equals(RoomToast.text())));
        JSONObject sent = JSON.parseObject(StandIn.server().requestsTo("dc-user-vip/noble-vip/shout/send").get(0).getBody().clone().readUtf8());
        assertEquals("9101", sent.getString("id"));
        assertEquals("601", sent.getString("roomId"));
        // the room's chat shows the shout after its sender's name
        assertTrue(LiveTests.chatHolds(room, UserConfig.getInstance().getUser().nickname + "主播今晚状态太好了！"));
        // and its row, drawn in the chat, reads the sender's name and the shout
        assertTrue(LiveTests.chatRowShows(room, UserConfig.getInstance().getUser().nickname, "主播今晚状态太好了！"));
    }
}
