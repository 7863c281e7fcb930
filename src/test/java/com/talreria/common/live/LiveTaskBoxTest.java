package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.taskbox.dialog.LiveTaskDialog;
import com.talreria.common.ui.live.tools.LiveToolsManger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The room's task box (daily box and tasks). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveTaskBoxTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void theTaskBoxShowsTheUsersTasksAndClaimsACompletedOne() throws Exception {
        LiveTests.login("13800000123");
        PortraitLiveActivity room = LiveTests.enter("601");
        // the task box loads the user's box and tasks with the room (opening it asks for both)
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-task/tasks/user").isEmpty()
                && !StandIn.server().requestsTo("dc-activity/box/user-day-box").isEmpty()));
        // the tools panel's task box handler (LiveToolsDialog's KEY_TASK_BOX entry calls it; the panel builds
        // no such entry, see the report) opens the box once its box and tasks have come
        LiveToolsManger tools = room.getManager(LiveToolsManger.class);
        assertTrue(LiveTests.waitFor(() -> {
            tools.onTaskBox();
            return RoomParts.fragment(room, LiveTaskDialog.class) != null;
        }));
        LiveTaskDialog tasks = RoomParts.dialog(room, LiveTaskDialog.class);
        // the served tasks: the first completed one is claimed with its button
        JSONObject done = null;
        for (Object o : StandIn.server().seed.getJSONArray("mineTasks")) {
            if (done == null && ((JSONObject) o).getBooleanValue("isCompleted")) done = (JSONObject) o;
        }
        assertTrue(RoomParts.shows(RoomParts.root(tasks), done.getString("name")));
        View row = RoomParts.textView(RoomParts.root(tasks), done.getString("name"));
        while (row.findViewById(R.id.tv_task_status) == null) row = (View) row.getParent();
        UserTap.tap(row.findViewById(R.id.tv_task_status));
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-task/tasks/receive-task-reward").isEmpty()));
        String sent = StandIn.server().requestsTo("dc-task/tasks/receive-task-reward").get(0).getBody().readUtf8();
        assertEquals(done.getString("id"), JSONObject.parseObject(sent).getString("taskId"));
    }
}
