/*
 * Binds one row per pendant, and every row uses a single layout. Two fields drive each row: status
 * 1 means the pendant is worn, and haveStatus 1 means it is owned. Together they choose the tag,
 * the secondary text, the button label and all the colors, so a change to either rule touches
 * several lines below.
 */
package com.talreria.common.ui.live.input.adapter;


import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.DanmuPendant;
import com.talreria.common.utils.GlideUtils;

public class DanmuPendantAdapter extends BaseQuickAdapter<DanmuPendant, BaseViewHolder> {

    public DanmuPendantAdapter() {
        super(R.layout.item_danmu_pendant);
    }

    @Override
    protected void convert(BaseViewHolder holder, DanmuPendant item) {
        try {
            boolean isAdorn = item.getStatus() == 1;
            holder.setText(R.id.danmu_pendant_get_status, isAdorn ? R.string.danmu_pendant_adorned : R.string.danmu_pendant_no_get);
            // The tag shows for a worn pendant or for one that is not owned, so an owned but
            // unworn pendant has no tag.
            holder.setVisible(R.id.danmu_pendant_get_status, isAdorn || item.getHaveStatus() != 1);
            holder.setText(R.id.danmu_pendant_name, item.getDesc());
            holder.setTextColorRes(R.id.danmu_pendant_name, R.color.tcp);
            // Owned pendants show their time text, and the others show how they are obtained.
            holder.setText(R.id.danmu_pendan_time_des, item.getHaveStatus() == 1 ? item.getTimeDes() : item.getGetType());
            holder.setTextColorRes(R.id.danmu_pendan_time_des, R.color.tcs);
            RTextView rTextView = holder.getView(R.id.danmu_pendant_get_status);
            rTextView.getHelper().setBackgroundColorNormal(ColorUtils.getColor(isAdorn ? R.color.main_color : R.color.color_B7BBCC));
            rTextView = holder.getView(R.id.danmu_pendant_operate);
            // Worn gives the remove label, owned but unworn gives the wear label, and anything
            // else gives the go-get label. For example, status 0 with haveStatus 1 shows the wear
            // label in main-color text on white with a main-colored border.
            rTextView.setText(isAdorn ? R.string.danmu_pendant_remove : item.getHaveStatus() == 1 ? R.string.danmu_pendant_adorn : R.string.danmu_pendant_go_get);
            RTextViewHelper helper = rTextView.getHelper();
            rTextView.setTextColor(ColorUtils.getColor(isAdorn ? R.color.white : (item.getHaveStatus() == 1 ? R.color.main_color : R.color.tcs)));
            helper.setBackgroundColorNormal(ColorUtils.getColor(isAdorn ? R.color.main_color : R.color.white));
            helper.setBorderColorNormal(ColorUtils.getColor(item.getHaveStatus() == 1 ? R.color.main_color : R.color.color_E6E9F5));
            // The root is marked selected only for a worn pendant.
            holder.getView(R.id.danmu_pendant_root).setSelected(isAdorn);
            GlideUtils.loadImageNoDefault(holder.getView(R.id.danmu_pendan_img), item.getImg());

        } catch (Exception e) {
            // A failure is printed and the row stays partly bound.
            e.printStackTrace();
        }
    }

}
