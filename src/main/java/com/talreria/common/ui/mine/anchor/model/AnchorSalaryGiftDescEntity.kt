package com.talreria.common.ui.mine.anchor.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the gift rate table: type 1 is the header, type 2 a gift with its rate.
 */
class AnchorSalaryGiftDescEntity(override val itemType: Int) : MultiItemEntity {
    var data: GiftRateDetail.RateInfo? = null
}
