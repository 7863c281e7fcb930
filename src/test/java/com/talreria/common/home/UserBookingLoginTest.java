/*
 * Starts the bookings screen from a fresh main screen with no login and checks that the intent the
 * app starts names the login activity.
 */
package com.talreria.common.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.activity.UserBookingActivity;
import com.talreria.common.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My bookings need a login; without one the login screen opens instead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UserBookingLoginTest {

    @Test
    public void withoutALoginMyBookingsOpenTheLoginScreen() throws Exception {
        MainActivity main = Taps.main();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // past the one-key helper's double-tap guard
        UserBookingActivity.Companion.startActivity(main);
        Intent[] next = new Intent[1];
        // Polls while idling the looper; the one-element array lets the lambda hand the intent it
        // found out to the assertion.
        Seen.waitFor("a screen started", () -> (next[0] = Taps.next(main)) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
