package com.talreria.common;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/**
 * A tap as a user makes it: the view must be shown on the screen with a size (laid out first) and enabled,
 * else the test fails, since a user could not see, reach or use it (performClick runs the listener of a
 * disabled view all the same). The tests tap through this instead of performClick.
 */
public final class UserTap {
    private UserTap() {
    }

    public static void tap(View view) {
        assertShown(view);
        assertTrue(name(view) + " is not enabled", view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void assertShown(View view) {
        ShadowLooper.idleMainLooper();
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        Rect rect = new Rect();
        assertTrue(name + " has no size on the screen (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getGlobalVisibleRect(rect) && !rect.isEmpty());
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
