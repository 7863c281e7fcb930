/*
 * Robolectric tests for buying a scheme on RedListSchemeDetailActivity, with coins or with a
 * coupon. logIn posts a phone and password to the server, accepts the agreement, runs LJApp.init,
 * stores the returned token and returns the user's id from the server's phone record. A test then
 * sets the user's balance through coins, opens a scheme by id with openScheme, and pays through
 * payAndConfirm or through the pay sheet. It checks both the screen (the pick, the price line, the
 * countdown) and the server state (the balance and boughtSchemes). Each test logs in with its own
 * phone number.
 */
package com.talreria.common.redlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.mine.wallet.activity.RechargeCoinActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SchemeBuyTest {

    /** A user accepts the agreement (the app then runs LJApp.init) and logs in at the stand-in; the token goes
     *  to the app as the login screen hands it. */
    public static String logIn(String phone) throws Exception {
        // The login request is built against the server's own URL and sent directly with OkHttp,
        // not through the login screen.
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        // execute is synchronous, so the body is ready before the app is initialised.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // The agreement is marked accepted before init runs, in the order the app follows.
        UserConfig.getInstance().setShowAgreement(true);
        ((LJApp) RuntimeEnvironment.getApplication()).init();
        // The token is the "data" field of the login answer.
        UserConfig.getInstance().setToken(JSON.parseObject(body).getString("data"), null, true);
        Seen.waitFor("logged in", () -> UserConfig.getInstance().isLogin());
        // The user's id as the server records it for this phone; the other helpers and assertions
        // are keyed by it.
        return StandIn.server().state.phones.get(phone).getString("id");
    }

    private static RedListSchemeDetailActivity openScheme(String schemeId) {
        // These are the extras the detail screen reads; setup runs the activity through create,
        // start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedListSchemeDetailActivity.class)
                .putExtra("schemeId", schemeId).putExtra("singleExist", false).putExtra("sourceModule", "home");
        return Robolectric.buildActivity(RedListSchemeDetailActivity.class, intent).setup().get();
    }

    /** The scheme's "MM-dd HH:mm 截止" line, from its sale deadline in the seed. */
    static String deadline(String schemeId) {
        // Walks the seed's schemes and formats the matching one's sellStopTime through
        // TimeUtil.getFitDateTime into the deadline string resource.
        for (Object o : StandIn.server().seed.getJSONArray("schemes")) {
            com.alibaba.fastjson.JSONObject s = (com.alibaba.fastjson.JSONObject) o;
            if (schemeId.equals(s.getString("id"))) {
                return RuntimeEnvironment.getApplication().getString(R.string.red_list_scheme_sell_stop_time, TimeUtil.getFitDateTime(s.getLongValue("sellStopTime")));
            }
        }
        // An id that is not in the seed throws, with the id as the message.
        throw new IllegalArgumentException(schemeId);
    }

    private static com.alibaba.fastjson.JSONObject coins(String uid) {
        // The user's balance record; tests write and read its "coins" field as a string.
        return StandIn.server().state.balance(new com.alibaba.fastjson.JSONObject().fluentPut("id", uid), StandIn.server().seed);
    }

    private static void payAndConfirm(RedListSchemeDetailActivity activity) {
        // The pay button is enabled only while the scheme is on sale, so a closed sale fails here
        // rather than at the dialog.
        assertTrue(activity.findViewById(R.id.red_list_pay).isEnabled()); // on sale
        UserTap.tap(activity.findViewById(R.id.red_list_pay));
        // The tap must show the confirm dialog synchronously, since it is read right away as the
        // latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        UserTap.tap(confirm.findViewById(R.id.dialog_sure));
    }

    @Test
    public void buyingWithCoinsUnlocksTheScheme() throws Exception {
        String uid = logIn("13800000031");
        // Starting from 100 coins, the balance after buying shows the price paid.
        coins(uid).put("coins", "100");
        RedListSchemeDetailActivity activity = openScheme("902");
        Seen.waitForText(activity, "两队近期场均得分");
        Seen.waitForText(activity, "勇士"); // the scheme's match
        // the expert's best hit rate over its window (7 games, 5 hit); the sale closes by the kick-off, within the day
        Seen.waitForText(activity, "近7中5  71%");
        // The countdown's hour field stays under 24 because the sale closes at a kick-off within
        // the day.
        assertTrue(Integer.parseInt(((android.widget.TextView) activity.findViewById(R.id.red_list_scheme_count_down_time_hour)).getText().toString()) < 24);
        // the match's round code on its own weekday, the scheme's play; its pick (推) only once bought
        long kickOff = StandIn.server().seed.getJSONObject("liveAct").getJSONObject("schemeMatches").getJSONObject("902")
                .getJSONArray("jclqSchemeDetailList").getJSONObject(0).getLongValue("matchTime");
        // The kick-off weekday is taken in the system time zone, as the app shows it.
        java.time.DayOfWeek day = java.time.Instant.ofEpochSecond(kickOff).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek();
        // DayOfWeek runs from 1 (Monday) to 7, so value minus one indexes the seven-character
        // string; Wednesday gives 3, which maps to index 2.
        Seen.waitForText(activity, "周" + "一二三四五六日".charAt(day.getValue() - 1) + "301 | [竞彩篮球-大小分]");
        // Before buying, the pick marker is not on screen at all.
        assertNull(MatchTest.shownText(activity.getWindow().getDecorView(), "推"));
        payAndConfirm(activity);
        Seen.waitForText(activity, "推荐：大分");
        View pick = MatchTest.shownText(activity.getWindow().getDecorView(), "推");
        assertTrue(Seen.shows((View) pick.getParent(), "大分") && Seen.shows((View) pick.getParent(), "1.80"));
        // 100 minus 62 means the scheme cost 38 coins.
        assertEquals("62", coins(uid).getString("coins"));
        assertTrue(StandIn.server().state.boughtSchemes.get(uid).contains("902"));
    }

    @Test
    public void aBoughtDrawnSchemeShowsItsMatchPickReasonAndResult() throws Exception {
        String uid = logIn("13800000034");
        // The scheme is marked bought directly in server state, creating the user's set if it is
        // missing, so no payment is needed.
        StandIn.server().state.boughtSchemes.computeIfAbsent(uid, k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add("903");
        RedListSchemeDetailActivity activity = openScheme("903");
        // its match, finished 1:1, with the pick (推) on 平 and 负; the expert's reason whole; the hit mark
        Seen.waitForText(activity, "推荐：平、负。利物浦两名中场伤停");
        View root = activity.getWindow().getDecorView();
        assertTrue(Seen.shows(root, "利物浦") && Seen.shows(root, "1:1"));
        assertTrue(Seen.shows(root, "[竞彩足球-胜平负]"));
        assertTrue(Seen.shows((View) MatchTest.shownText(root, "推").getParent(), "平"));
        // The tag view for a finished scheme is shown.
        assertTrue(activity.findViewById(R.id.red_list_scheme_tag).isShown());
    }

    @Test
    public void buyingWithACouponPaysTheReducedPrice() throws Exception {
        String uid = logIn("13800000033");
        coins(uid).put("coins", "100");
        // a usable coupon of the user's: 8 coins off
        com.alibaba.fastjson.JSONObject coupon = new com.alibaba.fastjson.JSONObject(true).fluentPut("couponGetRecordId", "9603")
                .fluentPut("couponName", "方案立减").fluentPut("type", "immediate_discount").fluentPut("fullDiscountAmount", 8).fluentPut("status", 2);
        // The coupon is added to the seed's list, which the server answers from, before the scheme
        // is opened.
        StandIn.server().seed.getJSONArray("mineCoupons").add(coupon);
        // try/finally removes the coupon even if an assertion fails, so other tests never see it.
        try {
            RedListSchemeDetailActivity activity = openScheme("902");
            Seen.waitForText(activity, "两队近期场均得分");
            UserTap.tap(activity.findViewById(R.id.red_list_pay));
            // the pay sheet comes with the coupon chosen
            Seen.waitFor("pay sheet", () -> ShadowDialog.getLatestDialog() != null
                    && Seen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "-8"));
            UserTap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.red_list_pay_now));
            Seen.waitForText(activity, "推荐：大分");
            // 100 minus 70 means 30 was paid, which is the 38-coin price minus the 8-coin coupon.
            assertEquals("70", coins(uid).getString("coins"));
            // The server updates the same coupon object, moving its status from 2 to 4.
            assertEquals(4, coupon.getIntValue("status"));
        } finally {
            StandIn.server().seed.getJSONArray("mineCoupons").remove(coupon);
        }
    }

    @Test
    public void withoutEnoughCoinsNothingIsBoughtAndRechargeOpens() throws Exception {
        String uid = logIn("13800000032");
        // With zero coins the 38-coin price cannot be paid.
        coins(uid).put("coins", "0");
        RedListSchemeDetailActivity activity = openScheme("902");
        Seen.waitForText(activity, "两队近期场均得分");
        payAndConfirm(activity);
        // the app's quick recharge asks the server for the recharge packages
        Seen.waitFor("quick recharge opened", () -> {
            Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(RechargeCoinActivity.class.getName())
                    || !StandIn.server().requestsTo("dc-asset/recharge-config/recharge/activity").isEmpty();
        });
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), "推荐：大分"));
        // A user with no entry counts as having bought nothing, as does an empty set.
        assertTrue(StandIn.server().state.boughtSchemes.getOrDefault(uid, java.util.Set.of()).isEmpty());
    }
}
