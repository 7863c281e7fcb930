package com.talreria.common.live;

import static org.junit.Assert.assertTrue;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.shout.NobleShoutManager;
import com.talreria.common.ui.live.active.shout.dialog.NobleShoutInfoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 18: noble shouts in a room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveNobleShoutTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void theShoutPanelOffersAViewerWhoIsNoNobleToBecomeOne() throws Exception {
        LiveTests.login("13800000184");
        PortraitLiveActivity room = LiveTests.enter("601");
        NobleShoutManager shouts = room.getManager(NobleShoutManager.class);
        // the server's switch offers shouting in the room
        assertTrue(LiveTests.waitFor(shouts::isHasShout));
        // what the chat input's shout tab calls (the tab itself is never wired here: the input dialog's
        // portrait layout lacks the colour and pendant lists its setup fills, so the setup stops before it)
        shouts.showShoutDialog();
        NobleShoutInfoDialog panel = RoomParts.dialog(room, NobleShoutInfoDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(panel), "开通贵族即可分区喊话"));
    }
}
