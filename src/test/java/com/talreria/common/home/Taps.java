package com.talreria.common.home;

import com.talreria.common.UserTap;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talreria.common.StandIn;
import com.talreria.common.ui.LJApp;
import com.talreria.common.user.UserConfig;

import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Taps on what the user sees, and a logged-in user, for the home-area tests. */
final class Taps {
    private Taps() {
    }

    /** Taps the shown text: the click goes to the nearest view around it that takes clicks. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) fail("'" + text + "' not shown: " + Seen.texts(root));
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) fail("nothing takes a tap on '" + text + "'");
        UserTap.tap(view);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The main screen on top, ready to start another: earlier tests' screens are finished, and the app's
     * BaseActivity drops a start that comes within 200 ms of the one before (GoToManager.checkActivityQuickStart).
     */
    static com.talreria.common.ui.MainActivity main() throws InterruptedException {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        com.talreria.common.ui.MainActivity main = org.robolectric.Robolectric.buildActivity(com.talreria.common.ui.MainActivity.class).setup().get();
        Seen.waitFor("main on top", () -> com.blankj.utilcode.util.ActivityUtils.getTopActivity() == main);
        Thread.sleep(250);
        return main;
    }

    /** The next activity the app started, from an activity or from the application context. */
    static android.content.Intent next(Activity activity) {
        android.content.Intent next = activity == null ? null : org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return next != null ? next : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs a new user in at the stand-in and stores its token as the app's login does; returns its id. */
    static String logIn(String phone) throws Exception {
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        UserConfig.getInstance().setShowAgreement(true);
        ((LJApp) RuntimeEnvironment.getApplication()).init();
        UserConfig.getInstance().setToken(JSON.parseObject(body).getString("data"), null, true);
        Seen.waitFor("logged in", () -> UserConfig.getInstance().isLogin());
        return StandIn.server().state.phones.get(phone).getString("id");
    }
}
