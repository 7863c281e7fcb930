/*
 * Opens the badges screen directly for a user in two fans groups and checks that the group
 * privileges show. It then quits the first listed group through its delete button and the confirm
 * dialog. The test passes when the list drops to one row and the server has received the quit
 * request with the room id in its body.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.fansgroup.activity.UserFansGroupPendantActivity;
import com.talreria.common.ui.mine.fansgroup.dialog.FansGroupDeleteTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Leaving a fans group from the my-fans-badges screen, and the privileges it lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp")
public class FansGroupQuitTest {

    @Test
    public void leavingAGroupDropsItsBadge() throws Exception {
        MineTests.login("13800000742");
        // Built without an intent, which is how this screen is opened here; login alone gives it
        // its data.
        UserFansGroupPendantActivity badges = Robolectric.buildActivity(UserFansGroupPendantActivity.class).setup().get();
        GroupTests.see(badges, "主播阿伟");
        // the privileges of a fans group, listed above the badges
        GroupTests.see(badges, "专属徽章");
        GroupTests.see(badges, "每日礼包");

        RecyclerView list = badges.findViewById(R.id.user_fans_group_pendant);
        // Waits for both the adapter count and the laid-out child count, so row 0 exists as a view
        // before its delete button is tapped.
        assertTrue(GroupTests.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        UserTap.tap(list.getChildAt(0).findViewById(R.id.user_fans_group_pendant_delete));
        // The one-slot array lets the lambda keep the dialog it finds. The wait also needs the
        // dialog's view, because dialog_sure is looked up in it.
        FansGroupDeleteTipDialog[] tip = new FansGroupDeleteTipDialog[1];
        assertTrue(GroupTests.waitFor(() -> (tip[0] = (FansGroupDeleteTipDialog) badges.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FansGroupDeleteTipDialog).findFirst().orElse(null)) != null && tip[0].getView() != null));
        UserTap.tap(tip[0].getView().findViewById(R.id.dialog_sure));

        assertTrue(GroupTests.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // The recorded body is cloned before reading so the recorded request keeps its bytes. Its
        // form body must be exactly roomId=1001.
        assertEquals("roomId=1001", StandIn.server().requestsTo("dc-fans/fans-group/quiet").get(0).getBody().clone().readUtf8());
    }
}
