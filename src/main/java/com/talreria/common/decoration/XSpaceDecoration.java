/*
 * Applies spacing to RecyclerView items in linear, grid and staggered layouts. Each item's four
 * offsets come from first/last row and column tests: an outer side gets the matching edge spacing
 * and an inner side gets half the center gap, so two neighbours together make the full gap.
 * Nothing is stored between calls, so an item's result depends only on its position, its span data
 * and the item count. isEnableHeaderView is a hook that returns false here; overriding it to
 * return true makes the first-row and first-column tests pass only for position 0. Each handler
 * catches its own exceptions and prints them.
 */
package com.talreria.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;

public class XSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds half the requested gap in pixels. The division rounds down, so 5 dp at density 3 gives
     * 15 px and a stored 7, and two neighbours then total 14.
     */
    private final int centerSpacing;
    private int leftSpacing;
    private int rightSpacing;
    private int topSpacing;
    private int bottomSpacing;

    /**
     * The edge spacings stay 0, so outer sides get no offset.
     */
    public XSpaceDecoration(int centerSpacingDp) {
        this.centerSpacing = SizeUtils.dp2px(centerSpacingDp) / 2;
    }

    /**
     * Left and right edges share one value, as do top and bottom.
     */
    public XSpaceDecoration(int centerSpacingDp, int leftRightSpacingDp, int topBottomSpacingDp) {
        this.centerSpacing = SizeUtils.dp2px(centerSpacingDp) / 2;
        this.leftSpacing = this.rightSpacing = SizeUtils.dp2px(leftRightSpacingDp);
        this.topSpacing = this.bottomSpacing = SizeUtils.dp2px(topBottomSpacingDp);
    }

    public XSpaceDecoration(int centerSpacingDp, int leftRightSpacingDp, int topSpacingDp,  int bottomSpacingDp) {
        this.centerSpacing = SizeUtils.dp2px(centerSpacingDp) / 2;
        this.leftSpacing = this.rightSpacing = SizeUtils.dp2px(leftRightSpacingDp);
        this.topSpacing = SizeUtils.dp2px(topSpacingDp);
        this.bottomSpacing = SizeUtils.dp2px(bottomSpacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        try {
            // Positions are raw adapter positions: headers are not skipped and no view types are
            // excluded.
            int layoutPosition = parent.getChildAdapterPosition(view);
            if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                handlerStaggeredGridLayoutManager(outRect, parent, view, layoutPosition);
            } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
                handlerGridLayoutManager(parent, outRect, view, layoutPosition);
            } else {
                // Any other layout manager is cast to LinearLayoutManager; if that cast fails, the
                // exception is caught below and the item gets no offset.
                handlerLineLayoutManager(outRect, parent, (LinearLayoutManager) parent.getLayoutManager(), layoutPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 线性布局
     */
    private void handlerLineLayoutManager(@NonNull Rect outRect, @NonNull RecyclerView parent, LinearLayoutManager layoutManager, int layoutPosition) {
        try {
            // The leading edge goes only on position 0 and the trailing edge only on the last
            // adapter item, with the full gap after every other item; the cross-axis edges go on
            // every item.
            if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                if (layoutPosition == 0) {
                    outRect.left = leftSpacing;
                }
                if (parent.getAdapter().getItemCount() - 1 == layoutPosition) {
                    outRect.right = rightSpacing;
                } else {
                    // The stored half is doubled back to the full gap, less the pixel lost when
                    // the gap was odd.
                    outRect.right = centerSpacing * 2;
                }
                outRect.top = topSpacing;
                outRect.bottom = bottomSpacing;
            } else {
                if (layoutPosition == 0) {
                    outRect.top = topSpacing;
                }
                if (parent.getAdapter().getItemCount() - 1 == layoutPosition) {
                    outRect.bottom = bottomSpacing;
                } else {
                    outRect.bottom = centerSpacing * 2;
                }
                outRect.left = leftSpacing;
                outRect.right = rightSpacing;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网格布局
     */
    private void handlerGridLayoutManager(@NonNull RecyclerView parent, @NonNull Rect outRect, @NonNull View view, int position) {

        try {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // Example: a vertical 2-column grid of 4 items with 16 px edges and an 8 px gap (4
            // stored). Item 0 gets left 16, right 4, top 16 and bottom 4; item 3 gets left 4,
            // right 16, top 4 and bottom 16. The column and row gaps are each 4 + 4 = 8.
            boolean isFirstColumn = isFirstColumn(gridLayoutManager, layoutParams, position);
            boolean isLastColumn = isLastColumn(gridLayoutManager, layoutParams, position);
            boolean isFirstRow = isFirstRow(gridLayoutManager, layoutParams, position);
            boolean isLastRow = isLastRow(gridLayoutManager, layoutParams, position);
            //左、右
            outRect.left = isFirstColumn ? leftSpacing : centerSpacing;
            outRect.right = isLastColumn? rightSpacing : centerSpacing;
            //顶、底
            outRect.top = isFirstRow ? topSpacing : centerSpacing;
            outRect.bottom = isLastRow ? bottomSpacing : centerSpacing;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 瀑布流
     */
    private void handlerStaggeredGridLayoutManager(@NonNull Rect outRect, @NonNull RecyclerView parent, @NonNull View view, int position) {
        try {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Same rules as the grid handler, except that the tests use the staggered manager's
            // span index and item count instead of span groups.
            boolean isFirstColumn = isFirstColumn(gridLayoutManager, layoutParams, position);
            boolean isLastColumn = isLastColumn(gridLayoutManager, layoutParams, position);
            boolean isFirstRow = isFirstRow(gridLayoutManager, layoutParams, position);
            boolean isLastRow = isLastRow(gridLayoutManager, layoutParams, position);
            //左、右
            outRect.left = isFirstColumn ? leftSpacing : centerSpacing;
            outRect.right = isLastColumn? rightSpacing : centerSpacing;
            //顶、底
            outRect.top = isFirstRow ? topSpacing : centerSpacing;
            outRect.bottom = isLastRow ? bottomSpacing : centerSpacing;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Vertical lists treat the first spanCount positions as the first row, and horizontal ones
     * treat span 0, the top row.
     */
    protected boolean isFirstRow(StaggeredGridLayoutManager mLayoutManager, StaggeredGridLayoutManager.LayoutParams params, int position) {
        int spanCount = mLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();
        boolean isEnableHeaderView = isEnableHeaderView();
        if (isEnableHeaderView) {
            return position == 0;
        }

        if (mLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            return position < spanCount;
        } else {
            return spanIndex % spanCount == 0;
        }
    }

    /**
     * Vertical counts positions at or above itemCount - spanCount as last. Horizontal uses the last
     * span.
     */
    protected boolean isLastRow(StaggeredGridLayoutManager mLayoutManager, StaggeredGridLayoutManager.LayoutParams params, int position) {
        int spanCount = mLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();

        if (mLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            return position >= mLayoutManager.getItemCount() - spanCount;
        } else {
            return spanIndex % spanCount == spanCount - 1;
        }
    }

    /**
     * Mirrors isFirstRow: vertical lists use span 0, and horizontal ones the first spanCount
     * positions.
     */
    protected boolean isFirstColumn(StaggeredGridLayoutManager mLayoutManager, StaggeredGridLayoutManager.LayoutParams params, int position) {
        int spanCount = mLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();

        boolean isEnableHeaderView = isEnableHeaderView();
        if (isEnableHeaderView) {
            return position == 0;
        }

        if (mLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            return spanIndex % spanCount == 0;
        } else {
            return position < spanCount;
        }
    }

    /**
     * Vertical lists use the last span. Horizontal ones use a strict comparison, so with 10 items
     * and 3 spans only positions 8 and 9 count, while isLastRow's vertical test also takes 7.
     */
    protected boolean isLastColumn(StaggeredGridLayoutManager mLayoutManager, StaggeredGridLayoutManager.LayoutParams params, int position) {
        int spanCount = mLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();
        if (mLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            return spanIndex % spanCount == spanCount - 1;
        } else {
            return position > mLayoutManager.getItemCount() - spanCount;
        }
    }

    /**
     * Vertical grids compare the item's span group with that of position 0, so every item in the
     * first row passes; horizontal grids use span 0.
     */
    protected boolean isFirstRow(GridLayoutManager gridLayoutManager, GridLayoutManager.LayoutParams params, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();
        boolean isEnableHeaderView = isEnableHeaderView();
        if (isEnableHeaderView) {
            return position == 0;
        }
        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
            int firstGroupIndex = spanSizeLookup.getSpanGroupIndex(0, spanCount);
            return spanGroupIndex == firstGroupIndex;
        } else {
            return spanIndex % spanCount == 0;
        }
    }

    /**
     * Vertical grids compare span groups with the last adapter item's. With 3 spans of size 1 and
     * 8 items the groups run 0,0,0,1,1,1,2,2, so positions 6 and 7 are last. Horizontal grids use
     * the last span.
     */
    protected boolean isLastRow(GridLayoutManager gridLayoutManager, GridLayoutManager.LayoutParams params, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();
        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
            int itemCount = gridLayoutManager.getItemCount();
            int lastGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
            return spanGroupIndex == lastGroupIndex;
        } else {
            return spanIndex % spanCount == spanCount - 1;
        }
    }

    /**
     * Vertical grids use span 0; horizontal grids treat the span group of position 0, which is the
     * first column there, as first.
     */
    protected boolean isFirstColumn(GridLayoutManager gridLayoutManager, GridLayoutManager.LayoutParams params, int position){
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();
        boolean isEnableHeaderView = isEnableHeaderView();
        if (isEnableHeaderView) {
            return position == 0;
        }
        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            return spanIndex % spanCount == 0;
        } else {
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
            int firstGroupIndex = spanSizeLookup.getSpanGroupIndex(0, spanCount);
            return spanGroupIndex == firstGroupIndex;
        }
    }

    /**
     * Vertical grids use the last span; horizontal grids take the span group that holds the last
     * adapter item as the last column.
     */
    protected boolean isLastColumn(GridLayoutManager gridLayoutManager, GridLayoutManager.LayoutParams params, int position) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int spanIndex = params.getSpanIndex();
        if (gridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {
            return spanIndex % spanCount == spanCount - 1;
        } else {
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
            int itemCount = gridLayoutManager.getItemCount();
            int lastGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
            return spanGroupIndex == lastGroupIndex;
        }
    }

    /**
     * Hook for subclasses. Only isFirstRow and isFirstColumn consult it, so the last-row and
     * last-column tests ignore it.
     */
    protected boolean isEnableHeaderView() {
        return false;
    }
}
