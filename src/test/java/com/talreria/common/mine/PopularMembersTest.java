/*
 * Drives the popular group's member screens under Robolectric. Each test logs in with its own
 * phone number, builds an activity, taps views through UserTap, then polls with GroupTests.waitFor
 * until the screen or the StandIn server's recorded requests show the outcome. The first test
 * opens the member screen with a group name extra, moves to the pager's second page and confirms
 * an exit request. The other two drive the anchor invite screen's search field. Request bodies are
 * read only after a waitFor has seen the request recorded.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.mine.popular.activity.PopularGroupAnchorInviteActivity;
import com.talreria.common.ui.mine.popular.activity.PopularGroupMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The popular group's members screen (nothing opens it: launched by its manifest entry), its exit requests and inviting an anchor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PopularMembersTest {

    @Test
    public void ownerSeesTheAnchorsAndApprovesAnExit() throws Exception {
        MineTests.login("13800000763");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PopularGroupMemberActivity.class).putExtra("popularGroupName", "球迷天团");
        PopularGroupMemberActivity members = Robolectric.buildActivity(PopularGroupMemberActivity.class, intent).setup().get();
        GroupTests.see(members, "解说小明");
        // The header prefixes the popularGroupName extra with 人气团：, so the extra passed above must
        // reach the title unchanged.
        assertEquals("人气团：球迷天团", ((android.widget.TextView) members.findViewById(R.id.popular_group_name)).getText().toString());
        ((ViewPager) members.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page index 1 is the exit request tab, and its label carries the pending count, one here.
        GroupTests.see(members, "退团申请(1)");
        // The agree button is tapped only once it is shown with a visible rectangle, because a
        // pager page still scrolling in can be found by id without being on screen.
        assertTrue(GroupTests.waitFor(() -> {
            ((ViewPager) members.findViewById(R.id.view_pager)).computeScroll(); // the page scrolls in on drawn frames, which the test draws
            View agree = members.findViewById(R.id.popular_group_anchor_agree);
            return agree != null && agree.isShown() && agree.getGlobalVisibleRect(new android.graphics.Rect());
        }));
        UserTap.tap(members.findViewById(R.id.popular_group_anchor_agree));
        // Tapping agree only opens a CustomDialog; the approval goes out from its sure button.
        assertTrue(GroupTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        UserTap.tap(confirm.findViewById(R.id.dialog_sure));

        assertTrue(GroupTests.waitFor(() -> !StandIn.server().requestsTo("dc-popular/apply/popular-group/exit-audit").isEmpty()));
        String sent = StandIn.server().requestsTo("dc-popular/apply/popular-group/exit-audit").get(0).getBody().readUtf8();
        // The body must name the request pe-1 and carry true; the body is also the failure
        // message, so a failed check prints what was sent.
        assertTrue(sent, sent.contains("pe-1") && sent.contains("true"));
        // Once approved, the tab label must drop the count of one.
        assertTrue(GroupTests.waitFor(() -> !GroupTests.texts(members).contains("退团申请(1)")));
    }

    @Test
    public void ownerFindsAnAnchorAndInvitesIt() throws Exception {
        MineTests.login("13800000764");
        PopularGroupAnchorInviteActivity invite = Robolectric.buildActivity(PopularGroupAnchorInviteActivity.class).setup().get();
        EditText search = invite.findViewById(R.id.match_search);
        search.setText("7620");
        // The search starts from the keyboard's search action on the field, with the anchor id
        // 7620 typed in.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        GroupTests.see(invite, "新人主播豆豆");
        UserTap.tap(invite.findViewById(R.id.popular_group_anchor_invite));
        assertTrue(GroupTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing()));
        UserTap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        assertTrue(GroupTests.waitFor(() -> !StandIn.server().requestsTo("dc-popular/apply/popular-group/add").isEmpty()));
        // The invite request must carry the same id that was searched.
        assertTrue(StandIn.server().requestsTo("dc-popular/apply/popular-group/add").get(0).getBody().readUtf8().contains("7620"));
    }

    @Test
    public void searchingWithoutAnIdIsRefusedOnScreen() throws Exception {
        MineTests.login("13800000765");
        PopularGroupAnchorInviteActivity invite = Robolectric.buildActivity(PopularGroupAnchorInviteActivity.class).setup().get();
        EditText search = invite.findViewById(R.id.match_search);
        // Input of two spaces counts as empty, so the screen answers with a toast.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入想要搜索的内容", MineTests.toast());
    }
}
