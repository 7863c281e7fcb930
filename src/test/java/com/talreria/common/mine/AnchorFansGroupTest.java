/*
 * Tests the anchor's fans-group screen, opened the way a notice link opens it. open routes the
 * link through GoToManager while a settings activity is up and builds the screen from the started
 * intent. nameDialog opens the rename dialog fragment and returns its view once it exists. whole
 * checks, on a tall narrow screen with native text measuring, that the rename button's word fits.
 * One test renames the group and reopens the screen to find the review pending; the other submits
 * an empty name and counts change-name requests before and after.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.model.GTGotoData;
import com.talreria.common.ui.mine.anchor.activity.AnchorFansGroupActivity;
import com.talreria.common.ui.mine.anchor.dialog.AnchorFansGroupNameEditDialog;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.utils.GoToManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The anchor's fans group, reached from a notice (linkType 2, linkPage 22): members and renaming. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a cut word shows
public class AnchorFansGroupTest {

    /**
     * A settings activity is set up first, so the link is routed from a running activity;
     * GroupTests.started then gives the intent the routing produced.
     */
    private static AnchorFansGroupActivity open() throws Exception {
        Robolectric.buildActivity(SetUpActivity.class).setup();
        GoToManager.getInstance().goToPages(JSON.parseObject("{linkType:2, linkPage:22}", GTGotoData.class));
        return Robolectric.buildActivity(AnchorFansGroupActivity.class, GroupTests.started(AnchorFansGroupActivity.class)).setup().get();
    }

    private static View nameDialog(AnchorFansGroupActivity activity) throws Exception {
        UserTap.tap(activity.findViewById(R.id.anchor_fans_group_name_edit));
        // The dialog fragment may be added before it has a view, so the wait needs both; the next
        // line then takes the first such fragment.
        assertTrue(GroupTests.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnchorFansGroupNameEditDialog && f.getView() != null)));
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AnchorFansGroupNameEditDialog).findFirst().get().getView();
    }

    /** The rename button shows its word whole: on one line, within its padding. */
    private static boolean whole(AnchorFansGroupActivity activity, String word) throws Exception {
        android.widget.TextView edit = activity.findViewById(R.id.anchor_fans_group_name_edit);
        // Needs the expected word, a single line, and room inside the padding at least the
        // measured text width. For example, a 100 px wide button with 10 px padding each side fits
        // a word measured at up to 80 px.
        return GroupTests.waitFor(() -> word.equals(edit.getText().toString()) && edit.getLineCount() == 1
                && edit.getWidth() - edit.getPaddingLeft() - edit.getPaddingRight() >= edit.getPaint().measureText(word));
    }

    @Test
    public void membersShowAndNewNameGoesToReview() throws Exception {
        MineTests.login("13800000751");
        AnchorFansGroupActivity activity = open();
        GroupTests.see(activity, "粉丝团名称：伟家（默认名称）");
        GroupTests.see(activity, "成员 2人");
        assertTrue(whole(activity, "修改"));

        // The dialog's name field has the same id as the screen's rename button, so it is looked
        // up inside the dialog view, not the activity.
        View dialog = nameDialog(activity);
        ((EditText) dialog.findViewById(R.id.anchor_fans_group_name_edit)).setText("伟哥团");
        UserTap.tap(dialog.findViewById(R.id.dialog_submit_verify));
        GroupTests.see(activity, "审核中");
        // the new name waits for review: the group keeps its name, and opened again the screen shows the review
        AnchorFansGroupActivity again = open();
        GroupTests.see(again, "审核中");
        // The button now reads the review word, which must also fit on one line.
        assertTrue(whole(again, "审核中"));
        GroupTests.see(again, "粉丝团名称：伟家");
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        MineTests.login("13800000752");
        View dialog = nameDialog(open());
        // Other tests in this JVM may have sent change-name requests, so the count is taken first
        // and only its change is asserted.
        int sent = StandIn.server().requestsTo("dc-fans/fans-group/change-name").size();
        UserTap.tap(dialog.findViewById(R.id.dialog_submit_verify));
        assertEquals("请输入粉丝团名称", MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-fans/fans-group/change-name").size());
    }
}
