/*
 * Tells DiffUtil which live room entries are the same room, by id alone, and whether a room's card
 * needs redrawing, by comparing the listed fields with Kotlin's ==, which is null-safe equals.
 */
package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.home.model.LiveRoomInfo

/**
 * 直播间
 */
class LiveInfoDiffCallback : DiffUtil.ItemCallback<LiveRoomInfo>() {

    override fun areContentsTheSame(
        oldItem: LiveRoomInfo,
        newItem: LiveRoomInfo
    ): Boolean {
        // What a live card shows: room, status, heat, title, cover and anchor.
        return oldItem.id == newItem.id &&
                oldItem.liveStatus == newItem.liveStatus &&
                oldItem.hits == newItem.hits &&
                oldItem.name == newItem.name &&
                oldItem.appCover == newItem.appCover &&
                oldItem.figureUrl == newItem.figureUrl &&
                oldItem.nickname == newItem.nickname
    }

    override fun areItemsTheSame(
        oldItem: LiveRoomInfo,
        newItem: LiveRoomInfo
    ): Boolean {
        // Equal ids mark one room that moved or changed, and DiffUtil then asks areContentsTheSame
        // whether to rebind it.
        return oldItem.id == newItem.id
    }

}
