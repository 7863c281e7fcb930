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
 * Job 62: the anchor centre. The push-stream module (com.talreria.pusher.push.LivePushActivity) is not part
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
        System.out.println("DBG toast=" + AnchorTests.toast());
        android.view.View t = AnchorTests.textView(activity.getWindow().getDecorView(), "直播设置");
        while (!t.isClickable()) t = (android.view.View) t.getParent();
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) t.getParent();
        com.chad.library.adapter.base.BaseQuickAdapter inner = (com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter();
        java.lang.reflect.Field f = com.talreria.common.ui.mine.anchor.adapter.AnchorCenterAdapter.class.getDeclaredField("toolClick");
        f.setAccessible(true);
        androidx.recyclerview.widget.RecyclerView outer = activity.findViewById(com.talreria.common.R.id.recyclerView);
        System.out.println("DBG toolClick=" + f.get(outer.getAdapter()) + " item0=" + ((com.talreria.common.ui.mine.base.model.MineDataTool) inner.getItem(0)).getTitleRes() + " want=" + com.talreria.common.R.string.anchor_center_setting + " onItem=" + inner.getOnItemClickListener());
        inner.getOnItemClickListener().onItemClick(inner, t, 0);
        android.content.Intent x = shadowOf(activity).getNextStartedActivity();
        System.out.println("DBG after direct=" + x + " toast=" + AnchorTests.toast());
        ((com.talreria.common.ui.mine.anchor.adapter.AnchorCenterAdapter.OnToolClick) f.get(outer.getAdapter())).onToolClick((com.talreria.common.ui.mine.base.model.MineDataTool) inner.getItem(0));
        x = shadowOf(activity).getNextStartedActivity();
        System.out.println("DBG after toolClick=" + x + " app=" + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LiveRoomSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
