/*
 * Robolectric test that the agreement dialog's cancel button on StartActivity ends the app. For
 * the length of the tap it installs a SecurityManager whose checkExit records the status and
 * throws. A System.exit call is thus caught and recorded instead of stopping the test JVM, and the
 * earlier manager is restored in finally.
 */
package com.talreria.common.ui;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.login.activity.StartActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Declining the agreement exits the app (the JVM's exit is refused here, and recorded). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class StartDeclineTest {

    /**
     * Advances the main looper's clock by ms and runs the posted work that falls due.
     */
    private static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    @Test
    @SuppressWarnings("removal")
    public void decliningTheAgreementExitsTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle(500);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // A one-element array, so the anonymous class can write to it; −1 means exit was never
        // asked for.
        int[] exit = {-1};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every other check pass, so only exit is refused.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            UserTap.tap(agreement.findViewById(R.id.dialog_cancel));
        } catch (RuntimeException expected) {
            // System.exit was refused after the app asked for it
        } finally {
            System.setSecurityManager(previous);
        }
        // Status 0 shows that System.exit(0) was the call made.
        assertEquals(0, exit[0]);
        assertTrue(start.isFinishing());
        assertFalse(UserConfig.getInstance().isShowAgree());
    }

}
