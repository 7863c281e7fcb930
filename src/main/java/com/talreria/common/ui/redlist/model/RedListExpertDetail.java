/*
 * Holds one expert's entry for a list built on the BaseRecyclerViewAdapterHelper multi-type
 * adapter. The outer object groups the expert profile, the record statistics, a rank entry and a
 * list of live notices, and its item type picks the row layout. RedListExpertData keeps hit
 * counts, hit rates and profit rates for fixed windows of the last 3, 5, 7, 10, 15 and 20 games.
 * It turns those into lists ordered from the 20-game window down to the 3-game window, and it uses
 * maxHitRateGame to choose which window's hit count to report. RedListExpertRank turns its numeric
 * rank type and its lottery code into a key and into localized labels.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchCommonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row model whose getItemType value tells the adapter which layout to use; when setItemType is
 * never called the type stays at the int default of 0.
 */
public class RedListExpertDetail implements MultiItemEntity {
    /**
     * Filled on demand by getExpertDTO, so code that reads through the getter never sees null,
     * although the field itself can be null.
     */
    private RedListExpertInfo expertDTO;
    /**
     * Unlike expertDTO, this has no on-demand default, so getDataDTO returns null until setDataDTO
     * is called.
     */
    private RedListExpertData dataDTO;
    private int itemType;
    private int liveStatus;

    private int anchorStatus;
    private RedListExpertRank innerOnRank;

    /**
     * Stays null until setLiveNotice is called, and the getter does not replace null with an empty
     * list.
     */
    private List<MatchCommonEntity> liveNotice;

    /**
     * On the first call with no value set, creates an empty RedListExpertInfo and stores it, so
     * later calls return that same instance and any changes made to it persist.
     */
    public RedListExpertInfo getExpertDTO() {
        if (expertDTO == null) {
            expertDTO = new RedListExpertInfo();
        }
        return expertDTO;
    }

    public void setExpertDTO(RedListExpertInfo expertDTO) {
        this.expertDTO = expertDTO;
    }

