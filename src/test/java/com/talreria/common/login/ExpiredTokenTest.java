/*
 * Stores a user with token expired-token, which the StandIn server has no user for, then opens
 * MainActivity. It waits until the app's IM token is one the server handed out to a guest. It then
 * checks that the session is not logged in and that the stored token is now empty. It also checks
 * that the auto-login request still carried expired-token in its token header.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stored token the server no longer knows is dropped at start, and the session goes on as a guest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ExpiredTokenTest {

    @Test
    public void unknownTokenFallsBackToAGuest() {
        AutoLoginTest.stored("451", "expired-token");
        Wait.agreed();
        Robolectric.buildActivity(MainActivity.class).setup();

        Wait.until("guest", () -> StandIn.server().state.guests.contains(UserConfig.getInstance().getUser().imToken));
        assertFalse(UserConfig.getInstance().isLogin());
        assertTrue(StringUtils.isEmpty(UserConfig.getInstance().getToken()));
        assertEquals("expired-token", StandIn.server().requestsTo("dc-user/users/auto/login").get(0).getHeader("token"));
    }
}
