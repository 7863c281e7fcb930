/*
 * Covers three anchor tools, each on its own logged-in anchor. The centre's activity tool opens a
 * web page for the activity chosen. A prop card can be used once. The records screen shows the
 * week's live time. Screens are built from recorded intents or directly, and results are checked
 * by shown text, toasts and the requests the StandIn server logged.
 */
package com.talreria.common.mine.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.AnchorActiveActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorActivePushActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorCenterActivity;
import com.talreria.common.ui.mine.anchor.activity.AnchorPropCardActivity;
import com.talreria.common.ui.mine.anchor.activity.LiveRecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The anchor's interactive activities (the centre's "主播活动" tool, shown while there are any), prop
 * cards and live-time records (screens nothing starts: launched by their manifest entries).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AnchorToolsTest {
    @Test
    public void activeToolListsTheActivitiesToPush() throws Exception {
        AnchorTests.loginAnchor("13800000681");
        AnchorCenterActivity centre = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        // The tool only appears once the centre has loaded its activities; tap waits for it.
        AnchorTests.tap(centre, "主播活动");
        Intent toActive = shadowOf(centre).getNextStartedActivity();
        assertEquals(AnchorActiveActivity.class.getName(), toActive.getComponent().getClassName());

        AnchorActiveActivity active = Robolectric.buildActivity(AnchorActiveActivity.class, toActive).setup().get();
        AnchorTests.tap(active, "竞猜互动");
        Intent toPush = shadowOf(active).getNextStartedActivity();
        // The intent's URI is passed as the failure message, so a failure shows which page was
        // targeted.
        assertTrue(toPush.toUri(0), toPush.toUri(0).contains("guess-anchor.html"));
        AnchorActivePushActivity push = Robolectric.buildActivity(AnchorActivePushActivity.class, toPush).setup().get();
        android.view.ViewGroup page = push.findViewById(R.id.web_container); // the page fills the screen below its 1dp header
        // Multiplying by density turns 700 dp into pixels; the container's first child must fill
        // the container's full height.
        assertTrue(page.getHeight() > 700 * push.getResources().getDisplayMetrics().density && page.getChildAt(0).getHeight() == page.getHeight());
    }

    @Test
    public void propCardIsUsedOnce() throws Exception {
        AnchorTests.loginAnchor("13800000682");
        AnchorPropCardActivity cards = Robolectric.buildActivity(AnchorPropCardActivity.class).setup().get();
        assertTrue(AnchorTests.shows(cards, "热度加倍卡"));
        // "使用" marks a card's use button; after success the same row reads "已使用".
        AnchorTests.tap(cards, "使用");
        assertTrue(AnchorTests.toasted("道具卡使用成功"));
        assertTrue(AnchorTests.shows(cards, "已使用"));
        // The use is a PUT whose path carries the card id pc1 and the user's id; get(0) throws if
        // no such request was sent.
        assertEquals("PUT", StandIn.server().requestsTo("dc-task/prop-card/use/v1/pc1/" + AnchorTests.userId()).get(0).getMethod());
    }

    @Test
    public void liveRecordsShowTheWeeksLiveTime() throws Exception {
        AnchorTests.loginAnchor("13800000683");
        LiveRecordingActivity records = Robolectric.buildActivity(LiveRecordingActivity.class).setup().get();
        assertTrue(AnchorTests.shows(records, "2小时30分钟"));
        // The month comes from this week's Monday, so in a week spanning two months the heading
        // carries the earlier month.
        String month = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月"));
        assertTrue(AnchorTests.shows(records, month)); // this week's
        android.view.View header = AnchorTests.textView(records.getWindow().getDecorView(), month);
        // The header's bottom must not overlap the top of the day list in the same parent.
        assertTrue(header.getBottom() <= ((android.view.View) header.getParent()).findViewById(com.talreria.common.R.id.recyclerView).getTop()); // above its days
        assertTrue(StandIn.server().requestsTo("dc-asset/play/playlong/week").size() > 0);
    }
}
