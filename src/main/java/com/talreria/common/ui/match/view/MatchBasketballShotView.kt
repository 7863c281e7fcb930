/*
 * Draws each shot as a small child view placed on an 81 by 50 unit court, scaled to the view's
 * size inside its padding. setShotData replaces the children, and createShotPointView positions
 * each point by its centre. onMeasure recomputes the scale and moves the existing points through
 * updateAll. Tapping a point marks it selected, clears the previously selected point and reports
 * the shot through onShotPointSelect.
 */
package com.talreria.common.ui.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R

class MatchBasketballShotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val shotDataList = mutableListOf<MatchShotData>()
    val pointSize: Int = SizeUtils.dp2px(14f)
    var onShotPointSelect: ((MatchShotData) -> Unit)? = null
    private var shotPointScaleX = 0f
    private var shotPointScaleY = 0f
    private var selectedShotData: MatchShotData? = null

    init {
        setBackgroundResource(R.drawable.match_shot_view_bg)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        clipChildren = false
        clipToPadding = false
    }

    fun setShotData(data: List<MatchShotData>) {
        // List equality compares contents, so a refilter that yields the same shots keeps the
        // current views and the selection.
        if (data == shotDataList) return
        shotDataList.clear()
        removeAllViews()
        if (data.isEmpty()) return
        shotDataList.addAll(data)
        drawShotPoints()
    }

    private fun drawShotPoints() {
        val points = mutableListOf<View>()
        for (shotData in shotDataList) {
            points.add(createShotPointView(shotData))
        }
        points.forEach {
            addView(it)
        }
    }

    private fun createShotPointView(shotData: MatchShotData): ShotPointView {
        val point: ShotPointView = ShotPointView(context, shotData)
        val (x, y) = calculateCoordinates(shotData)
        //调整位置，以中心为坐标中心
        val params: LayoutParams = LayoutParams(pointSize, pointSize)
        // The margins put the point's centre at (x, y). Before the first measure both are 0, so
        // the point sits at minus half of pointSize until updateAll moves it.
        params.leftMargin = x - pointSize / 2
        params.topMargin = y - pointSize / 2
        point.layoutParams = params
        point.setOnClickListener {
            handleShotPointClick(shotData)
            onShotPointSelect?.invoke(shotData)
        }
        return point
    }

    private fun handleShotPointClick(shotData: MatchShotData) {
        if (selectedShotData != null) {
            // The lookup by tag expects each ShotPointView to carry its MatchShotData as its tag,
            // matched by equals.
            val tagView = findViewWithTag<ShotPointView>(selectedShotData)
            tagView?.isSelect = false
        }
        selectedShotData = shotData
        val tagView = findViewWithTag<ShotPointView>(shotData)
        tagView?.isSelect = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a view 810 px wide and 500 px high with no padding gives 10 px per unit on
        // both axes.
        if (measuredWidth != 0) {
            shotPointScaleX = (measuredWidth - paddingLeft - paddingRight) / 81f
        }
        if (measuredHeight != 0) {
            shotPointScaleY = (measuredHeight - paddingTop - paddingBottom) / 50f
        }
        // Points added before the first measure were placed at the origin, so they are moved here
        // once the scale is known.
        updateAll()
    }

    fun updateAll() {
        if (childCount == 0 || shotPointScaleX == 0f || shotPointScaleY == 0f) {
            return
        }
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            if (childView is ShotPointView) {
                // The cast throws unless each ShotPointView child holds its MatchShotData as its
                // tag.
                val data = childView.tag as MatchShotData
                val (x, y) = calculateCoordinates(data)
                val params = childView.layoutParams as LayoutParams
                // Only changed margins are reassigned, because setting layoutParams requests
                // another layout and would otherwise repeat on every measure pass.
                if (params.leftMargin != x - pointSize / 2 || params.topMargin != y - pointSize / 2) {
                    params.leftMargin = x - pointSize / 2
                    params.topMargin = y - pointSize / 2
                    childView.layoutParams = params
                }
            }
        }
    }

    /**
     * 根据数据计算view坐标
     */
    private fun calculateCoordinates(shotData: MatchShotData): Pair<Int, Int> {
        if (shotPointScaleX == 0f || shotPointScaleY == 0f) {
            return Pair(0, 0)
        }
        val x: Int
        val y: Int
        // For example, at a scale of 10, a team 1 shot at x 20, y 30 lands at 500, 200 px, while a
        // team 2 shot with the same data lands at 300, 300 px.
        if (shotData.team == 1) {
            x = (80 - shotData.y)
            y = shotData.x
        } else {
            x = shotData.y
            y = 50 - shotData.x
        }

        return Pair((x * shotPointScaleX).toInt(), (y * shotPointScaleY).toInt())
    }
}
