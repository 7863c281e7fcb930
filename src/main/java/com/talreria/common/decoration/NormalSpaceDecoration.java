/*
 * Applies spacing to RecyclerView items in linear, grid and staggered layouts, converting each dp
 * value to pixels once, in the constructors. getItemOffsets first leaves items of the extra view
 * types without offsets, then hands every other item to a handler chosen by the layout manager's
 * class. State is kept across calls: startPosition holds the header count of a BaseQuickAdapter,
 * and the firstExtra and firstSingle flags, once set, stay set and turn off the top-row rule for
 * each later item. Each handler catches its own exceptions, prints them and keeps whatever offsets
 * were already written.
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class NormalSpaceDecoration extends RecyclerView.ItemDecoration {
    private  int centerSpacing;
    private  int leftSpacing;
    private  int rightSpacing;
    private  int topSpacing;
    private int bottomSpacing;
    /**
     * Total span count, used to work out the grid's column count; it stays 0 when the
     * three-argument constructor is used.
     */
    private int defaultSpanCount;
    /**
     * Latches true once a full-width grid item is seen at startPosition, or a staggered item at
     * startPosition when the span count given here is 1.
     */
    boolean firstSingle;
    /**
     * Latches true once an extra-type item sits at startPosition.
     */
    boolean firstExtra;
    private final List<Integer> extras = new ArrayList<>();
    /**
     * Adapter position of the first item after the headers; it is re-read on each call while it is
     * still 0.
     */
    private int startPosition = 0;

    public NormalSpaceDecoration() {
        initExtras();
    }

    /**
     * @param spanCount 列数
     * @param centerSpacingDp 中间间距
     */
    public NormalSpaceDecoration(int spanCount, int centerSpacingDp) {
        this();
        this.defaultSpanCount = spanCount;
        this.centerSpacing = SizeUtils.dp2px(centerSpacingDp);
    }

    /**
     *
     * @param centerSpacingDp 中间间距
     * @param leftRightSpacingDp 左右间距
     * @param topBottomSpacingDp 顶、底间距
     */
    public NormalSpaceDecoration(int centerSpacingDp, int leftRightSpacingDp, int topBottomSpacingDp) {
        this(0, centerSpacingDp);
        this.leftSpacing = this.rightSpacing = SizeUtils.dp2px(leftRightSpacingDp);
        this.topSpacing = this.bottomSpacing = SizeUtils.dp2px(topBottomSpacingDp);
    }

    /**
     *
     * @param spanCount 列数
     * @param centerSpacingDp 中间间距
     * @param leftRightSpacingDp 左右间距
     * @param topBottomSpacingDp 顶、底间距
     */
    public NormalSpaceDecoration(int spanCount, int centerSpacingDp, int leftRightSpacingDp, int topBottomSpacingDp) {
        this(centerSpacingDp, leftRightSpacingDp, topBottomSpacingDp);
        this.defaultSpanCount = spanCount;
    }

    /**
     *
     * @param spanCount 列数
     * @param centerSpacingDp 中间间距
     * @param leftRightSpacingDp 左右间距
     * @param topSpacingDp 顶部间距
     * @param bottomSpacingDp 底部间距
     */
    public NormalSpaceDecoration(int spanCount, int centerSpacingDp, int leftRightSpacingDp, int topSpacingDp, int bottomSpacingDp) {
        this(spanCount, centerSpacingDp);
        this.leftSpacing = this.rightSpacing = SizeUtils.dp2px(leftRightSpacingDp);
        this.topSpacing = SizeUtils.dp2px(topSpacingDp);
        this.bottomSpacing = SizeUtils.dp2px(bottomSpacingDp);
    }

    /**
     * Runs from the no-argument constructor, which every other constructor reaches through
     * chaining, so these preset types are in the list before any setExtras call.
     */
    private void initExtras() {
        // view types of the adapter's extra views, which get no spacing
        try {
            extras.add(268435729);
            extras.add(268436275);
            extras.add(268436821);
            extras.add(268436002);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends to the preset types rather than replacing them. Duplicates are kept, and a null
     * element never matches, because the looked-up type is a boxed int.
     */
    public void setExtras(Integer ...  integers) {
        if (integers == null) return;
        try {
            for (int i = 0; i < integers.length; i++) {
                extras.add(integers[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        try {
            // An adapter with no headers leaves startPosition at 0, so the header count is queried
            // again for every item.
            if (startPosition == 0 && parent.getAdapter() instanceof BaseQuickAdapter) {
                startPosition = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            }

            int layoutPosition = parent.getChildAdapterPosition(view);
            int type = parent.getAdapter().getItemViewType(layoutPosition);
            // Extra types return before any side is set, so this decoration gives them no offset.
            if (extras.contains(type)) {
                if (!firstExtra) {
                    firstExtra = layoutPosition == startPosition;
                }
                return;
            }

            if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                handlerStaggeredGridLayoutManager(outRect, view, (StaggeredGridLayoutManager) parent.getLayoutManager(), layoutPosition);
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
            // Only position 0 gets the leading edge and only the last adapter position gets the
            // trailing edge; every other item gets centerSpacing after it, and the cross-axis
            // edges go on every item. Take a vertical list of 3 items with top 16, center 8 and
            // bottom 16: item 0 gets top 16 and bottom 8, item 1 gets bottom 8, and item 2 gets
            // bottom 16.
            if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                if (layoutPosition == 0) {
                    outRect.left = leftSpacing;
                }
                if (parent.getAdapter().getItemCount() - 1 == layoutPosition) {
                    outRect.right = rightSpacing;
                } else {
                    outRect.right = centerSpacing;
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
                    outRect.bottom = centerSpacing;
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
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

            int spanIndex = layoutParams.getSpanIndex();
            int spanSize = layoutParams.getSpanSize();


            //列数
            int nbColumn = defaultSpanCount / spanSize;
            //列索引
            int columnIndex = spanIndex / spanSize;

            // Outer sides get the edge spacing, two neighbours' facing sides add up to
            // centerSpacing, and every column gets the same left + right total. A full-width item
            // has 1 column and index 0, so it gets the edge spacing on both sides.
            int left = leftSpacing + columnIndex * (centerSpacing - leftSpacing - rightSpacing) / nbColumn;
            // Example with 3 columns, spanSize 1, 12 px edges and a 6 px center: the columns get
            // left/right of 12/0, 6/6 and 0/12, so facing sides add up to 6 and each column totals
            // 12.
            int right = centerSpacing - leftSpacing - (columnIndex + 1) * (centerSpacing - leftSpacing - rightSpacing) / nbColumn;
            //左、右
            outRect.left = left;
            outRect.right = right;

            // Runs only until a flag is set. A full-width item at startPosition sets firstSingle
            // and keeps topSpacing; after that neither block runs again, so later items get no top
            // offset.
            if (!firstSingle && !firstExtra) {
                firstSingle = spanSize == defaultSpanCount && position == startPosition;
                //筛选顶部头
                if (firstSingle) {
                    outRect.top = topSpacing;
                }
            }


            if (!firstSingle && !firstExtra) {
                // Otherwise the first nbColumn positions after the headers get topSpacing.
                // nbColumn comes from this item's own span size, and a position before
                // startPosition gives a negative difference, so it also gets topSpacing.
                outRect.top = position - startPosition < nbColumn ? topSpacing : 0;
            }

            // The last span group gets bottomSpacing, and every other row gets the centerSpacing
            // gap below it.
            outRect.bottom = isLastRow(layoutManager, layoutParams, position) ? bottomSpacing : centerSpacing;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 瀑布流
     */
    private void handlerStaggeredGridLayoutManager(@NonNull Rect outRect, @NonNull View view, StaggeredGridLayoutManager layoutManager, int position) {
        try {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            int spanIndex = layoutParams.getSpanIndex();
            int spanCount = layoutManager.getSpanCount();

            // Example with 2 spans and an 8 px center: span 0 computes left 0 and right 4, and
            // span 1 computes left 4 and right 0. Any side that computes to 0 takes the edge
            // spacing instead, so with a 0 center every side gets the edge value.
            int left = centerSpacing * spanIndex / spanCount;
            int right = centerSpacing - centerSpacing * (spanIndex + 1) / spanCount;
            //左、右
            outRect.left = left == 0 ? leftSpacing : left;
            outRect.right = right == 0 ? rightSpacing : right;

            if (!firstSingle && !firstExtra) {
                // Compares the span count given to the constructor, not the manager's, so this can
                // only pass for a decoration built with 1.
                firstSingle = 1 == defaultSpanCount && position == startPosition;
                //筛选顶部头
                if (firstSingle) {
                    outRect.top = topSpacing;
                }
            }

            if (!firstSingle && !firstExtra) {
                outRect.top = position - startPosition < spanCount ? topSpacing : 0;
            }

            outRect.bottom = isLastRow(layoutManager, layoutParams, position) ? bottomSpacing : centerSpacing;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Vertical counts positions from itemCount - spanCount on, so with 10 items and 3 spans that is
     * 7, 8 and 9. Horizontal treats the last span, the bottom row, as last.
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
     * Vertical grids compare the item's span group with that of the last adapter item. With 3
     * spans of size 1 and 7 items the groups are 0,0,0,1,1,1,2, so only position 6 is last.
     * Horizontal grids treat the last span as last.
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

}
