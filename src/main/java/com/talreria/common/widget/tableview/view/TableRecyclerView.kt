/*
 * Lets a table RecyclerView scroll inside another RecyclerView by deciding, for each gesture,
 * whether this view or the outer list gets the touches. When attached, it walks up the view tree
 * to find the nearest enclosing RecyclerView. dispatchTouchEvent and onInterceptTouchEvent record
 * where the finger went down and ask ancestors not to intercept. onTouchEvent locks the
 * FormLayoutManager to one axis once movement passes touch slop, and fling follows that lock. When
 * scrolling stops at the top with a negative velocityY, that velocity is handed to the outer list.
 */
package com.talreria.common.widget.tableview.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.talreria.common.widget.recyclerview.BaseRecyclerView
import com.talreria.common.widget.recyclerview.ParentRecyclerView
import com.talreria.common.widget.tableview.layoutmanager.FormLayoutManager

import kotlin.math.abs

class TableRecyclerView @JvmOverloads constructor(
    context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : BaseRecyclerView(context, attrs, defStyleAttr) {
    /**
     * Nearest enclosing RecyclerView, found by connectToParent; many parent-coordination branches
     * below only run when it is set.
     */
    var parentRecyclerView : RecyclerView? = null
    /**
     * Minimum travel in pixels before a move counts as a horizontal or vertical drag.
     */
    private val mTouchSlop : Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * downX and downY hold raw screen coordinates of the last ACTION_DOWN, written by both
     * dispatchTouchEvent and onInterceptTouchEvent.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Holds DRAG_IDLE, DRAG_VERTICAL or DRAG_HORIZONTAL; set in onTouchEvent, reset on down and
     * up, read by fling.
     */
    private var dragState = 0

    /**
     * Resolved once on first access, so a layout manager set later is not seen here. The cast
     * throws if the layout manager is some other non-null type.
     */
    val manager : FormLayoutManager? by lazy {
        layoutManager as FormLayoutManager?
    }

    override fun onScrollStateChanged(state : Int) {
        super.onScrollStateChanged(state)
        if (parentRecyclerView == null) return
        if (state == SCROLL_STATE_IDLE) {
            val velocityY : Int = velocityY
            // Example: velocityY -1200 at offset 0 calls parentRecyclerView.fling(0, -1200), so
            // the outer list continues the motion.
            if (velocityY < 0 && computeVerticalScrollOffset() == 0) {
                if (parentRecyclerView != null) {
                    parentRecyclerView!!.fling(0, velocityY)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev : MotionEvent) : Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Each gesture starts unlocked; when nested, stopScroll halts a running fling so a
            // touch stops the table in place.
            dragState = DRAG_IDLE
            downX = ev.rawX
            downY = ev.rawY
            if (parentRecyclerView != null) stopScroll()
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            if (parentRecyclerView == null) return super.onInterceptTouchEvent(ev)
            // Example with slop 16: dx 30, dy 10 goes to super; dx 3, dy 12 intercepts because dy
            // >= dx and dy > 8.
            val dx = abs(ev.rawX - downX)
            val dy = abs(ev.rawY - downY)
            // x轴滑动距离大于Y轴，交给滚动布局处理，
            if (dx > dy && dx > mTouchSlop) return super.onInterceptTouchEvent(ev)
            // 两个方向都不动不拦截
            if (dx == 0f && dy == 0f) return super.onInterceptTouchEvent(ev)
            // Y轴滑动距离大于X轴，交给滚动布局处理，
            if (dy >= dx && dy > 8f) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        connectToParent()
    }

    /**
     * Stops at the first RecyclerView ancestor; a ParentRecyclerView also receives the ancestor
     * one step below it on the path from this view. If there is no such ancestor,
     * parentRecyclerView is left unchanged.
     */
    fun connectToParent() {
        var view : View? = this
        var parent = parent
        var parentView : View? = if (parent is View) parent else null
        while (parentView != null) {
            if (parentView is ParentRecyclerView) {
                val parentRecyclerView = parentView
                parentRecyclerView.setChildPagerContainer(view)
                this.parentRecyclerView = parentRecyclerView
                return
            } else if (parentView is RecyclerView) {
                parentRecyclerView = parentView
                return
            }
            view = parentView
            parent = parentView.parent
            parentView = if (parent is View) parent else null
        }
    }

    override fun onTouchEvent(e : MotionEvent) : Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (parentRecyclerView != null) {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.rawX - downX)
                val dy = abs(e.rawY - downY)
                // Example with slop 16: dx 40, dy 10 locks horizontal. A tie, or a move within
                // slop, keeps the previous lock.
                if (dx > dy && dx > mTouchSlop) {
                    dragState = DRAG_HORIZONTAL
                    manager?.setCanScrollV(false)
                    manager?.setCanScrollH(true)
                    if (parentRecyclerView != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else if (dy > dx && dy > mTouchSlop) {
                    dragState = DRAG_VERTICAL
                    manager?.setCanScrollH(false)
                    manager?.setCanScrollV(true)
                    if (parentRecyclerView != null) {
                        // Vertical drags let the parent intercept again, so the outer list can
                        // take over.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                dragState = DRAG_IDLE
                // Lifting the finger re-enables both axes for the next gesture.
                val manager = layoutManager as FormLayoutManager?
                manager?.setCanScrollV(true)
                manager?.setCanScrollH(true)
            }
        }
        return super.onTouchEvent(e)
    }

    override fun dispatchTouchEvent(e : MotionEvent) : Boolean {
        val x = e.rawX
        val y = e.rawY
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                // Claims the gesture at down, before the direction is known; the move branch below
                // may release it.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = x - downX
                val dy = y - downY
                // Uses signed offsets, so "d" means the finger moved down (yOffset > 0).
                val orientation = getOrientation(dx, dy)
                val of = IntArray(2)
                getLocationOnScreen(of)
                when (orientation) {
                    "l" -> if (parentRecyclerView != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    "r" -> if (parentRecyclerView != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    "u" -> parent.requestDisallowInterceptTouchEvent(true)
                    "d" -> if (canScrollVertically(-1)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else if (dy < 24) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(e)
    }

    /**
     * 根据x,y的偏移量判断拖动方向
     */
    private fun getOrientation(xOffset : Float, yOffset : Float) : String {
        // 判断移动时候的x轴的距离和Y轴的距离，谁大，如果X轴的距离大，说明左右移动的距离大
        return if (abs(xOffset) > abs(yOffset)) {
            if (xOffset > 0) "r" else "l"
        } else {
            if (yOffset > 0) "d" else "u"
        }
    }

    /**
     * Drops velocity on the axis the drag did not lock, e.g. a horizontal lock turns fling(800,
     * 300) into fling(800, 0).
     */
    override fun fling(x : Int, y : Int) : Boolean {
        return when (dragState) {
            DRAG_VERTICAL -> super.fling(0, y)
            DRAG_HORIZONTAL -> super.fling(x, 0)
            else -> super.fling(x, y)
        }
    }

    /**
     * Metrics come from the layout manager with a fresh State, or 0 if none is set;
     * onScrollStateChanged uses the vertical offset for its top check.
     */
    override fun computeHorizontalScrollOffset() : Int = layoutManager?.computeHorizontalScrollOffset(
        State()
    ) ?: 0

    override fun computeHorizontalScrollExtent() : Int = layoutManager?.computeHorizontalScrollExtent(
        State()
    ) ?: 0

    override fun computeHorizontalScrollRange() : Int = layoutManager?.computeHorizontalScrollRange(
        State()
    ) ?: 0

    override fun computeVerticalScrollOffset() : Int = layoutManager?.computeVerticalScrollOffset(
        State()
    ) ?: 0

    override fun computeVerticalScrollExtent() : Int = layoutManager?.computeVerticalScrollExtent(
        State()
    ) ?: 0

    override fun computeVerticalScrollRange() : Int = layoutManager?.computeVerticalScrollRange(
        State()
    ) ?: 0

    companion object {
        private const val DRAG_IDLE = 0
        private const val DRAG_VERTICAL = 1
        private const val DRAG_HORIZONTAL = 2
    }
}
