/*
 * Robolectric tests of casting a room to a DLNA renderer: tv() registers a device model with
 * RSDLNASdk, chooseTv opens the player's cast dialog, searches, and taps the device, and ask sends
 * AVTransport SOAP actions to that device to read what it holds. The tests then check the player's
 * caption, the renderer's position URI and transport state, that leaving the room stops playback,
 * and that a failing server leads to "投屏失败". The After hook clears the server's failing flag,
 * which chooseTv sets when asked.
 */
package com.talreria.common.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.player.LandLiveControl;
import com.talreria.common.ui.live.player.rsdlna.RSDLNADevicesDialog;
import com.velvirel.base.rsdlna.RSDLNADMRModel;
import com.velvirel.base.rsdlna.RSDLNASdk;
import com.velvirel.base.rsdlna.RSDLNAServiceModel;
import com.velvirel.base.rsdlna.RSDLNASoapThread;
import com.velvirel.base.rsdlna.RSDLNASoapUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Casting a room to a TV on the LAN (the renderer is the DLNA module's stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveCastTest {
    /**
     * The standard UPnP AVTransport service type, used both for the device's transport model and
     * for each SOAP call.
     */
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    @After
    public void leave() {
        // chooseTv(room, true) leaves the flag set, so it is cleared here for the following tests.
        StandIn.server().failing = false;
        LiveTests.leave();
    }

    @Test
    public void castingPlaysTheRoomOnTheChosenTv() throws Exception {
        // The device is registered before entering the room so that the search in chooseTv finds
        // it.
        RSDLNADMRModel tv = tv();
        PortraitLiveActivity room = LiveTests.enter("601");
        View player = chooseTv(room, false);
        assertTrue(RoomParts.shows(player, "正在客厅电视上播放"));
        // the renderer holds the room's stream and plays it
        AtomicReference<String> position = new AtomicReference<>();
        AtomicReference<String> transport = new AtomicReference<>();
        // Both asks answer through callbacks that fill the references, so the test polls until
        // both hold a value.
        ask(tv, "GetPositionInfo", position);
        ask(tv, "GetTransportInfo", transport);
        assertTrue(LiveTests.waitFor(() -> position.get() != null && transport.get() != null));
        // The position info must hold room 601's stream path, /live/601.m3u8, with an auth_key
        // query.
        assertTrue(position.get(), position.get().contains("/live/601.m3u8?auth_key="));
        assertTrue(transport.get(), transport.get().contains("<CurrentTransportState>PLAYING<"));
    }

    @Test
    public void leavingTheRoomStopsTheTv() throws Exception {
        RSDLNADMRModel tv = tv();
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(RoomParts.shows(chooseTv(room, false), "正在客厅电视上播放"));
        // Playback is confirmed before leaving, so the STOPPED check below shows a change caused
        // by leaving.
        assertTrue(tvIs(tv, "PLAYING"));
        LiveTests.leave();
        assertTrue(tvIs(tv, "STOPPED"));
    }

    @Test
    public void leavingTheRoomStopsATvStoppedByADummyUri() throws Exception {
        RSDLNADMRModel tv = tv();
        // The same leave-stops check, run with the device's isXM flag set.
        tv.isXM = true;
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(RoomParts.shows(chooseTv(room, false), "正在客厅电视上播放"));
        LiveTests.leave();
        assertTrue(tvIs(tv, "STOPPED"));
    }

    /** Asks the renderer's transport state until it is the given one (for up to 5 s). */
    private static boolean tvIs(RSDLNADMRModel tv, String state) throws InterruptedException {
        AtomicReference<String> transport = new AtomicReference<>();
        return LiveTests.waitFor(() -> {
            // The previous answer is checked before asking again, so each poll sends at most one
            // GetTransportInfo and the first poll only asks; a "failed: …" answer never matches,
            // so polling goes on until waitFor gives up.
            if (transport.get() != null && transport.get().contains("<CurrentTransportState>" + state + "<")) return true;
            ask(tv, "GetTransportInfo", transport);
            return false;
        });
    }

    @Test
    public void aRoomWhoseInfoCannotBeHadIsNotCast() throws Exception {
        // The device must exist for the cast dialog to list it, but its answers are not checked
        // here.
        tv();
        PortraitLiveActivity room = LiveTests.enter("602");
        // With serverFailing true, the server fails from the device tap on, and the player is
        // expected to show "投屏失败".
        View player = chooseTv(room, true);
        assertTrue(RoomParts.shows(player, "投屏失败"));
    }

    /** A TV on the network that a search finds. */
    private static RSDLNADMRModel tv() {
        RSDLNADMRModel tv = new RSDLNADMRModel();
        tv.deviceName = "客厅电视";
        tv.host = "living-room-tv.local:1400";
        tv.baseUrl = "http://" + tv.host;
        tv.transportModel = new RSDLNAServiceModel();
        tv.transportModel.serviceType = AV_TRANSPORT;
        tv.transportModel.controlURL = "AVTransport/Control";
        RSDLNASdk.shared().addDevice(tv);
        return tv;
    }

    /**
     * Taps the player's cast button, searches again once the first search has timed out (the stand-in's
     * renderer answers before the device list is up), and picks the TV, with the server failing from then
     * on if asked. Returns the player's view.
     */
    private static View chooseTv(PortraitLiveActivity room, boolean serverFailing) throws InterruptedException {
        View player = room.getManager(LandLiveControl.class).getBinding().getRoot();
        UserTap.tap(RoomParts.button(player, R.id.le_cast));
        RSDLNADevicesDialog devices = RoomParts.dialog(room, RSDLNADevicesDialog.class);
        // Five seconds of main-looper time let the first search time out, so the second search
        // below can list the device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        UserTap.tap(RoomParts.button(RoomParts.root(devices), R.id.search_device));
        assertTrue(RoomParts.shows(RoomParts.root(devices), "客厅电视"));
        // The flag is set only after the device list has shown, so the search and the dialog
        // themselves still get answers.
        StandIn.server().failing = serverFailing;
        RoomParts.tap(RoomParts.root(devices), "客厅电视");
        return player;
    }

    /** Asks the renderer, as a control point does, and keeps its answer. */
    private static void ask(RSDLNADMRModel tv, String action, AtomicReference<String> answer) {
        HashMap<String, String> args = new HashMap<>();
        // InstanceID "0" addresses the renderer's default AVTransport instance.
        args.put("InstanceID", "0");
        RSDLNASoapUtil.shared().sendControlSoap(tv.baseUrl + "/" + tv.transportModel.controlURL, action, AV_TRANSPORT, tv.host, args,
                new RSDLNASoapThread.SoapResultInterface() {
                    @Override
                    public void onSoapSucc(String a, String msg) {
                        // The answer is the raw SOAP response text, which the tests search for
                        // fields such as CurrentTransportState.
                        answer.set(msg);
                    }

                    @Override
                    public void onSoapFaild(String a, int errorCode, String errorMsg) {
                        // A failure is stored with a "failed: " prefix, so a waiting caller sees a
                        // value and an assertion message shows the error.
                        answer.set("failed: " + errorMsg);
                    }
                });
    }
}
