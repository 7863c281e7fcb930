/*
 * Lists the rooms the user administers, showing avatar, nickname and last live time. The
 * resignation and mute buttons are registered as child clicks for the host to handle.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.UserAdminRoomsBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class RoomManagementAdapter extends BaseQuickAdapter<UserAdminRoomsBean.UserAdminRooms.UserAdminInfo, BaseViewHolder> {

    public RoomManagementAdapter() {
        super(R.layout.item_room_management);
        addChildClickViewIds(R.id.tv_resignation,R.id.tv_no_speaking);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAdminRoomsBean.UserAdminRooms.UserAdminInfo item) {
        GlideUtils.loadAvatarImage(holder.getView(R.id.live_room_image_pic), item.getFigureUrl());
        holder.setText(R.id.live_room_name,item.getNickname());
        // A last live time of zero or less shows the never-live text. Positive values are
        // formatted as year-month-day hours:minutes, and a formatting failure leaves the previous
        // text in place.
        if(item.getLastLiveTime() <= 0){
            holder.setText(R.id.live_room_anchor_nickname,"从未开播");
        }else{
            try {
                holder.setText(R.id.live_room_anchor_nickname,"最近开播：" + TimeUtil.getTime(item.getLastLiveTime(),"yyyy-MM-dd HH:mm"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }
}
