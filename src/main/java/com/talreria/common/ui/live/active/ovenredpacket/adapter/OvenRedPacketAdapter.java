/*
 * Binds one row per red-packet message, using a portrait or landscape row layout chosen once in
 * the constructor. Each row shows the sender's name, avatar, follow state and a circular
 * countdown. Only the row at position 0 counts down, and the first and last rows get outer
 * margins.
 */
package com.talreria.common.ui.live.active.ovenredpacket.adapter;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.im.message.OvenRedPacketMsg;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.widget.CircleProgress;

public class OvenRedPacketAdapter extends BaseQuickAdapter<OvenRedPacketMsg, BaseViewHolder> {

    private final boolean isPortrait;

    public OvenRedPacketAdapter(boolean isPortrait) {
        super(isPortrait ? R.layout.item_oven_red_packet : R.layout.item_oven_red_packet_l);
        this.isPortrait = isPortrait;
    }

    @Override
    protected void convert(BaseViewHolder helper, OvenRedPacketMsg item) {
        try {
            helper.setText(R.id.oven_red_packet_anchor_name, item.nickname);
            helper.setText(R.id.oven_red_packet_follow_tip, item.follow ? R.string.oven_red_packet_followed_tip : R.string.oven_red_packet_follow_tip);
            // The follow button is removed from layout unless the item's isAnchor is true.
            helper.setGone(R.id.oven_red_packet_follow, !item.isAnchor);
            helper.setImageResource(R.id.oven_red_packet_follow, item.follow ? R.drawable.red_packet_followed : R.drawable.red_packet_add_follow);
            GlideUtils.loadAvatarImage(helper.getView(R.id.oven_red_packet_anchor_avatar), item.figureUrl);
            CircleProgress progress = helper.getView(R.id.oven_red_packet_countdown);
            boolean isFirst = helper.getAdapterPosition() == 0;
            // Progress is the max minus countDown/1000, truncated to an int: with getMax() at 60
            // and countDown at 15000, the value is 60 - 15 = 45.
            int max = (int) (progress.getMax() - (item.countDown / 1000L));
            // 只有第一个红包在倒计时，其余显示完整时长
            progress.setProgress(isFirst ? max : 0.0F);
            progress.setText(isFirst ? TimeUtil.getFitTime(item.countDown) : TimeUtil.getFitCountDown(item.openTime - item.startTime));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.getView(R.id.oven_red_packet_root).getLayoutParams();
            // In portrait the first row is inset 48dp. In landscape the inset is half the screen
            // width minus 120dp; for example, 1080px at density 1 gives 540 - 120 = 420px. Other
            // rows get 0, which also clears a margin left on a recycled view.
            params.leftMargin = isFirst ? (isPortrait ? SizeUtils.dp2px(48) : ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(120)) : 0;
            // The last row takes the same inset on the right, so a one-item list gets both
            // margins.
            params.rightMargin = helper.getAdapterPosition() == getItemCount() - 1 ? (isPortrait ? SizeUtils.dp2px(48) : ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(120)) : 0;
        } catch (Exception e) {
            // Any failure while binding is printed and swallowed, leaving that row partly bound
            // rather than stopping the list.
            e.printStackTrace();
        }
    }
}
