/*
 * Exercises the red-list screens for all experts and for the expert and anchor rankings against a
 * mock server. The tests cover following an expert from the list, the server's error on a failing
 * list, the ranking's podium layout and on-sale count, following an anchor with the header
 * stretching on pull-down, and a range chosen while another range's answer is still held.
 * holdRequests delays matching requests with two latches so a test can act while a call is in
 * flight. Tests log in through SchemeBuyTest and check the server's seed and its recorded
 * requests.
 */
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
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.redlist.activity.RedListAllExpertsActivity;
import com.talreria.common.ui.redlist.activity.RedListExpertRankActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rxhttp.RxHttpPlugins;

/** All experts (follow one from the list) and the expert ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AllExpertsTest {

    @After
    public void reset() {
        // The server is shared by all tests, so its failure flag is cleared after each one.
        StandIn.server().failing = false;
    }

    /** As the red-list header's "all" footer opens it (RedListAllExpertsActivity.startActivity: no extras). */
    private static RedListAllExpertsActivity allExperts() {
        // An explicit intent with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListAllExpertsActivity.class);
        return Robolectric.buildActivity(RedListAllExpertsActivity.class, intent).setup().get();
    }

    /**
     * Returns the seeded expert object with this id, the same object whose follow flag is checked
     * after a follow; an unknown id fails the test.
     */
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
        // findViewByPosition only returns a row that is laid out, so the first row is taken after
        // the list has shown its data.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertTrue(Seen.shows(first, "红单大师"));
        assertTrue(Seen.shows(first, "专注英超十年"));
        UserTap.tap(first.findViewById(R.id.red_list_expert_follow));
        Seen.waitFor("followed", () -> Seen.shows(list.getLayoutManager().findViewByPosition(0), "已关注"));
        // Both the seed's flag and the request path, expert 801 with action 1, are checked, so the
        // follow is known to have reached the server.
        assertTrue(seedExpert("801").getBooleanValue("isFollow"));
        assertFalse(StandIn.server().requestsTo("dc-lottery/v2/redlist/expert/follow/801/1").isEmpty());
    }

    @Test
    public void aFailingListShowsTheError() {
        StandIn.server().failing = true;
        // Built after the flag is set, so the first load fails.
        RedListAllExpertsActivity activity = allExperts();
        // the server's message, in utilcode's toast view
        Seen.waitFor("error toast", () -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && Seen.shows(t.getView(), "服务器错误")));
        // The seeded expert must not appear when the list failed.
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
        // the on-sale counts: the second's (篮球神算: 902), with its word beside it; none for the first (红单大师)
        android.widget.TextView sale = activity.findViewById(R.id.red_list_expert_rank_sale_second);
        View word = MatchTest.shownText((View) sale.getParent(), activity.getString(R.string.expert_scheme_open));
        // The count must read 1, and the word must start to the right of the number.
        assertTrue(sale.getText().toString().equals("1") && word.getLeft() > sale.getRight());
        // The first place shows no on-sale count.
        assertFalse(activity.findViewById(R.id.red_list_expert_rank_sale_first).isShown());
        // the white 专家榜/主播榜 tabs lie on the header's background
        View bg = activity.findViewById(R.id.custom_header_bg), tabs = activity.findViewById(R.id.tab_layout);
        int[] b = new int[2], t = new int[2];
        bg.getLocationOnScreen(b);
        tabs.getLocationOnScreen(t);
        // Index 1 of getLocationOnScreen is the top y. The tabs' vertical span must lie wholly
        // inside the background's; for example, a background from 0 to 300 holds tabs from 200 to
        // 260.
        assertTrue(b[1] <= t[1] && b[1] + bg.getHeight() >= t[1] + tabs.getHeight());
    }

    @Test
    public void theAnchorRankingFollowsAnAnchor() throws Exception {
        SchemeBuyTest.logIn("13800000292");
        // as the home page's anchor-expert section opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListExpertRankActivity.class)
                .putExtra("key", -1).putExtra("lotteryType", "anchor");
        RedListExpertRankActivity activity = Robolectric.buildActivity(RedListExpertRankActivity.class, intent).setup().get();
        Seen.waitForText(activity, "球评老张");
        // the first room of the list stands second on the podium
        View follow = null;
        // The last shown touchable with the second-place follow id wins. If none is shown, follow
        // stays null and the next line throws.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.red_list_rank_follow2 && v.isShown()) follow = v;
        }
        // the podium's three stand side by side
        View first = follow.getRootView().findViewById(R.id.red_list_rank_follow1);
        // Same top, with first place's button to the right of second's, so second place is drawn
        // on the left.
        assertTrue(first.getTop() == follow.getTop() && first.getLeft() > follow.getRight());
        UserTap.tap(follow);
        // The follow is sent to the fans-follows path with id 601.
        Seen.waitFor("follow sent", () -> !StandIn.server().requestsTo("dc-fans/follows/601").isEmpty());
        // utilcode's ToastUtils shows its text in a view of its own
        Seen.waitFor("follow toast", () -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && Seen.shows(t.getView(), "关注成功")));
        // pulling the list down stretches the header's background
        View pull = follow;
        while (!(pull instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout)) pull = (View) pull.getParent();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) pull).autoRefresh();
        // A background scaled above 1 means the header stretched during the refresh.
        Seen.waitFor("the background stretched", () -> activity.findViewById(R.id.custom_header_bg).getScaleY() > 1);
    }

    /** Holds the app's requests to this path, as a slow network would, until release opens; sent opens as the first goes out. */
    static void holdRequests(String path, CountDownLatch sent, CountDownLatch release) {
        // Installs a new client built from the current one with an interceptor added. Requests
        // whose encoded path ends with the given suffix wait in the interceptor; all others pass
        // straight on.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(path)) {
                // Opens sent before blocking, so the test knows the request is out even though its
                // answer is held.
                sent.countDown();
                try {
                    // Waits up to eight seconds. On timeout, await just returns false and the
                    // request goes through anyway.
                    release.await(8, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Interceptors may throw IOException, so an interrupt fails this one call
                    // through OkHttp's usual error path.
                    throw new java.io.IOException(e);
                }
            }
            // Held requests and all others proceed unchanged.
            return chain.proceed(chain.request());
        }).build());
    }

    @Test
    public void aRangeChosenWhileTheRankingLoadsIsAsked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListExpertRankActivity.class)
                .putExtra("key", 2).putExtra("lotteryType", "jczq");
        RedListExpertRankActivity activity = Robolectric.buildActivity(RedListExpertRankActivity.class, intent).setup().get();
        Seen.waitForText(activity, "红单大师");
        View root = activity.getWindow().getDecorView();
        CountDownLatch sent = new CountDownLatch(1), release = new CountDownLatch(1);
        // Installed after the first load, so only the later range change is held.
        holdRequests("raking/hits-rate", sent, release);
        UserTap.tap(MatchTest.shownText(root, activity.getString(R.string.red_list_rank_recent_50)));
        Seen.waitFor("the last 50 asked", () -> sent.getCount() == 0);
        // Counts the range-10 requests so far; a larger count later shows that a new one was sent.
        long tens = lastTens();
        // back to the last 10 games before the last 50's answer is in
        UserTap.tap(MatchTest.shownText(root, activity.getString(R.string.red_list_rank_recent_10)));
        // The range-50 request is let through only after the switch back.
        release.countDown();
        // Passes only if a range-10 request is sent again.
        Seen.waitFor("the last 10 asked again", () -> lastTens() > tens);
    }

    private static long lastTens() {
        // Counts recorded hit-rate requests whose range query parameter is 10; requests without
        // that parameter are not counted.
        return StandIn.server().requestsTo("dc-lottery/v4/redlist/expert/raking/hits-rate").stream()
                .filter(r -> "10".equals(r.getRequestUrl().queryParameter("range"))).count();
    }
}
