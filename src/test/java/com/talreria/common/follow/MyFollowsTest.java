/*
 * Robolectric tests of the follow list screen against the StandIn server, on a tall screen so that
 * rows are laid out. The experts test marks a seeded expert as followed, taps remind and then
 * follow on its row, and waits for the server's change to that same seed object; its finally block
 * restores the object for other tests. The anchors test follows room 601 through UserConfig, then
 * unfollows it from the list and waits for a DELETE to that path.
 */
package com.talreria.common.follow;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.follow.activity.FollowListActivity;
import com.talreria.common.ui.follow.fragment.FollowExpertListFragment;
import com.talreria.common.user.UserConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class MyFollowsTest {

    @Test
    public void expertsTabListsTheFollowedExperts() throws Exception {
        // Each test logs in with its own phone number.
        com.talreria.common.redlist.SchemeBuyTest.logIn("13800000039");
        // The second seeded expert is marked followed in the server's seed. The finally block
        // undoes this because the seed outlives the test.
        JSONObject expert = (JSONObject) StandIn.server().seed.getJSONArray("experts").get(1);
        expert.put("isFollow", true);
        try {
            // The extra index 1 opens the list on the experts tab.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class).putExtra("index", 1);
            FollowListActivity activity = Robolectric.buildActivity(FollowListActivity.class, intent).setup().get();
            Seen.waitForText(activity, "篮球神算");
            assertFalse(Seen.shows(activity.getWindow().getDecorView(), "红单大师"));

            // shown as followed: the reminder is kept, and a tap on 已关注 unfollows
            View experts = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof FollowExpertListFragment).findFirst().get().requireView();
            Seen.waitForText(experts, "已关注");
            Thread.sleep(1000); // the list drops a tap on a row within a second of the last (the other test's)
            UserTap.tap(experts.findViewById(R.id.tv_remind_btn));
            // The server writes isRemind into the same seed object, so the wait reads it directly.
            Seen.waitFor("reminder kept", () -> expert.getIntValue("isRemind") == 1);
            Seen.waitForText(experts, "已提醒");
            Thread.sleep(1000); // the list drops a second tap on a row within a second
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the row's redraw ends
            // Tapping the follow button on a followed row unfollows; the server clears isFollow on
            // the seed object.
            UserTap.tap(experts.findViewById(R.id.tv_follow_anchor_btn));
            Seen.waitFor("unfollowed", () -> !expert.getBooleanValue("isFollow"));
        } finally {
            // Restores isFollow and removes the isRemind that the tap added.
            expert.put("isFollow", false);
            expert.remove("isRemind");
        }
    }

    @Test
    public void anchorsTabListsTheFollowedRoomsAndUnfollowsOne() throws Exception {
        com.talreria.common.redlist.SchemeBuyTest.logIn("13800000040");
        // Follows room 601 through UserConfig rather than the UI, and waits until the server has
        // received the request before opening the list.
        UserConfig.getInstance().follow("601", null);
        Seen.waitFor("followed", () -> !StandIn.server().requestsTo("dc-fans/follows/601").isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowListActivity.class);
        FollowListActivity activity = Robolectric.buildActivity(FollowListActivity.class, intent).setup().get();
        Seen.waitForText(activity, "球评老张");
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), "篮球神算"));

        // findViewById gives the first follow button in the activity. Its tap must send DELETE to
        // the same follows/601 path.
        UserTap.tap(activity.findViewById(R.id.tv_follow_anchor_btn));
        Seen.waitFor("unfollowed", () -> StandIn.server().requestsTo("dc-fans/follows/601").stream()
                .anyMatch(r -> "DELETE".equals(r.getMethod())));
    }
}
