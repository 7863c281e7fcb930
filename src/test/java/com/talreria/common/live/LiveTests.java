package com.talreria.common.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talreria.common.StandIn;
import com.talreria.common.ui.live.PortraitLiveActivity;
import com.talreria.common.ui.MainActivity;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GoToManager;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the live-room tests share: entering a room the way the app does, a logged-in user, waiting for the screen. */
final class LiveTests {
    private LiveTests() {
    }

    /** Opens the room as GoToManager.goToLive does, over the main page the room requires in the stack. */
    static PortraitLiveActivity enter(String liveId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        GoToManager.getInstance().goToLive(liveId, "test");
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PortraitLiveActivity.class, intent).setup().get();
    }

    /** Logs a new user in at the stand-in and stores its token the way the app's login does. */
    static void login(String phone) throws Exception {
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        UserConfig.getInstance().setToken(JSON.parseObject(body).getString("data"), null, true);
        waitFor(() -> UserConfig.getInstance().isLogin());
    }

    /** Idles the main looper until the condition holds, for up to 5 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static boolean shows(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> find(activity.getWindow().getDecorView(), text));
    }

    static boolean find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
