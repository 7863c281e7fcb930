/*
 * Renders salary change records: the title comes from the adapter's type, and the sign and
 * selected state come from each record's operation type. convert fills the texts, then
 * handlerMarginRadius styles the card by its position so the list reads as one rounded block.
 * setType can change the type later, and the radius and margin fields are computed once and shared
 * by all rows.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.SalaryChangeRecordsBean;

public class SalaryChangeRecordsAdapter extends BaseQuickAdapter<SalaryChangeRecordsBean.SalaryChangeRecord, BaseViewHolder> {

    private String type;
    private int radius;
    private int margin;


    public SalaryChangeRecordsAdapter(String type) {
        super(R.layout.item_salary_change_records);
        this.type = type;
    }

    /**
     * Only later binds see the new type; rows already on screen keep their title until the list is
     * rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SalaryChangeRecordsBean.SalaryChangeRecord dataBean) {
        boolean isTime = "LiveSalary".equals(type);
        // Any operation type other than "add", including null, counts as a deduction: a number of
        // 50 shows as "+ 50" when added and "- 50" otherwise.
        boolean isAdd = "add".equals(dataBean.getAssetOperateType());
        holder.setText(R.id.salary_change_title, isTime ? "时长奖励金" : "绩效奖励金");
        holder.setText(R.id.salary_change_value,  (isAdd ? "+ " : "- ") + dataBean.getNumber());
        holder.setGone(R.id.salary_change_status, StringUtils.isEmpty(dataBean.getRemark()));
        holder.setText(R.id.salary_change_status, dataBean.getRemark());
        holder.setText(R.id.salary_change_time, dataBean.getCreateDt());
        // Selected is true only for additions, so any selected-state styling on the value view
        // follows the sign.
        holder.getView(R.id.salary_change_value).setSelected(isAdd);
        handlerMarginRadius(holder);




    }




    /**
     * Sorts the row into single, first, last or middle by adapter position and item count, then
     * sets all four corners and both margins each time, since a recycled holder keeps those values
     * from the row it showed before. For two items, position 0 gets rounded top corners and a top
     * margin, and position 1 gets rounded bottom corners and a bottom margin.
     */
    private void handlerMarginRadius(BaseViewHolder holder) {
        try {
            int bindViewType; // 0 中间 1最后一条 2第一条 3只有一条
            // Zero marks the sizes as not yet converted, so the 2dp and 12dp pixel values are
            // computed once on first use.
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout mRootRLL = holder.getView(R.id.item_layout_root);
            RBaseHelper mRootHelperRLL = mRootRLL.getHelper();
            int position = holder.getAdapterPosition();
            ViewGroup.MarginLayoutParams mRootRLLParamRLL = (ViewGroup.MarginLayoutParams) mRootRLL.getLayoutParams();
            if (position == getItemCount() - 1 && position == 0) {
                bindViewType = 3; //只有一条数据
            } else if (position == 0) {
                bindViewType = 2; // 第一条
            } else if (position == getItemCount() - 1) {
                bindViewType = 1; //最后一条
            } else {
                bindViewType = 0; // 中间数据
            }
            if (bindViewType == 3) {
                mRootHelperRLL.setCornerRadius(radius);
                mRootRLLParamRLL.topMargin = margin;
                mRootRLLParamRLL.bottomMargin = margin;
            } else if (bindViewType == 2) {
                mRootHelperRLL.setCornerRadiusTopLeft(radius);
                mRootHelperRLL.setCornerRadiusTopRight(radius);
                mRootHelperRLL.setCornerRadiusBottomLeft(0);
                mRootHelperRLL.setCornerRadiusBottomRight(0);
                mRootRLLParamRLL.topMargin = margin;
                mRootRLLParamRLL.bottomMargin = 0;
            } else if (bindViewType == 1) {
                mRootHelperRLL.setCornerRadiusBottomLeft(radius);
                mRootHelperRLL.setCornerRadiusBottomRight(radius);
                mRootHelperRLL.setCornerRadiusTopLeft(0);
                mRootHelperRLL.setCornerRadiusTopRight(0);
                mRootRLLParamRLL.topMargin = 0;
                mRootRLLParamRLL.bottomMargin = margin;
            } else {
                mRootHelperRLL.setCornerRadius(0);
                mRootRLLParamRLL.topMargin = 0;
                mRootRLLParamRLL.bottomMargin = 0;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
