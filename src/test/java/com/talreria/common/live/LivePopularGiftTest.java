package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 13: a member of a popular group sees the gift panel in popular coins and sends a gift with them, as a gift of
 *  the group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LivePopularGiftTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    private static JSONObject balance() {
        return StandIn.server().state.balance(StandIn.server().state.user(UserConfig.getInstance().getToken()), StandIn.server().seed);
    }

    @Test
    public void aMemberSendsAGiftWithPopularCoins() throws Exception {
        LiveTests.login("13800000136");
        balance().put("coins", "500");
        balance().put("popularCoins", "300");
        PortraitLiveActivity room = LiveTests.enter("602");
        View root = openPanel(room);
        // the panel turns to popular coins once the server has named the user's group: their balance, and only the
        // gifts they may buy
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "300") && !holds(root.findViewById(R.id.gift_panel), "足球")));
        // the trophy, the first gift left, is picked: a tap on it sends it
        UserTap.tap(itemOf(root.findViewById(R.id.gift_panel), "奖杯"));
        assertTrue(LiveTests.waitFor(() -> "200".equals(balance().getString("popularCoins"))));
        JSONObject sent = JSON.parseObject(StandIn.server().requestsTo("dc-gift/gift/popular/send/602").get(0).getBody().clone().readUtf8());
        assertEquals("g2", sent.getString("giftId"));
        assertEquals("pg1", sent.getString("groupId"));
        assertEquals("绿茵人气团", sent.getString("groupName"));
        assertEquals("500", balance().getString("coins"));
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
        // (the picked gift's row draws its name hidden)
        assertTrue(LiveTests.waitFor(() -> itemOf(root.findViewById(R.id.gift_panel), "奖杯") != null));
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

    /** The list row that holds the text. */
    private static View itemOf(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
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
