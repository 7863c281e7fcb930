package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.mine.noble.activity.NobleHomeActivity;
import com.talreria.common.ui.mine.noble.activity.NoblePayActivity;
import com.talreria.common.ui.mine.noble.dialog.NoblePaySuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NobleHomeTest {
    @Test
    public void nobleHomeListsLevels() throws Exception {
        MineTests.login("13800000059");
        // as GoToManager.gotoNobleHome("", "", -1L) from the mine tab
        ActivityController<NobleHomeActivity> controller = Robolectric.buildActivity(NobleHomeActivity.class, new android.content.Intent()
                .putExtra("live_room_id", "").putExtra("anchor_name", "").putExtra("index_level_id", -1L)).setup();
        NobleHomeActivity activity = controller.get();
        assertTrue(MineTests.shows(activity, "骑士"));
        assertTrue(MineTests.shows(activity, "公爵"));

        // the first level opened and paid with coins, the page's first way to pay
        assertTrue(MineTests.shows(activity, "开通首月"));
        UserTap.tap(activity.findViewById(R.id.tv_now_open));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // utilcode's global debouncing lets the next tap through a second later
        android.content.Intent open = shadowOf(activity).getNextStartedActivity();
        NoblePayActivity pay = Robolectric.buildActivity(NoblePayActivity.class, open).setup().get();
        assertTrue(MineTests.shows(pay, "当前余额：1280")); // the ways to pay, coins chosen
        assertTrue(MineTests.shows(pay, "300金币 立即支付"));
        android.view.View wx = (android.view.View) MineEntry.shown(pay, R.id.tv_name, pay.getString(R.string.recharge_pay_type_wx)).getParent();
        assertNotNull(((android.widget.ImageView) wx.findViewById(R.id.iv_status)).getDrawable()); // a row without a balance line keeps its tick
        UserTap.tap(pay.findViewById(R.id.tv_now_pay));
        assertTrue(MineTests.waitFor(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoblePaySuccessDialog)));
        assertEquals(1L, MineEntry.serverUser().getLongValue("nobleVipLevel"));
        NoblePaySuccessDialog done = (NoblePaySuccessDialog) pay.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NoblePaySuccessDialog).findFirst().get();
        UserTap.tap(done.requireView().findViewById(R.id.tv_close)); // closing it updates the user, and the home, still open, redraws its pages
        assertTrue(MineTests.shows(activity, "续费仅需"));
    }
}
