/*
 * One task in a task group, carried as a Serializable record with plain getters and setters and
 * shown as a row in a multi-type list through the MultiItemEntity interface. Its item type is
 * fixed, unlike AnchorSailingTaskGroup, which reports a type from a field.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AnchorSailingTask implements Serializable, MultiItemEntity {

    /**
     * Numeric fields default to 0 and booleans to false when unset.
     */
    private long id;
    private long taskGroupId;
    private String taskGroupCode;
    private String taskGroupName;
    private String name;
    private String icon;
    private String eventCode;
    private boolean isSign;
    private String anchorGroup;
    /**
     * num and totalNum are stored as given; nothing in this class checks or relates them.
     */
    private long num;
    private long totalNum;
    private String eventParam;
    private boolean isCompleted;
    /**
     * Unlike the group's task list, this one has no empty default and may be null. Java
     * serialization of this object also serializes this list, so its elements must be serializable
     * too.
     */
    private List<SailingTaskRewardDetail> rewardDetailVOS;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTaskGroupId() {
        return taskGroupId;
    }

    public void setTaskGroupId(long taskGroupId) {
        this.taskGroupId = taskGroupId;
    }

    public String getTaskGroupCode() {
        return taskGroupCode;
    }

    public void setTaskGroupCode(String taskGroupCode) {
        this.taskGroupCode = taskGroupCode;
    }

    public String getTaskGroupName() {
        return taskGroupName;
    }

    public void setTaskGroupName(String taskGroupName) {
        this.taskGroupName = taskGroupName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(boolean sign) {
        this.isSign = sign;
    }

    public String getAnchorGroup() {
        return anchorGroup;
    }

    public void setAnchorGroup(String anchorGroup) {
        this.anchorGroup = anchorGroup;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public String getEventParam() {
        return eventParam;
    }

    public void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }

    public boolean isIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(boolean completed) {
        isCompleted = completed;
    }

    public List<SailingTaskRewardDetail> getRewardDetailVOS() {
        return rewardDetailVOS;
    }

    public void setRewardDetailVOS(List<SailingTaskRewardDetail> rewardDetailVOS) {
        this.rewardDetailVOS = rewardDetailVOS;
    }

    /**
     * Every instance returns 4, whatever its fields hold. A multi-type adapter uses this value to
     * pick the row layout, so the layout it registers for 4 is the one used.
     */
    @Override
    public int getItemType() {
        return 4;
    }

}
