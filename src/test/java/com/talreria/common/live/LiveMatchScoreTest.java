/*
 * Robolectric tests for the match score panel in a room's landscape player, driven through the
 * real activity against a recording test server. The first test enters a match-bound room and
 * follows one path: the panel shows, it asks for the match's stats, it folds itself after a delay,
 * and the switch reopens it. With the panel open, the test checks the room's layout, then opens
 * the detail dialog and closes it. The second test enters an unbound room and checks that no
 * panel, no switch and no new stats request appear. The recorded requests persist between tests,
 * so checks count relative to a starting size.
 */
package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.matchscore.dialog.LiveRoomMatchScoreDialog;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.player.LandLiveControl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The match score panel of a landscape room bound to a match (room 611 plays match 501). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveMatchScoreTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void aRoomBoundToAMatchShowsItsScorePanelAndDetail() throws Exception {
        LiveRoomLayoutTest.startUp(false);
        PortraitLiveActivity room = LiveTests.enter("611");
        // The panel and its switch belong to the player's binding held by LandLiveControl, so they
        // are looked up there rather than in the activity's content view.
        View player = room.getManager(LandLiveControl.class).getBinding().getRoot();
        View panel = player.findViewById(R.id.fl_match_record_container);
        View scoreSwitch = player.findViewById(R.id.live_room_match_score_switch);
        // The room loads asynchronously, so waitFor polls until both views are actually shown.
        assertTrue(LiveTests.waitFor(() -> panel.isShown() && scoreSwitch.isShown()));
        // the panel asks the match's live stats
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-match/sports/footbal/schedule/detail/stats").isEmpty()));
        // The request carries the bound match's id (501) as the scheduleId query parameter, not
        // the room id 611.
        assertEquals("501", StandIn.server().requestsTo("dc-match/sports/footbal/schedule/detail/stats").get(0).getRequestUrl().queryParameter("scheduleId"));
        // and shows the teams with their score and figures
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(panel, "阿森纳") && LiveTests.find(panel, "角球")));
        // it folds away by itself after 5 s, and the switch opens it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // idleFor moves the main looper's clock 5 s ahead, which runs the delayed fold; without it
        // the panel would still be shown here.
        assertFalse(panel.isShown());
        UserTap.tap(scoreSwitch);
        assertTrue(panel.isShown());
        // open, it leaves the chat (above the room's scheme guide) several lines and the activity bar's entry whole
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View chat = RoomParts.fragment(room, ChatRoomFragment.class).requireView();
        View entry = ((ViewGroup) chat.findViewById(R.id.live_room_actives)).getChildAt(0);
        Rect lines = new Rect(), whole = new Rect();
        assertTrue(((ViewGroup) chat.findViewById(R.id.chat_room_scheme_guide)).getChildCount() > 0);
        // The 100 is in dp and converted with the screen density; at density 2, for example, the
        // chat's visible part must be at least 200 px tall.
        assertTrue(chat.findViewById(R.id.chat_room).getGlobalVisibleRect(lines) && lines.height() >= 100 * chat.getResources().getDisplayMetrics().density);
        // The visible height equals the view's full height only when nothing clips the entry.
        assertTrue(entry.getGlobalVisibleRect(whole) && whole.height() == entry.getHeight());
        // "more" opens the match's detail tabs inside the room
        UserTap.tap(RoomParts.button(panel, R.id.match_score_more));
        LiveRoomMatchScoreDialog detail = RoomParts.dialog(room, LiveRoomMatchScoreDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(detail), "赛况"));
        assertTrue(RoomParts.shows(RoomParts.root(detail), "阵容"));
        // the tabs stand above their pages, and 关闭 closes the detail
        View tabs = RoomParts.root(detail).findViewById(R.id.match_data_tab), pages = RoomParts.root(detail).findViewById(R.id.match_data);
        int[] tabsAt = new int[2], pagesAt = new int[2];
        tabs.getLocationOnScreen(tabsAt);
        pages.getLocationOnScreen(pagesAt);
        // Index 1 holds the screen y, so the tabs' bottom at or above the pages' top means they
        // sit above; a positive page height rules out an empty, unlaid page.
        assertTrue(tabsAt[1] + tabs.getHeight() <= pagesAt[1] && pages.getHeight() > 0);
        RoomParts.tap(RoomParts.root(detail), "关闭");
        assertFalse(detail.isAdded());
    }

    @Test
    public void aRoomWithoutAMatchHasNoScorePanel() throws Exception {
        // Earlier tests' stats requests stay recorded, so the count is taken before entering and
        // compared at the end.
        int asked = StandIn.server().requestsTo("dc-match/sports/footbal/schedule/detail/stats").size();
        PortraitLiveActivity room = LiveTests.enter("601");
        // Waiting for the anchor's name ensures the room has loaded; otherwise the absence checks
        // below could pass just because nothing had loaded yet.
        assertTrue(LiveTests.shows(room, "球评老张"));
        View player = room.getManager(LandLiveControl.class).getBinding().getRoot();
        assertFalse(player.findViewById(R.id.live_room_match_score_switch).isShown());
        assertFalse(player.findViewById(R.id.fl_match_record_container).isShown());
        assertEquals(asked, StandIn.server().requestsTo("dc-match/sports/footbal/schedule/detail/stats").size());
    }
}
