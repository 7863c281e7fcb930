/*
 * Checks the expert detail screen against a mock server. It must show the expert, the hit record,
 * current and past schemes with the drawn one only under the history title, and a working follow.
 * A seeded hit value of 10003 must read as ten games with three hits, and a reused scheme row must
 * drop the match rows of its last binding. Seed values changed here are put back afterwards, in
 * the @After method or in a finally block, because other tests read the same seed.
 */
package com.talreria.common.redlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.redlist.activity.RedListExpertDetailActivity;
import com.talreria.common.ui.redlist.model.RedListMatchOddsData;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;
import com.talreria.common.ui.redlist.view.SchemeInfoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ExpertDetailTest {

    @After
    public void unfollow() {
        // Clears the follow flag on the first seeded expert after each test, so a follow done here
        // does not carry over.
        StandIn.server().seed.getJSONArray("experts").getJSONObject(0).put("isFollow", false);
    }

    @Test
    public void expertPageShowsTheExpertAndItsSchemesAndFollows() throws Exception {
        SchemeBuyTest.logIn("13800000030");
        // The screen is opened for expert 801 with a source module extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListExpertDetailActivity.class)
                .putExtra("expertId", "801").putExtra("sourceModule", "home");
        RedListExpertDetailActivity activity = Robolectric.buildActivity(RedListExpertDetailActivity.class, intent).setup().get();
        Seen.waitForText(activity, "红单大师");
        // the hit record: the last games, red or black
        Seen.waitForText(activity, activity.getString(R.string.red_list_expert_detail_hit_black));
        Seen.waitForText(activity, "英超焦点战：阿森纳主场稳了");
        Seen.waitForText(activity, SchemeBuyTest.deadline("901")); // its own sale deadline, near the day it runs
        // a past scheme of the expert's, with its result
        Seen.waitForText(activity, "英超第十五轮：利物浦不败");
        // the drawn scheme (903) stands once, under 历史方案 only
        java.util.List<String> seen = Seen.texts(activity.getWindow().getDecorView());
        // Texts are collected in view order, so comparing indexes tells what stands above what.
        int history = seen.indexOf(activity.getString(R.string.red_list_scheme_history_title));
        assertEquals(1, seen.stream().filter(t -> t.contains("利物浦vs阿森纳：阿森纳客场不败")).count());
        // indexOf gives -1 when a text is missing, so history > 0 also requires the history title
        // to be present before the match text.
        assertTrue(history > 0 && history < seen.indexOf(seen.stream().filter(t -> t.contains("利物浦vs阿森纳")).findFirst().get()));
        TextView follow = activity.findViewById(R.id.red_list_expert_follow);
        UserTap.tap(follow);
        Seen.waitFor("followed", () -> follow.getText().toString().equals(activity.getString(R.string.live_followed)));
        // Exactly one request means the tap sent the follow once.
        assertTrue(StandIn.server().requestsTo("dc-lottery/v2/redlist/expert/follow/801/1").size() == 1);
    }

    @Test
    public void aHitCountOfTenReadsWhole() throws Exception {
        // ten games with three hit, as the server packs them (10, 00, 3): the last record and the drawn scheme 903
        com.alibaba.fastjson.JSONArray record = StandIn.server().seed.getJSONObject("expertHitRecords").getJSONObject("801").getJSONArray("last10GamesContinuityRedInfo");
        com.alibaba.fastjson.JSONObject drawn = StandIn.server().seed.getJSONObject("redListDrawnSchemes").getJSONObject("903");
        // JSONArray.set and JSONObject.put return the previous values, which are kept to restore
        // the seed.
        Object last = record.set(0, 10003), hit = drawn.put("hitStatusV2", 10003);
        // The finally block puts the old values back even if a wait fails, so later tests see the
        // usual record.
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListExpertDetailActivity.class)
                    .putExtra("expertId", "801").putExtra("sourceModule", "home");
            RedListExpertDetailActivity activity = Robolectric.buildActivity(RedListExpertDetailActivity.class, intent).setup().get();
            // Both forms carry the full 10, so the ten games survive the unpacking.
            Seen.waitForText(activity, "3/10");
            Seen.waitForText(activity, "10中3");
        } finally {
            record.set(0, last);
            drawn.put("hitStatusV2", hit);
        }
    }

    @Test
    public void aSchemeWithoutMatchesKeepsNoneOfTheLastOnes() {
        // a row's view, bound to a scheme with a match and then reused for one without
        SchemeInfoView view = new SchemeInfoView(RuntimeEnvironment.getApplication());
        RedListSchemeInfo scheme = new RedListSchemeInfo();
        scheme.setLotteryType("jczq");
        // List.of is immutable, so it is copied into an ArrayList that the clear below can change.
        scheme.setJczqSchemeDetailList(new java.util.ArrayList<>(java.util.List.of(new RedListMatchOddsData())));
        view.setData(scheme, false);
        assertEquals(1, view.getBinding().redListSchemeMatch.getChildCount());
        // Cleared through getSchemeDetails, so the second setData sees no matches for this scheme.
        scheme.getSchemeDetails().clear();
        view.setData(scheme, false);
        // Zero children shows the previous binding's match row was removed, not left in place.
        assertEquals(0, view.getBinding().redListSchemeMatch.getChildCount());
    }
}
