/*
 * Binds reward records to list rows that reuse the recharge item layout: description, type title,
 * an amount always prefixed with plus and suffixed with the unit, an image loaded through
 * GlideUtils with the waves drawable passed alongside, and a formatted time. handlerMarginRadius
 * then shapes each row from its position, with pixel sizes cached in the fields.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.WavesRecordRewardBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

/**
 * 类描述：浪花 奖励相关明细 适配器
 */
public class WavesRecordRewardAdapter extends BaseQuickAdapter<WavesRecordRewardBean.WavesRecordReward.RecordReward, BaseViewHolder> {

    /**
     * Zero until the first bind, when handlerMarginRadius sets it and margin together from dp
     * values.
     */
    private int radius;
    private int margin;

    public WavesRecordRewardAdapter() {
        super(R.layout.item_coin_record_recharge);
    }

    /**
     * Binds one reward row. Any exception is printed, and the setters after it are skipped. A null
     * description is shown as empty text.
     */
    @Override
    protected void convert(BaseViewHolder holder, WavesRecordRewardBean.WavesRecordReward.RecordReward item) {
        try {
            String desc = item.getDesc() == null ? "" : item.getDesc().replaceAll("@#&", "\n");
            holder.setText(R.id.coin_record_recharge_des, desc);
            holder.setText(R.id.coin_record_recharge_title, item.getTypeDesc());
            // No operation type is checked and no text color is set here, so every reward reads as
            // incoming and keeps the layout's color.
            holder.setText(R.id.coin_record_recharge_value, "+" + item.getNum() + "浪花");
            // The icon comes from the item's image URL through GlideUtils rather than from a fixed
            // drawable as in the withdrawal rows.
            GlideUtils.loadImage((ImageView) holder.getView(R.id.coin_record_recharge_icon), item.getImg(), R.drawable.icon_whale_waves);
            holder.setText(R.id.coin_record_recharge_time, TimeUtil.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            handlerMarginRadius(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the first row a top margin and rounded top corners, the last row a bottom margin and
     * rounded bottom corners, and middle rows neither, so the list reads as one card.
     */
    private void handlerMarginRadius(BaseViewHolder holder) {
        try {
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout layout = holder.getView(R.id.item_layout_root);
            RBaseHelper helper = layout.getHelper();

            int index = holder.getAdapterPosition();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            // A one-item list passes both tests, so this check must precede the separate first and
            // last cases; e.g. with getItemCount() 1 and index 0, all four corners are rounded.
            if (index == getItemCount() - 1 && index == 0) {
                params.topMargin = margin;
                params.bottomMargin = margin;
                helper.setCornerRadius(radius);
            } else if (index == 0) {
                params.topMargin = margin;
                params.bottomMargin = 0;
                helper.setCornerRadiusTopLeft(radius);
                helper.setCornerRadiusTopRight(radius);
                helper.setCornerRadiusBottomLeft(0);
                helper.setCornerRadiusBottomRight(0);
            } else if (index == getItemCount() - 1) {
                params.topMargin = 0;
                params.bottomMargin = margin;
                helper.setCornerRadiusTopLeft(0);
                helper.setCornerRadiusTopRight(0);
                helper.setCornerRadiusBottomLeft(radius);
                helper.setCornerRadiusBottomRight(radius);
            } else {
                helper.setCornerRadius(0);
                params.topMargin = 0;
                params.bottomMargin = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
