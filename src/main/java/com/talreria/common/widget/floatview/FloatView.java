package com.talreria.common.widget.floatview;

import android.view.View;
import android.view.WindowManager;

/**
 * Puts a view on screen as a floating window and moves or resizes it there; FloatPhone does it
 * through the system WindowManager.
 */
public abstract class FloatView {

    public abstract void setSize(int width, int height);

    public abstract void setView(View view);

    public abstract void setGravity(int gravity, int xOffset, int yOffset);

    public abstract void init();

    public abstract void dismiss();

    public abstract void updateXY(int x, int y);

    public abstract void updateX(int x);

    public abstract void updateY(int y);

    public abstract int getX();

    public abstract int getY();

    public abstract void updateWidth(int width);

    public abstract void updateHeight(int height);

    public abstract void updateWidthHeight(int width, int height);

    public abstract WindowManager getWindowManager();

    public abstract void setRotation(float rotation);
}
