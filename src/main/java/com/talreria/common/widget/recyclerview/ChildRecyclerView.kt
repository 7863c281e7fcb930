package com.talreria.common.widget.recyclerview

import android.content.Context
import android.util.AttributeSet

/**
 * List shown inside a ParentRecyclerView (usually on a pager page in its last item). Its vertical
 * scrolls go through nested scrolling, so the parent first scrolls up until its sticky point and
 * takes back downward scrolls once this list is at its top.
 */
class ChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = true
    }
}
