/*
 * Shows the anchor's earnings as typed cards. The live-salary and merit-salary types share one
 * card layout, filled with different amounts and a fixed type name, and the salary-change type
 * uses its own layout. Taps on the detail tip, withdraw, record and change-record views go to the
 * host's child-click listener.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.AssetSalaryBean;

//我的主播- 我的收益
public class AnchorEarningsAdapter extends BaseMultiItemQuickAdapter<AssetSalaryBean.AssetSalary, BaseViewHolder> {

    /**
     * These are the values AssetSalary.getItemType() must return for convert to bind a row.
     */
    public static final int ITEM_TYPE_LIVE_SALARY = 1001;
    public static final int ITEM_TYPE_MERIT_SALARY = 1002;
    public static final int ITEM_TYPE_SALARY_CHANGE = 1003;

    public AnchorEarningsAdapter() {
        addItemType(ITEM_TYPE_LIVE_SALARY, R.layout.item_anchor_my_earnings);
        addItemType(ITEM_TYPE_MERIT_SALARY, R.layout.item_anchor_my_earnings);
        addItemType(ITEM_TYPE_SALARY_CHANGE, R.layout.item_anchor_my_earnings_change);

        // One call registers all four ids, and the host tells the taps apart by view id.
        addChildClickViewIds(R.id.user_earning_detail_tip, R.id.user_earning_withdraw, R.id.user_earning_record, R.id.salary_change_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetSalaryBean.AssetSalary item) {
        // A type not listed here falls through the switch and leaves the row unbound.
        switch (item.getItemType()) {
            case ITEM_TYPE_LIVE_SALARY:
                handlerLiveSalary(helper, item);
                break;
            case ITEM_TYPE_MERIT_SALARY:
                handlerMeritSalary(helper, item);
                break;
            case ITEM_TYPE_SALARY_CHANGE:
                handlerSalaryChange(helper, item);
                break;
        }
    }

    private void handlerSalaryChange(BaseViewHolder helper, AssetSalaryBean.AssetSalary item) {

    }

    /**
     * Fills the shared card with the merit amount and its withdrawn total. The try block keeps one
     * bad row from stopping the list.
     */
    private void handlerMeritSalary(BaseViewHolder helper, AssetSalaryBean.AssetSalary item) {
        try {
            helper.setText(R.id.user_earning_money, item.getMeritSalary());
            helper.setText(R.id.user_earning_withdraw_total, item.getTotalMeritSalaryWithdraw());
            helper.setText(R.id.user_earning_type_name, "绩效奖励金");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same card as the merit type, filled with live-salary values instead.
     */
    private void handlerLiveSalary(BaseViewHolder helper, AssetSalaryBean.AssetSalary item) {
        try {
            helper.setText(R.id.user_earning_money, item.getLiveSalary());
            helper.setText(R.id.user_earning_withdraw_total, item.getTotalLiveSalaryWithdraw());
            helper.setText(R.id.user_earning_type_name, "时长奖励金");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
