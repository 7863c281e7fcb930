/*
 * Robolectric tests of joining a room's fans club: they log in as a phone number, set or read that
 * user's coins in the StandIn server's state, enter a room, open the dialog and tap join, then
 * check the balance, the recorded join-v2 request and the membership that FansClubManager reads
 * back. join waits until the join value shows the price "加入需20球币" before tapping, so the tap never
 * lands before the price has loaded. The tests write "coins" into the object balance returns and
 * later read the charged result back from it.
 */
package com.talreria.common.live;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.fansclub.FansClubManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Joining the anchor's fans club from a room, paid with coins from the user's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FansClubTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    private static JSONObject balance(String phone) {
        // The user's record is looked up by phone in state.phones and passed with the server's
        // seed to get that user's balance object.
        return StandIn.server().state.balance(StandIn.server().state.phones.get(phone), StandIn.server().seed);
    }

    /** Opens the fans-club dialog with the chat bar's fans-group button and taps its join button, which shows the price. */
    private static void join(PortraitLiveActivity room) throws Exception {
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.fans_group_root) != null));
        UserTap.tap(room.findViewById(R.id.fans_group_root));
        View[] join = new View[1];
        // Both the join root and its value text must be present, and the value must read exactly
        // "加入需20球币"; the assignment keeps the root in the array for the tap.
        assertTrue("no join button", LiveTests.waitFor(() -> (join[0] = find(room.getSupportFragmentManager(), R.id.user_fans_group_join_root)) != null
                && ((TextView) find(room.getSupportFragmentManager(), R.id.user_fans_group_join_value)).getText().toString().equals("加入需20球币")));
        UserTap.tap(join[0]);
    }

    /** The view of the id in any fragment's view (the dialog's pages are child fragments of the dialog). */
    private static View find(FragmentManager manager, int id) {
        // Same depth-first search as FansClubSignTest.find: a fragment's own view first, then the
        // child fragments of added fragments.
        for (Fragment f : manager.getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (v == null && f.isAdded()) v = find(f.getChildFragmentManager(), id);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void joiningTakesThePriceFromTheBalance() throws Exception {
        LiveTests.login("13800000731");
        // Starting from 500 coins, a 20-coin join leaves 500 − 20 = 480, which the wait after the
        // join checks.
        balance("13800000731").put("coins", "500");
        // a room the seed gives no club answers from a club of its own: entering tells of no error
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(room.getManager(FansClubManager.class) != null);
        assertTrue(LiveTests.waitFor(() -> room.getManager(FansClubManager.class).getUserFansGroupDetail() != null));
        // No toast after entering means room 603 produced no error message, even though the seed
        // gives it no club answers of its own.
        assertNull(Toasts.latest());
        join(room);
        assertTrue(LiveTests.waitFor(() -> "480".equals(balance("13800000731").getString("coins"))));
        // The join request must name the room it was made from.
        assertEquals("603", StandIn.server().requestsTo("dc-fans/fans-group/join-v2").get(0).getRequestUrl().queryParameter("roomId"));
        // the room reads the membership back from the server
        assertTrue(LiveTests.waitFor(() -> room.getManager(FansClubManager.class).getUserFansGroupDetail() != null
                && room.getManager(FansClubManager.class).getUserFansGroupDetail().isInFansGroup()));
    }

    @Test
    public void tooFewCoinsJoinNothing() throws Exception {
        LiveTests.login("13800000732");
        PortraitLiveActivity room = LiveTests.enter("602");
        join(room);
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-fans/fans-group/join-v2").isEmpty()));
        // This user was never given coins: the join request was made, and the balance is still
        // "0".
        assertEquals("0", balance("13800000732").getString("coins"));
        assertTrue(LiveTests.waitFor(() -> room.getManager(FansClubManager.class).getUserFansGroupDetail() != null));
        // After the refused join, the club detail still reports the user outside the fans group.
        assertTrue(!room.getManager(FansClubManager.class).getUserFansGroupDetail().isInFansGroup());
    }

    @Test
    public void anotherRoomAsksForItsOwnClub() throws Exception {
        LiveTests.login("13800000733");
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(LiveTests.waitFor(() -> room.getManager(FansClubManager.class).getUserFansGroupDetail() != null));
        // The intent for room 602 is built the way the app builds live intents and delivered to
        // the room already open, not to a new activity.
        LiveTests.newIntent(com.talreria.common.utils.GoToManager.getInstance().getLiveIntent(room, "602", "", "test"));
        // The wait passes once any fans-level-info request names room 602, so the room must have
        // asked for the new room's club.
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-fans/fans-group/fans-level-info").stream()
                .anyMatch(r -> "602".equals(r.getRequestUrl().queryParameter("roomId")))));
    }
}
