/*
 * Binds withdrawal records to list rows: description, type title, signed amount, formatted time, a
 * fixed coin icon, and colors chosen from the operation type and the withdrawal status. Each bind
 * ends in handlerMarginRadius, which shapes the row by its position so the rows together read as
 * one rounded card. Its pixel sizes are cached in the two fields on first use.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.RmbRecordWithdrawBean;
import com.talreria.common.utils.TimeUtil;

/**
 * 类描述：鲸币 提现相关明细 适配器
 */
public class RmbRecordWithdrawAdapter extends BaseQuickAdapter<RmbRecordWithdrawBean.RmbRecordWithdraw.RecordWithdraw, BaseViewHolder> {

    /**
     * Zero means not yet computed; handlerMarginRadius fills this and margin on its first call.
     */
    private int radius;
    private int margin;

    public RmbRecordWithdrawAdapter() {
        super(R.layout.item_coin_record_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, RmbRecordWithdrawBean.RmbRecordWithdraw.RecordWithdraw item) {
        try {
            // Each @#& marker in the status text becomes a line break. A null status description
            // throws here, so the rest of this row is not bound.
            String desc = item.getStatusDesc().replaceAll("@#&", "\n");
            holder.setText(R.id.coin_record_recharge_des, desc);
            holder.setText(R.id.coin_record_recharge_title, item.getTypeDesc());
            // Only the exact value reduce gives a minus sign; null or any other type shows plus,
            // e.g. num 50 becomes -50 or +50.
            boolean isGive = "reduce".equals(item.getAssetOperateType());
            holder.setText(R.id.coin_record_recharge_value, (isGive ? "-" : "+") + item.getNum());
            holder.setText(R.id.coin_record_recharge_time, TimeUtil.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            holder.setTextColorRes(R.id.coin_record_recharge_value, isGive ? R.color.tcp : R.color.color_FF3366);
            holder.setImageResource(R.id.coin_record_recharge_icon, R.drawable.icon_whale_rmb_coin);

            String state = item.getStatus();
            // Checking and WithdrawSuccess get their own colors; any other status, null included,
            // takes color_FF404F.
            holder.setTextColorRes(R.id.coin_record_recharge_des, "Checking".equals(state) ? R.color.main_color :
                    ("WithdrawSuccess".equals(state) ? R.color.tcs : R.color.color_FF404F));
            handlerMarginRadius(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerMarginRadius(BaseViewHolder holder) {
        try {
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout layout = holder.getView(R.id.item_layout_root);
            RBaseHelper helper = layout.getHelper();

            // Every branch writes both margins and all corners because a recycled view keeps its
            // last shape. With 3 items, index 0 gets top margin and top corners, 1 gets none, 2
            // gets bottom margin and bottom corners; a single item gets all of them.
            int index = holder.getAdapterPosition();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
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
