/*
 * Drives a live room's oven red-packet rain under Robolectric. A viewer logs in and enters a room,
 * then the tests find the rain's dialogs among the activity's fragments with shown, and the
 * activity bar's adapter with activeBar. Time moves by hand: ActiveManager.onTick is called once
 * per simulated second, with the main looper idled between ticks, so the rain can end and its grab
 * go out. Checks read the requests recorded by StandIn.server(), parsed with fastjson, and the
 * text inside dialog windows.
 */
package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.base.ActiveManager;
import com.talreria.common.ui.live.active.base.adapter.ActiveAdapter;
import com.talreria.common.ui.live.active.ovenredpacket.dialog.OvenRedPacketGrabResultDialog;
import com.talreria.common.ui.live.active.ovenredpacket.dialog.OvenRedPacketRainDialog;
import com.talreria.common.ui.live.active.ovenredpacket.dialog.OvenRedPacketsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The room's oven red-packet rain: the list of coming rains with follow-to-join; the rain, the grab and its
 *  result with everyone's shares; no grab without a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveOvenRainTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void aComingRainAsksToFollowTheAnchor() throws Exception {
        LiveTests.login("13800000171");
        // room 605's rain opens in ten minutes
        PortraitLiveActivity room = LiveTests.enter("605");
        ActiveAdapter bar = activeBar(room);
        // The rain is expected as the bar's first entry, so position 0 is tapped through its view
        // holder rather than a laid-out row.
        UserTap.tap(bar.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        OvenRedPacketsDialog list = shown(room, OvenRedPacketsDialog.class);
        View root = list.getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "暖房小美") && LiveTests.find(root, "关注主播可抢红包")));
        // the follow button of the rain's row
        RecyclerView rows = root.findViewById(R.id.oven_red_packets);
        // Row 0 is the rain whose anchor and follow hint the wait above has already seen.
        UserTap.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.oven_red_packet_follow));
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-fans/follows/605").isEmpty()));
        assertEquals("POST", StandIn.server().requestsTo("dc-fans/follows/605").get(0).getMethod());
    }

    @Test
    public void theViewerGrabsInTheRainAndSeesTheShare() throws Exception {
        LiveTests.login("13800000172");
        // room 604's rain is falling (for 8 s from a second before the user came)
        PortraitLiveActivity room = LiveTests.enter("604");
        OvenRedPacketRainDialog rain = shown(room, OvenRedPacketRainDialog.class);
        View root = rain.getDialog().getWindow().getDecorView();
        View grab = root.findViewById(R.id.oven_red_packet_rain_grab);
        // Three taps must add up to the "+3" counter, one per tap.
        UserTap.tap(grab);
        UserTap.tap(grab);
        UserTap.tap(grab);
        assertTrue(LiveTests.find(root, "+3"));
        // the room's one-second ticks, until the rain has ended and the grab is sent
        ActiveManager active = room.getManager(ActiveManager.class);
        // At most 12 ticks, stopping as soon as a grab request is recorded. An 8 s rain begun a
        // second before entry needs about 7 ticks, which leaves slack. The 20 rounds of idle plus
        // 50 ms sleep give each tick about a second of real time, so work posted back to the main
        // thread can land.
        for (int i = 0; i < 12 && StandIn.server().requestsTo("dc-gift/cyj/grab").isEmpty(); i++) {
            active.onTick();
            for (int j = 0; j < 20; j++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
        // get(0) throws if the loop ran out without a grab, so a missing send fails here.
        JSONObject sent = JSON.parseObject(StandIn.server().requestsTo("dc-gift/cyj/grab").get(0).getBody().clone().readUtf8());
        assertEquals("cyj604", sent.getString("cyjRedPacketId"));
        View result = shown(room, OvenRedPacketGrabResultDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(result, "88")));
        // everyone's shares
        UserTap.tap(result.findViewById(R.id.grab_look_result));
        // The shares open in the same result window, so the same root is searched again.
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(result, "用户0172") && LiveTests.find(result, "¥88")));
    }

    @Test
    public void aRainWithoutATapSendsNoGrab() throws Exception {
        LiveTests.login("13800000173");
        PortraitLiveActivity room = LiveTests.enter("604");
        OvenRedPacketRainDialog rain = shown(room, OvenRedPacketRainDialog.class);
        // The count is taken now, so only grabs sent after this point are compared.
        int grabs = StandIn.server().requestsTo("dc-gift/cyj/grab").size();
        // the rain falls to its end without the user tapping a packet
        ActiveManager active = room.getManager(ActiveManager.class);
        // The loop ends as soon as the rain dialog is removed, with 12 ticks as the limit.
        for (int i = 0; i < 12 && rain.isAdded(); i++) {
            active.onTick();
            for (int j = 0; j < 20; j++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }
        assertTrue(!rain.isAdded());
        // A condition that never holds makes waitFor spend its whole wait, giving a late grab time
        // to arrive before the count.
        LiveTests.waitFor(() -> false); // (time for a grab that should not come)
        assertEquals(grabs, StandIn.server().requestsTo("dc-gift/cyj/grab").size());
        for (Fragment f : room.getSupportFragmentManager().getFragments()) assertTrue(!(f instanceof OvenRedPacketGrabResultDialog));
    }

    /**
     * Polls the fragments until one of the type is added with its dialog showing; the last match
     * in the list wins. A one-slot array carries the result out of the lambda, and the type's name
     * is the failure message.
     */
    private static <T extends DialogFragment> T shown(PortraitLiveActivity room, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), LiveTests.waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) found[0] = f;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** The room's activity bar once it holds an entry (its rows are not laid out here, so its adapter is used). */
    private static ActiveAdapter activeBar(PortraitLiveActivity room) throws InterruptedException {
        ActiveAdapter[] bar = new ActiveAdapter[1];
        // The assignment inside the condition keeps whatever adapter this poll found; the wait
        // also needs the adapter to hold data.
        assertTrue(LiveTests.waitFor(() -> (bar[0] = activeBar(room.getWindow().getDecorView())) != null && !bar[0].getData().isEmpty()));
        return bar[0];
    }

    /**
     * Depth-first search in child order for the first shown RecyclerView backed by an
     * ActiveAdapter. It returns null when there is none, and isShown skips bars under hidden
     * parents.
     */
    private static ActiveAdapter activeBar(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ActiveAdapter && view.isShown()) return (ActiveAdapter) ((RecyclerView) view).getAdapter();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActiveAdapter a = activeBar(((ViewGroup) view).getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }
}
