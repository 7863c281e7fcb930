/*
 * Renders salary income rows whose title and amount depend on the type given at construction:
 * "LiveSalary" selects the live-salary pay and any other value selects the merit pay. convert
 * fills the texts, then handlerMarginRadius styles each row's card by its place in the list, so
 * consecutive rows read as one rounded block with outer margins only at its ends. The radius and
 * margin fields are shared by all rows and filled on first use.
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
import com.talreria.common.ui.mine.anchor.model.SalaryDetails;

public class IncomeRecordsAdapter extends BaseQuickAdapter<SalaryDetails.DataBean, BaseViewHolder> {

    private int radius;
    private int margin;
    private String type;

    public IncomeRecordsAdapter(String type) {
        super(R.layout.item_salary_income_records);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SalaryDetails.DataBean dataBean) {

        boolean isTime = "LiveSalary".equals(type);
        holder.setText(R.id.salary_income_title, isTime ? "时长奖励金" : "绩效奖励金");
        // The same type test picks the amount field, so for LiveSalary a pay of 30 shows as +30
        // from getLiveSalaryPay.
        holder.setText(R.id.salary_income_value, "+" + (isTime ? dataBean.getLiveSalaryPay() : dataBean.getMeritSalaryPay()));
        // setGone hides the remark view when the remark is null or empty; the text is still set on
        // every bind, so a reused holder does not carry an older remark.
        holder.setGone(R.id.salary_income_status, StringUtils.isEmpty(dataBean.getRemark()));
        holder.setText(R.id.salary_income_status, dataBean.getRemark());
        holder.setText(R.id.salary_income_time, dataBean.getDayStr());
        handlerMarginRadius(holder);
    }






    /**
     * Picks one of four shapes from the holder's adapter position and the item count, then writes
     * all corners and both margins, because a recycled holder keeps those values from its last
     * position. With three items, position 0 gets rounded top corners and a top margin, 1 gets
     * square corners and no margins, and 2 gets rounded bottom corners and a bottom margin. Any
     * exception is caught, which leaves the old styling in place.
     */
    private void  handlerMarginRadius(BaseViewHolder holder){
        try {
            int bindViewType; // 0 中间 1最后一条 2第一条 3只有一条
            // Zero marks the pixel sizes as not yet computed, so the 2dp radius and the 12dp
            // margin are converted once.
            if(radius == 0){
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout mRootRLL = holder.getView(R.id.item_layout_root);
            RBaseHelper mRootHelperRLL = mRootRLL.getHelper();
            int position = holder.getAdapterPosition();
            ViewGroup.MarginLayoutParams mRootRLLParamRLL = (ViewGroup.MarginLayoutParams) mRootRLL.getLayoutParams();
            if(position == getItemCount() - 1 && position == 0){
                bindViewType = 3; //只有一条数据
            }else if(position == 0){
                bindViewType = 2; // 第一条
            }else if(position == getItemCount() - 1){
                bindViewType = 1; //最后一条
            }else {
                bindViewType = 0; // 中间数据
            }
            if(bindViewType == 3){
                mRootHelperRLL.setCornerRadius(radius);
                mRootRLLParamRLL.topMargin = margin;
                mRootRLLParamRLL.bottomMargin = margin;
            }else if(bindViewType == 2){
                mRootHelperRLL.setCornerRadiusTopLeft(radius);
                mRootHelperRLL.setCornerRadiusTopRight(radius);
                mRootHelperRLL.setCornerRadiusBottomLeft(0);
                mRootHelperRLL.setCornerRadiusBottomRight(0);
                mRootRLLParamRLL.topMargin = margin;
                mRootRLLParamRLL.bottomMargin = 0;
            }else if(bindViewType == 1){
                mRootHelperRLL.setCornerRadiusBottomLeft(radius);
                mRootHelperRLL.setCornerRadiusBottomRight(radius);
                mRootHelperRLL.setCornerRadiusTopLeft(0);
                mRootHelperRLL.setCornerRadiusTopRight(0);
                mRootRLLParamRLL.topMargin = 0;
                mRootRLLParamRLL.bottomMargin = margin;
            }else{
                mRootHelperRLL.setCornerRadius(0);
                mRootRLLParamRLL.topMargin = 0;
                mRootRLLParamRLL.bottomMargin = 0;
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
