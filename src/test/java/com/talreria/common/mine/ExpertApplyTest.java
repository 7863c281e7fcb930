package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.expert.activity.ExpertApplyActivity;
import com.talreria.common.ui.mine.expert.dialog.ExpertApplyCheckDialog;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyCareerInfoFragment;
import com.talreria.common.ui.mine.expert.fragment.ExpertApplyCertificateFragment;
import com.talreria.common.ui.mine.user.activity.RealNameAuthenticationActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.ui.redlist.RedListContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The expert application: the red list's apply check, then the application, kept by the server and read back by the apply screen. */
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

    /** The view of the apply check dialog the red list shows. */
    private static View checkDialog(RedListContentFragment redList) throws InterruptedException {
        Fragment[] dialog = new Fragment[1];
        assertTrue(GroupTests.waitFor(() -> {
            for (Fragment f : redList.getChildFragmentManager().getFragments()) {
                if (f instanceof ExpertApplyCheckDialog && f.getView() != null && ((ExpertApplyCheckDialog) f).isShowing()) dialog[0] = f;
            }
            return dialog[0] != null;
        }));
        return ((ExpertApplyCheckDialog) dialog[0]).getDialog().getWindow().getDecorView();
    }

    private static View step(ExpertApplyActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void refusedApplicationIsSentAgainAndShowsInReview() throws Exception {
        MineTests.login("13800000692"); // nickname and avatar passed review (the seed's profileReviews), no real name yet
        // the red list's release button (hosted as MineEntry hosts the mine tab): the apply check asks for the real name
        SetUpActivity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        RedListContentFragment redList = new RedListContentFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, redList).commitNow();
        assertTrue(GroupTests.waitFor(() -> host.findViewById(R.id.red_list_scheme_release) != null && host.findViewById(R.id.red_list_scheme_release).isShown()));
        UserTap.tap(host.findViewById(R.id.red_list_scheme_release));
        View check = checkDialog(redList);
        assertTrue(GroupTests.waitFor(() -> check.findViewById(R.id.expert_verify_real_name_status).isShown()));
        assertEquals("去认证", ((TextView) check.findViewById(R.id.expert_verify_real_name_status)).getText().toString());
        UserTap.tap(check.findViewById(R.id.expert_verify_real_name));
        RealNameAuthenticationActivity real = Robolectric.buildActivity(RealNameAuthenticationActivity.class,
                GroupTests.started(RealNameAuthenticationActivity.class)).setup().get();
        ((TextView) real.findViewById(R.id.edit_number)).setText("11010519900307483X");
        ((TextView) real.findViewById(R.id.edit_name)).setText("张三");
        UserTap.tap(real.findViewById(R.id.agreement_check));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // one tap a second (utilcode's debouncing, on the system clock)
        UserTap.tap(real.findViewById(R.id.tv_authentication));
        assertTrue(MineTests.waitFor(() -> "实名认证成功".equals(MineTests.toast())));

        // checked again: the check shows the real name passed, and the next tap opens the apply screen
        UserTap.tap(host.findViewById(R.id.red_list_scheme_release));
        View passed = checkDialog(redList);
        assertTrue(GroupTests.waitFor(() -> passed.findViewById(R.id.expert_verify_real_name_status_tag).isShown()));
        UserTap.tap(passed.findViewById(R.id.dialog_known));
        UserTap.tap(host.findViewById(R.id.red_list_scheme_release));
        ExpertApplyActivity activity = Robolectric.buildActivity(ExpertApplyActivity.class, GroupTests.started(ExpertApplyActivity.class)).setup().get();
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
    public void headerTabTappedWithoutTheStatusDoesNothing() throws Exception {
        MineTests.login("13800000694");
        StandIn.server().failing = true; // the audit status does not come
        try {
            ExpertApplyActivity activity = open();
            UserTap.tap(activity.findViewById(R.id.expert_bind_career_info));
            assertFalse(activity.findViewById(R.id.expert_bind_career_info).isSelected()); // no step opens
        } finally {
            StandIn.server().failing = false;
        }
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
