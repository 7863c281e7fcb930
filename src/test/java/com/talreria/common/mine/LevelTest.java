/*
 * Opens the level screen from the mine tab's level icon and checks the seeded level, experience
 * and progress bar, plus the privileges placed under their header. It then checks that the
 * privilege card and a level-up dialog do not survive a rebuild. The ActivityController is kept so
 * recreate() can rebuild the same screen while both dialogs are open.
 */
package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.user.activity.MyLevelActivity;
import com.talreria.common.im.message.UserLevelUpMsg;
import com.talreria.common.ui.mine.user.dialog.PrivilegeBadgeDialog;
import com.talreria.common.ui.mine.user.dialog.UserUpgradeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The user's level with its experience and the level privileges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LevelTest {
    @Test
    public void levelIconOpensLevelAndPrivileges() throws Exception {
        MineTests.login("13800000053");
        // MineEntry.tap returns the intent the icon started. It is checked to target
        // MyLevelActivity before the screen is built from it.
        Intent intent = MineEntry.tap(R.id.iv_level);
        assertEquals(MyLevelActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyLevelActivity> level = Robolectric.buildActivity(MyLevelActivity.class, intent).setup();
        MyLevelActivity activity = level.get();
        assertTrue(MineTests.shows(activity, "Lv 3"));
        assertTrue(MineTests.shows(activity, "(300/500)"));
        // 300 of 500 experience gives 60 percent; getProgress returns 60 only for a determinate
        // bar.
        assertEquals(60, ((android.widget.ProgressBar) activity.findViewById(R.id.exp_progress)).getProgress()); // a bar, not a spinner
        // 500 minus 300 leaves the 200 experience still needed for level 4.
        assertTrue(MineTests.shows(activity, "还需200经验升级到Lv4"));
        assertTrue(MineTests.shows(activity, "专属勋章"));
        int[] header = new int[2], badge = new int[2];
        // Compares the screen y of the 等级特权 header and the 专属勋章 card; the smaller y is higher on
        // screen.
        GroupTests.textView(activity.getWindow().getDecorView(), "等级特权").getLocationOnScreen(header);
        GroupTests.textView(activity.getWindow().getDecorView(), "专属勋章").getLocationOnScreen(badge);
        assertTrue(header[1] < badge[1]); // the header above the privileges it names

        MineTests.tap(activity, "专属勋章");
        assertTrue(MineTests.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivilegeBadgeDialog)));
        // the screen rebuilt (a rotation, a restored process) with the badge card and a level-up notice open
        UserLevelUpMsg levelUp = new UserLevelUpMsg();
        levelUp.level = "4";
        // The upgrade dialog is shown by hand from a message carrying level 4, so both dialogs are
        // in the fragment manager when the screen is recreated.
        UserUpgradeDialog upgrade = new UserUpgradeDialog(levelUp);
        upgrade.show(activity.getSupportFragmentManager());
        // Waits until the dialog is resumed, so it is fully attached before recreate() saves and
        // restores the fragments.
        assertTrue(MineTests.waitFor(upgrade::isResumed));
        // After recreate(), level.get() returns the rebuilt instance, so the check below reads the
        // new screen's fragments, not the old one's.
        level.recreate();
        // with nothing to show, the rebuilt cards close themselves
        assertTrue(MineTests.waitFor(() -> level.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof PrivilegeBadgeDialog || f instanceof UserUpgradeDialog)));
    }
}
