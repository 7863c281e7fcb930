/*
 * Binds each reward in the list given at construction to one row of the reward-push layout,
 * showing the amount and the reward name.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTodayReward;

import java.util.List;

public class AnchorTaskSeaRewardPushAdapter extends BaseQuickAdapter<AnchorSailingTodayReward, BaseViewHolder> {

    public AnchorTaskSeaRewardPushAdapter(List<AnchorSailingTodayReward> data) {
        super(R.layout.item_anchor_task_sea_reward_push, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnchorSailingTodayReward item) {
        // The plus sign is prepended as plain text, so a num of 5 shows as +5.
        holder.setText(R.id.anchor_task_sea_info_reward_value, "+" + item.getNum());
        holder.setText(R.id.anchor_task_sea_info_reward_des, item.getRewardName());
    }
}
