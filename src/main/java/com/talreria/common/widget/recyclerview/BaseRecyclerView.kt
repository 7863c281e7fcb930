package com.talreria.common.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that remembers the vertical velocity of its last fling, so a nested list can hand
 * what is left of a fling to the list around it once it stops at an edge.
 */
open class BaseRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Velocity of the last fling in px/s, negative upwards (towards the top of the list). A new
     * touch resets it to 0.
     */
    var velocityY = 0
        protected set

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val flung = super.fling(velocityX, velocityY)
        this.velocityY = if (flung) velocityY else 0
        return flung
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            velocityY = 0
        }
        return super.dispatchTouchEvent(ev)
    }
}
