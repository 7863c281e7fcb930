/*
 * Tests the VIP page reached from the mine page's VIP icon, with native graphics so image pixels
 * can be read. The first test checks the nickname, the experience text, a privilege line, a dark
 * card background, readable text on an unlocked privilege tile, and that turning on the
 * exclusive-enter switch sends a PUT with the privilege id. The second test makes the server fail
 * while the page loads and expects a toast and the empty-data error text.
 */
package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.vip.activity.UserVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The VIP page with the user's level and privileges; the exclusive-enter switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the card's image decoded
public class UserVipTest {
    @Test
    public void vipIconOpensVipPageAndSwitchesExclusiveEnter() throws Exception {
        MineTests.login("13800000058");
        // MineEntry.tap returns the intent started by tapping the icon; the page is then built
        // from it so its extras arrive.
        Intent intent = MineEntry.tap(R.id.user_center_vip);
        assertEquals(UserVipActivity.class.getName(), intent.getComponent().getClassName());
        UserVipActivity activity = Robolectric.buildActivity(UserVipActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "用户0058"));
        assertTrue(MineTests.shows(activity, "300/500（还需要200升级到VIP3）"));
        assertTrue(MineTests.shows(activity, "进入直播间时展示专属进场特效"));
        android.graphics.Bitmap card = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) activity.findViewById(R.id.user_vip_info_bg)).getDrawable()).getBitmap();
        // Only the top-left pixel is sampled; a luminance under 0.1 means a near-black card, for
        // example pure black gives 0.
        assertTrue(android.graphics.Color.luminance(card.getPixel(0, 0)) < 0.1f); // a dark card under the #FFD580 nickname and level
        // an unlocked privilege's name and 已获得 read on its tile
        android.view.View tile = (android.view.View) MineEntry.shown(activity, R.id.user_vip_level_pendant_des, "专属进场").getParent();
        int ground = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) tile.findViewById(R.id.user_vip_level_pendant_bg)).getDrawable()).getBitmap().getPixel(0, 0);
        // The text colour against the tile's top-left pixel must reach a ratio of at least 4.5.
        assertTrue(MineTests.contrast(((android.widget.TextView) tile.findViewById(R.id.user_vip_level_pendant_des)).getCurrentTextColor(), ground) >= 4.5);
        assertEquals("已获得", ((android.widget.TextView) tile.findViewById(R.id.user_vip_level_pendant_status)).getText().toString());
        assertTrue(MineTests.contrast(((android.widget.TextView) tile.findViewById(R.id.user_vip_level_pendant_status)).getCurrentTextColor(), ground) >= 4.5);

        CompoundButton enter = (CompoundButton) activity.findViewById(R.id.user_vip_privilege_sw);
        assertTrue(enter.isShown());
        // setChecked runs the switch's change listener just as a user's toggle would.
        enter.setChecked(true);
        assertTrue(MineTests.waitFor(() -> !StandIn.server().requestsTo("dc-user-vip/user-vip/exclusive-enter/true").isEmpty()));
        assertEquals("PUT", StandIn.server().requestsTo("dc-user-vip/user-vip/exclusive-enter/true").get(0).getMethod());
        // The body is cloned so reading it leaves the recorded buffer whole for any later read.
        assertEquals("privilegeId=9301", StandIn.server().requestsTo("dc-user-vip/user-vip/exclusive-enter/true").get(0).getBody().clone().readUtf8());
    }

    @Test
    public void failingInfoShowsTheError() throws Exception {
        MineTests.login("13800000158");
        // Set before the page is built so its first load fails; finally turns it off even when an
        // assertion throws.
        StandIn.server().failing = true;
        try {
            UserVipActivity activity = Robolectric.buildActivity(UserVipActivity.class).setup().get();
            assertTrue(MineTests.waitFor(() -> MineTests.toast() != null));
            assertTrue(MineTests.shows(activity, activity.getString(R.string.empty_data_error)));
        } finally {
            StandIn.server().failing = false;
        }
    }
}
