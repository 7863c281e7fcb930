/*
 * Checks the change-nickname screen. A valid name is sent with an SMS code, which needs the image
 * captcha first, and then shows on the personal information screen. A name made only of digits is
 * refused before any code request reaches the server.
 */
package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.user.activity.ChangeNicknameActivity;
import com.talreria.common.ui.mine.user.activity.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NicknameTest {
    @Test
    public void newNicknameReachesServerAndShows() throws Exception {
        MineTests.login("13800000047");
        ChangeNicknameActivity activity = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText("球迷小王");
        UserTap.tap(activity.findViewById(R.id.send_verification_code));
        MineTests.passCaptcha();
        // The send button turning disabled marks the code request as accepted; if it never does,
        // the latest toast becomes the failure message.
        assertTrue(MineTests.toast(), MineTests.waitFor(() -> !activity.findViewById(R.id.send_verification_code).isEnabled()));
        ((EditText) activity.findViewById(R.id.edit_code)).setText(StandIn.server().state.codes.get("13800000047"));
        UserTap.tap(activity.findViewById(R.id.change_nickname));
        // The screen closes itself on success.
        assertTrue(MineTests.toast(), MineTests.waitFor(activity::isFinishing));

        // A fresh screen, so the nickname must come from the updated user and not from the old
        // screen's field.
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        assertTrue(MineTests.shows(info, "球迷小王"));
    }

    @Test
    public void allDigitNameIsRefused() throws Exception {
        MineTests.login("13800000048");
        ChangeNicknameActivity activity = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText("123456");
        // The count is taken before the tap, so the later equality shows this tap sent no code
        // request.
        int sent = StandIn.server().requestsTo("dc-user/users/phone/code").size();
        UserTap.tap(activity.findViewById(R.id.send_verification_code));
        assertEquals(activity.getString(R.string.nickname_not_number), MineTests.toast());
        assertEquals(sent, StandIn.server().requestsTo("dc-user/users/phone/code").size());
    }
}
