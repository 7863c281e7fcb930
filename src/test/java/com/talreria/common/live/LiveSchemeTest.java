package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.scheme.dialog.LiveSchemeDialog;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.ui.video.dialog.VideoSchemeDetailDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** The anchor's recommended schemes inside a room. */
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
        PortraitLiveActivity room = LiveTests.enter("602");
        View chat = chat(room);
        // the guide shows the first scheme on sale: 902 (901's sale closed at its match's kick-off, 903 is drawn)
        assertTrue(RoomParts.shows(chat, "湖人vs勇士：大分看好"));
        assertNull(RoomParts.textView(chat, "英超焦点战：阿森纳主场稳了"));
        // the entry opens the room's list: its anchor 篮球神算's own scheme on sale, its card whole down to its expert
        UserTap.tap(RoomParts.button(chat, R.id.live_anchor_scheme));
        LiveSchemeDialog list = RoomParts.dialog(room, LiveSchemeDialog.class);
        assertTrue(RoomParts.shows(RoomParts.root(list), "主播方案"));
        assertNull(RoomParts.textView(RoomParts.root(list), "热门方案"));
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
    public void aRoomWhoseAnchorHasNoSchemesListsOthersOnlyUnderHotSchemes() throws Exception {
        startUp(false);
        PortraitLiveActivity room = LiveTests.enter("601");
        View chat = chat(room);
        assertTrue(RoomParts.shows(chat, "湖人vs勇士：大分看好"));
        UserTap.tap(RoomParts.button(chat, R.id.live_anchor_scheme));
        View list = RoomParts.root(RoomParts.dialog(room, LiveSchemeDialog.class));
        assertTrue(RoomParts.shows(list, "热门方案") && RoomParts.shows(list, "湖人vs勇士：大分看好"));
        assertNull(RoomParts.textView(list, "主播方案"));
    }

    @Test
    public void aPortraitRoomAsksOnlyItsAnchorsOwnSchemes() throws Exception {
        startUp(false);
        PortraitLiveActivity room = LiveTests.enter("612");
        View screen = room.getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/room/612").isEmpty()));
        RecordedRequest asked = StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/room/612").get(0);
        assertEquals("1", asked.getRequestUrl().queryParameter("onlySelf"));
        // its anchor (小雨聊球) has none: another expert's 902 is neither shown nor counted as the anchor's
        assertFalse(LiveTests.shows(room, "湖人vs勇士：大分看好"));
        for (View v : RoomParts.all(screen)) assertFalse(v.getId() == R.id.live_anchor_scheme_num && v.isShown());
    }

    @Test
    public void withTheRedListClosedNoSchemesAreAskedOrShown() throws Exception {
        startUp(true);
        PortraitLiveActivity room = LiveTests.enter("603");
        View chat = chat(room);
        assertTrue(LiveTests.shows(room, "足球阿杰"));
        assertTrue(StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/recommend/room/collect/603").isEmpty());
        assertEquals(0, ((android.view.ViewGroup) chat.findViewById(R.id.chat_room_scheme_guide)).getChildCount());
    }
}
