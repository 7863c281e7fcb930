/*
 * Spaces a category grid. Items of view type 1 act as full rows and get only a top gap. Every
 * other item gets left and right offsets worked out from its span position, plus a fixed bottom
 * gap. The gaps are fixed at construction as 8 dp between items and 16 dp at the edges, and the
 * span count passed in is taken as the grid's total.
 */
package com.talreria.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 全部分类 --> 左、右间距16，中间间距8，顶、底间距16
 */
public class AllCategorySpaceDecoration extends RecyclerView.ItemDecoration {

    private final int centerSpacing;
    private final int leftRightSpacing;
    private final int topBottomSpacing;
    private final int defaultSpanCount;

    public AllCategorySpaceDecoration(int spanCount) {
        defaultSpanCount = spanCount;

        centerSpacing = SizeUtils.dp2px(8);
        leftRightSpacing = SizeUtils.dp2px(16);
        topBottomSpacing = SizeUtils.dp2px(16);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // Type-1 items return before the cast to GridLayoutManager params, so they get no side or
        // bottom offset, and one at position 0 gets no top offset either.
        int type = parent.getAdapter().getItemViewType(position);
        if (type == 1) {
            outRect.top = position == 0 ? 0 : topBottomSpacing;
            return;
        }

        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        int spanSize = layoutParams.getSpanSize();

        //列数
        int nbColumn = defaultSpanCount / spanSize;
        //列索引
        int columnIndex = spanIndex / spanSize;

        // Outer sides get leftRightSpacing, two neighbours' facing sides add up to centerSpacing,
        // and every column gets the same left + right total so all columns are equally wide.
        int left = leftRightSpacing + columnIndex * (centerSpacing - 2 * leftRightSpacing) / nbColumn;
        // With 2 columns at density 1 (8 and 16 px), column 0 gets 16 left and 4 right, and column
        // 1 gets 4 left and 16 right.
        int right = centerSpacing - leftRightSpacing - (columnIndex + 1) * (centerSpacing - 2 * leftRightSpacing) / nbColumn;

        //左、右
        outRect.left = left;
        outRect.right = right;

        outRect.bottom = centerSpacing;
    }
}
