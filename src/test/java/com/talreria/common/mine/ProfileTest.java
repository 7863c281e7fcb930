/*
 * Checks two edits made from the personal information screen. Choosing a gender in its popup must
 * reach the server's user record and show on screen. Submitting an avatar must give a pending
 * review toast, and a second attempt must then be told the first is still in review. The picked
 * file goes straight to TakePhotoWindow's select listener, which is reached by reflection on the
 * pick button's click listener.
 */
package com.talreria.common.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.guide.dialog.TakePhotoWindow;
import com.talreria.common.ui.mine.user.activity.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The gender chosen in its popup and a new avatar, from the profile screen (their popups in a JVM of their own). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ProfileTest {
    @Test
    public void genderIsChosenInItsPopup() throws Exception {
        MineTests.login("13800000049");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        UserTap.tap(info.findViewById(R.id.layout_user_sex));
        UserTap.tap(MineTests.popup().getContentView().findViewById(R.id.gender_male));
        // The server record is polled because the update arrives later; gender_male is stored as
        // 1.
        assertTrue(MineTests.waitFor(() -> MineEntry.serverUser().getIntValue("gender") == 1));
        assertTrue(MineTests.shows(info, "男"));
    }

    @Test
    public void newAvatarWaitsForReview() throws Exception {
        MineTests.login("13800000050");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        UserTap.tap(info.findViewById(R.id.layout_user_avatar));
        View pick = MineTests.popup().getContentView().findViewById(R.id.pick_picture);
        UserTap.assertShown(pick);
        // the gallery is outside the app: its picture reaches the window's listener as the gallery's result does
        Object window = shadowOf(pick).getOnClickListener();
        // The click listener object keeps the select listener in its private field listener, so
        // that field is opened by reflection.
        java.lang.reflect.Field listener = window.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        File photo = File.createTempFile("avatar", ".png");
        // The file holds only a four-byte PNG signature; the check afterwards is on the toast, not
        // on the image.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ((TakePhotoWindow.OnSelectListener) listener.get(window)).onSelect(photo.getAbsolutePath());
        assertTrue(MineTests.waitFor(() -> "头像已提交，审核通过后生效".equals(MineTests.toast())));

        UserTap.tap(info.findViewById(R.id.layout_user_avatar)); // a second one waits for the first
        assertTrue(MineTests.waitFor(() -> "头像审核中，请耐心等待".equals(MineTests.toast())));
    }
}
