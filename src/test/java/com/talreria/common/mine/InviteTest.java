package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.ui.mine.user.activity.InviteUserActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 54: the invite totals, and the share of the user's invite link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class InviteTest {
    @Test
    public void invitePageShowsTotalsAndSharesTheInviteLink() throws Exception {
        MineTests.login("13800000054");
        // as the mine tab's invite tool: InviteUserActivity.startActivity() from the top activity
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        InviteUserActivity.startActivity();
        Intent intent = shadowOf(host).getNextStartedActivity();
        InviteUserActivity activity = Robolectric.buildActivity(InviteUserActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "600"));
        assertTrue(MineTests.shows(activity, "3"));

        String code = "INV" + MineEntry.serverUser().getString("id");
        assertTrue(MineTests.waitFor(() -> (BaseUrl.BASE_M_URL + "/invite?inviteCode=" + code).equals(activity.getShareInfo().shareUrl)));
        UserTap.tap(activity.findViewById(R.id.invert_active_btn));
        assertTrue(MineTests.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("ShareDialog"))));
    }
}
