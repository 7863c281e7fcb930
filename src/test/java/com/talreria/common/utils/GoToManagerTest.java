/*
 * Robolectric test of GoToManager.goToPages. route parses a JSON link into an OpenAdInfo, runs the
 * main looper, and returns the activity that host started, so host must be built before route is
 * called.
 */
package com.talreria.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.login.model.OpenAdInfoBean;
import com.talreria.common.ui.mine.rank.activity.RankingActivity;
import com.talreria.common.ui.mine.user.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The router behind banners, ads, pushes and notices: linkType picks the kind of target, linkPage the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class GoToManagerTest {

    private AboutUsActivity host;

    private Intent route(String json) {
        GoToManager.getInstance().goToPages(JSON.parseObject(json, OpenAdInfoBean.OpenAdInfo.class));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void linkTypeTwoOpensTheInAppPageOfItsLinkPage() {
        host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // fastjson accepts the unquoted keys; linkType 2 with linkAppPageType 3 is expected to
        // open RankingActivity.
        assertEquals(RankingActivity.class.getName(), route("{linkType:2, linkAppPageType:3}").getComponent().getClassName());
    }
}
