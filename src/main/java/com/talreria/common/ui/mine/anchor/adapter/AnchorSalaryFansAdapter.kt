/*
 * Binds one fans-salary record per row: creation time formatted as yyyy-MM-dd HH:mm:ss, nickname,
 * coins and the ratio shown as a percentage.
 */
package com.talreria.common.ui.mine.anchor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryFansBean
import com.talreria.common.utils.TimeUtil

class AnchorSalaryFansAdapter : BaseQuickAdapter<AnchorSalaryFansBean.AnchorSalaryFans.SalaryInfo, BaseViewHolder>
    (R.layout.item_salary_fans) {

    override fun convert(holder: BaseViewHolder, item: AnchorSalaryFansBean.AnchorSalaryFans.SalaryInfo) {

        // Any exception while binding is printed and swallowed, so the setText calls after the
        // failing one are skipped for that row.
        try {
            holder.setText(R.id.tv_time, "${TimeUtil.getTime(item.createTime, "yyyy-MM-dd HH:mm:ss")}")
            holder.setText(R.id.tv_nickname, item.nickname)
            holder.setText(R.id.tv_pay_coins, item.coins)
            // The ratio is a fraction scaled to percent and truncated by toInt, so 0.125 shows as
            // 12%.
            holder.setText(R.id.tv_radio, item.ratio.times(100).toInt().toString() + "%")

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }


}
