package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.likeheart.LikeHeartManager;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.player.PortraitLiveControl;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.base.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** The parts of a room's screen: the scheme entry and its count, the activity bar, the like-hearts. */
@RunWith(RobolectricTestRunner.class)
// a phone's screen (the chat area of a landscape room sits below its header, player and tabs)
@Config(application = StandInApp.class, qualifiers = "w360dp-h800dp")
public class LiveRoomLayoutTest {
    @After
    public void leave() {
        StandIn.server().state.settings.put("redListHidden", false);
        LiveTests.leave();
    }

    /** The start-up's config call, which opens or closes the red list as the server's check-hide says (as LiveSchemeTest). */
    static void startUp(boolean redListHidden) throws InterruptedException {
        StandIn.server().state.settings.put("redListHidden", redListHidden);
        StartVM startVM = new StartVM();
        startVM.switchEvent();
        assertTrue(LiveTests.waitFor(() -> startVM.getSwitchEventData().getValue() != null));
    }

    private static View chat(PortraitLiveActivity room) throws InterruptedException {
        assertTrue(LiveTests.waitFor(() -> RoomParts.fragment(room, ChatRoomFragment.class) != null));
        return RoomParts.fragment(room, ChatRoomFragment.class).requireView();
    }

    @Test
    public void theChatsSchemeEntryShowsTheRoomsSchemeCount() throws Exception {
        startUp(false);
        View chat = chat(LiveTests.enter("601"));
        String count = "1"; // the room's schemes on sale: 902 (901's sale closed, 903 drawn)
        assertTrue(LiveTests.waitFor(() -> chat.findViewById(R.id.live_anchor_scheme_num).isShown()
                && count.contentEquals(((TextView) chat.findViewById(R.id.live_anchor_scheme_num)).getText())));
        assertTrue(chat.findViewById(R.id.live_anchor_scheme).isShown());
        // beside the activity bar, the banner and the guides, the chat's lines keep several rows, nothing over them,
        // and the bottom bar stands whole on the screen
        assertTrue(LiveTests.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return icon(chat.findViewById(R.id.live_room_actives)) != null && chat.findViewById(R.id.interactive_guide).isShown()
                    && ((ViewGroup) chat.findViewById(R.id.chat_room_scheme_guide)).getChildCount() > 0;
        }));
        Rect lines = new Rect(), bar = new Rect(), part = new Rect();
        assertTrue(chat.findViewById(R.id.chat_room).getGlobalVisibleRect(lines));
        assertTrue(lines.height() + "px", lines.height() >= 100 * chat.getResources().getDisplayMetrics().density);
        for (int id : new int[]{R.id.live_room_interactive, R.id.live_room_actives, R.id.interactive_guide, R.id.chat_room_scheme_guide}) {
            assertFalse(chat.findViewById(id).getGlobalVisibleRect(part) && Rect.intersects(part, lines));
        }
        View bottom = chat.findViewById(R.id.chat_bottom_bar);
        assertTrue(bottom.getGlobalVisibleRect(bar) && bar.height() == bottom.getHeight());
        UserTap.assertShown(chat.findViewById(R.id.live_tools_more));
    }

    @Test
    public void withTheRedListClosedTheChatHasNoSchemeEntry() throws Exception {
        startUp(true);
        PortraitLiveActivity room = LiveTests.enter("602");
        View chat = chat(room);
        assertTrue(LiveTests.shows(room, "篮球神算"));
        assertFalse(chat.findViewById(R.id.live_anchor_scheme).isShown());
        assertFalse(chat.findViewById(R.id.live_anchor_scheme_num).isShown());
    }

    @Test
    public void theChatsActivityBarLaysOutItsRowsAndOpensTheActivity() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("601");
        View bar = chat(room).findViewById(R.id.live_room_actives);
        assertTrue(LiveTests.waitFor(() -> {
            // the frame that lays out the rows the bar has been given
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return icon(bar) != null;
        }));
        View row = icon(bar);
        while (!row.isClickable()) row = (View) row.getParent();
        UserTap.tap(row);
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    /** The first activity icon the bar has laid out with a size, or null. */
    private static View icon(View bar) {
        for (View v : RoomParts.all(bar)) {
            if (v.getId() == R.id.active_icon && v.isShown() && v.getHeight() > 0) return v;
        }
        return null;
    }

    @Test
    public void aTapOnAPortraitRoomsPlayerAddsAHeartAndALike() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("612");
        // the frame that lays out the screen after the room's info has come
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        room.getManager(PortraitLiveControl.class).onClickUiToggle();
        shadowOf(Looper.getMainLooper()).idle();
        // a like counts only when the heart area could add its heart; the likes are reported on the room's
        // countdown ticks (given here, see LiveChatTest)
        LikeHeartManager likes = room.getManager(LikeHeartManager.class);
        assertTrue(LiveTests.waitFor(() -> {
            likes.onTick();
            for (RecordedRequest r : StandIn.server().requestsTo("dc-activity/like/incr")) {
                if ("612".equals(r.getRequestUrl().queryParameter("liveId")) && "1".equals(r.getRequestUrl().queryParameter("num"))) return true;
            }
            return false;
        }));
    }
}
