/*
 * Binds gift records to list rows using the gift layout: a fixed send-gift title, the description,
 * formatted time, the signed total with a unit suffix, and the gift image loaded through
 * GlideUtils. handlerMarginRadius then sets margins and corner radii from the row's position,
 * using pixel sizes computed once and kept in the two fields.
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
import com.talreria.common.ui.mine.wallet.model.WavesRecordGiftBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

/**
 * 类描述：浪花 礼物相关明细 适配器
 */
public class WavesRecordGiftAdapter extends BaseQuickAdapter<WavesRecordGiftBean.WavesRecordGift.RecordGift, BaseViewHolder> {

    /**
     * Set lazily; the zero check in handlerMarginRadius keeps dp2px from running on every bind.
     */
    private int radius;
    private int margin;

    public WavesRecordGiftAdapter() {
        super(R.layout.item_coin_record_gift);
    }

    /**
     * Binds one gift row. A null description shows as empty. Any exception is printed, and the
     * setters after it are skipped.
     */
    @Override
    protected void convert(BaseViewHolder holder, WavesRecordGiftBean.WavesRecordGift.RecordGift item) {
        try {
            String desc = item.getDesc() == null ? "" : item.getDesc().replaceAll("@#&", "\n");
            // The title is a fixed string resource, not a field of the item.
            holder.setText(R.id.coin_record_gift_title, R.string.wallet_coin_send_gift);
            holder.setText(R.id.coin_record_gift_des, desc);
            holder.setText(R.id.coin_record_gift_time, TimeUtil.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // Null or any value other than reduce counts as incoming: the total is shown as +total
            // in main_color, while reduce shows -total in tcp.
            boolean isGive = "reduce".equals(item.getAssetOperateType());
            holder.setText(R.id.coin_record_gift_value, (isGive ? "-" : "+") + item.getTotalWavesCoin() + "浪花");
            holder.setTextColorRes(R.id.coin_record_gift_value, isGive ? R.color.tcp : R.color.main_color);
            GlideUtils.loadGiftImage((ImageView) holder.getView(R.id.coin_record_gift_icon), item.getGiftImg());
            handlerMarginRadius(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets top and bottom margins plus corner radii so the first and last rows close off the
     * group. Each branch sets all four corners and both margins, since the view may be recycled
     * from another position.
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
            // Both tests hold only when the list has exactly one item, so this check must come
            // first; otherwise that item would get only top rounding.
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
