package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.likeheart.LikeHeartManager;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.player.PortraitLiveControl;
import com.talreria.common.widget.LikeHeartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 18: a match room's special web activity (room 611) and a portrait room's like-hearts (room 612). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveSpecialLikeTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void theMatchsSpecialPageOpensAboveTheChat() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("611");
        assertTrue(LiveTests.waitFor(() -> RoomParts.fragment(room, ChatRoomFragment.class) != null));
        View chat = RoomParts.fragment(room, ChatRoomFragment.class).requireView();
        assertTrue(LiveTests.waitFor(() -> webView(chat) != null));
        WebView page = webView(chat);
        assertEquals(StandIn.server().url() + "h5/match-special.html", shadowOf(page).getLastLoadedUrl());
    }

    private static WebView webView(View root) {
        for (View v : RoomParts.all(root)) {
            if (v instanceof WebView) return (WebView) v;
        }
        return null;
    }

    @Test
    public void likesInAPortraitRoomAreReportedAndTheirTotalShown() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("612");
        PortraitLiveControl control = room.getManager(PortraitLiveControl.class);
        // taps on the player add hearts; the heart area (a view wrapped in a wrap_content frame) has no size
        // here, so it is given one by hand before each tap
        for (int i = 0; i < 3; i++) {
            for (View v : RoomParts.all(room.getWindow().getDecorView())) {
                if (v instanceof LikeHeartView) {
                    v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
                    v.layout(0, 0, 300, 500);
                }
            }
            control.onClickUiToggle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the likes are reported on the room's countdown ticks (given here, see LiveChatTest)
        LikeHeartManager likes = room.getManager(LikeHeartManager.class);
        assertTrue(LiveTests.waitFor(() -> {
            likes.onTick();
            return likedTotal() == 3;
        }));
        assertTrue(LiveTests.shows(room, "3赞"));
    }

    /** The likes reported for room 612. */
    private static int likedTotal() {
        int total = 0;
        for (RecordedRequest r : StandIn.server().requestsTo("dc-activity/like/incr")) {
            if ("612".equals(r.getRequestUrl().queryParameter("liveId"))) total += Integer.parseInt(r.getRequestUrl().queryParameter("num"));
        }
        return total;
    }
}
