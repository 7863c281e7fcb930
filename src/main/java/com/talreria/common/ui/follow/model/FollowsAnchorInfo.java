/*
 * Adds follow-list fields to the inherited live-room data: a follow flag that starts as true, a
 * booking record, a live name, a popularity count and the last live time. Getters return an empty
 * string in place of a null string and create the booking record on demand, so callers get no null
 * from them. getLastLiveTimeFormat joins the formatted last live time with the inherited category
 * name to build one display line.
 */
package com.talreria.common.ui.follow.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.utils.TimeUtil;

/**
 * 描述        ：关注信息实体
 */
public class FollowsAnchorInfo extends LiveRoomInfo {

    private String id;
    //是否已关注
    private boolean isFollow = true;
    private MatchCommonEntity anchorBookingRecordDto;
    private String liveName;
    private long popularity;
    //最后一次开播时间
    private long lastLiveTime;

    public MatchCommonEntity getAnchorBookingRecordDto() {
        // The created record is stored in the field, so each later call returns that same empty
        // MatchCommonEntity.
        if (anchorBookingRecordDto == null) {
            anchorBookingRecordDto = new MatchCommonEntity();
        }
        return anchorBookingRecordDto;
    }

    public void setAnchorBookingRecordDto(MatchCommonEntity anchorBookingRecordDto) {
        this.anchorBookingRecordDto = anchorBookingRecordDto;
    }

    public String getLastLiveTimeFormat() {
        String timeDes = TimeUtil.getFitTimeFormat(getLastLiveTime());
        // When the time helper returns null or empty text, the fixed "no recent live" text is
        // returned and the category is skipped.
        if (!StringUtils.isEmpty(timeDes)) {
            // Builds "<time> 直播了 <category>", with the time text first.
            return timeDes + " 直播了 " + getCategoryName();
        }
        return "最近没有开播";
    }

    /**
     * Reads this class's own field, so setLastLiveTime here and this getter stay paired.
     */
    @Override
    public long getLastLiveTime() {
        return lastLiveTime;
    }

    @Override
    public void setLastLiveTime(long lastLiveTime) {
        this.lastLiveTime = lastLiveTime;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    @Override
    public String getId() {
        return id == null ? "" : id;
    }

    @Override
    public FollowsAnchorInfo setId(String id) {
        this.id = id;
        return this;
    }


    public String getLiveName() {
        return liveName == null ? "" : liveName;
    }

    public FollowsAnchorInfo setLiveName(String liveName) {
        this.liveName = liveName;
        return this;
    }

    public boolean isLive() {
        // Only a live status equal to 1 counts as live; every other value returns false.
        return getLiveStatus() == 1;
    }

    public long getPopularity() {
        return popularity;
    }

    public FollowsAnchorInfo setPopularity(long popularity) {
        this.popularity = popularity;
        return this;
    }
}
