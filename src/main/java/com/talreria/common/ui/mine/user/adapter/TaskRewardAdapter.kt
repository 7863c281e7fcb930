/*
 * Binds one reward per row, loading its icon and showing its count with a leading plus sign, so a
 * rewardNum of 3 reads +3. UserTaskAdapter uses it for its nested reward list.
 */
package com.talreria.common.ui.mine.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talreria.common.R
import com.talreria.common.ui.mine.user.model.TaskReward
import com.talreria.common.utils.GlideUtils

class TaskRewardAdapter : BaseQuickAdapter<TaskReward, BaseViewHolder>(R.layout.item_task_reward) {
    override fun convert(holder: BaseViewHolder, item: TaskReward) {
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_gift_icon), item.icon)
        holder.setText(R.id.tv_gift_num, "+${item.rewardNum}")
    }
}
