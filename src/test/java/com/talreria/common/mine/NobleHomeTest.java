package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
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
        int ground = ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.smart_refresh_layout).getBackground()).getColor();
        assertTrue(android.graphics.Color.luminance(ground) < 0.1f); // dark under the owned privileges' #FFCC99 names
        // the bottom bar's price ("开通首月 30 元/月") and renewal line read on its ground
        int bar = ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.cl_bottom_layout).getBackground()).getColor();
        for (int id : new int[]{R.id.tv_money, R.id.tv_time}) {
            android.widget.TextView words = activity.findViewById(id);
            assertTrue(MineTests.contrast(words.getCurrentTextColor(), bar) >= 4.5);
            for (android.text.style.ForegroundColorSpan span : ((android.text.Spanned) words.getText()).getSpans(0, words.length(), android.text.style.ForegroundColorSpan.class)) {
                assertTrue(MineTests.contrast(span.getForegroundColor(), bar) >= 4.5);
            }
        }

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
        UserTap.tap(wx); // the chosen way's tick shows apart from the others'
        assertNotSame(tick(pay, R.string.recharge_pay_type_wx).getDrawable().getCurrent().getConstantState(), tick(pay, R.string.noble_pay_method_coin).getDrawable().getCurrent().getConstantState());
        UserTap.tap((android.view.View) tick(pay, R.string.noble_pay_method_coin).getParent());
        assertTrue(tick(pay, R.string.noble_pay_method_coin).isSelected());
        UserTap.tap(pay.findViewById(R.id.tv_now_pay));
        assertTrue(MineTests.waitFor(() -> pay.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoblePaySuccessDialog)));
        assertEquals(1L, MineEntry.serverUser().getLongValue("nobleVipLevel"));
        NoblePaySuccessDialog done = (NoblePaySuccessDialog) pay.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NoblePaySuccessDialog).findFirst().get();
        UserTap.tap(done.requireView().findViewById(R.id.tv_close)); // closing it updates the user, and the home, still open, redraws its pages
        assertTrue(MineTests.shows(activity, "续费仅需"));
        assertTrue(MineTests.shows(activity, "有效期至：" + java.time.LocalDate.now().plusDays(30))); // kept by the server: a renewal adds a month to it
        MineTests.tap(activity, "榜单隐身"); // a privilege with a hide switch, the noble's own
        assertTrue(MineTests.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_badge_switch).isShown()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        UserTap.tap(activity.findViewById(R.id.tv_now_open));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        NoblePayActivity renew = Robolectric.buildActivity(NoblePayActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(MineTests.shows(renew, "(有效期至 " + java.time.LocalDate.now().plusDays(60) + ")"));
    }

    private static android.widget.ImageView tick(NoblePayActivity pay, int way) throws InterruptedException {
        return ((android.view.View) MineEntry.shown(pay, R.id.tv_name, pay.getString(way)).getParent()).findViewById(R.id.iv_status);
    }
}
