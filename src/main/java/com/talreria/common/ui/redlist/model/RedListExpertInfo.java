/*
 * Holds one expert for the red-list screens, set through its setters, with a nested
 * MilitaryExploits record of ranking figures. Several string getters turn null or empty into "" so
 * views can bind them directly. A few getters derive display values: a drawable for the expert
 * type, a shortened fan count, and an expert id that falls back to id. A bare new instance also
 * serves as a blank placeholder: RedListHeadData pads its expert lists with such objects, whose
 * type stays -1 and whose normalised getters return "".
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

import java.util.ArrayList;
import java.util.List;

public class RedListExpertInfo {
    private String id;
    private String nickname;
    private String professionInfo;
    /**
     * Starts at -1, so an object whose type was never set matches none of the codes checked in
     * getExpertTypeRes.
     */
    private int type = -1;//0=邀请专家  2=明星专家  3=行动派
    private String uid;
    private int continuityRedNum;
    private int continuityHistoryRedNum;
    /**
     * May stay null until read; getContinuityHistoryRedInfo replaces null with an empty list.
     */
    private List<Integer> continuityHistoryRedInfo;
    private String introduction;
    private int gamesHitRate;//命中率
    private int sellNum;
    private int gamesProfitRate;//盈利率
    private String expertId;

    private boolean isFollow;//是否已关注
    private String figureUrl;//头像URl
    private boolean isLive;//是否直播
    private String typeDesc;//类型说明
    private int lastGames;//近期命中统计场次
    private int lastHitGames;//近期比赛命中场次
    private String goodLeague;//擅长赛事
    private long fansNum;//粉丝数量
    /**
     * Nothing defaults this block, so it may be null when read.
     */
    private MilitaryExploits dataDTO;

    private int figureRes;
    private boolean haveSellScheme;
    private boolean status;

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public boolean isHaveSellScheme() {
        return haveSellScheme;
    }

    public void setHaveSellScheme(boolean haveSellScheme) {
        this.haveSellScheme = haveSellScheme;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGamesHitRate() {
        return gamesHitRate;
    }

    public void setGamesHitRate(int gamesHitRate) {
        this.gamesHitRate = gamesHitRate;
    }

    public String getNickname() {
        // Null and empty both come back as "", never null; getProfessionInfo, getUid and
        // getIntroduction follow the same rule.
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
        return StringUtils.isEmpty(uid) ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MilitaryExploits getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(MilitaryExploits dataDTO) {
        this.dataDTO = dataDTO;
    }

    public int getFigureRes() {
        return figureRes;
    }

    public void setFigureRes(int figureRes) {
        this.figureRes = figureRes;
    }

    public int getType() {
        return type;
    }

    /**
     * Type 0 gives expert_type_invited, 2 gives expert_type_star and 3 gives expert_type_game. Any
     * other value, including 1 and the unset default -1, returns -1, so callers must test for -1
     * before using the result as a drawable.
     */
    public int getExpertTypeRes() {
        if (type == 0) {
            return R.drawable.expert_type_invited;
        }
        if (2 == type) {
            return R.drawable.expert_type_star;
        } else if (3 == type) {
            return R.drawable.expert_type_game;
        }
        return -1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContinuityHistoryRedNum() {
        return continuityHistoryRedNum;
    }

    public void setContinuityHistoryRedNum(int continuityHistoryRedNum) {
        this.continuityHistoryRedNum = continuityHistoryRedNum;
    }

    public String getIntroduction() {
        return StringUtils.isEmpty(introduction) ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public int getGamesProfitRate() {
        return gamesProfitRate;
    }

    public void setGamesProfitRate(int gamesProfitRate) {
        this.gamesProfitRate = gamesProfitRate;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public int getLastGames() {
        return lastGames;
    }

    public void setLastGames(int lastGames) {
        this.lastGames = lastGames;
    }

    public int getLastHitGames() {
        return lastHitGames;
    }

    public void setLastHitGames(int lastHitGames) {
        this.lastHitGames = lastHitGames;
    }

    public String getGoodLeague() {
        return goodLeague;
    }

    public void setGoodLeague(String goodLeague) {
        this.goodLeague = goodLeague;
    }

    public long getFansNum() {
        return fansNum;
    }

    /**
     * Counts up to 9999 come back as plain digits. From 10000 up, the count is divided by 10000,
     * formatted with two fraction digits and given a "w" suffix. Example: 9999 gives "9999", while
     * 12345 becomes 1.2345 and then "1.23w".
     */
    public String getFormatFansNum() {
        String fansText = "" + fansNum;
        try {
            if (fansNum > 9999) {
                // The cast to float comes before the division so the fraction survives; long
                // division would turn 12345 / 10000 into 1.
                fansText = NumberUtils.format((float) fansNum / 10000f, 2, true) + "w";
            }
        } catch (Exception exception) {
            // On failure the plain digit string set before the try is returned.
            exception.printStackTrace();
        }
        return fansText;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * The new empty list is stored in the field, so the caller gets the field itself and any
     * additions through it stay on this object.
     */
    public List<Integer> getContinuityHistoryRedInfo() {
        if (continuityHistoryRedInfo == null) {
            continuityHistoryRedInfo = new ArrayList<>();
        }
        return continuityHistoryRedInfo;
    }

    public void setContinuityHistoryRedInfo(List<Integer> continuityHistoryRedInfo) {
        this.continuityHistoryRedInfo = continuityHistoryRedInfo;
    }

    public int getContinuityRedNum() {
        return continuityRedNum;
    }

    public void setContinuityRedNum(int continuityRedNum) {
        this.continuityRedNum = continuityRedNum;
    }

    public String getExpertId() {
        // Falls back to id when expertId is null or empty, so callers get one identifier whichever
        // field was filled; it is still null if both are unset.
        return StringUtils.isEmpty(expertId) ? id : expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Ranking figures: hit and profit counts, their maxima and a streak count. Only the
     * profit-rate text getter substitutes a default.
     */
    public static class MilitaryExploits {
        private int continuityRedNum;
        private int hitGamesHitNum;
        private int hitGamesNum;
        private String id;
        private int profitRateGamesNum;
        private String profitRateGamesProfitRate;
        private int maxHitRate;
        private int maxProfitRate;

        public int getContinuityRedNum() {
            return continuityRedNum;
        }

        public void setContinuityRedNum(int continuityRedNum) {
            this.continuityRedNum = continuityRedNum;
        }

        public int getHitGamesHitNum() {
            return hitGamesHitNum;
        }

        public void setHitGamesHitNum(int hitGamesHitNum) {
            this.hitGamesHitNum = hitGamesHitNum;
        }

        public int getHitGamesNum() {
            return hitGamesNum;
        }

        public void setHitGamesNum(int hitGamesNum) {
            this.hitGamesNum = hitGamesNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getProfitRateGamesNum() {
            return profitRateGamesNum;
        }

        public void setProfitRateGamesNum(int profitRateGamesNum) {
            this.profitRateGamesNum = profitRateGamesNum;
        }

        public String getProfitRateGamesProfitRate() {
            // The profit rate is kept as text; null or empty reads as "0" so it can be shown
            // without a null check.
            return StringUtils.isEmpty(profitRateGamesProfitRate) ? "0" : profitRateGamesProfitRate;
        }

        public void setProfitRateGamesProfitRate(String profitRateGamesProfitRate) {
            this.profitRateGamesProfitRate = profitRateGamesProfitRate;
        }

        public int getMaxHitRate() {
            return maxHitRate;
        }

        public void setMaxHitRate(int maxHitRate) {
            this.maxHitRate = maxHitRate;
        }

        public int getMaxProfitRate() {
            return maxProfitRate;
        }

        public void setMaxProfitRate(int maxProfitRate) {
            this.maxProfitRate = maxProfitRate;
        }
    }
}
