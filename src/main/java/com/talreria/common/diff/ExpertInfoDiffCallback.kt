package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.redlist.model.RedListExpertInfo

class ExpertInfoDiffCallback : DiffUtil.ItemCallback<RedListExpertInfo>() {

    override fun areContentsTheSame(
        oldItem: RedListExpertInfo,
        newItem: RedListExpertInfo
    ): Boolean {
        // Id plus status, live, follow and fan count must all be equal, else the row is rebound.
        return oldItem.isStatus == newItem.isStatus &&
                oldItem.id == newItem.id &&
                oldItem.isLive == newItem.isLive &&
                oldItem.isFollow == newItem.isFollow &&
                oldItem.fansNum == newItem.fansNum
    }

    override fun areItemsTheSame(
        oldItem: RedListExpertInfo,
        newItem: RedListExpertInfo
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
