/*
 * Builds background drawables in code: rounded fills, gradients, stroked outlines, circles, state
 * lists and progress bars. Single-radius overloads expand one radius to all four corners, and
 * every rounded builder uses an eight-value radii array with an x and y radius per corner in the
 * order top-left, top-right, bottom-right, bottom-left. Most builders catch any exception, print
 * it and return null, so callers must accept a null Drawable. getProgressDrawable combines the
 * rounded and gradient builders into the layered drawable a ProgressBar expects.
 */
package com.talreria.common.utils

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.StateSet
import android.view.Gravity

class DrawableUtils {
    companion object {

        /**
         * 获取圆角Drawable
         * @param color Drawable中心颜色
         * @param radius 圆角半径
         */
        @JvmStatic
        fun getCornerDrawable(color: Int, radius: Float): Drawable? {
            // Uses one radius for every corner, e.g. radius 8f becomes an eight-element array of
            // 8f in the delegate.
            return getCornerDrawable(color, radius, radius, radius, radius)
        }

        /**
         * 获取圆角Drawable
         * @param color Drawable中心颜色
         * @param topLeft 左上角半径
         * @param topRight 右上角半径
         * @param bottomRight 右下角半径
         * @param bottomLeft 左下角半径
         */
        @JvmStatic
        fun getCornerDrawable(
            color: Int,
            topLeft: Float,
            topRight: Float,
            bottomRight: Float,
            bottomLeft: Float
        ): Drawable? {
            return try {
                // Each corner's radius is written twice, as its x and y value, so corners are
                // circular arcs rather than ellipses.
                val radius = floatArrayOf(
                    topLeft, topLeft,
                    topRight, topRight,
                    bottomRight, bottomRight,
                    bottomLeft, bottomLeft
                )
                val roundRectShape = RoundRectShape(radius, null, null)
                ShapeDrawable(roundRectShape).apply {
                    val paint = this.paint
                    // Assigning flags replaces any existing paint flags with anti-aliasing only,
                    // which smooths the curved edges; FILL paints the whole shape in the given
                    // color.
                    paint.flags = Paint.ANTI_ALIAS_FLAG
                    paint.color = color
                    paint.style = Paint.Style.FILL
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         * 获取圆角渐变色背景
         * @param colors 渐变颜色
         * @param orientation 渐变方向，默认从左往右
         * @param radius 圆角半径
         */
        @JvmStatic
        fun getCornerGradientDrawable(
            orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            colors: IntArray, radius: Float
        ): Drawable? {
            // Orientation comes first and has a default, so Kotlin callers skipping it must pass
            // colors and radius by name.
            return getCornerGradientDrawable(orientation, colors, radius, radius, radius, radius)
        }

        /**
         * 获取圆角渐变色背景
         * @param colors 渐变颜色
         * @param orientation 渐变方向，默认从左往右
         * @param topLeft 左上角半径
         * @param topRight 右上角半径
         * @param bottomRight 右下角半径
         * @param bottomLeft 左下角半径
         */
        @JvmStatic
        fun getCornerGradientDrawable(
            orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            colors: IntArray,
            topLeft: Float,
            topRight: Float,
            bottomRight: Float,
            bottomLeft: Float
        ): Drawable? {
            return try {
                val radius = floatArrayOf(
                    topLeft, topLeft,
                    topRight, topRight,
                    bottomRight, bottomRight,
                    bottomLeft, bottomLeft
                )
                // The colors are spread evenly along the orientation; cornerRadii uses the same
                // corner order as the shape-based builder.
                GradientDrawable(orientation, colors).apply {
                    cornerRadii = radius
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         * 获取渐变色背景
         * @param colors 颜色
         * @param orientation 渐变方向
         */
        @JvmStatic
        fun getGradientDrawable(orientation: GradientDrawable.Orientation, colors: IntArray): Drawable? {
            return try {
                GradientDrawable(orientation, colors)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         *  获取圆角渐变色描边背景
         * @param orientation 渐变方向
         * @param colors 渐变颜色
         * @param radii 半径
         * @param strokeWidthPx 描边宽度
         * @param strokeColor 描边颜色
         */
        @JvmStatic
        fun getCornerGradientStrokeDrawable(
            orientation: GradientDrawable.Orientation,
            colors: IntArray,
            radii: FloatArray,
            strokeWidthPx: Int,
            strokeColor: Int
        ): Drawable? {
            return try {
                // The stroke follows the rounded outline set by radii, which is read as the
                // eight-value corner layout.
                return GradientDrawable(orientation, colors).apply {
                    setStroke(strokeWidthPx, strokeColor)
                    cornerRadii = radii
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         *  获取圆角描边背景 如果要设置渐变色 使用 getCornerGradientStrokeDrawable 接口
         * @param fillColor 背景颜色
         * @param radii 半径
         * @param strokeWidthPx 描边宽度
         * @param strokeColor 描边颜色
         */
        @JvmStatic
        fun getCornerStrokeDrawable(
            fillColor: Int,
            radii: FloatArray,
            strokeWidthPx: Int,
            strokeColor: Int
        ): Drawable? {
            return try {
                // The caller supplies the full radii array, so each corner can differ.
                return GradientDrawable().apply {
                    setColor(fillColor)
                    setStroke(strokeWidthPx, strokeColor)
                    cornerRadii = radii
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         *  获取圆角描边背景
         * @param color 背景颜色
         * @param radius 半径
         * @param strokeWidthPx 描边宽度
         * @param strokeColor 描边颜色
         */
        @JvmStatic
        fun getCornerStrokeDrawable(
            color: Int,
            radius: Float,
            strokeWidthPx: Int,
            strokeColor: Int
        ): Drawable? {
            return try {
                return GradientDrawable().apply {
                    setColor(color)
                    setStroke(strokeWidthPx, strokeColor)
                    // All eight entries share one radius, so every corner is the same circular
                    // arc.
                    cornerRadii = floatArrayOf(
                        radius, radius, radius, radius,
                        radius, radius, radius, radius
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         *  获取圆角描边背景，背景为从左往右的渐变色
         * @param colors 背景颜色
         * @param radius 半径
         * @param strokeWidthPx 描边宽度
         * @param strokeColor 描边颜色
         */
        @JvmStatic
        fun getCornerStrokeDrawable(
            colors: IntArray,
            radius: Float,
            strokeWidthPx: Int,
            strokeColor: Int
        ): Drawable? {
            return try {
                return GradientDrawable().apply {
                    setColors(colors)
                    // Set explicitly to override the no-argument GradientDrawable's default
                    // direction, so the fill runs left to right.
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    setStroke(strokeWidthPx, strokeColor)
                    cornerRadii = floatArrayOf(
                        radius, radius, radius, radius,
                        radius, radius, radius, radius
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         * 获取顶部圆角渐变色+底部圆角色的进度条
         * @param cornerRadiusPx 圆角的px
         * @param progressBgColor 进度条背景色
         * @param progressColorStart 进度条渐变起始色
         * @param progressColorEnd 进度条渐变结束色
         */
        @JvmStatic
        fun getProgressDrawable(
            progressBgColor: Int, progressColorStart: Int,
            progressColorEnd: Int, cornerRadiusPx: Int
        ): LayerDrawable {
            // Gravity.START with width scale 1f and height scale -1f shrinks the gradient
            // horizontally from the start edge by its level and leaves height unscaled; a
            // ProgressBar sets the level from 0 to 10000, so level 5000 shows the left half.
            val progress = ScaleDrawable(
                getCornerGradientDrawable(
                    colors = intArrayOf(progressColorStart, progressColorEnd),
                    topLeft = cornerRadiusPx.toFloat(),
                    topRight = cornerRadiusPx.toFloat(),
                    bottomRight = cornerRadiusPx.toFloat(),
                    bottomLeft = cornerRadiusPx.toFloat()
                ),
                Gravity.START, 1f, -1f
            )
            // The track uses the same corner radius as the fill, so both layers line up.
            val progressBgDrawable = getCornerDrawable(
                progressBgColor,
                cornerRadiusPx.toFloat(),
                cornerRadiusPx.toFloat(),
                cornerRadiusPx.toFloat(),
                cornerRadiusPx.toFloat()
            )
            // Layer 0 is the track and layer 1 the fill drawn over it; the background and progress
            // ids let a ProgressBar find each layer when it applies levels.
            return LayerDrawable(arrayOf(progressBgDrawable, progress)).apply {
                setId(0, android.R.id.background)
                setId(1, android.R.id.progress)
            }
        }

        @JvmStatic
        fun getStateListDrawable(defaultDrawable: Drawable?, enableDrawable: Drawable?): StateListDrawable {
            return StateListDrawable().apply {
                mutate()
                // States are matched in insertion order and the first match wins; WILD_CARD
                // matches every state, so it must be added last or enableDrawable would never
                // show.
                addState(intArrayOf(android.R.attr.state_enabled), enableDrawable)
                addState(StateSet.WILD_CARD, defaultDrawable)
            }
        }

        @JvmStatic
        fun getCheckedStateListDrawable(defaultDrawable: Drawable?, checkedDrawable: Drawable?): StateListDrawable {
            return StateListDrawable().apply {
                mutate()
                // Same order rule: the checked state must precede the WILD_CARD fallback.
                addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
                addState(StateSet.WILD_CARD, defaultDrawable)
            }
        }


        /**
         * 获取圆形Drawable
         * @param color Drawable颜色
         * @param diameter 图形直径
         */
        @JvmStatic
        fun getCircleDrawable(color: Int, diameter: Int): ShapeDrawable {
            // OvalShape fills the drawable's bounds; the intrinsic size gives views that size from
            // it a circle, e.g. diameter 24 yields 24 by 24.
            val drawable = ShapeDrawable(OvalShape())
            drawable.intrinsicWidth = diameter
            drawable.intrinsicHeight = diameter
            drawable.paint.color = color
            return drawable
        }
    }
}
