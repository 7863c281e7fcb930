package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.api.BaseUrl;
import com.talreria.common.ui.guide.model.CommonGuide;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.mine.user.activity.InviteUserActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The mine tab's invite tool opens the invite totals, and the share of the user's invite link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a cut tag shows
public class InviteTest {
    @Test
    public void invitePageShowsTotalsAndSharesTheInviteLink() throws Exception {
        MineTests.login("13800000054");
        UserConfig.getInstance().inviteGuide = new CommonGuide(); // the server's invite campaign (home popup config "inviteUserConfig")
        // the mine tab's invite tool, hosted as in MineFragmentTest, with its whole tag
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        TextView tag = (TextView) MineEntry.shown(host, R.id.mine_tool_service_des, "邀请有礼");
        assertTrue(MineTests.waitFor(() -> tag.getWidth() > 0 && tag.getRight() <= ((View) tag.getParent()).getWidth())); // laid out inside its cell
        MineTests.tap(host, host.getString(R.string.mine_user_invite));
        Intent intent = shadowOf(host).getNextStartedActivity();
        InviteUserActivity activity = Robolectric.buildActivity(InviteUserActivity.class, intent).setup().get();
        assertTrue(MineTests.shows(activity, "600"));
        assertTrue(MineTests.shows(activity, "3"));

        String code = "INV" + MineEntry.serverUser().getString("id");
        assertTrue(MineTests.waitFor(() -> (BaseUrl.BASE_M_URL + "/invite?inviteCode=" + code).equals(activity.getShareInfo().shareUrl)));
        UserTap.tap(activity.findViewById(R.id.invert_active_btn));
        androidx.fragment.app.Fragment[] share = new androidx.fragment.app.Fragment[1];
        assertTrue(MineTests.waitFor(() -> (share[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("ShareDialog")).findFirst().orElse(null)) != null));
        View sheet = share[0].requireView(); // its ground spans the sheet, under 复制链接, 微信 and 朋友圈
        assertTrue(MineTests.waitFor(() -> sheet.getHeight() > 0 && sheet.findViewById(R.id.share_bottom_bg).getHeight() == sheet.getHeight()));
    }
}
