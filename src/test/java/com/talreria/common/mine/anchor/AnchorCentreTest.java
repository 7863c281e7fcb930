package com.talreria.common.mine.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorCenterActivity;
import com.talreria.common.ui.mine.anchor.activity.LiveRoomSettingsActivity;
import com.talreria.common.utils.GoToManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The anchor centre. The push-stream module (com.talreria.pusher.push.LivePushActivity) is not part
 * of this app, so going live takes the centre's other path: it opens the anchor's own room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AnchorCentreTest {
    @Test
    public void goingLiveOpensTheAnchorsOwnRoomAndToolsOpenTheirScreens() throws Exception {
        AnchorTests.loginAnchor("13800000621");
        AnchorCenterActivity activity = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();

        assertTrue(AnchorTests.shows(activity, "用户0621"));
        assertTrue(!GoToManager.getInstance().isPushVersion());
        AnchorTests.tap(activity, "进入直播间");
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(PortraitLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(AnchorTests.userId(), live.getStringExtra("liveId"));
        assertEquals("anchor_center", live.getStringExtra("sourceModule"));

        AnchorTests.tap(activity, "直播设置");
        assertEquals(LiveRoomSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the own room, not streaming (no push module went live): it reads as a room that isn't live
        Robolectric.buildActivity(com.talreria.common.ui.MainActivity.class).create(); // the main page, under the room as in the app
        PortraitLiveActivity room = Robolectric.buildActivity(PortraitLiveActivity.class, live).setup().get();
        assertTrue(AnchorTests.shows(room, room.getString(com.talreria.common.R.string.live_status_anchor_off_line)));
        assertTrue(AnchorTests.textView(room.getWindow().getDecorView(), room.getString(com.talreria.common.R.string.live_status_error)) == null);
        // its recommended rooms lead on to one that is live
        androidx.recyclerview.widget.RecyclerView rooms = room.findViewById(com.talreria.common.R.id.live_room_recommend);
        com.talreria.common.UserTap.tap(rooms.getChildAt(0));
        assertEquals("live_room_recommend", shadowOf(room).getNextStartedActivity().getStringExtra("sourceModule"));
    }
}
