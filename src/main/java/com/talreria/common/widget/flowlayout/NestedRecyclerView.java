/*
 * Measures a RecyclerView that shows all of its content. When the parent does not fix the height,
 * it uses the content height reported by its FlowLayoutManager; when the width is not fixed, it
 * uses the screen width.
 */
package com.talreria.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包裹内容
 */
public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The layout manager must be a FlowLayoutManager, or this cast fails.
        final FlowLayoutManager lm = (FlowLayoutManager) getLayoutManager();

        final int widthMode = MeasureSpec.getMode(widthSpec);
        final int widthSize = MeasureSpec.getSize(widthSpec);
        final int heightMode = MeasureSpec.getMode(heightSpec);
        final int heightSize = MeasureSpec.getSize(heightSpec);

        final int width;
        final int height;

        // Under AT_MOST or UNSPECIFIED the parent's width limit is ignored and the display width
        // in pixels is used instead.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = getContext().getResources().getDisplayMetrics().widthPixels;
        } else {
            width = widthSize;
        }

        // For example, a content height of 300 px with 8 px top and bottom padding measures 316
        // px.
        if (heightMode != MeasureSpec.EXACTLY) {
            //高度取布局管理器的内容总高度加上下内边距，以完整显示全部内容
            final int h = lm.getTotalHeight() + getPaddingTop() + getPaddingBottom();
            height = h;
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }
}
