package com.talreria.common.home;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.HomePageFragment;
import com.talreria.common.ui.home.activity.SearchActivity;
import com.talreria.common.ui.home.activity.UserBookingActivity;
import com.talreria.common.ui.mine.user.activity.UserNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The legacy home page's header (search with the server's hint keyword, my bookings, notices) above the
 * home feed. No screen adds HomePageFragment, so the test puts it on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class HomePageHeaderTest {

    @Test
    public void theHeaderSearchesTheHintKeywordAndOpensBookingsAndNotices() throws Exception {
        Taps.logIn("13800000053");
        MainActivity main = Taps.main();
        HomePageFragment page = new HomePageFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.getView();
        TextView search = root.findViewById(R.id.home_page_search);
        Seen.waitFor("hint keyword", () -> "英超".equals(search.getText().toString()));
        Seen.waitForText(root, "阿森纳vs切尔西 全场解说"); // the home feed under the header

        UserTap.tap(search);
        Intent next = Taps.next(main);
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("英超", next.getStringExtra("tipKeyWord"));

        pause(); // the header's taps are debounced, and the app drops a start within 200 ms of the one before
        UserTap.tap(root.findViewById(R.id.home_page_history));
        assertEquals(UserBookingActivity.class.getName(), Taps.next(main).getComponent().getClassName());

        pause();
        UserTap.tap(root.findViewById(R.id.home_page_notice));
        assertEquals(UserNoticeActivity.class.getName(), Taps.next(main).getComponent().getClassName());
    }

    private static void pause() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(250);
    }
}
