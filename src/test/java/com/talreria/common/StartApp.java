package com.talreria.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talreria.common.ui.MainActivity;
import com.talreria.common.ui.login.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start of the app against the backend stand-in: the launcher start of StartActivity, the agreement
 * dialog accepted, then MainActivity, the next launch's open-screen ad with its skip, and the five tabs.
 * For each screen it prints the texts shown and writes a screenshot under target/screens/, and it prints
 * the requests the server got meanwhile.
 * Not part of the normal test run (surefire excludes StartApp*); see the README for its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApp.class, qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    private final File screens = new File("target/screens");
    private int shot;
    private int seen;
    private final Set<String> failures = new HashSet<>();

    @Test
    public void start() throws IOException {
        screens.mkdirs();
        System.out.println("backend stand-in at " + StandIn.server().url());

        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, launcher);
        shadowOf(start.get()).setIsTaskRoot(true);
        start.setup();
        settle(1000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        show("start", start.get(), agreement);

        // accept the agreement: the app initialises and asks the server for its start-up config
        if (agreement != null && agreement.isShowing()) {
            UserTap.tap(agreement.findViewById(R.id.dialog_sure));
        }
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        show("start-accepted", start.get(), null);
        if (next == null) {
            System.out.println("StartActivity started no activity");
            return;
        }
        System.out.println("StartActivity started " + next.getComponent());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        settle(4000);

        // the next launch, with the agreement accepted: the open-screen ad shows, with skip over it
        ActivityController<StartActivity> again = Robolectric.buildActivity(StartActivity.class, launcher);
        shadowOf(again.get()).setIsTaskRoot(true);
        again.setup();
        View skip = again.get().findViewById(R.id.ad_skip);
        for (int i = 0; i < 40 && !skip.isShown(); i++) settle(100);
        show("start-ad", again.get(), null);
        if (skip.isShown()) {
            UserTap.tap(skip);
            System.out.println("skip started " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
        }
        again.pause().stop().destroy();
        settle(1000);
        int[] tabs = {R.id.bottom_bar_home, R.id.bottom_bar_match, R.id.bottom_bar_red_list, R.id.bottom_bar_news,
                R.id.bottom_bar_mine};
        String[] names = {"home", "match", "red-list", "video", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.get().findViewById(tabs[i]);
            if (tab == null || !tab.isShown()) {
                System.out.println("tab " + names[i] + " is not shown");
                continue;
            }
            try {
                UserTap.tap(tab);
                settle(3000);
                show("main-" + i + "-" + names[i], main.get(), null);
            } catch (RuntimeException e) {
                // one tab's failure is printed, and the next tab is still opened
                System.out.println("tab " + names[i] + " failed:");
                e.printStackTrace(System.out);
            }
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened != null) System.out.println("tab " + names[i] + " started " + opened.getComponent());
        }
    }

    /** Runs the main looper for about ms of both real and app time, so answers from the server arrive. */
    private void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (RuntimeException e) {
                // an app failure on the main thread is printed once, and the run goes on
                if (failures.add(String.valueOf(e))) {
                    System.out.println("main thread failed:");
                    e.printStackTrace(System.out);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Prints a screen's shown texts and the requests since the last screen, and writes its screenshot. */
    private void show(String name, Activity activity, Dialog dialog) throws IOException {
        System.out.println("=== screen " + name + " (" + activity.getClass().getSimpleName() + ")");
        List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        texts(decor, texts, true);
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), texts, false);
        for (String text : texts) System.out.println("  " + text);
        synchronized (StandIn.server().requests) {
            List<RecordedRequest> requests = StandIn.server().requests;
            for (; seen < requests.size(); seen++) {
                RecordedRequest r = requests.get(seen);
                System.out.println("  > " + r.getMethod() + " " + r.getPath());
            }
        }
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().getWidth() > 0) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file);
    }

    /**
     * The texts of the TextViews shown on the screen; in an activity, not those of pages scrolled out of
     * it (a dialog's window reports no visible rect here, so there only the shown state counts).
     */
    private static void texts(View view, List<String> out, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out, onScreen);
        }
    }
}
