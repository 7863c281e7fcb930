/*
 * Robolectric tests for the AI model page and its pay page, run against the StandIn server. The
 * model helpers build the intents these screens are started with: a model key, a display name and
 * a source module. Each screen is opened in a try-with-resources ActivityController, so it is
 * closed when its block ends, and its texts are polled until the server data shows. The pay tests
 * log in with 1000 coins, tap the pay button, and check the new balance both on the screen and in
 * the server's own state.
 */
package com.talreria.common.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.ai.activity.AiSchemeActivity;
import com.talreria.common.ui.ai.activity.AiSchemePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An AI model's page lists the server's schemes. Subscribing pays with coins the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AiSchemeTest {
    private Application app;

    @Before
    public void setUp() {
        MatchTest.agree();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Defaults to the jinNang model named 智慧锦囊, which modelPageListsSchemes and
     * subscribingTakesTheCoins use.
     */
    private Intent model(Class<?> screen) {
        return model(screen, "jinNang", "智慧锦囊");
    }

    private Intent model(Class<?> screen, String key, String name) {
        // as AiCommonConfig.goAiSchemeModel / goAiSchemePay start them
        return new Intent(app, screen).putExtra("key", key).putExtra("modelName", name).putExtra("sourceModule", "home");
    }

    @Test
    public void modelPageListsSchemes() {
        // Closing the controller at the end of the block tears the activity down. The loop on 226
        // can then open a fresh screen for each key.
        try (ActivityController<AiSchemeActivity> c = Robolectric.buildActivity(AiSchemeActivity.class, model(AiSchemeActivity.class)).setup()) {
            View screen = c.get().getWindow().getDecorView();
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("切尔西"));
            assertTrue(MatchTest.texts(screen).contains("主队"));
        }
    }

    @Test
    public void eachModelPageListsItsSchemes() {
        // Eight model keys, each opened as its own page. Each must list a scheme with 阿森纳, and two
        // keys get extra checks on their cards.
        for (String key : new String[]{"aiZhiXuan", "quShiYuJing", "shenWangMoXing", "jiuWeiTianYan", "biLiZhuoLeng", "jingZhunBiFen", "liShiTongPei", "zhuanJiaFenBu"}) {
            try (ActivityController<AiSchemeActivity> c = Robolectric.buildActivity(AiSchemeActivity.class, model(AiSchemeActivity.class, key, key)).setup()) {
                View screen = c.get().getWindow().getDecorView();
                MatchTest.waitFor(() -> MatchTest.texts(screen).contains("阿森纳"));
                // 趋势预警's card: its odds and change, and the finished match's score
                // match 501's card: live at 1-0, as the match lists show it
                if (key.equals("aiZhiXuan")) assertTrue(MatchTest.texts(screen).contains("\n1:0\n(1-0)\n"));
                if (key.equals("quShiYuJing")) assertTrue(MatchTest.texts(screen).contains("主胜赔率下降") && MatchTest.texts(screen).contains("\n1:1\n(1-0)\n"));
            }
        }
    }

    @Test
    public void buyingAQuotaTakesTheCoins() {
        String token = MatchTest.login(1000);
        try (ActivityController<AiSchemePayActivity> p = Robolectric.buildActivity(AiSchemePayActivity.class, model(AiSchemePayActivity.class, "aiZhiXuan", "AI智选")).setup()) {
            View screen = p.get().getWindow().getDecorView();
            // The first package's price (100) and the starting balance (1000) both showing means
            // the page has loaded.
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("100球币") && MatchTest.texts(screen).contains("1000球币"));
            // the second package, chosen
            UserTap.tap((View) MatchTest.shownText(screen, "10次").getParent());
            // Choosing the 10次 row raises the price to 180 and marks the row selected. Both are
            // awaited before paying, so the payment uses that package.
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("180球币") && ((View) MatchTest.shownText(screen, "10次").getParent()).isSelected());
            UserTap.tap(p.get().findViewById(R.id.ai_scheme_pay));
            // 1000 − 180 = 820. The balance on the screen is refreshed after payment.
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("820球币"));
        }
        JSONObject user = StandIn.server().state.users.get(token);
        assertEquals("820", StandIn.server().state.balance(user, StandIn.server().seed).getString("coins"));
        // the order, with its ten uses, among the user's quotas
        JSONObject order = (JSONObject) StandIn.server().seed.getJSONArray("mineQuotas").get(StandIn.server().seed.getJSONArray("mineQuotas").size() - 1);
        assertEquals(10, order.getIntValue("quotaNum"));
    }

    @Test
    public void subscribingTakesTheCoins() {
        String token = MatchTest.login(1000);
        try (ActivityController<AiSchemePayActivity> p = Robolectric.buildActivity(AiSchemePayActivity.class, model(AiSchemePayActivity.class)).setup()) {
            View screen = p.get().getWindow().getDecorView();
            // This model's subscription costs 300, and 1000 − 300 = 700 is awaited on 264.
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("300球币") && MatchTest.texts(screen).contains("1000球币"));
            UserTap.tap(p.get().findViewById(R.id.ai_scheme_pay));
            MatchTest.waitFor(() -> MatchTest.texts(screen).contains("700球币"));
        }
        JSONObject user = StandIn.server().state.users.get(token);
        assertEquals("700", StandIn.server().state.balance(user, StandIn.server().seed).getString("coins"));
    }
}
