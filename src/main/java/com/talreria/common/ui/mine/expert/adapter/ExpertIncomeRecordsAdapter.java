/*
 * Lists daily reward payouts. Each row shows a fixed reward label, the amount with a plus sign,
 * its day string, and a status line built from the confirm status and any remark. Rows then get
 * margins and corners by position, so the list reads as one rounded card.
 */
package com.talreria.common.ui.mine.expert.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.model.ExpertSalaryList;

public class ExpertIncomeRecordsAdapter extends BaseQuickAdapter<ExpertSalaryList.Data.ExpertSalaryDetail, BaseViewHolder> {

    /**
     * Pixel sizes for corners and edge margins. They are filled from 2dp and 12dp on first use,
     * while radius is still 0.
     */
    private int radius;
    private int margin;

    public ExpertIncomeRecordsAdapter(String name) {
        super(R.layout.item_expert_salary_income_records);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpertSalaryList.Data.ExpertSalaryDetail item) {
        holder.setText(R.id.salary_income_title, "方案奖励金");
        holder.setText(R.id.salary_income_value, "+" + item.getTotalSalaryPay());
        holder.setText(R.id.salary_income_time, item.getDayStr());
        holder.setText(R.id.salary_income_status, getReasonStr(item));
        handlerMarginRadius(holder);
    }

    /**
     * Builds the status line in a fixed order: a confirm or unconfirm label, then the remark
     * amount, then the remark reason. The last two parts each start with a full-width comma and
     * are skipped when empty. Example: status confirm, remark 5 and no reason give the confirmed
     * label followed by the remark-amount part with 5. A status other than confirm or unConfirm
     * adds no label.
     */
    private String getReasonStr(ExpertSalaryList.Data.ExpertSalaryDetail item) {
        StringBuffer stringBuffer = new StringBuffer();
        if (item.getExpertSalaryPayConfirmStatus().equals("confirm")) {
            stringBuffer.append("已确认");
        } else if (item.getExpertSalaryPayConfirmStatus().equals("unConfirm")) {
            stringBuffer.append("未确认");
        }
        if(!TextUtils.isEmpty(item.getExpertSalaryRemark())) {
            stringBuffer.append("，备注金额：" + item.getExpertSalaryRemark());
        }
        if(!TextUtils.isEmpty(item.getExpertSalaryRemarkReason())) {
            stringBuffer.append("，备注内容：" + item.getExpertSalaryRemarkReason());
        }
        return stringBuffer.toString();
    }

    private void handlerMarginRadius(@NonNull BaseViewHolder holder) {
        try {
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout itemRoot = holder.getView(R.id.item_layout_root);
            RBaseHelper helper = itemRoot.getHelper();
            int position = holder.getAdapterPosition();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemRoot.getLayoutParams();
            // The first row gets the top margin and top corners, the last row the bottom ones, a
            // lone row both, and middle rows none. Every branch sets all margins and corners
            // because rows are recycled at new positions.
            if (position == getItemCount() - 1 && position == 0) {
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                helper.setCornerRadius(radius);
            } else if (position == 0) {
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = 0;
                helper.setCornerRadiusTopLeft(radius);
                helper.setCornerRadiusTopRight(radius);
                helper.setCornerRadiusBottomLeft(0);
                helper.setCornerRadiusBottomRight(0);
            } else if (position == getItemCount() - 1) {
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = margin;
                helper.setCornerRadiusTopLeft(0);
                helper.setCornerRadiusTopRight(0);
                helper.setCornerRadiusBottomLeft(radius);
                helper.setCornerRadiusBottomRight(radius);
            } else {
                helper.setCornerRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
