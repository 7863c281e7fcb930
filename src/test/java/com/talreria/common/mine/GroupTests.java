package com.talreria.common.mine;

import com.talreria.common.UserTap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the expert, guild, fans-group and popular-group tests share beyond MineTests: waiting lets the
 * main looper's clock run on, since these screens redraw their rows in posts delayed by 100 ms.
 */
final class GroupTests {
    private GroupTests() {
    }

    /** Runs the main looper on in steps of 50 ms until the condition holds, for up to 10 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(200, condition);
    }

    private static boolean waitFor(int steps, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static boolean shows(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> textView(activity.getWindow().getDecorView(), text) != null);
    }

    /** The intent of the latest started activity of the class, waiting up to 10 s for it (earlier ones are passed over). */
    static android.content.Intent started(Class<? extends Activity> type) throws InterruptedException {
        return started(type, 200);
    }

    private static android.content.Intent started(Class<? extends Activity> type, int steps) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        waitFor(steps, () -> {
            android.content.Intent next;
            while ((next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("not started: " + type.getSimpleName());
        return found[0];
    }

    /** Taps the text until the activity of the class starts (a list that is still redrawing ignores a tap), and returns its intent. */
    static android.content.Intent tapToStart(Activity activity, String text, Class<? extends Activity> type) throws InterruptedException {
        return tapToStart(() -> tap(activity, text), type);
    }

    /** Makes the taps until the activity of the class starts (a list that is still redrawing ignores a tap), and returns its intent. */
    static android.content.Intent tapToStart(Taps taps, Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            taps.run();
            try {
                return started(type, 20);
            } catch (AssertionError notYet) {
                // tapped while the row was being redrawn
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** Taps that start an activity. */
    interface Taps {
        void run() throws InterruptedException;
    }

    /** Taps the text until the other text shows (a list that is still redrawing ignores a tap). */
    static void tapToShow(Activity activity, String text, String shown) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            tap(activity, text);
            if (waitFor(20, () -> textView(activity.getWindow().getDecorView(), shown) != null)) return;
        }
        throw new AssertionError("not shown: " + shown + " in " + texts(activity));
    }

    /** Fails, naming what is on screen, unless the text shows within 10 s. */
    static void see(Activity activity, String text) throws InterruptedException {
        if (!shows(activity, text)) throw new AssertionError("not shown: " + text + " in " + texts(activity));
    }

    /** Taps the shown text's nearest clickable view (a list row, a button). */
    static void tap(Activity activity, String text) throws InterruptedException {
        if (!shows(activity, text)) throw new AssertionError("not shown: " + text + " in " + texts(activity));
        // a list row ignores taps while a redraw of it is pending (the screens post theirs 100 ms late)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View view = textView(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        UserTap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts on screen, for failure messages. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
