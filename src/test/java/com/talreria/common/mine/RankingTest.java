package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.rank.activity.RankingActivity;
import com.talreria.common.ui.mine.rank.fragment.RankingTypeFragment;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rank tables (as GoToManager's link page 3 opens them) and following a ranked anchor. */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the podium header fills a phone's height, and rows past it are not laid out
@Config(application = StandInApp.class, qualifiers = "h1600dp")
public class RankingTest {
    @Test
    public void rankTableListsAnchorsAndFollowsOne() throws Exception {
        MineTests.login("13800000079");
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertTrue(MineTests.shows(activity, "主播榜"));
        assertTrue(MineTests.shows(activity, "富豪榜"));
        assertTrue(MineTests.shows(activity, "榜首主播"));
        assertTrue(MineTests.shows(activity, "第四主播"));
        // the day table counts down to its end
        assertTrue(MineTests.waitFor(() -> activity.findViewById(R.id.rank_count_down) != null
                && ((android.widget.TextView) activity.findViewById(R.id.rank_count_down)).getText().toString().matches("距结束：\\d.*")));
        // the day table of the first tab (the tab's own id and user type go with it)
        assertTrue(StandIn.server().requestsTo("dc-rank/v2/rank-total-user/day").stream()
                .anyMatch(r -> "9701".equals(r.getRequestUrl().queryParameter("rankId")) && "1".equals(r.getRequestUrl().queryParameter("userType"))));

        UserTap.tap(MineEntry.shown(activity, R.id.live_anchor_follow_btn, "关注"));
        assertTrue(MineTests.waitFor(() -> "关注成功".equals(MineTests.toast())));
        assertEquals("POST", StandIn.server().requestsTo("dc-fans/follows/9804").get(0).getMethod());
        MineEntry.shown(activity, R.id.live_anchor_follow_btn, "去看直播");
    }

    @Test
    public void periodTabsOfARankShowTheirTables() throws Exception {
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, RankingTypeFragment.newInstance("9701", "1", "", "主播榜")).commitNow();
        MineTests.tap(host, "周榜");
        assertTrue(MineTests.waitFor(() -> !StandIn.server().requestsTo("dc-rank/v2/rank-total-user/week").isEmpty()));
        assertTrue(MineTests.shows(host, "榜首主播"));
    }
}
