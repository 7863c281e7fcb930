package com.talreria.common.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talreria.common.StandIn;
import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.im.LIMKit;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.im.message.CommonGiftMsg;
import com.talreria.common.im.message.GreenNoticeMsg;
import com.talreria.common.im.message.NobleShoutDanmuMsg;
import com.talreria.common.ui.live.chat.adapter.ChatRoomAdapter;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the live-room tests share: entering a room the way the app does, a logged-in user, waiting for the screen. */
final class LiveTests {
    private LiveTests() {
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Opens the room with the intent GoToManager.goToLive starts, over the main page the room requires in the stack. */
    static PortraitLiveActivity enter(String liveId) throws InterruptedException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        OPEN.add(main);
        // the room's chat is entered with the IM session that the start-up (guest) or the login opens
        waitFor(() -> LIMKit.getInstance().isLogin());
        // the intent goToLive starts (its "already in this room" check reads utilcode's activity list, which
        // keeps the first test's application only, so the intent is taken from its builder)
        Intent intent = GoToManager.getInstance().getLiveIntent(main.get(), liveId, "", "test");
        ActivityController<PortraitLiveActivity> room = Robolectric.buildActivity(PortraitLiveActivity.class, intent).setup();
        OPEN.add(room);
        waitFor(() -> room.get().getRoomInfo() != null || room.get().isFinishing());
        return room.get();
    }

    /** Hands the open room another room's intent, which it takes in onNewIntent. */
    static void newIntent(Intent intent) {
        OPEN.get(OPEN.size() - 1).newIntent(intent);
    }

    /** Turns the phone as the room asked: the room's controller applies the new configuration to the open room. */
    static void turn(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        OPEN.get(OPEN.size() - 1).configurationChange();
    }

    /** The app goes to the background and comes back to the open room. */
    static void backgroundAndBack() {
        OPEN.get(OPEN.size() - 1).pause().stop().restart().start().resume();
    }

    /** Closes what enter opened, so that the next test's room is not taken for one already open. */
    static void leave() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        OPEN.clear();
    }

    /** The logged-in user's balance at the stand-in. */
    static com.alibaba.fastjson.JSONObject balance() {
        return StandIn.server().state.balance(StandIn.server().state.user(UserConfig.getInstance().getToken()), StandIn.server().seed);
    }

    /** Logs a new user in at the stand-in and stores its token the way the app's login does. */
    static void login(String phone) throws Exception {
        // what accepting the start agreement does (StartActivity): the app initialises its network and SDKs
        UserConfig.getInstance().setShowAgreement(true);
        LJApp.getApp().init();
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        UserConfig.getInstance().setToken(JSON.parseObject(body).getString("data"), null, true);
        waitFor(() -> UserConfig.getInstance().isLogin() && LIMKit.getInstance().isLogin());
    }

    /** A line another member (the IM account) sends to the room's chat; the IM service delivers it to this viewer. */
    static void sendAs(String account, String chatRoomId, BaseIMMessage message) {
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage line = com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId, message);
        line.setFromAccount(account);
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.chatroom.ChatRoomService.class).sendMessage(line, false);
    }

    /** Idles the main looper until the condition holds, for up to 5 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static boolean shows(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> find(activity.getWindow().getDecorView(), text));
    }

    /**
     * Whether the room's chat list holds a message, notice, gift (its sender and gift) or shout (its sender and text) with the text. The list's rows are not laid out
     * here (its refresh layout needs androidx.coordinatorlayout, which the build doesn't serve), so its items
     * are read from the list's adapter.
     */
    static boolean chatHolds(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> {
            ChatRoomAdapter adapter = chatAdapter(activity.getWindow().getDecorView());
            if (adapter == null) return false;
            for (BaseIMMessage m : adapter.getData()) {
                Object c = m.getContent();
                if (c instanceof CommChatRoomMsg && String.valueOf(((CommChatRoomMsg) c).messageTxt).contains(text)) return true;
                if (c instanceof GreenNoticeMsg && String.valueOf(((GreenNoticeMsg) c).msgTxt).contains(text)) return true;
                if (c instanceof CommonGiftMsg && (((CommonGiftMsg) c).nickname + ((CommonGiftMsg) c).giftName).contains(text)) return true;
                if (c instanceof NobleShoutDanmuMsg && (((NobleShoutDanmuMsg) c).nickname + ((NobleShoutDanmuMsg) c).text).contains(text)) return true;
            }
            return false;
        });
    }

    /** Whether a row drawn in the room's chat list shows, in its text, the sender's name and the line. */
    static boolean chatRowShows(Activity activity, String name, String text) throws InterruptedException {
        return waitFor(() -> {
            ChatRoomAdapter adapter = chatAdapter(activity.getWindow().getDecorView());
            RecyclerView list = adapter == null ? null : adapter.getRecyclerViewOrNull();
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView row = list.getChildAt(i).findViewById(com.talreria.common.R.id.chat_msg_content);
                if (row != null && row.isShown() && row.getText().toString().contains(name) && row.getText().toString().contains(text)) return true;
            }
            return false;
        });
    }

    /** How many of the chat's lines hold the text. */
    static int chatLines(Activity activity, String text) {
        int n = 0;
        for (BaseIMMessage m : chatAdapter(activity.getWindow().getDecorView()).getData()) {
            if (m.getContent() instanceof CommChatRoomMsg && String.valueOf(((CommChatRoomMsg) m.getContent()).messageTxt).contains(text)) n++;
        }
        return n;
    }

    private static ChatRoomAdapter chatAdapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChatRoomAdapter) return (ChatRoomAdapter) ((RecyclerView) view).getAdapter();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChatRoomAdapter a = chatAdapter(((ViewGroup) view).getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }

    static boolean find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
