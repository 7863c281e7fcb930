/*
 * Adapter for gift red packet options. It uses the same single-selection highlight as the coin
 * adapter and adds a nested horizontal list of the gifts in each packet. Every bind builds a fresh
 * layout manager and inner adapter over the row's gift configs, and each inner item shows a gift
 * image and an x-count. Taps on the inner list are forwarded to this adapter's own item click
 * listener, so the whole row selects as one.
 */
package com.talreria.common.ui.live.active.redpacket.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketGift;
import com.talreria.common.ui.live.active.redpacket.model.RedPacketGiftConfig;
import com.talreria.common.utils.GlideUtils;

import java.util.List;

public class RedPacketGiftAdapter extends BaseQuickAdapter<RedPacketGift, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int position = -1;

    public RedPacketGiftAdapter() {
        super(R.layout.item_red_packet_gift);
    }

    /**
     * Does nothing when the selection is unchanged; otherwise a full refresh lets both the
     * previously and the newly selected rows recolor.
     */
    public RedPacketGiftAdapter setPosition(int position) {
        if (this.position == position) {
            return this;
        }
        this.position = position;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketGift item) {
        try {
            RRelativeLayout redPacketRoot = holder.getView(R.id.red_packet_root);
            RRelativeLayout redPacketValueRoot = holder.getView(R.id.red_packet_value_root);
            // Compared against the holder's current adapter position.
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
            // Gift configs for this packet, handed straight to the inner adapter below.
            List<RedPacketGiftConfig> giftDetailDTO = item.getGiftDetailDTO();
            RecyclerView giftInfo = holder.getView(R.id.red_packet_gift_info);
            // A new layout manager and adapter are set on every bind, so a recycled row shows only
            // the current packet's gifts.
            giftInfo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            BaseQuickAdapter<RedPacketGiftConfig, BaseViewHolder> adapter = new BaseQuickAdapter<RedPacketGiftConfig, BaseViewHolder>(R.layout.item_red_packet_gift_info, giftDetailDTO) {
                @Override
                protected void convert(BaseViewHolder holder, RedPacketGiftConfig item) {
                    try {
                        holder.setText(R.id.red_packet_gift_num, "x" + item.getNum());
                        GlideUtils.loadGiftImage(holder.getView(R.id.red_packet_gift_img), item.getGiftImg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            giftInfo.setAdapter(adapter);

            // a tap on the inner gift list counts as a tap on the outer red packet item
            adapter.setOnItemClickListener((objectBaseQuickAdapter, view, position) -> {
                try {
                    // Reports the outer row's current position, with this adapter as the source
                    // and the inner RecyclerView as the view. The inner item's own position is
                    // ignored, and any failure is printed and swallowed.
                    getOnItemClickListener().onItemClick(this, giftInfo, holder.getAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The track label is visible only for types 1 and 2, with type 2 giving the room track
            // text and type 1 the site-wide text.
            holder.setVisible(R.id.red_packet_track_info, item.getTrackRangeType() == 1 ||
                    item.getTrackRangeType() == 2);
            holder.setText(R.id.red_packet_track_info, item.getTrackRangeType() == 2 ?
                    "触发房间跑道" : item.getTrackRangeType() == 1 ? "触发全站跑道" : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
