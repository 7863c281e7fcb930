/*
 * Robolectric tests that drive the AI quota screens against the StandIn server. Each test logs in,
 * seeds orders into the server or sets its failing flag, builds an activity and polls the screen's
 * text with MatchTest.waitFor. A tap on a quota row starts AiQuotaRecordActivity. The test reads
 * that intent from the activity's shadow, builds the record screen from it, and taps a record to
 * get the WebViewActivity intent. Every test reaches the server through the static
 * StandIn.server(), so reset clears the failing flag after each test.
 */
package com.talreria.common.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.mine.wallet.activity.AiQuotaActivity;
import com.talreria.common.ui.mine.wallet.activity.AiQuotaRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user's AI quota orders, and an order's usage records that open the AI detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AiQuotaTest {
    private Application app;

    @Before
    public void setUp() {
        MatchTest.agree();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void reset() {
        // aFailingRecordRequestShowsNoRecords sets this flag on the server that StandIn.server()
        // returns. Clearing it here keeps later tests from getting failing responses.
        StandIn.server().failing = false;
    }

    /**
     * Finds the screen's list by searching the window's decor view. If the tree has no
     * RecyclerView, the result is null.
     */
    private static RecyclerView list(android.app.Activity activity) {
        return (RecyclerView) find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first, parent before children and children in index order, so the first RecyclerView
     * met is returned. A RecyclerView nested inside another is never reached.
     */
    private static View find(View view) {
        if (view instanceof RecyclerView) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aQuotaOrderOpensItsRecordsAndARecordItsDetail() throws InterruptedException {
        // The orders are appended to the server's seed list "mineQuotas". q-3001 has 3 of 10 uses
        // left and q-3002 has 4 of 5.
        MatchTest.login(0);
        // the order the user bought, as the server lists it
        JSONObject order = new JSONObject(true).fluentPut("modelOrderId", "q-3001").fluentPut("quotaNum", 3)
                .fluentPut("quotaNumTotal", 10).fluentPut("createTime", "2026-12-15 10:00:00");
        StandIn.server().seed.getJSONArray("mineQuotas").add(order);
        StandIn.server().seed.getJSONArray("mineQuotas").add(new JSONObject(true).fluentPut("modelOrderId", "q-3002")
                .fluentPut("quotaNum", 4).fluentPut("quotaNumTotal", 5).fluentPut("createTime", "2026-12-16 09:00:00"));
        // Robolectric.buildActivity(...).setup() takes the activity through create, start and
        // resume. The wait that follows lets the list request come back before anything is
        // checked.
        AiQuotaActivity quota = Robolectric.buildActivity(AiQuotaActivity.class, new Intent(app, AiQuotaActivity.class)).setup().get();
        MatchTest.waitFor(() -> MatchTest.texts(quota.getWindow().getDecorView()).contains("/10"));
        assertTrue(MatchTest.texts(quota.getWindow().getDecorView()).contains("3\n"));
        assertTrue(MatchTest.texts(quota.getWindow().getDecorView()).contains("购买时间：2026-12-15"));
        // the second order, under the expand row
        UserTap.tap((View) MatchTest.shownText(quota.getWindow().getDecorView(), "展开").getParent());
        MatchTest.waitFor(() -> MatchTest.texts(quota.getWindow().getDecorView()).contains("购买时间：2026-12-16"));
        UserTap.tap(list(quota).getLayoutManager().findViewByPosition(0));

        // getNextStartedActivity only records the intent and launches nothing. The test builds the
        // record screen from that intent itself, which also checks that the modelOrderId extra is
        // enough for that screen to load.
        Intent records = shadowOf(quota).getNextStartedActivity();
        assertEquals(AiQuotaRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("q-3001", records.getStringExtra("modelOrderId"));
        AiQuotaRecordActivity record = Robolectric.buildActivity(AiQuotaRecordActivity.class, records).setup().get();
        MatchTest.waitFor(() -> MatchTest.texts(record.getWindow().getDecorView()).contains("切尔西"));
        assertTrue(MatchTest.texts(record.getWindow().getDecorView()).contains("1.78")); // the pick's odds
        Thread.sleep(250); // GoToManager drops a start that comes within 200 ms of the one before
        // The first record row is tapped; the check on 133 expects its link to carry matchId 501
        // and sportId 1.
        UserTap.tap(list(record).getLayoutManager().findViewByPosition(0));

        Intent web = shadowOf(record).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("LINK_KEY").endsWith("/agent/aizx?matchId=501&sportId=1"));
    }

    @Test
    public void aRotatedQuotaScreenShowsOneExpandRow() {
        MatchTest.login(0);
        for (int i = 1; i <= 2; i++) {
            // For i = 1 this seeds q-3101 with quotaNum 1 of 10, and for i = 2 it seeds q-3102
            // with 2 of 10.
            StandIn.server().seed.getJSONArray("mineQuotas").add(new JSONObject(true).fluentPut("modelOrderId", "q-310" + i)
                    .fluentPut("quotaNum", i).fluentPut("quotaNumTotal", 10).fluentPut("createTime", "2026-12-1" + i + " 10:00:00"));
        }
        org.robolectric.android.controller.ActivityController<AiQuotaActivity> screen =
                Robolectric.buildActivity(AiQuotaActivity.class, new Intent(app, AiQuotaActivity.class)).setup();
        MatchTest.waitFor(() -> MatchTest.texts(screen.get().getWindow().getDecorView()).contains("展开"));
        Object shown = screen.get().getWalletVM().getValue().getQuotaListData().getValue();
        screen.recreate(); // the user turns the phone; the screen asks for the list again
        MatchTest.waitFor(() -> screen.get().getWalletVM().getValue().getQuotaListData().getValue() != null
                && screen.get().getWalletVM().getValue().getQuotaListData().getValue() != shown);
        MatchTest.waitFor(() -> MatchTest.texts(screen.get().getWindow().getDecorView()).contains("展开"));
        String texts = MatchTest.texts(screen.get().getWindow().getDecorView());
        // A split limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of 展开 even when the text ends with it. For example, "a展开" splits into "a" and "",
        // which gives 1. The whole text is the failure message.
        assertEquals(texts, 1, texts.split("展开", -1).length - 1);
    }

    @Test
    public void aFailingRecordRequestShowsNoRecords() {
        MatchTest.login(0);
        // With the flag set, the record request fails. reset clears the flag after the test.
        StandIn.server().failing = true;
        Intent intent = new Intent(app, AiQuotaRecordActivity.class).putExtra("modelOrderId", "q-3001");
        AiQuotaRecordActivity record = Robolectric.buildActivity(AiQuotaRecordActivity.class, intent).setup().get();
        // This first waits until the record request has reached the server. Without it, the next
        // check could pass before the screen had asked for anything.
        MatchTest.waitFor(() -> !StandIn.server().requestsTo("dc-match/sports/vzhan/ai/select/quota/record").isEmpty());
        // At most one item is allowed, not strictly zero, so the test does not depend on whether
        // the adapter keeps one row when no records arrive.
        MatchTest.waitFor(() -> list(record).getAdapter().getItemCount() <= 1);
        assertFalse(MatchTest.texts(record.getWindow().getDecorView()).contains("切尔西"));
    }
}
