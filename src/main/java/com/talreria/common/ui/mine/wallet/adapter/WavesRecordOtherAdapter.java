/*
 * Binds miscellaneous waves records to list rows: an optional description, type title, fixed waves
 * icon, formatted time, and a signed amount with a unit suffix colored by direction.
 * handlerMarginRadius then shapes each row by its position, caching its two pixel sizes in fields
 * after the first bind.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.WavesRecordOtherBean;
import com.talreria.common.utils.TimeUtil;

/**
 * 类描述：浪花 其他相关明细 适配器
 */
public class WavesRecordOtherAdapter extends BaseQuickAdapter<WavesRecordOtherBean.WavesRecordOther.RecordOther, BaseViewHolder> {

    /**
     * Cached pixel sizes: 2dp corner radius and 12dp outer margin, computed while radius is still
     * 0.
     */
    private int radius;
    private int margin;

    public WavesRecordOtherAdapter() {
        super(R.layout.item_coin_record_other);
    }

    @Override
    protected void convert(BaseViewHolder holder, WavesRecordOtherBean.WavesRecordOther.RecordOther item) {
        try {
            // Null or empty text hides the description view. Both branches set visibility because
            // a recycled view keeps whatever the last item left.
            if (!StringUtils.isEmpty(item.getStatusDesc())) {
                String desc = item.getStatusDesc().replaceAll("@#&", "\n");
                holder.setText(R.id.coin_record_other_des, desc);
                holder.setGone(R.id.coin_record_other_des, false);
            } else {
                holder.setGone(R.id.coin_record_other_des, true);
            }
            holder.setText(R.id.coin_record_other_title, item.getTypeDesc());
            holder.setImageResource(R.id.coin_record_other_icon, R.drawable.icon_whale_waves);
            holder.setText(R.id.coin_record_other_time, TimeUtil.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // Only reduce is shown as outgoing, with a minus sign and tcp; everything else, null
            // included, shows +num in main_color.
            boolean isGive = "reduce".equals(item.getAssetOperateType());
            holder.setText(R.id.coin_record_other_value, (isGive ? "-" : "+") + item.getNum() + "浪花");
            holder.setTextColorRes(R.id.coin_record_other_value, isGive ? R.color.tcp : R.color.main_color);
            handlerMarginRadius(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adjusts margins and corners from the adapter position so the list's rows form one rounded
     * block.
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
            if (index == getItemCount() - 1 && index == 0) {
                params.topMargin = margin;
                params.bottomMargin = margin;
                helper.setCornerRadius(radius);
            } else if (index == 0) {
                params.topMargin = margin;
                params.bottomMargin = 0;
                // Clearing all corners first and then rounding only the top two leaves the bottom
                // ones square, even when the recycled view was last a single or bottom row.
                helper.setCornerRadius(0);
                helper.setCornerRadiusTopLeft(radius);
                helper.setCornerRadiusTopRight(radius);
            } else if (index == getItemCount() - 1) {
                params.topMargin = 0;
                params.bottomMargin = margin;
                // Same order as the first-row case, mirrored: clear every corner, then round only
                // the bottom pair.
                helper.setCornerRadius(0);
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
