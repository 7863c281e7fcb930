/*
 * Opens the world-cup detail page the way a push link does and checks what it shows from the
 * StandIn server's seed. follow builds a host activity, has GoToManager follow a link of the given
 * linkType from it, and replays the recorded intent into a real WordCupDetailActivity. The tests
 * then read the page's shown texts through seen and stage, tap the stage stepper, drop and restore
 * the network, fling the nested lists, or make the server fail. Because the seed is shared, reset
 * puts the first match's statusId back to 2 and clears failing after each test.
 */
package com.talreria.common.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.model.GTGotoData;
import com.talreria.common.ui.match.worldcup.activity.WordCupDetailActivity;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;
import com.talreria.common.widget.recyclerview.ParentRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The world-cup detail page a link (linkType 15 schedule, 16 standings) opens, with the server's stages, matches and groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WorldCupDetailTest {

    @Before
    public void setUp() {
        MatchTest.agree();
    }

    @After
    public void reset() {
        StandIn.server().failing = false;
        // theScheduleGoesByStageAndRound sets this to 3, so it is restored here or later tests
        // would see a match under way.
        StandIn.server().seed.getJSONArray("matches").getJSONObject(0).put("statusId", 2);
    }

    /** A push's link followed by GoToManager from the screen on top; returns the opened detail page. */
    private static WordCupDetailActivity follow(int linkType) {
        // The host is the resumed activity, and the started intent is read from its shadow, so the
        // link must be followed after it is set up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GTGotoData push = new GTGotoData();
        push.setLinkType(linkType);
        GoToManager.getInstance().goToPages(push);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WordCupDetailActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent carries the extras GoToManager chose for the link, so the page opens
        // as a real launch would.
        return Robolectric.buildActivity(WordCupDetailActivity.class, started).setup().get();
    }

    private static String seen(Activity activity) {
        return MatchTest.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theScheduleGoesByStageAndRound() {
        // the second half under way (the list's code 3) shows its score
        StandIn.server().seed.getJSONArray("matches").getJSONObject(0).put("statusId", 3);
        WordCupDetailActivity activity = follow(15);
        // The team name shows only once the schedule has loaded, so the checks below wait for it.
        MatchTest.waitFor(() -> seen(activity).contains("阿森纳"));
        assertTrue(seen(activity).contains("小组赛 第1轮"));
        assertTrue(seen(activity).contains("巴塞罗那"));
        // Newlines on both sides mean the score is a text of its own and not part of a longer one.
        assertTrue(seen(activity).contains("\n1-0\n"));
        // a stage's title row holds its title alone, with no blank lines above it
        assertEquals(0, activity.findViewById(R.id.match_stage_group).getTop());
        View next = activity.findViewById(R.id.word_cup_stage_next);
        UserTap.tap(next);
        // The stepper's label moves to the second round after the tap, but the wait allows for it
        // to change later.
        MatchTest.waitFor(() -> ((android.widget.TextView) activity.findViewById(R.id.word_cup_stage_group)).getText().toString().equals("小组赛 第2轮"));
    }

    @Test
    public void afterTheNetworkComesBackTheStagesStepOnFromTheFirst() {
        WordCupDetailActivity activity = follow(15);
        MatchTest.waitFor(() -> seen(activity).contains("阿森纳"));
        // Stepping to the second round first makes the later return to the first one show a
        // reload.
        UserTap.tap(activity.findViewById(R.id.word_cup_stage_next));
        MatchTest.waitFor(() -> stage(activity).equals("小组赛 第2轮"));
        // the network drops and comes back: the page loads its stages again and starts from the first
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // The active network is kept so the same one can be restored after the drop.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idleFor moves the main looper's clock on by 1.1 s, so tasks posted with a delay up to
        // that run before the network returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Back on the first round means the page reloaded its stages after the network returned.
        MatchTest.waitFor(() -> stage(activity).equals("小组赛 第1轮"));
        UserTap.tap(activity.findViewById(R.id.word_cup_stage_next));
        // Stepping on again works from the reloaded list.
        MatchTest.waitFor(() -> stage(activity).equals("小组赛 第2轮"));
    }

    private static String stage(Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.word_cup_stage_group)).getText().toString();
    }

    @Test
    public void theStandingsShowEachGroup() {
        WordCupDetailActivity activity = follow(16);
        MatchTest.waitFor(() -> seen(activity).contains("墨西哥"));
        assertTrue(seen(activity).contains("A组"));
        assertTrue(seen(activity).contains("4/1"));
        assertTrue(seen(activity).contains("胜/平/负"));
        assertTrue(seen(activity).contains("晋级淘汰赛"));
    }

    @Test
    public void aFlingPastTheTabsGoesOnInTheStandingsWithWhatIsLeftOfIt() {
        WordCupDetailActivity activity = follow(16);
        MatchTest.waitFor(() -> seen(activity).contains("墨西哥"));
        // The walk goes up from the team's text to the inner ChildRecyclerView, then on up to the
        // outer ParentRecyclerView.
        View standings = MatchTest.shownText(activity.getWindow().getDecorView(), "墨西哥");
        while (!(standings instanceof ChildRecyclerView)) standings = (View) standings.getParent();
        View page = standings;
        while (!(page instanceof ParentRecyclerView)) page = (View) page.getParent();
        // the page's fling runs past where the tabs stick to the page's end; the standings go on with what is left of it
        ((ParentRecyclerView) page).fling(0, 4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int left = ((ChildRecyclerView) standings).getVelocityY();
        // Strictly between 0 and 4000: the standings got some of the fling, but less than all of
        // it, since part went to scrolling the page.
        assertTrue("handed on " + left, left > 0 && left < 4000);
    }

    @Test
    public void aFailingScheduleShowsNoMatches() {
        StandIn.server().failing = true;
        WordCupDetailActivity activity = follow(15);
        // The wait proves the schedule request was made while the server was failing.
        MatchTest.waitFor(() -> !StandIn.server().requestsTo("dc-match/sports/special/2026-world-cup/schedule-stage-list").isEmpty());
        // A supplier that is always true makes waitFor idle the main looper once and return, so
        // the failed response is handled before the check.
        MatchTest.waitFor(() -> true);
        assertFalse(seen(activity).contains("阿森纳"));
    }
}
