/*
 * Robolectric tests of SearchActivity against StandIn.server(), on the 360×2000 dp screen set in
 * Config. Each test fills the search box and fires IME_ACTION_SEARCH on it. It then checks what
 * the screen shows and which keywords query parameter reached dc-search/search/v1 among the
 * server's recorded requests. The three cases are a typed keyword, the hint keyword used once the
 * box is empty, and a search while the server is set to fail.
 */
package com.talreria.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.home.activity.SearchActivity;
import com.talreria.common.ui.home.fragment.SearchResultLiveRoomsFragment;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class SearchTest {

    @Test
    public void searchingAKeywordShowsTheServersRooms() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText("阿森纳");
        // Firing IME_ACTION_SEARCH on the EditText plays the keyboard's search key, so the search
        // goes out through the editor-action handling the activity set up.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Seen.waitForText(activity, "阿森纳vs切尔西 全场解说");
        // The result text alone would not show which keyword was sent, so the recorded requests
        // are searched for keywords equal to the typed text.
        assertTrue(StandIn.server().requestsTo("dc-search/search/v1").stream()
                .anyMatch(r -> "阿森纳".equals(r.getRequestUrl().queryParameter("keywords"))));

        // the live-rooms tab, from its title in the results, pages the rooms found
        UserTap.tap(activity.findViewById(R.id.search_live_rooms_title));
        // The rooms fragment can sit in another fragment's child manager, so the whole fragment
        // tree is searched rather than the activity's top level only.
        Fragment rooms = find(activity.getSupportFragmentManager(), SearchResultLiveRoomsFragment.class);
        Seen.waitForText(rooms.getView(), "阿森纳vs切尔西 全场解说");
    }

    /**
     * Depth-first: each fragment is tested before its children, and the first instance of type
     * wins, or null if none is found. For example, if A is at the top level and B of the wanted
     * type is in A's child manager, A fails the test and the recursion into A returns B.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment found = find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theHistoryClearsAndAnEmptyBoxSearchesTheServersHintKeyword() {
        UserConfig.getInstance().updateSearchRecords("湖人");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit);
        // String.valueOf turns a null hint into "null" instead of throwing, so the wait keeps
        // polling until the server's hint is set.
        Seen.waitFor("hint from the server", () -> "英超".equals(String.valueOf(edit.getHint())));
        Seen.waitForText(activity, "热门搜索"); // the server's hot keywords and hot anchors
        Seen.waitForText(activity, "热门主播");
        Seen.waitForText(activity, "搜索历史");
        UserTap.tap(activity.findViewById(R.id.search_record_delete));
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), "搜索历史"));
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Seen.waitForText(activity, "阿森纳vs切尔西 全场解说");
        assertTrue(StandIn.server().requestsTo("dc-search/search/v1").stream()
                .anyMatch(r -> "英超".equals(r.getRequestUrl().queryParameter("keywords"))));
    }

    @Test
    public void aFailingSearchStaysOnTheRecordsPage() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("tipKeyWord", "英超")).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText("阿森纳");
        // failing is shared server state; the finally block clears it even when a wait throws, so
        // later tests get a working server.
        StandIn.server().failing = true;
        try {
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Seen.waitFor("search sent", () -> StandIn.server().requestsTo("dc-search/search/v1").stream()
                    .anyMatch(r -> "阿森纳".equals(r.getRequestUrl().queryParameter("keywords"))));
            // Runs up to one second of posted main-looper work, so the failure handling has run
            // before the page is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            StandIn.server().failing = false;
        }
        // Item 0 of view_pager still being current means the failed search did not move to a
        // results page.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
