package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.redlist.model.RedListExpertInfo

class ExpertInfoDiffCallback : DiffUtil.ItemCallback<RedListExpertInfo>() {

    override fun areItemsTheSame(
        oldItem: RedListExpertInfo,
        newItem: RedListExpertInfo
    ): Boolean {
        // Id plus status, live, follow and fan count must all be equal for the pair to match.
        return oldItem.isStatus == newItem.isStatus &&
                oldItem.id == newItem.id &&
                oldItem.isLive == newItem.isLive &&
                oldItem.isFollow == newItem.isFollow &&
                oldItem.fansNum == newItem.fansNum
    }

    override fun areContentsTheSame(
        oldItem: RedListExpertInfo,
        newItem: RedListExpertInfo
    ): Boolean {
        // DiffUtil calls this only after areItemsTheSame passed.
        return oldItem.id == newItem.id
    }
}
