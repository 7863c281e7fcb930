/*
 * Checks the sports-news fragment, attached by hand to the main activity, against a mock server.
 * Its tabs and list come from the server, tapping an article starts the web page with that
 * article's link, switching tabs asks for that category's page, and a failing server shows the
 * load-error text. Taps go through a local helper that finds visible text and climbs to the view
 * that handles the click.
 */
package com.talreria.common.news;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.base.activity.WebViewActivity;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.news.NewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sports-news screen (category tabs, banner and paged list; an article opens in the web page).
 * No screen adds NewsFragment, so the test puts it on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class NewsListTest {

    @After
    public void reset() {
        // The failure flag lives on the shared server object, so it is turned off after every test
        // to keep later tests from getting errors.
        StandIn.server().failing = false;
    }

    private static View open(MainActivity main) {
        NewsFragment news = NewsFragment.newInstance();
        // commitNow runs the transaction at once, so the fragment's view exists when getView is
        // read on the next line; with a plain commit it would still be null here.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        return news.getView();
    }

    @Test
    public void theServersCategoriesAreTabsAndAnArticleOpensInTheWebPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View news = open(main);
        Seen.waitForText(news, "皇马客场逼平巴萨");
        Seen.waitForText(news, "NBA");
        assertTrue(Seen.shows(news, "足球"));
        assertTrue(Seen.shows(news, "湖人加时险胜勇士"));

        tap(news, "阿森纳主场两球完胜切尔西");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The link is the server's base URL plus sportsNews/ and the article id.
        assertEquals(StandIn.server().url() + "sportsNews/3101", next.getStringExtra("LINK_KEY"));

        tap(news.findViewById(R.id.tab_layout), "NBA");
        // The NBA tab counts as requested only when a page call carries categoryId 21 together
        // with parentCategoryId 2.
        Seen.waitFor("NBA page requested", () -> StandIn.server().requestsTo("dc-recommend/sports-news/app/page").stream()
                .anyMatch(r -> "21".equals(r.getRequestUrl().queryParameter("categoryId"))
                        && "2".equals(r.getRequestUrl().queryParameter("parentCategoryId"))));
    }

    @Test
    public void aFailingListShowsTheLoadError() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set before the fragment is added, so its very first load fails.
        StandIn.server().failing = true;
        View news = open(main);
        Seen.waitForText(news, "数据加载失败");
        assertFalse(Seen.shows(news, "阿森纳主场两球完胜切尔西"));
    }

    private static void tap(View root, String text) {
        // If the text is not on screen, or no ancestor has a click listener, the walk ends on a
        // null view and throws.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        UserTap.tap(view);
    }

    /**
     * Searches depth-first in child order and returns the first visible TextView whose text
     * contains the given text. An INVISIBLE or GONE view hides its whole subtree. Matching is by
     * contains, so searching for NBA also hits a longer title with NBA in it if that title comes
     * first.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
