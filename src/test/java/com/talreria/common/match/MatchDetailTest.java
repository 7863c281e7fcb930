package com.talreria.common.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.base.CommonJSObject;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.ui.match.activity.MatchDetailActivity;
import com.talreria.common.ui.match.view.MatchAiHeaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The match detail page shows the match's header from the server, and each tab the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MatchDetailTest {

    @Before
    public void setUp() {
        MatchTest.agree();
        // the start-up config opens the red list, which the scheme tab needs
        StartVM startVM = new StartVM();
        startVM.switchEvent();
        Seen.waitFor("start-up config applied", () -> startVM.getSwitchEventData().getValue() != null);
    }

    /** The page as GoToManager.gotoMatchDetail starts it. */
    private static ActivityController<MatchDetailActivity> open(String id, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("id", id).putExtra("keyIndex", "scheme").putExtra("sourceModule", "match").putExtra("type", type);
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
    }

    /** Taps the tab with this title and waits for the text its page shows, scrolling down as a user would. */
    private static void tab(MatchDetailActivity activity, String title, String shows) {
        View root = activity.getWindow().getDecorView();
        MatchTest.waitFor(() -> MatchTest.shownText(root, title) != null);
        View tab = MatchTest.shownText(root, title);
        while (!tab.isClickable()) tab = (View) tab.getParent();
        UserTap.tap(tab);
        Seen.waitFor("'" + shows + "' shown", () -> {
            scrollDown(root);
            return Seen.shows(root, shows);
        });
    }

    private static void scrollDown(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) view.scrollBy(0, 200);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollDown(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void showsTheFootballHeaderAndTabs() {
        // the list's code for the second half, which the detail answers with its own code
        StandIn.server().seed.getJSONArray("matches").getJSONObject(0).put("statusId", 4);
        try (ActivityController<MatchDetailActivity> controller = open("501", 1)) {
            MatchDetailActivity activity = controller.get();
            MatchTest.waitFor(() -> MatchTest.texts(activity.getWindow().getDecorView()).contains("英超\n"));
            assertTrue(MatchTest.texts(activity.getTitleView()).contains("进行中"));
            tab(activity, "方案", "英超焦点战：阿森纳主场稳了");
            tab(activity, "赛况", "球进了！萨卡推射破门，阿森纳1-0领先");
            tab(activity, "阵容", "特罗萨德");
            tab(activity, "模型", "精准比分");
            tab(activity, "分析", "利物浦");
            // a recent match reads as one row: home, score, away
            int[] home = new int[2], score = new int[2];
            MatchTest.shownText(activity.getWindow().getDecorView(), "利物浦").getLocationOnScreen(home);
            MatchTest.shownText(activity.getWindow().getDecorView(), "1-1").getLocationOnScreen(score);
            assertEquals(home[1], score[1]);
        } finally {
            StandIn.server().seed.getJSONArray("matches").getJSONObject(0).put("statusId", 2);
        }
    }

    @Test
    public void showsTheBasketballHeaderAndTabs() {
        try (ActivityController<MatchDetailActivity> controller = open("502", 2)) {
            MatchDetailActivity activity = controller.get();
            Seen.waitForText(activity, "勇士");
            tab(activity, "赛况", "詹姆斯上篮得分");
            tab(activity, "统计", "戴维斯");
            // 最佳球员: each side's points on one row, either side of 得分
            int[] home = new int[2], title = new int[2], away = new int[2];
            activity.findViewById(R.id.match_best_member_score_home_value).getLocationOnScreen(home);
            activity.findViewById(R.id.match_best_member_score_title).getLocationOnScreen(title);
            activity.findViewById(R.id.match_best_member_score_away_value).getLocationOnScreen(away);
            assertEquals(home[1], away[1]);
            assertTrue(home[0] < title[0] && title[0] < away[0]);
            assertEquals("詹姆斯", ((TextView) activity.findViewById(R.id.match_best_member_score_away_name)).getText().toString());
            // the player table (勇士 first): 库里's row reads 是 under 首发 and 18 under 得分
            View head = MatchTest.shownText(activity.getWindow().getDecorView(), "首发");
            while (!(head.getParent() instanceof RecyclerView)) head = (View) head.getParent();
            RecyclerView table = (RecyclerView) head.getParent();
            assertEquals("是\n18\n", MatchTest.texts(table.findViewHolderForAdapterPosition(14).itemView)
                    + MatchTest.texts(table.findViewHolderForAdapterPosition(15).itemView));
            // the label highlighted over 勇士's rows is 勇士's
            TextView label = ((View) table.getParent()).findViewById(R.id.match_home_name);
            assertEquals("勇士" + ColorUtils.getColor(R.color.tcp), label.getText() + "" + label.getCurrentTextColor());
            tab(activity, "分析", "凯尔特人");
        }
        // a match with no text live has no score trend: no chart under its quarter table
        try (ActivityController<MatchDetailActivity> controller = open("505", 2)) {
            MatchDetailActivity activity = controller.get();
            tab(activity, "赛况", "球队");
            assertFalse(activity.findViewById(R.id.match_score_trend).isShown());
            // its quarters and 总分 as the seed holds them (凯尔特人's row, then 湖人's), not "-"
            View table = (View) activity.findViewById(R.id.match_total_title).getParent();
            Seen.waitFor("凯尔特人 30 28 32 30 120, 湖人 27 30 29 29 115", () -> MatchTest.texts(table).contains("凯尔特人\n30\n28\n32\n30\n120\n湖人\n27\n30\n29\n29\n115\n"));
        }
    }

    @Test
    public void aReloadRefreshesTheBasketballPlayerTable() {
        JSONObject curry = StandIn.server().seed.getJSONObject("basketballPlayers").getJSONObject("502").getJSONArray("away").getJSONObject(0);
        try (ActivityController<MatchDetailActivity> controller = open("502", 2)) {
            MatchDetailActivity activity = controller.get();
            tab(activity, "统计", "库里");
            View head = MatchTest.shownText(activity.getWindow().getDecorView(), "首发");
            while (!(head.getParent() instanceof RecyclerView)) head = (View) head.getParent();
            RecyclerView table = (RecyclerView) head.getParent();
            // the network drops and comes back with 库里 on 21 (named to run first: the network receiver is registered with the first test's app)
            curry.put("data", curry.getString("data").replace("^18^", "^21^"));
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            for (NetworkInfo info : new NetworkInfo[] {null, network}) {
                shadowOf(connectivity).setActiveNetworkInfo(info);
                activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            }
            Seen.waitFor("库里 on 21", () -> table.findViewHolderForAdapterPosition(15) != null
                    && MatchTest.texts(table.findViewHolderForAdapterPosition(15).itemView).equals("21\n"));
        } finally {
            curry.put("data", curry.getString("data").replace("^21^", "^18^"));
        }
    }

    @Test
    public void unlockingTheAiPickFromTheModelTab() {
        MatchTest.login(1000);
        // AI智选's pick for 501, sold with 不中返还
        JSONObject pick = StandIn.server().seed.getJSONObject("aiSchemeLists").getJSONObject("aiZhiXuan").getJSONArray("list").getJSONObject(0);
        pick.put("isReturn", true);
        try (ActivityController<MatchDetailActivity> controller = open("501", 1)) {
            MatchDetailActivity activity = controller.get();
            tab(activity, "模型", "AI智选");
            View card = aiCard(activity);
            assertTrue(card.findViewById(R.id.ai_scheme_retund).isShown());
            // the pay bar opens the pick's page, whose script buys it with coins
            UserTap.tap(card.findViewById(R.id.ai_bottom_pay_bg));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            ((CommonJSObject) shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("JSBridge"))
                    .buyAISelectionScheme("{\"aiSelectId\":\"1301\",\"payType\":\"coin\"}");
            MatchTest.waitFor(() -> !StandIn.server().requestsTo("dc-lottery/model/ai/select/buy/1301").isEmpty());
            web.finish();
            controller.pause().resume(); // back on the match, which asks for its models again
            Seen.waitForText(activity, "已解锁");
            // the unlocked card: no 不中返还 over its 历史战绩
            assertFalse(aiCard(activity).findViewById(R.id.ai_scheme_retund).isShown());
        } finally {
            pick.remove("isReturn");
        }
    }

    /** The 模型 tab's AI智选 card header. */
    private static View aiCard(MatchDetailActivity activity) {
        View card = MatchTest.shownText(activity.getWindow().getDecorView(), "AI智选");
        while (!(card instanceof MatchAiHeaderView)) card = (View) card.getParent();
        return card;
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
