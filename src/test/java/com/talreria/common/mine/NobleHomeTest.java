package com.talreria.common.mine;

import static org.junit.Assert.assertTrue;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.noble.activity.NobleHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NobleHomeTest {
    @Test
    public void nobleHomeListsLevels() throws Exception {
        MineTests.login("13800000059");
        // as GoToManager.gotoNobleHome("", "", -1L) from the mine tab
        ActivityController<NobleHomeActivity> controller = Robolectric.buildActivity(NobleHomeActivity.class, new android.content.Intent()
                .putExtra("live_room_id", "").putExtra("anchor_name", "").putExtra("index_level_id", -1L)).setup();
        NobleHomeActivity activity = controller.get();
        assertTrue(MineTests.shows(activity, "骑士"));
        assertTrue(MineTests.shows(activity, "公爵"));
        controller.pause().stop().destroy(); // its pager must not lay out again in a later test
    }
}
