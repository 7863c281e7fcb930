/*
 * Puts the view described by a FloatWindow.B on screen through a FloatPhone and keeps its position
 * clamped inside the screen. The constructor picks the gesture view, wires the click views and
 * installs one touch listener. A drag recorded from ACTION_DOWN moves the window on each
 * ACTION_MOVE. On ACTION_UP, a touch that never moved counts as a tap, while a drag may start an
 * animated snap to the nearer side. show() attaches the window once; after that, show and hide
 * only toggle visibility.
 */
package com.talreria.common.widget.floatview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.LinkedHashSet;

/**
 * The floating window built by FloatWindow.B: shown through a FloatPhone, dragged by its gesture
 * view, snapped to the nearer side after a drag when the move type asks for it.
 */
class IFloatWindowImpl extends IFloatWindow {

    private final FloatWindow.B b;
    private final FloatView floatView;
    /**
     * Distance in px that the finger must travel before a touch counts as a drag instead of a tap.
     */
    private final int touchSlop;
    /**
     * FloatView.init runs only on the first show(); later calls just make the view visible again.
     */
    private boolean initialized = false;
    private boolean expand = false;
    private ValueAnimator moveAnimator;

    /**
     * Drag state: the raw touch point and window position at ACTION_DOWN, and whether the touch
     * has turned into a drag or scale.
     */
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    IFloatWindowImpl(FloatWindow.B b) {
        this.b = b;
        touchSlop = ViewConfiguration.get(b.context).getScaledTouchSlop();
        floatView = new FloatPhone(b.context);
        floatView.setView(b.view);
        floatView.setSize(b.width, b.height);
        // Before the view is laid out, clamping uses the builder's width and height. For example,
        // on a 1080 px wide screen a 200 px window with x 1080 starts at 880.
        floatView.setGravity(Gravity.START | Gravity.TOP, clampX(b.x), clampY(b.y));
        // Falls back to the whole view when no gesture id was set or the id is not found in the
        // view.
        View gestureView = b.gestureViewId != View.NO_ID ? b.view.findViewById(b.gestureViewId) : null;
        if (gestureView == null) {
            gestureView = b.view;
        }
        for (int id : b.clickViewIds) {
            View clickView = b.view.findViewById(id);
            // The gesture view is skipped because its touch listener consumes every touch, so a
            // click listener set on it would never fire; its taps are handled in ACTION_UP
            // instead.
            if (clickView != null && clickView != gestureView) {
                clickView.setOnClickListener(b.onClickListener);
            }
        }
        initTouch(gestureView);
    }

