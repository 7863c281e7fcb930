/*
 * Builds a VIEW intent for the server's startApp link with roomId 8501 and runs
 * WapJumpAppTransferActivity on it. The next started activity must be StartActivity. Its "payload"
 * extra must be JSON carrying linkRoomId "8501" and linkType 1. The transfer screen must already
 * be finishing once setup returns.
 */
package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.base.activity.WapJumpAppTransferActivity;
import com.talreria.common.ui.login.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A web link startApp?roomId=... cold-starts the app with the room to open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DeepLinkTest {

    @Test
    public void startAppLinkColdStartsWithTheRoom() {
        // The roomId value 8501 is the one expected back as linkRoomId in the payload.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(StandIn.server().url() + "startApp?roomId=8501"));
        WapJumpAppTransferActivity transfer = Robolectric.buildActivity(WapJumpAppTransferActivity.class, link).setup().get();
        Intent next = shadowOf(transfer).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The payload fields are read one at a time, so extra keys in it do not fail the test.
        JSONObject payload = JSON.parseObject(next.getStringExtra("payload"));
        assertEquals("8501", payload.getString("linkRoomId"));
        assertEquals(1, payload.getIntValue("linkType"));
        assertTrue(transfer.isFinishing());
    }
}
