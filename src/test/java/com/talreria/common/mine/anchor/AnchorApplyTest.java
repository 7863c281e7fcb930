/*
 * Tests the anchor application screen end to end. toForm picks the three ID photos and moves the
 * pager to the form, and formShown polls until the submit button is on screen. The first test
 * chooses a category, writes a description, submits, and checks the toast, the screen closing, the
 * photo URLs, category id and description sent, and the user's anchor status on the server. The
 * second test checks the refusals for a missing photo step and an unticked agreement.
 */
package com.talreria.common.mine.anchor;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.AnchorAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

/** Applying to become an anchor, with the three ID photos uploaded first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AnchorApplyTest {
    @Test
    public void applicationSendsUploadedPhotosAndMakesTheUserAnAnchor() throws Exception {
        // The returned token is used at the end to read this user's record in the server state.
        String token = AnchorTests.login("13800000611");
        AnchorAuthenticationActivity activity = Robolectric.buildActivity(AnchorAuthenticationActivity.class).setup().get();

        toForm(activity);

        // Opens the category popup and confirms with its complete button without choosing, so the
        // popup's default category, 英超 with id 11, is taken.
        AnchorTests.click(activity, R.id.layout_classification);
        UserTap.tap(AnchorTests.popup().getContentView().findViewById(R.id.complete));
        assertTrue(AnchorTests.shows(activity, "英超"));
        ((EditText) activity.findViewById(R.id.edit_describe)).setText("英超解说三年");
        AnchorTests.click(activity, R.id.submit);

        assertTrue(AnchorTests.toasted("提交成功"));
        assertTrue(activity.isFinishing());
        // Only the first recorded application is read.
        RecordedRequest apply = StandIn.server().requestsTo("dc-live/anchors/applies").get(0);
        // The body is cloned so reading it keeps the recorded buffer intact.
        JSONObject sent = JSON.parseObject(apply.getBody().clone().readUtf8());
        // The front photo must be an uploaded URL such as ".../img/upload/17-photoFront.png"; the
        // value itself is the failure message.
        assertTrue(sent.getString("photoFront"), sent.getString("photoFront").matches(".*img/upload/\\d+-photoFront\\.png"));
        assertTrue(sent.getString("photoHand").contains("photoHand"));
        assertEquals("11", sent.getString("categoryId"));
        assertEquals("英超解说三年", sent.getString("desc"));
        // anchorStatus 1 in the server's user record shows the application took effect there.
        assertEquals(1, StandIn.server().state.user(token).getIntValue("anchorStatus"));
    }

    @Test
    public void stepsAreRefusedUntilPhotosAndAgreementAreGiven() throws Exception {
        AnchorTests.login("13800000612");
        AnchorAuthenticationActivity activity = Robolectric.buildActivity(AnchorAuthenticationActivity.class).setup().get();

        // Tapping next before any photo is picked is refused with a toast.
        AnchorTests.click(activity, R.id.tv_next_step);
        assertTrue(AnchorTests.toasted("请先完善信息"));

        toForm(activity);
        AnchorTests.click(activity, R.id.agreement_check); // unticks the agreement, which starts ticked
        AnchorTests.click(activity, R.id.submit);
        assertTrue(AnchorTests.toasted("请先阅读并同意直播协议"));
        // With the submit refused, no ID photo upload is sent, since the uploads happen only with
        // a submit that passes its checks.
        assertTrue(StandIn.server().requestsTo("dc-pbs/upload-id-card-img").isEmpty());
    }

    /** Picks the three ID photos and goes on to the application form. */
    private static void toForm(AnchorAuthenticationActivity activity) throws Exception {
        // Each image tap opens a picker and pickPhoto answers it with the named photo; the order
        // front, back, hold fills all three slots.
        AnchorTests.click(activity, R.id.image_front);
        AnchorTests.pickPhoto("photo-front");
        AnchorTests.click(activity, R.id.image_back);
        AnchorTests.pickPhoto("photo-back");
        AnchorTests.click(activity, R.id.image_hold);
        AnchorTests.pickPhoto("photo-hold");
        AnchorTests.click(activity, R.id.tv_next_step);
        formShown(activity);
    }

    /** Waits until the pager has scrolled to the application form (its scroll steps run on drawn frames, which the test draws). */
    private static void formShown(AnchorAuthenticationActivity activity) throws InterruptedException {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue(AnchorTests.waitFor(() -> {
            // Each poll calls computeScroll by hand, moving the pager's scroll one step, since
            // frames are only drawn when the test draws them.
            pager.computeScroll();
            // getGlobalVisibleRect is true once any part of the submit button lies on screen,
            // which marks the form as shown.
            return activity.findViewById(R.id.submit).getGlobalVisibleRect(new android.graphics.Rect());
        }));
    }
}
