/*
 * Robolectric tests of a room's activity features: web activities in the activity bar, interactive
 * activities in the tools dialog, the interactive guide over the chat, gift pack purchases and
 * horn notices pushed through the chat. The chat helper waits for the ChatRoomFragment and returns
 * its view, and openTools opens the LiveToolsDialog from that view's more button; RoomParts finds
 * fragments, dialogs and texts. Tests check the intent the app starts, the arguments a dialog
 * receives, the requests the StandIn server recorded and balances in its state. Several steps
 * advance the main looper by hand (idle, idleFor) so that posted and delayed work runs before the
 * checks.
 */
package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.im.LIMKit;
import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.im.message.ProclamationHornMsg;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.active.base.adapter.ActiveAdapter;
import com.talreria.common.ui.live.active.base.model.ActiveEntity;
import com.talreria.common.ui.live.active.giftpacket.GiftPacketActive;
import com.talreria.common.ui.live.active.giftpacket.dialog.GiftPacketBuySuccessDialog;
import com.talreria.common.ui.live.active.giftpacket.dialog.GiftPacketGuideDialog;
import com.talreria.common.ui.live.active.interactive.dialog.InteractiveDialog;
import com.talreria.common.ui.live.active.webactive.model.WebActiveInfo;
import com.talreria.common.ui.live.chat.ChatRoomFragment;
import com.talreria.common.ui.live.tools.dialog.LiveToolsDialog;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.RecordedRequest;

