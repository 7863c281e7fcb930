package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.model.GTGotoData;
import com.talreria.common.ui.mine.union.activity.UnionApplyActivity;
import com.talreria.common.ui.mine.union.activity.UnionCenterActivity;
import com.talreria.common.ui.mine.union.activity.UnionExitActivity;
import com.talreria.common.ui.mine.union.activity.UnionResultActivity;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.utils.GoToManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A guild's invitation reaches the anchor as a notice (linkType 2, linkPage 7); the anchor answers it with an SMS code and is then the guild's member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UnionTest {

    /** Follows the notice's target as GoToManager does for a push or a notice row. */
    static void followNotice(int linkPage, String applyId) {
        Robolectric.buildActivity(SetUpActivity.class).setup();
        GoToManager.getInstance().goToPages(JSON.parseObject(
                "{linkType:2, linkPage:" + linkPage + ", contentExt:'{\"applyId\":\"" + applyId + "\"}'}", GTGotoData.class));
    }

    /** Asks for the SMS code on the screen, enters it once the screen has the code's token, and agrees: the screen closes. */
    static void agreeWithCode(android.app.Activity screen, int codeButton, int agree, String phone) throws InterruptedException {
        android.view.View code = screen.findViewById(codeButton);
        UserTap.tap(code);
        MineTests.passCaptcha();
        assertTrue(GroupTests.waitFor(() -> !code.isEnabled()));
        ((EditText) screen.findViewById(R.id.union_phone_verify_code)).setText(StandIn.server().state.codes.get(phone));
        UserTap.tap(screen.findViewById(agree));
        assertTrue(GroupTests.waitFor(screen::isFinishing));
    }

    @Test
    public void anchorAgreesToJoinTheGuild() throws Exception {
        MineTests.login("13800000723"); // in no guild yet
        followNotice(7, "u-7001");
        Intent intent = GroupTests.started(UnionApplyActivity.class);
        UnionApplyActivity apply = Robolectric.buildActivity(UnionApplyActivity.class, intent).setup().get();
        GroupTests.see(apply, "星河传媒公会");
        GroupTests.see(apply, "验证码将发送至 138****0723");

        UserTap.tap(apply.findViewById(R.id.union_check_agreement_root)); // the agreement ticked
        agreeWithCode(apply, R.id.union_apply_code_submit, R.id.union_apply_agree, "13800000723");
        assertEquals("操作成功", MineTests.toast());

        // the same notice now shows the answered request
        followNotice(7, "u-7001");
        UnionResultActivity result = Robolectric.buildActivity(UnionResultActivity.class, GroupTests.started(UnionResultActivity.class)).setup().get();
        GroupTests.see(result, "已成功加入公会：星河传媒公会");
        // and the guild centre shows the anchor's new guild
        UnionCenterActivity centre = Robolectric.buildActivity(UnionCenterActivity.class).setup().get();
        GroupTests.see(centre, "星河传媒公会");
        GroupTests.see(centre, "经纪人小周");
    }
}
