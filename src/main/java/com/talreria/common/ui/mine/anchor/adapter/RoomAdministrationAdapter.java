/*
 * Lists room administrators with avatar, nickname and appointment time, plus a fixed revoke label
 * on tv_but. That button is registered for child clicks so the host can act on the tapped row.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.LiveRoomAdminBean;
import com.talreria.common.utils.GlideUtils;

public class RoomAdministrationAdapter extends BaseQuickAdapter<LiveRoomAdminBean.LiveRoomAdmin.LiveRoomAdminInfo, BaseViewHolder> {

    public RoomAdministrationAdapter() {
        super(R.layout.item_no_talking_administration);
        addChildClickViewIds(R.id.tv_but);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveRoomAdminBean.LiveRoomAdmin.LiveRoomAdminInfo item) {
        GlideUtils.loadAvatarImage(holder.getView(R.id.live_room_image_pic), item.getFigureUrl());
        holder.setText(R.id.tv_but, "撤销");
        holder.setText(R.id.live_room_name,item.getNickname());
        try {
            // If formatting the millis with the library's default pattern throws, the catch shows
            // the raw number instead of leaving a previous row's text.
            holder.setText(R.id.live_room_anchor_nickname,"任命时间：" + TimeUtils.millis2String(item.getAppointTime()));
        }catch (Exception e){
            e.printStackTrace();
            holder.setText(R.id.live_room_anchor_nickname,"任命时间：" + item.getAppointTime());
        }



    }
}
