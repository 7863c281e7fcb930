/*
 * Renders withdrawal records. Each row shows a title chosen by the adapter's type, the creation
 * time, the amount with a minus sign, and a status line whose text and colours depend on the
 * record's status code. After the texts, handlerMarginRadius shapes the row's card by its position
 * so the list forms one rounded block. The radius and margin fields are filled on first use and
 * shared by every row.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.SalaryWithdrawRecord;
import com.talreria.common.utils.TimeUtil;

public class WithdrawalRecordsAdapter extends BaseQuickAdapter<SalaryWithdrawRecord.DataBean, BaseViewHolder> {

    /**
     * Pixel sizes for the card; 0 in radius means they have not been computed yet.
     */
    private int radius;
    private int margin;
    private String type;

    public WithdrawalRecordsAdapter(String type) {
        super(R.layout.item_withdrawal_records);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SalaryWithdrawRecord.DataBean dataBean) {

        // Only the exact string LiveSalary selects the duration title; null or any other type
        // gives the performance title.
        boolean isTime = "LiveSalary".equals(type);
        holder.setText(R.id.withdrawal_records_type, isTime ? "时长奖励金提取" : "绩效奖励金提取");
        // The creation time shows as month, day, hours and minutes, with no year.
        holder.setText(R.id.withdrawal_records_time, TimeUtil.getTime(dataBean.getCreatedTime(),"MM月dd日 HH:mm"));
        holder.setText(R.id.withdrawal_records_value, "-" + dataBean.getNum());

        // Status codes fall into four groups: processing, failure, success and under review.
        // Failures paint both the amount and the status red and append the server's description;
        // the other three groups use the primary and secondary text colours and differ only in
        // their label.
        switch (dataBean.getStatus()) {
            case "SubmitSuccess":
            case "WithdrawHangup":
                holder.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.tcp));
                holder.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.tcs));
                holder.setText(R.id.withdrawal_records_status, "提现处理中");
                break;
            case "Reject":
            case "WithdrawFailed":
            case "RequestFailed":
                holder.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.color_FF4E4E));
                holder.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.color_FF4E4E));
                holder.setText(R.id.withdrawal_records_status, "提取失败：" + dataBean.getStatusDesc());
                break;
            case "RequestSuccess":
            case "WithdrawSuccess":
                holder.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.tcp));
                holder.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.tcs));
                holder.setText(R.id.withdrawal_records_status, "提取成功");
                break;
            case "Requst":
            case "Checking":
                holder.setTextColor(R.id.withdrawal_records_value, ColorUtils.getColor(R.color.tcp));
                holder.setTextColor(R.id.withdrawal_records_status, ColorUtils.getColor(R.color.tcs));
                holder.setText(R.id.withdrawal_records_status, "审核中");
                break;

        }
        // No default branch exists, so a status that is not listed keeps the status text and
        // colours from the holder's previous row.
        handlerMarginRadius(holder);

    }


    /**
     * Classifies the row as single, first, last or middle from the adapter position and item
     * count, then writes every corner and both margins, since recycled holders keep values from
     * earlier positions. With four rows, position 0 is rounded on top with a 12dp top margin,
     * positions 1 and 2 are square with no margins, and position 3 is rounded below with a 12dp
     * bottom margin. Exceptions are caught and leave the old styling.
     */
    private void handlerMarginRadius(BaseViewHolder holder) {
        try {
            int bindViewType; // 0 中间 1最后一条 2第一条 3只有一条
            if (radius == 0) {
                radius = SizeUtils.dp2px(2);
                margin = SizeUtils.dp2px(12);
            }
            RLinearLayout mRootRLL = holder.getView(R.id.item_layout_root);
            RBaseHelper mRootHelperRLL = mRootRLL.getHelper();
            int position = holder.getAdapterPosition();
            ViewGroup.MarginLayoutParams mRootRLLParamRLL = (ViewGroup.MarginLayoutParams) mRootRLL.getLayoutParams();
            // Both tests hold only when the list has one item, so this case has to be checked
            // before the first and last cases.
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
