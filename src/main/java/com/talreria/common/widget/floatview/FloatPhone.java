/*
 * Shows a single view as a floating overlay window through the system WindowManager. The
 * constructor and setView fill one shared LayoutParams object, and setSize and setGravity store
 * the size and position in it. init attaches the view; from API M on, that happens only after
 * overlay permission is granted. The update methods write new values into the same params and push
 * them with updateViewLayout. dismiss detaches the view and sets isRemove, after which every
 * update call does nothing. setView must come before init, because init and every update use the
 * stored view.
 */
package com.talreria.common.widget.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;

/**
 * Floating view shown through the system window manager.
 */
public class FloatPhone extends FloatView {
    private final Context mContext;
    private final WindowManager mWindowManager;
    /**
     * One params object shared by every setter and update. Changes reach the screen only when it
     * is passed to addView or updateViewLayout.
     */
    private final WindowManager.LayoutParams mLayoutParams;

    private View mView;

    /**
     * Cached offsets returned by getX and getY. They change only when setGravity or an update
     * actually runs, so an update that returns early leaves them at the last applied value.
     */
    private int mX;

    private int mY;

    /**
     * Set by dismiss and never cleared in this class, so once dismissed this instance ignores all
     * later updates.
     */
    private boolean isRemove = false;

    public FloatPhone(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        // Touches outside the window pass through to what is behind it. The window never takes key
        // focus, may extend past the screen edges, and keeps the screen on while shown.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Zero means no window transition animation when the view is added or removed.
        mLayoutParams.windowAnimations = 0;
    }

    /**
     * Set size.
     *
     * @param width  value for width.
     * @param height value for height.
     */
    @Override
    public void setSize(int width, int height) {
        // Only stored here, so it takes effect at the next addView or updateViewLayout; call it
        // before init to set the initial size.
        mLayoutParams.width = width;
        mLayoutParams.height = height;
    }

    /**
     * Set the view to show.
     *
     * @param view view.
     */
    @Override
    public void setView(View view) {
        // TYPE_APPLICATION_OVERLAY exists only from API O, so older versions fall back to
        // TYPE_PHONE. This overwrites the type set in the constructor.
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.type = type;
        mLayoutParams.windowAnimations = 0;
        // Must be set before init and before any update, since all of them use this view.
        mView = view;
    }

    /**
     * Set gravity.
     *
     * @param gravity Gravity value.
     */
    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mLayoutParams.gravity = gravity;
        // Offsets are measured from the gravity anchor. With top-start gravity and offsets 20 and
        // 100, the window sits 20 px from the left and 100 px from the top, and getX then returns
        // 20.
        mLayoutParams.x = mX = xOffset;
        mLayoutParams.y = mY = yOffset;
    }

    /**
     * Add the view to the window, asking for the overlay permission first where needed.
     */
    @Override
    public void init() {
        // From API level M on, the view is added only after overlay permission is granted, so it
        // may attach later or not at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    mLayoutParams.format = PixelFormat.TRANSLUCENT;
                    // Runs only if permission is granted. If it is denied, a toast is shown and
                    // the view stays detached, so every later update returns early on the
                    // attachment check.
                    mWindowManager.addView(mView, mLayoutParams);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showLong(R.string.need_overlays_permission);
                }
            });
        } else {
            mLayoutParams.format = PixelFormat.TRANSLUCENT;
            mWindowManager.addView(mView, mLayoutParams);
        }
    }

    @Override
    public void dismiss() {
        try {
            isRemove = true;
            // Skips removal when the view was never attached, for example after a denied
            // permission. Any exception is printed and swallowed so dismiss never throws.
            if (mView.isAttachedToWindow()) {
                mWindowManager.removeView(mView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Move to a new position.
     *
     * @param x offset x.
     * @param y offset Y.
     */
    @Override
    public void updateXY(int x, int y) {
        try {
            // Returns without touching the params or the cached offsets when the view is dismissed
            // or not yet attached. A move requested before permission arrives is therefore
            // dropped, not queued.
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            // For example, updateXY(50, 200) after setGravity(g, 0, 0) moves the window 50 px
            // across and 200 px down from the gravity anchor, and getX and getY then report 50 and
            // 200.
            mLayoutParams.x = mX = x;
            mLayoutParams.y = mY = y;
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateX(int x) {
        try {
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            mLayoutParams.x = mX = x;
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateY(int y) {
        try {
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            mLayoutParams.y = mY = y;
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getX() {
        return mX;
    }

    @Override
    public int getY() {
        return mY;
    }

    @Override
    public void updateWidth(int width) {
        try {
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            mLayoutParams.width = width;
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateHeight(int height) {
        try {
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            mLayoutParams.height = height;
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateWidthHeight(int width, int height) {
        try {
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            mLayoutParams.width = width;
            mLayoutParams.height = height;
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    @Override
    public void setRotation(float rotation) {
        try {
            if (isRemove || !mView.isAttachedToWindow()) {
                return;
            }
            // Only the child with id float_container is rotated, not the window itself. When no
            // such child exists, nothing changes and no layout update is sent.
            View containerView = mView.findViewById(R.id.float_container);
            if (containerView != null) {
                containerView.setRotation(rotation);
                mWindowManager.updateViewLayout(mView, mLayoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
