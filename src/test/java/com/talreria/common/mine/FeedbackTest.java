/*
 * Fills in and submits the feedback form under Robolectric. With content and contact filled, the
 * screen must close and the content must reach dc-user/feedback. With the content left empty, a
 * toast must refuse it and no request may be sent. Both tests pick 产品建议 first, so only the content
 * field differs between them.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.user.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FeedbackTest {
    @Test
    public void feedbackReachesServer() throws Exception {
        MineTests.login("13800000051");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        MineTests.tap(activity, "产品建议");
        ((EditText) activity.findViewById(R.id.feedback_content)).setText("希望增加夜间模式");
        ((EditText) activity.findViewById(R.id.feedback_user_contact)).setText("13800000051");
        UserTap.tap(activity.findViewById(R.id.submit));
        // The latest toast is the assertion message, so a refused submit reports the reason the
        // app gave.
        assertTrue(MineTests.toast(), MineTests.waitFor(activity::isFinishing));
        // Only checks that the request body contains the typed content, whatever else the form
        // sends with it.
        assertTrue(StandIn.server().requestsTo("dc-user/feedback").get(0).getBody().readUtf8().contains("希望增加夜间模式"));
    }

    @Test
    public void emptyContentIsRefused() throws Exception {
        MineTests.login("13800000052");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        MineTests.tap(activity, "产品建议");
        ((EditText) activity.findViewById(R.id.feedback_user_contact)).setText("13800000052");
        // Request count before the tap, so the equality below proves the empty submit sent
        // nothing.
        int sent = StandIn.server().requestsTo("dc-user/feedback").size();
        UserTap.tap(activity.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-user/feedback").size());
    }
}
