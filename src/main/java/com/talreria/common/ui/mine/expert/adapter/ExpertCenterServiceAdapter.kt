/*
 * Binds one MineDataTool to a cell of the four-column expert service grid, using its string and
 * drawable resource ids.
 */
package com.talreria.common.ui.mine.expert.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.base.model.MineDataTool

class ExpertCenterServiceAdapter :
    BaseQuickAdapter<MineDataTool, BaseViewHolder>(R.layout.item_expert_tool_service_more) {

    override fun convert(holder: BaseViewHolder, item: MineDataTool) {
        try {
            holder.setText(R.id.expert_tool_service_title, item.titleRes)
            holder.setImageResource(R.id.expert_tool_service_icon, item.iconRes)
            // setVisible hides the unread tip with INVISIBLE rather than GONE, so a cell keeps the
            // same layout whether or not a message is unread.
            holder.setVisible(R.id.expert_tool_service_icon_tip, item.isMsgUnRead)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
