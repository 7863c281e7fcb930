/*
 * Robolectric tests of the launch path: StartActivity's agreement dialog, then MainActivity's home
 * tab, checked through the StandIn server's requests by path. settle steps the main looper in 50
 * ms slices and sleeps for real between them, so work finished on other threads can post back. The
 * first test accepts the agreement and follows the requests made at each stage. The second sets
 * the server failing and checks that the home tab opens without its sections.
 */
package com.talreria.common.ui;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.login.activity.StartActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash with its agreement, then the main shell and its home tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class StartTest {
    /**
     * Text that appears once the home sections have loaded; its presence is how these tests tell a
     * loaded feed from one that is not loaded.
     */
    private static final String SEED_AI_TAG = "今日12场";

    private static void settle(long ms) {
        // For example, settle(100) runs two rounds, each of 50 ms of looper time and a 50 ms
        // sleep; an interrupt ends it early.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * True when view or a descendant is shown and is a TextView whose text equals text. isShown is
     * checked first, so a hidden group excludes its whole subtree.
     */
    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static MainActivity openMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Polls up to 60 times at 100 ms each, then returns whether or not the tag appeared;
        // callers assert on it themselves.
        for (int i = 0; i < 60 && !shows(main.getWindow().getDecorView(), SEED_AI_TAG); i++) settle(100);
        return main;
    }

    @Test
    public void acceptingTheAgreementLeadsToTheHomeFeedFromTheBackend() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle(500);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        // No check-hide request is sent while the agreement is still open; the assert after the
        // tap shows it is sent once the agreement is accepted.
        assertTrue(StandIn.server().requestsTo("dc-lottery/api/lottery/check-hide").isEmpty());

        UserTap.tap(agreement.findViewById(R.id.dialog_sure));
        Intent next = null;
        // Up to 60 rounds of 100 ms, stopping at the first activity the application started.
        for (int i = 0; i < 60 && next == null; i++) {
            settle(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserConfig.getInstance().isShowAgree());
        assertFalse(StandIn.server().requestsTo("dc-lottery/api/lottery/check-hide").isEmpty());
        assertFalse(StandIn.server().requestsTo("env/config.json").isEmpty());

        MainActivity main = openMain(next);
        assertTrue(shows(main.getWindow().getDecorView(), SEED_AI_TAG));
        assertFalse(StandIn.server().requestsTo("dc-user/users/login/guest").isEmpty());
        // the start-up dialog queue goes on to the new-user guide, which asks for the home popups
        for (int i = 0; i < 40 && StandIn.server().requestsTo("dc-config/configs/homePopupConfig").isEmpty(); i++) settle(100);
        assertFalse(StandIn.server().requestsTo("dc-config/configs/homePopupConfig").isEmpty());

        // tapping 首页 again asks the server for the feed again
        int asked = StandIn.server().requestsTo("dc-recommend/banner/app/recommend").size();
        UserTap.tap(main.findViewById(R.id.bottom_bar_home));
        // The count was taken just before the tap, because the first load already asked for the
        // feed; the loop waits for it to rise above that count.
        for (int i = 0; i < 40 && StandIn.server().requestsTo("dc-recommend/banner/app/recommend").size() == asked; i++) settle(100);
        assertTrue(StandIn.server().requestsTo("dc-recommend/banner/app/recommend").size() > asked);
        // the analytics SDK started with its modules: no warning toast reached the user
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailingBackendLeavesTheHomeTabWithoutItsSections() {
        // Skips the splash: the agreement is marked accepted and LJApp.init is called directly
        // before the server is set failing.
        UserConfig.getInstance().setShowAgreement(true);
        ((LJApp) RuntimeEnvironment.getApplication()).init();
        StandIn.server().failing = true;
        try {
            MainActivity main = openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            // openMain gives up after its 60 polls; the tag still missing means the sections did
            // not load from the failing server.
            assertFalse(shows(main.getWindow().getDecorView(), SEED_AI_TAG));
            assertFalse(main.isFinishing());
        } finally {
            StandIn.server().failing = false;
        }
    }
}
