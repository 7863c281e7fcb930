/*
 * Groups a set of match odds under one issue as a group node for a tree-style adapter. getNodeType
 * reports the group type, and getChildNodes hands back a fresh copy of the match list as the child
 * nodes. Start and end times are multiplied by 1000 when read. The formatted end-time label is
 * built lazily, cached, and left out of fastjson serialization.
 */
package com.talreria.common.ui.redlist.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.utils.TimeUtil;
import com.talreria.common.widget.adapter.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class RedListMatchOddsRjSfc extends BaseNode implements Cloneable{
    private List<RedListMatchOddsData> matcheList;

    private long startTime;
    private long endTime;
    private long drawTime;
    private String issue;

    @JSONField(serialize = false)
    private String dateTimeStr;

    public List<RedListMatchOddsData> getMatcheList() {
        if (matcheList == null) {
            matcheList = new ArrayList<>();
        }
        return matcheList;
    }

    public void setMatcheList(List<RedListMatchOddsData> matcheList) {
        this.matcheList = matcheList;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public long getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(long drawTime) {
        this.drawTime = drawTime;
    }

    public long getEndTime() {
        // The stored value is scaled by 1000 on every read, so 1700000000 comes back as
        // 1700000000000; getDrawTime returns its value without this scaling.
        return endTime * 1000;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public int getNodeType() {
        return RedListMatchPlayType.TYPE_GROUP;
    }

    @Override
    public List<BaseNode> getChildNodes() {
        // Copying into a new ArrayList<BaseNode> lets a List<RedListMatchOddsData> be returned as
        // a List<BaseNode>, and it means edits to the returned list leave matcheList untouched.
        return new ArrayList<>(getMatcheList());
    }

    public String getDateTimeStr() {
        // Once a non-empty label is cached, a later setEndTime does not refresh it; the label is
        // rebuilt only after setDateTimeStr clears it to null or "".
        if (StringUtils.isEmpty(dateTimeStr)) {
            dateTimeStr = TimeUtil.getTime(getEndTime(), "MM-dd HH:mm");
        }
        return dateTimeStr;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    public long getStartTime() {
        return startTime * 1000;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public RedListMatchOddsRjSfc clone() {
        RedListMatchOddsRjSfc copy = null;
        try {
            copy = (RedListMatchOddsRjSfc) super.clone();
        } catch(Exception e){
            // If super.clone throws, the same instance is returned, so callers cannot rely on
            // getting a distinct object.
            return this;
        }

        return copy;
    }
}
