/*
 * Models one ranking row, either from the server or as an empty padding slot. Both kinds share
 * itemType for the list adapter. isData tells them apart only by whether uid is empty.
 * getNobleVipLevelDressDTO never returns null, so noble dress info can be read on any row.
 */
package com.talreria.common.ui.mine.rank.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.ui.live.active.noble.modle.NobleVipInfo;

/**
 * One entry of a ranking list. Entries made with a constructor are empty slots that pad the list
 * ("虚位以待"); isData tells them apart from server entries by the uid.
 */
public class RankingInfo implements MultiItemEntity {
    /**
     * Zero for entries built with the no-arg constructor until setItemType is called; padding
     * entries get theirs from the one-argument constructor.
     */
    private int itemType;
    private String uid;
    private String nickname;
    private String figureUrl;
    private NobleVipInfo nobleVipLevelDressDTO;
    private String categoryName;
    private String dataName;
    private String score;
    /** 1 up, -1 down, anything else unchanged */
    private int rankUpDown;
    private boolean follow;
    private int liveStatus;

    public RankingInfo() {
    }

    /**
     * Leaves uid null, so isData is false for every slot made this way.
     */
    public RankingInfo(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so a server entry with an empty uid is also
     * treated as a padding slot.
     */
    public boolean isData() {
        return !TextUtils.isEmpty(uid);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    /**
     * Never null: an empty NobleVipInfo is stored when none came.
     */
    public NobleVipInfo getNobleVipLevelDressDTO() {
        // The created NobleVipInfo is stored, so changes made through the returned object stay on
        // this entry.
        if (nobleVipLevelDressDTO == null) {
            nobleVipLevelDressDTO = new NobleVipInfo();
        }
        return nobleVipLevelDressDTO;
    }

    public void setNobleVipLevelDressDTO(NobleVipInfo nobleVipLevelDressDTO) {
        this.nobleVipLevelDressDTO = nobleVipLevelDressDTO;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    /**
     * Kept as text and shown as sent, with no parsing.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRankUpDown() {
        return rankUpDown;
    }

    public void setRankUpDown(int rankUpDown) {
        this.rankUpDown = rankUpDown;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
