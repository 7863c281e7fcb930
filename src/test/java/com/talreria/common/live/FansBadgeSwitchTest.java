/*
 * Logs in, enters room 601, opens the fans-club dialog from the room's fans entry and moves its
 * pager to the badge page. Wearing the badge must turn the button to its cancel text and send a
 * change-pendant request with the room id and wear=true. Cancelling must turn the button back and
 * send a second such request.
 */
package com.talreria.common.live;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wearing and hiding the fans badge from the badges page of the room's fans-club dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FansBadgeSwitchTest {
    /**
     * Calls LiveTests.leave after every test, even one that failed.
     */
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void wornBadgeIsKeptAndHiddenAgain() throws Exception {
        LiveTests.login("13800000734");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.fans_group_root) != null));
        UserTap.tap(room.findViewById(R.id.fans_group_root));
        FragmentManager fm = room.getSupportFragmentManager();
        assertTrue(LiveTests.waitFor(() -> FansClubSignTest.find(fm, R.id.view_pager) != null));
        ViewPager pager = (ViewPager) FansClubSignTest.find(fm, R.id.view_pager);
        pager.setCurrentItem(1);

        TextView[] wear = new TextView[1];
        // Polls until the wear button exists and has a visible rect on screen, so the tap lands on
        // the page that is shown and not on one still off screen.
        assertTrue("no wear button", LiveTests.waitFor(() -> {
            pager.computeScroll(); // the badge page scrolls in on drawn frames, which the test draws
            return (wear[0] = FansClubSignTest.text(fm, "佩戴")) != null && wear[0].getGlobalVisibleRect(new android.graphics.Rect());
        }));
        UserTap.tap(wear[0]);
        assertTrue(LiveTests.waitFor(() -> FansClubSignTest.text(fm, "取消佩戴") != null));
        // clone reads a copy of the body buffer, so the recorded request's own body stays unread.
        String sent = StandIn.server().requestsTo("dc-fans/fans-group/change-pendant").get(0).getBody().clone().readUtf8();
        assertTrue(sent, sent.contains("roomId=601") && sent.contains("wear=true"));

        UserTap.tap(FansClubSignTest.text(fm, "取消佩戴"));
        assertTrue(LiveTests.waitFor(() -> FansClubSignTest.text(fm, "佩戴") != null));
        // Exactly two change-pendant requests, one for each tap; opening the dialog sent none.
        assertEquals(2, StandIn.server().requestsTo("dc-fans/fans-group/change-pendant").size());
    }
}
