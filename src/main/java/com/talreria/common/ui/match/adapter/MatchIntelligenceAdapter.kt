/*
 * Renders a list of MatchIntelligenceEntity cards that are built entirely in code. Each card is a
 * small rounded title badge above a nested vertical RecyclerView, which lists the entity's data
 * strings as dot-prefixed lines. onCreateViewHolder returns a bare LinearLayout, and VH's init
 * assembles the badge, the nested list and the card padding once per holder. bindData then only
 * swaps the title text, the badge color and the submitted string list. The dp-based sizes are
 * computed once per adapter and read by all inner holder classes through the outer instance.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.RView
import com.talreria.common.R
import com.talreria.common.ui.match.model.MatchIntelligenceEntity

class MatchIntelligenceAdapter  : BaseQuickAdapter<MatchIntelligenceEntity, MatchIntelligenceAdapter.VH>() {
    /**
     * These pixel sizes are converted from dp once when the adapter is created; VH, ContentAdapter
     * and ContentVH read them through their outer adapter reference, which is why they are
     * declared inner.
     */
    val size4 = SizeUtils.dp2px(4f)
    val size2 = SizeUtils.dp2px(2f)
    val size12 = SizeUtils.dp2px(12f)
    override fun onBindViewHolder(holder: VH, position: Int, item: MatchIntelligenceEntity?) {
        // Null items are skipped, so the holder keeps showing whatever it last bound.
        item?.apply {
            holder.bindData(this)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // The row starts as an empty LinearLayout; its children and layout params are all added in
        // VH's init.
        return VH(LinearLayout(context))
    }

    inner class VH(val view: LinearLayout): RecyclerView.ViewHolder(view) {
        val titleView = RTextView(view.context)
        val contentView = RecyclerView(view.context)
        /**
         * Each holder owns one ContentAdapter, attached to contentView below, so a recycled card
         * reuses it and only receives a new list.
         */
        val contentAdapter = ContentAdapter()

        init {
            titleView.apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textSize = 10f
                helper.cornerRadius = size2
                setTextColor(ColorUtils.getColor(R.color.white))
                gravity = Gravity.CENTER_VERTICAL
                setPadding(size4, size2, size4, size2)
            }
            contentView.apply {
                // The 4dp top margin separates the nested list from the title badge.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin=size4
                }
                layoutManager = LinearLayoutManager(context)
                adapter = contentAdapter
            }
            view.apply {
                // RecyclerView.LayoutParams are used because this view is the direct child of the
                // outer list; there is no bottom margin, so the 12dp gap between cards comes from
                // each card's top margin.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = size12
                    leftMargin = size12
                    rightMargin = size12
                }
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
                // The order of the addView calls puts the badge above the list in the vertical
                // layout.
                addView(titleView)
                addView(contentView)
                setPadding(size12,size12,size12,size12)
            }
        }
        fun bindData(item: MatchIntelligenceEntity) {
            // Only intelligenceType equal to 2000 gets the main_color badge; every other value
            // falls back to black.
            val isStrong = item.intelligenceType == 2000
            titleView.apply {
                text = item.title
                helper.backgroundColorNormal = ColorUtils.getColor(
                    if (isStrong) R.color.main_color else R.color.black
                )
            }
            // submitList replaces the inner list with item.data, so lines from the previously
            // bound entity do not carry over.
            contentAdapter.submitList(item.data)
        }

    }

    inner class ContentAdapter : BaseQuickAdapter<String, ContentAdapter.ContentVH>(){
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ContentVH {
            return ContentVH(LinearLayout(context))
        }

        override fun onBindViewHolder(
            holder: ContentVH,
            position: Int,
            item: String?
        ) {
            item?.apply {
                holder.bindData(this)
            }
        }

        inner class ContentVH(val view: LinearLayout): RecyclerView.ViewHolder(view) {

            /**
             * includeFontPadding is off, so the dot's fixed top margin is measured against the
             * text's own top edge rather than against extra font padding.
             */
            val textView = TextView(view.context).apply {
                textSize = 14f
                setTextColor(ColorUtils.getColor(R.color.black_60))
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                text="home"
                includeFontPadding = false
            }

            init {
                view.apply {
                    orientation = LinearLayout.HORIZONTAL
                    // Each line spans the full width of the nested list and wraps its height to
                    // the text.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Round dot shown before each line of text
                    addView(RView(context).apply {
                        // The dot is 4dp square with an 8dp top margin (size4*2) and a 6dp end
                        // margin (size12/2) before the text.
                        layoutParams = LinearLayout.LayoutParams(size4, size4).apply {
                            topMargin = size4*2
                            marginEnd = size12/2
                        }
                        // A corner radius equal to the full 4dp side is at least half the side,
                        // which rounds the square into a circle.
                        helper.cornerRadius = size4
                        helper.backgroundColorNormal= ColorUtils.getColor(R.color.black_60)
                    })
                    addView(textView)
                }
            }

            fun bindData(item: String) {
                textView.text = item
            }

        }
    }
}
