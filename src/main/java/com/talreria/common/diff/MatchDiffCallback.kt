package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.ui.match.model.MatchEntity

class MatchDiffCallback : DiffUtil.ItemCallback<MatchEntity>() {

    override fun areContentsTheSame(oldItem: MatchEntity, newItem: MatchEntity): Boolean {
        // StringUtils.isEmpty covers both null and empty ids. Only the old item's id is checked,
        // and such entries are matched by itemTitle alone.
        if (StringUtils.isEmpty(oldItem.id)) {
            return oldItem.itemTitle == newItem.itemTitle
        }
        // With an id present, the contents compare by MatchEntity's own equals.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MatchEntity, newItem: MatchEntity): Boolean {
        // Same id rule as areContentsTheSame, then comparing by id.
        if (StringUtils.isEmpty(oldItem.id)) {
            return oldItem.itemTitle == newItem.itemTitle
        }
        return oldItem.id == newItem.id
    }
}
