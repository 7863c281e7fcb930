/*
 * Binds the results of a red-packet grab in one of two row types, each with a portrait and a
 * landscape layout. Type 0 rows show a user's nickname, avatar and amount, and type 1 rows show
 * their own layout with nothing bound.
 */
package com.talreria.common.ui.live.active.ovenredpacket.adapter;


import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketGrabResultBean;
import com.talreria.common.utils.GlideUtils;

public class OvenRedPacketResultAdapter extends BaseMultiItemQuickAdapter<OvenRedPacketGrabResultBean.OvenRedPacketGrabResult, BaseViewHolder> {

    public OvenRedPacketResultAdapter(boolean isPortrait) {
        // Each item's getItemType selects the layout, so items must report 0 for a normal result
        // row or 1 for the limit row.
        addItemType(0, isPortrait ? R.layout.item_oven_red_packet_grab_result : R.layout.item_oven_red_packet_grab_result_l);
        addItemType(1, isPortrait ? R.layout.item_oven_red_packet_grab_result_limit : R.layout.item_oven_red_packet_grab_result_limit_l);
    }

    @Override
    protected void convert(BaseViewHolder helper, OvenRedPacketGrabResultBean.OvenRedPacketGrabResult item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.grab_user_nickname, "" + item.getNickName());
                // The amount follows the U+00A5 sign exactly as the item returns it, with no
                // number formatting.
                helper.setText(R.id.grab_value, "\u00a5" + item.getAmount());
                GlideUtils.loadAvatarImage(helper.getView(R.id.grab_user_avatar), item.getFigureUrl());
                break;
            case 1:
            default:
                break;
        }
    }
}
