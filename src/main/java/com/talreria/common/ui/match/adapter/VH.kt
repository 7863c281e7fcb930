/*
 * Binds one official live-room entry: nickname and avatar are always set, and liveStatus 1
 * switches the animation, selection state, pressed border colour and animation visibility to the
 * live state.
 */
package com.talreria.common.ui.match.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.talreria.common.R
import com.talreria.common.databinding.ItemMatchLiveOfficialBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.utils.GlideUtils

class VH(val binding : ItemMatchLiveOfficialBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(item: LiveRoomInfo?) {
        // A null item leaves every view as it was.
        item?.let {
            binding.matchLiveAnchorName.text = it.nickname
            GlideUtils.loadAvatarImage(binding.matchLiveAnchorAvatar, it.figureUrl)
            // The if expression both configures the root and the animation and yields the
            // visibility. Only liveStatus 1 counts as live; any other value gives the idle state.
            binding.matchLiveStatusAnim.visibility =
                if (it.liveStatus == 1) {
                    binding.matchLiveStatusAnim.setEnablePlay(true)
                    // isSelected, the pressed border colour and playback are set in both branches,
                    // so a recycled holder never keeps the previous room's state.
                    binding.root.isSelected = true
                    binding.root.helper.borderColorPressed =
                        ColorUtils.getColor(R.color.main_color)
                    View.VISIBLE
                } else {
                    binding.root.helper.borderColorPressed =
                        ColorUtils.getColor(R.color.color_F8F8F8)
                    binding.matchLiveStatusAnim.setEnablePlay(false)
                    binding.root.isSelected = false
                    View.GONE
                }
        }
    }
}
