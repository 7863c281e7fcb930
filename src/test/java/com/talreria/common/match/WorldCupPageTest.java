package com.talreria.common.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.ui.match.worldcup.activity.WordCupActivity;
import com.talreria.common.ui.match.worldcup.activity.WordCupDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The world-cup special page (linkType 14 or the start-up overlay) shows the server's sections and leads to the schedule and the news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h4000dp")
public class WorldCupPageTest {

    @Before
    public void setUp() {
        MatchTest.agree();
    }

    @After
    public void reset() {
        StandIn.server().seed.getJSONArray("matches").getJSONObject(0).put("statusDesc", "上半场");
    }

    /** A user's tap, a moment after the previous one (BaseActivity drops a start within 200 ms of the last). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(300);
        while (!view.isClickable()) view = (View) view.getParent();
        UserTap.tap(view);
    }

    @Test
    public void theSpecialPageLeadsToTheScheduleAndTheNews() throws InterruptedException {
        // as WordCupActivity.startActivity opens it: no extras
        WordCupActivity activity = Robolectric.buildActivity(WordCupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordCupActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        MatchTest.waitFor(() -> MatchTest.texts(root).contains("世界杯前瞻：东道主首战迎来开门红？"));
        String seen = MatchTest.texts(root);
        assertTrue(seen.contains("积分榜"));        // an entry tile
        assertTrue(seen.contains("皇家马德里"));    // a featured match
        assertTrue(seen.contains("红单大师"));      // the experts by hit rate
        assertTrue(seen.contains("精准比分"));      // an AI model of the special
        assertTrue(seen.contains("历史最高9连红"));  // the AI智选 card's stats
        assertFalse(seen.contains("[1,1,0"));      // a featured match's score as text, not the periods' list
        assertFalse(seen.matches("(?s).*\n\\d+方案\n.*")); // none on sale: 501's closed at its kick-off

        tap(MatchTest.shownText(root, "全部赛程一览"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordCupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("index", -1));

        tap(MatchTest.shownText(root, "积分榜"));
        Intent standings = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordCupDetailActivity.class.getName(), standings.getComponent().getClassName());
        assertEquals(1, standings.getIntExtra("index", -1));

        tap(MatchTest.shownText(root, "世界杯前瞻：东道主首战迎来开门红？"));
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        assertTrue(news.getStringExtra("LINK_KEY").endsWith("/sportsNews/n-2601"));
    }

    @Test
    public void aPullToRefreshShowsTheFeaturedMatchAsItNowStands() {
        WordCupActivity activity = Robolectric.buildActivity(WordCupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WordCupActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        MatchTest.waitFor(() -> MatchTest.texts(root).contains("上半场"));
        // match 501 goes into its second half; the user pulls the page down
        StandIn.server().seed.getJSONArray("matches").getJSONObject(0).put("statusDesc", "下半场");
        refreshLayout(root).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MatchTest.waitFor(() -> MatchTest.texts(root).contains("下半场"));
    }

    private static SmartRefreshLayout refreshLayout(View view) {
        if (view instanceof SmartRefreshLayout) return (SmartRefreshLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SmartRefreshLayout found = refreshLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
