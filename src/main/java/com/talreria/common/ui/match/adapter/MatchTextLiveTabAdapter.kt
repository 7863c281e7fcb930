/*
 * Shows a single row whose one item is a list of tab titles, laid out by a nested RecyclerView
 * running MatchCommonTabAdapter. The holder builds its views in code: a vertical LinearLayout that
 * wraps the inner list. A selection in the inner adapter is forwarded to this adapter's
 * onTabSelect, so the owner only needs to set that one callback.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.R

class MatchTextLiveTabAdapter : BaseSingleItemAdapter<List<String>, MatchTextLiveTabAdapter.VH>() {

    /**
     * The owner assigns this; it receives the Int reported by the inner tab adapter.
     */
    var onTabSelect: ((Int) -> Unit)? = null

    inner class VH(val view: LinearLayout) : RecyclerView.ViewHolder(view) {

        /**
         * The view is built in code rather than inflated; context is resolved through the
         * enclosing adapter because VH is an inner class.
         */
        val recyclerView: RecyclerView = RecyclerView(context).apply {
            setBackgroundResource(R.drawable.shape_bg_black_4_radius_2)
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                topMargin = SizeUtils.dp2px(6f)
                leftMargin = SizeUtils.dp2px(12f)
                rightMargin = leftMargin
                bottomMargin = topMargin
            }
        }
        val adapter = MatchCommonTabAdapter().apply {
            // The outer callback is read at selection time, so assigning onTabSelect after holders
            // exist still takes effect.
            onTabSelect = {
                this@MatchTextLiveTabAdapter.onTabSelect?.invoke(it)
            }
        }

        init {
            // RecyclerView.LayoutParams are used because this LinearLayout is the row placed
            // directly in the parent RecyclerView.
            view.layoutParams = RecyclerView.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
            recyclerView.adapter = adapter
            view.orientation = LinearLayout.VERTICAL
            view.gravity = Gravity.CENTER
            view.addView(recyclerView)
        }

        fun bindData(it: List<String>) {
            if (it.isNotEmpty()) {
                // Using one span per title puts every tab in a single row, e.g. three titles give
                // three columns. An empty list changes nothing and leaves the previous tabs
                // showing.
                recyclerView.layoutManager = GridLayoutManager(context, it.size)
                adapter.submitList(it)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(LinearLayout(context))
    }

    override fun onBindViewHolder(holder: VH, item: List<String>?) {
        item?.let {
            holder.bindData(it)
        }
    }
}
