/*
 * Holds one expert entry in a ranking list: profile, hit and profit rates, red-streak counts, live
 * and follow flags, and the sell count. The numeric string getters replace null or empty values
 * with "0", or with "10" for the recent-games count, and the text getters return "" in that case,
 * so views can bind them without null checks. historyRed is set through a chainable setter and
 * excluded from fastjson serialization, and it switches getContinuityRedNum to the historical
 * streak.
 */
package com.talreria.common.ui.redlist.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RedListRankExpertInfo implements MultiItemEntity {
    private String nickname;
    private String figureUrl;
    private String gamesHitRate;
    private String gamesProfitRate;
    private String continuityHistoryRedNum;
    private String continuityRedNum;

    private String id;
    private String professionInfo;
    private String haveSellScheme;
    private String uid;
    private String type;// 榜单类型

    @JSONField(serialize = false)
    private boolean historyRed;

    private boolean isLive;

    private boolean isFollow;

    private String profitRateGamesNum;//收益率最近场数

    private int itemType;

    private int sellNum;

    public String getContinuityHistoryRedNum() {
        // The check only covers null or empty values; the string is never parsed, so any non-empty
        // text is returned as it is.
        return StringUtils.isEmpty(continuityHistoryRedNum) ? "0" : continuityHistoryRedNum;
    }

    public void setContinuityHistoryRedNum(String continuityHistoryRedNum) {
        this.continuityHistoryRedNum = continuityHistoryRedNum;
    }

    public String getContinuityRedNum() {
        // When historyRed is set, the current streak is ignored entirely, so continuityRedNum "3"
        // with an empty history value returns "0".
        if (historyRed) {
            return getContinuityHistoryRedNum();
        }
        return StringUtils.isEmpty(continuityRedNum) ? "0" : continuityRedNum;
    }

    public void setContinuityRedNum(String continuityRedNum) {
        this.continuityRedNum = continuityRedNum;
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public String getGamesHitRate() {
        // Like the other rate getters, this returns "0" for null or empty input without parsing
        // the value.
        return StringUtils.isEmpty(gamesHitRate) ? "0" : gamesHitRate;
    }

    public void setGamesHitRate(String gamesHitRate) {
        this.gamesHitRate = gamesHitRate;
    }

    public String getGamesProfitRate() {
        return StringUtils.isEmpty(gamesProfitRate) ? "0" : gamesProfitRate;
    }

    public void setGamesProfitRate(String gamesProfitRate) {
        this.gamesProfitRate = gamesProfitRate;
    }

    public String getHaveSellScheme() {
        return haveSellScheme;
    }

    public void setHaveSellScheme(String haveSellScheme) {
        this.haveSellScheme = haveSellScheme;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        // Text fields fall back to "" rather than "0", unlike the numeric ones above.
        return StringUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfessionInfo() {
        return StringUtils.isEmpty(professionInfo) ? "" : professionInfo;
    }

    public void setProfessionInfo(String professionInfo) {
        this.professionInfo = professionInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Stays 0 until setItemType is called; the adapter uses this value to pick a layout.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getProfitRateGamesNum() {
        // Falls back to "10" when the value is null or empty.
        return StringUtils.isEmpty(profitRateGamesNum) ? "10" : profitRateGamesNum;
    }

    public void setProfitRateGamesNum(String profitRateGamesNum) {
        this.profitRateGamesNum = profitRateGamesNum;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    /**
     * Returns this so the call can be chained, as in new
     * RedListRankExpertInfo().setHistoryRed(true).
     */
    public RedListRankExpertInfo setHistoryRed(boolean historyRed) {
        this.historyRed = historyRed;
        return this;
    }
}
