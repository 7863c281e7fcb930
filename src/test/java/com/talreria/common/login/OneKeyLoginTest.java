/*
 * Opens a plain activity and lets the main looper run for two seconds. It then calls
 * LoginActivity.startActivity on that activity and waits until it has started another one. Because
 * one-key login is answered as unavailable, the started intent must name LoginActivity itself.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talreria.common.StandInApp;
import com.talreria.common.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** LoginActivity.startActivity starts one-key login; the carrier check answers unavailable, so LoginActivity opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OneKeyLoginTest {

    @Test
    public void unavailableOneKeyFallsBackToLoginScreen() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // past the helper's double-tap guard
        LoginActivity.startActivity(top);
        // The start only comes after the carrier check answers, so the test polls with peek, which
        // leaves the intent queued for the get that follows.
        Wait.until("login screen", () -> shadowOf(top).peekNextStartedActivity() != null);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
