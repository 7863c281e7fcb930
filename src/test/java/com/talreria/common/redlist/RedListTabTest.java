/*
 * Robolectric tests that check the home screen's third bottom-bar tab (index 2) and the pager page
 * behind it both follow the "redListHidden" answer of the start-up config call. startWithCheckHide
 * writes that setting into the server state, runs StartVM.switchEvent and waits for its result
 * before building MainActivity, because the activity builds its tabs from that answer. The shown
 * case also walks the rank tabs and the scheme type row, checking both the screen and the requests
 * the server received. reset puts the setting and the failing flag back after each test, so the
 * next test starts with the tab shown and requests answered.
 */
package com.talreria.common.redlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.ui.redlist.RedListContentFragment;
import com.talreria.common.widget.BottomBarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RedListTabTest {

    @After
    public void reset() {
        // Tests change this server state, so it is restored here rather than inside each test.
        StandIn.server().state.settings.put("redListHidden", false);
        StandIn.server().failing = false;
    }

    /** The start-up config call asks check-hide; MainActivity then builds its tabs from the answer. */
    private MainActivity startWithCheckHide(boolean hide) {
        // The setting has to be in place before switchEvent, because that call is the one that
        // asks check-hide.
        StandIn.server().state.settings.put("redListHidden", hide);
        StartVM startVM = new StartVM();
        startVM.switchEvent();
        // The activity must not be built until the switch-event data has a value; built earlier,
        // its tabs would not reflect this answer.
        Seen.waitFor("start-up config applied", () -> startVM.getSwitchEventData().getValue() != null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Asks the adapter for its item at position 2, so the check covers the page the pager would
     * create there, whether or not it is on screen.
     */
    private static Object page2(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.home_viewpager);
        // The pager keeps five pages in both cases, so hiding the tab leaves position 2 in place
        // and nothing shifts.
        assertEquals(5, pager.getAdapter().getCount());
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
    }

    @Test
    public void checkHideFalseShowsTheRedListTab() {
        MainActivity activity = startWithCheckHide(false);
        assertFalse(((BottomBarView) activity.findViewById(R.id.bottomBarView)).isHideTabBar(2));
        assertTrue(page2(activity) instanceof RedListContentFragment);
    }

    @Test
    public void theRankTabsSwitch() {
        MainActivity activity = startWithCheckHide(false);
        // Opens the red-list tab as a bottom-bar tap would.
        activity.onBottomBarClick(2);
        View root = activity.getWindow().getDecorView();
        String profit = activity.getString(R.string.red_list_profit_rank);
        Seen.waitFor("rank tabs", () -> MatchTest.shownText(root, profit) != null && Seen.shows(root, "红单大师") && Seen.shows(root, "篮球神算"));
        // the experts' schemes on sale, counted: 篮球神算's 902, with its word beside it; 红单大师 none (901's sale closed at its
        // match's kick-off, 903 drawn)
        View ranks = MatchTest.shownText(root, "红单大师"); // the rank list (篮球神算 also shows as 602's anchor)
        while (!(ranks instanceof RecyclerView)) ranks = (View) ranks.getParent();
        // The expert's row is the parent of the text that shows the name, and its count and label
        // are looked up inside that row.
        View expert = (View) MatchTest.shownText(ranks, "篮球神算").getParent();
        android.widget.TextView sale = expert.findViewById(R.id.red_list_scheme_count);
        View word = MatchTest.shownText(expert, activity.getString(R.string.expert_scheme_open));
        // The count reads 1, and the label starts to the right of the count's right edge, so it
        // sits beside the count.
        assertTrue(sale.getText().toString().equals("1") && word.getLeft() > sale.getRight());
        // An expert with nothing on sale has its count view present but not shown.
        assertFalse(((View) MatchTest.shownText(root, "红单大师").getParent()).findViewById(R.id.red_list_scheme_count).isShown());
        View tab = MatchTest.shownText(root, profit);
        while (!(tab.getParent() instanceof RecyclerView)) tab = (View) tab.getParent();
        // The tap goes to the tab's item view, the ancestor directly under the RecyclerView, and
        // not to its inner text.
        UserTap.tap(tab);
        Seen.waitFor("profit tab selected", () -> MatchTest.shownText(root, profit).isSelected()
                && !MatchTest.shownText(root, activity.getString(R.string.red_list_continuity_red_rank)).isSelected());
        // Selecting the profit tab must send a request to the profit-rate rank endpoint.
        assertFalse(StandIn.server().requestsTo("dc-lottery/v4/redlist/expert/raking/profit-rate").isEmpty());

        // the scheme list's type row above its list: 北单 on the screen asks for its schemes
        String bd = activity.getString(R.string.red_list_scheme_play_type_bd);
        UserTap.tap(MatchTest.shownText(root, bd));
        // The type is chosen only when its text is selected and a request to the by-expert
        // endpoint carried lotteryType=bdzq.
        Seen.waitFor("北单 chosen, its schemes asked", () -> MatchTest.shownText(root, bd).isSelected() && StandIn.server()
                .requestsTo("dc-lottery/v2/redlist/scheme/recommend/v4/recommend-scheme-by-expert").stream()
                .anyMatch(r -> "bdzq".equals(r.getRequestUrl().queryParameter("lotteryType"))));
    }

    @Test
    public void checkHideTrueHidesTheTabAndKeepsABlankPage() {
        MainActivity activity = startWithCheckHide(true);
        assertTrue(((BottomBarView) activity.findViewById(R.id.bottomBarView)).isHideTabBar(2));
        Object page = page2(activity);
        // The page must be exactly Fragment, not a subclass, so a hidden tab keeps a blank
        // placeholder at position 2.
        assertEquals(androidx.fragment.app.Fragment.class, page.getClass());
    }

    @Test
    public void aFailingCheckHideKeepsTheRedListClosed() {
        // With the server failing, the config call gets no answer, and the false setting below is
        // never read.
        StandIn.server().failing = true;
        MainActivity activity = startWithCheckHide(false);
        // A failed check keeps the tab hidden.
        assertTrue(((BottomBarView) activity.findViewById(R.id.bottomBarView)).isHideTabBar(2));
    }
}
