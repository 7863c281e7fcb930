/*
 * Shows one bold section title inside a ConstraintLayout that is built in code, with no XML
 * layout. onCreateViewHolder makes the container, and the holder adds padding, the title view and
 * full-width layout params once. Each bind only replaces the title text, and a null item leaves
 * the text that was there before.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.R

class MatchSchemeTitleAdapter : BaseSingleItemAdapter<String, MatchSchemeTitleAdapter.MatchTitleVH>() {

    override fun onBindViewHolder(holder: MatchTitleVH, item: String?) {
        item?.let {
            holder.bindData(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MatchTitleVH {
        return MatchTitleVH(ConstraintLayout(context))
    }

    /**
     * The root fills the parent's width and wraps its height. The padding is 16dp on both sides,
     * 12dp above and 2dp below, so the title sits closer to the content that follows it.
     */
    class MatchTitleVH(val view: ConstraintLayout) : RecyclerView.ViewHolder(view) {
        val titleView = TextView(view.context).apply {
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.tcp))
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // Tying the top and bottom to the parent centres the text vertically. Tying only
                // the start keeps it aligned to the start edge instead of centring it across the
                // width.
                it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            typeface = Typeface.DEFAULT_BOLD
        }

        init {
            val horizontal = SizeUtils.dp2px(16f)
            view.setPadding(
                horizontal,
                SizeUtils.dp2px(12f),
                horizontal,
                SizeUtils.dp2px(2f)
            )
            view.addView(titleView)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        fun bindData(item: String) {
            titleView.text = item
        }
    }
}
