/*
 * Describes one purchasable AI-selection scheme tied to a match. It layers scheme, purchase,
 * refund, quota and streak-statistic fields over RedListMatchOddsData and overrides its id, match
 * id and hit-status accessors. Match identity falls back to the embedded AiSchemeMatchEntity:
 * getMatchId and getSportId consult getMatchDto when their own field is empty or zero. getMatchDto
 * lazily creates that object and copies bdRound into it on every call.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.ui.redlist.model.RedListMatchOddsData;

public class AiSchemeAIZXEntity extends RedListMatchOddsData {

    private String id;
    private String matchId; // 比赛id
    private String bdRound;// 比赛轮次
    private String matchDay; // 比赛日期
    private AiSchemeMatchEntity matchDto;
    private float starNum;

    private String refundType;
    private String refundStatus;
    private String refundTime;
    private boolean isReturn;
    private long buyTime;
    private int hitStatus;
    private long coins;
    /**
     * Fields marked with JSONField(serialize = false) are left out when fastjson writes this
     * object but can still be filled when parsing.
     */
    @JSONField(serialize = false)
    private long quotaCoins;
    private boolean isUnlock = false;
    private long sellStopTime;
    @JSONField(serialize = false)
    private int quotaCount;
    @JSONField(serialize = false)
    private String bfRate;//回报率
    private int sportId;
    /**
     * Pairs with compBestWindow: for example, compBestHit 7 with compBestWindow 10 stands for at
     * most 7 hits in the last 10 matches, while compMaxStreak counts consecutive hits.
     */
    private int compBestHit; // 近N场最多中M场
    private int compBestWindow;
    private int compMaxStreak; // 连续命中场数

    @Override
    public boolean isEnd() {
        return hitStatus != 0;// 0-待出结果 1-未中奖 2-中奖
    }

    @Override
    public int getHitStatus() {
        return hitStatus;
    }
    @Override
    public void setHitStatus(int hitStatus) {
        this.hitStatus = hitStatus;
    }

    @Override
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
    public String getBdRound() {
        return bdRound;
    }
    public void setBdRound(String bdRound) {
        this.bdRound = bdRound;
    }

    @Override
    public String getId() {
        return id;
    }
    @Override
    public void setId(String id) {
        this.id = id;
    }
    /**
     * A stored 0 is treated as unset: the value is copied from the match DTO and cached. If the
     * DTO also reports 0, the lookup repeats on every call.
     */
    public int getSportId() {
        if (sportId == 0) {
            sportId = getMatchDto().getSportId();
        }
        return sportId;
    }
    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
    @Override
    public String getMatchId() {
        return StringUtils.isEmpty(matchId) ? getMatchDto().getMatchId() : matchId;
    }
    /**
     * bdRound is pushed into the DTO as jcRound on each call. This overwrites whatever jcRound the
     * DTO carried, even with null when bdRound is unset.
     */
    public AiSchemeMatchEntity getMatchDto() {
        if (matchDto == null) {
            matchDto = new AiSchemeMatchEntity();
        }
        matchDto.setJcRound(bdRound);
        return matchDto;
    }
    public void setMatchDto(AiSchemeMatchEntity matchDto) {
        this.matchDto = matchDto;
    }
    public float getStarNum() {
        return starNum;
    }
    public void setStarNum(float starNum) {
        this.starNum = starNum;
    }
    public boolean isUnlock() {
        return isUnlock;
    }
    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
    }

    public String getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public boolean isReturn() {
        return isReturn;
    }
    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public long getQuotaCoins() {
        return quotaCoins;
    }

    public void setQuotaCoins(long quotaCoins) {
        this.quotaCoins = quotaCoins;
    }

    public String getBfRate() {
        return bfRate;
    }

    public void setBfRate(String bfRate) {
        this.bfRate = bfRate;
    }

    /**
     * Reads and writes the quotaCount field, although the accessor names say QuotaNum rather than
     * QuotaCount.
     */
    public int getQuotaNum() {
        return quotaCount;
    }

    public void setQuotaNum(int quotaCount) {
        this.quotaCount = quotaCount;
    }

    public long getSellStopTime() {
        return sellStopTime;
    }

    public void setSellStopTime(long sellStopTime) {
        this.sellStopTime = sellStopTime;
    }

    public int getCompBestHit() {
        return compBestHit;
    }

    public void setCompBestHit(int compBestHit) {
        this.compBestHit = compBestHit;
    }

    public int getCompBestWindow() {
        return compBestWindow;
    }

    public void setCompBestWindow(int compBestWindow) {
        this.compBestWindow = compBestWindow;
    }

    public int getCompMaxStreak() {
        return compMaxStreak;
    }

    public void setCompMaxStreak(int compMaxStreak) {
        this.compMaxStreak = compMaxStreak;
    }
}
