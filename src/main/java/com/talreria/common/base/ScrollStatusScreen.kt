/*
 * Tells onScrollListener when the vertical scroll offset crosses screenOffset. It passes true on
 * reaching or passing it and false on dropping back below. wasAtFirstScreen keeps the last side,
 * so each crossing fires once.
 */
package com.talreria.common.base

import androidx.recyclerview.widget.RecyclerView

class ScrollStatusScreen(private val screenOffset:Int = 0) : RecyclerView.OnScrollListener() {
    var  preOffset:Int = 0
    private var wasAtFirstScreen: Boolean = true
    var onScrollListener: ((Boolean) -> Unit)? = null
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With no callback, or with screenOffset at 0 or less, nothing is tracked.
        if(null != onScrollListener && screenOffset > 0){
            val currentOffset = recyclerView.computeVerticalScrollOffset()
            val scrollDown = dy > 0
            // Only offsets that moved past preOffset in the direction of the scroll are checked.
            if(scrollDown && currentOffset > preOffset){
              fitVerticalOffset(currentOffset)
            }else if(!scrollDown && currentOffset < preOffset){
                fitVerticalOffset(currentOffset)
            }
        }
    }

    private fun fitVerticalOffset(currentOffset: Int){
        val isFirstScreen =  currentOffset < screenOffset
        if(wasAtFirstScreen != isFirstScreen){
            wasAtFirstScreen = isFirstScreen
            onScrollListener?.invoke(!isFirstScreen)
        }
        preOffset = currentOffset

    }


}
