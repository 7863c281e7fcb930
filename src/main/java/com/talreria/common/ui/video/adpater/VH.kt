/*
 * Holds a VideoSchemeView, binds it to the view model once when the holder is created, and makes
 * it fill the RecyclerView. Later binds forward each item to that view.
 */
package com.talreria.common.ui.video.adpater

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talreria.common.ui.video.model.VideoSchemeEntity
import com.talreria.common.ui.video.view.VideoSchemeView
import com.talreria.common.ui.video.vm.VideoSchemeVM

class VH(val view: VideoSchemeView, videoSchemeVM: VideoSchemeVM) :
    RecyclerView.ViewHolder(view) {
    init {
        view.bindViewModel(videoSchemeVM)
        // Matching the parent on both axes makes each cell as large as the list, so one video
        // fills the visible area.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun bindData(data: VideoSchemeEntity.VideoSchemeInfo?, position: Int) {
        view.setData(data, position)
    }

    fun updateFollowStatus(item: VideoSchemeEntity.VideoSchemeInfo?, position: Int) {
        view.updateFollowStatus(item)
    }
}
