/*
 * Shows single tasks, daily or sailing, with a name, a progress count, a completion mark, a
 * percentage bar and a horizontal reward list. Types 4 and 6 share one layout, and convert casts
 * each entity to the class its type implies. The two bind methods differ only in which getter
 * supplies the rewards.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.active.anchoractive.adapter.LiveSailingRewardAdapter;
import com.talreria.common.ui.mine.anchor.model.AnchorDailyTaskInfo;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTask;

import java.util.List;

//我的主播-日常任务-Item
public class AnchorTaskInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The list is raw so that either daily or sailing task lists can be passed in as the adapter's
     * data.
     */
    public AnchorTaskInfoAdapter(List list) {
        super(list);
        addItemType(6, R.layout.item_anchor_task_sea_info_daily);
        addItemType(4, R.layout.item_anchor_task_sea_info_daily);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        try{
            // Type 4 is read as a sailing task and every other type as a daily task. An entity of
            // the wrong class throws ClassCastException, which the catch prints.
            if (item.getItemType() == 4) {
                anchorSailingTask(helper, (AnchorSailingTask) item);
            } else {
                anchorDailyTask(helper, (AnchorDailyTaskInfo) item);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //我的主播-日常任务单个
    private void anchorDailyTask(BaseViewHolder helper, AnchorDailyTaskInfo item) {
        helper.setText(R.id.anchor_task_sea_info_des, item.getName());
        helper.setText(R.id.anchor_task_sea_info_status, item.getNum() + "/" + item.getTotalNum());
        // The completion mark and its tag are shown only when the task is completed.
        helper.setGone(R.id.anchor_task_sea_status_complete, !item.isIsCompleted());
        helper.setGone(R.id.anchor_task_sea_status_complete_tag, !item.isIsCompleted());

        ProgressBar progressBar = helper.getView(R.id.anchor_task_sea_info_progress);
        progressBar.setMax(100);
        // Multiplying by 1f makes the division floating point, so 3 of 4 gives 0.75 × 100 = 75
        // instead of 0 from integer division. The int cast truncates, so 2 of 3 shows 66.
        progressBar.setProgress((int) (1f * item.getNum() / item.getTotalNum() * 100));

        RecyclerView recyclerView = helper.getView(R.id.anchor_task_sea_info_rewards);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A fresh horizontal reward adapter is set on every bind, replacing whatever the recycled
        // row held.
        recyclerView.setAdapter(new LiveSailingRewardAdapter(item.getTaskAnchorRewardDetailVOList()));
    }

    //我的主播-航海任务单个
    private void anchorSailingTask(BaseViewHolder helper, AnchorSailingTask item) {
        helper.setText(R.id.anchor_task_sea_info_des, item.getName());
        helper.setText(R.id.anchor_task_sea_info_status, item.getNum() + "/" + item.getTotalNum());
        helper.setGone(R.id.anchor_task_sea_status_complete, !item.isIsCompleted());
        helper.setGone(R.id.anchor_task_sea_status_complete_tag, !item.isIsCompleted());

        ProgressBar progressBar = helper.getView(R.id.anchor_task_sea_info_progress);
        progressBar.setMax(100);
        // Same percentage math as the daily task: 1 of 8 gives 12.5, which is truncated to 12.
        progressBar.setProgress((int) (1f * item.getNum() / item.getTotalNum() * 100));

        RecyclerView recyclerView = helper.getView(R.id.anchor_task_sea_info_rewards);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Sailing rewards come from a different getter than daily ones but use the same reward
        // adapter.
        recyclerView.setAdapter(new LiveSailingRewardAdapter(item.getRewardDetailVOS()));
    }
}
