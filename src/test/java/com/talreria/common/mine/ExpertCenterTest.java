/*
 * Drives the expert centre, opened from the mine tab for an expert user, and follows its links to
 * other screens. One test covers the record table, the profile edit, the expert's own page, a
 * scheme and its match. Another covers fans, sales, all schemes and one scheme's buyers. A third
 * checks that a too-short introduction is not saved. openFromMineTab returns the controller, so a
 * test can pause and resume the centre. Screen contents are checked against server state, and
 * outgoing calls against recorded requests.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.home.Seen;
import com.talreria.common.match.MatchTest;
import com.talreria.common.ui.match.activity.MatchDetailActivity;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.mine.expert.activity.ExpertAllSchemeActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertCenterActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertFansListActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertInfoEditActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertMyRecordActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertPurchaseDetailActivity;
import com.talreria.common.ui.mine.expert.activity.ExpertSaleHistoryActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.ui.redlist.activity.RedListExpertDetailActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The expert centre of an expert, reached from the mine tab's expert entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp")
public class ExpertCenterTest {

    /** The mine tab's expert entry, shown for an expert, opens the expert centre. */
    static ActivityController<ExpertCenterActivity> openFromMineTab() throws Exception {
        // MineFragment is hosted in a settings activity, since the fragment needs a running
        // activity.
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        // the anchor/expert row is the list's last: scrolled to, as the user does
        assertTrue(GroupTests.waitFor(() -> {
            // Re-read on each poll, so a list that grows as it loads is still scrolled to its last
            // row until the expert entry shows.
            androidx.recyclerview.widget.RecyclerView list = list(host.getWindow().getDecorView());
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return host.findViewById(R.id.user_center_expert) != null && host.findViewById(R.id.user_center_expert).isShown();
        }));
        UserTap.tap(host.findViewById(R.id.user_center_expert));
        Intent intent = GroupTests.started(ExpertCenterActivity.class);
        // The controller, not the activity, is returned so callers can drive its lifecycle.
        return Robolectric.buildActivity(ExpertCenterActivity.class, intent).setup();
    }

    /**
     * Depth-first search from the given view, children in order, for the first RecyclerView;
     * returns null when the tree holds none.
     */
    private static androidx.recyclerview.widget.RecyclerView list(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void centreShowsFiguresAndTheEditedProfile() throws Exception {
        MineTests.login("13800000701");
        ActivityController<ExpertCenterActivity> centre = openFromMineTab();
        ExpertCenterActivity activity = centre.get();
        GroupTests.see(activity, "足球分析师");
        GroupTests.see(activity, "您的方案《曼城vs阿森纳》已通过审核");
        GroupTests.see(activity, "累计 36");
        GroupTests.see(activity, "近5中4"); // the record: best hit rate and return, of the recent games
        GroupTests.see(activity, "156%");
        GroupTests.see(activity, "历史连红");
        // Each tapToStart taps the text and gives the intent started for the named class, and the
        // next screen is built from it.
        Intent record = GroupTests.tapToStart(activity, "我的战绩", ExpertMyRecordActivity.class);
        ExpertMyRecordActivity table = Robolectric.buildActivity(ExpertMyRecordActivity.class, record).setup().get();
        GroupTests.see(table, "当前连红");
        // The label's parent is its row; the three-game hit and profit figures must show inside
        // that same row.
        android.view.View row = (android.view.View) GroupTests.textView(table.getWindow().getDecorView(), "近3场").getParent();
        assertTrue(row.findViewById(R.id.tv_hit_rate_3).isShown() && row.findViewById(R.id.tv_profit_rate_3).isShown()); // the figures beside their row's label

        Intent intent = GroupTests.tapToStart(activity, "足球分析师", ExpertInfoEditActivity.class);
        ExpertInfoEditActivity edit = Robolectric.buildActivity(ExpertInfoEditActivity.class, intent).setup().get();
        assertEquals("专注英超与欧冠的赛事分析，近三十场命中率七成", ((EditText) edit.findViewById(R.id.et_intro_input)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_info_input)).setText("篮球分析师");
        // Only the title changes. The loaded introduction is over the 20-character minimum, so the
        // save goes through and the screen finishes.
        UserTap.tap(edit.findViewById(R.id.tv_save_info));
        assertTrue(GroupTests.waitFor(edit::isFinishing));

        centre.pause().resume(); // back on the centre, which loads again on resume
        GroupTests.see(activity, "篮球分析师");

        // 我的主页: the expert's own page, from its profile
        com.talreria.common.user.UserConfig.getInstance().setRedListOpen(true);
        Intent home = GroupTests.tapToStart(activity, "我的主页", RedListExpertDetailActivity.class);
        RedListExpertDetailActivity page = Robolectric.buildActivity(RedListExpertDetailActivity.class, home).setup().get();
        // The nickname is read from the server state rather than written out, so the check follows
        // the seed.
        assertTrue(GroupTests.waitFor(() -> GroupTests.textView(page.getWindow().getDecorView(), StandIn.server().state.phones.get("13800000701").getString("nickname")) != null));
        GroupTests.see(page, "专注英超与欧冠的赛事分析");
        GroupTests.see(page, "最新方案（1）"); // its own schemes: the one on sale, then the drawn one with its result
        GroupTests.see(page, "皇马客场不败");
        GroupTests.see(page, "国米主场拿分");
        Intent scheme = GroupTests.tapToStart(page, "皇马客场不败", RedListSchemeDetailActivity.class); // its own scheme, as its expert sees it
        RedListSchemeDetailActivity detail = Robolectric.buildActivity(RedListSchemeDetailActivity.class, scheme).setup().get();
        GroupTests.see(detail, "西甲前瞻：皇马客场不败");
        GroupTests.see(detail, "巴萨"); // its match, not yet started, with the pick (推) on 平 and 负
        // Seen.shows on the pick marker's parent checks the pick and the option sit in the same
        // row.
        assertTrue(Seen.shows((android.view.View) MatchTest.shownText(detail.getWindow().getDecorView(), "推").getParent(), "平"));
        Intent match = GroupTests.tapToStart(detail, "巴萨", MatchDetailActivity.class); // its match row opens the match's detail
        MatchDetailActivity matchDetail = Robolectric.buildActivity(MatchDetailActivity.class, match).setup().get();
        GroupTests.see(matchDetail, "巴塞罗那");
        GroupTests.see(matchDetail, "皇家马德里");
    }

    @Test
    public void fansAndSalesListsShowTheExpertsFansAndSales() throws Exception {
        MineTests.login("13800000702");
        ExpertCenterActivity activity = openFromMineTab().get();
        Intent intent = GroupTests.tapToStart(activity, "我的粉丝", ExpertFansListActivity.class);
        ExpertFansListActivity fans = Robolectric.buildActivity(ExpertFansListActivity.class, intent).setup().get();
        GroupTests.see(fans, "铁杆球迷阿杰");

        intent = GroupTests.tapToStart(activity, "销售记录", ExpertSaleHistoryActivity.class);
        ExpertSaleHistoryActivity sales = Robolectric.buildActivity(ExpertSaleHistoryActivity.class, intent).setup().get();
        GroupTests.see(sales, "买家小李");
        GroupTests.see(sales, "[竞彩足球/单关]");
        assertTrue(GroupTests.textView(sales.getWindow().getDecorView(), "待退款") == null); // a paid sale
        GroupTests.tap(sales, "今天");
        // Tapping the today filter sends a new sales request; the wait polls the recorded requests
        // for one with date=today.
        assertTrue(GroupTests.waitFor(() -> StandIn.server().requestsTo("dc-lottery/v2/redlist/expert-center/sales-record-app").stream()
                .anyMatch(r -> "today".equals(r.getRequestUrl().queryParameter("date")))));
        for (int i = 0; i < 10; i++) { // the answer lands on the main looper
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        GroupTests.see(sales, "买家小李"); // made today

        intent = GroupTests.tapToStart(activity, "全部方案", ExpertAllSchemeActivity.class);
        ExpertAllSchemeActivity schemes = Robolectric.buildActivity(ExpertAllSchemeActivity.class, intent).setup().get();
        android.widget.TextView all = schemes.findViewById(R.id.tv_all_num), miss = schemes.findViewById(R.id.tv_miss_hit_num);
        assertTrue(GroupTests.waitFor(() -> all.getText().length() > 0 && miss.getText().length() > 0));
        // the counts on one row, each over its label
        assertEquals("全部", ((android.widget.TextView) ((android.view.ViewGroup) all.getParent()).getChildAt(1)).getText().toString());
        // Each count's label is the second child of the count's parent.
        assertEquals("黑", ((android.widget.TextView) ((android.view.ViewGroup) miss.getParent()).getChildAt(1)).getText().toString());
        int[] first = new int[2], last = new int[2];
        all.getLocationOnScreen(first);
        miss.getLocationOnScreen(last);
        // Equal y and smaller x: both counts on one row, the total left of the miss count.
        assertTrue(first[1] == last[1] && first[0] < last[0]);
        GroupTests.see(schemes, "国米主场拿分"); // drawn, its sale over: not on sale
        // A scheme whose sale is over has its title prefixed with the stop-sale label.
        assertTrue(((android.widget.TextView) GroupTests.textView(schemes.getWindow().getDecorView(), "国米主场拿分")).getText().toString().startsWith("已停售"));

        // The lambda does the taps, and tapToStart gives the purchase-detail intent they lead to.
        intent = GroupTests.tapToStart(() -> { // 查看详情 on 皇马客场不败's 更多: its buyers
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // a pending redraw of the row, as GroupTests.tap
            android.view.View row = GroupTests.textView(schemes.getWindow().getDecorView(), "皇马客场不败");
            while (row.findViewById(R.id.iv_more) == null) row = (android.view.View) row.getParent();
            UserTap.tap(row.findViewById(R.id.iv_more));
            android.widget.PopupWindow popup = MineTests.popup();
            // The detail item is tapped only if the popup is showing.
            if (popup != null && popup.isShowing()) UserTap.tap(popup.getContentView().findViewById(R.id.tv_go_detail));
        }, ExpertPurchaseDetailActivity.class);
        ExpertPurchaseDetailActivity detail = Robolectric.buildActivity(ExpertPurchaseDetailActivity.class, intent).setup().get();
        GroupTests.see(detail, "购买人数：2");
        GroupTests.see(detail, "销售额： 7.60元");
        GroupTests.see(detail, "球迷老周");
        GroupTests.see(detail, "38金币");
    }

    @Test
    public void shortIntroductionIsNotSaved() throws Exception {
        MineTests.login("13800000701");
        // Opened straight from an intent, not through the centre, since only the save rule is
        // tested.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExpertInfoEditActivity.class);
        ExpertInfoEditActivity edit = Robolectric.buildActivity(ExpertInfoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_info_input)).setText("分析师");
        ((EditText) edit.findViewById(R.id.et_intro_input)).setText("只看英超");
        // Counting before and after proves the refused save sent no update; the short introduction
        // is under the minimum the toast names.
        int sent = StandIn.server().requestsTo("dc-lottery/redlist/expert-center/update-info").size();
        UserTap.tap(edit.findViewById(R.id.tv_save_info));
        assertEquals("个人简介最少需要输入20个字", MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-lottery/redlist/expert-center/update-info").size());
    }
}
