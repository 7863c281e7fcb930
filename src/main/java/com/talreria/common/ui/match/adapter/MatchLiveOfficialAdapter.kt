/*
 * Lists LiveRoomInfo items, inflating an ItemMatchLiveOfficialBinding for each row and handing
 * every item to the holder's bindData.
 */
package com.talreria.common.ui.match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.talreria.common.databinding.ItemMatchLiveOfficialBinding
import com.talreria.common.ui.home.model.LiveRoomInfo

class MatchLiveOfficialAdapter : BaseQuickAdapter<LiveRoomInfo, VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveRoomInfo?) {
        // Unlike the other adapters here, null items are not filtered and are passed straight to
        // bindData.
        holder.bindData(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemMatchLiveOfficialBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

}
