/*
 * Holds one inflated danmaku layout together with its item type. Small helpers find a child view
 * by id and set its text, image, background or visibility. draw renders the whole item view onto a
 * given canvas.
 */
package com.talreria.common.ui.live.player.danmu.adapter;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;

/**
 * 弹幕ViewHolder
 */
public class BaseDanmuViewHolder extends ViewCacheStuffer.ViewHolder {
    private final int itemType;
    private final SparseArray<View> views;

    public BaseDanmuViewHolder(int itemType, View itemView) {
        super(itemView);
        views = new SparseArray<>();
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public void draw(Canvas canvas) {
        itemView.draw(canvas);
    }

    /**
     * The return type is inferred from the caller's variable, so a wrong view type fails at the
     * caller with a ClassCastException.
     */
    public <T extends View> T getView(int id) {
        if (id != 0) {
            return itemView.findViewById(id);
        } else {
            View v = views.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                views.put(id, v);
            }
            return (T) v;
        }
    }

    public void setText(int id, int resId) {
        TextView v = getView(id);
        v.setText(resId);
    }

    public void setText(int id, CharSequence text) {
        TextView v = getView(id);
        v.setText(text);
    }

    public void setBackgroundResource(int id, int resId) {
        View v = getView(id);
        v.setBackgroundResource(resId);
    }

    public void setImageResource(int id, int resId) {
        ImageView iv = getView(id);
        iv.setImageResource(resId);
    }

    /**
     * false gives INVISIBLE, which keeps the view's space; use setGone to free that space.
     */
    public void setVisibility(int id, boolean visible) {
        View v = getView(id);
        v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * true gives GONE, and false makes the view VISIBLE again.
     */
    public void setGone(int id, boolean isGone) {
        View v = getView(id);
        v.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }
}