    /**
     * The gesture view takes every touch: a drag moves the window, a tap counts as a click when
     * the view is one of the click views, and all touches reach the scale detector.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initTouch(final View gestureView) {
        gestureView.setOnTouchListener((v, event) -> {
            if (b.scaleGestureDetector != null) {
                b.scaleGestureDetector.onTouchEvent(event);
                // While a pinch is in progress, the touch is marked as moved, so lifting the
                // finger is not taken as a tap.
                if (b.scaleGestureDetector.isInProgress()) {
                    moved = true;
                    return true;
                }
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stops a running snap so it does not keep overwriting x while the new drag
                    // reads its start position.
                    if (moveAnimator != null) {
                        moveAnimator.cancel();
                    }
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = getX();
                    startY = getY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // With a slop of 24 px, a move of (10, 10) is only about 14 px long, so the
                    // window stays put. Once a drag starts, it follows the finger even back inside
                    // the slop.
                    if (!moved && Math.hypot(dx, dy) < touchSlop) {
                        break;
                    }
                    moved = true;
                    // The position is computed from the start point plus the total offset, not
                    // step by step, so int truncation never accumulates.
                    floatView.updateXY(clampX(startX + (int) dx), clampY(startY + (int) dy));
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        // A tap becomes a click only when the gesture view's own id is among the
                        // click view ids.
                        if (b.onClickListener != null && b.clickViewIds.contains(v.getId())) {
                            b.onClickListener.onClick(v);
                        }
                    } else if (b.moveType == FloatWindow.MOVE_TYPE_SLIDE) {
                        slideToEdge();
                    }
                    break;
                default:
                    break;
            }
            // Returning true on every action keeps the whole gesture, up to ACTION_UP, coming to
            // this view.
            return true;
        });
    }

    private void slideToEdge() {
        int x = getX();
        int width = viewWidth();
        // The window's centre is compared with the screen's middle. On a 1080 px screen, a 200 px
        // window at x 300 has its centre at 400 and snaps to 0; at x 500 its centre is 600 and it
        // snaps to 880.
        int target = x + width / 2 < screenWidth() / 2 ? 0 : screenWidth() - width;
        moveAnimator = ValueAnimator.ofInt(x, target);
        moveAnimator.setDuration(b.moveDuration);
        if (b.moveInterpolator != null) {
            moveAnimator.setInterpolator(b.moveInterpolator);
        }
        moveAnimator.addUpdateListener(animation -> floatView.updateX((int) animation.getAnimatedValue()));
        moveAnimator.start();
    }

    private int screenWidth() {
        return b.context.getResources().getDisplayMetrics().widthPixels;
    }

    private int screenHeight() {
        return b.context.getResources().getDisplayMetrics().heightPixels;
    }

    private int viewWidth() {
        return b.view.getWidth() > 0 ? b.view.getWidth() : b.width;
    }

    private int viewHeight() {
        return b.view.getHeight() > 0 ? b.view.getHeight() : b.height;
    }

    /**
     * Keeps the whole window on screen, e.g. an x of the screen width puts it against the right
     * edge.
     */
    private int clampX(int x) {
        // If the window is wider than the screen, the upper bound goes negative and max pins x at
        // 0.
        return Math.max(0, Math.min(x, screenWidth() - viewWidth()));
    }

    private int clampY(int y) {
        return Math.max(0, Math.min(y, screenHeight() - viewHeight()));
    }

    @Override
    public void show() {
        if (!initialized) {
            floatView.init();
            initialized = true;
        }
        b.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        b.view.setVisibility(View.INVISIBLE);
    }

    @Override
    void dismiss() {
        // The animator is cancelled first, so its updates never reach a window that has been
        // removed.
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        floatView.dismiss();
    }

    @Override
    public void updateX(int x) {
        floatView.updateX(clampX(x));
    }

    @Override
    public void updateX(int screenType, float ratio) {
        // screenType picks the dimension the ratio applies to, so SCREEN_HEIGHT here scales x by
        // the screen height.
        int size = screenType == FloatWindow.B.SCREEN_WIDTH ? screenWidth() : screenHeight();
        updateX((int) (size * ratio));
    }

    @Override
    public void updateY(int y) {
        floatView.updateY(clampY(y));
    }

    @Override
    public void updateY(int screenType, float ratio) {
        int size = screenType == FloatWindow.B.SCREEN_WIDTH ? screenWidth() : screenHeight();
        updateY((int) (size * ratio));
    }

    @Override
    public void updateWidthHeight(int width, int height) {
        floatView.updateWidthHeight(width, height);
    }

    @Override
    public boolean leftEdge() {
        return getX() <= 0;
    }

    @Override
    public boolean rightEdge() {
        return getX() >= screenWidth() - viewWidth();
    }

    @Override
    public View getView() {
        return b.view;
    }

    @Override
    public boolean isExpand() {
        return expand;
    }

    @Override
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    @Override
    public int getX() {
        return floatView.getX();
    }

    @Override
    public int getY() {
        return floatView.getY();
    }

    @Override
    public FloatWindow.OnEdgeListener getOnEdgeListener() {
        // The edge listener, edge value and menu id have fixed answers here: null, 0 and NO_ID.
        return null;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return b.onClickListener;
    }

    @Override
    public int getEdgeValue() {
        return 0;
    }

    @Override
    public int getMenuViewId() {
        return View.NO_ID;
    }

    @Override
    public int getFloatViewHeight() {
        return b.floatViewHeight;
    }

    @Override
    public int getFloatViewWidth() {
        return b.floatViewWidth;
    }

    @Override
    public LinkedHashSet<Integer> getClickViewIds() {
        // Returns the builder's own set, so changes made through it alter which taps count as
        // clicks.
        return b.clickViewIds;
    }
}
