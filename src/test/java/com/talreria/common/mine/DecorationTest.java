/*
 * Tests the noble decoration screen, launched directly, in three cases: wearing and taking off an
 * enter effect, a type with no items, and a failed wear. The wear test counts wear requests before
 * tapping and reads the one its tap caused by that index. Taking off must add exactly one more.
 * The failure test turns on the server's failing flag for one tap and expects a toast, with the
 * button still on its use text.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.noble.activity.NobleMyDecorationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The owned noble decorations by type, worn and taken off. Nothing in the app starts this screen
 * (its manifest entry is the way in), so the tests launch it as its own startActivity does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DecorationTest {
    @Test
    public void wearsAndTakesOffAnEnterEffect() throws Exception {
        MineTests.login("13800000060");
        NobleMyDecorationActivity activity = Robolectric.buildActivity(NobleMyDecorationActivity.class).setup().get();
        assertTrue(MineTests.shows(activity, "骑士进场"));
        int before = StandIn.server().requestsTo("dc-user/dress/wear").size(); // this JVM's other tests send some too

        // The button found by its use text is tapped; the next call checks it now shows the
        // take-off text.
        UserTap.tap(MineEntry.shown(activity, R.id.iv_selected_operate, "使用"));
        MineEntry.shown(activity, R.id.iv_selected_operate, "卸下");
        // Index before is the first wear request after the count, so it is the one this tap sent;
        // its body must hold the item's value and the true flag.
        String body = StandIn.server().requestsTo("dc-user/dress/wear").get(before).getBody().readUtf8();
        assertTrue(body, body.contains("9411") && body.contains("true"));

        UserTap.tap(MineEntry.shown(activity, R.id.iv_selected_operate, "卸下"));
        MineEntry.shown(activity, R.id.iv_selected_operate, "使用");
        // Exactly two requests since the count: one to wear, one to take off.
        assertEquals(before + 2, StandIn.server().requestsTo("dc-user/dress/wear").size());
    }

    @Test
    public void aTypeWithoutDecorationsSaysSo() throws Exception {
        MineTests.login("13800000160");
        NobleMyDecorationActivity activity = Robolectric.buildActivity(NobleMyDecorationActivity.class).setup().get();
        // The business-card tab has no decorations for this user, so it shows its empty text.
        MineTests.tap(activity, "用户名片");
        assertTrue(MineTests.shows(activity, activity.getString(R.string.empty_no_noble_card_bg)));
    }

    @Test
    public void failingWearShowsTheErrorAndKeepsTheDecorationOff() throws Exception {
        MineTests.login("13800000260");
        NobleMyDecorationActivity activity = Robolectric.buildActivity(NobleMyDecorationActivity.class).setup().get();
        // The button is found before the flag is set, because the list needs a working server to
        // load.
        android.view.View use = MineEntry.shown(activity, R.id.iv_selected_operate, "使用");
        StandIn.server().failing = true;
        try {
            UserTap.tap(use);
            // The failed request's error shows as a toast.
            assertTrue(MineTests.waitFor(() -> MineTests.toast() != null));
            MineEntry.shown(activity, R.id.iv_selected_operate, "使用");
        } finally {
            StandIn.server().failing = false;
        }
    }
}
