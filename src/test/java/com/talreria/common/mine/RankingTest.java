package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.rank.activity.RankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 79: the rank tables (as GoToManager's link page 3 opens them) and following a ranked anchor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RankingTest {
    @Test
    public void rankTableListsAnchorsAndFollowsOne() throws Exception {
        MineTests.login("13800000079");
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertTrue(MineTests.shows(activity, "主播榜"));
        assertTrue(MineTests.shows(activity, "富豪榜"));
        assertTrue(MineTests.shows(activity, "榜首主播"));
        assertTrue(MineTests.shows(activity, "第四主播"));
        assertEquals("9701", StandIn.server().requestsTo("dc-rank/v2/rank-total-user/day").get(0).getRequestUrl().queryParameter("rankId"));

        MineEntry.shown(activity, R.id.live_anchor_follow_btn, "关注").performClick();
        assertTrue(MineTests.waitFor(() -> "关注成功".equals(MineTests.toast())));
        assertEquals("POST", StandIn.server().requestsTo("dc-fans/follows/9804").get(0).getMethod());
        MineEntry.shown(activity, R.id.live_anchor_follow_btn, "去看直播");
    }
}
