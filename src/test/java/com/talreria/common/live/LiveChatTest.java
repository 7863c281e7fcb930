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
