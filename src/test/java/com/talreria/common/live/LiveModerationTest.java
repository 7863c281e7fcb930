/*
 * Robolectric tests for the room's user card, opened by handing a made-up chat message to
 * ForbidManager as a chat tap would. The card the room shows depends on the logged-in user's role
 * at the server. An admin or super admin gets the moderation card, whose choices and confirm
 * button produce mute, unmute, admin and IM-forbid requests; the tests then read those requests'
 * JSON bodies. A plain viewer gets the info card, whose report button starts the report activity.
 * The card's clicks are debounced, so every confirm and each test's teardown first move the looper
 * clock 2 s ahead.
 */
package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.MsgSender;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.forbid.ForbidManager;
import com.talreria.common.ui.live.forbid.dialog.UserForbidOptionDialog;
import com.talreria.common.ui.live.forbid.dialog.UserInfoDialog;
import com.talreria.common.ui.mine.user.activity.TipOffsActivity;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

/** Tapping a viewer in the chat opens the user card; a room admin mutes and unmutes from it, a super admin appoints an admin and forbids the IM, a viewer reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveModerationTest {
    @After
    public void leave() {
        // the card's buttons are debounced app-wide (utilcode's ClickUtils): the clock passes the pause, so
        // that the next test's first tap counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LiveTests.leave();
    }

    @Test
    public void aRoomAdminMutesAViewerForAnHour() throws Exception {
        // 13800000151 is an admin of room 601 at the server
        LiveTests.login("13800000151");
        PortraitLiveActivity room = LiveTests.enter("601");
        // The role flag arrives from the server after entering; opening the card before it is set
        // would give the viewer's card instead of the moderation one.
        assertTrue(LiveTests.waitFor(() -> UserConfig.getInstance().roomAdmin));
        UserForbidOptionDialog card = tap(room, "8001", UserForbidOptionDialog.class);
        View root = card.getDialog().getWindow().getDecorView();
        // The card fills in the user's details asynchronously, so the nickname is polled for.
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "球迷小李")));
        // the admin first taps into the custom field, then picks the hour
        UserTap.tap(root.findViewById(R.id.forbid_option_time_custom_input));
        UserTap.tap(root.findViewById(R.id.forbid_option_time_one));
        assertTrue(LiveTests.find(root, "禁言1小时"));
        // each row's durations stand in line
        assertTrue(inLine(root, R.id.forbid_option_time_one, R.id.forbid_option_time_tow, R.id.forbid_option_time_three));
        assertTrue(inLine(root, R.id.forbid_option_time_four, R.id.forbid_option_time_custom, R.id.forbid_option_time_custom_input));
        // the chosen hour stands out from the durations not chosen
        assertNotEquals(((TextView) root.findViewById(R.id.forbid_option_time_tow)).getCurrentTextColor(), ((TextView) root.findViewById(R.id.forbid_option_time_one)).getCurrentTextColor());
        sure(root);
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-live/lives/chatban/601").isEmpty()));
        JSONObject body = body(StandIn.server().requestsTo("dc-live/lives/chatban/601").get(0));
        assertEquals("8001", body.getString("uid"));
        // 3600000 ms is 60 × 60 × 1000, the one hour picked above.
        assertEquals(3600000L, body.getLongValue("shutUpTime"));
        assertTrue(LiveTests.waitFor(() -> "禁言成功".equals(RoomToast.text())));
        // the viewer's card now tells the mute
        assertTrue(LiveTests.waitFor(() -> !card.isAdded()));
        UserForbidOptionDialog again = tap(room, "8001", UserForbidOptionDialog.class);
        View root2 = again.getDialog().getWindow().getDecorView();
        // The cancel button appears only once the new card has learned of the mute, so it is
        // polled for rather than checked once.
        assertTrue(LiveTests.waitFor(() -> root2.findViewById(R.id.forbid_option_cancel).isShown()));
        // and the admin lifts it
        UserTap.tap(root2.findViewById(R.id.forbid_option_cancel));
        sure(root2);
        assertTrue(LiveTests.waitFor(() -> "已解除禁言".equals(RoomToast.text())));
        // Lifting the mute sends a DELETE with the room and the user in the path, with no JSON
        // body.
        assertEquals("DELETE", StandIn.server().requestsTo("dc-live/lives/chatallow/601/8001").get(0).getMethod());
    }

    @Test
    public void aCustomMuteWithoutATimeIsRefused() throws Exception {
        LiveTests.login("13800000151");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(() -> UserConfig.getInstance().roomAdmin));
        // The count is taken first because other tests' mute requests stay recorded on the same
        // server.
        int muted = StandIn.server().requestsTo("dc-live/lives/chatban/601").size();
        UserForbidOptionDialog card = tap(room, "8002", UserForbidOptionDialog.class);
        View root = card.getDialog().getWindow().getDecorView();
        UserTap.tap(root.findViewById(R.id.forbid_option_time_custom));
        sure(root);
        // The toast is read with no wait and the card is still added, so the refusal happens on
        // the tap itself, before any request is built.
        assertEquals("请输入正确的禁言时长", RoomToast.text());
        assertTrue(card.isAdded());
        // This wait never succeeds and just runs until its timeout, which gives a late request
        // time to arrive before the count below is compared.
        LiveTests.waitFor(() -> false);
        assertEquals(muted, StandIn.server().requestsTo("dc-live/lives/chatban/601").size());
    }

    @Test
    public void aSuperAdminMakesAViewerRoomAdminAndForbidsAnotherTheIm() throws Exception {
        // 13800000153 is a super admin at the server
        LiveTests.login("13800000153");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(() -> UserConfig.getInstance().superAdmin));
        UserForbidOptionDialog card = tap(room, "8002", UserForbidOptionDialog.class);
        View root = card.getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.find(root, "设为房管"));
        UserTap.tap(root.findViewById(R.id.forbid_option_room_admin));
        // The two type chips shown for this choice must share one top on the screen.
        assertTrue(inLine(root, R.id.forbid_option_type_room, R.id.forbid_option_type_all));
        sure(root);
        assertTrue(LiveTests.waitFor(() -> "已设为房管".equals(RoomToast.text())));
        // Appointing an admin posts the chosen user's uid in the body to the room's admins path.
        assertEquals("8002", body(StandIn.server().requestsTo("dc-live/lives/admins/601").get(0)).getString("uid"));
        // a super admin may also forbid a user the IM
        UserForbidOptionDialog other = tap(room, "8001", UserForbidOptionDialog.class);
        View root2 = other.getDialog().getWindow().getDecorView();
        UserTap.tap(root2.findViewById(R.id.forbid_option_im));
        sure(root2);
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-live/lives/im-forbid/601").isEmpty()));
        assertEquals("8001", body(StandIn.server().requestsTo("dc-live/lives/im-forbid/601").get(0)).getString("uid"));
    }

    @Test
    public void aSuperAdminMutesAViewerEverywhereInLandscape() throws Exception {
        LiveTests.login("13800000153");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(() -> UserConfig.getInstance().superAdmin));
        // The fullscreen button is tapped first and the device is then turned, so the card opens
        // in its landscape layout.
        UserTap.tap(room.findViewById(R.id.fullscreen));
        LiveTests.turn("+land");
        // the landscape card: a side panel the height of the screen, its chips side by side in rows
        UserForbidOptionDialog card = tap(room, "8001", UserForbidOptionDialog.class);
        View root = card.getDialog().getWindow().getDecorView();
        UserTap.tap(root.findViewById(R.id.forbid_option_type_all));
        UserTap.tap(root.findViewById(R.id.forbid_option_time_three));
        assertTrue(root.findViewById(R.id.forbid_option_type_all).isSelected() && root.findViewById(R.id.forbid_option_time_three).isSelected());
        // 确定 lies below the actions: the user scrolls the card down to it
        View sure = root.findViewById(R.id.dialog_sure);
        // In this layout the confirm button's grandparent is the card's ScrollView; scrolling by
        // the child's full height lands at the bottom, since scrollTo clamps to the furthest
        // position.
        ScrollView scroll = (ScrollView) sure.getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        sure(root);
        // The mute for every room is posted with 0 in the path instead of the room id 601.
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-live/lives/chatban/0").isEmpty()));
        JSONObject body = body(StandIn.server().requestsTo("dc-live/lives/chatban/0").get(0));
        assertEquals("8001", body.getString("uid"));
        // 2592000000 ms is 30 × 24 × 3600 × 1000, which is thirty days.
        assertEquals(2592000000L, body.getLongValue("shutUpTime"));
    }

    @Test
    public void aViewerSeesTheCardAndReportsTheUser() throws Exception {
        LiveTests.login("13800000154");
        PortraitLiveActivity room = LiveTests.enter("601");
        UserInfoDialog card = tap(room, "8001", UserInfoDialog.class);
        View root = card.getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "球迷小李") && LiveTests.find(root, "用户ID: 8001")));
        UserTap.tap(root.findViewById(R.id.user_info_report));
        // getNextStartedActivity returns the intent the report button started, and the user's uid
        // travels as its "uid" extra.
        Intent started = shadowOf(room).getNextStartedActivity();
        assertEquals(TipOffsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("8001", started.getStringExtra("uid"));
    }

    /** What tapping the viewer's chat message does (ChatManager hands the message to ForbidManager); returns the card shown. */
    private static <T extends DialogFragment> T tap(PortraitLiveActivity room, String uid, Class<T> type) throws InterruptedException {
        // The wrapper carries the chat line as its content; the card reads the sender's uid and
        // nickname from it, which is why the tests look for 球迷小李 and the uid.
        BaseIMMessage message = new BaseIMMessage();
        message.setType(1001);
        CommChatRoomMsg chat = new CommChatRoomMsg();
        chat.roomId = "601";
        chat.messageTxt = "裁判吹黑哨";
        chat.sender = new MsgSender();
        chat.sender.uid = uid;
        chat.sender.nickname = "球迷小李";
        message.setContent(chat);
        room.getManager(ForbidManager.class).showUserForbidDialog(message);
        // A one-element array lets the polling lambda hand the card out, because a lambda may only
        // capture effectively final locals.
        Object[] found = new Object[1];
        assertTrue(LiveTests.waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                // A card without its dialog yet is skipped so callers can reach the dialog's
                // window; the loop keeps the last matching fragment.
                if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null) found[0] = f;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** Taps the card's confirm button (its clicks are debounced app-wide: the clock is moved past the last one). */
    private static void sure(View root) {
        // Moving the clock 2 s ahead puts this tap past the debounce window of the previous click,
        // which would otherwise swallow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        UserTap.tap(root.findViewById(R.id.dialog_sure));
    }

    /** Whether the views' tops stand at one height on the screen. */
    private static boolean inLine(View root, int... ids) {
        // The first view's position is the reference; the loop compares it with itself as well,
        // which always matches, so a single id returns true.
        int[] first = new int[2], at = new int[2];
        root.findViewById(ids[0]).getLocationOnScreen(first);
        for (int id : ids) {
            root.findViewById(id).getLocationOnScreen(at);
            // Only index 1, the screen y, is compared; horizontal positions are ignored, and the
            // first mismatch returns false.
            if (at[1] != first[1]) return false;
        }
        return true;
    }

    private static JSONObject body(RecordedRequest request) {
        // Reading from a clone of the recorded body buffer leaves the original unread, so the same
        // request can be parsed again by a later call.
        return JSON.parseObject(request.getBody().clone().readUtf8());
    }
}
