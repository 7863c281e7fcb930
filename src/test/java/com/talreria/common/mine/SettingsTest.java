/*
 * Tests the settings and about screens, logging in only for logout. A 2 MB file in the cache dir
 * gives the cache row a known size to show and then clear. The three switches are toggled and then
 * read back from a second SetUpActivity. Logout is checked both in UserConfig and on the server.
 * The about test taps a hidden view ten times, tries a wrong and then a right code in
 * SwitchEnvDialog, and checks the dialog's layout, which needs native graphics to give the texts
 * real sizes.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.guide.dialog.CustomDialog;
import com.talreria.common.ui.guide.dialog.SwitchEnvDialog;
import com.talreria.common.ui.mine.user.activity.AboutUsActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

/** The settings screen (switches, cache, update check, logout) and the about screen's hidden env switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn
public class SettingsTest {

    /**
     * Reads a switch through Checkable, so any checkable view type works; the cast throws if the
     * id is not checkable.
     */
    private static boolean checked(SetUpActivity screen, int id) {
        return ((Checkable) screen.findViewById(id)).isChecked();
    }

    @Test
    public void switchesAreKeptAndTheCacheIsCleared() throws Exception {
        // setLength sizes the file without writing its contents: 2 * 1024 * 1024 bytes, shown as
        // 2.xxM.
        try (RandomAccessFile file = new RandomAccessFile(new File(LJApp.getApp().getCacheDir(), "images.bin"), "rw")) {
            file.setLength(2 * 1024 * 1024);
        }
        SetUpActivity screen = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_exit_account).getVisibility()); // no user: no logout
        TextView cache = screen.findViewById(R.id.cache_size_tv);
        // The regex allows any two decimals, so other files in the cache dir can add a little.
        assertTrue(MineTests.waitFor(() -> cache.getText().toString().matches("2\\.\\d\\dM")));
        UserTap.tap(screen.findViewById(R.id.layout_cache_cleanup));
        // After cleanup the row must read 0K.
        assertTrue(MineTests.waitFor(() -> "0K".equals(cache.getText().toString())));

        // Defaults: wifi-only play on, background play off.
        assertTrue(checked(screen, R.id.wifi_play_only_switch));
        assertFalse(checked(screen, R.id.background_play_switch));
        UserTap.tap(screen.findViewById(R.id.wifi_play_only_switch));
        UserTap.tap(screen.findViewById(R.id.background_play_switch));
        UserTap.tap(screen.findViewById(R.id.inner_notice_switch));
        // The notice switch changes pushOpen as soon as it is tapped.
        assertFalse(UserConfig.getInstance().pushOpen);

        // A second screen must show the toggled states, so they outlast the first screen.
        SetUpActivity again = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertFalse(checked(again, R.id.wifi_play_only_switch));
        assertTrue(checked(again, R.id.background_play_switch));
        assertFalse(checked(again, R.id.inner_notice_switch));
        // Background play is kept under the BACKGROUND_PLAY key.
        assertTrue(UserConfig.getInstance().getBoolean("BACKGROUND_PLAY"));
    }

    @Test
    public void updateCheckSaysTheVersionIsTheLatest() throws Exception {
        SetUpActivity screen = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        UserTap.tap(screen.findViewById(R.id.layout_to_update));
        // The update check must report the latest version both as a toast and in the version row.
        assertTrue(MineTests.waitFor(() -> "已是最新版本".equals(MineTests.toast())));
        assertTrue(((TextView) screen.findViewById(R.id.app_vision_info)).getText().toString().endsWith("当前已是最新版本"));
    }

    @Test
    public void logoutAfterConfirming() throws Exception {
        MineTests.login("13800138501");
        // The token is saved before logout, to compare with the logout request's header and then
        // look up on the server.
        String token = UserConfig.getInstance().getToken();
        SetUpActivity screen = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        UserTap.tap(screen.findViewById(R.id.tv_exit_account));
        // The exit button opens the dialog at once, so the latest dialog is the confirm dialog.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出或更换账户？", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        UserTap.tap(dialog.findViewById(R.id.dialog_sure));

        assertTrue(MineTests.waitFor(() -> !UserConfig.getInstance().isLogin()));
        // The logout request must carry the old token, and afterwards the server must have no user
        // for it.
        assertEquals(token, StandIn.server().requestsTo("dc-user/users/logout").get(0).getHeader("token"));
        assertTrue(StandIn.server().state.user(token) == null);
    }

    @Test
    public void tenTapsOnTheAboutScreenOpenTheEnvSwitch() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.app_version)).getText().toString().startsWith("v"));
        // The dialog is read after the looper is drained, once the tenth tap has opened it.
        for (int i = 0; i < 10; i++) UserTap.tap(about.findViewById(R.id.switch_dev));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SwitchEnvDialog dialog = (SwitchEnvDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The environment list is a RecyclerView under dialog_content, with no adapter until a
        // code is accepted.
        RecyclerView envs = dialog.findViewById(R.id.dialog_content);

        ((TextView) dialog.findViewById(R.id.input_pws)).setText("1234");
        // The wrong code is submitted through the same sure button as the right one.
        UserTap.tap(dialog.findViewById(R.id.dialog_sure));
        assertEquals(null, envs.getAdapter()); // a wrong code lists nothing

        ((TextView) dialog.findViewById(R.id.input_pws)).setText("9119");
        UserTap.tap(dialog.findViewById(R.id.dialog_sure));
        // The accepted code lists three environments, and the title names the current one.
        assertEquals(3, envs.getAdapter().getItemCount());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString().startsWith("环境:正式环境"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // laid out again with the title
        android.view.View title = dialog.findViewById(R.id.dialog_title);
        assertTrue(title.getWidth() > 0 && title.getRight() <= dialog.findViewById(R.id.dialog_close).getLeft()); // not under 关闭
        assertTrue(envs.getTop() >= Math.max(title.getBottom(), dialog.findViewById(R.id.dialog_close).getBottom())); // the rows below both
    }
}
