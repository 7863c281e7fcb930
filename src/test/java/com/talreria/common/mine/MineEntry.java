package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talreria.common.StandIn;
import com.talreria.common.ui.mine.base.MineFragment;
import com.talreria.common.ui.mine.user.activity.SetUpActivity;
import com.talreria.common.user.UserConfig;

import org.robolectric.Robolectric;

/** The way into the screens the mine tab opens: a tap on the mine tab (hosted as in MineFragmentTest). */
final class MineEntry {
    private MineEntry() {
    }

    /** The logged-in user as the server keeps it (a test may give it what another screen would have set). */
    static JSONObject serverUser() {
        return StandIn.server().state.user(UserConfig.getInstance().getToken());
    }

    /** Waits for the shown view of the id whose text is the text (rows repeat their ids). */
    static View shown(Activity activity, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        MineTests.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), id, text)) != null);
        if (found[0] == null) throw new AssertionError("not shown: " + text);
        return found[0];
    }

    private static View find(View view, int id, String text) {
        if (view.getId() == id && view.isShown() && view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view of the mine tab once it is shown and returns the screen that the tap starts. */
    static Intent tap(int viewId) throws InterruptedException {
        // hosted by a plain app activity: MainActivity's other tabs are not these tests'
        Activity host = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        ((SetUpActivity) host).getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new MineFragment()).commitNow();
        if (!MineTests.waitFor(() -> {
            View view = host.findViewById(viewId);
            return view != null && view.isShown();
        })) throw new AssertionError("not shown on the mine tab: " + host.getResources().getResourceEntryName(viewId));
        UserTap.tap(host.findViewById(viewId));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        if (next == null) throw new AssertionError("the tap started nothing");
        return next;
    }
}
