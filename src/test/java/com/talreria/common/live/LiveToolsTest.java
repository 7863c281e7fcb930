/*
 * Robolectric tests of a live room's tools panel, driven as a viewer would. Each test enters a
 * room through LiveTests.enter and opens the panel with openTools. It then taps labelled entries
 * that RoomParts finds by their text and checks the result: the clipboard, the intents the room
 * starts, the request bodies the StandIn server records, or the chat adapter's items. Other
 * viewers' chat traffic is built by enter and say and pushed into the room's chat through
 * LiveTests.sendAs. The @After method closes every activity a test opened.
 */
package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.EnterRoomMsg;
import com.talreria.common.im.message.MsgSender;
import com.talreria.common.ui.guide.dialog.ShareDialog;
import com.talreria.common.ui.guide.dialog.SharePosterDialog;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.chat.adapter.ChatRoomAdapter;
import com.talreria.common.ui.live.tools.dialog.LiveToolsDialog;
import com.talreria.common.ui.live.tools.dialog.LiveToolsShieldDialog;
import com.talreria.common.ui.mine.user.activity.FeedbackActivity;
import com.talreria.common.ui.mine.user.activity.TipOffsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The room's tools panel, its shield settings, share, feedback and report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveToolsTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    /** Opens the tools panel with the chat area's tools button, as a viewer does. */
    private static LiveToolsDialog openTools(PortraitLiveActivity room) throws InterruptedException {
        // The tools button lives in the chat fragment's view, and requireView throws until that
        // view exists, so the fragment is awaited first.
        assertTrue(LiveTests.waitFor(() -> RoomParts.fragment(room, ChatRoomFragment.class) != null));
        // RoomParts.button returns the view with this id that has a click listener, skipping
        // same-id views from other layouts.
        UserTap.tap(RoomParts.button(RoomParts.fragment(room, ChatRoomFragment.class).requireView(), R.id.live_tools_more));
        // RoomParts.dialog waits until the panel is showing and throws an AssertionError if it
        // never is.
        return RoomParts.dialog(room, LiveToolsDialog.class);
    }

    @Test
    public void sharingFromTheToolsCopiesTheRoomsLink() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("601");
        LiveToolsDialog tools = openTools(room);
        // A known panel label is awaited before "分享" is tapped, so the tap does not run before the
        // panel's entries are drawn.
        assertTrue(RoomParts.shows(RoomParts.root(tools), "屏蔽特效"));
        RoomParts.tap(RoomParts.root(tools), "分享");
        ShareDialog share = RoomParts.dialog(room, ShareDialog.class);
        // a room not bound to a match offers no poster
        assertFalse(RoomParts.root(share).findViewById(R.id.share_poster).isShown());
        UserTap.tap(RoomParts.button(RoomParts.root(share), R.id.share_link));
        // Idling runs the work the link button posted before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The request paths are appended to url() directly, so its last character is a slash;
        // dropping it gives the base the room link is built on, and the expected text is that base
        // followed by /live/601.
        String host = StandIn.server().url().substring(0, StandIn.server().url().length() - 1);
        assertEquals(host + "/live/601", ClipboardUtils.getText().toString());
    }

    @Test
    public void aMatchRoomsShareOffersAPoster() throws Exception {
        // Unlike room 601, this room's share dialog has a poster button to tap.
        PortraitLiveActivity room = LiveTests.enter("611");
        RoomParts.tap(RoomParts.root(openTools(room)), "分享");
        ShareDialog share = RoomParts.dialog(room, ShareDialog.class);
        UserTap.tap(RoomParts.button(RoomParts.root(share), R.id.share_poster));
        SharePosterDialog poster = RoomParts.dialog(room, SharePosterDialog.class);
        UserTap.tap(RoomParts.button(RoomParts.root(poster), R.id.dialog_close));
        // A dismissed DialogFragment may have dropped its Dialog or kept one that is no longer
        // showing; either state counts as closed.
        assertTrue(LiveTests.waitFor(() -> poster.getDialog() == null || !poster.getDialog().isShowing()));
    }

    @Test
    public void feedbackAndReportOpenForTheRoom() throws Exception {
        LiveTests.login("13800000191");
        PortraitLiveActivity room = LiveTests.enter("602");
        RoomParts.tap(RoomParts.root(openTools(room)), "反馈");
        // getNextStartedActivity takes the intent off the shadow's queue, so the later call sees
        // only the report's start.
        Intent feedback = shadowOf(room).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("602", feedback.getStringExtra("roomId"));
        Thread.sleep(250); // GoToManager drops a screen start that comes within 200 ms of the one before
        RoomParts.tap(RoomParts.root(openTools(room)), "举报");
        Intent report = shadowOf(room).getNextStartedActivity();
        assertEquals(TipOffsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("anchor", report.getStringExtra("type"));
        assertEquals("602", report.getStringExtra("uid"));
        // the report screen offers the anchor reasons; a report with one, a text and a contact reaches the server
        TipOffsActivity screen = org.robolectric.Robolectric.buildActivity(TipOffsActivity.class, report).setup().get();
        // RoomParts.tap climbs from the reason's label to its nearest clickable ancestor before
        // tapping.
        RoomParts.tap(screen.getWindow().getDecorView(), "侵权盗播");
        ((android.widget.EditText) screen.findViewById(R.id.tip_offs_content)).setText("盗播比赛");
        // the contact is needed (6-20 characters), as its hint says
        assertTrue(((android.widget.EditText) screen.findViewById(R.id.tip_offs_user_contact)).getHint().toString().contains("必填"));
        ((android.widget.EditText) screen.findViewById(R.id.tip_offs_user_contact)).setText("13800000191");
        UserTap.tap(screen.findViewById(R.id.submit));
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-user/tip-off").isEmpty()));
        // clone() reads a copy of the recorded okio Buffer, because readUtf8 consumes the bytes it
        // reads and would leave the recorded body empty.
        String sent = StandIn.server().requestsTo("dc-user/tip-off").get(0).getBody().clone().readUtf8();
        // The body is the failure message, so a failed assertion shows what was sent.
        assertTrue(sent, sent.contains("\"tipOffAnchorType\":\"13\"") && sent.contains("盗播比赛"));
    }

    @Test
    public void shieldingEnterMessagesKeepsViewersEntriesOutOfTheChat() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("603");
        // Other viewers' messages are sent only after the connection notice is in the chat list,
        // so they go to a joined chat.
        assertTrue(LiveTests.chatHolds(room, "聊天室连接成功"));
        enter("8101", "先来的球迷");
        // An entry notice must show before the switch is set, so its later absence can be put down
        // to the switch.
        assertTrue(LiveTests.waitFor(() -> entryShown(room, "先来的球迷")));
        // tools -> 屏蔽特效 -> the "屏蔽进场消息" switch
        RoomParts.tap(RoomParts.root(openTools(room)), "屏蔽特效");
        LiveToolsShieldDialog shield = RoomParts.dialog(room, LiveToolsShieldDialog.class);
        View row = RoomParts.textView(RoomParts.root(shield), "屏蔽进场消息");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        UserTap.tap(row.findViewById(R.id.live_tools_shield_switch));
        shadowOf(Looper.getMainLooper()).idle();
        enter("8102", "后来的球迷");
        // The chat line is sent after the second entry, so waiting for it gives that entry time to
        // arrive before its absence is checked once.
        say("8103", "开球了");
        assertTrue(LiveTests.chatHolds(room, "开球了"));
        assertFalse(entryShown(room, "后来的球迷"));
    }

    /** Another viewer enters the room: the enter notice comes through the room's chat. */
    private static void enter(String uid, String nickname) {
        // This builds an enter notice with isHidden set to false and sends it from the viewer's
        // own uid into room 603's chat (id "9603").
        BaseIMMessage message = new BaseIMMessage();
        message.setType(3001);
        EnterRoomMsg content = new EnterRoomMsg();
        content.uid = uid;
        content.nickname = nickname;
        content.isHidden = false;
        message.setContent(content);
        LiveTests.sendAs(uid, "9603", message);
    }

    /**
     * This builds a chat line with a fixed nickname and sends it from the given uid into the same
     * chat as enter.
     */
    private static void say(String uid, String text) {
        BaseIMMessage message = new BaseIMMessage();
        message.setType(1001);
        CommChatRoomMsg chat = new CommChatRoomMsg();
        chat.roomId = "603";
        chat.messageTxt = text;
        chat.sender = new MsgSender();
        chat.sender.uid = uid;
        chat.sender.nickname = "球迷";
        message.setContent(chat);
        LiveTests.sendAs(uid, "9603", message);
    }

    /** Whether the chat list holds the enter notice of the nickname (its rows are read from its adapter, see LiveTests). */
    private static boolean entryShown(PortraitLiveActivity room, String nickname) {
        // RoomParts.all walks the whole view tree breadth first, so every chat list found is
        // checked, not only the first.
        for (View v : RoomParts.all(room.getWindow().getDecorView())) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ChatRoomAdapter) {
                for (BaseIMMessage m : ((ChatRoomAdapter) ((RecyclerView) v).getAdapter()).getData()) {
                    // The nickname must match exactly. No waiting is done here: callers either
                    // wrap this in waitFor or check it once.
                    if (m.getContent() instanceof EnterRoomMsg && nickname.equals(((EnterRoomMsg) m.getContent()).nickname)) return true;
                }
            }
        }
        return false;
    }
}
