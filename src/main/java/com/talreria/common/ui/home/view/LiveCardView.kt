/*
 * A card view inflates its layout into itself and fills the title, nickname, live-status
 * animation, status text and colour, and cover from a room info. A status of 1 is the only value
 * that counts as live.
 */
package com.talreria.common.ui.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.databinding.LayoutItemLiveCardBinding
import com.talreria.common.ui.home.model.LiveRoomInfo
import com.talreria.common.utils.GlideUtils

class LiveCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * With this view as root, inflate attaches the layout and returns this view, so bind finds the
     * card's children in it.
     */
    var binding: LayoutItemLiveCardBinding = LayoutItemLiveCardBinding.bind(
        inflate(context, R.layout.layout_item_live_card, this)
    )

    fun setNickName(nickName: CharSequence) {
        binding.liveCardNickname.text = nickName
    }

    /**
     * Status 1 plays and shows the animation and uses the living text in main_color. Any other
     * value stops and hides the animation and uses the waiting text in color_2359FB.
     */
    fun setData(roomInfo: LiveRoomInfo) {
        binding.liveCardTitle.text = roomInfo.name
        binding.liveCardNickname.text = roomInfo.nickname
        binding.liveStatusAnim.setEnablePlay(roomInfo.status == 1)
        binding.liveStatusAnim.isVisible = roomInfo.status == 1
        binding.liveStatusDes.text =
            StringUtils.getString(if (roomInfo.status == 1) R.string.live_status_living else R.string.live_status_waiting)
        binding.liveStatusDes.setTextColor(
            ColorUtils.getColor(if (roomInfo.status == 1) R.color.main_color else R.color.color_2359FB)
        )
        GlideUtils.loadRoundedImage(binding.liveCardImg, roomInfo.appCover, 4, true)
    }
}
