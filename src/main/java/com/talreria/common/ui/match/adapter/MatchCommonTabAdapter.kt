/*
 * Draws a row of text tabs and tracks which single tab is selected. A click sends its position to
 * onTabSelect and then moves the selection, which rebinds only the old row and the new one. Each
 * bind compares its position with select to pick the text color, background color and selected
 * state. Corner radius, border and height are set once, when the holder is created.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R

class MatchCommonTabAdapter : BaseQuickAdapter<String, MatchCommonTabAdapter.VH>() {
    var onTabSelect: ((Int) -> Unit)? = null
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted before any
     * click.
     */
    private var select = 0
    /**
     * This value is read only when a holder is created, so changing it later affects only rows
     * made afterwards.
     */
    var tabHeight = SizeUtils.dp2px(32f)
    var tabCornerRadius = SizeUtils.dp2px(2f)
    val tabTextColor = ColorUtils.getColor(R.color.black_30)
    val tabTextColorSelected = ColorUtils.getColor(R.color.tcp)
    val tabBgColor = ColorUtils.getColor(R.color.transparent)
    val tabBgColorSelected = ColorUtils.getColor(R.color.white)

    val tabBorderColor = ColorUtils.getColor(R.color.transparent)
    val tabBorderColorSelected = ColorUtils.getColor(R.color.black_4)
    var tabBorderWidth = SizeUtils.dp2px(1f)
    val tabTextSize = 14f

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(RTextView(context))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        item?.let {
            holder.bindData(item)
        }
    }

    inner class VH(val view: RTextView) : BaseViewHolder(view) {
        init {
            view.helper.apply {
                cornerRadius = tabCornerRadius

                borderColorNormal = tabBorderColor
                borderColorSelected = tabBorderColorSelected
                borderWidthNormal = tabBorderWidth
            }

            view.gravity = Gravity.CENTER
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                tabHeight
            )
            view.textSize = tabTextSize

            view.setOnClickListener {
                // The callback runs before setSelectPosition, so inside it the adapter still holds
                // the previously selected index.
                onTabSelect?.invoke(bindingAdapterPosition)
                setSelectPosition(bindingAdapterPosition)
            }
        }

        fun bindData(item: String) {
            val isSelect = select == bindingAdapterPosition
            view.text = item
            view.setTextColor(if (isSelect) tabTextColorSelected else tabTextColor)
            // The background color is swapped on every bind, while the border color follows
            // isSelected through the helper's normal and selected colors.
            view.helper.setBackgroundColorNormal(if (isSelect) tabBgColorSelected else tabBgColor)
            view.isSelected = isSelect
        }
    }

    /**
     * Notifies only the new and old positions instead of the whole list. If both are the same,
     * that row is notified twice.
     */
    fun setSelectPosition(position: Int) {
        val oldSelect = select
        select = position
        notifyItemChanged(select)
        notifyItemChanged(oldSelect)
    }

}
