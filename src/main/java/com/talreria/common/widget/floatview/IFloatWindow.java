/*
 * Abstract contract for a floating window. It covers showing, hiding and dismissing; moving it
 * directly or with a progress value; resizing; edge tests; and an expand flag. It also exposes its
 * view, position, size, edge listener, click listener, edge value, menu view id and clickable view
 * ids.
 */
package com.talreria.common.widget.floatview;

import android.view.View;

import java.util.LinkedHashSet;

public abstract class IFloatWindow {

    public abstract void show();


    public abstract void hide();

    /**
     * Package-private, so only subclasses in this package can implement it and only code here can
     * call it.
     */
    abstract void dismiss();


    public abstract void updateX(int x);


    public abstract void updateX(int newX, float progress);


    public abstract void updateY(int y);


    public abstract void updateY(int newY, float progress);


    public abstract void updateWidthHeight(int width, int height);


    public abstract boolean leftEdge();


    public abstract boolean rightEdge();


    public abstract View getView();



    public abstract boolean isExpand();


    public abstract void setExpand(boolean expand);

    public abstract int getX();


    public abstract int getY();

    public abstract FloatWindow.OnEdgeListener getOnEdgeListener();

    public abstract View.OnClickListener getOnClickListener();

    public abstract int getEdgeValue();

    public abstract int getMenuViewId();

    public abstract int getFloatViewHeight();

    public abstract int getFloatViewWidth();

    /**
     * A LinkedHashSet keeps the ids in insertion order without duplicates.
     */
    public abstract LinkedHashSet<Integer> getClickViewIds();
}
