package com.talreria.common;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * A tap as a user makes it: the view must be shown on the screen with a size (laid out first), else the
 * test fails, since a user could not see or reach it. Job tests tap through this instead of performClick.
 */
public final class UserTap {
    private UserTap() {
    }

    public static void tap(View view) {
        assertShown(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void assertShown(View view) {
        ShadowLooper.idleMainLooper();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        Rect rect = new Rect();
        assertTrue(name + " has no size on the screen (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getGlobalVisibleRect(rect) && !rect.isEmpty());
    }
}
