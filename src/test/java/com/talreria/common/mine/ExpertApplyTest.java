package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.expert.activity.ExpertApplyActivity;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyCareerInfoFragment;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyCertificateFragment;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 69: the expert application, kept by the server and read back by the apply screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ExpertApplyTest {

    /** The apply screen as ExpertApplyActivity.startActivity opens it (from the mine tab or the red list). */
    private static ExpertApplyActivity open() {
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        ExpertApplyActivity.startActivity(host, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ExpertApplyActivity.class, intent).setup().get();
    }

    private static View step(ExpertApplyActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void refusedApplicationIsSentAgainAndShowsInReview() throws Exception {
        MineTests.login("13800000692");
        ExpertApplyActivity activity = open();
        assertTrue(MineTests.shows(activity, "未通过原因：证件照片不清晰"));

        MineTests.tap(activity, "重新提交");
        // the photos of the refused application are kept: the certificate step goes on to the career step
        UserTap.tap(step(activity, ExpertApplyCertificateFragment.class).findViewById(R.id.next_step));
        assertTrue(MineTests.shows(activity, "体育记者"));
        MineTests.tap(activity, "篮球");
        View next = step(activity, ExpertApplyCareerInfoFragment.class).findViewById(R.id.next_step);
        next.requestRectangleOnScreen(new android.graphics.Rect(0, 0, next.getWidth(), next.getHeight()), true); // scrolled down to it, as the user does
        UserTap.tap(next);

        assertTrue(MineTests.shows(activity, "资料已提交，预计1-3个工作日完成审核"));
        JSONObject sent = JSON.parseObject(StandIn.server().requestsTo("dc-lottery/redlist/expert/apply").get(0).getBody().readUtf8());
        assertEquals("体育记者", sent.getString("professionInfo"));
        assertEquals("[\"2\"]", sent.getString("mainRefer"));

        // the server keeps it: opened again, the screen shows the application in review
        ExpertApplyActivity again = open();
        assertTrue(MineTests.shows(again, "资料已提交，预计1-3个工作日完成审核"));
    }

    @Test
    public void certificateStepWantsTheIdPhotos() throws Exception {
        MineTests.login("13800000693");
        ExpertApplyActivity activity = open();
        assertTrue(MineTests.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() >= 3));
        UserTap.tap(step(activity, ExpertApplyCertificateFragment.class).findViewById(R.id.next_step));
        assertEquals(activity.getString(R.string.expert_id_card_info_empty_tip), MineTests.toast());
        assertEquals(0, StandIn.server().requestsTo("dc-pbs/upload-id-card-img").size());
    }
}
