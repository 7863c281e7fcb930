/*
 * Binds one gift record per row: time formatted as yyyy-MM-dd HH:mm:ss, gift name, count, sender
 * nickname and total coins.
 */
package com.talreria.common.ui.mine.anchor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.anchor.model.GiftRecord
import com.talreria.common.utils.TimeUtil

/**
 * 收益 - 礼物
 *
 */
class AnchorSalaryGiftAdapter : BaseQuickAdapter<GiftRecord, BaseViewHolder>(R.layout.item_salary_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftRecord) {

        // An exception in any setText is printed and swallowed, so the later fields of that row
        // are not set by this call.
        try {
            holder.setText(R.id.tv_time, "${TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm:ss")}")
            holder.setText(R.id.tv_name, item.giftName)
            holder.setText(R.id.tv_num, item.giftNum)
            holder.setText(R.id.tv_sender, item.nickname)
            holder.setText(R.id.tv_value, item.totalCoin)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
