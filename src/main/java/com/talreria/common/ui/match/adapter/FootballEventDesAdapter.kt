/*
 * Shows one football event description row by inflating its layout through view binding into a
 * holder that keeps the binding, and the item handed to the bind step does not change what the row
 * draws.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.talreria.common.databinding.ItemMatchFootballEventDesBinding

class FootballEventDesAdapter : BaseSingleItemAdapter<Any, FootballEventDesAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemMatchFootballEventDesBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: Any?) {

    }

    inner class VH(val binding: ItemMatchFootballEventDesBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
