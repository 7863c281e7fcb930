/*
 * Binds each ExpertDataCenterBean to a card in the horizontal strip nested in ExpertCenterAdapter,
 * showing title, amount, formatted total and an optional question icon.
 */
package com.talreria.common.ui.mine.expert.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.expert.model.ExpertDataCenterBean

class ExpertCenterDataCenterAdapter :
    BaseQuickAdapter<ExpertDataCenterBean, BaseViewHolder>(R.layout.item_expert_center_data_center) {

    override fun convert(holder: BaseViewHolder, item: ExpertDataCenterBean) {
        try {
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_count, item.money)
            // isTextRed picks the alert colour for the amount, otherwise the default text colour;
            // when isShowQuestion is false the icon is hidden with GONE, freeing its space.
            holder.setTextColor(
                R.id.tv_count,
                ColorUtils.getColor(if (item.isTextRed) R.color.color_FF404F else R.color.tcp)
            )
            holder.setText(R.id.tv_total, item.totalFormat)
            holder.setGone(R.id.iv_tab_question, !item.isShowQuestion)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
