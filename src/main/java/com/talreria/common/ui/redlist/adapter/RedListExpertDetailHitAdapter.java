/*
 * Renders a horizontal strip of recent results, one small label per integer code, with the code
 * choosing both the label's background colour and its text.
 */
package com.talreria.common.ui.redlist.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

import java.util.List;

public class RedListExpertDetailHitAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public RedListExpertDetailHitAdapter(List<Integer> list) {
        super(R.layout.item_red_list_expert_detail_hits, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Null entries are not bound; codes 1 and 2 each get their own colour and every other code
        // shares the third.
        if (item != null) {
            RTextView hitStatus = helper.getView(R.id.red_list_expert_hit);
            hitStatus.getHelper().setBackgroundColorNormal(ColorUtils.getColor(item == 1 ? R.color.color_FF404F : (item == 2 ? R.color.tcp : R.color.color_FF7733)));
            hitStatus.setText(getHitStatus(item));
        }
    }

    /**
     * 1 红
     * 2 黑
     * 3 显示 1/2
     * 3001-140013 按 "00" 拆分，显示为 后半/前半
     */
    private String getHitStatus(Integer item) {
        if (item == 1) {
            return StringUtils.getString(R.string.red_list_expert_detail_hit_red);
        } else if (item == 2) {
            return StringUtils.getString(R.string.red_list_expert_detail_hit_black);
        } else if (item == 3) {
            return "1/2";
        } else if (item > 3000 && item < 140014) {
            String itemTeamNum = item.toString();
            // The split happens at a "00" followed by a non-zero digit or by a final 0, and the
            // two parts are swapped: 3001 gives "1/3", 140013 gives "13/14"; a split that does not
            // yield exactly two parts, or a code outside all cases, gives an empty string.
            String[] nums = itemTeamNum.split("00(?=[1-9]|0$)");
            if (nums.length != 2){
                return "";
            }
            return nums[1] + "/" + nums[0];
        }
        return "";
    }
}
