/*
 * Logs a user in, starts the bookings screen through its companion helper and builds it from the
 * started intent. It then checks the booked matches and the watch history shown from the server. A
 * tap on the booked button in one match's row must turn its text back and send a booking request
 * whose form body holds that schedule id and a false status.
 */
package com.talreria.common.home;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.activity.UserBookingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** My bookings (booked matches and the watch history under them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class UserBookingTest {

    @Test
    public void myBookingsListTheBookedMatchesAndHistoryAndCancellingOneReachesTheServer() throws Exception {
        Taps.logIn("13800000051");
        MainActivity main = Taps.main();
        UserBookingActivity.Companion.startActivity(main);
        Intent intent = Taps.next(main);
        assertEquals(UserBookingActivity.class.getName(), intent.getComponent().getClassName());
        UserBookingActivity activity = Robolectric.buildActivity(UserBookingActivity.class, intent).setup().get();
        Seen.waitForText(activity, "湖人");
        View root = activity.getWindow().getDecorView();
        assertTrue(Seen.shows(root, "阿森纳"));
        assertTrue(Seen.shows(root, "球评老张"));
        assertTrue(Seen.shows(root, "浏览记录"));
        assertTrue(Seen.shows(root, "西甲夜话 聊聊皇马"));

        // The button is looked up inside the row that shows the team, since every row has a view
        // with this id.
        TextView button = row(root, "湖人").findViewById(R.id.match_appointment);
        assertEquals("已预约", button.getText().toString());
        UserTap.tap(button);
        // Reading the request only after the text changes lets get(0) find the cancel request.
        Seen.waitFor("booking cancelled", () -> "预约".equals(button.getText().toString()));
        RecordedRequest put = StandIn.server().requestsTo("dc-match/sports/schedule/user/booking").get(0);
        String body = put.getBody().readUtf8();
        // Checked by substring on the form body, so the order of the fields does not matter.
        assertTrue(body, body.contains("scheduleId=502") && body.contains("status=false"));
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private static View row(View root, String text) {
        // Climbs from the matching text to the view whose parent is the RecyclerView, which is the
        // item view holding it.
        View view = Taps.find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
