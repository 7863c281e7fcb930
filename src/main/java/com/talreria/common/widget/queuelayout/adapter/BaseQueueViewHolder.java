/*
 * Wraps one queue entry's view and its item type, caching child views by id so that repeated binds
 * search the view tree only once per id; the setters return this holder so calls can chain.
 */
package com.talreria.common.widget.queuelayout.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * Holds the view of one queue entry and finds its child views by id.
 */
public class BaseQueueViewHolder {

    public final View itemView;
    private final int itemType;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseQueueViewHolder(View itemView, int itemType) {
        this.itemView = itemView;
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A stored null reads the same as a missing key, so an id that was not found is looked up
        // again on each call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: a view of the wrong class fails with ClassCastException where the
        // caller assigns it, e.g. setText on an ImageView id.
        return (T) view;
    }

    public BaseQueueViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseQueueViewHolder setText(@IdRes int viewId, @StringRes int textRes) {
        TextView view = getView(viewId);
        view.setText(textRes);
        return this;
    }

    public BaseQueueViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageRes) {
        ImageView view = getView(viewId);
        view.setImageResource(imageRes);
        return this;
    }
}
