/*
 * Holds one record of coin activity tied to a match: sport and match ids, both team names, a model
 * id, quota and coin amounts, an operation type, a description and a creation time. It is a
 * mutable bean with a getter and setter for each of its twelve fields and no logic of its own, so
 * nothing is checked or converted on the way in or out.
 */
package com.talreria.common.ui.mine.wallet.model;

public class CoinRecordAiEntity {
    /**
     * A new instance starts with 0 here and null in every String field until a setter runs.
     */
    private int orderType;            // 订单类型
    private String sportId;         // 运动id
    private String matchId;         // 赛事id
    private String homeTeamName;    // 主队名称
    private String awayTeamName;    // 客队名称
    private String aiSelectModelId; // 模型id
    /**
     * Quota and coin amounts are kept as text, so callers must parse them before doing arithmetic;
     * a null or non-numeric value is passed through unchanged.
     */
    private String quotaNum;        // 配额数量
    /**
     * Stored as a raw long with no unit conversion; the getter returns exactly what was set.
     */
    private long createTime;        // 添加时间
    private String assetOperateType;
    private String coinNum;         // 金币数量
    private String desc;            // 描述
    private String id;

    public String getAiSelectModelId() {
        return aiSelectModelId;
    }

    public void setAiSelectModelId(String aiSelectModelId) {
        this.aiSelectModelId = aiSelectModelId;
    }

    public String getAssetOperateType() {
        return assetOperateType;
    }

    public void setAssetOperateType(String assetOperateType) {
        this.assetOperateType = assetOperateType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getQuotaNum() {
        return quotaNum;
    }

    public void setQuotaNum(String quotaNum) {
        this.quotaNum = quotaNum;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
