/*
 * Robolectric tests that drive a room's fans-club dialog as a signed-in member: they open it from
 * the fans_group_root button, find views inside its nested child fragments, tap them, and check
 * both the redrawn views and the requests the StandIn server recorded. The static find and text
 * helpers search each fragment's own view and then its child fragment manager recursively, so they
 * reach pages hosted inside the dialog's pager; text also drops matches that are not shown. detail
 * locates the FansGroupDetailFragment the same way, so the test can reach its RecyclerView. The
 * After hook clears the server's failing flag, which the failed-claim test sets, and then calls
 * LiveTests.leave.
 */
package com.talreria.common.live;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member's daily sign-in and daily gift bag in the room's fans-club dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FansClubSignTest {
    @After
    public void leave() {
        // This runs after every test even when an assertion failed, so the failing flag set in
        // aFailedClaimKeepsTheBagBar cannot carry over into the next test.
        StandIn.server().failing = false;
        LiveTests.leave();
    }

    /** The view of the id in any fragment's view (the dialog's pages are child fragments of the dialog). */
    static View find(FragmentManager manager, int id) {
        // The search is depth-first: a fragment's own view is searched before its children, and
        // the first match in manager order wins.
        for (Fragment f : manager.getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            // Child managers are read only for added fragments; the dialog's pages live there, so
            // without this step ids on those pages would never be found.
            if (v == null && f.isAdded()) v = find(f.getChildFragmentManager(), id);
            if (v != null) return v;
        }
        return null;
    }

    /** The dialog's detail page. */
    private static Fragment detail(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Matching is by class, so the first FansGroupDetailFragment in the same depth-first
            // order is returned, however deep it is nested.
            if (f instanceof com.talreria.common.ui.live.active.fansclub.fragment.FansGroupDetailFragment) return f;
            Fragment d = f.isAdded() ? detail(f.getChildFragmentManager()) : null;
            if (d != null) return d;
        }
        return null;
    }

    /** The text view showing the text in any fragment's view. */
    static TextView text(FragmentManager manager, String text) {
        for (Fragment f : manager.getFragments()) {
            TextView v = f.getView() == null ? null : text(f.getView(), text);
            if (v == null && f.isAdded()) v = text(f.getChildFragmentManager(), text);
            // A match that is not shown, for example on a page out of view or under a hidden
            // parent, becomes null so the search moves on to later fragments.
            if (v != null && !v.isShown()) v = null;
            if (v != null) return v;
        }
        return null;
    }

    private static TextView text(View view, String text) {
        // The whole text must equal the wanted string, so "已打卡" does not match a longer text that
        // merely contains it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView v = text(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void signInOnceAndClaimTheBagOnce() throws Exception {
        LiveTests.login("13800000733");
        PortraitLiveActivity room = LiveTests.enter("601");
        // The fans-group button exists only once the room has loaded, so waitFor polls until it
        // appears.
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.fans_group_root) != null));
        UserTap.tap(room.findViewById(R.id.fans_group_root));
        FragmentManager fm = room.getSupportFragmentManager();

        // the sign-in task of the member's list
        TextView[] sign = new TextView[1];
        // the dialog is low: the user scrolls the list down to the tasks under the header
        assertTrue("no sign-in task", LiveTests.waitFor(() -> {
            // Either a missing detail page or one without a view leaves list null, and that poll
            // simply retries.
            androidx.recyclerview.widget.RecyclerView list = detail(fm) == null || detail(fm).getView() == null ? null
                    : detail(fm).getView().findViewById(R.id.recyclerView);
            // Scrolling to the last row makes the list bind the task rows below the header; with 4
            // items it scrolls to position 3, and with one item or none it does not scroll.
            if (list != null && list.getAdapter().getItemCount() > 1) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // The lambda can capture only effectively final locals, so the found view is kept in
            // the one-element array for the tap that follows.
            return (sign[0] = text(fm, "去打卡")) != null;
        }));
        UserTap.tap(sign[0]);
        assertTrue(LiveTests.waitFor(() -> text(fm, "已打卡") != null));
        // get(0) is the first daily-signin request, and its roomId must be the room that was
        // entered.
        assertEquals("601", StandIn.server().requestsTo("dc-fans/fans-group/daily-signin").get(0).getRequestUrl().queryParameter("roomId"));

        // the gift bag bar, shown until the bag is claimed
        View bar = find(fm, R.id.user_fans_group_award_root);
        // The bar is read right after sign-in; later checks look it up again because a redraw can
        // replace the view.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("+荧光棒x3", ((TextView) find(fm, R.id.user_fans_group_award_value)).getText().toString());
        UserTap.tap(find(fm, R.id.user_fans_group_award_get));
        assertTrue(LiveTests.waitFor(() -> find(fm, R.id.user_fans_group_award_root).getVisibility() == View.GONE));
        // Exactly one daily-giftbag request: a repeated claim would make the count 2.
        assertEquals(1, StandIn.server().requestsTo("dc-fans/fans-group/daily-giftbag").size());

        // wearing the badge redraws the detail page from the club's state: the claimed bag stays claimed
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(fm, R.id.view_pager);
        pager.setCurrentItem(1);
        TextView[] wear = new TextView[1];
        assertTrue("no wear button", LiveTests.waitFor(() -> {
            pager.computeScroll(); // the badge page scrolls in on drawn frames, which the test draws
            // getGlobalVisibleRect is false while the button is still off screen during the page's
            // scroll, so the wait continues until at least part of it is visible.
            return (wear[0] = text(fm, "佩戴")) != null && wear[0].getGlobalVisibleRect(new android.graphics.Rect());
        }));
        // The count is taken before the tap so the wait below can tell a new pendant-list request
        // from earlier ones.
        int lists = StandIn.server().requestsTo("dc-fans/fans-group/pendant-list").size();
        UserTap.tap(wear[0]);
        assertTrue(LiveTests.waitFor(() -> text(fm, "取消佩戴") != null && StandIn.server().requestsTo("dc-fans/fans-group/pendant-list").size() > lists));
        // Ten rounds of idling and 50 ms sleeps, about half a second in all, let answers posted
        // from other threads run on the main looper.
        for (int i = 0; i < 10; i++) { // the list's answer redraws the pages on the main looper
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // After the detail page has been redrawn, the claimed bag's bar must still be GONE.
        assertEquals(View.GONE, find(fm, R.id.user_fans_group_award_root).getVisibility());
    }

    @Test
    public void aFailedClaimKeepsTheBagBar() throws Exception {
        LiveTests.login("13800000735");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.fans_group_root) != null));
        UserTap.tap(room.findViewById(R.id.fans_group_root));
        FragmentManager fm = room.getSupportFragmentManager();
        // find is checked for null first because it returns null until the dialog's pages are up;
        // the bar must also be VISIBLE before the claim.
        assertTrue(LiveTests.waitFor(() -> find(fm, R.id.user_fans_group_award_root) != null
                && find(fm, R.id.user_fans_group_award_root).getVisibility() == View.VISIBLE));

        // Failing is switched on only after the dialog has loaded, so only the claim's request is
        // answered with a failure.
        StandIn.server().failing = true;
        UserTap.tap(find(fm, R.id.user_fans_group_award_get));
        // The looper is drained only after the claim request has reached the server.
        assertTrue(LiveTests.waitFor(() -> !StandIn.server().requestsTo("dc-fans/fans-group/daily-giftbag").isEmpty()));
        for (int i = 0; i < 10; i++) { // the failed answer is handled on the main looper
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A failed claim must leave the bar VISIBLE.
        assertEquals(View.VISIBLE, find(fm, R.id.user_fans_group_award_root).getVisibility());
    }
}
