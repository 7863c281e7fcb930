/*
 * Exercises room moderation for anchors and admins: appointing an admin found by search, muting a
 * searched user and unmuting a seeded one, and an admin resigning from a room. Users other than
 * the one under test are logged in at the server through AnchorTests.token, without the app,
 * before the app login. Each confirmation goes through sure, which waits for the latest dialog,
 * checks its question and taps its sure button. Each test then checks the request the server
 * recorded.
 */
package com.talreria.common.mine.anchor;

import com.talreria.common.UserTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.mine.anchor.activity.AddRoomAdminActivity;
import com.talreria.common.ui.live.forbid.dialog.UserForbidOptionDialog;
import com.talreria.common.ui.mine.anchor.activity.ForbidUserActivity;
import com.talreria.common.ui.mine.anchor.activity.ForbidUserAddActivity;
import com.talreria.common.ui.mine.anchor.activity.RoomAdministrationActivity;
import com.talreria.common.ui.mine.anchor.activity.RoomManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room's admins (added by searching users), its muted users (muted by searching users, unmuted from the list) and the rooms
 * the user administers (RoomManagementActivity, which nothing starts: launched by its manifest entry).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RoomModerationTest {
    /** ButtonUtils drops a tap on a list's row tapped last within 1 s (real time): the test before may have tapped one. */
    @Before
    public void tapsApart() throws InterruptedException {
        // The wait is a full second, not settle's 250 ms, to clear the tap filter's window.
        Thread.sleep(1000);
    }

    @Test
    public void adminFoundBySearchIsAddedToTheRoom() throws Exception {
        // Logging in at the server only makes this user known there, so the search below can find
        // it.
        AnchorTests.token("13800006501"); // the user to appoint: 用户6501
        AnchorTests.loginAnchor("13800000651");
        RoomAdministrationActivity admins = Robolectric.buildActivity(RoomAdministrationActivity.class).setup().get();
        AnchorTests.tap(admins, "添加房管");
        // The for-result record is kept so its intent can be used to deliver the result back to
        // the admins screen later.
        ShadowActivity.IntentForResult forAdd = shadowOf(admins).getNextStartedActivityForResult();

        AddRoomAdminActivity add = Robolectric.buildActivity(AddRoomAdminActivity.class, forAdd.intent).setup().get();
        EditText search = add.findViewById(R.id.edit_search);
        search.setText("用户6501");
        // The search is started as the keyboard's search key would start it, through the editor
        // action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AnchorTests.tap(add, "设置房管");
        sure("确定设置<用户6501>为房间管理员吗？");
        // The add screen finishes itself once the appointment is confirmed.
        assertTrue(AnchorTests.waitFor(add::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not deliver results between hand-built activities, so the result is fed
        // back here, which makes the list reload.
        shadowOf(admins).receiveResult(forAdd.intent, Activity.RESULT_OK, null);
        assertTrue(AnchorTests.shows(admins, "用户6501"));
    }

    @Test
    public void userFoundBySearchIsMutedAndAMutedUserUnmuted() throws Exception {
        // The target's id is read from the server state, so the mute request's body can be checked
        // for it.
        String target = StandIn.server().state.user(AnchorTests.token("13800006521")).getString("id"); // the user to mute: 用户6521
        AnchorTests.loginAnchor("13800000652");
        // A liveId equal to the anchor's user id opens the anchor's own room.
        ForbidUserActivity muted = Robolectric.buildActivity(ForbidUserActivity.class, new android.content.Intent()
                .putExtra("liveId", AnchorTests.userId()).putExtra("name", "禁言管理")).setup().get();
        assertTrue(AnchorTests.shows(muted, "刷屏的小王"));
        AnchorTests.tap(muted, "添加禁言");
        ForbidUserAddActivity add = Robolectric.buildActivity(ForbidUserAddActivity.class, shadowOf(muted).getNextStartedActivityForResult().intent).setup().get();
        EditText search = add.findViewById(R.id.edit_search);
        search.setText("用户6521");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search answer arrives asynchronously, so the test waits until the row's button
        // exists.
        assertTrue(AnchorTests.waitFor(() -> add.findViewById(R.id.tv_but) != null)); // the user's row
        AnchorTests.settle();
        UserTap.tap(add.findViewById(R.id.tv_but));
        UserForbidOptionDialog[] card = new UserForbidOptionDialog[1];
        // A one-element array lets the lambda hand the found dialog out; the dialog only counts
        // once its view has been created.
        assertTrue(AnchorTests.waitFor(() -> (card[0] = (UserForbidOptionDialog) add.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserForbidOptionDialog && f.getView() != null).findFirst().orElse(null)) != null));
        View options = card[0].getDialog().getWindow().getDecorView();
        // The first duration option is chosen before the dialog is confirmed.
        UserTap.tap(options.findViewById(R.id.forbid_option_time_one));
        AnchorTests.settle();
        UserTap.tap(options.findViewById(R.id.dialog_sure));
        assertTrue(AnchorTests.toasted("禁言成功")); // the room's own anchor may mute in it
        // The mute request to the anchor's room must name the searched user.
        assertTrue(StandIn.server().requestsTo("dc-live/lives/chatban/" + AnchorTests.userId()).get(0).getBody().clone().readUtf8().contains(target));

        Thread.sleep(1000); // ButtonUtils: the add screen's row was the first too
        AnchorTests.settle();
        // tv_but on the muted screen is the first row's button, which belongs to the seeded user.
        UserTap.tap(muted.findViewById(R.id.tv_but));
        sure("确定解除<刷屏的小王>的禁言吗？");
        assertTrue(AnchorTests.waitFor(() -> AnchorTests.textView(muted.getWindow().getDecorView(), "刷屏的小王") == null));
        assertEquals("DELETE", StandIn.server().requestsTo("dc-live/lives/chatallow/" + AnchorTests.userId() + "/8101").get(0).getMethod());
        // Rebuilding from the same intent reloads the list from the server, so it shows both
        // changes.
        ForbidUserActivity again = Robolectric.buildActivity(ForbidUserActivity.class, muted.getIntent()).setup().get();
        assertTrue(AnchorTests.shows(again, "用户6521"));
        // A false result from shows only comes after its full polling run, so this line takes the
        // longest.
        assertFalse(AnchorTests.shows(again, "刷屏的小王"));
    }

    @Test
    public void adminResignsFromTheRoomHeAdministers() throws Exception {
        // The anchor is approved but not logged in the app; its room id is its user id.
        String anchor = AnchorTests.anchorToken("13800006531"); // the room of 用户6531
        AnchorTests.login("13800006532");
        JSONObject appoint = new JSONObject();
        appoint.put("uid", AnchorTests.userId());
        appoint.put("nickName", "用户6532");
        String room = StandIn.server().state.user(anchor).getString("id");
        // The appointment is posted as the anchor, so the logged-in user becomes an admin of that
        // room.
        AnchorTests.send("POST", "dc-live/lives/admins/" + room, anchor, appoint);

        RoomManagementActivity rooms = Robolectric.buildActivity(RoomManagementActivity.class).setup().get();
        assertTrue(AnchorTests.shows(rooms, "用户6531"));
        // "管理房间 1" is the screen's count of rooms the user administers.
        assertTrue(AnchorTests.shows(rooms, "管理房间 1"));
        AnchorTests.settle();
        UserTap.tap(rooms.findViewById(R.id.tv_resignation));
        sure("确定要从该房间辞职吗？");
        // The room's row must disappear once the resignation has gone through.
        assertTrue(AnchorTests.waitFor(() -> AnchorTests.textView(rooms.getWindow().getDecorView(), "用户6531") == null));
        assertEquals("DELETE", StandIn.server().requestsTo("dc-live/lives/admins/resignation/" + room).get(0).getMethod());
    }

    /** Confirms the shown CustomDialog after checking its question. */
    private static void sure(String question) throws Exception {
        // The wait's result is not asserted; with no dialog shown, the next lines throw.
        AnchorTests.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AnchorTests.shows(dialog.getWindow().getDecorView(), question));
        // The sure button is looked up in the dialog's own views, not the activity's.
        UserTap.tap(dialog.findViewById(R.id.dialog_sure));
    }
}
