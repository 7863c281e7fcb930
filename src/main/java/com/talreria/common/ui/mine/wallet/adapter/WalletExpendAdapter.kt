package com.talreria.common.ui.mine.wallet.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RTextView
import com.talreria.common.R

/**
 * Holds a single row with a white, rounded, centred label and a down arrow, all built in code in
 * the holder's init. Tapping the row calls onExpendListener. Binding only attaches the click
 * listener and does not use the item.
 */
class WalletExpendAdapter : BaseSingleItemAdapter<Any, WalletExpendAdapter.VH>() {

    /**
     * Read when the row is tapped, not when it is bound, so it can be set or replaced at any time
     * after binding.
     */
    var onExpendListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: VH, item: Any?) {
        // With a null item no click listener is attached, so tapping the row does nothing.
        item?.apply { holder.bindData(this) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(RFrameLayout(context))
    }

    inner class VH(var view: RFrameLayout) : RecyclerView.ViewHolder(view) {

        init {
            view.helper.cornerRadius = SizeUtils.dp2px(2f).toFloat()
            view.helper.backgroundColorNormal = ColorUtils.getColor(R.color.white)
            // Gives the row a 33dp height and full width, with 12dp start, end and top margins and
            // no bottom margin.
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(33f))
                .apply {
                    marginStart = SizeUtils.dp2px(12f)
                    // Reuses the 12dp start value for the end and top margins.
                    marginEnd = marginStart
                    topMargin = marginStart
                }
            val tv = RTextView(view.context)
            val iconSize = SizeUtils.dp2px(14f)
            tv.textSize = 12f
            tv.setText(R.string.wallet_expend)
            tv.setTextColor(ColorUtils.getColor(R.color.tcs))
            // The arrow is drawn at 14dp square on the right of the text.
            tv.helper.setIconSizeRight(iconSize, iconSize)
            tv.helper.setIconNormalRight(ResourceUtils.getDrawable(R.drawable.icon_arrow_down_gray))
            // -2 is WRAP_CONTENT, so the label keeps its natural size and is centred in the row.
            view.addView(tv, FrameLayout.LayoutParams(-2, -2).apply { gravity = Gravity.CENTER })
        }

        fun bindData(item: Any) {
            // The listener is set again on each bind.
            view.setOnClickListener {
                onExpendListener?.invoke()
            }
        }
    }
}
