/*
 * Draws the step strip for sailing task groups, one row per group, with a single selected index
 * shared by every row. setPosition changes that index and rebinds every row, so the old selection
 * is cleared and the new one is drawn. Each row picks its status icon from the group's state and
 * the selection, hides the left connector on the first group, and shows a tip marker only on the
 * selected row.
 */
package com.talreria.common.ui.live.active.anchoractive.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;

import java.util.List;

public class LiveSailingGroupProgressAdapter extends BaseQuickAdapter<AnchorSailingTaskGroup, BaseViewHolder> {

    /**
     * The value -1 means no row is selected until setPosition is called, since no adapter position
     * equals -1.
     */
    private int position = -1;
    public LiveSailingGroupProgressAdapter(List<AnchorSailingTaskGroup> groups) {
        super(R.layout.item_anchor_task_sea_group_progress_value, groups);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorSailingTaskGroup item) {
        // Selection is decided by comparing against the holder's current absolute adapter
        // position.
        boolean select = position == helper.getAbsoluteAdapterPosition();
        // Icons: a complete or in-process group uses the "ing" tag, or its selected form when
        // selected; any other group uses the plain tag, or the plain selected form.
        int ver = R.drawable.anchor_sea_task_tag;
        if (item.isIsComplete()||item.isInProcess()){
            ver=R.drawable.anchor_sea_task_tag_ing;
            if (select){
                ver=R.drawable.anchor_sea_task_tag_ing_select;
            }
        }else {
            if (select) {
                ver = R.drawable.anchor_sea_task_tag_select;
            }
        }
        helper.setImageResource(R.id.anchor_sea_task_status_tag,ver);
        // Hides the left connector for the group flagged first by the caller.
        helper.setGone(R.id.anchor_sea_task_left_line,item.isFirst());
        helper.setVisible(R.id.anchor_task_sea_tag_tip,select);
        helper.setText(R.id.anchor_sea_task_des,item.getName());
        helper.setTextColorRes(R.id.anchor_sea_task_des,select?R.color.tcp:R.color.color_989CB3);
    }

    public void setPosition(int position) {
        this.position = position;
        // Rebinds all rows so the previously selected row also loses its highlight.
        notifyDataSetChanged();
    }
}
