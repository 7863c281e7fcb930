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

/** A prop card from the backpack's prop-card tab of the room's gift panel is used in the room; the server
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
        assertTrue(LiveTests.waitFor(() -> RoomParts.itemOf(cards, "喇叭卡") != null && LiveTests.find(RoomParts.itemOf(cards, "喇叭卡"), "x2")));
        // the viewer picks the card and taps use
        UserTap.tap(RoomParts.itemOf(cards, "喇叭卡"));
        UserTap.tap(root.findViewById(R.id.prop_card_user));
        assertTrue(LiveTests.waitFor(() -> "道具卡使用成功".equals(RoomToast.text())));
        assertEquals(1, StandIn.server().requestsTo(USE).size());
        assertEquals("PUT", StandIn.server().requestsTo(USE).get(0).getMethod());
        // the backpack is fetched again and holds one (the picked row draws its count hidden, under its use button)
        assertTrue(LiveTests.waitFor(() -> RoomParts.itemOf(cards, "喇叭卡") != null && RoomParts.holds(RoomParts.itemOf(cards, "喇叭卡"), "x1")));
    }

    /** Opens the gift panel once the room's gift list has come; returns the panel's view. */
    private static View openPanel(PortraitLiveActivity room) throws InterruptedException {
        View root = RoomParts.giftPanel(room);
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "奖杯")));
        return root;
    }

}
