package com.talreria.common.redlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.mine.expert.activity.ExpertAllSchemeActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeReleaseActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An expert picks a match's odds, passes the server's check, writes the scheme, prices it and releases it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SchemeReleaseTest {

    /** As the red-list tab's release entry opens it for expert 801 (RedListSchemeReleaseActivity.startActivity). */
    private static RedListSchemeReleaseActivity open() throws Exception {
        SchemeBuyTest.logIn("13800000330");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListSchemeReleaseActivity.class).putExtra("expertId", "801");
        RedListSchemeReleaseActivity activity = Robolectric.buildActivity(RedListSchemeReleaseActivity.class, intent).setup().get();
        Seen.waitForText(activity, "曼城");
        return activity;
    }

    /** The first view with this id under the root that is shown. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the pager has slid to the second step (its frames run the slide: computeScroll). */
    private static void secondStep(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Seen.waitFor("second step", () -> {
            pager.computeScroll();
            return pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth();
        });
    }

    /** Waits for a toast with this text (utilcode's ToastUtils shows its text in a view of its own). */
    private static void toast(String text) {
        Seen.waitFor("toast " + text, () -> {
            if (ShadowToast.showedToast(text)) return true;
            for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (toast.getView() != null && Seen.shows(toast.getView(), text)) return true;
            }
            return false;
        });
    }

    @Test
    public void aPickedMatchIsReleasedAsAScheme() throws Exception {
        RedListSchemeReleaseActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // its day and weekday, from its kick-off a day from now; its issue number the weekday's and the day's number (001)
        int weekday = java.time.LocalDateTime.now().plusDays(1).getDayOfWeek().getValue();
        assertTrue(Seen.shows(root, "明日") && Seen.shows(root, "周" + "一二三四五六日".charAt(weekday - 1)));
        // the home win of the first match (曼城 - 热刺)
        Seen.waitFor("the odds", () -> shown(root, R.id.red_list_scheme_match_spf) != null
                && listIn(shown(root, R.id.red_list_scheme_match_spf)).getChildCount() > 0);
        UserTap.tap(listIn(shown(root, R.id.red_list_scheme_match_spf)).getChildAt(0));
        UserTap.tap(shown(root, R.id.red_list_scheme_next));
        secondStep(activity);
        Seen.waitFor("price steps", () -> Seen.shows(root, "58"));
        assertTrue(Seen.shows(root, "编号" + weekday + "001"));
        UserTap.tap(scrolledTo(listIn(shown(root, R.id.red_list_scheme_price_config)).getChildAt(0)));
        ((EditText) shown(root, R.id.red_list_scheme_title)).setText("曼城主场拿下热刺");
        ((EditText) shown(root, R.id.red_list_scheme_content)).setText("曼城主场十连胜，热刺客场防守不稳。");
        UserTap.tap(shown(root, R.id.red_list_scheme_release));

        JSONObject released = released(activity, "曼城主场拿下热刺");
        assertTrue(activity.isFinishing());
        assertEquals("801", released.getString("expertId"));
        assertEquals(18, released.getIntValue("realPayCoin"));
        JSONObject pick = released.getJSONArray("jczqSchemeDetailList").getJSONObject(0);
        assertEquals("601", pick.getString("matchId"));
        assertEquals("spf", pick.getString("playType"));
        assertEquals(1, pick.getJSONArray("spfSelect").getIntValue(0));
        assertEquals(weekday + "001", pick.getString("issueNum"));
    }

    @Test
    public void anExpertOfTheCentreReleasesABasketballScheme() throws Exception {
        // an expert of the expert centre (the seed's expertPhones) releases under its own id
        String uid = SchemeBuyTest.logIn("13800000701");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListSchemeReleaseActivity.class).putExtra("expertId", "E" + uid);
        RedListSchemeReleaseActivity activity = Robolectric.buildActivity(RedListSchemeReleaseActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        Seen.waitForText(activity, "曼城");
        UserTap.tap(clickable(MatchTest.shownText(root, activity.getString(R.string.red_list_scheme_play_type_basketball))));
        Seen.waitFor("the basketball odds", () -> shown(root, R.id.red_list_scheme_match_sf_zs) != null);
        UserTap.tap(shown(root, R.id.red_list_scheme_match_sf_zs));
        UserTap.tap(shown(root, R.id.red_list_scheme_next));
        secondStep(activity);
        Seen.waitFor("price steps", () -> Seen.shows(root, "58"));
        UserTap.tap(scrolledTo(listIn(shown(root, R.id.red_list_scheme_price_config)).getChildAt(1)));
        ((EditText) shown(root, R.id.red_list_scheme_title)).setText("湖人主场赢球");
        ((EditText) shown(root, R.id.red_list_scheme_content)).setText("湖人主场八连胜，勇士背靠背作战。");
        UserTap.tap(shown(root, R.id.red_list_scheme_release));

        JSONObject released = released(activity, "湖人主场赢球");
        assertEquals("E" + uid, released.getString("expertId"));
        assertEquals(38, released.getIntValue("realPayCoin"));
        JSONObject pick = released.getJSONArray("jclqSchemeDetailList").getJSONObject(0);
        assertEquals("701", pick.getString("matchId"));
        assertEquals(1, pick.getJSONArray("sfSelect").getIntValue(0));
        // the expert's scheme list it ends in: the scheme's row names its play
        Activity list = Robolectric.buildActivity(ExpertAllSchemeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Seen.waitForText(list, "湖人主场赢球");
        assertTrue(Seen.texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("[单关]") && t.contains("湖人主场赢球")));

        // the expert opens it: his own (expertself), whole, with its match and his analysis, and nothing to buy
        UserConfig.getInstance().setRedListOpen(true); // as the start-up config leaves it (check-hide: shown)
        Thread.sleep(250); // BaseActivity drops a start within 200 ms of the one before
        UserTap.tap(rowOf(list.getWindow().getDecorView(), "湖人主场赢球"));
        Activity own = Robolectric.buildActivity(RedListSchemeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Seen.waitForText(own, "湖人主场八连胜，勇士背靠背作战。");
        assertTrue(Seen.shows(own.getWindow().getDecorView(), "[竞彩篮球-"));
        assertEquals(1, StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/expertself/detail/" + released.getString("id")).size());
        assertFalse(own.findViewById(R.id.red_list_pay).isShown());
    }

    /** The list row (a child of a RecyclerView) that shows a text holding this one. */
    private static View rowOf(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)) {
            while (!(root.getParent() instanceof RecyclerView)) root = (View) root.getParent();
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the expert's scheme list the release ends in; returns the scheme the server keeps under this title. */
    private static JSONObject released(Activity activity, String title) {
        Seen.waitFor("expert's scheme list", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ExpertAllSchemeActivity.class.getName());
        });
        JSONObject released = null;
        for (Object o : StandIn.server().seed.getJSONArray("schemes")) {
            if (title.equals(((JSONObject) o).getString("title"))) released = (JSONObject) o;
        }
        assertNotNull(released);
        return released;
    }

    /** The view, once the form has scrolled it onto the screen as a user would. */
    private static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return view;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /** The first match's home win picked and the second step shown, with its price steps. */
    private static RedListSchemeReleaseActivity pickedSecondStep() throws Exception {
        RedListSchemeReleaseActivity activity = open();
        View root = activity.getWindow().getDecorView();
        UserTap.tap(listIn(shown(root, R.id.red_list_scheme_match_spf)).getChildAt(0));
        UserTap.tap(shown(root, R.id.red_list_scheme_next));
        secondStep(activity);
        Seen.waitFor("price steps", () -> Seen.shows(root, "58"));
        return activity;
    }

    @Test
    public void aReleaseAgainAfterAFailedOneIsSentOnce() throws Exception {
        RedListSchemeReleaseActivity activity = pickedSecondStep();
        View root = activity.getWindow().getDecorView();
        UserTap.tap(scrolledTo(listIn(shown(root, R.id.red_list_scheme_price_config)).getChildAt(0)));
        // without a title the server refuses it; with one it is released again, and a tap while
        // that one is on its way sends nothing more
        UserTap.tap(shown(root, R.id.red_list_scheme_release));
        toast("请输入方案标题");
        ((EditText) shown(root, R.id.red_list_scheme_title)).setText("曼城再胜热刺");
        java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        AllExpertsTest.holdRequests("redlist/scheme/jczq", sent, release);
        UserTap.tap(shown(root, R.id.red_list_scheme_release));
        Seen.waitFor("the release sent", () -> sent.getCount() == 0);
        UserTap.tap(shown(root, R.id.red_list_scheme_release));
        release.countDown();
        released(activity, "曼城再胜热刺");
        assertEquals(2, StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/jczq").size());
    }

    @Test
    public void withoutAPickTheServerIsNotAsked() throws Exception {
        RedListSchemeReleaseActivity activity = open();
        int checks = StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/check/param/jczq").size();
        UserTap.tap(shown(activity.getWindow().getDecorView(), R.id.red_list_scheme_next));
        toast("至少选择1场比赛");
        assertEquals(checks, StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/check/param/jczq").size());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void aCustomPriceMustBeEntered() throws Exception {
        RedListSchemeReleaseActivity activity = pickedSecondStep();
        View root = activity.getWindow().getDecorView();
        // a title past 100 characters
        ((EditText) shown(root, R.id.red_list_scheme_title)).setText("长".repeat(101));
        UserTap.tap(shown(root, R.id.red_list_scheme_release));
        toast("方案标题字数超出限制");
        ((EditText) shown(root, R.id.red_list_scheme_title)).setText("自定义价格的方案");
        // a price of one's own, left empty
        UserTap.tap(scrolledTo(shown(root, R.id.red_list_scheme_price_custom)));
        int releases = StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/jczq").size();
        UserTap.tap(shown(root, R.id.red_list_scheme_release));
        toast("请输入方案价格");
        assertEquals(releases, StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/jczq").size());
    }

    @Test
    public void footballChosenBackWhileBasketballLoadsIsListed() throws Exception {
        RedListSchemeReleaseActivity activity = open();
        View root = activity.getWindow().getDecorView();
        java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        AllExpertsTest.holdRequests("match/odds/jclq", sent, release);
        UserTap.tap(clickable(MatchTest.shownText(root, activity.getString(R.string.red_list_scheme_play_type_basketball))));
        Seen.waitFor("the basketball odds asked", () -> sent.getCount() == 0);
        int football = StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/match/odds/jczq").size();
        // back to football before the basketball odds are in
        UserTap.tap(clickable(MatchTest.shownText(root, activity.getString(R.string.red_list_scheme_play_type_football))));
        release.countDown();
        Seen.waitFor("the football odds asked again", () -> StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/match/odds/jczq").size() > football);
    }
}
