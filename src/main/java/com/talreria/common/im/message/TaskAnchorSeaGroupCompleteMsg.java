/*
 * Reports that an anchor finished a task group, naming that group and the next one by id, code and
 * name, and saying whether all groups are done.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * 主播任务-私域成长任务-海成长任务 任务结果
 */
public class TaskAnchorSeaGroupCompleteMsg implements Serializable, IMMessageInf {
    public String anchorId;
    public String taskGroupId;		// 任务组ID
    public String taskGroupCode;// 任务组code
    public String taskGroupName; // 任务组名
    public String nextTaskGroupId;    // 下个任务组ID
    public String nextTaskGroupCode; // 下个任务组code
    public String nextTaskGroupName;    // 下个任务组名
    public boolean allComplete; // 是否全部完成
}
