/*
 * Adds a fresh HomeLiveFragment to a new main screen as a freshly logged-in user and waits for its
 * recommend page. It then switches the tab bar to the follow tab and checks the empty-follows
 * prompt. A tap on follow-all must send one batch-follow request whose anchorIds carry the
 * recommended anchors in order, and live rooms must appear afterwards.
 */
package com.talreria.common.home;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.HomeLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The legacy live home's follow tab: with no follows it recommends anchors, and "follow all" follows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class FollowTabTest {

    @Test
    public void withNoFollowsTheTabRecommendsAnchorsAndFollowAllFollowsThem() throws Exception {
        // The login runs before the fragment exists, so the fragment's requests carry this user's
        // token.
        Taps.logIn("13800000054");
        MainActivity main = Taps.main();
        HomeLiveFragment live = new HomeLiveFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        View root = live.getView();
        Seen.waitForText(root, "推荐主播");

        Taps.tap(root.findViewById(R.id.tab_layout), "关注");
        Seen.waitForText(root, "你还没有关注，为你推荐");
        UserTap.tap(root.findViewById(R.id.recommend_add_follow));
        // Polls because the tap's request is sent asynchronously; once the list is non-empty,
        // get(0) below reads the first batch request.
        Seen.waitFor("follow all sent", () -> !StandIn.server().requestsTo("dc-fans/follows/batch").isEmpty());
        assertEquals("601,602,603", StandIn.server().requestsTo("dc-fans/follows/batch").get(0).getRequestUrl().queryParameter("anchorIds"));
        Seen.waitForText(root, "正在直播");
    }
}
