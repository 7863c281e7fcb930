package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.StandIn;
import com.talreria.common.UserTap;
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

/** A match room's special web activity (room 611) and a portrait room's like-hearts (room 612). */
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
        // The chat fragment arrives asynchronously after enter, so it is waited for before its
        // view is read.
        assertTrue(LiveTests.waitFor(() -> RoomParts.fragment(room, ChatRoomFragment.class) != null));
        View chat = RoomParts.fragment(room, ChatRoomFragment.class).requireView();
        assertTrue(LiveTests.waitFor(() -> webView(chat) != null));
        WebView page = webView(chat);
        assertEquals(StandIn.server().url() + "h5/match-special.html", shadowOf(page).getLastLoadedUrl());
        // the page asks to expand (its JSBridge call): it fills the chat area, and its collapse button shrinks it
        View container = null;
        // The direct child of the chat view whose subtree holds the web view is the container
        // whose height is checked; if several did, the last would be kept.
        for (int i = 0; i < ((ViewGroup) chat).getChildCount(); i++) {
            if (RoomParts.all(((ViewGroup) chat).getChildAt(i)).contains(page)) container = ((ViewGroup) chat).getChildAt(i);
        }
        // Copied into an effectively final local for the waiting lambdas.
        View special = container;
        // The object the app registered under the name JSBridge is fetched from the shadow and its
        // expandPage method invoked by reflection, as the page's script would call it;
        // setAccessible lets the call through even if the bridge class is not public.
        Object bridge = shadowOf(page).getJavascriptInterface("JSBridge");
        java.lang.reflect.Method expand = bridge.getClass().getMethod("expandPage");
        expand.setAccessible(true);
        expand.invoke(bridge);
        // Expanded means the container is exactly as tall as the chat view.
        assertTrue(LiveTests.waitFor(() -> special.getHeight() == chat.getHeight()));
        UserTap.tap(RoomParts.textView(special, "展开"));
        // Collapsed it is 60dp, converted to pixels for the test display's density.
        assertTrue(LiveTests.waitFor(() -> special.getHeight() == SizeUtils.dp2px(60)));
    }

    /**
     * Returns the first WebView in RoomParts.all's order, or null while none has been added.
     */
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
                    // Exactly 300 by 500 pixels, so the heart area has room to add its heart and
                    // the tap counts as a like.
                    v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
                    v.layout(0, 0, 300, 500);
                }
            }
            // onClickUiToggle stands for the tap on the player; idling the main looper runs what
            // it posts before the next round.
            control.onClickUiToggle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the likes are reported on the room's countdown ticks (given here, see LiveChatTest)
        LikeHeartManager likes = room.getManager(LikeHeartManager.class);
        // Each poll forces a tick and sums the reported likes, so the three taps may arrive as one
        // request of 3 or as several smaller ones.
        assertTrue(LiveTests.waitFor(() -> {
            likes.onTick();
            return likedTotal() == 3;
        }));
        assertTrue(LiveTests.shows(room, "3赞"));
    }

    /** The likes reported for room 612. */
    private static int likedTotal() {
        // Requests for other rooms are skipped; a matching request without num would make parseInt
        // throw.
        int total = 0;
        for (RecordedRequest r : StandIn.server().requestsTo("dc-activity/like/incr")) {
            if ("612".equals(r.getRequestUrl().queryParameter("liveId"))) total += Integer.parseInt(r.getRequestUrl().queryParameter("num"));
        }
        return total;
    }
}
