/*
 * Drives the match detail page under Robolectric against the StandIn server and checks its
 * red-packet rain entry. Each test starts the page with the extras of a real launch, waits for the
 * entry to appear, matches its countdown text and taps it. A running round's tap starts
 * WebViewActivity with a title and a rain link. A waiting round's tap shows
 * RedPacketRainRuleDialog, which fetches its content and closes on its cancel button. setUp runs
 * before each test so the app's HTTP is ready, and reset clears the server's failing flag
 * afterwards.
 */
package com.talreria.common.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.ui.match.active.dialog.RedPacketRainRuleDialog;
import com.talreria.common.ui.match.activity.MatchDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A match's red-packet rain shows its entry on the match detail page; running rounds open the rain page, waiting ones the rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RedPacketRainTest {

    @Before
    public void setUp() {
        MatchTest.agree();
    }

    @After
    public void reset() {
        // Clearing failing after every test keeps a test that turns it on from leaving later tests
        // facing failed requests.
        StandIn.server().failing = false;
    }

    /** The detail page as GoToManager.gotoMatchDetail starts it. */
    private static MatchDetailActivity detail(String matchId, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("id", matchId).putExtra("keyIndex", "scheme").putExtra("sourceModule", "match").putExtra("type", type);
        // setup() takes the page through create, start and resume, so it begins loading as a
        // launched page would.
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup().get();
    }

    /**
     * The entry is the background image's parent; this returns null while no view with that id is
     * in the page, which is what the tests' waitFor polls on.
     */
    private static View rainEntry(MatchDetailActivity activity) {
        View bg = activity.findViewById(R.id.red_packet_rain_bg);
        return bg == null ? null : (View) bg.getParent();
    }

    @Test
    public void aRunningRoundOpensTheRainPage() {
        MatchTest.login(0);
        MatchDetailActivity activity = detail("501", 1);
        MatchTest.waitFor(() -> rainEntry(activity) != null);
        // five minutes of rain counting down
        assertTrue(MatchTest.texts(rainEntry(activity)).matches("0[45]:\\d\\d\n"));
        UserTap.tap(rainEntry(activity));
        // Robolectric records the started intent instead of opening the page, so the title and
        // link are read from it.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("英超红包雨", web.getStringExtra("TITLE_KEY"));
        assertTrue(web.getStringExtra("LINK_KEY").endsWith("h5/red-packet-rain/r1"));
    }

    @Test
    public void aWaitingRoundShowsTheRules() {
        // No login here, unlike the running round.
        MatchDetailActivity activity = detail("503", 1);
        MatchTest.waitFor(() -> rainEntry(activity) != null);
        // counting down to the round, within the hours before kick-off
        assertTrue(MatchTest.texts(rainEntry(activity)).matches("0[01]:\\d\\d:\\d\\d\n"));
        UserTap.tap(rainEntry(activity));
        // The dialog is shown through the fragment manager, so the test waits for its tag instead
        // of checking right after the tap.
        MatchTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RedPacketRainRuleDialog") instanceof RedPacketRainRuleDialog);
        MatchTest.waitFor(() -> !StandIn.server().requestsTo("dc-recommend/news/alias/redPacketRainDialog").isEmpty());
        // The tap for a waiting round started no page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // its close
        RedPacketRainRuleDialog rules = (RedPacketRainRuleDialog) activity.getSupportFragmentManager().findFragmentByTag("RedPacketRainRuleDialog");
        UserTap.tap(rules.getDialog().findViewById(R.id.dialog_cancel));
        // Dismissing the dialog removes its fragment, so the tag lookup turns null.
        MatchTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RedPacketRainRuleDialog") == null);
    }
}
