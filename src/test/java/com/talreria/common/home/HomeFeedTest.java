/*
 * Builds the main screen and waits until the home feed shows the server's banner, news, live room
 * and author. It then taps the banner and an AI model entry, checking which activity each tap
 * started and, for the model, its key extra.
 */
package com.talreria.common.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.ai.activity.AiSchemeActivity;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.match.worldcup.activity.WordCupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class HomeFeedTest {

    @Test
    public void homeTabShowsTheServersBannersLiveRoomsAndNewsAndABannerAndAnAiModelOpenTheirPages() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each wait idles the main looper until its text appears, so the feed's requests have all
        // answered before any tap is made.
        Seen.waitForText(activity, "世界杯专题");
        Seen.waitForText(activity, "英超第十六轮：阿森纳主场两球完胜");
        Seen.waitForText(activity, "阿森纳vs切尔西 全场解说");
        Seen.waitForText(activity, "球评老张");

        Thread.sleep(250); // the app drops a start within 200 ms of the one before
        Taps.tap(activity, "世界杯专题");
        // Taps.next falls back to the application's started intents when the activity itself
        // recorded none.
        assertEquals(WordCupActivity.class.getName(), Taps.next(activity).getComponent().getClassName());

        // an AI model opens its page
        Thread.sleep(250);
        Taps.tap(activity, "AI 赛事预测");
        Intent model = Taps.next(activity);
        assertEquals(AiSchemeActivity.class.getName(), model.getComponent().getClassName());
        assertEquals("aiZhiXuan", model.getStringExtra("key"));
    }
}
