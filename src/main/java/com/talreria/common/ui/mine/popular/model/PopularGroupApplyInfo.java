/*
 * Serializable record of one popular-group application. It holds the anchor's name, avatar and
 * uid, the apply type and status as both descriptive text and ints, the group's id and name, and
 * an audit status text. The applyId, groupName and groupId getters return "" for null or empty
 * values. Every other getter returns its field unchanged, so those strings may be null.
 */
package com.talreria.common.ui.mine.popular.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PopularGroupApplyInfo implements Serializable {

    /**
     * 主播名字
     */
    private String anchorName;

    /**
     * 主播头像
     */
    private String avatarUrl;

    /**
     * 主播Uid
     */
    private String anchorUid;

    /**
     * 申请类型描述
     */
    private String applyTypeDesc;

    /**
     * 申请状态描述
     */
    private String applyStatus;
    /**
     * No meaning for the values is defined in this class, and an unset value reads as 0.
     */
    private int exitStatus;
    private String applyId;
    /**
     * 申请类型
     */
    private int applyType;

    /**
     * 0:审核中，1：已同意，2：已拒绝
     */
    private int status;
    private String groupName;

    private String groupId;
    /**
     * 审核状态文本
     */
    private String auditStatusDesc;

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public String getApplyTypeDesc() {
        return applyTypeDesc;
    }

    public void setApplyTypeDesc(String applyTypeDesc) {
        this.applyTypeDesc = applyTypeDesc;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getExitStatus() {
        return exitStatus;
    }

    public void setExitStatus(int exitStatus) {
        this.exitStatus = exitStatus;
    }

    /**
     * Returning "" for a null or empty applyId lets callers use the id in string joins or equals
     * checks without guarding against null.
     */
    public String getApplyId() {
        return StringUtils.isEmpty(applyId) ? "" : applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupName() {
        return StringUtils.isEmpty(groupName) ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return StringUtils.isEmpty(groupId) ? "" : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAuditStatusDesc() {
        return auditStatusDesc;
    }

    public void setAuditStatusDesc(String auditStatusDesc) {
        this.auditStatusDesc = auditStatusDesc;
    }
}
