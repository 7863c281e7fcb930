package com.talreria.common.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.live.PortraitLiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 73: wearing and hiding the fans badge from the badges page of the room's fans-club dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FansBadgeSwitchTest {
    @After
    public void leave() {
        LiveTests.leave();
    }

    /** The view of the id in any fragment's view (the dialog's pages are child fragments of the dialog). */
    private static View find(FragmentManager manager, int id) {
        for (Fragment f : manager.getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (v == null && f.isAdded()) v = find(f.getChildFragmentManager(), id);
            if (v != null) return v;
        }
        return null;
    }

    /** The text view showing the text in any fragment's view. */
    private static TextView text(FragmentManager manager, String text) {
        for (Fragment f : manager.getFragments()) {
            TextView v = f.getView() == null ? null : text(f.getView(), text);
            if (v == null && f.isAdded()) v = text(f.getChildFragmentManager(), text);
            if (v != null && !v.isShown()) v = null;
            if (v != null) return v;
        }
        return null;
    }

    private static TextView text(View view, String text) {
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
    public void wornBadgeIsKeptAndHiddenAgain() throws Exception {
        LiveTests.login("13800000734");
        PortraitLiveActivity room = LiveTests.enter("601");
        assertTrue(LiveTests.waitFor(() -> room.findViewById(R.id.fans_group_root) != null));
        room.findViewById(R.id.fans_group_root).performClick();
        FragmentManager fm = room.getSupportFragmentManager();
        assertTrue(LiveTests.waitFor(() -> find(fm, R.id.view_pager) != null));
        ((ViewPager) find(fm, R.id.view_pager)).setCurrentItem(1);

        TextView[] wear = new TextView[1];
        assertTrue("no wear button", LiveTests.waitFor(() -> (wear[0] = text(fm, "佩戴")) != null));
        wear[0].performClick();
        assertTrue(LiveTests.waitFor(() -> text(fm, "取消佩戴") != null));
        String sent = StandIn.server().requestsTo("dc-fans/fans-group/change-pendant").get(0).getBody().clone().readUtf8();
        assertTrue(sent, sent.contains("roomId=601") && sent.contains("wear=true"));

        text(fm, "取消佩戴").performClick();
        assertTrue(LiveTests.waitFor(() -> text(fm, "佩戴") != null));
        assertEquals(2, StandIn.server().requestsTo("dc-fans/fans-group/change-pendant").size());
    }
}
