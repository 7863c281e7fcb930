/*
 * Holds one fans group pendant entry for a user: the anchor and group names, display colour and
 * images, intimacy values, level data, room id and status flags. It is a plain Serializable bean
 * whose fields are all Strings or primitives, so it can be carried in an Intent or Bundle.
 * getRoomId is the only accessor that changes what it stores on the way out.
 */
package com.talreria.common.ui.mine.fansgroup.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class UserFansGroupPendant implements Serializable {

    private String anchorNickname;
    private String bgColor;
    /**
     * Kept as text, unlike intimacy and nextIntimacy, which are longs; it is shown as given rather
     * than calculated on.
     */
    private String dailyIntimacy;
    private long fansGroupLevel;
    private String fansGroupName;
    private String figureUrl;
    private String icon;
    private long intimacy;
    private long nextIntimacy;
    /**
     * Text, while the current fansGroupLevel is a long, so comparing the two needs a conversion.
     */
    private String nextLevel;
    private String roomId;
    private int status;
    /**
     * Exposed through isCurrentRoom and setCurrentRoom, the usual bean names for a boolean flag.
     */
    private boolean isCurrentRoom;
    private int livingStatus;

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getDailyIntimacy() {
        return dailyIntimacy;
    }

    public void setDailyIntimacy(String dailyIntimacy) {
        this.dailyIntimacy = dailyIntimacy;
    }

    public long getFansGroupLevel() {
        return fansGroupLevel;
    }

    public void setFansGroupLevel(long fansGroupLevel) {
        this.fansGroupLevel = fansGroupLevel;
    }

    public String getFansGroupName() {
        return fansGroupName;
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
        return nextLevel;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getRoomId() {
        // Returns an empty string for both null and empty ids, so callers can compare or
        // concatenate without a null check. A stored null still stays null in the field.
        return StringUtils.isEmpty(roomId) ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCurrentRoom() {
        return isCurrentRoom;
    }

    public void setCurrentRoom(boolean currentRoom) {
        isCurrentRoom = currentRoom;
    }

    public int getLivingStatus() {
        return livingStatus;
    }

    public void setLivingStatus(int livingStatus) {
        this.livingStatus = livingStatus;
    }

}
