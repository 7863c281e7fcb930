/*
 * Turns the scrolling of a RecyclerView into a fraction for onScrollListener. The distance the
 * item at position 0 has moved above the list top is capped at offset and divided by it, then
 * flipped when reversal is set.
 */
package com.talreria.common.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollStatusAlpha(offset: Float, private val reversal: Boolean = false) : RecyclerView.OnScrollListener() {

    private val offset: Float

    private var moveY: Float = 0f
    var onScrollListener: ((Float) -> Unit)? = null
    init {
        // A non-positive offset becomes 100, so the division below never divides by zero.
        this.offset = if (offset <= 0) 100f else offset
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (null != layoutManager && layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Once the first item leaves the top, the method returns and reports nothing.
            if (firstVisibleItemPosition != 0) return
            val holde = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
            if (null != holde && null != holde.itemView) {
                moveY = -holde.itemView.top.toFloat()
            }
        }

        if (moveY > offset) {
            moveY = offset
        }

        // With offset 200 and an item top of -50, moveY is 50, so fraction is 0.25, or 0.75 when
        // reversed.
        var fraction = moveY / offset
        if (reversal) {
            fraction = 1 - fraction
        }
        if (null != onScrollListener) {
            onScrollListener?.invoke(fraction)

        }
    }
}
