package com.talreria.common.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The latest toast's text (utilcode's ToastUtils shows its text in a view of its own). */
final class Toasts {
    private Toasts() {
    }

    static String latest() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        for (View v : RoomParts.all(toast.getView())) {
            if (v instanceof TextView) return ((TextView) v).getText().toString();
        }
        return null;
    }
}
