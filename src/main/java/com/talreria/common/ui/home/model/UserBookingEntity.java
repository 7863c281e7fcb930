/*
 * Extends MatchEntity with anchor nickname, figure URL, room id and live flag. isLive overrides
 * the inherited method and answers from this class's own field. isBooking starts true, both
 * through the field initializer and through the fastjson JSONField default.
 */
package com.talreria.common.ui.home.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.ui.match.model.MatchEntity;

/**
 * 我预约的
 */

public class UserBookingEntity extends MatchEntity {

    private String anchorNickname;
    private String figureUrl;
    private String roomId;
    private boolean isLive;

    /**
     * Both the initializer and the annotation give true, so only an explicit false, whether passed
     * to setBooking or present in parsed data, clears it.
     */
    @JSONField(defaultValue = "true")
    private boolean isBooking = true;//是否预约

    public UserBookingEntity() {
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }


    public void setAnchorNickname(String anchorNickname) {
        this.anchorNickname = anchorNickname;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public void setBooking(boolean booking) {
        isBooking = booking;
    }
}
