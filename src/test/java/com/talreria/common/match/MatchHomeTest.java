/*
 * Drives the match tab of MainActivity against the StandIn server. Tests edit the server's shared
 * seed (kick-off times, status codes, bound rooms) before opening the activity, and undo each edit
 * in a finally block so later tests read the seed unchanged. Each test switches to the tab, waits
 * for MatchHomeFragment and its rows, then taps through rows, tabs, dialogs and pickers, checking
 * on-screen text and the requests the server recorded. The helpers at the end find the fragment, a
 * dialog, a row or a text view by walking the view tree, and onScreen adds visibility checks so
 * that pages the pager keeps aside are not counted.
 */
package com.talreria.common.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.match.MatchHomeFragment;
import com.talreria.common.ui.match.dialog.MatchBindLivesDialog;
import com.talreria.common.utils.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The match tab lists the server's matches; the competition filter narrows them. A live match opens its room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MatchHomeTest {

    @Before
    public void setUp() {
        MatchTest.agree();
    }

    /** Puts a seed match's kick-off (seconds) at this time; returns its own. */
    private static long kickOff(JSONObject match, long seconds) {
        // Hands back the old value so that the test's finally block can put it back; without that
        // restore, every later test would see the moved kick-off.
        long own = match.getLongValue("matchTime");
        match.put("matchTime", seconds);
        return own;
    }

    /** Today's 23:59 or tomorrow's 12:00 (seconds), in the zone the app shows. */
    private static long today(int days) {
        // Day 0 gives 23:59 today and any other offset gives 12:00 on that day. For example,
        // today(1) is tomorrow at noon in the system zone, and toEpochSecond yields seconds, the
        // same unit kickOff writes.
        return java.time.LocalDate.now().plusDays(days).atTime(days == 0 ? 23 : 12, days == 0 ? 59 : 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    @Test
    public void listsMatchesAndFiltersByCompetition() {
        // 全部 lists the day's matches: 503 and 502 kick off later today (501 is under way)
        JSONObject madrid = StandIn.server().seed.getJSONArray("matches").getJSONObject(1), lakers = StandIn.server().seed.getJSONArray("basketballMatches").getJSONObject(0);
        // Both matches are moved to 23:59 today, so they count among the day's matches whatever
        // time the test runs at, up to that minute.
        long madridTime = kickOff(madrid, today(0)), lakersTime = kickOff(lakers, today(0));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            // Index 1 selects the bottom tab whose fragment home() looks for.
            main.onBottomBarClick(1);
            // Both the fragment and its view are awaited, because requireView throws until the
            // view exists.
            MatchTest.waitFor(() -> home(main) != null && home(main).getView() != null);
            View screen = home(main).requireView();
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("阿森纳") && MatchTest.texts(screen).contains("皇家马德里"));
            // the schemes on sale counted: none for 501 (901's sale closed at its kick-off) nor 503
            assertFalse(row(find(screen, "阿森纳")).findViewById(R.id.match_scheme_num).isShown());
            assertFalse(row(find(screen, "皇家马德里")).findViewById(R.id.match_scheme_num).isShown());

            UserTap.tap(main.findViewById(R.id.match_comp_filter));
            // The competition dialog lives in some fragment's child manager under the tag
            // MatchCompetitionDialog, so the wait covers both its creation and the loading of the
            // 英超 entry before that entry is tapped.
            MatchTest.waitFor(() -> dialog(main) != null && find(dialog(main).requireView(), "英超") != null);
            UserTap.tap(find(dialog(main).requireView(), "英超"));
            UserTap.tap(dialog(main).requireView().findViewById(R.id.match_ok_tv));

            // Waiting for 阿森纳 to disappear shows that the confirmed filter has taken effect. The
            // request check then shows that the list was fetched from the football-all schedule
            // endpoint.
            MatchTest.waitFor(() -> !MatchTest.texts(screen).contains("阿森纳"));
            assertTrue(MatchTest.texts(screen).contains("皇家马德里"));
            assertFalse(StandIn.server().requestsTo("dc-match/sports/schedule/v2/football-all").isEmpty());

            // basketball: a row shows the weekday of its kick-off, then the day's number of the match
            UserTap.tap(find(screen, "篮球"));
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("湖人"));
            // (?s) lets .* run across line breaks, so the pattern needs one whole line made of 周,
            // any single character and 301, such as 周五301.
            assertTrue(MatchTest.texts(screen).matches("(?s).*\n周.301\n.*"));
            assertEquals("推荐1", ((TextView) row(find(screen, "湖人")).findViewById(R.id.match_scheme_num)).getText().toString()); // 902, before its kick-off
        } finally {
            kickOff(madrid, madridTime);
            kickOff(lakers, lakersTime);
        }
    }

    @Test
    public void tomorrowsMatchIsLeftOutOfAll() {
        JSONObject madrid = StandIn.server().seed.getJSONArray("matches").getJSONObject(1);
        // today(1) puts 503 at noon tomorrow.
        long time = kickOff(madrid, today(1));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            main.onBottomBarClick(1);
            MatchTest.waitFor(() -> home(main) != null && home(main).getView() != null);
            View screen = home(main).requireView();
            // 501 under way; 503, tomorrow, not among the day's (its row would show only its HH:mm)
            MatchTest.waitFor(() -> onScreen(screen, "阿森纳"));
            // This is checked only after 阿森纳 is on screen, so the list has already loaded and the
            // absence of 503 is not a race with the network answer.
            assertFalse(onScreen(screen, "皇家马德里"));
        } finally {
            kickOff(madrid, time);
        }
    }

    @Test
    public void aStarredMatchIsListedUnderFollowed() {
        MatchTest.login(0);
        JSONObject match = StandIn.server().seed.getJSONArray("matches").getJSONObject(1);
        long time = match.getLongValue("matchTime");
        // TimeUtil's value is in milliseconds; dividing by 1000 matches the seed's seconds, and
        // 3600 adds one hour.
        match.put("matchTime", TimeUtil.getNowMillsByDay() / 1000 + 3600); // today, the followed strip's first day
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            main.onBottomBarClick(1);
            MatchTest.waitFor(() -> home(main) != null && find(home(main).requireView(), "皇家马德里") != null);
            View row = find(home(main).requireView(), "皇家马德里");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            UserTap.tap(row.findViewById(R.id.match_info_star));
            // The star tap must reach the appointment endpoint before the followed list can hold
            // this match.
            MatchTest.waitFor(() -> !StandIn.server().requestsTo("dc-match/sports/footbal/appointment").isEmpty());

            UserTap.tap(find(home(main).requireView(), "关注"));
            MatchTest.waitFor(() -> !StandIn.server().requestsTo("dc-match/sports/schedule/football/appointment/daily").isEmpty());
            // Both conditions sit in one wait, because rows from the previous list can stay on
            // screen until the followed list replaces them.
            MatchTest.waitFor(() -> onScreen(home(main).requireView(), "皇家马德里") && !onScreen(home(main).requireView(), "阿森纳"));
        } finally {
            match.put("matchTime", time);
        }
    }

    @Test
    public void aQuickSecondTapOnTheStarSendsNoSecondRequest() throws InterruptedException {
        MatchTest.login(0);
        // The request log is read as a running count, so this baseline keeps requests from earlier
        // tests out of the comparison.
        int before = StandIn.server().requestsTo("dc-match/sports/footbal/appointment").size();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            main.onBottomBarClick(1);
            MatchTest.waitFor(() -> home(main) != null && find(home(main).requireView(), "阿森纳") != null);
            android.widget.ImageView star = row(find(home(main).requireView(), "阿森纳")).findViewById(R.id.match_info_star);
            android.graphics.drawable.Drawable.ConstantState stared = androidx.core.content.ContextCompat.getDrawable(main, R.drawable.match_info_stared).getConstantState();
            // Drawables inflated from the same resource share a ConstantState, so an identity
            // comparison tells whether the star currently shows the starred image.
            assertFalse(star.getDrawable().getConstantState() == stared);
            // the second tap comes before the app has taken the server's answer to the first
            UserTap.assertShown(star);
            // performClick skips the visibility check that UserTap would make, hence the
            // assertShown above. The two clicks run back to back on the test thread with no looper
            // idle in between, so no answer can be handled between them.
            star.performClick();
            star.performClick();
            MatchTest.waitFor(() -> StandIn.server().requestsTo("dc-match/sports/footbal/appointment").size() > before);
            Thread.sleep(300); // a second request would have reached the server by now
            // Exactly one new request is allowed: a difference of 2 would mean the second tap also
            // reached the server.
            assertEquals(1, StandIn.server().requestsTo("dc-match/sports/footbal/appointment").size() - before);
            // the row shows the star the server has set
            MatchTest.waitFor(() -> ((android.widget.ImageView) row(find(home(main).requireView(), "阿森纳")).findViewById(R.id.match_info_star)).getDrawable().getConstantState() == stared);
        }
    }

    @Test
    public void theResultsTabListsFinishedMatches() {
        // Milliseconds; subtracting 86400000 further down gives the same time one day earlier,
        // formatted as MM/dd to find yesterday's cell in the date strip.
        long today = TimeUtil.getNowMillsByDay();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            main.onBottomBarClick(1);
            MatchTest.waitFor(() -> home(main) != null && find(home(main).requireView(), "赛果") != null);
            View screen = home(main).requireView();
            // 热门 lists today's matches under today's date; 赛程 opens on today, which has matches
            UserTap.tap(MatchTest.shownText(screen, "热门"));
            // The expected header joins the MM月dd日 date with TimeUtil's weekday string for the
            // current date.
            String date = TimeUtil.getTime(System.currentTimeMillis(), "MM月dd日") + TimeUtil.getWeekStr(new java.util.Date());
            MatchTest.waitFor(() -> onScreen(screen, date));
            UserTap.tap(MatchTest.shownText(screen, "赛程"));
            MatchTest.waitFor(() -> onScreen(screen, "今天") && (onScreen(screen, "阿森纳") || onScreen(screen, "皇家马德里")));
            UserTap.tap(find(home(main).requireView(), "赛果"));
            // the strip opens on today, which has no result; the day before lists the finished match
            MatchTest.waitFor(() -> onScreen(home(main).requireView(), "暂无数据") && onScreen(home(main).requireView(), "今天"));
            View day = MatchTest.shownText(home(main).requireView(), TimeUtil.getTime(today - 86400000L, "MM/dd"));
            while (!(day.getParent() instanceof RecyclerView)) day = (View) day.getParent();
            // The strip is the RecyclerView holding the day cells, and its parent holds the date
            // picker button.
            View strip = (View) day.getParent();
            UserTap.tap(day);
            MatchTest.waitFor(() -> onScreen(home(main).requireView(), "利物浦") && !onScreen(home(main).requireView(), "切尔西"));

            // the date picker confirms the picked day
            UserTap.tap(((View) strip.getParent()).findViewById(R.id.iv_date_picker));
            // The picker opens as a PopupWindow, which the application's shadow records as its
            // latest popup.
            MatchTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
            android.widget.PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            UserTap.tap(picker.getContentView().findViewById(R.id.tv_picker_submit));
            MatchTest.waitFor(() -> !picker.isShowing());
            // The list must still show yesterday's finished match after the picker confirms, so
            // confirming must keep the day already picked.
            assertTrue(onScreen(home(main).requireView(), "利物浦"));
        }
    }

    @Test
    public void liveMatchOpensItsBoundRoom() throws InterruptedException {
        JSONObject match = StandIn.server().seed.getJSONArray("basketballMatches").getJSONObject(0);
        // Sets the seed's statusId to 3 for this test; the finally block puts back 1.
        match.put("statusId", 3);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            main.onBottomBarClick(1);
            MatchTest.waitFor(() -> home(main) != null && find(home(main).requireView(), "阿森纳") != null);
            // football: live 501 shows its bound room, and its row opens the room
            View arsenal = row(find(home(main).requireView(), "阿森纳"));
            UserTap.assertShown(arsenal.findViewById(R.id.match_lives));
            UserTap.tap(arsenal);
            // getNextStartedActivity takes the intent off the queue, so the later peek can see
            // only the start made by the basketball row.
            assertEquals("601", shadowOf(main).getNextStartedActivity().getStringExtra("liveId"));
            Thread.sleep(250); // GoToManager drops a start that comes within 200 ms of the one before

            UserTap.tap(find(home(main).requireView(), "篮球"));
            MatchTest.waitFor(() -> find(home(main).requireView(), "湖人") != null);
            View row = find(home(main).requireView(), "湖人");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            UserTap.tap(row);

            // peek waits without taking the intent; the get on the next line then takes it off the
            // queue.
            MatchTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent live = shadowOf(main).getNextStartedActivity();
            assertEquals(PortraitLiveActivity.class.getName(), live.getComponent().getClassName());
            assertEquals("602", live.getStringExtra("liveId"));
        } finally {
            match.put("statusId", 1);
        }
    }

    @Test
    public void aLiveMatchWithTwoRoomsLetsTheUserChooseOne() {
        JSONObject match = StandIn.server().seed.getJSONArray("basketballMatches").getJSONObject(0);
        com.alibaba.fastjson.JSONArray rooms = StandIn.server().seed.getJSONObject("matchRooms").getJSONArray("502");
        match.put("statusId", 3);
        // Binds a second room, 603, to match 502; it is removed in the finally block so other
        // tests see one room.
        rooms.add("603");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity main = controller.get();
            main.onBottomBarClick(1);
            MatchTest.waitFor(() -> home(main) != null && find(home(main).requireView(), "篮球") != null);
            UserTap.tap(find(home(main).requireView(), "篮球"));
            MatchTest.waitFor(() -> find(home(main).requireView(), "湖人") != null);
            UserTap.tap(row(find(home(main).requireView(), "湖人")));
            // 602 and 603 both show the match: the user picks one, here 603
            MatchTest.waitFor(() -> lives(main) != null && find(lives(main).requireView(), "足球阿杰") != null);
            // Null here shows that the tap opened the chooser and did not start a room directly.
            assertNull(shadowOf(main).getNextStartedActivity());
            UserTap.tap(row(find(lives(main).requireView(), "足球阿杰")));
            assertEquals("603", shadowOf(main).getNextStartedActivity().getStringExtra("liveId"));
        } finally {
            rooms.remove("603");
            match.put("statusId", 1);
        }
    }

    /**
     * A MatchBindLivesDialog counts only once its view exists, so callers can search that view
     * straight away.
     */
    private static MatchBindLivesDialog lives(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchBindLivesDialog && f.getView() != null) return (MatchBindLivesDialog) f;
        }
        return null;
    }

    /** The list row that holds this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Returns null until the tab's fragment is added, which is why callers wait on it.
     */
    private static MatchHomeFragment home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchHomeFragment) return (MatchHomeFragment) f;
        }
        return null;
    }

    private static DialogFragment dialog(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Every fragment's child manager is searched for the tag; the match is cast to
            // DialogFragment, and null comes back when no fragment holds it.
            DialogFragment d = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("MatchCompetitionDialog");
            if (d != null) return d;
        }
        return null;
    }

    /** Whether a text view with this text is on the screen (not on a page the pager keeps aside). */
    private static boolean onScreen(View view, String text) {
        // Text is trimmed before the comparison. A match must also be shown and have a visible
        // rectangle on screen. A matching view that fails this check returns false for itself
        // only, and the loop goes on to its siblings.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
            return view.getGlobalVisibleRect(new android.graphics.Rect());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        // Unlike onScreen, no visibility is checked, so this can return a view on a page that is
        // not currently shown.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
