/*
 * A task group with its tasks, progress and display flags, Serializable and usable as a row in a
 * multi-type list. getTaskVOS creates an empty list on first read when none was set. The flags
 * last, first, select and allComplete and the codeSimple string are plain state set from outside;
 * none is derived from the tasks in this class.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnchorSailingTaskGroup  implements Serializable , MultiItemEntity {

    private String id;
    private String name;
    private String desc;
    private boolean isComplete;
    private boolean inProcess;
    /**
     * An int stored as given; the class neither computes it from the tasks nor keeps it within any
     * range.
     */
    private int taskProgressPercentage;
    private List<AnchorSailingTask> taskVOS;
    /**
     * Read by getItemType. The class has no setter for it, so it holds 0 unless deserialization or
     * reflection writes it.
     */
    private int itemType ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean complete) {
        isComplete = complete;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }

    public int getTaskProgressPercentage() {
        return taskProgressPercentage;
    }

    public void setTaskProgressPercentage(int taskProgressPercentage) {
        this.taskProgressPercentage = taskProgressPercentage;
    }

    /**
     * Returns the same list on later calls, so tasks added to it stay in this group.
     */
    public List<AnchorSailingTask> getTaskVOS() {
        if (taskVOS ==null){
            taskVOS = new ArrayList<>();
        }
        return taskVOS;
    }

    public void setTaskVOS(List<AnchorSailingTask> taskVOS) {
        this.taskVOS = taskVOS;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Plain flags with setters; defaults are false and none is updated when taskVOS changes.
     */
    private boolean last;
    private boolean first;
    private boolean select;
    private boolean allComplete;

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAllComplete() {
        return allComplete;
    }

    public void setAllComplete(boolean allComplete) {
        this.allComplete = allComplete;
    }

    public String getCodeSimple() {
        return codeSimple;
    }

    public void setCodeSimple(String codeSimple) {
        this.codeSimple = codeSimple;
    }

    /**
     * Declared after its accessors; this works the same as a field declared at the top.
     */
    private String codeSimple;



}
