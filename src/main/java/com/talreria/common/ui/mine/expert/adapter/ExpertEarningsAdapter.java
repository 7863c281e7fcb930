/*
 * Renders earnings entries in one of two layouts, chosen by each entry's item type, and hands
 * binding to one handler per type. Salary rows fill in the reward label, the current amount, and
 * the total and withdrawn totals. Taps on the registered child views are delivered through the
 * adapter's child click listener for the caller to handle.
 */
package com.talreria.common.ui.mine.expert.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.model.ExpertEarningsInfo;

public class ExpertEarningsAdapter extends BaseMultiItemQuickAdapter<ExpertEarningsInfo.ExpertEarning, BaseViewHolder> {

    /**
     * Values that each ExpertEarning returns from getItemType. An entry with any other type is
     * bound by neither handler.
     */
    public static final int ITEM_TYPE_SALARY = 1001;
    public static final int ITEM_TYPE_SALARY_CHANGE = 1002;

    public ExpertEarningsAdapter() {
        addItemType(ITEM_TYPE_SALARY, R.layout.item_expert_my_earnings);
        addItemType(ITEM_TYPE_SALARY_CHANGE, R.layout.item_expert_my_earnings_change);
        // Registers the detail tip, withdraw, record, settlement and change-record views as
        // clickable children. Only views present in a row's layout can fire.
        addChildClickViewIds(R.id.expert_earning_detail_tip, R.id.expert_earning_withdraw, R.id.expert_earning_record, R.id.tv_settlement, R.id.salary_change_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpertEarningsInfo.ExpertEarning item) {
        if (item.getItemType() == ITEM_TYPE_SALARY) {
            handlerSalary(holder, item);
        } else if (item.getItemType() == ITEM_TYPE_SALARY_CHANGE) {
            handlerSalaryChange(holder, item);
        }
    }

    private void handlerSalary(@NonNull BaseViewHolder holder, ExpertEarningsInfo.ExpertEarning item) {
        holder.setText(R.id.expert_earning_type_name, "方案奖励金");
        holder.setText(R.id.expert_earning_money, item.getExpertSalary());
        holder.setText(R.id.tv_award_get, item.getTotalSalaryFormat());
        holder.setText(R.id.tv_total_get, item.getTotalSalaryWithdrawFormat());
    }

    private void handlerSalaryChange(@NonNull BaseViewHolder holder, ExpertEarningsInfo.ExpertEarning item) {

    }
}
