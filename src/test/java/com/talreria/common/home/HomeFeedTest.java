package com.talreria.common.home;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class HomeFeedTest {

    @Test
    public void homeTabShowsTheServersBannersLiveRoomsAndNews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Seen.waitForText(activity, "世界杯专题");
        Seen.waitForText(activity, "英超第十六轮：阿森纳主场两球完胜");
        Seen.waitForText(activity, "阿森纳vs切尔西 全场解说");
        Seen.waitForText(activity, "球评老张");
    }
}
