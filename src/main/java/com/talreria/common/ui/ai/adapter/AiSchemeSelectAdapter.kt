/*
 * Shows one AiSchemeSelectEntity in a single AiSchemeSelectView and hands the adapter's
 * onSelectListener to that view on each bind, so the host sets the callback on the adapter, not on
 * the view.
 */
package com.talreria.common.ui.ai.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.ui.ai.model.AiSchemeSelectEntity
import com.talreria.common.ui.ai.model.AiSelectModel
import com.talreria.common.ui.ai.view.AiSchemeSelectView

/**
 * 预测方案选择
 */
class AiSchemeSelectAdapter : BaseSingleItemAdapter<AiSchemeSelectEntity, AiSchemeSelectAdapter.SelectVH>() {
    /**
     * Copied into the view only when a holder is bound, so a value set later reaches the view on
     * the next bind.
     */
    var onSelectListener: ((AiSelectModel) -> Unit)? = null
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SelectVH {
        return SelectVH(AiSchemeSelectView(context))
    }

    override fun onBindViewHolder(holder: SelectVH, item: AiSchemeSelectEntity?) {
        item?.let { holder.bindData(item) }
    }


    inner class SelectVH(val view: AiSchemeSelectView) : RecyclerView.ViewHolder(view) {

        init {
            // The view is built in code with no parent, so it gets RecyclerView params: full
            // width, height from its content.
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        fun bindData(item: AiSchemeSelectEntity) {
            view.setData(item)
            view.onSelectListener = onSelectListener
        }

    }
}
