package com.talreria.common.widget.tableview.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.talreria.common.widget.tableview.entity.BaseFormModel

/**
 * Adapter for a table laid out by FormLayoutManager: one model per row, getColumnCount cells per
 * row, adapter position = row * columns + column.
 */
abstract class BaseHFormAdapter<T : BaseFormModel>(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var mList: List<T>? = null

    abstract fun getColumnCount(): Int

    /**
     * Binds one cell; content is the text getRowData gave for it.
     */
    abstract fun setData(
        viewHolder: RecyclerView.ViewHolder,
        rowIndex: Int,
        columnIndex: Int,
        content: String?,
        vararg colors: Int?,
    )

    /**
     * Text of cell index of the row shown by model.
     */
    abstract fun getRowData(model: T?, index: Int): String

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<T>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val columns = getColumnCount()
        return if (columns <= 0) 0 else (mList?.size ?: 0) * columns
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val columns = getColumnCount()
        if (columns <= 0) return
        val row = position / columns
        val column = position % columns
        setData(holder, row, column, getRowData(mList?.getOrNull(row), column))
    }
}
