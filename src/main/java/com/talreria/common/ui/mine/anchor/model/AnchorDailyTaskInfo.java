package com.talreria.common.ui.mine.anchor.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.ui.mine.user.model.TaskInfo;

import java.util.List;

/**
 * An anchor's daily task: a user task (name, progress, completed) whose rewards come as anchor
 * reward details. It is a row of type 6 in the anchor task list.
 */
public class AnchorDailyTaskInfo extends TaskInfo implements MultiItemEntity {

    /**
     * Can be null when the task has no rewards.
     */
    private List<SailingTaskRewardDetail> taskAnchorRewardDetailVOList;

    public List<SailingTaskRewardDetail> getTaskAnchorRewardDetailVOList() {
        return taskAnchorRewardDetailVOList;
    }

    public void setTaskAnchorRewardDetailVOList(List<SailingTaskRewardDetail> taskAnchorRewardDetailVOList) {
        this.taskAnchorRewardDetailVOList = taskAnchorRewardDetailVOList;
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
