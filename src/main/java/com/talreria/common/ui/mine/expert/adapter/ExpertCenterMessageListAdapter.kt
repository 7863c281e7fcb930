/*
 * Binds one expert message row, showing its text plus a status dot that appears only for messages
 * sent today.
 */
package com.talreria.common.ui.mine.expert.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RView
import com.talreria.common.R
import com.talreria.common.ui.mine.expert.model.ExpertMessageEntity

class ExpertCenterMessageListAdapter :
    BaseQuickAdapter<ExpertMessageEntity.ExpertMessageListEntity, BaseViewHolder>(R.layout.item_expert_center_message_list) {

    override fun convert(
        holder: BaseViewHolder,
        item: ExpertMessageEntity.ExpertMessageListEntity
    ) {
        try {
            val stateView = holder.getView<RView>(R.id.view_state_point)
            val sendTime = item.sendTime
            // Older messages hide the dot with INVISIBLE, which keeps its space so message texts
            // stay aligned. Among today's messages, the row at adapter position 0 gets the red
            // colour and every other row gets gray, with the position read at bind time.
            if (TimeUtils.isToday(sendTime)) {
                stateView.visibility = View.VISIBLE
                val helper = stateView.helper
                helper.setBackgroundColorNormal(
                    ColorUtils.getColor(
                        if (holder.bindingAdapterPosition == 0
                        ) R.color.color_FF404F else R.color.color_B7BBCC
                    )
                )
            } else {
                stateView.visibility = View.INVISIBLE
            }
            holder.setText(R.id.tv_message, item.content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
