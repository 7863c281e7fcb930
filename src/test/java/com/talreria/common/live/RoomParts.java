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

    /** Taps the chat's gift button until the panel has opened (a tap before the gift list has come only says it
     *  is loading); returns the panel's view. */
    static View giftPanel(FragmentActivity room) throws InterruptedException {
        com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog[] panel = new com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog[1];
        org.junit.Assert.assertTrue(LiveTests.waitFor(() -> {
            if (panel[0] == null) UserTap.tap(button(fragment(room, com.talreria.common.ui.live.chat.ChatRoomFragment.class).requireView(), com.talreria.common.R.id.live_send_gift));
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog && f.getView() != null) panel[0] = (com.talreria.common.ui.live.gift.dialog.LiveGiftPanelDialog) f;
            }
            return panel[0] != null;
        }));
        return panel[0].getDialog().getWindow().getDecorView();
    }

    /** Whether a label under the view reads the text, shown or not. */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The list row that shows the text. */
    static View itemOf(View view, String text) {
        return itemOf(view, row -> LiveTests.find(row, text));
    }

    /** The list row that the test accepts. */
    static View itemOf(View view, java.util.function.Predicate<View> accepts) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (accepts.test(list.getChildAt(i))) return list.getChildAt(i);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = itemOf(((ViewGroup) view).getChildAt(i), accepts);
                if (v != null) return v;
            }
        }
        return null;
    }
}
