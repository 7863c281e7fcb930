package com.talreria.common.video;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class VideoTabTest {

    @Test
    public void videoTabListsTheServersVideos() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserTap.tap(activity.findViewById(R.id.bottom_bar_news));
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.home_viewpager)).getCurrentItem());
        Seen.waitForText(activity, "用一场比赛的回放讲清楚越位");
        Seen.waitForText(activity, "@红单大师");
    }
}
