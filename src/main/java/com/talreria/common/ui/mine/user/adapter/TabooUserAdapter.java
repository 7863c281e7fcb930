/*
 * Binds one muted user per row: avatar, nickname, a fixed release button label, and the mute
 * expiry time formatted as year-month-day hour:minute.
 */
package com.talreria.common.ui.mine.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.ForbidUserBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

/**
 * Es禁言用户
 */
public class TabooUserAdapter extends BaseQuickAdapter<ForbidUserBean.ForbidUser.TaBooUserInfo, BaseViewHolder> {

    public TabooUserAdapter() {
        super(R.layout.item_no_talking_administration);
        // Registering tv_but lets the host's child-click listener receive taps on the release
        // button.
        addChildClickViewIds(R.id.tv_but);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ForbidUserBean.ForbidUser.TaBooUserInfo forbidUser) {
        GlideUtils.loadAvatarImage((ImageView) baseViewHolder.getView(R.id.live_room_image_pic), forbidUser.getFigureUrl());
        baseViewHolder.setText(R.id.tv_but, "解除");
        baseViewHolder.setText(R.id.live_room_name, forbidUser.getNickname());
        // Only the expiry formatting is guarded; if it throws, that field is not set by this bind
        // and the exception is logged.
        try {
            baseViewHolder.setText(R.id.live_room_anchor_nickname, "禁言至：" + TimeUtil.getTime(forbidUser.getExpireTime(), "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
