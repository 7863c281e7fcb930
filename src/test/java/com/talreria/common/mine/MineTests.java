package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.ui.login.dialog.LoginImgCodeDialog;
import com.talreria.common.ui.LJApp;
import com.talreria.common.user.UserConfig;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the mine-area tests share: a user logged in through the server's password login, and waiting for the screen. */
final class MineTests {
    private MineTests() {
    }

    /** Logs a new user in at the stand-in and stores its token the way the app's login does (UserConfig.setToken). */
    static void login(String phone) throws Exception {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(); // an earlier test's screens are not on top any more
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        if (!UserConfig.getInstance().isShowAgree()) { // the user accepts the agreement, as StartActivity does
            UserConfig.getInstance().setShowAgreement(true);
            LJApp.getApp().init();
        }
        String token = JSON.parseObject(body).getString("data");
        StandIn.server().state.balance(StandIn.server().state.user(token), StandIn.server().seed)
                .putAll(StandIn.server().seed.getJSONObject("mineBalance"));
        UserConfig.getInstance().setToken(token, null, true);
        if (!waitFor(() -> UserConfig.getInstance().isLogin())) throw new AssertionError("login failed: " + body);
    }

    /** Idles the main looper until the condition holds, for up to 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static boolean shows(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> find(activity.getWindow().getDecorView(), text));
    }

    /**
     * Answers the image captcha the app shows before an SMS code (LoginImgCodeDialog) with the text the server drew.
     * The app shows it on utilcode's top activity, which keeps an earlier test's activity within one JVM.
     */
    static void passCaptcha() throws InterruptedException {
        com.talreria.common.login.Wait.imageCode((androidx.fragment.app.FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its text in a view of its own). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        View text = textView(toast.getView(), "");
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** The contrast ratio of two colours (WCAG: 4.5 for body text, 3 for large text). */
    static double contrast(int a, int b) {
        float la = android.graphics.Color.luminance(a), lb = android.graphics.Color.luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /** Taps the shown text's nearest clickable view (a list row, a button). */
    static void tap(Activity activity, String text) throws InterruptedException {
        shows(activity, text);
        View view = textView(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        UserTap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup window shown last (razerdp's BasePopupWindow shows through a PopupWindow). */
    static android.widget.PopupWindow popup() throws InterruptedException {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        return app.getLatestPopupWindow();
    }

    private static boolean find(View view, String text) {
        return textView(view, text) != null;
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && (view.isShown() || text.isEmpty()) && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
