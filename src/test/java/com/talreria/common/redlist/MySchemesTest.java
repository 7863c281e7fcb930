/*
 * Checks the bought-schemes screen against a mock server. Bought scheme ids are placed in the
 * server state, then the list must show not-drawn schemes before the drawn one, with their
 * deadlines and result tag, and a tap must start the scheme detail for that id. Two more tests
 * cover a failing first load, shown as the server's message in a toast, and a failing refresh
 * after an empty list, shown as the error empty state. In the first test, the StartVM call
 * completes before the list opens, because the start-up config enables the red list.
 */
package com.talreria.common.redlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.UserTap;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.login.vm.StartVM;
import com.talreria.common.ui.redlist.activity.RedListMySchemeActivity;
import com.talreria.common.ui.redlist.activity.RedListSchemeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The user's bought schemes, not drawn first, then the drawn ones; a row opens the scheme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MySchemesTest {

    @After
    public void reset() {
        // The failure flag is on the shared server, so it is turned off after each test.
        StandIn.server().failing = false;
    }

    /** The screen as the mine page's tool opens it for a logged-in user (RedListMySchemeActivity.startActivity: no extras). */
    private static RedListMySchemeActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Opened with no extras.
        return Robolectric.buildActivity(RedListMySchemeActivity.class, new Intent(app, RedListMySchemeActivity.class)).setup().get();
    }

    @Test
    public void listsTheBoughtSchemesAndOpensOne() throws Exception {
        // logIn returns the user id, which keys this user's bought schemes.
        String uid = SchemeBuyTest.logIn("13800000321");
        // the start-up config opens the red list (check-hide answers "show"), which the scheme detail needs
        StartVM startVM = new StartVM();
        startVM.switchEvent();
        // getValue turns non-null once the switch-event answer has been posted.
        Seen.waitFor("start-up config applied", () -> startVM.getSwitchEventData().getValue() != null);
        // A thread-safe set is created for a user who has none yet, and the three scheme ids are
        // added before the screen loads.
        Set<String> bought = StandIn.server().state.boughtSchemes.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        bought.add("901");
        bought.add("902");
        bought.add("903");
        RedListMySchemeActivity activity = open();
        Seen.waitForText(activity, "英超焦点战：阿森纳主场稳了");
        Seen.waitForText(activity, "利物浦vs阿森纳：阿森纳客场不败");
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // the not-drawn schemes come first, with their sale deadline (902 too, its match yet to start); the drawn one
        // (903, of a finished match) last, with its result
        assertEquals(3, list.getAdapter().getItemCount());
        // The drawn schemes come from a request of their own.
        assertFalse(StandIn.server().requestsTo("dc-lottery/v2/redlist/scheme/user-purchased-has-draw").isEmpty());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals(true, Seen.shows(first, "英超焦点战"));
        assertEquals(true, Seen.shows(first, SchemeBuyTest.deadline("901")));
        View second = list.getLayoutManager().findViewByPosition(1);
        assertTrue(Seen.shows(second, "湖人vs勇士：大分看好") && Seen.shows(second, SchemeBuyTest.deadline("902")));
        // The second row's tag is hidden because it is not drawn; the third, drawn row's tag is
        // shown.
        assertFalse(second.findViewById(R.id.red_list_scheme_tag).isShown());
        assertTrue(list.getLayoutManager().findViewByPosition(2).findViewById(R.id.red_list_scheme_tag).isShown());
        UserTap.tap(first);
        // The tap must start the detail screen with the tapped scheme's id.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedListSchemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("901", detail.getStringExtra("schemeId"));
    }

    @Test
    public void aFailingListShowsTheServersMessage() throws Exception {
        SchemeBuyTest.logIn("13800000322");
        // Set after login, so only the list load fails.
        StandIn.server().failing = true;
        RedListMySchemeActivity activity = open();
        // the server's message, in utilcode's toast view
        Seen.waitFor("error toast", () -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && Seen.shows(t.getView(), "服务器错误")));
        // No scheme title appears after the failed load.
        assertFalse(Seen.shows(activity.getWindow().getDecorView(), "英超焦点战"));
    }

    @Test
    public void aFailingRefreshAfterAnEmptyListShowsTheError() throws Exception {
        SchemeBuyTest.logIn("13800000323");
        RedListMySchemeActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // A newly logged-in user with nothing bought sees the empty-data text first.
        Seen.waitForText(activity, activity.getString(R.string.empty_no_data));
        StandIn.server().failing = true;
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) activity.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // After the failed refresh, the error text must replace the empty-data text, which the
        // next line checks is gone.
        Seen.waitForText(activity, activity.getString(R.string.empty_data_error));
        assertFalse(Seen.shows(root, activity.getString(R.string.empty_no_data)));
    }
}
