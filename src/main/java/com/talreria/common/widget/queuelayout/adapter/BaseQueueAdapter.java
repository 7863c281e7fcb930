package com.talreria.common.widget.queuelayout.adapter;

import android.animation.AnimatorSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.util.LinkedHashSet;

/**
 * Tells a QueuesLayout how to show its entries: a layout per item type, binding, enter and exit
 * animations, how to merge an equal entry into one on screen, and how to copy an entry into the
 * queue.
 */
public abstract class BaseQueueAdapter<T extends QueueEntity, VH extends BaseQueueViewHolder> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnComboListener onComboListener;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemChildClickListener<T> onItemChildClickListener;

    /**
     * Called when the last entry has left the screen and nothing waits.
     */
    public interface OnComboListener {
        void onCombo();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T entity, int itemType);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(T entity, View view);
    }

    protected void addItemType(int itemType, @LayoutRes int layoutResId) {
        layouts.put(itemType, layoutResId);
    }

    protected void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void setOnComboListener(OnComboListener onComboListener) {
        this.onComboListener = onComboListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public abstract void onBindViewHolder(VH holder, T entity);

    /**
     * Merges newEntity into entity, which is on screen in view, e.g. adds a gift's count.
     */
    public abstract View onUpdate(View view, T entity, T newEntity);

    /**
     * Animation that brings the entry on screen; null shows it at once.
     */
    public abstract AnimatorSet getIntAnim(View view, T entity);

    /**
     * Animation that takes the entry off screen; null (the default) removes it at once.
     */
    public AnimatorSet getOutAnim(View view, T entity) {
        return null;
    }

    /**
     * True when sourceEntity is the same event as targetEntity and should merge into it.
     */
    public abstract boolean onCheckUnique(T targetEntity, T sourceEntity);

    /**
     * The copy of entity that goes into the queue; null queues entity itself.
     */
    public abstract T onGenerateEntity(T entity);

    @SuppressWarnings("unchecked")
    protected VH onCreateViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(itemType), parent, false);
        return (VH) new BaseQueueViewHolder(view, itemType);
    }

    /**
     * Creates and binds the view of entity, with the click listeners set.
     */
    public VH createBoundHolder(ViewGroup parent, final T entity) {
        VH holder = onCreateViewHolder(parent, entity.getItemType());
        onBindViewHolder(holder, entity);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(entity, entity.getItemType()));
        }
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(entity, v);
                    }
                });
            }
        }
        return holder;
    }

    public void dispatchCombo() {
        if (onComboListener != null) {
            onComboListener.onCombo();
        }
    }
}
