/*
 * Turns a RecyclerView into a list row that scrolls World Cup AI model cards sideways in two rows.
 * The constructor sets the grid layout, full-width sizing and end padding once. bindData then
 * attaches the inner adapter and submits the entity's list. Each card holder gives its
 * WordCupAiModelView a fixed size with the shared 12dp spacing.
 */
package com.talreria.common.ui.match.worldcup.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.match.worldcup.model.WordCupAiModelEntity
import com.talreria.common.ui.match.worldcup.view.WordCupAiModelView

class WordCupAiModelVH(
    private val view: RecyclerView,
) : RecyclerView.ViewHolder(view) {

    /**
     * Converted once per outer holder and reused by every card holder for its top and start
     * margins.
     */
    val size12 = SizeUtils.dp2px(12f)

    private val aiAdapter by lazy {
        AiAdapter()
    }

    init {
        // There are two spans and horizontal scrolling, so items fill column by column: item 0 is
        // top-left, item 1 sits beneath it, and item 2 starts the second column.
        view.layoutManager = GridLayoutManager(view.context, 2, RecyclerView.HORIZONTAL, false)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // End padding with clipping turned off leaves 12dp of trailing space after the last
        // column, while cards still draw through the padding as they scroll.
        view.setPadding(0, 0, size12, 0)
        view.clipToPadding = false
    }

    fun bindData(headerEntity: WordCupAiModelEntity) {

        headerEntity.data?.let {
            // The adapter is reassigned on each non-null bind. A null list leaves the previous
            // cards in place.
            view.adapter = aiAdapter
            aiAdapter.submitList(it)
        }

    }


    inner class AiAdapter : BaseQuickAdapter<AiSchemeHeaderEntity, AiAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(WordCupAiModelView(context))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: AiSchemeHeaderEntity?) {
            item?.let {
                holder.bindData(it)
            }
        }


        inner class VH(val view: WordCupAiModelView) : RecyclerView.ViewHolder(view) {

            init {
                // Every card is 288 by 98 dp. With two rows and a 12dp top margin each, the
                // wrapped row height comes to 2 × 98 + 2 × 12 = 220dp.
                val params = RecyclerView.LayoutParams(
                    SizeUtils.dp2px(288f),
                    SizeUtils.dp2px(98f)
                )
                params.topMargin = size12
                params.marginStart = size12
                view.layoutParams = params

            }

            fun bindData(item: AiSchemeHeaderEntity) {
                view.setData(item)
            }


        }
    }
}
