/*
 * Gathers the texts of visible TextViews with a depth-first walk and polls conditions while
 * advancing the Robolectric main looper, so posted work and request callbacks get to run.
 * waitForText joins the two and, on timeout, fails with the texts it saw.
 */
package com.talreria.common.home;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the user sees: the texts of shown views, waited for while the app's requests run. */
public final class Seen {
    private Seen() {
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * The walk stops at any view that is not VISIBLE, so a visible child under a gone parent is
     * never collected.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static boolean shows(View view, String text) {
        // Substring match, so a short text also matches any longer text that contains it.
        for (String t : texts(view)) if (t.contains(text)) return true;
        return false;
    }

    /** Idles the main looper until the condition holds (up to 8 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, condition, () -> "");
    }

    private static void waitFor(String what, BooleanSupplier condition, java.util.function.Supplier<Object> seen) {
        // The 8 s deadline is wall time, not looper time: each round advances the looper by 50 ms
        // and then sleeps 50 ms so background threads can deliver their responses.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("never happened: " + what + " " + seen.get());
    }

    public static void waitForText(Activity activity, String text) {
        waitForText(activity.getWindow().getDecorView(), text);
    }

    public static void waitForText(View root, String text) {
        waitFor("'" + text + "' shown", () -> shows(root, text), () -> texts(root));
    }
}
