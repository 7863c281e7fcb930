/*
 * Fills the same row layout as the mute list with the avatar, the nickname and a fixed button
 * label, and forwards button taps to the host's child-click listener.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.BasicUserListBean;
import com.talreria.common.utils.GlideUtils;

public class AddRoomAdapter extends BaseQuickAdapter<BasicUserListBean.BasicUser, BaseViewHolder> {

    public AddRoomAdapter() {
        super(R.layout.item_add_no_talking);
        // Taps on the button reach the host's child-click listener with the row position.
        addChildClickViewIds(R.id.tv_but);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicUserListBean.BasicUser item) {
        ImageView imageView = helper.getView(R.id.live_room_image_pic);
        GlideUtils.loadAvatarImage(imageView, item.getFigureUrl());
        helper.setText(R.id.live_room_name,item.getNickname());
        // Only this label differs from the mute list, which inflates the same layout.
        helper.setText(R.id.tv_but,"设置房管");

    }
}
