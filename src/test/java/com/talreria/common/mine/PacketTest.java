package com.talreria.common.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.mine.packet.activity.UserPacketActivity;
import com.talreria.common.widget.datepicker.WheelPicker;
import com.talreria.common.widget.datepicker.date.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * The backpack's gifts and prop cards, and their records. Nothing in the app starts this screen
 * (its manifest entry is the way in), so the tests launch it as its own startActivity does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PacketTest {
    @Test
    public void backpackListsGiftsAndPropCards() throws Exception {
        MineTests.login("13800000077");
        UserPacketActivity activity = Robolectric.buildActivity(UserPacketActivity.class).setup().get();
        assertTrue(MineTests.shows(activity, "足球 x3"));
        assertTrue(MineTests.shows(activity, "任务奖励"));
        String used = "使用时间：" + java.time.LocalDate.now().minusDays(1); // a used gift and card: the day they were used
        assertTrue(MineTests.shows(activity, used));
        MineTests.tap(activity, "道具卡");
        assertTrue(MineTests.shows(activity, "弹幕卡 x2"));
        android.view.View card = (android.view.View) GroupTests.textView(activity.getWindow().getDecorView(), "弹幕卡 x2").getParent();
        assertTrue(((android.widget.TextView) card.findViewById(com.talreria.common.R.id.prop_card_time)).getText().toString().startsWith(used));
    }

    @Test
    public void recordsOfTheLast30Days() throws Exception {
        MineTests.login("13800000177");
        UserPacketActivity activity = Robolectric.buildActivity(UserPacketActivity.class).setup().get();
        MineTests.tap(activity, "背包记录");
        assertTrue(MineTests.shows(activity, "小心心 x1"));
        assertTrue(MineTests.shows(activity, "赠送主播"));
        assertNotNull(StandIn.server().requestsTo("dc-gift/gift/backpack/backpack-record-page").get(0).getRequestUrl().queryParameter("startTime"));
        assertTrue(MineTests.shows(activity, "小心心 x5")); // 20 days ago

        // a range picked in the dialog: from 10 days ago to today, its start above its end
        MineTests.tap(activity, "~" + LocalDate.now()); // the range label above the records
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View start = dialog.findViewById(R.id.btn_start_time), end = dialog.findViewById(R.id.btn_end_time);
        assertTrue(start.getBottom() <= end.getTop());
        UserTap.tap(start);
        LocalDate from = LocalDate.now().minusDays(10);
        DatePicker wheels = dialog.findViewById(R.id.dayPicker_dialog);
        turn(wheels, wheels.getYearPicker(), from.getYear());
        turn(wheels, wheels.getMonthPicker(), from.getMonthValue());
        turn(wheels, wheels.getDayPicker(), from.getDayOfMonth());
        UserTap.tap(dialog.findViewById(R.id.btn_commit));
        assertTrue(MineTests.shows(activity, from + "~" + LocalDate.now()));
        assertTrue(MineTests.waitFor(() -> GroupTests.textView(activity.getWindow().getDecorView(), "小心心 x5") == null));
        assertTrue(MineTests.shows(activity, "小心心 x1"));
    }

    /** A wheel turned to the value, as a user's swipe leaves it. */
    private static void turn(DatePicker picker, WheelPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        picker.onValueChange(null, old, value);
    }
}
