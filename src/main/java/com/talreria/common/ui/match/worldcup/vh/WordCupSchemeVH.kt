/*
 * Shows scheme cards in a horizontally scrolling row inside one row of an outer list, whose view
 * is a nested RecyclerView. The constructor sets a horizontal layout, a top margin and end
 * padding. bindData attaches the inner adapter and submits the list. Each card is a SchemeCardView
 * with a fixed size, a start margin and a rounded white background, all set once when its holder
 * is created. Taps on a card open the scheme detail through GoToManager.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.ui.match.worldcup.model.WordCupSchemeEntity
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.redlist.view.SchemeCardView
import com.talreria.common.utils.GoToManager
import com.talreria.common.widget.setRadiusBg

class WordCupSchemeVH(private val view: RecyclerView) : RecyclerView.ViewHolder(view) {
    /**
     * Must stay above init, which reads it. The inner holders also use it as each card's start
     * margin.
     */
    val size12 = SizeUtils.dp2px(12f)

    init {
        this.view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        this.view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                topMargin = size12
            }
        // Only end padding is set, because each card brings its own 12dp start margin. This gives
        // 12dp before the first card, 12dp between cards and 12dp after the last card.
        this.view.setPadding(0, 0, size12, 0)
        // With clipToPadding off, cards stay drawn while they scroll through the end padding area.
        this.view.clipToPadding = false
    }

    private val schemeAdapter by lazy { SchemeAdapter() }

    fun bindData(headerEntity: WordCupSchemeEntity) {
        // A null list leaves the row's current adapter and cards unchanged.
        headerEntity.data?.let {
            view.adapter = schemeAdapter
            schemeAdapter.submitList(it)
        }
    }

    inner class SchemeAdapter : BaseQuickAdapter<RedListSchemeInfo, SchemeAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(SchemeCardView(context))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: RedListSchemeInfo?) {
            item?.let { holder.bindData(it) }
        }

        inner class VH(val view: SchemeCardView) : RecyclerView.ViewHolder(view) {
            init {
                // Every card is 262 by 176dp, whatever its content.
                this.view.layoutParams = RecyclerView.LayoutParams(SizeUtils.dp2px(262f), SizeUtils.dp2px(176f)).apply {
                    marginStart = size12
                }
                this.view.setRadiusBg(ColorUtils.getColor(R.color.white), SizeUtils.dp2px(12f).toFloat())
                // The listener is set once per holder because the card passes the clicked scheme
                // back, so rebinding does not replace it; sourceModule is read at tap time.
                this.view.setOnSchemeClickListener(object : OnSchemeClickListener {
                    override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                        GoToManager.getInstance().goSchemeDetail(schemeInfo.id, "", view.sourceModule)
                    }
                })
            }

            fun bindData(item: RedListSchemeInfo) {
                view.setData(item, true)
            }
        }
    }
}
