package com.talreria.common.mine.anchor;

import com.talreria.common.UserTap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.ui.LJApp;
import com.talreria.common.user.UserConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the anchor-centre tests share (the login lines are those of mine/MineTests, which is package-private). */
final class AnchorTests {
    private AnchorTests() {
    }

    /** A new user logged in at the stand-in, its token stored the way the app's login does; returns the token. */
    static String login(String phone) throws Exception {
        return login(phone, false);
    }

    /** A new user whose application to become an anchor the stand-in has approved, logged in. */
    static String loginAnchor(String phone) throws Exception {
        return login(phone, true);
    }

    private static String login(String phone, boolean anchor) throws Exception {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        String token = token(phone);
        if (anchor) apply(token);
        if (!UserConfig.getInstance().isShowAgree()) {
            UserConfig.getInstance().setShowAgreement(true);
            LJApp.getApp().init();
        }
        UserConfig.getInstance().setToken(token, null, true);
        if (!waitFor(() -> UserConfig.getInstance().isLogin() && UserConfig.getInstance().getUser().anchorStatus == (anchor ? 1 : 0))) {
            throw new AssertionError("login failed");
        }
        return token;
    }

    /** A user, not logged in in the app, whose application to become an anchor the stand-in has approved: its token. */
    static String anchorToken(String phone) throws Exception {
        String token = token(phone);
        apply(token);
        return token;
    }

    /** Applies to become an anchor as the user of the token, as AnchorAuthenticationActivity does once the photos are uploaded. */
    private static void apply(String token) throws Exception {
        JSONObject apply = new JSONObject();
        apply.put("photoFront", StandIn.server().url() + "img/photoFront.png");
        apply.put("photoBack", StandIn.server().url() + "img/photoBack.png");
        apply.put("photoHand", StandIn.server().url() + "img/photoHand.png");
        apply.put("roomName", "老张的直播间");
        apply.put("desc", "英超解说");
        apply.put("categoryParentId", "1");
        apply.put("categoryId", "11");
        send("POST", "dc-live/anchors/applies", token, apply);
    }

    /** Sends JSON to the stand-in as the user of the token, as the app's requests do; fails unless it answers code 0. */
    static void send(String method, String path, String token, JSONObject json) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(StandIn.server().url() + path).header("token", token)
                .method(method, RequestBody.create(json.toJSONString(), MediaType.get("application/json"))).build()).execute().body().string();
        if (JSON.parseObject(body).getIntValue("code") != 0) throw new AssertionError(body);
    }

    /** Logs a user in at the stand-in without the app: the token of the phone's user. */
    static String token(String phone) throws Exception {
        Request request = new Request.Builder().url(StandIn.server().url() + "dc-user/users/login/phone/password")
                .post(new FormBody.Builder().add("phoneNum", phone).add("password", "pw").build()).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("data");
    }

    /** The day of the schedule's first match as the bind lists head it: "MM-dd" and the weekday. */
    static String firstMatchDay() {
        long time = StandIn.server().seed.getJSONArray("matches").getJSONObject(0).getLongValue("matchTime") * 1000;
        return new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(time)) + " " + com.blankj.utilcode.util.TimeUtils.getChineseWeek(time);
    }

    static String userId() {
        return UserConfig.getInstance().getUser().id;
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // frames (list layouts) run as the clock moves
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static boolean shows(View root, String text) throws InterruptedException {
        return waitFor(() -> textView(root, text) != null);
    }

    static boolean shows(Activity activity, String text) throws InterruptedException {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text's nearest clickable view (a list row, a button). */
    static void tap(View root, String text) throws InterruptedException {
        if (!shows(root, text)) throw new AssertionError("not shown: " + text);
        settle();
        View view = textView(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        UserTap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets pending list layouts and item animations end (a list row's position, which its clicks read, is
     * unknown until then), and lets 200 ms of real time pass: BaseActivity drops a screen started within
     * 200 ms of the one before (GoToManager.checkActivityQuickStart).
     */
    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        Thread.sleep(250);
    }

    static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void click(Activity activity, int id) {
        UserTap.tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its text in a view of its own). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        View text = textView(toast.getView(), "");
        return text == null ? null : ((TextView) text).getText().toString();
    }

    static boolean toasted(String text) throws InterruptedException {
        return waitFor(() -> text.equals(toast()));
    }

    /** The popup window shown last (razerdp's BasePopupWindow shows through a PopupWindow). */
    static PopupWindow popup() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Answers the shown photo window (TakePhotoWindow) with a picture: the gallery and camera are outside
     * the app, so the picture goes to the window's listener as the gallery's result does.
     */
    static void pickPhoto(String name) throws Exception {
        View pick = popup().getContentView().findViewById(R.id.pick_picture);
        Object window = shadowOf(pick).getOnClickListener();
        java.lang.reflect.Field field = window.getClass().getDeclaredField("listener");
        field.setAccessible(true);
        File file = File.createTempFile(name, ".png");
        Files.write(file.toPath(), new okhttp3.OkHttpClient().newCall(new Request.Builder().url(StandIn.server().url() + "img/" + name + ".png").build())
                .execute().body().bytes());
        ((com.talreria.common.ui.guide.dialog.TakePhotoWindow.OnSelectListener) field.get(window)).onSelect(file.getAbsolutePath());
        ((com.talreria.common.ui.guide.dialog.TakePhotoWindow) window).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View textView(View view, String text) {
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
