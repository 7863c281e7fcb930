/*
 * Serializable fans-group record for one user, kept as plain fields with getters and setters.
 * Several text getters turn a null or empty value into an empty string. The nickname getter falls
 * back to the anchor nickname, so callers of those getters always get non-null text.
 */
package com.talreria.common.ui.live.active.fansclub.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class UserFansGroupInfo implements Serializable {

    /**
     * Read through getAnchorNickname, which returns "" for null or empty. It is also the fallback
     * for getNickname.
     */
    private String anchorNickname;
    private String bgColor;
    private String dailyIntimacy;   //今日亲密度
    private String figureUrl;
    private String fansGroupLevel;   //会员等级
    private String fansGroupName;
    private long intimacy;  //总亲密度
    private long nextIntimacy;  //下一等级需要亲密度
    private String nextLevel;   //下一等级
    private String roomId;
    private String icon;
    private int status;
    private String nickname;
    private int livingStatus;   //是否开播
    private long memberNum; //会员数
    private String nameModifyCount; //是否能修改名称

    /**
     * Returns the user's own nickname when set. For a null or empty one it returns the anchor
     * nickname, which is itself "" when missing, so the result is never null. Example: nickname ""
     * and anchorNickname null give "".
     */
    public String getNickname() {
        return StringUtils.isEmpty(nickname) ? getAnchorNickname() : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returned as stored, so it may be null, unlike the group name, next level and room id.
     */
    public String getDailyIntimacy() {
        return dailyIntimacy;
    }

    public void setDailyIntimacy(String dailyIntimacy) {
        this.dailyIntimacy = dailyIntimacy;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFansGroupLevel() {
        return fansGroupLevel;
    }

    public void setFansGroupLevel(String fansGroupLevel) {
        this.fansGroupLevel = fansGroupLevel;
    }

    /**
     * StringUtils.isEmpty is true for null and for "", so a null name comes back as "".
     */
    public String getFansGroupName() {
        return StringUtils.isEmpty(fansGroupName) ? "" : fansGroupName;
    }

    public void setFansGroupName(String fansGroupName) {
        this.fansGroupName = fansGroupName;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Total and next-level intimacy are longs that default to 0 when never set. The class does no
     * arithmetic between them.
     */
    public long getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(long intimacy) {
        this.intimacy = intimacy;
    }

    public long getNextIntimacy() {
        return nextIntimacy;
    }

    public void setNextIntimacy(long nextIntimacy) {
        this.nextIntimacy = nextIntimacy;
    }

    public String getNextLevel() {
        return StringUtils.isEmpty(nextLevel) ? "" : nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    /**
     * A missing room id comes back as "", so a check for absence must test for emptiness rather
     * than null.
     */
    public String getRoomId() {
        return StringUtils.isEmpty(roomId) ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * status and livingStatus are plain ints defaulting to 0, and their values are not interpreted
     * here.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLivingStatus() {
        return livingStatus;
    }

    public void setLivingStatus(int livingStatus) {
        this.livingStatus = livingStatus;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(long memberNum) {
        this.memberNum = memberNum;
    }

    /**
     * Kept as a String and returned unchanged, possibly null.
     */
    public String getNameModifyCount() {
        return nameModifyCount;
    }

    public void setNameModifyCount(String nameModifyCount) {
        this.nameModifyCount = nameModifyCount;
    }

    public String getAnchorNickname() {
        return StringUtils.isEmpty(anchorNickname) ? "" : anchorNickname;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }
}
