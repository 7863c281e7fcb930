/*
 * Builds the anchor's sailing task page from three item types: a daily-task block, a sailing-task
 * header and a sailing-task group. The daily block and the group share one layout. Each block
 * holds a nested vertical task list bound by AnchorTaskInfoAdapter, and the header holds a
 * horizontal list of today's rewards. Nested layout managers and adapters are rebuilt on every
 * bind, while item decorations are added only once per recycled view.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.decoration.XSpaceDecoration;
import com.talreria.common.ui.live.active.anchoractive.modle.AnchorTaskSeaEntity;
import com.talreria.common.ui.mine.anchor.model.AnchorDailyTaskBean;
import com.talreria.common.ui.mine.anchor.model.AnchorSailingTaskGroup;
import com.talreria.common.ui.mine.anchor.model.SailingTaskBean;

//航海-任务查询主播
public class AnchorTaskAdapter extends BaseMultiItemQuickAdapter<AnchorTaskSeaEntity, BaseViewHolder> {

    public AnchorTaskAdapter() {
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_DAILY_TASK, R.layout.item_anchor_task_daily);
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_TITLE, R.layout.item_anchor_task_sea_header);
        addItemType(AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO, R.layout.item_anchor_task_daily);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorTaskSeaEntity item) {
        // The handler is chosen by item type, and each handler expects the data object of its own
        // kind from item.getData().
        try {
            if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_DAILY_TASK) {
                //日常任务
                handleDailyTask(helper, item.getData());
            } else if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_INFO) {
                //航海
                handleTaskSeaInfo(helper, item.getData());
            } else if (item.getItemType() == AnchorTaskSeaEntity.ITEM_TYPE_ANCHOR_SAILING_TASK_TITLE) {
                //航海header
                handleTaskSeaTitle(helper, item.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleTaskSeaTitle(BaseViewHolder helper, SailingTaskBean.SailingTask item) {
        // The start and end days come preformatted from the task and are joined by a dash.
        helper.setText(R.id.tv_sailing_task_title, "航海任务(" + item.getStartDayStr() + "—" + item.getEndDayStr() + ")");

        RecyclerView recyclerView = helper.getView(R.id.anchor_task_sea_user_rewards);
        // A new horizontal layout manager and reward adapter replace the previous ones on every
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new AnchorTaskSeaRewardPushAdapter(item.getTodayRewardList()));
        // The reward section collapses when today's list is empty. A null list would throw and be
        // caught in convert.
        helper.setGone(R.id.anchor_task_sea_user_rewards_root, item.getTodayRewardList().size() == 0);
    }


    /**
     * 日常任务
     */
    private void handleDailyTask(BaseViewHolder helper, AnchorDailyTaskBean.AnchorDailyTask item) {
        // The daily block reuses the sailing group layout, which is why the group's title and
        // status views are hidden below.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AnchorTaskInfoAdapter(item.getTaskAnchorDTOList()));
        // Recycled views keep their decorations, so spacing is added only when there is none yet.
        // Without this check, spacing would stack on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new XSpaceDecoration(8, 0, 10, 0));
        }
        helper.setGone(R.id.anchor_task_sea_info_title, true);
        helper.setGone(R.id.anchor_task_sea_info_status, true);
    }

    /**
     * 航海-任务查询主播
     */
    private void handleTaskSeaInfo(BaseViewHolder helper, AnchorSailingTaskGroup item) {
        helper.setText(R.id.anchor_task_sea_info_title, item.getName() + "挑战");
        // Completion wins over in-progress, and a group that is neither shows the not-started
        // text.
        helper.setText(R.id.anchor_task_sea_info_status, item.isIsComplete() ? R.string.anchor_task_sea_status_complete : (item.isInProcess() ? R.string.anchor_task_sea_status_ing : R.string.anchor_task_sea_status_no_start));
        // Only an in-progress group gets the main color. Completed and not-started groups share
        // the secondary one.
        helper.setTextColorRes(R.id.anchor_task_sea_info_status, item.isInProcess() ? R.color.main_color : R.color.tcs);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The same once-only rule applies here, with different spacing values than the daily
        // block.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new XSpaceDecoration(8, 0, 0, 0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AnchorTaskInfoAdapter(item.getTaskVOS()));
    }
}
