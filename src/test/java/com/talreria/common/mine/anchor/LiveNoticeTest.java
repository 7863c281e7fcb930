/*
 * Follows an anchor from the centre's notice entry through picking matches in the picker dialog,
 * adding them and saving. It then reopens the notice screen and the anchor's own room to see the
 * saved notice counted and shown with its reminder button. The dialog is looked up by its fragment
 * tag each time it opens. The server's recorded booking requests serve both as the points to wait
 * on and as proof of what was saved. The second test saves a switch change on a screen whose first
 * load failed.
 */
package com.talreria.common.mine.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.tools.fragment.LiveNoticeMatchBindFragment;
import com.talreria.common.ui.mine.anchor.activity.AnchorCenterActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorLiveNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Live schedule notices: a football match picked from the dialog, added and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveNoticeTest {
    @Test
    public void pickedMatchIsSavedAsANotice() throws Exception {
        AnchorTests.loginAnchor("13800000641");
        AnchorCenterActivity centre = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        AnchorTests.tap(centre, "直播预告");
        Intent toNotice = shadowOf(centre).getNextStartedActivity();
        assertEquals(AnchorLiveNoticeActivity.class.getName(), toNotice.getComponent().getClassName());
        // The anchor's room id is the user's own id.
        assertEquals(AnchorTests.userId(), toNotice.getStringExtra("roomid"));

        AnchorLiveNoticeActivity notice = Robolectric.buildActivity(AnchorLiveNoticeActivity.class, toNotice).setup().get();
        // The screen's bookings must be loaded before the picker opens, or the later checks would
        // not work on the loaded list.
        AnchorTests.waitFor(() -> !StandIn.server().requestsTo("dc-match/sports/schedule/anchor/booking").isEmpty());
        AnchorTests.click(notice, R.id.tv_select_match); // the later match first: the room shows the earlier one, the notices by their time
        // Dialog views live in their own window, so the search root is the dialog's decor view,
        // not the activity's.
        AnchorTests.tap(((DialogFragment) notice.getSupportFragmentManager().findFragmentByTag("liveNoticeMatchDialog")).getDialog().getWindow().getDecorView(), "皇家马德里");
        AnchorTests.click(notice, R.id.btn_add_match);
        AnchorTests.click(notice, R.id.tv_select_match);
        DialogFragment dialog = (DialogFragment) notice.getSupportFragmentManager().findFragmentByTag("liveNoticeMatchDialog");
        View dialogView = dialog.getDialog().getWindow().getDecorView();
        // the match picked already stays refused on a page reloaded while it is searched for
        android.widget.EditText search = dialog.getDialog().findViewById(R.id.match_search);
        search.setText("皇家");
        // The football loads are counted first, so the wait below can see the reload the refresh
        // triggers.
        int loads = StandIn.server().requestsTo("dc-match/sports/schedule/anchor/booking/football").size();
        ((LiveNoticeMatchBindFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveNoticeMatchBindFragment).findFirst().get()).onRefresh(null); // the football page pulled down
        AnchorTests.waitFor(() -> StandIn.server().requestsTo("dc-match/sports/schedule/anchor/booking/football").size() > loads);
        // Tapping the match already picked must be refused even after the page reload, with the
        // toast below.
        AnchorTests.tap(dialogView, "皇家马德里");
        assertTrue(AnchorTests.toasted("已添加过该赛程"));
        // Clearing the search brings back the full list with its day headers.
        search.setText("");
        assertTrue(AnchorTests.shows(dialogView, AnchorTests.firstMatchDay())); // the schedule's day above its matches
        AnchorTests.tap(dialogView, "阿森纳");
        // The picked match shows on the notice screen as "home VS away".
        assertTrue(AnchorTests.shows(notice, "阿森纳 VS 切尔西"));
        AnchorTests.click(notice, R.id.btn_add_match);
        AnchorTests.click(notice, R.id.tv_save);

        assertTrue(AnchorTests.toasted("设置成功！"));
        // The first POST to the booking path carries the saved notices.
        String sent = StandIn.server().requestsTo("dc-match/sports/schedule/anchor/booking").stream()
                .filter(r -> r.getMethod().equals("POST")).findFirst().get().getBody().clone().readUtf8();
        // The schedule id is sent as a JSON string.
        assertTrue(sent, sent.contains("\"scheduleId\":\"501\""));
        // Rebuilding from the same intent reloads the notices from the server, so what shows comes
        // from what was saved.
        AnchorLiveNoticeActivity again = Robolectric.buildActivity(AnchorLiveNoticeActivity.class, toNotice).setup().get();
        assertTrue(AnchorTests.shows(again, "切尔西"));
        AnchorTests.click(again, R.id.tv_select_match);
        View picker = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("liveNoticeMatchDialog")).getDialog().getWindow().getDecorView();
        assertTrue(AnchorTests.shows(picker, "主播关联数 1")); // the notice counted

        // the own room, not live, shows the earlier notice (501) with its reminder button (the match booked already, as the seed's bookings)
        Robolectric.buildActivity(com.talreria.common.ui.MainActivity.class).create();
        // The room is opened by liveId equal to the anchor's user id, which makes it the anchor's
        // own room.
        PortraitLiveActivity room = Robolectric.buildActivity(PortraitLiveActivity.class, new Intent().putExtra("liveId", AnchorTests.userId())).setup().get();
        assertTrue(AnchorTests.shows(room, "取消提醒"));
        View remind = room.findViewById(R.id.live_match_notice);
        // getCurrent resolves a state drawable to the one in use; a colour of 0 would be fully
        // transparent.
        assertTrue(((android.graphics.drawable.GradientDrawable) remind.getBackground().getCurrent()).getColor().getDefaultColor() != 0); // on a ground
        com.talreria.common.UserTap.tap(remind);
        // Tapping the reminder switches it from cancel back to "提醒我".
        assertTrue(AnchorTests.shows(room, "提醒我"));
    }

    @Test
    public void switchChangedAfterAFailedLoadIsSaved() throws Exception {
        AnchorTests.loginAnchor("13800000642");
        // Earlier booking loads are counted, so the wait below sees this screen's own failed load.
        int loads = StandIn.server().requestsTo("dc-match/sports/schedule/anchor/booking").size();
        StandIn.server().failing = true;
        AnchorLiveNoticeActivity notice;
        try {
            // notice is assigned inside the try block so that it stays usable after the failing
            // flag is cleared.
            notice = Robolectric.buildActivity(AnchorLiveNoticeActivity.class, new Intent().putExtra("roomid", AnchorTests.userId())).setup().get();
            AnchorTests.waitFor(() -> StandIn.server().requestsTo("dc-match/sports/schedule/anchor/booking").size() > loads);
            AnchorTests.settle();
        } finally {
            // The flag is cleared before saving, so only the load failed and the save itself gets
            // a normal answer.
            StandIn.server().failing = false;
        }
        // Toggling the switch after the failed load is the change under test; the save must still
        // succeed.
        AnchorTests.click(notice, R.id.live_notice_switch);
        AnchorTests.click(notice, R.id.tv_save);
        assertTrue(AnchorTests.toasted("设置成功！"));
    }
}
