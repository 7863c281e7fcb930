/*
 * Checks that wearing a fans-group badge is kept by the server. The badge screen is started
 * through its own startActivity helper from a plain SetUpActivity, and its wear toggle is tapped.
 * A second, freshly built instance must then show the worn state. The text of
 * user_fans_group_pendant_setting is the state read throughout: 佩戴 before wearing and 取消佩戴 after.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.fansgroup.activity.UserFansGroupPendantActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's fans-group badges (nothing in the app opens the screen: it is opened by its own launcher). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp")
public class FansGroupBadgeTest {

    @Test
    public void wornBadgeIsKeptByTheServer() throws Exception {
        MineTests.login("13800000741");
        // startActivity only records the intent; GroupTests.started picks it up so the screen can
        // be built from it.
        UserFansGroupPendantActivity.startActivity(Robolectric.buildActivity(SetUpActivity.class).setup().get());
        UserFansGroupPendantActivity badges = Robolectric.buildActivity(UserFansGroupPendantActivity.class,
                GroupTests.started(UserFansGroupPendantActivity.class)).setup().get();
        GroupTests.see(badges, "主播阿伟");
        TextView wear = badges.findViewById(R.id.user_fans_group_pendant_setting);
        // The label is set once the badges load, so it is waited for rather than read at once.
        assertTrue(GroupTests.waitFor(() -> "佩戴".equals(wear.getText().toString())));

        UserTap.tap(wear);
        assertTrue(GroupTests.waitFor(() -> "取消佩戴".equals(wear.getText().toString())));
        // Exactly one change-pendant request must be sent for the single tap.
        assertEquals(1, StandIn.server().requestsTo("dc-fans/fans-group/change-pendant").size());

        // opened again, the screen reads the worn badge back from the server
        UserFansGroupPendantActivity again = Robolectric.buildActivity(UserFansGroupPendantActivity.class,
                new android.content.Intent(badges, UserFansGroupPendantActivity.class)).setup().get();
        // The new instance shares no view state with the first, so 取消佩戴 here must come from what
        // the server returns.
        TextView wearAgain = again.findViewById(R.id.user_fans_group_pendant_setting);
        assertTrue(GroupTests.waitFor(() -> "取消佩戴".equals(wearAgain.getText().toString())));
    }
}
