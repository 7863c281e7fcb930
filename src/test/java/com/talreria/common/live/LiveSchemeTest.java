package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.scheme.dialog.LiveSchemeDialog;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.ui.video.dialog.VideoSchemeDetailDialog;
import com.talreria.common.ui.video.dialog.VideoSchemeDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** Job 21: the anchor's recommended schemes inside a room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveSchemeTest {
    @After
    public void leave() {
        StandIn.server().state.settings.put("redListHidden", false);
        LiveTests.leave();
    }

    /** The start-up's config call, which opens or closes the red list as the server's check-hide says. */
    private static void startUp(boolean redListHidden) throws InterruptedException {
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
    public void theRoomsSchemesShowAndOpen() throws Exception {
        startUp(false);
        PortraitLiveActivity room = LiveTests.enter("601");
        View chat = chat(room);
        // the guide shows the first scheme on sale: 902 (901's sale closed at its match's kick-off, 903 is drawn)
        assertTrue(RoomParts.shows(chat, "湖人vs勇士：大分看好"));
        assertNull(RoomParts.textView(chat, "英超焦点战：阿森纳主场稳了"));
        // the entry opens the room's list: the schemes on sale, their card whole down to its expert
        UserTap.tap(RoomParts.button(chat, R.id.live_anchor_scheme));
        LiveSchemeDialog list = RoomParts.dialog(room, LiveSchemeDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(list), "主播方案"));
        assertNull(RoomParts.textView(RoomParts.root(list), "英超焦点战：阿森纳主场稳了"));
        UserTap.assertShown(RoomParts.textView(RoomParts.root(list), "篮球神算"));
        // a row of the list opens its scheme's detail inside the room
        RoomParts.tap(RoomParts.root(list), "湖人vs勇士：大分看好");
        RoomParts.dialog(room, VideoSchemeDetailDialog.class).dismiss();
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/detail/902").isEmpty()));
        // its 关闭 below the list closes it
        UserTap.tap(RoomParts.button(RoomParts.root(list), R.id.title));
        assertTrue(LiveTests.waitFor(() -> !list.isAdded()));
        // the guide's scheme opens its detail inside the room
        RoomParts.tap(chat, "湖人vs勇士：大分看好");
        RoomParts.dialog(room, VideoSchemeDetailDialog.class);
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/detail/902").size() == 2));
    }

    @Test
    public void aPortraitRoomCountsTheAnchorsOwnSchemesAndListsThem() throws Exception {
        startUp(false);
        PortraitLiveActivity room = LiveTests.enter("612");
        View screen = room.getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> {
            for (View v : RoomParts.all(screen)) {
                if (v.getId() == R.id.live_anchor_scheme_num && v.isShown() && "1".contentEquals(((TextView) v).getText())) return true;
            }
            return false;
        }));
        // its guide shows the scheme on sale (902) in light words on the dark room
        assertTrue(RoomParts.shows(screen, "湖人vs勇士：大分看好"));
        assertTrue(android.graphics.Color.luminance(RoomParts.textView(screen, "湖人vs勇士：大分看好").getCurrentTextColor()) > 0.5f);
        // a portrait room asks only the anchor's own schemes
        RecordedRequest asked = StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/room/612").get(0);
        assertEquals("1", asked.getRequestUrl().queryParameter("onlySelf"));
        UserTap.tap(RoomParts.button(screen, R.id.live_anchor_scheme));
        VideoSchemeDialog list = RoomParts.dialog(room, VideoSchemeDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(list), "湖人vs勇士：大分看好"));
        // a scheme on sale (status 1) reads as verified, with its pass and play types
        String line = RoomParts.textView(RoomParts.root(list), "湖人vs勇士：大分看好").getText().toString();
        assertTrue(line, line.startsWith("已验证") && line.contains("[单场/大小分]"));
    }

    @Test
    public void withTheRedListClosedNoSchemesAreAskedOrShown() throws Exception {
        startUp(true);
        PortraitLiveActivity room = LiveTests.enter("602");
        View chat = chat(room);
        assertTrue(LiveTests.shows(room, "篮球小王"));
        assertTrue(StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/room/collect/602").isEmpty());
        assertEquals(0, ((android.view.ViewGroup) chat.findViewById(R.id.chat_room_scheme_guide)).getChildCount());
    }
}