/** The room's activities: web activities, interactive activities, gift packs and horn notices. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveActivitiesTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    private static View chat(PortraitLiveActivity room) throws InterruptedException {
        // The chat fragment may not be added yet when entering returns, so the wait comes before
        // requireView.
        assertTrue(LiveTests.waitFor(() -> RoomParts.fragment(room, ChatRoomFragment.class) != null));
        return RoomParts.fragment(room, ChatRoomFragment.class).requireView();
    }

    private static LiveToolsDialog openTools(PortraitLiveActivity room) throws InterruptedException {
        // The tools dialog opens from the chat area's more button, and RoomParts.dialog returns
        // the dialog that tap produced.
        UserTap.tap(RoomParts.button(chat(room), R.id.live_tools_more));
        return RoomParts.dialog(room, LiveToolsDialog.class);
    }

    @Test
    public void aRunningWebActivityShowsInTheActivityBarAndOpensItsPage() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("601");
        RecyclerView bar = chat(room).findViewById(R.id.live_room_actives);
        // only the activity whose time window holds the server's clock is offered
        assertTrue(LiveTests.waitFor(() -> webActivities(bar) != null));
        List<WebActiveInfo> shown = webActivities(bar);
        // Exactly one web activity is offered, the one whose time window holds the server's clock.
        assertEquals(1, shown.size());
        assertEquals("幸运大抽奖", shown.get(0).getTitle());
        // the bar's rows are laid out here by hand (the chat area around it isn't laid out, see LiveTests)
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 600, 800);
        shadowOf(Looper.getMainLooper()).idle();
        View icon = null;
        // The first view with the active_icon id, in the order RoomParts.all returns them, is
        // used.
        for (View v : RoomParts.all(bar)) {
            if (v.getId() == R.id.active_icon && icon == null) icon = v;
        }
        while (!icon.isClickable()) icon = (View) icon.getParent();
        UserTap.tap(icon);
        // getNextStartedActivity returns the intent the tap started, so the page is checked
        // without opening it.
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The link is the server's URL plus the page path, with from=room appended.
        assertEquals(StandIn.server().url() + "h5/lucky-draw.html?from=room", page.getStringExtra("LINK_KEY"));
    }

    private static List<WebActiveInfo> webActivities(RecyclerView bar) {
        // Returns null while the bar has no adapter yet or has one of another type.
        if (!(bar.getAdapter() instanceof ActiveAdapter)) return null;
        for (ActiveEntity e : ((ActiveAdapter) bar.getAdapter()).getData()) {
            // Only an enabled entry with key 2 counts, and the first such entry's data list is
            // returned.
            if (e.key == 2 && e.enable) return e.getData();
        }
        return null;
    }

    @Test
    public void anInteractiveActivityOpensFromTheToolsInsideTheRoom() throws Exception {
        LiveTests.login("13800000181");
        PortraitLiveActivity room = LiveTests.enter("602");
        // The room has asked for the interactive list before the test reads the same list itself.
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-activity/interactive/list").isEmpty()));
        // the first activity the server offers (the list is shared with the anchor center's tools)
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-activity/interactive/list")
                .header("token", UserConfig.getInstance().getToken()).build();
        // The test fetches the list synchronously with the user's token and takes item 0, so the
        // expected name and address come from the server rather than from constants.
        JSONObject offered = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getJSONArray("data").getJSONObject(0);
        LiveToolsDialog tools = openTools(room);
        RoomParts.tap(RoomParts.root(tools), offered.getString("name"));
        InteractiveDialog page = RoomParts.dialog(room, InteractiveDialog.class);
        // The dialog's link is the activity's address with ?roomId=602 appended.
        assertEquals(offered.getString("address") + "?roomId=602", page.requireArguments().getString("LINK_KEY"));
    }

    @Test
    public void theRunningInteractiveActivitysGuideShowsOverTheChatAndCloses() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("602");
        View guide = chat(room).findViewById(R.id.interactive_guide);
        assertTrue(LiveTests.waitFor(guide::isShown));
        UserTap.assertShown(guide.findViewById(R.id.interactive_guide_img));
        // the activity banner stands below the chat's lines, not over their ends
        Rect banner = new Rect(), lines = new Rect();
        // getGlobalVisibleRect is true only when the view is at least partly visible, so both must
        // be on screen before their rectangles are compared.
        assertTrue(chat(room).findViewById(R.id.live_room_interactive).getGlobalVisibleRect(banner) && chat(room).findViewById(R.id.chat_room).getGlobalVisibleRect(lines));
        assertFalse(Rect.intersects(banner, lines));
        UserTap.tap(guide.findViewById(R.id.interactive_guide_close));
        assertFalse(guide.isShown());
    }

    @Test
    public void buyingAGiftPackTakesItsCoins() throws Exception {
        // as from the app's start: the main page's guest session (its IM login), then the user's login
        UserConfig.getInstance().setShowAgreement(true);
        // init runs before MainActivity is built, and the main activity's setup is what leads to
        // the IM login that the next wait checks.
        LJApp.getApp().init();
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(LiveTests.waitFor(() -> LIMKit.getInstance().isLogin()));
        // The main activity is torn down before the user logs in, so only the room is left
        // running.
        start.pause().stop().destroy();
        LiveTests.login("13800000182");
        JSONObject balance = StandIn.server().state.balance(StandIn.server().state.phones.get("13800000182"), StandIn.server().seed);
        // Starting from 500 coins, the pack takes 100, which leaves the 400 checked after the buy.
        balance.put("coins", "500");
        PortraitLiveActivity room = LiveTests.enter("603");
        // The packs must be loaded before the tools dialog is opened so that its "观赛礼包" entry is
        // there to tap.
        waitForPacks(room);
        RoomParts.tap(RoomParts.root(openTools(room)), "观赛礼包");
        GiftPacketGuideDialog guide = RoomParts.dialog(room, GiftPacketGuideDialog.class);
        RoomParts.tap(RoomParts.root(guide), "购买");
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-activity/gift/packs/buy").isEmpty()));
        RecordedRequest buy = StandIn.server().requestsTo("dc-activity/gift/packs/buy").get(0);
        // clone reads a copy of the recorded body, so reading it here does not use up the
        // request's own buffer.
        String body = buy.getBody().clone().readUtf8();
        // The body is the assertion's message, so a failure prints it; it must carry pack id gp1
        // and room 603.
        assertTrue(body, body.contains("\"giftPacksConfigId\":\"gp1\"") && body.contains("\"roomId\":\"603\""));
        assertEquals("400", balance.getString("coins"));
        // the server tells the buyer, and the room pops the pack's success, once
        RoomParts.dialog(room, GiftPacketBuySuccessDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, exactly one success dialog may exist: a second pop of the same purchase
        // would make the count 2.
        assertEquals(1, room.getSupportFragmentManager().getFragments().stream().filter(d -> d instanceof GiftPacketBuySuccessDialog).count());
    }

    /** The room asks its gift packs 200 ms after entering. */
    private static void waitForPacks(PortraitLiveActivity room) throws InterruptedException {
        // Advancing the main looper by 300 ms runs the room's request, which is posted with a 200
        // ms delay, with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(LiveTests.waitFor(() -> room.getManager(GiftPacketActive.class) != null && !room.getManager(GiftPacketActive.class).getEntities().isEmpty()));
    }

    @Test
    public void aGiftPackBeyondTheUsersCoinsIsRefused() throws Exception {
        LiveTests.login("13800000183");
        PortraitLiveActivity room = LiveTests.enter("601");
        waitForPacks(room);
        RoomParts.tap(RoomParts.root(openTools(room)), "观赛礼包");
        GiftPacketGuideDialog guide = RoomParts.dialog(room, GiftPacketGuideDialog.class);
        // The count is taken before the tap so the wait can see the new buy request.
        int before = StandIn.server().requestsTo("dc-activity/gift/packs/buy").size();
        // The tap goes to the gift_packet_exit view, and the wait after it expects a new buy
        // request from that tap.
        UserTap.tap(RoomParts.button(RoomParts.root(guide), R.id.gift_packet_exit));
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-activity/gift/packs/buy").size() > before));
        // The refusal reaches the user as the toast "余额不足".
        assertTrue(LiveTests.waitFor(() -> "余额不足".equals(Toasts.latest())));
        // The user's coins stay at "0": nothing is taken for a refused pack.
        assertEquals("0", StandIn.server().state.balance(StandIn.server().state.phones.get("13800000183"), StandIn.server().seed).getString("coins"));
    }

    @Test
    public void aHornNoticeScrollsAtopTheChatForItsTime() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("602");
        // The chat must report its connection before the horn is sent, or the message would arrive
        // before the room is listening.
        assertTrue(LiveTests.chatHolds(room, "聊天室连接成功"));
        BaseIMMessage message = new BaseIMMessage();
        message.setType(80004);
        ProclamationHornMsg horn = new ProclamationHornMsg();
        horn.content = "今晚八点英超焦点战，锁定直播间";
        horn.showTime = 8;
        message.setContent(horn);
        // the operator's horn comes through the room's chat
        LiveTests.sendAs("system", "9602", message);
        // The horn shows in the notice area at the top of the chat.
        View top = chat(room).findViewById(R.id.chat_room_notice_top);
        assertTrue(RoomParts.shows(top, "今晚八点英超焦点战"));
        // it leaves after its 8 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Nine seconds of looper time is one second past the horn's showTime of 8, by then the
        // notice area is no longer shown.
        assertFalse(top.isShown());
    }
}
