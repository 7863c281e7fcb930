/*
 * Binds one daily play-length record per row: the date text plus the real and counted play time,
 * both given in minutes.
 */
package com.talreria.common.ui.mine.anchor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.anchor.model.PayLongBean
import com.talreria.common.utils.TimeUtil

/**
 * 收益 - 时长
 *
 */
class AnchorSalaryDurationAdapter : BaseQuickAdapter<PayLongBean, BaseViewHolder>(R.layout.item_salary_duration) {

    override fun convert(holder: BaseViewHolder, item: PayLongBean) {
        holder.setText(R.id.tv_date, item.dayStr)
        // Minutes are multiplied by 60 before formatting, so 90 minutes is passed as 5400; the 60L
        // makes the product a Long.
        holder.setText(R.id.tv_live_time, TimeUtil.getDate(item.dayRealPlaylongMinutes * 60L))
        holder.setText(R.id.tv_price_time, TimeUtil.getDate(item.dayPlaylongMinutes * 60L))
    }
}
