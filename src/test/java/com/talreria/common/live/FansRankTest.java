package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.vip.LiveRoomVIPFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The room's fans rank (LiveRoomVIPFragment has no creator in the app: the test adds it to the room by its own newInstance). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FansRankTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void aMemberIsListedInTheRoomsRank() throws Exception {
        LiveTests.login("13800000736");
        PortraitLiveActivity room = LiveTests.enter("601");
        // the room reads the user's membership, which the rank then lists
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-fans/fans-group/fans-level-info").isEmpty()));
        LiveRoomVIPFragment rank = LiveRoomVIPFragment.Companion.newInstance("601");
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rank).commitNow();
        String nickname = StandIn.server().state.phones.get("13800000736").getString("nickname");
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(rank.getView(), nickname)));
        assertEquals("601", StandIn.server().requestsTo("dc-fans/fans-group/fans-group-rank-v2").get(0).getRequestUrl().queryParameter("roomId"));
    }
}
