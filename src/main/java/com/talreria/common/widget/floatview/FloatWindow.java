package com.talreria.common.widget.floatview;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.IdRes;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Floating windows by tag: with(context) starts a builder, build() creates the window under its
 * tag, get(tag) returns it and destroy(tag) removes it from the screen and the registry.
 */
public class FloatWindow {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    /**
     * Window that snaps to the nearer side after a drag.
     */
    public static final int MOVE_TYPE_SLIDE = 2;
    /**
     * Window that stays where it is dropped.
     */
    public static final int MOVE_TYPE_FREE = 3;

    /**
     * Told when a snapping window comes to rest against the left or right side.
     */
    public interface OnEdgeListener {
        void onEdge(boolean left);
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag == null ? DEFAULT_TAG : tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window = windows.remove(tag == null ? DEFAULT_TAG : tag);
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * Builder of a floating window. Sizes and positions are in px; setX(SCREEN_WIDTH, 0.5f) and
     * setY(SCREEN_HEIGHT, 0.5f) place it by fractions of the screen.
     */
    public static class B {
        public static final int SCREEN_WIDTH = 0;
        public static final int SCREEN_HEIGHT = 1;

        final Context context;
        View view;
        int moveType = MOVE_TYPE_SLIDE;
        boolean filter = true;
        View.OnClickListener onClickListener;
        final LinkedHashSet<Integer> clickViewIds = new LinkedHashSet<>();
        int gestureViewId = View.NO_ID;
        long moveDuration = 300;
        TimeInterpolator moveInterpolator;
        ScaleGestureDetector scaleGestureDetector;
        boolean desktopShow = false;
        String tag = DEFAULT_TAG;
        int floatViewWidth;
        int floatViewHeight;
        int width;
        int height;
        int x;
        int y;

        B(Context context) {
            this.context = context.getApplicationContext();
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * @param moveType MOVE_TYPE_SLIDE or MOVE_TYPE_FREE
         */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /**
         * Kept for callers; the window is shown on every page either way.
         */
        public B setFilter(boolean filter) {
            this.filter = filter;
            return this;
        }

        public B setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Views of the window whose taps go to the click listener.
         */
        public B setClickViewIds(@IdRes int... ids) {
            for (int id : ids) {
                clickViewIds.add(id);
            }
            return this;
        }

        /**
         * View of the window that drags it; without one, the whole window drags.
         */
        public B setGestureViewId(@IdRes int gestureViewId) {
            this.gestureViewId = gestureViewId;
            return this;
        }

        /**
         * Duration and interpolator of the snap to the side.
         */
        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.moveDuration = duration;
            this.moveInterpolator = interpolator;
            return this;
        }

        /**
         * Receives the touches on the window, e.g. for pinch resizing.
         */
        public B setScaleGesture(ScaleGestureDetector scaleGestureDetector) {
            this.scaleGestureDetector = scaleGestureDetector;
            return this;
        }

        /**
         * Kept for callers; the window is a system overlay and stays over other apps either way.
         */
        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        public B setFloatViewWidth(int floatViewWidth) {
            this.floatViewWidth = floatViewWidth;
            return this;
        }

        public B setFloatViewHeight(int floatViewHeight) {
            this.floatViewHeight = floatViewHeight;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * @param screenType SCREEN_WIDTH or SCREEN_HEIGHT
         * @param ratio      fraction of that screen size, e.g. 1.0f for the right edge
         */
        public B setX(int screenType, float ratio) {
            this.x = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            this.y = (int) (screenSize(screenType) * ratio);
            return this;
        }

        private int screenSize(int screenType) {
            return screenType == SCREEN_WIDTH
                    ? context.getResources().getDisplayMetrics().widthPixels
                    : context.getResources().getDisplayMetrics().heightPixels;
        }

        /**
         * Creates the window under its tag, replacing nothing: a tag already in use keeps its
         * window. Call show() on get(tag) to put it on screen.
         */
        public void build() {
            if (view == null || windows.containsKey(tag)) {
                return;
            }
            windows.put(tag, new IFloatWindowImpl(this));
        }
    }
}
