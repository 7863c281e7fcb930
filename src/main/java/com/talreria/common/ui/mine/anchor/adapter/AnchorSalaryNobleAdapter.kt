/*
 * Binds one noble purchase record per row, mostly from preformatted fields, with the anchor's
 * share shown as a percentage.
 */
package com.talreria.common.ui.mine.anchor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryNobleEntity

class AnchorSalaryNobleAdapter : BaseQuickAdapter<AnchorSalaryNobleEntity.Data.Entity, BaseViewHolder>
    (R.layout.item_salary_noble) {

    override fun convert(holder: BaseViewHolder, item: AnchorSalaryNobleEntity.Data.Entity) {

        // Failures are printed and swallowed, so the remaining setText calls for that row are
        // skipped.
        try {
            holder.setText(R.id.tv_time, item.createTimeFormat)
            holder.setText(R.id.tv_level, item.nobleVipName)
            holder.setText(R.id.tv_type, item.openTypeFormat)
            holder.setText(R.id.tv_nickname, item.nickname)
            holder.setText(R.id.tv_pay_money, item.rmb)
            // anchorDivideRatio is a fraction: times(100) scales it, then toInt truncates, so 0.25
            // gives 25% and 0.125 gives 12%.
            holder.setText(R.id.tv_scale, item.anchorDivideRatio.times(100).toInt().toString() + "%")
            holder.setText(R.id.tv_award_money, item.anchorProfit)


        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }


}
