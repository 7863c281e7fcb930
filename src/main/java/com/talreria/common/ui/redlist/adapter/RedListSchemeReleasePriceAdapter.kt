/*
 * Shows a list of selectable price options and tracks the chosen one by its adapter position.
 * currentPosition starts at 0, so the first option is selected until priceSelect changes it, and
 * -1 stands for no selection. priceSelect redraws only the old and new rows, and each row's
 * bindData reads currentPosition to set its selected look. getCurrentPrice turns that position
 * back into an option, or null.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RTextView
import com.talreria.common.R
import com.talreria.common.ui.redlist.model.RedListSchemePriceConfig

class RedListSchemeReleasePriceAdapter :
    BaseQuickAdapter<RedListSchemePriceConfig, RedListSchemeReleasePriceAdapter.PriceVH>() {
    var currentPosition: Int = 0

    /**
     * Pixel sizes are converted from dp once per adapter and shared by every row's layout.
     */
    val size32 = SizeUtils.dp2px(32f)
    val size6 = SizeUtils.dp2px(6f)
    val size2 = SizeUtils.dp2px(2f)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PriceVH {
        return PriceVH(RTextView(context))
    }

    override fun onBindViewHolder(holder: PriceVH, position: Int, item: RedListSchemePriceConfig?) {
        item?.let {
            holder.bindData(item)
        }
    }

    /**
     * Selecting the position that is already selected does nothing, so a row cannot be unselected
     * by choosing it again. For example, moving from 0 to 2 rebinds rows 0 and 2, while passing -1
     * clears the choice and rebinds only the old row.
     */
    fun priceSelect(position: Int) {
        if (currentPosition != position) {
            val old = currentPosition
            currentPosition = position
            notifyItemChanged(old) ////更新根据是否选中改变ui
            if (currentPosition != -1) notifyItemChanged(currentPosition) ////更新根据是否选中改变ui
        }
    }

    fun getCurrentPrice(): RedListSchemePriceConfig? {
        // getOrNull also yields null when the position is outside the list, such as the default 0
        // while the list is empty.
        return if (currentPosition == -1) null else items.getOrNull(currentPosition)
    }

    inner class PriceVH(val view: RTextView) : RecyclerView.ViewHolder(view) {

        init {
            view.apply {
                gravity = Gravity.CENTER
                textSize = 14f
                typeface = Typeface.DEFAULT_BOLD
                // The helper swaps text and background colors by the view's selected state, which
                // bindData sets on every bind.
                helper.apply {
                    setTextColorNormal(ColorUtils.getColor(R.color.tcp)) //未选中的文字颜色
                    setTextColorSelected(ColorUtils.getColor(R.color.white)) //选中时的文字颜色
                    setBackgroundColorNormal(ColorUtils.getColor(R.color.color_F8F8F8)) //未选中的背景色
                    setBackgroundColorSelected(ColorUtils.getColor(R.color.main_color)) //选中时的背景色
                    setCornerRadius(size2)
                }
                val lp = ViewGroup.MarginLayoutParams(-1, size32).apply {
                    setMargins(size6, size2, size6, size2)
                }
                view.layoutParams = lp
            }
        }

        fun bindData(data: RedListSchemePriceConfig) {
            // Compares against bindingAdapterPosition at bind time, so the notifyItemChanged calls
            // in priceSelect are what make a row's look follow a new choice.
            view.isSelected = currentPosition == bindingAdapterPosition
            // A price of 0 coins shows the free label instead of the number.
            view.text = if (data.coins == 0) "免费" else data.coins.toString()
        }

    }
}
