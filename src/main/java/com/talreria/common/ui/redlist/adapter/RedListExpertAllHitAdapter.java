/*
 * Draws a strip of coloured markers, one per Integer in the list passed in, with each value
 * picking a marker colour. Connector views on either side are hidden at the ends, so links appear
 * only between neighbours.
 */
package com.talreria.common.ui.redlist.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

import java.util.List;

public class RedListExpertAllHitAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public RedListExpertAllHitAdapter(List<Integer> continuityHistoryRedInfo) {
        super(R.layout.item_red_list_expert_all_hits, continuityHistoryRedInfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        if (item != null) {
            int pos = helper.getAdapterPosition();
            RView expertHit = helper.getView(R.id.red_list_expert_hit);
            // The first entry hides its left connector and the last hides its right one; a single
            // entry hides both.
            helper.setVisible(R.id.red_list_expert_hit_left, pos != 0);
            helper.setVisible(R.id.red_list_expert_hit_right, pos != getData().size() - 1);
            // Value 1 picks one colour, 2 another, and any other value a third.
            expertHit.getHelper().setBackgroundColorNormal(
                    ColorUtils.getColor(item == 1 ? R.color.color_FF404F :
                            (item == 2 ? R.color.tcp : R.color.color_FF7733)));
        }
    }
}
