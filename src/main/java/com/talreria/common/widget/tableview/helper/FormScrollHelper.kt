package com.talreria.common.widget.tableview.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the vertical scroll of connected lists in step, e.g. a fixed name column beside a table
 * of values: scrolling one scrolls the others by the same amount.
 */
class FormScrollHelper {

    private val recyclerViews = mutableListOf<RecyclerView>()
    private var syncing = false

    fun connectRecyclerView(recyclerView: RecyclerView) {
        recyclerViews.add(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Scrolls made here come back through the other lists' listeners; the flag stops
                // them bouncing back.
                if (syncing || dy == 0) return
                syncing = true
                recyclerViews.forEach {
                    if (it !== rv) it.scrollBy(0, dy)
                }
                syncing = false
            }
        })
    }
}
