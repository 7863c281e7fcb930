/*
 * Walks an anchor from the centre's level icon to the level screen and on to the task centre. Each
 * next screen is built from the intent the previous one recorded as started. The second test
 * checks that the task list falls back to its empty text when the server fails, and it clears the
 * failing flag in a finally block.
 */
package com.talreria.common.mine.anchor;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.AnchorCenterActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorLevelActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The anchor level (reached from the centre's level icon), its privileges and the task centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AnchorLevelTest {
    @Test
    public void levelShowsProgressPrivilegesAndOpensTheTasks() throws Exception {
        AnchorTests.loginAnchor("13800000661");
        AnchorCenterActivity centre = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        // The result is not asserted; the call only waits until the centre has loaded, before
        // settling and tapping the icon.
        AnchorTests.shows(centre, "进入直播间");
        AnchorTests.settle();
        UserTap.tap(centre.findViewById(com.talreria.common.R.id.iv_anchor_center_level_icon));
        Intent toLevel = shadowOf(centre).getNextStartedActivity();
        assertEquals(AnchorLevelActivity.class.getName(), toLevel.getComponent().getClassName());

        AnchorLevelActivity level = Robolectric.buildActivity(AnchorLevelActivity.class, toLevel).setup().get();
        assertTrue(AnchorTests.shows(level, "Lv 3"));
        // The experience text works out as 30 of 120 gained, so 120 − 30 = 90 is still needed for
        // Lv4.
        assertEquals("30/120 (还需90经验升级到Lv4)", ((android.widget.TextView) level.findViewById(com.talreria.common.R.id.tv_exp)).getText().toString());
        assertTrue(AnchorTests.shows(level, "主播勋章"));
        ((androidx.recyclerview.widget.RecyclerView) level.findViewById(com.talreria.common.R.id.rv_privilege)).scrollToPosition(1); // the task card, below the privileges
        // Each array receives the on-screen [x, y] of its view; only y is compared.
        int[] header = new int[2], task = new int[2];
        assertTrue(AnchorTests.shows(level, "快速升级"));
        AnchorTests.textView(level.getWindow().getDecorView(), "快速升级").getLocationOnScreen(header);
        AnchorTests.textView(level.getWindow().getDecorView(), level.getString(com.talreria.common.R.string.do_the_task)).getLocationOnScreen(task);
        assertTrue(header[1] < task[1]); // the header above the tasks it names
        // The tap target is the nearest clickable parent of the task text, so the tap works even
        // when the text itself isn't clickable.
        AnchorTests.tap(level, level.getString(com.talreria.common.R.string.do_the_task));
        Intent toTasks = shadowOf(level).getNextStartedActivity();
        assertEquals(AnchorTaskActivity.class.getName(), toTasks.getComponent().getClassName());

        AnchorTaskActivity tasks = Robolectric.buildActivity(AnchorTaskActivity.class, toTasks).setup().get();
        assertTrue(AnchorTests.shows(tasks, "今日开播满60分钟"));
    }

    @Test
    public void failingTaskRequestsShowTheEmptyList() throws Exception {
        AnchorTests.loginAnchor("13800000662");
        com.talreria.common.StandIn.server().failing = true;
        try {
            AnchorTaskActivity tasks = Robolectric.buildActivity(AnchorTaskActivity.class).setup().get();
            // The empty text appears instead of an error state when the task requests fail.
            assertTrue(AnchorTests.shows(tasks, tasks.getString(com.talreria.common.R.string.empty_no_anchor)));
        } finally {
            com.talreria.common.StandIn.server().failing = false;
        }
    }
}
