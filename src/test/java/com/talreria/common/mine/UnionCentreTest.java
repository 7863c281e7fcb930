/*
 * Drives the guild centre and the exit-application screen through their views, the way a user
 * would. The first test logs in an anchor, sees the guild and agent on the centre, opens the exit
 * form from the centre's start intent, picks a reason in the reason dialog, submits, and checks
 * the toast and the body sent to the exit endpoint. The second test submits with no reason and
 * checks that the request count for that endpoint does not change. The text helper searches a view
 * tree for a phrase, and reasons finds the reason dialog once its view exists.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.union.activity.UnionApplyExitActivity;
import com.talreria.common.ui.mine.union.activity.UnionCenterActivity;
import com.talreria.common.ui.mine.union.dialog.UnionExitReasonSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guild centre (nothing opens it: launched by its manifest entry) and the anchor's voluntary exit with a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UnionCentreTest {

    @Test
    public void anchorSeesTheGuildAndAppliesToExitWithAReason() throws Exception {
        MineTests.login("13800000721");
        UnionCenterActivity centre = Robolectric.buildActivity(UnionCenterActivity.class).setup().get();
        GroupTests.see(centre, "银河体育公会");
        GroupTests.see(centre, "经纪人阿May");
        // The assertion on waitFor makes a button that never enables fail here, not later on the
        // next screen.
        assertTrue(GroupTests.waitFor(() -> centre.findViewById(R.id.union_center_exit).isEnabled()));
        UserTap.tap(centre.findViewById(R.id.union_center_exit));

        // The exit screen is built from the intent the centre started, so any extras the centre
        // put on it reach the screen.
        UnionApplyExitActivity exit = Robolectric.buildActivity(UnionApplyExitActivity.class, GroupTests.started(UnionApplyExitActivity.class)).setup().get();
        UserTap.tap(exit.findViewById(R.id.union_exit_reason));
        // reasons is null until the dialog fragment is added and its view created, and the row
        // text appears only once the list is laid out, so both are polled together.
        assertTrue(GroupTests.waitFor(() -> reasons(exit) != null && text(reasons(exit).getView(), "收益分成不合理") != null));
        View row = text(reasons(exit).getView(), "收益分成不合理");
        while (!row.isClickable()) row = (View) row.getParent();
        UserTap.tap(row);
        GroupTests.see(exit, "收益分成不合理");
        UserTap.tap(exit.findViewById(R.id.union_exit_sure));

        // The toast is the assertion message, so a failure shows what the screen reported.
        assertTrue(MineTests.toast(), GroupTests.waitFor(exit::isFinishing));
        assertEquals("操作成功", MineTests.toast());
        assertTrue(StandIn.server().requestsTo("dc-union/anchor/apply/union/author/exit").get(0).getBody().readUtf8().contains("收益分成不合理"));
    }

    @Test
    public void exitWithoutAReasonIsRefusedOnScreen() throws Exception {
        MineTests.login("13800000722");
        UnionApplyExitActivity exit = Robolectric.buildActivity(UnionApplyExitActivity.class).setup().get();
        // Counts earlier requests first, so the check below holds even if the endpoint was already
        // called.
        int sent = StandIn.server().requestsTo("dc-union/anchor/apply/union/author/exit").size();
        UserTap.tap(exit.findViewById(R.id.union_exit_sure));
        // The result is not asserted; the toast check below does the checking.
        GroupTests.waitFor(() -> MineTests.toast() != null);
        assertEquals("请选择退出原因", MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-union/anchor/apply/union/author/exit").size());
    }

    /** The text view showing the text within the view (a list row shows only once the list is laid out). */
    static View text(View view, String text) {
        // Matches by contains, not equality, so a longer text holding the phrase counts; the first
        // match in depth-first, parent-before-children order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Reached when neither this view nor any child matches, including a non-group view with
        // other text.
        return null;
    }

    /**
     * Takes the first such fragment whose view is not null, so it returns null while the dialog is
     * not shown or its view is not yet created.
     */
    private static UnionExitReasonSelectDialog reasons(UnionApplyExitActivity exit) {
        return (UnionExitReasonSelectDialog) exit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnionExitReasonSelectDialog && f.getView() != null).findFirst().orElse(null);
    }
}
