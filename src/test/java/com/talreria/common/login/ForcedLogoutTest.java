package com.talreria.common.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.im.websocket.WebSocketManger;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.WebSocket;

/** A logged-in user's WebSocket gets an account-kick message and the app logs the user out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ForcedLogoutTest {

    @Test
    public void kickOnTheSocketLogsTheUserOut() {
        Wait.agreed();
        UserConfig.getInstance().logout(); // a fresh session: no user, IM logged out
        Wait.until("guest", () -> StandIn.server().state.guests.contains(UserConfig.getInstance().getUser().imToken));
        Robolectric.buildActivity(Activity.class).setup(); // the screen the user logs in from
        JSONObject user = new JSONObject();
        user.put("id", "8601");
        user.put("nickname", "球迷8601");
        user.put("imToken", "im-t8601");
        StandIn.server().state.users.put("t8601", user);
        UserConfig.getInstance().setToken("t8601", null, false);
        Wait.until("login", () -> UserConfig.getInstance().isLogin());

        List<WebSocket> sockets = StandIn.server().sockets;
        // the app connects its WebSocket by itself once the user is logged in, with the user's im-token
        Wait.until("socket", () -> !StandIn.server().requestsTo("socket/im-t8601").isEmpty() && WebSocketManger.getInstance().isLogin());

        JSONObject kick = new JSONObject();
        kick.put("type", 20005);
        kick.put("content", "{\"uid\":\"8601\",\"isKick\":true}");
        JSONObject frame = new JSONObject();
        frame.put("to", "8601");
        frame.put("toType", 1);
        frame.put("body", kick.toJSONString());
        synchronized (sockets) {
            for (WebSocket socket : sockets) socket.send(frame.toJSONString()); // older runs' sockets are closed
        }

        Wait.until("logout", () -> !UserConfig.getInstance().isLogin());
        assertEquals("", UserConfig.getInstance().getToken());
    }
}
