/*
 * Compares whole lists of RedListSchemeInfo as single DiffUtil items. Both checks first require
 * equal sizes, then look for a matching new element for each old one, by id in areItemsTheSame and
 * by sameContent in areContentsTheSame. The scan stops at the first old element without a match.
 * Two empty lists count as the same, since the loop never runs and same stays true.
 */
package com.talreria.common.diff

import androidx.recyclerview.widget.DiffUtil
import com.talreria.common.ui.redlist.model.RedListSchemeInfo

class SchemesDiffCallback : DiffUtil.ItemCallback<List<RedListSchemeInfo>>() {

    override fun areItemsTheSame(
        oldItem: List<RedListSchemeInfo>,
        newItem: List<RedListSchemeInfo>
    ): Boolean {
        // Match means each old element has some new element with equal id.
        // Order is ignored and repeats are not counted, so [a, a] matches [a, b].
        var same = true
        if (oldItem.size == newItem.size){
            for (old in oldItem){
                if (newItem.isEmpty()){
                    same = false
                    break
                }else{
                    // Each old element starts unmatched and is marked matched only when the inner
                    // scan finds a partner.
                    same = false
                    for (new in newItem){
                        if (sameId(old, new)){
                            same = true
                            break
                        }
                    }
                    if (!same){
                        break
                    }
                }
            }
        }else{
            // A size mismatch fails without scanning, e.g. three old schemes against two new.
            same = false
        }
        return same
    }

    override fun areContentsTheSame(
        oldItem: List<RedListSchemeInfo>,
        newItem: List<RedListSchemeInfo>
    ): Boolean {
        // Same scan as areItemsTheSame, but pairing elements by equal content.
        var same = true
        // Equal sizes can still fail: [a, b] against [a, c] fails when c differs in content from
        // b.
        if (oldItem.size == newItem.size){
            for (old in oldItem){
                if (newItem.isEmpty()){
                    same = false
                    break
                }else{
                    same = false
                    for (new in newItem){
                        if (sameContent(old, new)){
                            same = true
                            break
                        }
                    }
                    if (!same){
                        break
                    }
                }
            }
        }else{
            same = false
        }
        return same
    }

    /**
     * Whole-element equality decides the per-element match in areContentsTheSame.
     */
    private fun sameContent(
        oldItem: RedListSchemeInfo,
        newItem: RedListSchemeInfo
    ): Boolean {
        return oldItem == newItem &&
                oldItem.refundStatus == newItem.refundStatus
    }

    /**
     * Id equality alone, used by areItemsTheSame for each pairing.
     */
    private fun sameId(
        oldItem: RedListSchemeInfo,
        newItem: RedListSchemeInfo
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
