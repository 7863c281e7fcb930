package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.user.activity.MyLevelActivity;
import com.talreria.common.ui.mine.user.activity.UserTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The daily tasks and boxes; a completed task's reward is claimed once and raises the experience. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: on a phone's height the task centre's header and boxes leave no room for the second task row
@Config(application = StandInApp.class, qualifiers = "h1600dp")
public class TaskTest {
    @Test
    public void claimingACompletedTaskMarksItFinished() throws Exception {
        MineTests.login("13800000153");
        // the mine tab's task row (item_mine_task) has no item type in MinePageAdapter: the way in is the
        // level page's quick task "完成任务"
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        MineTests.tap(level, "完成任务");
        Intent intent = shadowOf(level).getNextStartedActivity();
        assertEquals(UserTaskActivity.class.getName(), intent.getComponent().getClassName());
        UserTaskActivity activity = Robolectric.buildActivity(UserTaskActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "每日签到"));
        assertTrue(MineTests.shows(activity, "观看直播10分钟"));
        assertTrue(MineTests.shows(activity, "300/500 (还需200经验升级到Lv4)"));
        assertEquals(60, ((android.widget.ProgressBar) activity.findViewById(R.id.exp_progress)).getProgress()); // a bar, not a spinner
        assertTrue(MineTests.shows(activity, "Lv5可领取白银宝箱"));

        UserTap.tap(MineEntry.shown(activity, R.id.tv_task_status, "领取"));
        assertTrue(MineTests.shows(activity, "已完成"));
        assertTrue(MineTests.shows(activity, "320/500 (还需180经验升级到Lv4)"));
        String body = StandIn.server().requestsTo("dc-task/tasks/receive-task-reward").get(0).getBody().readUtf8();
        assertEquals("8101", JSON.parseObject(body).getString("taskId"));
        assertEquals("SIGN_IN", JSON.parseObject(body).getString("eventCode"));

        // the first box (10 minutes watched) is unlocked: its reward is claimed from the header
        UserTap.tap(MineEntry.shown(activity, R.id.tv_status, "领取"));
        MineEntry.shown(activity, R.id.tv_status, "已领取");
        body = StandIn.server().requestsTo("dc-activity/box/receive-box-reward").get(0).getBody().readUtf8();
        assertEquals("9201", JSON.parseObject(body).getString("boxDetailId"));

        // a task not done yet leads to where it is done: watching, a live room
        Robolectric.buildActivity(com.talreria.common.ui.MainActivity.class).create(); // the main page, under the screens as in the app
        Thread.sleep(250); // GoToManager drops a screen start within 200 ms (real time) of the one before
        android.view.View go = MineEntry.shown(activity, R.id.tv_task_status, "去完成");
        assertEquals(null, ((android.graphics.drawable.GradientDrawable) go.getBackground()).getColor()); // its red word on an outline, no fill
        UserTap.tap(go);
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.talreria.common.ui.live.PortraitLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("601", live.getStringExtra("liveId"));
    }

    @Test
    public void failingClaimLeavesTheRewardToClaim() throws Exception {
        MineTests.login("13800000253");
        UserTaskActivity activity = Robolectric.buildActivity(UserTaskActivity.class).setup().get();
        android.view.View claim = MineEntry.shown(activity, R.id.tv_task_status, "领取");
        StandIn.server().failing = true;
        try {
            UserTap.tap(claim);
            assertTrue(MineTests.waitFor(() -> MineTests.toast() != null));
        } finally {
            StandIn.server().failing = false;
        }
        // the claim did not go through: the task centre opened again still offers the reward
        UserTaskActivity again = Robolectric.buildActivity(UserTaskActivity.class).setup().get();
        MineEntry.shown(again, R.id.tv_task_status, "领取");
        assertTrue(MineTests.shows(again, "300/500 (还需200经验升级到Lv4)"));
    }
}
