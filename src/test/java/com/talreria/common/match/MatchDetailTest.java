package com.talreria.common.match;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.match.activity.MatchDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 24: the match detail page shows the match's header from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MatchDetailTest {

    @Before
    public void setUp() {
        MatchTest.agree();
    }

    @Test
    public void showsTheMatchHeader() {
        // as GoToManager.gotoMatchDetail starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("id", "501").putExtra("keyIndex", "scheme").putExtra("sourceModule", "match").putExtra("type", 1);
        try (ActivityController<MatchDetailActivity> controller = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup()) {
            MatchDetailActivity activity = controller.get();
            MatchTest.waitFor(() -> MatchTest.texts(activity.getWindow().getDecorView()).contains("英超\n"));
            assertTrue(MatchTest.texts(activity.getTitleView()).contains("进行中"));
        }
    }
}
