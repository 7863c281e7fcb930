package com.talreria.common.mine;

import static org.junit.Assert.assertTrue;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MineFragmentTest {
    @Test
    public void mineTabShowsNicknameAndBalance() throws Exception {
        MineTests.login("13800000046");
        // hosted by a plain app activity: MainActivity's other tabs are not this test's
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        assertTrue(MineTests.shows(activity, "用户0046"));
        assertTrue(MineTests.shows(activity, "1280"));
        MineEntry.shown(activity, com.talreria.common.R.id.user_coupon_count, "1"); // the seed's one usable coupon
    }
}
