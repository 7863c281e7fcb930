package com.talreria.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.user.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * At start (MainActivity.onResumeData -> checkGuestUser) a token stored by an earlier run logs
 * the user in again, the push client id is reported and the app's WebSocket connects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AutoLoginTest {

    /** A password login at the server, as an earlier run of the app made it: returns the token. */
    static String token(String phone) throws Exception {
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("data");
    }

    /** The user the app keeps from an earlier run (UserDataFactory.saveUserInfo: store USER_KEY, key USER_INFO_). */
    static void stored(String id, String token) {
        JSONObject user = new JSONObject();
        user.put("id", id);
        user.put("nickname", "上次的昵称");
        user.put("token", token);
        LJApp.getApp().getSharedPreferences("USER_KEY", Context.MODE_PRIVATE).edit().putString("USER_INFO_", user.toJSONString()).commit();
    }

    @Test
    public void storedTokenLogsTheUserInAtStart() throws Exception {
        String token = token("13800138451");
        stored(StandIn.server().state.user(token).getString("id"), token);
        Wait.agreed();
        Robolectric.buildActivity(MainActivity.class).setup();

        Wait.until("auto login", () -> UserConfig.getInstance().isLogin());
        assertEquals("用户8451", UserConfig.getInstance().getUser().nickname);
        assertEquals(token, StandIn.server().requestsTo("dc-user/users/auto/login").get(0).getHeader("token"));
        Wait.until("WebSocket", () -> !StandIn.server().requestsTo("socket/im-" + token).isEmpty()); // with the user's im-token
        String clientId = PushManager.getInstance().getClientid(LJApp.getApp());
        Wait.until("push id", () -> !StandIn.server().requestsTo("dc-user/users/report-user-getui-device").isEmpty());
        String report = StandIn.server().requestsTo("dc-user/users/report-user-getui-device").get(0).getBody().readUtf8();
        assertTrue(report, report.contains(clientId));
    }
}
