/*
 * Renders an expert's reward-withdrawal history as one visually joined card. Each row gets a
 * status label and colours chosen from the record's status string. Its margins and corner radii
 * then depend on where the row sits in the list. The type passed to the constructor is stored but
 * not read by the code here. Only the reject-reason view is registered for child clicks, so the
 * host can react to a tap there.
 */
package com.talreria.common.ui.mine.expert.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.model.ExpertSalaryWithDrawRecord;
import com.talreria.common.utils.TimeUtil;

public class ExpertWithdrawalRecordsAdapter extends BaseQuickAdapter<ExpertSalaryWithDrawRecord.Data.DataBean, BaseViewHolder> {
    /**
     * Pixel sizes for the card corners and the outer gap. They start at 0 and are filled on the
     * first bind, so the value 0 also means "not yet computed".
     */
    private int radius, margin;
    private String type;

    public ExpertWithdrawalRecordsAdapter(String type) {
        super(R.layout.item_expert_withdrawal_records);
        this.type = type;
        // Child clicks on the reject-reason view go to the adapter's child-click listener, so the
        // host can show why a withdrawal was refused.
        addChildClickViewIds(R.id.withdrawal_records_reject_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertSalaryWithDrawRecord.Data.DataBean item) {
        helper.setText(R.id.withdrawal_records_type, "奖励金提取");
        helper.setText(R.id.withdrawal_records_time, TimeUtil.getTime(item.getCreateTime(), "MM月dd日 HH:mm"));
        // The amount is shown as a withdrawal by prefixing a minus sign, so an applySalary of 100
        // displays as "-100".
        helper.setText(R.id.withdrawal_records_value, ("-" + item.getApplySalary()));
        // Hidden by default on every bind, because recycled views may still show it from an
        // earlier "Reject" row. Only the Reject case turns it back on.
        helper.setGone(R.id.withdrawal_records_reject_reason, true);

        switch (item.getStatus()) {
            // No break here: a Reject record shows the reason view and then falls into the failure
            // branch, taking the red colours and the "提取失败：" text plus statusDesc. A status that
            // matches no case changes neither colours nor status text.
            case "Reject":
                helper.setGone(R.id.withdrawal_records_reject_reason, false);
            case "RequestFailed":
            case "WithdrawFailed":
                helper.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.color_FF4E4E));
                helper.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.color_FF4E4E));
                helper.setText(R.id.withdrawal_records_status, ("提取失败：" + item.getStatusDesc()));
                break;
            case "Requst":
            case "Checking":
                helper.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.tcp));
                helper.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.tcs));
                helper.setText(R.id.withdrawal_records_status, "审核中");
                break;
            case "SubmitSuccess":
            case "WithdrawHangup":
                helper.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.tcp));
                helper.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.tcs));
                helper.setText(R.id.withdrawal_records_status, "提取处理中");
                break;
            case "WithdrawSuccess":
            case "RequestSuccess":
                helper.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.tcp));
                helper.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.tcs));
                helper.setText(R.id.withdrawal_records_status, "提取成功");
                break;
        }

        // Runs after the content is set so the row's shape always matches its current position,
        // even when a recycled view last held a different position.
        handlerMarginRadius(helper);
    }

    /**
     * Gives the first row top margin and top corners, the last row bottom margin and bottom
     * corners, and middle rows neither. A single row gets both margins and all four corners. With
     * three items, position 0 is rounded on top, position 1 is square, and position 2 is rounded
     * at the bottom. Any exception is caught and printed so binding continues.
     */
    private void handlerMarginRadius(BaseViewHolder helper) {
        try {
            if (radius == 0) {
                // Computed once and reused, which keeps later binds from calling dp2px again.
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout root = helper.getView(R.id.item_layout_root);
            RBaseHelper ruffianHelper = root.getHelper();
            int position = helper.getAdapterPosition();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
            // Checked first because with one item, position 0 is also the last position. Without
            // this, the position == 0 branch would catch it and leave the bottom square with no
            // bottom margin.
            if (position == getItemCount() - 1 && position == 0) {//只有一个
                params.topMargin = margin;
                params.bottomMargin = margin;
                ruffianHelper.setCornerRadius(radius);
            } else if (position == 0) {
                params.topMargin = margin;
                params.bottomMargin = 0;
                ruffianHelper.setCornerRadiusTopLeft(radius);
                ruffianHelper.setCornerRadiusTopRight(radius);
                ruffianHelper.setCornerRadiusBottomLeft(0);
                ruffianHelper.setCornerRadiusBottomRight(0);
            } else if (position == getItemCount() - 1) {
                params.topMargin = 0;
                params.bottomMargin = margin;
                ruffianHelper.setCornerRadiusTopLeft(0);
                ruffianHelper.setCornerRadiusTopRight(0);
                ruffianHelper.setCornerRadiusBottomLeft(radius);
                ruffianHelper.setCornerRadiusBottomRight(radius);
            } else {
                ruffianHelper.setCornerRadius(0);
                params.topMargin = 0;
                params.bottomMargin = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
