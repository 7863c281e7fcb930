/*
 * Adapter for cash red packet options that highlights the one row whose index matches position.
 * convert colors each row by selection and shows the total, the claim count, the cash total with a
 * yuan suffix, and the track label.
 */
package com.talreria.common.ui.live.active.redpacket.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketRmb;

public class RedPacketRmbAdapter extends BaseQuickAdapter<RedPacketRmb, BaseViewHolder> {

    /**
     * -1 means no selection.
     */
    private int position = -1;

    public RedPacketRmbAdapter() {
        super(R.layout.item_red_packet_rmb);
    }

    /**
     * Returns early when unchanged; otherwise it redraws all rows so the old and new selections
     * recolor. Returns this for chaining.
     */
    public RedPacketRmbAdapter setPosition(int position) {
        if (this.position == position) {
            return this;
        }
        this.position = position;
        notifyDataSetChanged();
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketRmb item) {
        try {
            RRelativeLayout redPacketRoot = holder.getView(R.id.red_packet_root);
            RRelativeLayout redPacketValueRoot = holder.getView(R.id.red_packet_value_root);
            boolean selected = position == holder.getAdapterPosition();
            redPacketRoot.getHelper().setBorderColorNormal(
                    ColorUtils.getColor(selected ? R.color.color_FF3366 : R.color.white));
            redPacketValueRoot.getHelper().setBackgroundColorNormal(
                    ColorUtils.getColor(selected ? R.color.color_FF3366 : R.color.color_EBEDF5));
            holder.setTextColor(R.id.red_packet_coin,
                    ColorUtils.getColor(selected ? R.color.white : R.color.tcp));
            holder.setTextColor(R.id.red_packet_grab_limit,
                    ColorUtils.getColor(selected ? R.color.white : R.color.tcs));
            holder.setText(R.id.red_packet_coin, item.getTotalCoin());
            holder.setText(R.id.red_packet_grab_limit, item.getNum() + "人可领");
            // Unlike the coin adapter, this shows only the total cash with the yuan character, and
            // no per-packet count line.
            holder.setText(R.id.red_packet_coin_value, item.getTotalRmb() + "元");
            // The label is shown for track types 1 and 2 only; other values hide it and set empty
            // text.
            holder.setVisible(R.id.red_packet_track_info, item.getTrackRangeType() == 1 ||
                    item.getTrackRangeType() == 2);
            holder.setText(R.id.red_packet_track_info, item.getTrackRangeType() == 2 ?
                    "触发房间跑道" : item.getTrackRangeType() == 1 ? "触发全站跑道" : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
