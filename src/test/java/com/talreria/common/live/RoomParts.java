package com.talreria.common.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talreria.common.UserTap;

import java.util.ArrayList;
import java.util.List;

/** Finding the parts of a live room (its fragments, dialogs, buttons and texts) for the room-activity tests. */
final class RoomParts {
    private RoomParts() {
    }

    /** The room's fragment (or dialog) of a class, searched through child fragments too, or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for a dialog of the class to be showing and returns it. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) throws InterruptedException {
        LiveTests.waitFor(() -> {
            T d = fragment(activity, type);
            return d != null && d.getDialog() != null && d.getDialog().isShowing();
        });
        T d = fragment(activity, type);
        if (d == null || d.getDialog() == null) throw new AssertionError(type.getSimpleName() + " is not showing");
        return d;
    }

    static View root(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The view of the id under root that has a click listener (layouts repeat ids across orientations). */
    static View button(View root, int id) {
        for (View v : all(root)) {
            if (v.getId() == id && v.hasOnClickListeners()) return v;
        }
        throw new AssertionError("no clickable view " + root.getResources().getResourceEntryName(id));
    }

    /** Waits until a shown text view under root holds the text. */
    static boolean shows(View root, String text) throws InterruptedException {
        return LiveTests.waitFor(() -> textView(root, text) != null);
    }

    /** Taps the shown text's nearest clickable view (a list row, a button). */
    static void tap(View root, String text) throws InterruptedException {
        if (!shows(root, text)) throw new AssertionError("no text " + text);
        View view = textView(root, text);
        // where the text stands more than once (pages side by side), the one on the screen
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)
                    && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                view = v;
                break;
            }
        }
        while (!view.isClickable()) view = (View) view.getParent();
        UserTap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView textView(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        }
        return null;
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int j = 0; j < g.getChildCount(); j++) out.add(g.getChildAt(j));
            }
        }
        return out;
    }
}
