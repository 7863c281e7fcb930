/*
 * Shows a single AiSchemeHeaderEntity as a header row in a RecyclerView through an
 * AiSchemeHeaderView built in code. The holder gives that view full-width, wrap-content
 * RecyclerView layout params, because the view is created without a parent or inflated params.
 */
package com.talreria.common.ui.ai.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.ui.ai.model.AiSchemeHeaderEntity
import com.talreria.common.ui.ai.view.AiSchemeHeaderView

class AiSchemeHeaderAdapter : BaseSingleItemAdapter<AiSchemeHeaderEntity, AiSchemeHeaderAdapter.HeaderVH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
        return HeaderVH(AiSchemeHeaderView(context))
    }

    override fun onBindViewHolder(holder: HeaderVH, item: AiSchemeHeaderEntity?) {
        // A null item skips binding, so the view keeps whatever data it showed before.
        if (item != null) {
            holder.bindData(item)
        }
    }

    inner class HeaderVH(val view: AiSchemeHeaderView) : RecyclerView.ViewHolder(view) {

        init {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bindData(item: AiSchemeHeaderEntity) {
            view.setData(item)
        }
    }
}
