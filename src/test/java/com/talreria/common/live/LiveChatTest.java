package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.CommonMsg;
import com.talreria.common.im.message.InteractiveJoinMessage;
import com.talreria.common.im.message.MsgSender;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.input.DanmuInputManager;
import com.talreria.common.ui.live.input.dialog.DanmuMsgInputDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveChatTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void anotherViewersMessageShowsInTheChatList() throws Exception {
        LiveTests.login("13800000011");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.chatHolds(room, "聊天室连接成功"));
        // another viewer's chat message reaches the room through the IM service
        BaseIMMessage message = new BaseIMMessage();
        message.setType(1001);
        CommChatRoomMsg chat = new CommChatRoomMsg();
        chat.roomId = "601";
        chat.messageTxt = "这球踢得漂亮";
        chat.sender = new MsgSender();
        chat.sender.uid = "8001";
        chat.sender.nickname = "球迷小李";
        message.setContent(chat);
        LiveTests.sendAs("8001", "9601", message);
        assertTrue(LiveTests.chatHolds(room, "这球踢得漂亮"));
    }

    @Test
    public void aSuperAdminsChatLineShowsTheSuperAdminTag() throws Exception {
        // 13800000153 is a super admin at the server (signed up there, so the room's admin marks name it)
        LiveTests.login("13800000153");
        String admin = StandIn.server().state.phones.get("13800000153").getString("id");
        LiveTests.login("13800000013");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.chatHolds(room, "聊天室连接成功"));
        // the app has the server's admin marks, which name the super admin
        assertTrue(LiveTests.waitFor(() -> com.talreria.common.user.UserConfig.getInstance().checkAdmin(true, admin, "0")));
        // the super admin, not hidden, says something in the room
        BaseIMMessage message = new BaseIMMessage();
        message.setType(140001);
        CommonMsg line = new CommonMsg();
        line.uid = admin;
        line.userNickname = "巡查小王";
        line.superAdmin = true;
        line.isHidden = false;
        CommonMsg.TextMsg text = new CommonMsg.TextMsg();
        text.content = "请文明观赛";
        text.color = "#333333";
        line.textMsgDtos = java.util.Collections.singletonList(text);
        message.setContent(line);
        LiveTests.sendAs(admin, "9601", message);
        assertTrue(LiveTests.chatRowShows(room, "巡查小王", "请文明观赛"));
        // and the row leads with the super-admin tag: an image (SpanUtils writes "<img>" under it) before the
        // name, the line carrying no level, VIP, noble or fans badge that could stand there
        String row = RoomParts.textView(room.getWindow().getDecorView(), "巡查小王").getText().toString();
        assertTrue(row, row.substring(0, row.indexOf("巡查小王")).contains("<img>"));
        // so does the line telling that they joined the room's activity
        BaseIMMessage join = new BaseIMMessage();
        join.setType(130007);
        InteractiveJoinMessage joined = new InteractiveJoinMessage();
        joined.uid = admin;
        joined.nickname = "巡查小王";
        joined.superAdmin = true;
        joined.isHidden = false;
        joined.activityName = "进球竞猜";
        join.setContent(joined);
        LiveTests.sendAs(admin, "9601", join);
        assertTrue(LiveTests.chatRowShows(room, "巡查小王", "参与了进球竞猜"));
        String joinRow = RoomParts.textView(room.getWindow().getDecorView(), "参与了进球竞猜").getText().toString();
        assertTrue(joinRow, joinRow.substring(0, joinRow.indexOf("巡查小王")).contains("<img>"));
    }

    @Test
    public void sentMessageIsCheckedByTheServerAndShowsInTheChat() throws Exception {
        LiveTests.login("13800000012");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.chatHolds(room, "聊天室连接成功"));
        send(room, "主播讲得好");
        assertTrue(LiveTests.chatHolds(room, "主播讲得好"));
        // once: the IM service hands a line to the room's other members, not back to its sender
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LiveTests.chatLines(room, "主播讲得好"));
        assertEquals("主播讲得好", StandIn.server().requestsTo("dc-config/swords/check").get(0).getRequestUrl().queryParameter("keywords"));
    }

    @Test
    public void enteringAgainShowsTheRoomsEarlierLines() throws Exception {
        LiveTests.login("13800000014");
        assertTrue(LiveTests.chatHolds(LiveTests.enter("601"), "聊天室连接成功"));
        BaseIMMessage message = new BaseIMMessage();
        message.setType(1001);
        CommChatRoomMsg chat = new CommChatRoomMsg();
        chat.messageTxt = "上半场踢得好";
        chat.sender = new MsgSender();
        chat.sender.uid = "8001";
        chat.sender.nickname = "球迷小李";
        message.setContent(chat);
        LiveTests.sendAs("8001", "9601", message);
        LiveTests.leave();
        assertTrue(LiveTests.chatHolds(LiveTests.enter("601"), "上半场踢得好"));
    }

    /** Types the text into the room's input dialog and taps send, as a viewer does. */
    private static void send(PortraitLiveActivity room, String text) throws Exception {
        // the input opens once the send cool-down has counted down (a tap before that is refused); its ticks
        // come from a process-wide timer that the first test's looper keeps, so they are given here
        DanmuMsgInputDialog dialog = null;
        DanmuInputManager input = room.getManager(DanmuInputManager.class);
        for (int i = 0; i < 5 && dialog == null; i++) {
            input.onTick();
            input.showDanmuInput();
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof DanmuMsgInputDialog) dialog = (DanmuMsgInputDialog) f;
            }
        }
        ((EditText) dialog.getDialog().findViewById(R.id.et_input_message)).setText(text);
        UserTap.tap(dialog.getDialog().findViewById(R.id.send_danmu_msg));
    }
}
