/*
 * Checks the coupon screen opened from the mine tab's row and when its list request fails. The row
 * must start UserCouponsActivity with status 2. The screen sends that status as the query of its
 * list request, and its expired tab shows other coupons. With the server's failing flag on, the
 * screen shows its empty-coupon text.
 */
package com.talreria.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.coupon.UserCouponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's coupons by status, from the mine tab's coupon row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CouponsTest {
    @Test
    public void couponRowOpensUsableCouponsThenExpired() throws Exception {
        MineTests.login("13800000078");
        Intent intent = MineEntry.tap(R.id.user_coupons_bg);
        assertEquals(UserCouponsActivity.class.getName(), intent.getComponent().getClassName());
        // The default 0 makes a missing extra fail.
        assertEquals(2, intent.getIntExtra("status", 0));
        UserCouponsActivity activity = Robolectric.buildActivity(UserCouponsActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "新人礼-方案满减"));
        assertTrue(MineTests.shows(activity, "满100可以用"));
        MineEntry.shown(activity, android.view.View.NO_ID, "1"); // the usable tab's badge counts the one usable coupon
        // Reads the status from the first recorded list request, so the extra is checked as the
        // screen actually sends it.
        assertEquals("2", StandIn.server().requestsTo("dc-lottery/redlist/user/coupon/list").get(0).getRequestUrl().queryParameter("status"));

        // The expired tab shows its own coupons.
        MineTests.tap(activity, "已过期");
        assertTrue(MineTests.shows(activity, "周末礼-方案立减"));
    }

    @Test
    public void failingListShowsNoCoupons() throws Exception {
        MineTests.login("13800000178");
        // failing is shared server state, so it is set only around this screen and cleared in
        // finally even when the assertion fails, letting later tests get answers.
        StandIn.server().failing = true;
        try {
            UserCouponsActivity activity = Robolectric.buildActivity(UserCouponsActivity.class, new Intent().putExtra("status", 2)).setup().get();
            assertTrue(MineTests.shows(activity, activity.getString(R.string.empty_no_coupon)));
        } finally {
            StandIn.server().failing = false;
        }
    }
}
