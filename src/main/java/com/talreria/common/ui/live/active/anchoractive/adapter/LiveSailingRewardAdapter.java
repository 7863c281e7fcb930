/*
 * Shows each reward as an icon, a description and its amount with a plus sign in front, for
 * example 50 becomes "+50".
 */
package com.talreria.common.ui.live.active.anchoractive.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.SailingTaskRewardDetail;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

public class LiveSailingRewardAdapter extends BaseQuickAdapter<SailingTaskRewardDetail, BaseViewHolder>{

    public LiveSailingRewardAdapter(List<SailingTaskRewardDetail> rewardDetailVOS) {
        super(R.layout.item_anchor_task_sea_reward, rewardDetailVOS);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SailingTaskRewardDetail item) {
        helper.setText(R.id.anchor_task_sea_info_reward_value,"+"+item.getRewardNum() );
        helper.setText(R.id.anchor_task_sea_info_reward_des, item.getDesc());
        GlideUtils.loadImage(helper.getView(R.id.anchor_task_sea_info_reward_icon), item.getIcon());
    }
}
