package com.talreria.common.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.match.MatchHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 23: the match tab lists the server's matches; the competition filter narrows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h1600dp")
public class MatchHomeTest {

    @Before
    public void setUp() {
        MatchTest.agree();
    }

    @Test
    public void listsMatchesAndFiltersByCompetition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBottomBarClick(1);
        MatchTest.waitFor(() -> home(main) != null && home(main).getView() != null);
        View screen = home(main).requireView();
        MatchTest.waitFor(() -> MatchTest.texts(screen).contains("阿森纳") && MatchTest.texts(screen).contains("皇家马德里"));

        main.findViewById(R.id.match_comp_filter).performClick();
        MatchTest.waitFor(() -> dialog(main) != null && find(dialog(main).requireView(), "英超") != null);
        find(dialog(main).requireView(), "英超").performClick();
        dialog(main).requireView().findViewById(R.id.match_ok_tv).performClick();

        MatchTest.waitFor(() -> !MatchTest.texts(screen).contains("阿森纳"));
        assertTrue(MatchTest.texts(screen).contains("皇家马德里"));
        assertFalse(StandIn.server().requestsTo("dc-match/sports/schedule/v2/football-all").isEmpty());
    }

    private static MatchHomeFragment home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchHomeFragment) return (MatchHomeFragment) f;
        }
        return null;
    }

    private static DialogFragment dialog(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            DialogFragment d = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("MatchCompetitionDialog");
            if (d != null) return d;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
