package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.gift.dialog.QuickRechargeDialog;
import com.talreria.common.ui.live.active.base.ActiveManager;
import com.talreria.common.ui.live.active.base.adapter.ActiveAdapter;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketGrabDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketRecordDialog;
import com.talreria.common.ui.live.active.redpacket.dialog.RedPacketRuleDialog;
import com.talreria.common.user.UserConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A viewer sends a coin red packet in the room (paid from the server's balance), another grabs a share; records and rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveRedPacketTest {
    /**
     * Runs after every test, pass or fail, so a room left open by a failed assertion does not
     * carry into the next test.
     */
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void aViewerSendsACoinPacketAndAnotherGrabsAShare() throws Exception {
        LiveTests.login("13800000161");
        // The coins are set before entering, so the send is paid from a known balance.
        LiveTests.balance().put("coins", "300");
        PortraitLiveActivity room = LiveTests.enter("601");
        // what the room tools' red-packet entry does
        room.getManager(ActiveManager.class).showRedPacketDialog();
        RedPacketDialog send = shown(room, RedPacketDialog.class);
        // The dialog's decor view is the root searched for texts and ids; shown has already waited
        // until the dialog is showing.
        View root = send.getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "金币红包") && LiveTests.find(root, "10人可领")));
        UserTap.tap(root.findViewById(R.id.red_packet_send));
        assertTrue(LiveTests.waitFor(() -> "红包发送成功".equals(RoomToast.text())));
        // The default packet costs 100 coins: 300 before the send, 200 after, shared by the 10
        // grabbers the dialog states.
        assertEquals("200", LiveTests.balance().getString("coins"));
        java.util.List<okhttp3.mockwebserver.RecordedRequest> sends = StandIn.server().requestsTo("dc-gift/prop-redpacket/send");
        // The body is read from a clone so the recorded buffer is not drained; the last recorded
        // send is the one checked.
        JSONObject sent = JSON.parseObject(sends.get(sends.size() - 1).getBody().clone().readUtf8());
        assertEquals("rc1", sent.getString("redPacketId"));
        assertEquals("601", sent.getString("roomId"));
        // The sender's room is left before the second viewer logs in and enters the same room.
        LiveTests.leave();

        // another viewer enters the room: its activity bar offers the packet; tapping it opens the grab
        LiveTests.login("13800000162");
        LiveTests.balance().put("coins", "0");
        PortraitLiveActivity room2 = LiveTests.enter("601");
        // A one-slot array lets the waiting lambda store the adapter it found, since a lambda can
        // only capture effectively final locals.
        ActiveAdapter[] bar = new ActiveAdapter[1];
        assertTrue(LiveTests.waitFor(() -> (bar[0] = activeBar(room2.getWindow().getDecorView())) != null));
        for (int i = 0; i < bar[0].getData().size(); i++) {
            // Key 1 marks the red-packet entry; the item view of each matching row is tapped,
            // which opens the grab dialog.
            if (bar[0].getData().get(i).key == 1) UserTap.tap(bar[0].getRecyclerView().findViewHolderForAdapterPosition(i).itemView);
        }
        RedPacketGrabDialog grab = shown(room2, RedPacketGrabDialog.class);
        View grabRoot = grab.getDialog().getWindow().getDecorView();
        UserTap.tap(grabRoot.findViewById(R.id.red_packet_countdown_root));
        // Starting from 0, a balance of 10 is one share: 100 coins over 10 grabbers.
        assertTrue(LiveTests.waitFor(() -> "10".equals(LiveTests.balance().getString("coins"))));
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(grabRoot, "查看大家的手气")));
    }

    @Test
    public void theRecordsListThePacketsTheUserSentAndTheRulesOpen() throws Exception {
        LiveTests.login("13800000163");
        LiveTests.balance().put("coins", "600");
        PortraitLiveActivity room = LiveTests.enter("602");
        room.getManager(ActiveManager.class).showRedPacketDialog();
        View root = shown(room, RedPacketDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "50金币")));
        // the second kind: 500 coins for 10
        UserTap.tap(RoomParts.itemOf(root, "50金币"));
        UserTap.tap(root.findViewById(R.id.red_packet_send));
        // 600 minus the 500-coin kind leaves 100; waiting on the balance confirms the send went
        // through before the dialog is opened again.
        assertTrue(LiveTests.waitFor(() -> "100".equals(LiveTests.balance().getString("coins"))));
        room.getManager(ActiveManager.class).showRedPacketDialog();
        View again = shown(room, RedPacketDialog.class).getDialog().getWindow().getDecorView();
        UserTap.tap(again.findViewById(R.id.red_packet_record));
        View records = shown(room, RedPacketRecordDialog.class).getDialog().getWindow().getDecorView();
        // The records list shows the send as a debit of the same 500.
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(records, "发红包：金币红包") && LiveTests.find(records, "-500")));
        // the rules: a page of the server's agreements
        UserTap.tap(again.findViewById(R.id.red_packet_rule));
        shown(room, RedPacketRuleDialog.class);
        // The rule dialog is checked only through the request it makes for its page.
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-recommend/news/alias/giftEnvelope").isEmpty()));
    }

    @Test
    public void aPacketForFollowersCannotBeGrabbedWithoutFollowing() throws Exception {
        LiveTests.login("13800000165");
        LiveTests.balance().put("coins", "300");
        PortraitLiveActivity room = LiveTests.enter("603");
        room.getManager(ActiveManager.class).showRedPacketDialog();
        View root = shown(room, RedPacketDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "10人可领")));
        // only the anchor's followers may grab
        UserTap.tap(root.findViewById(R.id.red_packet_follow_anchor));
        UserTap.tap(root.findViewById(R.id.red_packet_send));
        assertTrue(LiveTests.waitFor(() -> "红包发送成功".equals(RoomToast.text())));
        LiveTests.leave();

        LiveTests.login("13800000166");
        PortraitLiveActivity room2 = LiveTests.enter("603");
        ActiveAdapter[] bar = new ActiveAdapter[1];
        assertTrue(LiveTests.waitFor(() -> (bar[0] = activeBar(room2.getWindow().getDecorView())) != null));
        for (int i = 0; i < bar[0].getData().size(); i++) {
            if (bar[0].getData().get(i).key == 1) UserTap.tap(bar[0].getRecyclerView().findViewHolderForAdapterPosition(i).itemView);
        }
        View grabRoot = shown(room2, RedPacketGrabDialog.class).getDialog().getWindow().getDecorView();
        // Grab requests are counted before the tap, so the later equality proves the refusal was
        // decided in the app with no grab call to the server.
        int grabs = StandIn.server().requestsTo("dc-gift/prop-redpacket/grab").size();
        UserTap.tap(grabRoot.findViewById(R.id.red_packet_countdown_root));
        // Read at once, without waiting, because the refusal is expected on the tap itself.
        assertEquals("加入粉丝团后才能抢", RoomToast.text());
        assertEquals(grabs, StandIn.server().requestsTo("dc-gift/prop-redpacket/grab").size());
    }

    @Test
    public void aPacketDearerThanTheCoinsIsRefused() throws Exception {
        LiveTests.login("13800000164");
        // 20 coins is below the 100 the default packet costs.
        LiveTests.balance().put("coins", "20");
        PortraitLiveActivity room = LiveTests.enter("602");
        room.getManager(ActiveManager.class).showRedPacketDialog();
        View root = shown(room, RedPacketDialog.class).getDialog().getWindow().getDecorView();
        assertTrue(LiveTests.waitFor(() -> LiveTests.find(root, "10人可领")));
        UserTap.tap(root.findViewById(R.id.red_packet_send));
        assertTrue(LiveTests.waitFor(() -> "余额不足".equals(RoomToast.text())));
        // The refused send leaves the balance untouched.
        assertEquals("20", LiveTests.balance().getString("coins"));
        // the quick recharge offered instead: its agreement tick is tapped on before paying
        View recharge = shown(room, QuickRechargeDialog.class).getDialog().getWindow().getDecorView();
        UserTap.tap(recharge.findViewById(R.id.agreement_check));
        assertFalse(recharge.findViewById(R.id.agreement_check).isSelected());
    }

    /**
     * Polls the activity's fragments until one of the given type is added with a dialog that is
     * showing, and returns it cast to that type; if several match, the last in the manager's list
     * wins. The type's simple name is the failure message, so a timeout names the missing dialog.
     */
    private static <T extends DialogFragment> T shown(PortraitLiveActivity room, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), LiveTests.waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded() && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) found[0] = f;
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** The activity bar of the room's chat tab once it offers a red packet (key 1); its rows are not laid out
     *  here (as the chat list's, see LiveTests.chatHolds), so its adapter is used. */
    private static ActiveAdapter activeBar(View view) {
        // A RecyclerView counts only when its ActiveAdapter already holds a key-1 entry; an empty
        // bar or one without a packet is passed over, so the caller keeps waiting.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ActiveAdapter) {
            ActiveAdapter bar = (ActiveAdapter) ((RecyclerView) view).getAdapter();
            for (com.talreria.common.ui.live.active.base.model.ActiveEntity entry : bar.getData()) {
                if (entry.key == 1) return bar;
            }
        }
        // Otherwise the search goes depth first through the children and returns the first match
        // in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActiveAdapter a = activeBar(((ViewGroup) view).getChildAt(i));
                if (a != null) return a;
            }
        }
        // Null for a leaf or a subtree without such a bar.
        return null;
    }

}
