/*
 * List adapter for choosing which fan-group pendant to wear, one row per anchor with a wear/remove
 * toggle button. A status of 1 marks the worn pendant and drives the button label, its selected
 * state and the status badge together. One stored index highlights the chosen row, and button taps
 * go to the owner through child clicks.
 */
package com.talreria.common.ui.live.active.fansclub.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPendant;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.FansGroupPendantView;
import com.talreria.common.widget.LottieView;

/**
 * 装配粉丝团挂件列表
 */
public class FansGroupPendantSwitchAdapter extends BaseQuickAdapter<UserFansGroupPendant, BaseViewHolder> {
    /**
     * Index of the highlighted row, checked against each holder's binding position; it starts at
     * 0, so the first row is highlighted until setPosition is called.
     */
    private int position;

    public FansGroupPendantSwitchAdapter() {
        super(R.layout.item_fans_group_live_pendant_switch);
        // Taps on the wear/remove button reach the owner as child clicks, along with the row's
        // position.
        addChildClickViewIds(R.id.user_fans_group_pendant_setting);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, UserFansGroupPendant item) {
        try {
            // getBindingAdapterPosition gives the holder's position in this adapter, so it can be
            // compared directly with the stored index.
            boolean selected = position == holder.getBindingAdapterPosition();
            // Status 1 means the pendant is being worn: the button then offers removal, otherwise
            // it offers wearing.
            boolean setting = item.getStatus() == 1;
            holder.setText(R.id.user_fans_group_anchor_name, item.getAnchorNickname());
            holder.setText(R.id.user_fans_group_pendant_setting, setting ? R.string.danmu_pendant_remove : R.string.danmu_pendant_adorn);

            FansGroupPendantView fansGroupPendantView = holder.getView(R.id.user_fans_group_pendant);
            fansGroupPendantView.setFcvNameText(item.getFansGroupName());
            fansGroupPendantView.setFcvBackgroundColor(item.getBgColor());
            fansGroupPendantView.loadFcvImage(item.getIcon());
            GlideUtils.loadAvatarImage(holder.getView(R.id.user_fans_group_anchor_avatar), item.getFigureUrl());

            holder.getView(R.id.user_fans_group_pendant_root).setSelected(selected);
            // The button's selected state follows the worn flag, so its selector can style remove
            // and wear differently.
            holder.getView(R.id.user_fans_group_pendant_setting).setSelected(setting);

            //挂件状态
            holder.setGone(R.id.user_fans_group_pendant_status, !setting);
            holder.setVisible(R.id.user_fans_group_pendant_current, item.isCurrentRoom());
            //主播动画状态
            LottieView livingView = holder.getView(R.id.user_fans_group_anchor_status);
            // Living status 1 plays and shows the anchor animation; other values stop and hide it.
            livingView.setEnablePlay(item.getLivingStatus() == 1);
            livingView.setVisibility(item.getLivingStatus() == 1 ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
