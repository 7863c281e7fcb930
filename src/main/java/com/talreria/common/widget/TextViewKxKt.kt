/*
 * Extension functions that style a TextView's text or replace a View's background. The
 * gradient-text function puts a LinearGradient shader on the text paint, sized from the width of
 * the current text. The other functions build background drawables through DrawableUtils and
 * assign them, replacing any existing background.
 */
package com.talreria.common.widget

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.utils.DrawableUtils

/**
 * 设置渐变色文字
 */
fun TextView.setGradientTextColor(colors: IntArray, positions: FloatArray? = floatArrayOf(0f, 1f)) {
    val text = text.toString()
    //根据文字的长度，计算出渐变色的范围
    val textWidth = paint.measureText(text)
    // Only an explicit null gets evenly spaced stops, for example three colors give 0, 0.5 and 1.
    val gradientPosition =
            positions ?: FloatArray(colors.size) { index: Int -> index / (colors.size - 1).toFloat() }
    // The gradient ends at (textWidth, textSize), so it slants slightly downward; CLAMP repeats
    // the edge colors beyond that range.
    val textShader = LinearGradient(
            0f, 0f, textWidth, textSize, colors, gradientPosition,
            Shader.TileMode.CLAMP
    )
    paint.shader = textShader
}

/**
 * 设置渐变背景
 * [colors] 渐变的颜色数组
 * [orientation] 渐变的方向
 */
fun View.setGradientBg(
        colors: IntArray,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    background = DrawableUtils.getGradientDrawable(orientation, colors)
}

fun View.setRadiusBg(
        color: Int,
        radius: Float = SizeUtils.dp2px(4f).toFloat()
) {
    background = DrawableUtils.getCornerDrawable(color, radius)
}

fun View.setGradientBg(
        colors: IntArray,
        radius: Float = SizeUtils.dp2px(4f).toFloat(),
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    background = DrawableUtils.getCornerGradientDrawable(orientation = orientation, colors = colors, radius = radius)
}

fun View.setGradientRadiusTopBg(
        colors: IntArray,
        radius: Float = SizeUtils.dp2px(12f).toFloat(),
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
) {
    // Only the top corners are rounded; the bottom corners stay square.
    background = DrawableUtils.getCornerGradientDrawable(
             orientation = orientation, colors = colors,
            topLeft = radius,
            topRight = radius,
            bottomRight = 0f,
            bottomLeft = 0f
    )
}
