/*
 * Binds exchange records into the coin record list as rows that together form one rounded card.
 * convert fills the description, title, signed amount and time, then handlerMarginRadius sets the
 * corners and margins from the row's place in the list. Radius and margin are converted to pixels
 * on the first bind and cached in fields. The shape depends on getItemCount at bind time, so a row
 * keeps its corners until it is bound again.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.RmbRecordExchangeBean;
import com.talreria.common.utils.TimeUtil;

/**
 * 用于金币记录-兑换记录的适配器
 */
public class RmbRecordExchangeAdapter extends BaseQuickAdapter<RmbRecordExchangeBean.RmbRecordExchange.RecordExchange, BaseViewHolder> {

    /**
     * Pixel sizes cached after the first bind, where 0 means they have not been computed yet.
     */
    private int radius;
    private int margin;

    public RmbRecordExchangeAdapter() {
        super(R.layout.item_coin_record_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, RmbRecordExchangeBean.RmbRecordExchange.RecordExchange data) {
        try {
            // 显示文字描述
            final String desText = data.getStatusDesc().replaceAll("@#&", "\n");
            holder.setText(R.id.coin_record_recharge_des, desText);
            holder.setText(R.id.coin_record_recharge_title, data.getTypeDesc());

            // 显示金币变化
            final boolean sub = "reduce".equals(data.getAssetOperateType());
            holder.setText(R.id.coin_record_recharge_value, (sub ? "-" : "+") + data.getNum());
            holder.setTextColorRes(R.id.coin_record_recharge_value, sub ? R.color.tcp : R.color.color_FF3366);

            // 显示时间
            holder.setText(R.id.coin_record_recharge_time, TimeUtil.getTime(data.getCreateTime(), "yyyy-MM-dd HH:mm"));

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
            // radius also serves as the initialized flag, and margin is always set alongside it.
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            final RLinearLayout order = baseViewHolder.getView(R.id.item_layout_root);
            final RBaseHelper helper = order.getHelper();

            // If the holder has no position (-1) and the list is not empty, none of the edge
            // checks match and the row is styled as a middle row.
            final int position = baseViewHolder.getAdapterPosition();
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) order.getLayoutParams();

            // With 3 items, position 0 gets the top margin and top corners, 1 gets neither, and 2
            // gets the bottom margin and bottom corners. With a single item, both checks hold and
            // the row is rounded on all sides.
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
                // A middle row must reset all values, because a recycled view may come from an
                // edge row.
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
            }
        } catch (Exception e) {
            // A failed cast or a missing view is only logged, and the row keeps its previous
            // shape.
            e.printStackTrace();
        }
    }
}
