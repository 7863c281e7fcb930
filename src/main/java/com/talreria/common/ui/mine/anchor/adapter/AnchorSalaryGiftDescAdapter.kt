/*
 * Renders the gift-rate table as a multi-type list. Type 1 uses the header layout and type 2 a
 * rate row, and the type comes from the entity the activity builds.
 */
package com.talreria.common.ui.mine.anchor.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryGiftDescEntity
import com.talreria.common.ui.mine.anchor.model.GiftRateDetail

class AnchorSalaryGiftDescAdapter : BaseMultiItemQuickAdapter<AnchorSalaryGiftDescEntity, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.item_gift_rate_header)
        addItemType(2, R.layout.item_gift_rate)
    }

    override fun convert(holder: BaseViewHolder, item: AnchorSalaryGiftDescEntity) {
        // The cast throws unless data is a RateInfo; the activity sets one for every entity it
        // creates.
        val data = item.data as GiftRateDetail.RateInfo
        holder.setText(R.id.tv_gift_name, data.giftName)
        // The header carries its label in rate, while data rows show rateStr.
        holder.setText(R.id.tv_rate, if (holder.itemViewType == 1) data.rate else data.rateStr)
        holder.itemView.background = if (holder.itemViewType == 1) {
            context.getDrawable(R.color.color_FAFAFC)
        } else {
            // The header sits at position 0, so the rows alternate starting with white at position
            // 1 and the shaded color at position 2.
            if (holder.layoutPosition % 2 == 0) {
                context.getDrawable(R.color.color_FAFAFC)
            } else {
                context.getDrawable(R.color.white)
            }
        }
    }
}
