package com.talreria.common.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.user.User;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After a logout the session goes on as a guest, with the guest id and IM token the server hands out, and its WebSocket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class GuestSessionTest {

    @Test
    public void logoutFallsBackToAGuestSession() {
        Wait.agreed();
        Robolectric.buildActivity(Activity.class).setup();
        UserConfig.getInstance().logout();
        Wait.until("guest", () -> StandIn.server().state.guests.contains(UserConfig.getInstance().getUser().imToken));
        User guest = UserConfig.getInstance().getUser();
        assertFalse(UserConfig.getInstance().isLogin());
        assertTrue(Integer.parseInt(guest.id) > 10000);
        Wait.until("WebSocket", () -> !StandIn.server().requestsTo("socket/im-" + guest.imToken).isEmpty()); // the guest's own
    }
}
