/*
 * Binds noble-related coin log entries into rows that together form one rounded card. convert
 * fills the title, the optional remark, the time, the record's own icon and the signed amount,
 * then handlerMarginRadius shapes the row by its position. Radius and margin are computed once on
 * the first bind and reused for later rows.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.RmbRecordNobleBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

/**
 * 用于金币日志-贵族的适配器
 */
public class RmbRecordNobleAdapter extends BaseQuickAdapter<RmbRecordNobleBean.RmbRecordNoble.RecordNoble, BaseViewHolder> {

    /**
     * Cached pixel sizes, where a radius of 0 means not yet computed.
     */
    private int radius;
    private int margin;

    public RmbRecordNobleAdapter() {
        super(R.layout.item_coin_record_other);
    }

    @Override
    protected void convert(BaseViewHolder holder, RmbRecordNobleBean.RmbRecordNoble.RecordNoble data) {
        try {
            // 描述中的 '@#&' 替换为换行
            final String desText = data.getRemark().replaceAll("@#&", "\n");
            holder.setText(R.id.coin_record_other_title, data.getDesc());
            holder.setText(R.id.coin_record_other_des, desText);
            // Uses the raw remark, so a row with an empty remark has its description view hidden
            // instead of showing a blank line.
            holder.setGone(R.id.coin_record_other_des, StringUtils.isEmpty(data.getRemark()));
            holder.setText(R.id.coin_record_other_time, TimeUtil.getTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
            // Any type other than reduce, including null, counts as a gain.
            final boolean sub = "reduce".equals(data.getAssetOperateType());
            // Loads the record's icon, with the coin drawable passed as the default image.
            GlideUtils.loadImage(holder.<ImageView>getView(R.id.coin_record_other_icon),
                    data.getIcon(), R.drawable.icon_whale_rmb_coin);
            holder.setText(R.id.coin_record_other_value, (sub ? "-" : "+") + data.getAmount());
            holder.setTextColorRes(R.id.coin_record_other_value, sub ? R.color.tcp : R.color.color_FF3366);

            // 圆角 margin 配置
            handlerMarginRadius(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置圆角
     */
    private void handlerMarginRadius(BaseViewHolder baseViewHolder) {
        try {
            // Sizes are converted once, and the zero radius marks the first call.
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            final RLinearLayout order = baseViewHolder.getView(R.id.item_layout_root);
            final RBaseHelper helper = order.getHelper();

            final int position = baseViewHolder.getAdapterPosition();
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) order.getLayoutParams();

            // For 4 items, position 0 is rounded on top with a top margin, 1 and 2 are square with
            // no margins, and 3 is rounded at the bottom with a bottom margin. A single item
            // satisfies both checks and gets everything.
            if (position == getItemCount() - 1 && position == 0) {
                // single item - top/bottom
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                helper.setCornerRadius(radius);
            } else if (position == 0) {
                // first item - top
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = 0;
                helper.setCornerRadiusTopLeft(radius);
                helper.setCornerRadiusTopRight(radius);
                helper.setCornerRadiusBottomLeft(0);
                helper.setCornerRadiusBottomRight(0);
            } else if (position == getItemCount() - 1) {
                // last item - bottom
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = margin;
                helper.setCornerRadiusTopLeft(0);
                helper.setCornerRadiusTopRight(0);
                helper.setCornerRadiusBottomLeft(radius);
                helper.setCornerRadiusBottomRight(radius);
            } else {
                // includes {@param: position != 0} && {@param: position != getItemCount() - 1}
                helper.setCornerRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
            }
        } catch (Exception e) {
            // Failures are only logged, and the row keeps its previous shape.
            e.printStackTrace();
        }
    }
}
