package com.talreria.common.widget.queuelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talreria.common.widget.queuelayout.adapter.BaseQueueAdapter;
import com.talreria.common.widget.queuelayout.adapter.BaseQueueViewHolder;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows queued entries (gifts, entrance banners, tracks) one after another, each with the
 * adapter's enter animation, its stay time and exit animation. Entries wait in one queue per item
 * type. In show mode 1 (default) each type has one entry on screen at a time, stacked
 * vertically; in mode 2 (track) one entry at a time in all, and it leaves as soon as its enter
 * animation, which crosses the screen, ends. An entry equal to one on screen is merged into it.
 */
public class QueuesLayout extends LinearLayout {

    public static final int SHOW_MODE_STACK = 1;
    public static final int SHOW_MODE_TRACK = 2;

    private BaseQueueAdapter<QueueEntity, BaseQueueViewHolder> queuesAdapter;
    private int showMode = SHOW_MODE_STACK;
    private final SparseIntArray maxLimits = new SparseIntArray();
    private final Map<Integer, ArrayDeque<QueueEntity>> waiting = new LinkedHashMap<>();
    private final List<Shown> shown = new ArrayList<>();
    private boolean paused = false;
    private boolean destroyed = false;

    /**
     * An entry on screen with its view and running animation.
     */
    private final class Shown {
        final QueueEntity entity;
        final View view;
        Animator animator;
        boolean leaving = false;
        final Runnable leave = () -> leave(this);

        Shown(QueueEntity entity, View view) {
            this.entity = entity;
            this.view = view;
        }
    }

    public QueuesLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setClipChildren(false);
    }

    public void setQueuesAdapter(BaseQueueAdapter<QueueEntity, BaseQueueViewHolder> queuesAdapter) {
        this.queuesAdapter = queuesAdapter;
    }

    /**
     * @param showMode SHOW_MODE_STACK or SHOW_MODE_TRACK
     */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    /**
     * Most entries of itemType that may wait; by default there is no limit.
     */
    public void setMaxLimit(int itemType, int max) {
        maxLimits.put(itemType, max);
    }

    /**
     * Adds this layout to parent, replacing any parent it had.
     */
    public void bindParentView(ViewGroup parent) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void put(QueueEntity entity) {
        if (destroyed || queuesAdapter == null || entity == null) {
            return;
        }
        int type = entity.getItemType();
        // Merged into an equal entry on screen: its stay starts again.
        for (Shown s : shown) {
            if (!s.leaving && s.entity.getItemType() == type && queuesAdapter.onCheckUnique(s.entity, entity)) {
                queuesAdapter.onUpdate(s.view, s.entity, entity);
                s.entity.setLatestRefreshTime(System.currentTimeMillis());
                if (showMode == SHOW_MODE_STACK && s.animator == null) {
                    removeCallbacks(s.leave);
                    postDelayed(s.leave, s.entity.getStayTime());
                }
                return;
            }
        }
        ArrayDeque<QueueEntity> queue = waiting.get(type);
        if (queue == null) {
            queue = new ArrayDeque<>();
            waiting.put(type, queue);
        }
        if (!entity.isAllowSame()) {
            for (QueueEntity w : queue) {
                if (queuesAdapter.onCheckUnique(w, entity)) {
                    return;
                }
            }
        }
        int max = maxLimits.get(type, Integer.MAX_VALUE);
        if (queue.size() >= max) {
            if (!entity.isNeedResentRemove() || queue.isEmpty()) {
                return;
            }
            queue.pollFirst();
        }
        QueueEntity copy = queuesAdapter.onGenerateEntity(entity);
        queue.addLast(copy != null ? copy : entity);
        showNext();
    }

    private boolean canShow(int type) {
        if (showMode == SHOW_MODE_TRACK) {
            return shown.isEmpty();
        }
        for (Shown s : shown) {
            if (s.entity.getItemType() == type) {
                return false;
            }
        }
        return true;
    }

    private void showNext() {
        if (paused || destroyed || queuesAdapter == null) {
            return;
        }
        // A snapshot of the types: showing can end in onCombo, whose handler may destroy this
        // layout and clear the queues.
        for (Integer type : new ArrayList<>(waiting.keySet())) {
            ArrayDeque<QueueEntity> queue = waiting.get(type);
            if (destroyed) {
                return;
            }
            if (queue != null && !queue.isEmpty() && canShow(type)) {
                show(queue.pollFirst());
            }
        }
    }

    private void show(QueueEntity entity) {
        BaseQueueViewHolder holder = queuesAdapter.createBoundHolder(this, entity);
        final Shown s = new Shown(entity, holder.itemView);
        shown.add(s);
        addView(holder.itemView);
        AnimatorSet in = queuesAdapter.getIntAnim(holder.itemView, entity);
        if (in == null) {
            onEntered(s);
            return;
        }
        s.animator = in;
        in.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    s.animator = null;
                    onEntered(s);
                }
            }
        });
        in.start();
    }

    private void onEntered(Shown s) {
        if (showMode == SHOW_MODE_TRACK) {
            leave(s);
        } else {
            postDelayed(s.leave, s.entity.getStayTime());
        }
    }

    private void leave(final Shown s) {
        if (s.leaving || !shown.contains(s)) {
            return;
        }
        s.leaving = true;
        AnimatorSet out = queuesAdapter.getOutAnim(s.view, s.entity);
        if (out == null) {
            remove(s);
            return;
        }
        s.animator = out;
        out.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    remove(s);
                }
            }
        });
        out.start();
    }

    private void remove(Shown s) {
        removeCallbacks(s.leave);
        removeView(s.view);
        shown.remove(s);
        showNext();
        if (shown.isEmpty() && isQueueEmpty() && !destroyed) {
            queuesAdapter.dispatchCombo();
        }
    }

    private boolean isQueueEmpty() {
        for (ArrayDeque<QueueEntity> queue : waiting.values()) {
            if (!queue.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes every entry off screen at once, without exit animations.
     */
    public void stopAnimation() {
        Iterator<Shown> it = shown.iterator();
        while (it.hasNext()) {
            Shown s = it.next();
            it.remove();
            stop(s);
        }
    }

    public void stopAnimation(int itemType) {
        Iterator<Shown> it = shown.iterator();
        while (it.hasNext()) {
            Shown s = it.next();
            if (s.entity.getItemType() == itemType) {
                it.remove();
                stop(s);
            }
        }
    }

    private void stop(Shown s) {
        s.leaving = true;
        removeCallbacks(s.leave);
        if (s.animator != null) {
            s.animator.cancel();
        }
        removeView(s.view);
    }

    /**
     * Drops every waiting entry.
     */
    public void clearQueue() {
        waiting.clear();
    }

    public void clearQueue(int itemType) {
        waiting.remove(itemType);
    }

    /**
     * Starts showing waiting entries again, e.g. after stopAnimation or onPause.
     */
    public void startAnimation() {
        paused = false;
        showNext();
    }

    /**
     * Merges entity into the equal entry on screen, if there is one, e.g. a follow state that
     * changed.
     */
    public void updateRefresh(QueueEntity entity) {
        if (queuesAdapter == null || entity == null) {
            return;
        }
        for (Shown s : shown) {
            if (s.entity.getItemType() == entity.getItemType()
                    && (s.entity == entity || queuesAdapter.onCheckUnique(s.entity, entity))) {
                queuesAdapter.onUpdate(s.view, s.entity, entity);
            }
        }
    }

    /**
     * Entries on screen finish; no new ones are shown until onResume.
     */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        showNext();
    }

    public void onDestroy() {
        destroyed = true;
        stopAnimation();
        clearQueue();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
