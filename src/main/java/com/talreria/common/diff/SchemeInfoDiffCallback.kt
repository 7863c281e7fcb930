/*
 * Compares RedListSchemeInfo rows for DiffUtil: the id alone marks the same scheme, and content
 * counts as unchanged only when display status, purchase, free flag, view count and refund status
 * also match.
 */
package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.redlist.model.RedListSchemeInfo

class SchemeInfoDiffCallback : DiffUtil.ItemCallback<RedListSchemeInfo>() {

    override fun areContentsTheSame(
        oldItem: RedListSchemeInfo,
        newItem: RedListSchemeInfo
    ): Boolean {
        // A scheme that is bought or refunded therefore rebinds its row.
        return oldItem.showStatus == newItem.showStatus &&
                oldItem.id == newItem.id &&
                oldItem.isBuy == newItem.isBuy &&
                oldItem.isFree == newItem.isFree &&
                oldItem.viewNum == newItem.viewNum &&
                oldItem.refundStatus == newItem.refundStatus
    }

    override fun areItemsTheSame(
        oldItem: RedListSchemeInfo,
        newItem: RedListSchemeInfo
    ): Boolean {
        return oldItem.id == newItem.id
    }

}
