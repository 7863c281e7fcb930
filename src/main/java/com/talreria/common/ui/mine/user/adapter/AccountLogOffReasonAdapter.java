/*
 * Lists account log-off reasons and marks the row at the stored position as selected. Position
 * starts at 0, so the first row is selected until setPosition is called, and setPosition redraws
 * every row.
 */
package com.talreria.common.ui.mine.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.user.model.TipOffsBean;

public class AccountLogOffReasonAdapter extends BaseQuickAdapter<TipOffsBean, BaseViewHolder> {

    private int position;

    public AccountLogOffReasonAdapter() {
        super(R.layout.item_account_log_off_reason);
    }

    @Override
    protected void convert(BaseViewHolder holder, TipOffsBean model) {
        holder.setText(R.id.account_log_off_reason_info, model.getName());
        holder.getView(R.id.account_log_off_reason_info).setSelected(holder.getAdapterPosition() == position);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
