package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 13: a prop card from the backpack's prop-card tab of the room's gift panel is used in the room; the server
 *  takes one from the card's count, and the tab shows what is left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LivePropCardTest {
    private static final String USE = "dc-task/prop-card/use/v1/9541/602";

    @After
    public void leave() {
        StandIn.server().failing = false;
        LiveTests.leave();
    }

    @Test
    public void aPropCardIsUsedFromThePanel() throws Exception {
        LiveTests.login("13800000135");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        // the backpack's prop-card tab shows the two horn cards the server keeps
        UserTap.tap(root.findViewById(R.id.gift_packet));
        // (the tab strip's titles are laid out only with a measured width: what its "道具卡" tab does, MagicPageHelper)
        androidx.viewpager.widget.ViewPager cards = root.findViewById(R.id.packet_panel);
        cards.setCurrentItem(1, false);
        assertTrue(LiveTests.waitFor(() -> itemOf(cards, "喇叭卡") != null && LiveTests.find(itemOf(cards, "喇叭卡"), "x2")));
        // the viewer picks the card and taps use
        UserTap.tap(itemOf(cards, "喇叭卡"));
        UserTap.tap(root.findViewById(R.id.prop_card_user));
        assertTrue(LiveTests.waitFor(() -> "道具卡使用成功".equals(RoomToast.text())));
        assertEquals(1, StandIn.server().requestsTo(USE).size());
        assertEquals("PUT", StandIn.server().requestsTo(USE).get(0).getMethod());
        // the backpack is fetched again and holds one (the picked row draws its count hidden, under its use button)
        assertTrue(LiveTests.waitFor(() -> itemOf(cards, "喇叭卡") != null && holds(itemOf(cards, "喇叭卡"), "x1")));
    }

    /** Taps the room's gift button once the room's gift list has come; returns the panel's view. */
    private static View openPanel(PortraitLiveActivity room) throws InterruptedException {
        LiveGiftPanelDialog[] panel = new LiveGiftPanelDialog[1];
        assertTrue(LiveTests.waitFor(() -> {
            if (panel[0] == null) UserTap.tap(room.findViewById(R.id.live_send_gift));
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof LiveGiftPanelDialog && f.getView() != null) panel[0] = (LiveGiftPanelDialog) f;
            }
            return panel[0] != null;
        }));
        View root = panel[0].getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "奖杯")));
        return root;
    }

    /** Whether a label under the view reads the text, shown or not. */
    private static boolean holds(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown list row that holds the text. */
    private static View itemOf(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (LiveTests.find(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = itemOf(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
