package com.talreria.common.redlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.redlist.activity.RedListAllExpertsActivity;
import com.talreria.common.ui.redlist.activity.RedListExpertRankActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 29: all experts (follow one from the list) and the expert ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class AllExpertsTest {

    @After
    public void reset() {
        StandIn.server().failing = false;
    }

    /** As the red-list header's "all" footer opens it (RedListAllExpertsActivity.startActivity: no extras). */
    private static RedListAllExpertsActivity allExperts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListAllExpertsActivity.class);
        return Robolectric.buildActivity(RedListAllExpertsActivity.class, intent).setup().get();
    }

    private static JSONObject seedExpert(String expertId) {
        for (Object o : StandIn.server().seed.getJSONArray("experts")) {
            if (expertId.equals(((JSONObject) o).getString("expertId"))) return (JSONObject) o;
        }
        throw new AssertionError(expertId);
    }

    @Test
    public void allExpertsAreListedAndOneIsFollowed() throws Exception {
        SchemeBuyTest.logIn("13800000291");
        RedListAllExpertsActivity activity = allExperts();
        Seen.waitForText(activity, "篮球神算");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertTrue(Seen.shows(first, "红单大师"));
        assertTrue(Seen.shows(first, "专注英超十年"));
        first.findViewById(R.id.red_list_expert_follow).performClick();
        Seen.waitFor("followed", () -> Seen.shows(list.getLayoutManager().findViewByPosition(0), "已关注"));
        assertTrue(seedExpert("801").getBooleanValue("isFollow"));
        assertFalse(StandIn.server().requestsTo("dc-lottery/v2/redlist/expert/follow/801/1").isEmpty());
    }

    @Test
    public void aFailingListShowsTheError() {
        StandIn.server().failing = true;
        RedListAllExpertsActivity activity = allExperts();
        Seen.waitFor("error toast", () -> ShadowToast.getLatestToast() != null);
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), "红单大师"));
    }

    @Test
    public void theRankingShowsTheTopExperts() {
        // as the red-list header's rank footer opens it for the hit-rate tab of football
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListExpertRankActivity.class)
                .putExtra("key", 2).putExtra("lotteryType", "jczq");
        RedListExpertRankActivity activity = Robolectric.buildActivity(RedListExpertRankActivity.class, intent).setup().get();
        Seen.waitForText(activity, "红单大师");
        Seen.waitForText(activity, "篮球神算");
    }
}
