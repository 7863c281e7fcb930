package com.talreria.common.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import kotlin.math.max
import kotlin.math.min

/**
 * Outer list whose last item (the child pager container) sticks stickyHeight px below its top.
 * Drags that start on a ChildRecyclerView in that container go to the child; the child's nested
 * scrolls move this list first until the container sticks, and back down once the child is at
 * its top. stickyListener hears each change of the stuck state.
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRecyclerView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * Distance in px from the top of this list at which the container sticks.
     */
    var stickyHeight = 0

    /**
     * Called with true when the container reaches its sticky point and false when it leaves it.
     */
    var stickyListener: ((Boolean) -> Any?)? = null

    private var childPagerContainer: View? = null
    private var isSticky = false
    private var touchOnChild = false
    private val hitRect = Rect()

    /**
     * Runs each fling of this list alongside it, so the velocity left when this list stops is known.
     */
    private val flingScroller = OverScroller(context)

    /**
     * The item holding the child lists, set by a nested list on attach. Without it, the last
     * laid-out adapter item is used.
     */
    fun setChildPagerContainer(view: View?) {
        childPagerContainer = view
    }

    private fun container(): View? {
        childPagerContainer?.let { if (it.parent === this) return it }
        val count = adapter?.itemCount ?: 0
        if (count == 0) return null
        return layoutManager?.findViewByPosition(count - 1)
    }

    /**
     * The ChildRecyclerView shown in the container, e.g. the list on the current pager page.
     */
    private fun findChildList(view: View? = container()): ChildRecyclerView? {
        if (view == null || !view.isShown) return null
        if (view is ChildRecyclerView && view.getGlobalVisibleRect(hitRect)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findChildList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        updateSticky()
    }

    private fun updateSticky() {
        val container = container()
        val sticky = container != null && container.top <= stickyHeight
        if (sticky != isSticky) {
            isSticky = sticky
            stickyListener?.invoke(sticky)
        }
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val flung = super.fling(velocityX, velocityY)
        flingScroller.forceFinished(true)
        flingScroller.fling(0, 0, 0, this.velocityY.coerceIn(-maxFlingVelocity, maxFlingVelocity),
            0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
        return flung
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // A fling that carried this list up to the sticky point goes on in the child list with the
        // velocity it had left when this list stopped.
        if (state == SCROLL_STATE_IDLE && isSticky && velocityY > 0) {
            flingScroller.computeScrollOffset()
            if (!flingScroller.isFinished) findChildList()?.fling(0, flingScroller.currVelocity.toInt())
            velocityY = 0
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val child = findChildList()
            touchOnChild = child != null && child.getGlobalVisibleRect(hitRect) &&
                    hitRect.contains(e.rawX.toInt(), e.rawY.toInt())
        }
        // Drags on the child list are left to it; it scrolls this list through nested scrolling.
        if (touchOnChild && e.actionMasked == MotionEvent.ACTION_MOVE) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return target is ChildRecyclerView && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    /**
     * Upward scrolls of the child move this list first, up to the sticky point.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy <= 0 || isSticky) return
        val container = container()
        val room = if (container != null) max(0, container.top - stickyHeight)
        else if (canScrollVertically(1)) dy else 0
        val move = min(dy, room)
        if (move > 0) {
            scrollBy(0, move)
            consumed[1] = move
        }
    }

    /**
     * Downward scrolls the child could not use (it is at its top) move this list back.
     */
    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        if (dyUnconsumed < 0 && canScrollVertically(-1)) {
            scrollBy(0, dyUnconsumed)
            consumed[1] += dyUnconsumed
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, IntArray(2))
    }
}
