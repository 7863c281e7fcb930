/*
 * Fills a task group's detail list with title rows for the group and rows for individual tasks.
 * convert picks the handler from the item type and casts the entity's data to
 * AnchorSailingTaskGroup or AnchorSailingTask to match. A task row shows textual progress, a 0–100
 * progress bar and a nested horizontal reward list backed by LiveSailingRewardAdapter. Exceptions
 * during binding are caught and printed.
 */
package com.talreria.common.ui.live.active.anchoractive.adapter;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorTaskSeaEntity;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTask;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;

import java.util.List;

public class AnchorTaskSeaGroupAdapter extends BaseMultiItemQuickAdapter<AnchorTaskSeaEntity, BaseViewHolder> {
    public AnchorTaskSeaGroupAdapter(List<AnchorTaskSeaEntity> items) {
        super(items);
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO_TITLE, R.layout.item_anchor_task_sea_info_title);
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO, R.layout.item_anchor_task_sea_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnchorTaskSeaEntity item) {
        // If a row's data does not match the cast for its type, the exception is printed and the
        // row is left unbound.
        try {
            if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO_TITLE) {
                handleTaskInfoTitle(helper, (AnchorSailingTaskGroup) item.getData());
            } else if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO) {
                handleTaskInfo(helper, (AnchorSailingTask) item.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleTaskInfoTitle(BaseViewHolder helper, AnchorSailingTaskGroup item) {
        // The group name is shown followed by a fixed suffix word.
        helper.setText(R.id.anchor_task_sea_info_title, item.getName() + "挑战");
        // Completion is checked first, so a group flagged both complete and in process shows the
        // complete label; a group with neither flag shows the not-started label.
        helper.setText(R.id.anchor_task_sea_info_status,
                item.isIsComplete() ? R.string.anchor_task_sea_status_complete :
                        item.isInProcess() ? R.string.anchor_task_sea_status_ing : R.string.anchor_task_sea_status_no_start);

        // The highlight colour is used only for the in-process, not-complete case, matching the
        // middle label above.
        helper.setTextColorRes(R.id.anchor_task_sea_info_status,
                item.isInProcess() && !item.isIsComplete() ? R.color.main_color : R.color.tcs);
    }

    private void handleTaskInfo(BaseViewHolder helper, AnchorSailingTask item) {
        helper.setText(R.id.anchor_task_sea_info_des, item.getName());
        helper.setText(R.id.anchor_task_sea_info_status, item.getNum() + "/" + item.getTotalNum());
        // Both completion views are hidden unless the task is completed.
        helper.setGone(R.id.anchor_task_sea_status_complete, !item.isIsCompleted());
        helper.setGone(R.id.anchor_task_sea_status_complete_tag, !item.isIsCompleted());
        ProgressBar progressBar = helper.getView(R.id.anchor_task_sea_info_progress);
        progressBar.setMax(100);
        // Progress is a whole percentage. For example, num 3 and total 4 give 3f / 4 = 0.75, times
        // 100 = 75. The 1f factor forces float division, which integer division would turn into 0,
        // and the cast truncates, so 2 of 3 gives 66.
        progressBar.setProgress((int) (1f * item.getNum() / item.getTotalNum() * 100));
        RecyclerView recyclerView = helper.getView(R.id.anchor_task_sea_info_rewards);
        // A new layout manager and reward adapter are set on every bind, so a recycled row shows
        // only the current task's rewards.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new LiveSailingRewardAdapter(item.getRewardDetailVOS()));
    }
}
