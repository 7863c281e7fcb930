package com.talreria.common.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.HomeLiveFragment;
import com.talreria.common.ui.home.adapter.HomeMatchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: booking a recommended match that has not started from the legacy live home's recommend page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class HomeLiveBookingTest {

    @Test
    public void bookingAMatchThatHasNotStartedReachesTheServerAndMarksItBooked() throws Exception {
        Taps.logIn("13800000056");
        MainActivity main = Taps.main();
        HomeLiveFragment live = new HomeLiveFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        View root = live.getView();
        Seen.waitFor("the matches", () -> exact(root, "切尔西") != null);
        matches(root).scrollToPosition(1); // the user swipes the match row to the second match
        Seen.waitFor("the second match", () -> exact(root, "勇士") != null);

        TextView book = row(exact(root, "勇士")).findViewById(R.id.match_appointment);
        assertTrue("预约".equals(book.getText().toString()));
        book.performClick();
        Seen.waitFor("booked", () -> "已预约".equals(book.getText().toString()));
        String body = StandIn.server().requestsTo("dc-match/sports/basketball/schedule/appointment").get(0).getBody().readUtf8();
        assertTrue(body, body.contains("scheduleId=502") && body.contains("status=2"));
    }

    private static RecyclerView matches(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeMatchAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = matches(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static TextView exact(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = exact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
