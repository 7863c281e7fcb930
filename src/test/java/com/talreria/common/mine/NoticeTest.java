/*
 * Checks the message list reached from the mine tab. Read-all sends a single request and hides the
 * unread badge. Tapping an account opens its messages through an intent carrying the account id.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.user.activity.UserNoticeActivity;
import com.talreria.common.ui.mine.user.activity.UserNoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message accounts with their unread counts, read-all, and an account's messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NoticeTest {
    @Test
    public void readAllClearsTheUnreadCounts() throws Exception {
        MineTests.login("13800000052");
        // Opened through a real tap on the mine tab's notice entry; the returned intent is the one
        // the tap started.
        Intent intent = MineEntry.tap(R.id.user_center_notice);
        assertEquals(UserNoticeActivity.class.getName(), intent.getComponent().getClassName());
        UserNoticeActivity activity = Robolectric.buildActivity(UserNoticeActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "系统通知"));
        assertTrue(MineTests.shows(activity, "欢迎来到直播间"));
        // Before read-all, the seeded unread messages show a badge.
        View badge = activity.findViewById(R.id.user_notice_unread_count);
        assertTrue(badge.isShown());

        // The header's right-hand button is the read-all action.
        UserTap.tap(activity.findViewById(R.id.tv_custom_header_right));
        assertTrue(MineTests.waitFor(() -> "消息全部已读".equals(MineTests.toast())));
        // Exactly one request, so read-all is not repeated or retried.
        assertEquals(1, StandIn.server().requestsTo("dc-push/message/set-unread-message-to-read").size());
        // The badge is looked up again on each check, because the list may rebind its rows.
        assertTrue(MineTests.waitFor(() -> !activity.findViewById(R.id.user_notice_unread_count).isShown()));
    }

    @Test
    public void anAccountOpensItsMessages() throws Exception {
        // A different phone number, so read-all from the other test cannot clear this user's
        // messages.
        MineTests.login("13800000152");
        UserNoticeActivity list = Robolectric.buildActivity(UserNoticeActivity.class).setup().get();
        MineTests.tap(list, "系统通知");
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The system notice account carries id "1", which the detail screen uses for its request.
        assertEquals("1", intent.getStringExtra("accountId"));
        UserNoticeDetailActivity detail = Robolectric.buildActivity(UserNoticeDetailActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(detail, "开播提醒"));
        assertTrue(MineTests.shows(detail, "您关注的主播正在直播"));
        // The detail screen fetched its messages by the account id from the intent.
        assertFalse(StandIn.server().requestsTo("dc-push/message/1").isEmpty());
    }
}
