/*
 * Lists payment methods for a recharge with one selected index, following the same pattern as the
 * amount list. setPosition stores the index and redraws all rows, and convert marks the check view
 * selected on the matching row. getSelectPayType returns the chosen item, or null when the index
 * is -1 or out of range.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.RechargePayType;

/**
 * 充值支付方式列表的适配器
 */
public class RechargeTypeAdapter extends BaseQuickAdapter<RechargePayType, BaseViewHolder> {

    private int position;

    public RechargeTypeAdapter() {
        super(R.layout.item_wallet_recharge_type);
        position = -1;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public RechargePayType getSelectPayType() {
        return position < 0 || position >= getItemCount() ? null : getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargePayType data) {
        try {
            final boolean showExtra = !StringUtils.isEmpty(data.getPayTypeExtra());
            holder.setImageResource(R.id.recharge_pay_type_tag, data.getPayTypeIcon());
            holder.setText(R.id.recharge_pay_type_name, data.getPayTypeName());
            // The balance text is formatted only when extra info exists. Otherwise it is set to
            // empty text, so a recycled row never keeps another method's balance.
            holder.setText(R.id.recharge_pay_type_value, showExtra ?
                    StringUtils.format(StringUtils.getString(R.string.recharge_account_balance), data.getPayTypeExtra()) : "");
            holder.getView(R.id.recharge_pay_type_check).setSelected(position == holder.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
