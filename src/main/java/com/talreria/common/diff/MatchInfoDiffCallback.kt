/*
 * Tells DiffUtil how to compare MatchCommonEntity rows: identity rests on the id alone, while
 * content equality also checks live state, status, booking, scheme count and scores. DiffUtil asks
 * areContentsTheSame only for pairs that areItemsTheSame has already matched.
 */
package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.match.model.MatchCommonEntity

class MatchInfoDiffCallback : DiffUtil.ItemCallback<MatchCommonEntity>() {

    override fun areContentsTheSame(
        oldItem: MatchCommonEntity,
        newItem: MatchCommonEntity
    ): Boolean {
        // Live state, status, booking, scheme count and scores all take part, so a score change
        // rebinds the row.
        return oldItem.isLive == newItem.isLive &&
                oldItem.id == newItem.id &&
                oldItem.statusId == newItem.statusId &&
                oldItem.isAppointment == newItem.isAppointment &&
                oldItem.sellingSchemeNum == newItem.sellingSchemeNum &&
                oldItem.homeScores == newItem.homeScores &&
                oldItem.awayScores == newItem.awayScores &&
                oldItem.addScore == newItem.addScore
    }

    override fun areItemsTheSame(
        oldItem: MatchCommonEntity,
        newItem: MatchCommonEntity
    ): Boolean {
        // Only the id decides identity, so an updated match keeps its row and is rebound in place.
        return oldItem.id == newItem.id
    }

}
