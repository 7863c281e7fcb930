package com.talreria.common.match;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.StandIn;
import com.talreria.common.ui.LJApp;
import com.talreria.common.user.UserConfig;

import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/** What the match and AI tests share: the accepted agreement, a logged-in user, the texts on screen. */
public final class MatchTest {
    private MatchTest() {
    }

    /** The agreement accepted, so LJApp sets up HTTP as after the splash. */
    public static void agree() {
        UserConfig.getInstance().setShowAgreement(true);
        LJApp.getApp().init();
    }

    /** Logs a new user in with this many coins on the server; returns its token. */
    public static String login(int coins) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject user = new JSONObject(true);
        user.put("id", "u" + token.substring(0, 8));
        user.put("nickname", "球迷");
        user.put("token", token);
        StandIn.server().state.users.put(token, user);
        StandIn.server().state.balance(user, StandIn.server().seed).put("coins", String.valueOf(coins));
        UserConfig.getInstance().setToken(token, null, true);
        waitFor(() -> UserConfig.getInstance().isLogin());
        return token;
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** The shown text view with exactly this text (trimmed), or null. */
    public static View shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().trim().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text shown under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
