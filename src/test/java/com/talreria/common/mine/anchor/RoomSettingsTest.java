/*
 * Drives the anchor's room-settings screens in Robolectric against a mock web server. The tests
 * check that a new title and cover are saved, that a match picked on the bind screen is bound and
 * counted, that unbinding hands an empty name to the select listener, and that a too-short title
 * is refused. Each test logs in its own anchor number, then builds the activities by hand. A child
 * screen is built from the intent the settings screen started for a result, and its result is
 * handed back with receiveResult, because Robolectric starts no real activity in between.
 */
package com.talreria.common.mine.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.LiveRoomSettingsActivity;
import com.talreria.common.ui.mine.anchor.activity.RoomTitleActivity;
import com.talreria.common.ui.mine.anchor.fragment.MatchBindFragment;
import com.talreria.common.ui.mine.user.activity.BindMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/** The room's settings: its title (edited on its own screen), its cover (uploaded, then saved), its bound match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RoomSettingsTest {
    @Test
    public void newTitleAndCoverAreSavedToTheRoom() throws Exception {
        AnchorTests.loginAnchor("13800000631");
        LiveRoomSettingsActivity settings = Robolectric.buildActivity(LiveRoomSettingsActivity.class).setup().get();
        assertTrue(AnchorTests.shows(settings, "老张的直播间"));
        assertTrue(AnchorTests.shows(settings, "英超"));

        AnchorTests.click(settings, R.id.layout_room_title);
        // Clicking the title row starts the title screen for a result. That intent is taken here
        // so the title screen is built with the same extras and its result can be matched to this
        // request.
        ShadowActivity.IntentForResult forTitle = shadowOf(settings).getNextStartedActivityForResult();
        RoomTitleActivity title = Robolectric.buildActivity(RoomTitleActivity.class, forTitle.intent).setup().get();
        ((EditText) title.findViewById(R.id.edit_title)).setText("周末英超双赛解说");
        AnchorTests.tap(title, "完成");
        assertEquals(Activity.RESULT_OK, shadowOf(title).getResultCode());
        // Settings only learns the new title through this delivered result; without it, the check
        // on the next line would fail.
        shadowOf(settings).receiveResult(forTitle.intent, Activity.RESULT_OK, shadowOf(title).getResultIntent());
        assertTrue(AnchorTests.shows(settings, "周末英超双赛解说"));

        AnchorTests.click(settings, R.id.layout_live_cover);
        AnchorTests.pickPhoto("cover");
        // Two requests to the settings path are expected by now, and the next lines read the
        // second of them as the cover save.
        assertTrue(AnchorTests.waitFor(() -> StandIn.server().requestsTo("dc-live/lives/live-setting").size() == 2));
        List<RecordedRequest> saved = StandIn.server().requestsTo("dc-live/lives/live-setting");
        // The body is cloned before readUtf8 because reading an okio Buffer consumes it. The
        // pattern wants a coverAnchor value ending in img/upload/, then digits, then
        // -coverAnchor.png.
        assertTrue(saved.get(1).getBody().clone().readUtf8().matches(".*\"coverAnchor\":\"[^\"]*img/upload/\\d+-coverAnchor\\.png\".*"));
        // a second cover: its progress stays up until its own upload is saved
        assertTrue(AnchorTests.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // The first dialog has already closed, so a dialog found showing right after this pick
        // belongs to the second upload.
        AnchorTests.click(settings, R.id.layout_live_cover);
        AnchorTests.pickPhoto("cover");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AnchorTests.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void matchPickedFromTheScheduleIsBoundToTheRoom() throws Exception {
        AnchorTests.loginAnchor("13800000633");
        LiveRoomSettingsActivity settings = Robolectric.buildActivity(LiveRoomSettingsActivity.class).setup().get();
        assertTrue(AnchorTests.shows(settings, "老张的直播间"));
        AnchorTests.settle();
        AnchorTests.click(settings, R.id.layout_bind_match);
        ShadowActivity.IntentForResult forBind = shadowOf(settings).getNextStartedActivityForResult();

        BindMatchActivity bind = Robolectric.buildActivity(BindMatchActivity.class, forBind.intent).setup().get();
        assertTrue(AnchorTests.shows(bind, AnchorTests.firstMatchDay())); // the schedule's day above its matches
        // The row is the parent of the match's text, so the bound mark is looked up inside that
        // match's row only.
        android.view.View row = (android.view.View) AnchorTests.textView(bind.getWindow().getDecorView(), "阿森纳 VS 切尔西").getParent();
        assertFalse(row.findViewById(R.id.bind_match_state).isShown()); // not bound yet: no bound mark
        AnchorTests.tap(bind, "阿森纳 VS 切尔西");
        assertTrue(AnchorTests.toasted(bind.getString(R.string.option_success)));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // An empty intent is passed back, so the bound match shown next cannot come from result
        // extras; the wait gives the settings screen time to show it.
        shadowOf(settings).receiveResult(forBind.intent, Activity.RESULT_OK, new android.content.Intent());
        android.widget.TextView bound = settings.findViewById(R.id.live_bind_match);
        assertTrue(AnchorTests.waitFor(() -> bound.getText().toString().endsWith("英超"))); // the match's time and name
        // Built again from the same intent, the bind screen must now count the binding made above.
        BindMatchActivity again = Robolectric.buildActivity(BindMatchActivity.class, forBind.intent).setup().get();
        assertTrue(AnchorTests.shows(again, "主播关联数 1")); // the room bound to it counted
    }

    @Test
    public void unbindAfterAPickHandsOnNoMatchName() throws Exception {
        AnchorTests.loginAnchor("13800000634");
        BindMatchActivity bind = Robolectric.buildActivity(BindMatchActivity.class).setup().get();
        assertTrue(AnchorTests.shows(bind, "阿森纳 VS 切尔西"));
        List<String> names = new java.util.ArrayList<>(); // what a host that shows the name would be handed
        ((MatchBindFragment) bind.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchBindFragment).findFirst().get()).setOnSelect(names::add); // the football page
        AnchorTests.tap(bind, "阿森纳 VS 切尔西");
        // The first callback comes from picking the match.
        assertTrue(AnchorTests.waitFor(() -> names.size() == 1));
        // Unbinding must call the listener a second time.
        AnchorTests.click(bind, R.id.match_unbind_live);
        assertTrue(AnchorTests.waitFor(() -> names.size() == 2));
        assertEquals("", names.get(1)); // unbound: no match name, not the one picked before
    }

    @Test
    public void titleShorterThanFourCharactersIsRefused() throws Exception {
        AnchorTests.loginAnchor("13800000632");
        // The title screen is started directly with a current title extra.
        RoomTitleActivity title = Robolectric.buildActivity(RoomTitleActivity.class,
                new android.content.Intent().putExtra("title", "老张的直播间")).setup().get();
        ((EditText) title.findViewById(R.id.edit_title)).setText("老张 ");
        // "老张 " is three characters counting its trailing space, so it is under four whether or
        // not the space is trimmed.
        AnchorTests.tap(title, "完成");
        assertTrue(AnchorTests.toasted(title.getString(R.string.live_title_low_limit_tip)));
        // A refused title leaves the screen open.
        assertFalse(title.isFinishing());
    }
}
