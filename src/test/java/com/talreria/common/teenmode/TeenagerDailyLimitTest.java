/*
 * Robolectric tests of TeenagerModeUtil's daily limit, always with 40 passed to init.
 * startWithUsedMinutes is the shared setup. It builds an AboutUsActivity as host, turns teenager
 * mode on, stores the given minutes as today's usage and runs init. It then returns the activity
 * that init started, looked up on the host first and then on the application. One test checks the
 * limit's boundary and the password screen; the other turns the mode on while usage already exists
 * and checks that today's stored minutes stay the same.
 */
package com.talreria.common.teenmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.mine.user.activity.AboutUsActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.VerifyCodeInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** In teenager mode the app is usable 40 minutes a day; past that the addiction screen takes over, and only the password gets past it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TeenagerDailyLimitTest {

    private static Intent startWithUsedMinutes(long minutes) {
        AboutUsActivity host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TeenagerModeUtil util = TeenagerModeUtil.getInstance();
        UserConfig.getInstance().setTeenagerMode(true);
        // Usage is stored in milliseconds: 41 minutes is stored as 41 × 60 × 1000 = 2,460,000.
        UserConfig.getInstance().setUsingTimeToday(util.getTodayDate(), minutes * 60 * 1000);
        assertTrue(util.init(40));
        Intent next = shadowOf(host).getNextStartedActivity();
        // The start may be recorded on the host or on the application, depending on which context
        // started it; null means nothing was started.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void usageUpToTheLimitKeepsTheAppOpenAndPastItOpensTheAddictionScreen() {
        // Exactly 40 used minutes is still inside the limit: nothing starts and inUsingTime stays
        // true. At 41 the addiction screen starts.
        assertNull(startWithUsedMinutes(40));
        assertTrue(TeenagerModeUtil.getInstance().inUsingTime());

        Intent next = startWithUsedMinutes(41);
        assertFalse(TeenagerModeUtil.getInstance().inUsingTime());
        assertEquals(AdictionActivity.class.getName(), next.getComponent().getClassName());

        // only the password gets past it: a wrong one is refused with a message the user sees
        UserConfig.getInstance().setTeenagerModePsw("1234");
        AdictionActivity addiction = Robolectric.buildActivity(AdictionActivity.class, next).setup().get();
        VerifyCodeInput input = addiction.findViewById(R.id.verify_code_view);
        // Box i gets 4 − i, so the four boxes read 4, 3, 2, 1, which is not the stored 1234.
        for (int i = 0; i < 4; i++) ((EditText) input.getChildAt(i)).setText(String.valueOf(4 - i));
        UserTap.assertShown(addiction.findViewById(R.id.tv_error_msg));
        assertTrue(UserConfig.getInstance().getTeenagerMode());
    }

    @Test
    public void turningTheModeOnWithUsageTodayKeepsItCountedOnce() {
        TeenagerModeUtil util = TeenagerModeUtil.getInstance();
        UserConfig.getInstance().setTeenagerMode(false);
        UserConfig.getInstance().setUsingTimeToday(util.getTodayDate(), 30 * 60 * 1000L);
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        // With the mode off, init reports false; the helper above always sees true with it on.
        assertFalse(util.init(40));
        TeenagerPasswordActivity set = Robolectric.buildActivity(TeenagerPasswordActivity.class).setup().get();
        VerifyCodeInput input = set.findViewById(R.id.verify_code_view);
        // The same four digits go in twice, as the screen asks for the code two times before the
        // mode turns on.
        for (int round = 0; round < 2; round++) for (int i = 0; i < 4; i++) ((EditText) input.getChildAt(i)).setText(String.valueOf(i + 1));
        assertTrue(UserConfig.getInstance().getTeenagerMode());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Milliseconds back to whole minutes: 1,800,000 / 1000 / 60 = 30. Any double counting from
        // turning the mode on would show as more than 30.
        long storedMinutes = UserConfig.getInstance().getUsingTimeToday(util.getTodayDate()) / 1000 / 60;
        assertEquals(30, storedMinutes);
        // the main page reads today's usage again: 30 of 40 minutes keeps the app open
        assertTrue(util.init(40));
        // Drains every activity the application started and fails if any is AdictionActivity.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse("addiction screen opened", AdictionActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