    public RedListExpertData getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(RedListExpertData dataDTO) {
        this.dataDTO = dataDTO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getAnchorStatus() {
        return anchorStatus;
    }

    public void setAnchorStatus(int anchorStatus) {
        this.anchorStatus = anchorStatus;
    }

    public RedListExpertRank getInnerOnRank() {
        return innerOnRank;
    }

    public void setInnerOnRank(RedListExpertRank innerOnRank) {
        this.innerOnRank = innerOnRank;
    }

    public void setLiveNotice(List<MatchCommonEntity> liveNotice) {
        this.liveNotice = liveNotice;
    }

    public List<MatchCommonEntity> getLiveNotice() {
        return liveNotice;
    }

    /**
     * Statistics for one expert over several game windows, itself usable as a list row through its
     * own itemType; clone() gives a shallow copy.
     */
    public static class RedListExpertData implements Cloneable, MultiItemEntity {
        /**
         * These three values (1, 2, 3) are the same numbers RedListExpertRank uses for its
         * rankType.
         */
        public static final int TYPE_HIT_RATE = 1;// 命中率
        public static final int TYPE_PROFIT_RATE = 2;//盈利率；
        public static final int TYPE_CONTINUITY_RED = 3; //连红；

        private String createDt;
        private String createTime;
        private int continuityRedHistoryNum;
        private int continuityRedNum;

        private String expertId;
        private String expertNickname;
        private String expertPhone;

        /**
         * Kept as a String, not a boolean, so whatever the source sends is stored unchanged.
         */
        private String isBuyExpertScheme;
        /**
         * Each window of 3, 5, 7, 10, 15 or 20 games has three fields: a hit count, a hit rate and
         * a profit rate. getHitRates, getHitNums and getProfitRates read them back in a fixed
         * order.
         */
        private int last3GamesHitNum;
        private float last3GamesHitRate;
        private float last3GamesProfitRate;
        private int last5GamesHitNum;
        private float last5GamesHitRate;
        private float last5GamesProfitRate;
        private int last10GamesHitNum;
        private float last10GamesHitRate;
        private float last10GamesProfitRate;
        private int last15GamesHitNum;
        private float last15GamesHitRate;
        private float last15GamesProfitRate;
        private int last20GamesHitNum;
        private float last20GamesHitRate;
        private float last20GamesProfitRate;
        private int last7GamesHitNum;
        private float last7GamesHitRate;
        private float last7GamesProfitRate;
        /**
         * Filled on demand by its getter, which stores an empty list when the field is null.
         */
        private List<Integer> last10GamesContinuityRedInfo;
        private int last10GamesContinuityRedNum;
        /**
         * Only the values 3, 5, 7, 10, 15 and 20 of maxHitRateGame match a window in
         * getHitGamesHitNum. Any other value makes that method return 0.
         */
        private int maxHitRate;
        private int maxHitRateGame;//最高命中率 对应场数
        private int maxProfitRate;
        private int maxProfitRateGame;// 最高盈利率 对应场数
        private int singleCompetitionContinuityRedNum;
        private int singleCompetitionMaxHitRate;
        private String singleCompetitionName;
        private String updateDt;
        private String updateTime;
        private String id;
        /**
         * These String fields are separate from the int methods getHitGamesNum and
         * getHitGamesHitNum, which derive their values from maxHitRateGame. Only the Str-suffixed
         * getters read these strings.
         */
        private String hitGamesNum;
        private String hitGamesHitNum;
        private String expertRealName;
        private String expertUid;
        private String figureUrl;
        private int itemType;

        /**
         * StringUtils.isEmpty is true for null or zero length, so this never returns null. Both an
         * unset field and an empty one become "".
         */
        public String getHitGamesHitNumStr() {
            return StringUtils.isEmpty(hitGamesHitNum) ? "" : hitGamesHitNum;
        }

        public void setHitGamesHitNum(String hitGamesHitNum) {
            this.hitGamesHitNum = hitGamesHitNum;
        }

        /**
         * Same null-to-"" rule as getHitGamesHitNumStr, applied to hitGamesNum.
         */
        public String getHitGamesNumStr() {
            return StringUtils.isEmpty(hitGamesNum) ? "" : hitGamesNum;
        }

        public void setHitGamesNum(String hitGamesNum) {
            this.hitGamesNum = hitGamesNum;
        }

        public int getLast3GamesHitNum() {
            return last3GamesHitNum;
        }

        public void setLast3GamesHitNum(int last3GamesHitNum) {
            this.last3GamesHitNum = last3GamesHitNum;
        }

        public float getLast3GamesHitRate() {
            return last3GamesHitRate;
        }

        public void setLast3GamesHitRate(float last3GamesHitRate) {
            this.last3GamesHitRate = last3GamesHitRate;
        }

        public float getLast3GamesProfitRate() {
            return last3GamesProfitRate;
        }

        public void setLast3GamesProfitRate(float last3GamesProfitRate) {
            this.last3GamesProfitRate = last3GamesProfitRate;
        }

        public int getLast7GamesHitNum() {
            return last7GamesHitNum;
        }

        public void setLast7GamesHitNum(int last7GamesHitNum) {
            this.last7GamesHitNum = last7GamesHitNum;
        }

        public float getLast7GamesHitRate() {
            return last7GamesHitRate;
        }

        public void setLast7GamesHitRate(float last7GamesHitRate) {
            this.last7GamesHitRate = last7GamesHitRate;
        }

        public float getLast7GamesProfitRate() {
            return last7GamesProfitRate;
        }

        public void setLast7GamesProfitRate(float last7GamesProfitRate) {
            this.last7GamesProfitRate = last7GamesProfitRate;
        }

        public int getLast15GamesHitNum() {
            return last15GamesHitNum;
        }

        public void setLast15GamesHitNum(int last15GamesHitNum) {
            this.last15GamesHitNum = last15GamesHitNum;
        }

        public float getLast15GamesHitRate() {
            return last15GamesHitRate;
        }

        public void setLast15GamesHitRate(float last15GamesHitRate) {
            this.last15GamesHitRate = last15GamesHitRate;
        }

        public float getLast15GamesProfitRate() {
            return last15GamesProfitRate;
        }

        public void setLast15GamesProfitRate(float last15GamesProfitRate) {
            this.last15GamesProfitRate = last15GamesProfitRate;
        }

        public int getLast20GamesHitNum() {
            return last20GamesHitNum;
        }

        public void setLast20GamesHitNum(int last20GamesHitNum) {
            this.last20GamesHitNum = last20GamesHitNum;
        }

        public float getLast20GamesHitRate() {
            return last20GamesHitRate;
        }

        public void setLast20GamesHitRate(float last20GamesHitRate) {
            this.last20GamesHitRate = last20GamesHitRate;
        }

        public float getLast20GamesProfitRate() {
            return last20GamesProfitRate;
        }

        public void setLast20GamesProfitRate(float last20GamesProfitRate) {
            this.last20GamesProfitRate = last20GamesProfitRate;
        }

        public int getLast10GamesHitNum() {
            return last10GamesHitNum;
        }

        public void setLast10GamesHitNum(int last10GamesHitNum) {
            this.last10GamesHitNum = last10GamesHitNum;
        }

        public float getLast10GamesHitRate() {
            return last10GamesHitRate;
        }

        public void setLast10GamesHitRate(float last10GamesHitRate) {
            this.last10GamesHitRate = last10GamesHitRate;
        }

        public float getLast10GamesProfitRate() {
            return last10GamesProfitRate;
        }

        public void setLast10GamesProfitRate(float last10GamesProfitRate) {
            this.last10GamesProfitRate = last10GamesProfitRate;
        }

        public int getLast5GamesHitNum() {
            return last5GamesHitNum;
        }

        public void setLast5GamesHitNum(int last5GamesHitNum) {
            this.last5GamesHitNum = last5GamesHitNum;
        }

        public float getLast5GamesHitRate() {
            return last5GamesHitRate;
        }

        public void setLast5GamesHitRate(float last5GamesHitRate) {
            this.last5GamesHitRate = last5GamesHitRate;
        }

        public float getLast5GamesProfitRate() {
            return last5GamesProfitRate;
        }

        public void setLast5GamesProfitRate(float last5GamesProfitRate) {
            this.last5GamesProfitRate = last5GamesProfitRate;
        }

        public int getContinuityRedHistoryNum() {
            return continuityRedHistoryNum;
        }

        public void setContinuityRedHistoryNum(int continuityRedHistoryNum) {
            this.continuityRedHistoryNum = continuityRedHistoryNum;
        }

        public int getContinuityRedNum() {
            return continuityRedNum;
        }

        public void setContinuityRedNum(int continuityRedNum) {
            this.continuityRedNum = continuityRedNum;
        }

        public String getCreateDt() {
            return createDt;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getExpertNickname() {
            return expertNickname;
        }

        public void setExpertNickname(String expertNickname) {
            this.expertNickname = expertNickname;
        }

        public String getExpertPhone() {
            return expertPhone;
        }

        public void setExpertPhone(String expertPhone) {
            this.expertPhone = expertPhone;
        }

        public String getExpertRealName() {
            return expertRealName;
        }

        public void setExpertRealName(String expertRealName) {
            this.expertRealName = expertRealName;
        }

        public String getExpertUid() {
            return expertUid;
        }

        public void setExpertUid(String expertUid) {
            this.expertUid = expertUid;
        }

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsBuyExpertScheme() {
            return isBuyExpertScheme;
        }

        public void setIsBuyExpertScheme(String isBuyExpertScheme) {
            this.isBuyExpertScheme = isBuyExpertScheme;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Object.clone copies field values only, so the copy and the original share the same
         * last10GamesContinuityRedInfo list object, and strings and numbers are copied by value or
         * reference.
         */
        @Override
        public RedListExpertData clone() throws CloneNotSupportedException {
            return (RedListExpertData) super.clone();
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getMaxHitRate() {
            return maxHitRate;
        }

        public void setMaxHitRate(int maxHitRate) {
            this.maxHitRate = maxHitRate;
        }

        public int getMaxHitRateGame() {
            return maxHitRateGame;
        }

        public void setMaxHitRateGame(int maxHitRateGame) {
            this.maxHitRateGame = maxHitRateGame;
        }

        public int getMaxProfitRate() {
            return maxProfitRate;
        }

        public void setMaxProfitRate(int maxProfitRate) {
            this.maxProfitRate = maxProfitRate;
        }

        public int getMaxProfitRateGame() {
            return maxProfitRateGame;
        }

        public void setMaxProfitRateGame(int maxProfitRateGame) {
            this.maxProfitRateGame = maxProfitRateGame;
        }

        /**
         * Creates and stores an empty list when none is set, so elements a caller adds to the
         * returned list stay on this object.
         */
        public List<Integer> getLast10GamesContinuityRedInfo() {
            if (last10GamesContinuityRedInfo == null){
                last10GamesContinuityRedInfo = new ArrayList<>();
            }
            return last10GamesContinuityRedInfo;
        }

        public void setLast10GamesContinuityRedInfo(List<Integer> last10GamesContinuityRedInfo) {
            this.last10GamesContinuityRedInfo = last10GamesContinuityRedInfo;
        }

        public int getLast10GamesContinuityRedNum() {
            return last10GamesContinuityRedNum;
        }

        public void setLast10GamesContinuityRedNum(int last10GamesContinuityRedNum) {
            this.last10GamesContinuityRedNum = last10GamesContinuityRedNum;
        }

        // hit rate begin <==================================
        public List<Float> getHitRates(){
            // Builds a new six-entry list on each call, ordered from the 20-game window down to
            // the 3-game window (20, 15, 10, 7, 5, 3). Index 0 is the 20-game rate and index 5 is
            // the 3-game rate.
            List<Float> list = new ArrayList<>();
            list.add(getLast20GamesHitRate());
            list.add(getLast15GamesHitRate());
            list.add(getLast10GamesHitRate());
            list.add(getLast7GamesHitRate());
            list.add(getLast5GamesHitRate());
            list.add(getLast3GamesHitRate());
            return list;
        }

        /**
         * Uses the same 20-to-3 order as getHitRates, so the same index refers to the same window
         * in both lists. Only the 20-game entry has first set and only the 3-game entry has last
         * set. For example, last10GamesHitNum = 6 gives entry 2 = GamesHitNum(10, 6, false,
         * false).
         */
        public List<GamesHitNum> getHitNums() {
            List<GamesHitNum> list = new ArrayList<>();
            list.add(new GamesHitNum(20, getLast20GamesHitNum(), true, false));
            list.add(new GamesHitNum(15, getLast15GamesHitNum(), false, false));
            list.add(new GamesHitNum(10, getLast10GamesHitNum(), false, false));
            list.add(new GamesHitNum(7, getLast7GamesHitNum(), false, false));
            list.add(new GamesHitNum(5, getLast5GamesHitNum(), false, false));
            list.add(new GamesHitNum(3, getLast3GamesHitNum(), false, true));
            return list;
        }

        /**
         * Returns the window size that maxHitRateGame points at, as an int. It does not read the
         * hitGamesNum String field.
         */
        public int getHitGamesNum(){
            return this.maxHitRateGame;
        }

        /**
         * Returns the hit count of the window named by maxHitRateGame. For example, maxHitRateGame
         * = 7 returns last7GamesHitNum, while 0 (unset) or 12 returns 0 because neither matches a
         * window.
         */
        public int getHitGamesHitNum(){
            if (this.maxHitRateGame == 3){
                return getLast3GamesHitNum();
            }else if (this.maxHitRateGame == 5){
                return getLast5GamesHitNum();
            }else if (this.maxHitRateGame == 7){
                return getLast7GamesHitNum();
            }else if (this.maxHitRateGame == 10){
                return getLast10GamesHitNum();
            }else if (this.maxHitRateGame == 15){
                return getLast15GamesHitNum();
            }else if (this.maxHitRateGame == 20){
                return getLast20GamesHitNum();
            }else {
                return 0;
            }
        }

        /**
         * One window's entry in the getHitNums list: the window size, the hits within it, and
         * flags for whether the entry is the first (20-game) or last (3-game) item.
         */
        public static class GamesHitNum {
            private int gamesNum;
            private int gamesHitNum;
            private boolean first;
            private boolean last;
            /**
             * The no-argument constructor leaves both counts at 0 and both flags false.
             */
            public GamesHitNum() {
            }
            public GamesHitNum(int gamesNum, int gamesHitNum, boolean first, boolean last) {
                this.gamesNum = gamesNum;
                this.gamesHitNum = gamesHitNum;
                this.first = first;
                this.last = last;
            }
            public int getGamesHitNum() {
                return gamesHitNum;
            }
            public void setGamesHitNum(int gamesHitNum) {
                this.gamesHitNum = gamesHitNum;
            }
            public int getGamesNum() {
                return gamesNum;
            }
            public void setGamesNum(int gamesNum) {
                this.gamesNum = gamesNum;
            }
            public boolean isLast() {
                return last;
            }
            public void setLast(boolean last) {
                this.last = last;
            }
            public boolean isFirst() {
                return first;
            }
            public void setFirst(boolean first) {
                this.first = first;
            }
        }

        // hit rate end <==================================


        public int getSingleCompetitionContinuityRedNum() {
            return singleCompetitionContinuityRedNum;
        }

        public void setSingleCompetitionContinuityRedNum(int singleCompetitionContinuityRedNum) {
            this.singleCompetitionContinuityRedNum = singleCompetitionContinuityRedNum;
        }

        public String getSingleCompetitionName() {
            return singleCompetitionName;
        }

        public void setSingleCompetitionName(String singleCompetitionName) {
            this.singleCompetitionName = singleCompetitionName;
        }

        public int getSingleCompetitionMaxHitRate() {
            return singleCompetitionMaxHitRate;
        }

        public void setSingleCompetitionMaxHitRate(int singleCompetitionMaxHitRate) {
            this.singleCompetitionMaxHitRate = singleCompetitionMaxHitRate;
        }

        // profit rate begin ==================================

        public List<Float> getProfitRates(){
            // Builds a new list of profit rates in the same 20, 15, 10, 7, 5, 3 order as
            // getHitRates, so the two lists line up by index.
            List<Float> list = new ArrayList<>();
            list.add(getLast20GamesProfitRate());
            list.add(getLast15GamesProfitRate());
            list.add(getLast10GamesProfitRate());
            list.add(getLast7GamesProfitRate());
            list.add(getLast5GamesProfitRate());
            list.add(getLast3GamesProfitRate());
            return list;
        }

        // profit rate end ==================================


    }

    /**
     * Rank entry with a numeric type, a rank position kept as a String, and a lottery code, plus
     * methods that map the type and the code to a key or a label.
     */
    public static class RedListExpertRank {
        private int rankType;// 排名类型（1:命中率,2:盈利率,3:连红）
        private String rankNum;//排行名次
        private String lotteryType;//排行彩种

        public int getRankType() {
            return rankType;
        }

        /**
         * Shifts the rank type up by one: 1 becomes 2, 2 becomes 3 and 3 becomes 4. Case 1 shares
         * the default branch, so 0 (unset) or any unknown value also returns 2.
         */
        public int getRankTypeKey() {
            switch (this.rankType){
                case 1:
                default:
                    return 2;
                case 2:
                    return 3;
                case 3:
                    return 4;
            }
        }

        /**
         * Looks up a localized label through StringUtils.getString for types 1 to 3. Any other
         * value, including the unset 0, returns "".
         */
        public String getRankTypeDes() {
            switch (this.rankType){
                default:
                    return "";
                case 1:
                    return StringUtils.getString(R.string.red_list_hip_rank);
                case 2:
                    return StringUtils.getString(R.string.red_list_profit_rank);
                case 3:
                    return StringUtils.getString(R.string.red_list_continuity_red_rank);
            }
        }

        public void setRankType(int rankType) {
            this.rankType = rankType;
        }

        public String getRankNum() {
            return rankNum;
        }

        public void setRankNum(String rankNum) {
            this.rankNum = rankNum;
        }

        public String getLotteryType() {
            return lotteryType;
        }

        public void setLotteryType(String lotteryType) {
            this.lotteryType = lotteryType;
        }

        /**
         * The null check must come first, because a switch on a null String throws
         * NullPointerException.
         */
        public String getLotteryTypeDes(){
            if (this.lotteryType == null) {
                return "";
            }
            // Only the four codes listed here get a localized label. Any other code returns "",
            // and the comparison is case-sensitive.
            switch (this.lotteryType){
                default:
                    return "";
                case "jclq":
                    return StringUtils.getString(R.string.red_list_scheme_play_type_basketball);
                case "jczq":
                    return StringUtils.getString(R.string.red_list_scheme_play_type_football);
                case "bdzq":
                    return StringUtils.getString(R.string.red_list_scheme_play_type_bd);
                case "rj":
                    return StringUtils.getString(R.string.red_list_scheme_play_type_rj);
            }
        }
    }
}
