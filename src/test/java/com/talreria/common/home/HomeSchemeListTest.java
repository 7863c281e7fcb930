/*
 * Sets the red-list flag in UserConfig before building the main screen, then checks the home
 * feed's scheme block against it. With the flag on, the test waits for the football request,
 * switches to the basketball tab and opens the one listed scheme, checking the scheme id on the
 * started detail screen. With it off, no scheme title may show and the count of scheme requests
 * must not change.
 */
package com.talreria.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The expert-scheme lists (football / basketball) under the home feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class HomeSchemeListTest {

    private static final String SCHEME = "英超焦点战：阿森纳主场稳了";
    private static final String BASKETBALL = "湖人vs勇士：大分看好";
    /**
     * Request path of the scheme lists; the tests filter the server's recorded requests by it.
     */
    private static final String PATH = "dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert";

    @Test
    public void withTheRedListOpenTheFeedListsSchemesOnSaleAndATapOpensTheScheme() {
        // Set before the activity is built so the feed's first load already sees it.
        UserConfig.getInstance().setRedListOpen(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Seen.waitForText(activity, "足球");
        Seen.waitFor("football's schemes asked", () -> !StandIn.server().requestsTo(PATH).isEmpty());
        assertEquals("zq", StandIn.server().requestsTo(PATH).get(0).getRequestUrl().queryParameter("lotteryType"));

        // basketball's 902, on sale until its match's kick-off
        View tab = MatchTest.shownText(activity.getWindow().getDecorView(), "篮球");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        // The loop above climbs from the tab's title to its first clickable ancestor, which is the
        // view that receives the tap.
        UserTap.tap(tab);
        Seen.waitForText(activity, BASKETBALL);
        // football's none: 901's sale closed at its match's kick-off, 903 is drawn
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), SCHEME));
        Taps.tap(activity, BASKETBALL);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedListSchemeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("902", next.getStringExtra("schemeId"));
    }

    @Test
    public void withTheRedListClosedTheFeedHasNoSchemeBlock() {
        UserConfig.getInstance().setRedListOpen(false);
        // Counts scheme requests already recorded, since other tests may have made some; equality
        // at the end shows this screen made none.
        int before = StandIn.server().requestsTo(PATH).size();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Seen.waitForText(activity, "阿森纳vs切尔西 全场解说");
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), SCHEME));
        assertEquals(before, StandIn.server().requestsTo(PATH).size());
    }
}
