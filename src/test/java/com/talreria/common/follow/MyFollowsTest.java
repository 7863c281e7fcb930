package com.talreria.common.follow;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.follow.activity.FollowListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class MyFollowsTest {

    @Test
    public void expertsTabListsTheFollowedExperts() throws Exception {
        com.talreria.common.redlist.SchemeBuyTest.logIn("13800000039");
        JSONObject expert = (JSONObject) StandIn.server().seed.getJSONArray("experts").get(1);
        expert.put("isFollow", true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class).putExtra("index", 1);
            FollowListActivity activity = Robolectric.buildActivity(FollowListActivity.class, intent).setup().get();
            Seen.waitForText(activity, "篮球神算");
            assertFalse(Seen.shows(activity.getWindow().getDecorView(), "红单大师"));
        } finally {
            expert.put("isFollow", false);
        }
    }
}
