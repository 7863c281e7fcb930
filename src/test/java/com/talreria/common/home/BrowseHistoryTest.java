/*
 * Robolectric tests of the watch history screen against the StandIn server. Each test logs in, has
 * MainActivity start BrowseHistoryActivity, takes the started intent through Taps.next and builds
 * the screen from it. The first test clears the history through the title's confirm dialog and
 * waits both for the server's clean request and for the rows to go. The second switches to the
 * live-now label and checks the list of the fragment whose url argument is the living endpoint.
 */
package com.talreria.common.home;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.activity.BrowseHistoryActivity;
import com.talreria.common.widget.CommonTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The watch history (all / live now) and clearing it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class BrowseHistoryTest {

    @Test
    public void theHistoryListsWatchedRoomsAndClearingEmptiesIt() throws Exception {
        Taps.logIn("13800000052");
        MainActivity main = Taps.main();
        BrowseHistoryActivity.startActivity(main);
        Intent intent = Taps.next(main);
        assertEquals(BrowseHistoryActivity.class.getName(), intent.getComponent().getClassName());
        BrowseHistoryActivity activity = Robolectric.buildActivity(BrowseHistoryActivity.class, intent).setup().get();
        Seen.waitForText(activity, "西甲夜话 聊聊皇马");
        View root = activity.getWindow().getDecorView();
        assertTrue(Seen.shows(root, "阿森纳vs切尔西 全场解说"));
        assertTrue(Seen.shows(root, "今天"));

        // The title's right container opens the confirm dialog, which is the latest dialog shown.
        UserTap.tap(((CommonTitleView) activity.findViewById(R.id.common_title)).rightContainer);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Seen.shows(confirm.getWindow().getDecorView(), "确定清空浏览记录吗？"));
        UserTap.tap(confirm.findViewById(R.id.dialog_sure));
        // The wait for the server's clean request comes first, and only then the wait for the rows
        // to disappear, so an empty list is not mistaken for one still loading.
        Seen.waitFor("history cleared", () -> !StandIn.server().requestsTo("dc-live/clean").isEmpty());
        Seen.waitFor("empty list", () -> !Seen.shows(root, "西甲夜话 聊聊皇马"));
        assertFalse(Seen.shows(root, "阿森纳vs切尔西 全场解说"));
    }

    @Test
    public void theLiveNowPageListsOnlyTheRoomsLiveNow() throws Exception {
        Taps.logIn("13800000055");
        MainActivity main = Taps.main();
        BrowseHistoryActivity.startActivity(main);
        BrowseHistoryActivity activity = Robolectric.buildActivity(BrowseHistoryActivity.class, Taps.next(main)).setup().get();
        Seen.waitForText(activity, "西甲夜话 聊聊皇马");

        // Tapping the 直播中 label opens the live-now page.
        Taps.tap(activity.findViewById(R.id.recycler_label), "直播中"); // the label beside 全部
        View living = null;
        // The live-now page is found as the fragment whose url argument is the living endpoint,
        // and its view is what the checks read.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && "dc-live/timeline/living/app".equals(f.getArguments().getString("url"))) living = f.getView();
        }
        Seen.waitForText(living, "阿森纳vs切尔西 全场解说");
        // The room that is not live now must not be on this page.
        assertFalse(Seen.shows(living, "西甲夜话 聊聊皇马"));
    }
}
