/*
 * Binds one balance-change record per row: its remark, formatted time and signed amount.
 * Operations of type add show a plus sign and every other type shows a minus sign. After the text
 * is bound, each row gets margins and corner radii by its position, so consecutive rows draw as
 * one rounded card spaced from its surroundings.
 */
package com.talreria.common.ui.mine.expert.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.expert.model.ExpertSalaryDetail;
import com.talreria.common.utils.TimeUtil;

public class ExpertEarningRecordAdapter extends BaseQuickAdapter<ExpertSalaryDetail.Data.ExpertSalary, BaseViewHolder> {
    /**
     * Corner radius and outer margin in pixels, computed on first use from 2dp and 12dp. A radius
     * of 0 marks them as not yet computed.
     */
    private int radius;
    private int margin;

    public ExpertEarningRecordAdapter() {
        super(R.layout.item_expert_salary_change_records);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExpertSalaryDetail.Data.ExpertSalary item) {
        // Comparing from the literal keeps a null operate type false, so such a record shows as a
        // deduction.
        boolean add = "add".equals(item.getAssetOperateType());
        holder.setGone(R.id.salary_change_status, StringUtils.isEmpty(item.getRemark()));
        holder.setText(R.id.salary_change_status, item.getRemark());
        holder.setText(R.id.salary_change_time, TimeUtil.getTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.salary_change_value, (add ? "+ " : "- ") + item.getNumber());
        // Set to true or false on every bind, because a recycled view keeps its previous selected
        // state.
        holder.getView(R.id.salary_change_value).setSelected(add);
        handlerMarginRadius(holder);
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
            // Example with three rows: row 0 gets a 12dp top margin and rounded top corners, row 1
            // gets no margins and square corners, and row 2 gets a 12dp bottom margin and rounded
            // bottom corners. A single row gets both margins and all corners. Every branch sets
            // both margins and all corners because holders are reused at other positions.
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
