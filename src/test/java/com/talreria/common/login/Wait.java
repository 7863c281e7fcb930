package com.talreria.common.login;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.UserTap;
import com.talreria.common.ui.LJApp;
import com.talreria.common.ui.login.activity.StartActivity;
import com.talreria.common.ui.login.dialog.LoginImgCodeDialog;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.YDFMUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Idles the main looper until the condition holds (network answers arrive on other threads), at most 5 s. */
public final class Wait {
    private Wait() {
    }

    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() >= end) {
                for (okhttp3.mockwebserver.RecordedRequest r : StandIn.server().requests) System.out.println("[sent] " + r.getPath());
                System.out.println("[app] token=" + UserConfig.getInstance().getToken() + " login=" + UserConfig.getInstance().isLogin() + " toast=" + toast());
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The text of the latest toast: utilcode's ToastUtils puts it in the toast's view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** What accepting the start agreement does (StartActivity): the app initialises its network and SDKs. */
    static void agreed() {
        UserConfig.getInstance().setShowAgreement(true);
        LJApp.getApp().init();
    }

    /** The app's start with the agreement accepted: StartActivity's env config answers, which turns the risk switch on. */
    static void started() {
        agreed();
        Robolectric.buildActivity(StartActivity.class).setup();
        until("env config", () -> YDFMUtils.getInstance().YD_OPEN);
    }

    /** Taps 验证 (BUTTON_POSITIVE) or the close control (BUTTON_NEGATIVE) of the captcha dialog that shows. */
    public static void captcha(int button) {
        until("captcha", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        UserTap.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    /** Types the served image code into the LoginImgCodeDialog that the activity shows, and confirms. */
    public static void imageCode(FragmentActivity activity) {
        // the dialog holds the code id once it loads that code's image
        Wait.until("image code", () -> dialog(activity) != null && loaded() != null);
        LoginImgCodeDialog dialog = dialog(activity);
        ((EditText) dialog.getView().findViewById(R.id.login_img_code_input)).setText(StandIn.server().state.captchas.get(loaded()));
        UserTap.tap(dialog.getView().findViewById(R.id.dialog_sure));
    }

    private static String loaded() {
        for (String id : StandIn.server().state.captchas.keySet()) {
            if (!StandIn.server().requestsTo("img/captcha-" + id + ".png").isEmpty()) return id;
        }
        return null;
    }

    private static LoginImgCodeDialog dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginImgCodeDialog) return (LoginImgCodeDialog) f;
        }
        return null;
    }
}
