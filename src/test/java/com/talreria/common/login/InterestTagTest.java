/*
 * Logs in a fresh phone account by handing its server token to UserConfig.setToken, which must
 * start InterestTagActivity from the current activity. On that screen, a tap with nothing chosen
 * must toast the choose-tags tip. The tag list is then laid out until its three rows exist, and
 * rows 0 and 2 are tapped. A second open tap saves them. The server's record for the token must
 * then hold exactly those two tags, and the screen must finish.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.login.activity.InterestTagActivity;
import com.talreria.common.user.UserConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first login of a user without interest tags opens the tag screen; the chosen tags become the user's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class InterestTagTest {

    @Test
    public void firstLoginAsksForInterestTags() throws Exception {
        String token = AutoLoginTest.token("13800138452");
        Wait.agreed();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserConfig.getInstance().setToken(token, null, false); // what a login screen does with its token

        Wait.until("tag screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(InterestTagActivity.class.getName(), next.getComponent().getClassName());
        InterestTagActivity screen = Robolectric.buildActivity(InterestTagActivity.class, next).setup().get();
        UserTap.tap(screen.findViewById(R.id.btn_open));
        Wait.until("no tag tip", () -> "请先选择标签".equals(Wait.toast()));

        RecyclerView tags = screen.findViewById(R.id.rv_tag);
        Wait.until("tags", () -> {
            // Child rows exist only after measure and layout, so each poll forces both at a fixed
            // 1080x1920 size before counting. Without this, getChildAt would find no rows to tap.
            tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tags.layout(0, 0, 1080, 1920);
            return tags.getChildCount() == 3;
        });
        UserTap.tap(tags.getChildAt(0));
        UserTap.tap(tags.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // one tap a second (utilcode's debouncing, on the system clock)
        UserTap.tap(screen.findViewById(R.id.btn_open));

        Wait.until("saved", () -> "设置成功!".equals(Wait.toast()));
        // Order matters: the saved array must list the first row's tag, then the third row's.
        assertEquals("[\"足球\",\"电竞\"]", StandIn.server().state.user(token).getJSONArray("userInterestTags").toJSONString());
        assertTrue(screen.isFinishing());
    }
}
