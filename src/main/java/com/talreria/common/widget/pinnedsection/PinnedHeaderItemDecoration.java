/*
 * Pins the header of the current section to the top of a RecyclerView. It binds a private view
 * holder to the nearest header at or above the first visible item and draws it in onDrawOver, and
 * the next header on screen pushes it up. attach, run from getItemOffsets and onDrawOver, keeps
 * the touch listener and data observer on the current RecyclerView and adapter. Any adapter change
 * drops the holder so it is bound again. pinnedRect records where the header was last drawn, and
 * the touch listener uses it to catch touches there.
 */
package com.talreria.common.widget.pinnedsection;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the section header (items of one view type) of the topmost visible section drawn at the
 * top of the list; the next header pushes it up as it arrives. Optionally draws a divider drawable
 * under every item. Built with Builder.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean enableDivider;
    private final int dividerId;
    private final boolean disableHeaderClick;
    private final boolean ignoreMargin;

    /**
     * Loaded in attach from dividerId; once it is non-null it is never reloaded.
     */
    private Drawable divider;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Created from headerType and never added to the RecyclerView, so the list never recycles it;
     * pinnedPosition is the adapter position it is bound to, and NO_POSITION forces a rebind.
     */
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    /**
     * In RecyclerView coordinates; emptied at the start of each onDrawOver, so a frame that pins
     * no header catches no touches.
     */
    private final Rect pinnedRect = new Rect();

    /**
     * Any change may move or alter the header item, so every callback discards the holder and the
     * next onDrawOver builds and binds a fresh one.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            resetPinned();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            resetPinned();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            resetPinned();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            resetPinned();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            resetPinned();
        }
    };

    /**
     * Touches on the pinned header never reach the row drawn beneath it. A tap is passed to the
     * header's own views unless header clicks are disabled.
     */
    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
        // Set on ACTION_DOWN and kept for the whole gesture, so a drag that starts on the header
        // stays intercepted even after it leaves the header.
        private boolean tracking = false;

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                tracking = pinnedHolder != null && pinnedRect.contains((int) e.getX(), (int) e.getY());
            }
            // Returning true sends the rest of the gesture to onTouchEvent, so the list doesn't
            // scroll from it and the row under the header never gets it.
            return tracking;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP && tracking && !disableHeaderClick
                    && pinnedRect.contains((int) e.getX(), (int) e.getY())) {
                View view = pinnedHolder.itemView;
                // Shifts the point from list space into the header's own space, e.g. a tap at
                // (120, 30) with pinnedRect.left 16 and top 0 becomes (104, 30).
                performClickAt(view, (int) e.getX() - pinnedRect.left, (int) e.getY() - pinnedRect.top);
            }
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        enableDivider = builder.enableDivider;
        dividerId = builder.dividerId;
        disableHeaderClick = builder.disableHeaderClick;
        ignoreMargin = builder.ignoreMargin;
    }

    private void resetPinned() {
        pinnedHolder = null;
        pinnedPosition = RecyclerView.NO_POSITION;
        pinnedRect.setEmpty();
    }

    /**
     * An ItemDecoration gets no attach callback, so this runs on every offset and draw pass and
     * only rewires when the RecyclerView or its adapter has changed.
     */
    private void attach(RecyclerView parent) {
        if (recyclerView != parent) {
            if (recyclerView != null) {
                recyclerView.removeOnItemTouchListener(touchListener);
            }
            recyclerView = parent;
            parent.addOnItemTouchListener(touchListener);
        }
        if (adapter != parent.getAdapter()) {
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter = parent.getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            resetPinned();
        }
        // With a dividerId of 0 no drawable loads, so no space is reserved and nothing is drawn.
        if (enableDivider && divider == null && dividerId != 0) {
            divider = ContextCompat.getDrawable(parent.getContext(), dividerId);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        if (enableDivider && divider != null) {
            // This reserves room under each item, and onDraw paints the divider into that room.
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!enableDivider || divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The divider starts below the child's bottom margin, where the reserved offset
            // begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        pinnedRect.setEmpty();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = RecyclerView.NO_POSITION;
        // Searches back from the first visible item for the closest header; Math.min keeps p
        // inside the adapter. With types H, A, A, H, A the first visible position 2 finds 0, and 3
        // finds 3.
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = bindPinned(parent, headerPosition);
        int left = parent.getPaddingLeft();
        // Matches the x at which bindPinned sized the view, since its width already excludes the
        // margins.
        if (!ignoreMargin && header.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            left += ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).leftMargin;
        }
        // The next header on screen pushes the pinned one up once they touch.
        int top = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only a later header can push; positions at or above headerPosition, or still being
            // laid out, are passed over.
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == headerType) {
                int nextTop = child.getTop();
                // E.g. header height 50, top padding 0, next header at top 30: the pinned header
                // is drawn at -20, so its bottom edge meets the next header.
                if (nextTop < parent.getPaddingTop() + header.getHeight()) {
                    top = nextTop - header.getHeight();
                }
                break;
            }
        }
        // The holder's view has no parent, so it is drawn by hand on a translated canvas rather
        // than laid out at (left, top).
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        // Recorded after drawing so the touch listener sees the header's position in this frame.
        pinnedRect.set(left, top, left + header.getWidth(), top + header.getHeight());
    }

    @SuppressWarnings("unchecked")
    private View bindPinned(RecyclerView parent, int position) {
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        // Binding, measuring and layout run only when the header position changes, not on every
        // frame.
        if (pinnedPosition != position) {
            adapter.bindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
            View view = pinnedHolder.itemView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            if (!ignoreMargin && params instanceof ViewGroup.MarginLayoutParams) {
                width -= ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin;
            }
            // A fixed positive height is kept exactly; match_parent, wrap_content or missing
            // params let the content decide.
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Math.max keeps the spec valid when the RecyclerView has no width yet, e.g. before
            // its first layout.
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY), heightSpec);
            // Laid out at (0, 0) because onDrawOver places it by translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return pinnedHolder.itemView;
    }

    /**
     * Clicks the deepest clickable view under (x, y), in the coordinates of view.
     */
    private static boolean performClickAt(View view, int x, int y) {
        // Points outside the view or views not VISIBLE take no click, so the recursion stops
        // there.
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last child is drawn on top, so it is tried first and the visible one wins where
            // children overlap.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (performClickAt(child, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        // A clickable parent is clicked only when no child under the point took the click.
        return view.isClickable() && view.performClick();
    }

    /**
     * By default there is no divider, taps on the header reach its views, and margins are honored.
     */
    public static class Builder {
        private final int headerType;
        private boolean enableDivider = false;
        private int dividerId = 0;
        private boolean disableHeaderClick = false;
        private boolean ignoreMargin = false;

        /**
         * @param headerType view type of the section header items
         */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder setDividerId(@DrawableRes int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            this.disableHeaderClick = disableHeaderClick;
            return this;
        }

        public Builder ignoreMargin(boolean ignoreMargin) {
            this.ignoreMargin = ignoreMargin;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
