/*
 * Binds each PackageGiftInfo to an item_packet_prop_card row: the name with a " x" count, the
 * business type description, a status-dependent time line and the gift image.
 */
package com.talreria.common.ui.mine.packet.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class PacketGiftAdapter extends BaseQuickAdapter<PackageGiftInfo, BaseViewHolder>{

    public PacketGiftAdapter() {
        super(R.layout.item_packet_prop_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PackageGiftInfo item) {
        try{
            baseViewHolder.setText(R.id.prop_card_name,item.getGiftName()+" x"+item.getGiftNum());
            baseViewHolder.setText(R.id.prop_card_des,item.getBusinessTypeDesc());
            // Status 3 shows the expired marker, status 2 colours the time text color_FF9933, and
            // every other status uses color_828699.
            baseViewHolder.setVisible(R.id.anchor_prop_card_time_expire,item.getStatus()==3);
            baseViewHolder.setTextColorRes(R.id.prop_card_time,item.getStatus()==2?R.color.color_FF9933:R.color.color_828699);
            // Status 1 labels the creation time as the use time. Status 3 labels the expiry time
            // as expired. Any other status, 2 included, labels the expiry time as valid until.
            if(item.getStatus()==1){
                baseViewHolder.setText(R.id.prop_card_time,"使用时间："+TimeUtil.getTime(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
            }else if(item.getStatus()==3){
                baseViewHolder.setText(R.id.prop_card_time,"过期时间："+TimeUtil.getTime(item.getExpireTime(),"yyyy-MM-dd HH:mm"));
            }else{
                baseViewHolder.setText(R.id.prop_card_time,"有效期至："+TimeUtil.getTime(item.getExpireTime(),"yyyy-MM-dd HH:mm"));
            }
            GlideUtils.loadImage(baseViewHolder.getView(R.id.prop_card_img),item.getGiftImg());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
