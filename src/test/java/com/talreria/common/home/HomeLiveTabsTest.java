/*
 * Each test adds a fresh HomeLiveFragment to a new main screen's content view and waits for its
 * first texts before acting. The first test checks the tab titles, the tab bar's colour, the
 * recommend page's two-slide banner and the all-categories link. The second taps a server category
 * tab and checks the category-page request. The third taps a web tab and finds the WebView that
 * loaded the server's page.
 */
package com.talreria.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.home.HomeLiveFragment;
import com.talreria.common.ui.home.activity.LiveAllCategoryActivity;
import com.talreria.common.ui.home.fragment.HomeRecommendFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The legacy live home (follow / all / recommend tabs and the server's bar tabs; the recommend page
 * with king-kong icons, matches, hot anchors and rooms per category). MainActivity only tests for it, so
 * the test puts it on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h3000dp")
public class HomeLiveTabsTest {

    @Test
    public void theRecommendTabShowsTheServersSectionsAndAnIconRoutesToItsPage() throws Exception {
        // Taps.main finishes earlier screens and waits past the app's quick-start guard, so the
        // start checked at the end is not dropped.
        MainActivity main = Taps.main();
        HomeLiveFragment live = new HomeLiveFragment();
        // commitNow attaches the fragment synchronously, so getView below is already non-null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        View root = live.getView();
        Seen.waitForText(root, "全部分类");
        Seen.waitForText(root, "推荐主播");
        Seen.waitForText(root, "西甲夜话 聊聊皇马");
        // shows matches by substring over visible TextViews anywhere under the fragment's root.
        assertTrue(Seen.shows(root, "推荐"));
        assertTrue(Seen.shows(root, "关注"));
        assertTrue(Seen.shows(root, "足球"));
        assertTrue(Seen.shows(root, "切尔西"));
        // the tab bar's dark ground under its white titles; the recommend page's banner with the server's slides
        assertEquals(0xFF1B1B26, ((ColorDrawable) root.findViewById(R.id.tab_layout).getBackground()).getColor());
        // The banner lives in the HomeRecommendFragment child, which is found through the live
        // fragment's child fragment manager.
        Banner<?, ?> banner = recommend(live).requireView().findViewById(R.id.banner);
        Seen.waitFor("the banner's slides", () -> banner.getRealCount() == 2);
        UserTap.assertShown(banner);

        Taps.tap(main, "全部分类");
        assertEquals(LiveAllCategoryActivity.class.getName(), Taps.next(main).getComponent().getClassName());
    }

    @Test
    public void aServerBarTabShowsItsCategoryWithAnAllTab() throws Exception {
        MainActivity main = Taps.main();
        HomeLiveFragment live = new HomeLiveFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        View root = live.getView();
        Seen.waitForText(root, "推荐主播");

        // The tab is tapped by its title: the title text is found, then the nearest ancestor with
        // a click listener takes the tap.
        Taps.tap(root.findViewById(R.id.tab_layout), "足球");
        // the category's page lists its "all" tab's rooms: those of the category and its children
        Seen.waitFor("the category's rooms asked for", () -> StandIn.server().requestsTo("dc-recommend/recommend/app/category-page")
                .stream().anyMatch(r -> "1".equals(r.getRequestUrl().queryParameter("categoryId"))));
        Seen.waitForText(root, "全部");
        Seen.waitForText(root, "西甲");
    }

    @Test
    public void aServerWebTabShowsItsPage() throws Exception {
        MainActivity main = Taps.main();
        HomeLiveFragment live = new HomeLiveFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        View root = live.getView();
        Seen.waitForText(root, "活动");

        Taps.tap(root.findViewById(R.id.tab_layout), "活动");
        // The expected URL is the server's base URL joined with the page name, compared exactly
        // with the WebView's last loaded URL.
        String page = StandIn.server().url() + "live-activity.html";
        // The WebView is searched afresh on every poll, so one created only after the tap is still
        // found.
        Seen.waitFor("the tab's page loaded", () -> {
            WebView web = web(root);
            return web != null && page.equals(shadowOf(web).getLastLoadedUrl());
        });
    }

    /**
     * Returns the first HomeRecommendFragment among the live fragment's direct children, or null
     * when none is attached; nested fragments are not searched.
     */
    private static HomeRecommendFragment recommend(HomeLiveFragment live) {
        for (androidx.fragment.app.Fragment f : live.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment) return (HomeRecommendFragment) f;
        }
        return null;
    }

    /**
     * Depth-first search that returns the first WebView in child order, the view itself included,
     * or null; unlike Seen it ignores visibility.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = web(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
