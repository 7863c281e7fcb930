/*
 * onLayoutChildren measures item 0 to fix the cell size, clamps both pixel offsets to the new
 * content size and calls fill. The scroll methods clamp the requested delta, move an offset,
 * refill and recycle what fell off screen. fill rebuilds the visible cells from offsetX and
 * offsetY alone, and the compute methods report the same offsets and sizes for scrollbars.
 */
package com.talreria.common.widget.tableview.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays adapter items out as a table with a fixed column count (position = row * columns +
 * column), all cells the size of the first one, scrollable both ways. Either direction can be
 * locked while a drag runs.
 */
public class FormLayoutManager extends RecyclerView.LayoutManager {

    private final int columnCount;
    private boolean canScrollV = true;
    private boolean canScrollH = true;
    /**
     * Pixels scrolled from the table's top-left corner, kept between 0 and content size minus
     * visible size.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    private int cellWidth = 0;
    private int cellHeight = 0;

    /**
     * @param columnCount  cells per row
     * @param recyclerView the list this manager is made for; the layout does not need it
     */
    public FormLayoutManager(int columnCount, RecyclerView recyclerView) {
        // Clamped to at least 1 so that rowCount and the position-to-cell arithmetic never divide
        // by zero.
        this.columnCount = Math.max(1, columnCount);
    }

    public void setCanScrollV(boolean canScrollV) {
        this.canScrollV = canScrollV;
    }

    public void setCanScrollH(boolean canScrollH) {
        this.canScrollH = canScrollH;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    private int rowCount() {
        // Ceiling division: 7 items in 3 columns give 3 rows, the last of them holding one cell.
        return (getItemCount() + columnCount - 1) / columnCount;
    }

    /**
     * Visible width; while measured without a limit (e.g. inside a scroll view) the whole table.
     */
    private int spaceH() {
        if (getWidthMode() == View.MeasureSpec.UNSPECIFIED) {
            return contentWidth();
        }
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int spaceV() {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return contentHeight();
        }
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int contentWidth() {
        return cellWidth * columnCount;
    }

    private int contentHeight() {
        return cellHeight * rowCount();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            return;
        }
        // The first cell sets the size of every cell.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        cellWidth = getDecoratedMeasuredWidth(first);
        cellHeight = getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        // Clamps the offsets after a data or size change; when the content is smaller than the
        // view the upper bound goes negative, and max turns it into 0.
        offsetX = Math.max(0, Math.min(offsetX, contentWidth() - spaceH()));
        offsetY = Math.max(0, Math.min(offsetY, contentHeight() - spaceV()));
        fill(recycler);
    }

    /**
     * Lays out the cells that intersect the visible area at the current offsets.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // Before a first cell has been measured, or when it measures zero, nothing is laid out,
        // which also keeps the divisions below from dividing by zero.
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        int firstRow = offsetY / cellHeight;
        // Last row touching the view: with cellHeight 50, offsetY 30 and 200 px of space, (30 +
        // 200 - 1) / 50 gives row 4. Taking max with the cell size keeps at least one row when the
        // space is 0.
        int lastRow = Math.min(rowCount() - 1, (offsetY + Math.max(spaceV(), cellHeight) - 1) / cellHeight);
        int firstColumn = offsetX / cellWidth;
        int lastColumn = Math.min(columnCount - 1, (offsetX + Math.max(spaceH(), cellWidth) - 1) / cellWidth);
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                int position = row * columnCount + column;
                // Only the last row can be short; break skips its missing columns.
                if (position >= getItemCount()) {
                    break;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                // Every cell is placed at cellWidth by cellHeight, whatever its own measured size.
                int left = getPaddingLeft() + column * cellWidth - offsetX;
                int top = getPaddingTop() + row * cellHeight - offsetY;
                layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // False when setCanScrollH(false) locked the axis or the table already fits, so
        // RecyclerView treats that axis as not scrollable.
        return canScrollH && contentWidth() > spaceH();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollV && contentHeight() > spaceV();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolling stops at the edges and only the clamped amount is reported as consumed, e.g.
        // offsetX 90, dx 50 and a limit of 120 give 30.
        int target = Math.max(0, Math.min(offsetX + dx, contentWidth() - spaceH()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        // Cells that fill did not reuse are left in scrap; recycling them returns them to the
        // pool.
        recycleScrap(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, contentHeight() - spaceV()));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler);
        recycleScrap(recycler);
        return consumed;
    }

    private void recycleScrap(RecyclerView.Recycler recycler) {
        // Copied first because recycleView takes each holder out of the scrap list being iterated.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return spaceH();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return contentWidth();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return offsetY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return spaceV();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight();
    }
}
