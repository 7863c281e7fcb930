/*
 * Lists schemes as card views built in code; tapping a card opens its scheme's detail page.
 */
package com.talreria.common.ui.redlist.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.R
import com.talreria.common.ui.redlist.model.RedListSchemeInfo
import com.talreria.common.ui.redlist.view.OnSchemeClickListener
import com.talreria.common.ui.redlist.view.SchemeCardView

import com.talreria.common.utils.GoToManager

class RedListSchemeAdapter : BaseQuickAdapter<RedListSchemeInfo, RedListSchemeAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            SchemeCardView(context)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RedListSchemeInfo?) {
        item?.let {
            holder.bindData(it)
        }
    }

    /**
     * Each holder owns one card made in onCreateViewHolder. Its source tag, full-width wrap-height
     * layout params with margins taken from the card's spacing values, and background drawable are
     * set once here and kept across rebinds.
     */
    inner class VH(var view: SchemeCardView) : RecyclerView.ViewHolder(view) {
        init {
            view.sourceModule = "match_detail"
            view.layoutParams =
                ViewGroup.MarginLayoutParams(-1, -2).apply {
                    marginStart = view.size12
                    topMargin = view.size9
                    marginEnd = view.size12
                }
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_2)
        }
        fun bindData(item: RedListSchemeInfo){
            view.setData(item)
            // The listener is rebuilt on each bind because it closes over this bind's item. It
            // navigates with item.id and ignores the schemeInfo argument, passing an empty second
            // argument and the card's sourceModule.
            view.setOnSchemeClickListener(object : OnSchemeClickListener {
                override fun onSchemeClick(schemeInfo: RedListSchemeInfo) {
                    GoToManager.getInstance().goSchemeDetail(item.id, "", view.sourceModule)
                }
            })
        }
    }
}
