/*
 * Fades a given view while a RecyclerView scrolls. onScrolled caps how far the item at position 0
 * has moved above the list top at offset and divides by it. setViewAlpha then writes that
 * fraction, or one minus it when reversal is set, as alpha on the view and every view below it.
 */
package com.talreria.common.base

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollStatusViewAlpha(private val view:View,offset: Float, private val reversal: Boolean = false) : RecyclerView.OnScrollListener() {

    private val offset: Float


    private var moveY: Float = 0f

    init {
        // Non-positive offsets fall back to 100 so the division stays defined.
        this.offset = if (offset <= 0) 100f else offset
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (null != layoutManager && layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != 0) return
            val holde = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition)
            if (null != holde && null != holde.itemView) {
                moveY = -holde.itemView.top.toFloat()
            }
        }

        if (moveY > offset) {
            moveY = offset
        }

        // For offset 100 and an item top of -40, alpha becomes 0.4, or 0.6 reversed.
        val fraction = moveY / offset
        setViewAlpha(if (!reversal) {
             fraction
        }else 1-fraction)




    }
    /**
     * Can also be called directly to set an alpha without a scroll event.
     */
    fun setViewAlpha(fraction:Float){
        setViewAlpha(view, fraction)
    }

    // Applies the alpha to the target and, recursively, to its children or referenced views
    private fun setViewAlpha(target:View, fraction:Float){
        target.alpha = fraction
        if(target is ViewGroup){
            val childCount = target.childCount
            for(pos in 0  until  childCount){
                val cview = target.getChildAt(pos)
                if(cview is ViewGroup){
                    setViewAlpha(cview, fraction)
                }else{
                    cview.alpha = fraction
                }
            }
        }else if(target is Group){
            target.referencedIds.forEach {
                target.rootView.findViewById<View>(it)?.alpha = fraction
            }
        }
    }
}
