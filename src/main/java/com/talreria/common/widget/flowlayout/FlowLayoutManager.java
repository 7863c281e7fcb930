/*
 * Places a RecyclerView's items left to right and wraps to a new row when the next item would
 * overflow the width. Each layout pass scraps every view and lays out all positions from 0, with
 * no scrolling. Every item is measured, even those past maxRows, so the row count covers all rows
 * while only the allowed rows are attached. After each pass it stores the height of the shown rows
 * and tells the listener the total row count, but only when that count has changed.
 */
package com.talreria.common.widget.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping into a new row when the width is used up. Only the first
 * maxRows rows are shown (-1 shows all); the listener hears the full row count, so a caller can
 * offer to expand.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int maxRows = -1;
    private int totalHeight = 0;
    /**
     * The row count last reported, so the listener fires only when the count changes, not on every
     * layout.
     */
    private int rowCount = 0;
    private OnRowChangeListener onRowChangeListener;

    public interface OnRowChangeListener {
        void onRowChange(int row);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        requestLayout();
    }

    public void setOnRowChangeListener(OnRowChangeListener onRowChangeListener) {
        this.onRowChangeListener = onRowChangeListener;
    }

    /**
     * Height of the shown rows, without padding, as of the last layout.
     */
    public int getTotalHeight() {
        return totalHeight;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = 0;
        int top = 0;
        int rowHeight = 0;
        // An empty adapter has zero rows; otherwise counting starts at row 1.
        int rows = getItemCount() > 0 ? 1 : 0;
        int shownHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // The left > 0 check lets an item wider than the row sit alone on its own row instead
            // of opening an empty one. Width 300 with three 120 px items: the third starts at 240,
            // and 360 > 300 wraps it.
            if (left > 0 && left + w > width) {
                rows++;
                top += rowHeight;
                left = 0;
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, h);
            // Items beyond maxRows are measured only for the row count and handed straight back to
            // the recycler.
            if (maxRows < 0 || rows <= maxRows) {
                addView(view);
                layoutDecoratedWithMargins(view, getPaddingLeft() + left, getPaddingTop() + top,
                        getPaddingLeft() + left + w, getPaddingTop() + top + h);
                // Updated only for shown items, so hidden rows add nothing to the total height.
                shownHeight = top + rowHeight;
            } else {
                recycler.recycleView(view);
            }
            left += w;
        }
        totalHeight = shownHeight;
        // The listener hears every row, hidden ones included, which lets a caller see that more
        // rows exist than are shown.
        if (rows != rowCount) {
            rowCount = rows;
            if (onRowChangeListener != null) {
                onRowChangeListener.onRowChange(rows);
            }
        }
    }
}
