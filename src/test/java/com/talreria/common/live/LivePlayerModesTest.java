package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talreria.common.UserTap;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.LandscapeLiveActivity;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.live.floatplayer.LiveFloatManager;
import com.talreria.common.ui.live.player.LiveFloatingPlayer;
import com.talreria.common.ui.live.player.LivePlayer;
import com.talreria.common.ui.live.player.dialog.PlayerSettingDialog;
import com.talreria.common.user.UserConfig;
import com.talreria.common.widget.floatview.FloatWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The room's player modes: full screen, the player settings, the landscape page, the float window on leaving
 *  the room and, with outside play, on the app going to the background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LivePlayerModesTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    @Test
    public void theFullScreenButtonTurnsTheRoomLandscape() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.shows(room, "球评老张"));
        UserTap.tap(room.findViewById(R.id.fullscreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        // the turned screen keeps the room (the manifest's configChanges): the same page, its room and player
        LiveTests.turn("+land");
        assertTrue(!room.isDestroyed() && room.getRoomInfo() != null);
        assertTrue(LiveTests.shows(room, "球评老张"));
        assertEquals(View.GONE, room.findViewById(R.id.live_room_blew_area).getVisibility());
    }

    @Test
    public void thePlayerSettingsMoveTheDanmakuDown() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.shows(room, "球评老张"));
        // the player's settings show in landscape
        UserTap.tap(room.findViewById(R.id.fullscreen));
        LiveTests.turn("+land");
        UserTap.tap(room.findViewById(R.id.player_setting));
        PlayerSettingDialog[] settings = new PlayerSettingDialog[1];
        assertTrue(LiveTests.waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof PlayerSettingDialog && f.getView() != null) settings[0] = (PlayerSettingDialog) f;
            }
            return settings[0] != null;
        }));
        View root = settings[0].getDialog().getWindow().getDecorView();
        // each row shows its caption beside its slider or choices
        for (String caption : new String[]{"亮度", "弹幕透明度", "弹幕位置", "弹幕字号", "弹幕速度", "画面尺寸", "音量"}) {
            assertTrue(caption, RoomParts.shows(root, caption));
        }
        UserTap.tap(root.findViewById(R.id.player_danmu_position_bottom));
        assertTrue(root.findViewById(R.id.player_danmu_position_bottom).isSelected());
        assertEquals(2, UserConfig.getInstance().danmuPosition);
    }

    @Test
    public void theLandscapePageShowsTheRoom() throws Exception {
        LiveTests.enter("602");
        // the page LandLiveControl opens in split-screen mode (LandscapeLiveActivity.startActivity's extras)
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LandscapeLiveActivity.class).putExtra("liveId", "603").putExtra("sourceModule", "");
        ActivityController<LandscapeLiveActivity> page = Robolectric.buildActivity(LandscapeLiveActivity.class, intent).setup();
        try {
            assertTrue(LiveTests.shows(page.get(), "足球阿杰"));
            assertTrue(!StandIn.server().requestsTo("dc-live/lives/603").isEmpty());
        } finally {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void backInTheRoomItsStreamIsAskedForAgainAndPlays() throws Exception {
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(LiveTests.shows(room, "足球阿杰"));
        // the app going to the background releases the player; back in the room, the stream's URLs are asked again
        LiveTests.backgroundAndBack();
        LivePlayer player = room.findViewById(R.id.live_player);
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-live/lives/anchor/notice").isEmpty() && player.isPlaying()));
        assertTrue(player.getCurrentUrl().contains("/live/603.m3u8"));
    }

    @Test
    public void leavingTheRoomKeepsItPlayingInAFloatWindow() throws Exception {
        UserConfig.getInstance().setInnerPlay(true);
        ShadowSettings.setCanDrawOverlays(true);
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(LiveTests.shows(room, "足球阿杰"));
        room.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(room.isFinishing());
        assertTrue(LiveTests.waitFor(() -> LiveFloatManager.getInstance().isShowing()));
        assertNotNull(FloatWindow.get(LiveFloatManager.mLiveTag));
        // the window's player is set up with the room's stream (100 ms after the window shows)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        View window = FloatWindow.get(LiveFloatManager.mLiveTag).getView();
        assertTrue(LiveTests.waitFor(() -> {
            for (View v : RoomParts.all(window)) {
                if (v instanceof LiveFloatingPlayer && String.valueOf(((LiveFloatingPlayer) v).getCurrentUrl()).contains("/live/603.m3u8")) return true;
            }
            return false;
        }));
        assertTrue(LiveFloatManager.getInstance().isShowing());
        // the playing window tells of no error; its tap area, which leads back into the room, shows its word
        assertFalse(window.findViewById(R.id.player_error).isShown());
        UserTap.assertShown(window.findViewById(R.id.fl_status));
        assertTrue(RoomParts.shows(window, "进入直播间"));
        // a logout refreshes the window's room, which goes on playing (no 网络连接断开 in its place)
        int asked = StandIn.server().requestsTo("dc-live/lives/603").size();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.talreria.common.event.CommonEvent(1009588101));
        assertTrue(LiveTests.waitFor(() -> StandIn.server().requestsTo("dc-live/lives/603").size() > asked));
        assertFalse(LiveTests.waitFor(() -> RoomParts.all(window).stream().anyMatch(v -> v instanceof android.widget.TextView
                && "网络连接断开".contentEquals(((android.widget.TextView) v).getText()))));
        LiveFloatManager.getInstance().closeFloatView();
    }

    @Test
    public void withOutsidePlayTheRoomGoesOnPlayingWhenTheAppGoesToTheBackground() throws Exception {
        // the setting "play outside the app" (SetUpActivity)
        UserConfig.getInstance().setOutPlay(true);
        ShadowSettings.setCanDrawOverlays(true);
        try {
            PortraitLiveActivity room = LiveTests.enter("602");
            assertTrue(LiveTests.shows(room, "篮球神算"));
            // what utilcode tells its app-status listeners when the app's last screen goes to the background
            LiveFloatManager.getInstance().onBackground(room);
            assertTrue(LiveTests.waitFor(() -> LiveFloatManager.getInstance().isShowing()));
            assertNotNull(FloatWindow.get(LiveFloatManager.mLiveTag));
            LiveFloatManager.getInstance().closeFloatView();
        } finally {
            UserConfig.getInstance().setOutPlay(false);
        }
    }

    @Test
    public void withoutTheOverlayPermissionLeavingAsksForIt() throws Exception {
        UserConfig.getInstance().setInnerPlay(true);
        ShadowSettings.setCanDrawOverlays(false);
        PortraitLiveActivity room = LiveTests.enter("603");
        assertTrue(LiveTests.shows(room, "足球阿杰"));
        room.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(LiveTests.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && LiveTests.find(d.getWindow().getDecorView(), "开启悬浮窗权限后可小窗观看直播");
        }));
    }
}
