/*
 * Binds each PropCardInfo to an item_packet_prop_card row, the same layout the gift adapter uses.
 * It shows the name with a " x" count, an optional description, a status-dependent time line and
 * the card image.
 */
package com.talreria.common.ui.mine.packet.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

public class PacketPropCardAdapter extends BaseQuickAdapter<PropCardInfo, BaseViewHolder> {

    public PacketPropCardAdapter() {
        super(R.layout.item_packet_prop_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PropCardInfo item) {
        try{
            baseViewHolder.setText(R.id.prop_card_name,item.getPropCardName()+" x"+item.getPropCardNum());
            baseViewHolder.setText(R.id.prop_card_des,item.getPropCardDesc());
            // The description view is hidden when the text is null or empty, so cards without a
            // description leave no blank line.
            baseViewHolder.setGone(R.id.prop_card_des, StringUtils.isEmpty(item.getPropCardDesc()));
            // Status 3 shows the expired marker, status 2 colours the time text color_FF9933, and
            // other statuses use color_828699.
            baseViewHolder.setVisible(R.id.anchor_prop_card_time_expire,item.getStatus()==3);
            baseViewHolder.setTextColorRes(R.id.prop_card_time,item.getStatus()==2?R.color.color_FF9933:R.color.color_828699);
            // Status 1 shows the card's use time. Status 3 shows the expiry time as expired. Any
            // other status shows the expiry time as valid until.
            if(item.getStatus()==1){
                baseViewHolder.setText(R.id.prop_card_time,"使用时间："+TimeUtil.getTime(item.getUseTime(),"yyyy-MM-dd HH:mm"));
            }else if(item.getStatus()==3){
                baseViewHolder.setText(R.id.prop_card_time,"过期时间："+TimeUtil.getTime(item.getExpireTime(),"yyyy-MM-dd HH:mm"));
            }else{
                baseViewHolder.setText(R.id.prop_card_time,"有效期至："+TimeUtil.getTime(item.getExpireTime(),"yyyy-MM-dd HH:mm"));
            }
            GlideUtils.loadImage(baseViewHolder.getView(R.id.prop_card_img),item.getPropCardImg());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
