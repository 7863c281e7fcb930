/*
 * Draws the given letters in equal rows centred in a narrow column, and maps a touch's y position
 * back to a row. onMeasure asks for 16dp per letter and 20dp of width. onDraw and onTouchEvent
 * instead divide the height actually granted, so rows stretch or shrink with the layout.
 * touchedIndex keeps the last reported row, so dragging within one row does not repeat the
 * callback.
 */
package com.talreria.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Vertical bar of index letters. Touching or dragging over it reports the letter under the
 * finger, once per change of letter.
 */
class AlphabetIndexBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var letterList: List<String> = emptyList()
    private var onLetterClickListener: ((String) -> Unit)? = null
    /**
     * -1 means no row is held. It is reset on up or cancel, so the next touch reports a letter
     * even if it is the same one.
     */
    private var touchedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = SizeUtils.sp2px(11f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    fun setOnLetterClickListener(listener: (String) -> Unit) {
        onLetterClickListener = listener
    }

    /**
     * The set keeps insertion order and holds no duplicates, so letters appear top to bottom in
     * the order they were added. requestLayout is needed because the measured height depends on
     * the count.
     */
    fun setLetters(letters: LinkedHashSet<String>) {
        letterList = letters.toList()
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val itemHeight = SizeUtils.dp2px(16f)
        val width = SizeUtils.dp2px(20f) + paddingLeft + paddingRight
        // For example, 26 letters with no padding ask for 26 × 16dp = 416dp; resolveSize then fits
        // that to the parent's limits.
        val height = itemHeight * letterList.size + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (letterList.isEmpty()) return
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / letterList.size
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        letterList.forEachIndexed { i, letter ->
            val centerY = paddingTop + itemHeight * i + itemHeight / 2
            // Moves from the row's centre to the text baseline by half of ascent plus descent,
            // which centres the glyphs vertically in the row.
            val baseline = centerY - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letterList.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = (height - paddingTop - paddingBottom).toFloat() / letterList.size
                // Touches above or below the rows clamp to the first or last letter. For example,
                // with 10 rows of 20px and no padding, y = 215 gives 10.75, truncated to 10 and
                // clamped to 9.
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letterList.size - 1)
                if (index != touchedIndex) {
                    touchedIndex = index
                    onLetterClickListener?.invoke(letterList[index])
                }
                // Keeps a scrolling parent from taking over the gesture while the finger drags
                // along the bar.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchedIndex = -1
        }
        // Once letters exist, every event is consumed, so the view keeps receiving the move and up
        // events of the gesture.
        return true
    }
}
