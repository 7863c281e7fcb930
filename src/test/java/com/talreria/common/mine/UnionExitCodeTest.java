package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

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

/** An exit request answered without a code, then agreed to (its own class: the app's singletons and utilcode's activity list carry over between tests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UnionExitCodeTest {
    @Test
    public void exitAnswerWantsACodeFirst() throws Exception {
        MineTests.login("13800000722");
        GroupTests.see(Robolectric.buildActivity(UnionCenterActivity.class).setup().get(), "蓝鲸体育公会"); // its guild, until the exit
        UnionTest.followNotice(8, "u-7002");
        UnionExitActivity exit = Robolectric.buildActivity(UnionExitActivity.class, GroupTests.started(UnionExitActivity.class)).setup().get();
        GroupTests.see(exit, "蓝鲸体育公会");
        UserTap.tap(exit.findViewById(R.id.union_exit_agree));
        assertEquals("请先获取验证码", MineTests.toast());
        assertEquals(0, StandIn.server().requestsTo("dc-union/anchor/apply/anchor/exit/audit").size());

        // agreed with the code: the anchor is no longer the guild's member
        UnionTest.agreeWithCode(exit, R.id.union_exit_code_submit, R.id.union_exit_agree, "13800000722");
        assertFalse(GroupTests.shows(Robolectric.buildActivity(UnionCenterActivity.class).setup().get(), "蓝鲸体育公会"));
    }
}
