/*
 * Robolectric tests of the video tab in MainActivity and of VideoShortDiffCallback. The first test
 * logs in through SchemeBuyTest.logIn and turns the red list on. It then opens the tab, moves the
 * ViewPager2 to the second video and opens that video's scheme sheet. It checks that the sheet
 * shows one expert's scheme and not another's. The second test checks how the diff callback treats
 * a video whose like count changed.
 */
package com.talreria.common.video;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.talreria.common.R;
import com.talreria.common.StandInApp;
import com.talreria.common.diff.VideoShortDiffCallback;
import com.talreria.common.home.Seen;
import com.talreria.common.redlist.SchemeBuyTest;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.video.HomeVideoSchemeFragment;
import com.talreria.common.ui.video.model.VideoSchemeEntity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class VideoTabTest {

    @Test
    public void videoTabListsTheServersVideosAndAVideosSchemesAreItsExperts() throws Exception {
        SchemeBuyTest.logIn("13800000037");
        UserConfig.getInstance().setRedListOpen(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserTap.tap(activity.findViewById(R.id.bottom_bar_news));
        // Tapping bottom_bar_news is expected to select page 3 of home_viewpager.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.home_viewpager)).getCurrentItem());
        Seen.waitForText(activity, "用一场比赛的回放讲清楚越位");
        Seen.waitForText(activity, "@红单大师");

        // the next video (swiped up to) is the basketball expert's: its 方案 lists that expert's schemes
        Fragment videos = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeVideoSchemeFragment).findFirst().get();
        ((ViewPager2) videos.requireView().findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        // Waits until the newly selected page's video_scheme_shop is visible on screen, then taps
        // that one.
        Seen.waitFor("next video", () -> shown(activity.getWindow().getDecorView(), R.id.video_scheme_shop) != null);
        UserTap.tap(shown(activity.getWindow().getDecorView(), R.id.video_scheme_shop));
        // The fragment is found by its tag, and its dialog stays null until the fragment has
        // created it, so both are checked.
        Seen.waitFor("scheme sheet", () -> sheet(activity) != null && sheet(activity).getDialog() != null);
        View sheet = sheet(activity).getDialog().getWindow().getDecorView();
        Seen.waitForText(sheet, "湖人vs勇士：大分看好");
        // The other expert's scheme is absent, which shows that the sheet lists only the selected
        // video's expert.
        assertFalse(Seen.shows(sheet, "英超焦点战"));
    }

    @Test
    public void aVideoWhoseLikeCountChangedIsRefreshedInPlace() {
        // Both items have id v1 and differ only in likeCount, 0 against 1. The items count as the
        // same but their contents differ, so the list can refresh that row in place.
        VideoSchemeEntity.VideoSchemeInfo before = new VideoSchemeEntity.VideoSchemeInfo(), liked = new VideoSchemeEntity.VideoSchemeInfo();
        before.setId("v1");
        liked.setId("v1");
        liked.setLikeCount(1);
        assertTrue(new VideoShortDiffCallback().areItemsTheSame(before, liked));
        assertFalse(new VideoShortDiffCallback().areContentsTheSame(before, liked));
    }

    /**
     * Null when no fragment carries the VideoSchemeDialog tag.
     */
    private static DialogFragment sheet(MainActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoSchemeDialog");
    }

    /** The view of the id that is on the screen (each video page has its own). */
    private static View shown(View view, int id) {
        // A view counts only if its id matches, it is shown, and part of it is inside the visible
        // window; getGlobalVisibleRect is false for a pager page that is wholly off screen.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
