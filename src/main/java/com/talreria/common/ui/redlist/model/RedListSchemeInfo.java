/*
 * Holds one scheme record, as read from JSON by fastjson, and also serves as a row in a multi-type
 * list through getItemType. Derived getters combine the show, sell and hit status codes, the buy
 * and free flags and the current clock. From these they decide whether the scheme can still be
 * bought, is waiting for a result, or shows a hit tag. getStatusConfig builds a display config
 * from showStatus and sellStatus on first use and caches it until restStatusConfig runs. Many
 * string getters turn null or empty into "", and getExpertData and getExtraData create empty
 * objects on first access. Child schemes link through schemeList and parentScheme, which are left
 * out of JSON output like the cached config.
 */
package com.talreria.common.ui.redlist.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.R;
import com.talreria.common.utils.ResManager;

import java.io.Serializable;
import java.util.List;

/**
 * 红单、专家方案公共类
 */

public class RedListSchemeInfo implements MultiItemEntity, Cloneable, Serializable {

    /**
     * Row types for the list adapter that reads getItemType; in this class only ITEM_TYPE_OTHER is
     * referenced, as the default.
     */
    public static final int ITEM_TYPE_HEADER_BASE_INFO = 1;
    public static final int ITEM_TYPE_HEADER_MATCH_INFO = 2;
    public static final int ITEM_TYPE_HEADER_CONTENT_INFO = 3;
    public static final int ITEM_TYPE_TITLE = 4;
    public static final int ITEM_TYPE_OTHER = 5;
    public static final int ITEM_TYPE_EMPTY = 6;
    public static final int ITEM_TYPE_HEADER = 7;
    public static final int ITEM_TYPE_RECOMMEND = 8;
    public static final int ITEM_TYPE_RECOMMEND_TITLE = 9;
    public static final int ITEM_TYPE_TIP = 10;

    private String lotteryTypeDesc;
    private String passTypeDesc;
    private String playTypeDesc;
    /**
     * Any instance not given another type through setItemType reports ITEM_TYPE_OTHER.
     */
    private int itemType = ITEM_TYPE_OTHER;


    /**
     * Cache for getStatusConfig, not written to JSON. setShowStatus and setSellStatus do not clear
     * it, so call restStatusConfig after changing either status to make the config match.
     */
    @JSONField(serialize = false)
    private SchemeStatusConfig statusConfig;

    private String lotteryType;       //彩种类型
    private String figureUrl;         //专家头像图片地址
    private String expertId;          //专家id
    private String expertUid;
    private String passType;
    private String title;             //方案标题
    private String content;           //  方案内容
    private String contentFree;       //专家免费方案层内容
    private String id;                //方案编号
    private long buyTime;           //购买时间
    private ExpertData expertData;    //专家信息详情
    private String expertNickname;    //方案人昵称
    private String expertProfessionInfo;
    private String playType;          //方案玩法类型，为过关、单关
    private String schemeCode;        //方案编码
    private String schemeSales;
    private String viewNum;           //查看方案人数
    private String buyNum;            //方案购买人数
    private String statusErrorDesc;
    private String showStatusErrorDesc;
    private String showStatusDesc;
    /**
     * One list for each lottery type; getSchemeDetails picks one of them by lotteryType. None of
     * these getters replaces null with an empty list.
     */
    private List<RedListMatchOddsData> jczqSchemeDetailList;
    private List<RedListMatchOddsData> jclqSchemeDetailList;
    private List<RedListMatchOddsData> bdzqSchemeDetailList;     //北单足球
    private List<RedListMatchOddsData> rjsfcSchemeDetailList;    //任九
    private RedListExpertDetail extraData;
    private long createTime;        //方案创建时间
    private String checkTime;
    private String desc;
    private String schemeMoneyType;
    private String sellSchemeNum;
    private String weight;
    private boolean isSales;
    /**
     * A value of 0 here makes getRealPayCoin report schemeCoin instead.
     */
    private long realPayCoin;
    private long schemeCoin;
    private float firstDiscount;
    private boolean hasFirst;
    private boolean isFirstReturn;
    private boolean isBuy;
    private boolean isFree;
    private boolean isSelf;
    private boolean contentExist;
    private boolean isLiving;
    private long sellStopTime;
    /**
     * isWaitAwarded treats 0 as having no result yet, and isShowHitTag reads the other codes.
     */
    private int hitStatusV2;
    /**
     * isWaitAwarded, enableBuy and the status config read this value. A value of 3 is required for
     * enableBuy, and 7 rules out isWaitAwarded.
     */
    private int showStatus;
    private int sellStatus;
    private int refundType;
    private int refundStatus;
    private int otherSchemeNum;
    /**
     * Lets a parent and its child schemes point at each other. Both fields are skipped in JSON
     * output, so serializing a child does not walk back through its parent.
     */
    @JSONField(serialize = false)
    private List<RedListSchemeInfo> schemeList;
    @JSONField(serialize = false)
    private RedListSchemeInfo parentScheme;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int type) {
        itemType = type;
    }

    /**
     * The config is built only when the cache is null, so it reflects the status values at that
     * moment. A new ResManager is created for each build.
     */
    public SchemeStatusConfig getStatusConfig() {
        if (statusConfig == null) {
            statusConfig = new ResManager().getSchemeStatusConfig(showStatus, sellStatus);
        }
        return statusConfig;
    }

    /**
     * Drops the cached config and rebuilds it at once from the current showStatus and sellStatus.
     */
    public void restStatusConfig() {
        statusConfig = null;
        statusConfig = getStatusConfig();
    }

    public boolean isShowHitTag() {
        // True for codes 1, 2 and 3, or for codes strictly between 3000 and 1400014. For example,
        // 3001 gives true, while 3000 and 0 give false.
        return hitStatusV2 == 1 || hitStatusV2 == 2 || hitStatusV2 == 3 || (hitStatusV2 > 3000 && hitStatusV2 < 1400014);
    }

    public void setOtherSchemeNum(int otherSchemeNum) {
        this.otherSchemeNum = otherSchemeNum;
    }

    public int getOtherSchemeNum() {
        return otherSchemeNum;
    }

    public String getLotteryTypeDesc() {
        return StringUtils.isEmpty(lotteryTypeDesc) ? "" : lotteryTypeDesc;
    }

    public void setLotteryTypeDesc(String lotteryTypeDesc) {
        this.lotteryTypeDesc = lotteryTypeDesc;
    }

    public String getPassTypeDesc() {
        return StringUtils.isEmpty(passTypeDesc) ? "" : passTypeDesc;
    }

    public void setPassTypeDesc(String passTypeDesc) {
        this.passTypeDesc = passTypeDesc;
    }

    public String getPlayTypeDesc() {
        return StringUtils.isEmpty(playTypeDesc) ? "" : playTypeDesc;
    }

    public void setPlayTypeDesc(String playTypeDesc) {
        this.playTypeDesc = playTypeDesc;
    }

    public String getStatusErrorDesc() {
        // Falls back to getShowStatusErrorDesc, which itself returns "" for an empty value, so
        // this never returns null.
        return StringUtils.isEmpty(statusErrorDesc) ? getShowStatusErrorDesc() : statusErrorDesc;
    }

    public void setStatusErrorDesc(String statusErrorDesc) {
        this.statusErrorDesc = statusErrorDesc;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getFirstDiscount() {
        return firstDiscount;
    }

    public int getRealFirstDiscount() {
        // Multiplies by 10 and truncates toward zero, so 0.85 becomes 8.5 and then 8.
        return (int) (firstDiscount * 10);
    }

    public void setFirstDiscount(float firstDiscount) {
        this.firstDiscount = firstDiscount;
    }

    public boolean isFirstReturn() {
        return isFirstReturn;
    }

    /**
     * Returns the same flag as isFirstReturn.
     */
    public boolean getFirstReturn() {
        return isFirstReturn;
    }

    public void setFirstReturn(boolean firstReturn) {
        isFirstReturn = firstReturn;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public String getExpertUid() {
        return expertUid;
    }

    public void setExpertUid(String expertUid) {
        this.expertUid = expertUid;
    }

    public String getShowStatusDesc() {
        return showStatusDesc;
    }

    public void setShowStatusDesc(String showStatusDesc) {
        this.showStatusDesc = showStatusDesc;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int key) {
        showStatus = key;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    /**
     * A non-empty showStatusErrorDesc always takes priority. Otherwise refundType 0, 1 and 2 map
     * to fixed labels, and any other code gives "". Because refundType defaults to 0, a record
     * without that field gets the first label.
     */
    public String getRefundTypeDesc() {
        if (!StringUtils.isEmpty(showStatusErrorDesc)) {
            return showStatusErrorDesc;
        }
        switch (getRefundType()) {
            case 0:
                return "强制下架";
            case 1:
                return "比赛异常";
            case 2:
                return "首单不中退";
            default:
                return "";
        }
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getSellSchemeNum() {
        return sellSchemeNum;
    }

    public void setSellSchemeNum(String sellSchemeNum) {
        this.sellSchemeNum = sellSchemeNum;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }

    public long getRealPayCoin() {
        // A zero realPayCoin always reads as schemeCoin. For example, realPayCoin 0 and schemeCoin
        // 58 give 58, while realPayCoin 30 gives 30.
        return realPayCoin == 0L ? schemeCoin : realPayCoin;
    }

    public void setRealPayCoin(long realPayCoin) {
        this.realPayCoin = realPayCoin;
    }

    public boolean isHasFirst() {
        return hasFirst;
    }

    public void setHasFirst(boolean hasFirst) {
        this.hasFirst = hasFirst;
    }

    public void setExtraData(RedListExpertDetail extraData) {
        this.extraData = extraData;
    }

    public RedListExpertDetail getExtraData() {
        // Creates an empty detail object on first access and stores it, so changes made through
        // the returned object persist.
        if (extraData == null) {
            extraData = new RedListExpertDetail();
        }
        return extraData;
    }


    public int getHitStatusV2() {
        return hitStatusV2;
    }

    public void setHitStatusV2(int hitStatusV2) {
        this.hitStatusV2 = hitStatusV2;
    }

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getSchemeSales() {
        return schemeSales;
    }

    public void setSchemeSales(String schemeSales) {
        this.schemeSales = schemeSales;
    }

    public List<RedListMatchOddsData> getJclqSchemeDetailList() {
        return jclqSchemeDetailList;
    }

    public void setJclqSchemeDetailList(List<RedListMatchOddsData> jclqSchemeDetailList) {
        this.jclqSchemeDetailList = jclqSchemeDetailList;
    }

    public List<RedListMatchOddsData> getJczqSchemeDetailList() {
        return jczqSchemeDetailList;
    }

    public void setJczqSchemeDetailList(List<RedListMatchOddsData> jczqSchemeDetailList) {
        this.jczqSchemeDetailList = jczqSchemeDetailList;
    }

    public List<RedListMatchOddsData> getBdzqSchemeDetailList() {
        return bdzqSchemeDetailList;
    }

    public void setBdzqSchemeDetailList(List<RedListMatchOddsData> bdzqSchemeDetailList) {
        this.bdzqSchemeDetailList = bdzqSchemeDetailList;
    }

    public List<RedListMatchOddsData> getRjsfcSchemeDetailList() {
        return rjsfcSchemeDetailList;
    }

    public void setRjsfcSchemeDetailList(List<RedListMatchOddsData> rjsfcSchemeDetailList) {
        this.rjsfcSchemeDetailList = rjsfcSchemeDetailList;
    }

    public String getContentFree() {
        return StringUtils.isEmpty(contentFree) ? "" : contentFree;
    }

    public void setContentFree(String contentFree) {
        this.contentFree = contentFree;
    }

    public List<RedListSchemeInfo> getSchemeList() {
        return schemeList;
    }

    public void setSchemeList(List<RedListSchemeInfo> schemeList) {
        this.schemeList = schemeList;
    }

    public RedListSchemeInfo getParentScheme() {
        return parentScheme;
    }

    public void setParentScheme(RedListSchemeInfo parentScheme) {
        this.parentScheme = parentScheme;
    }

    public boolean isContentExist() {
        return contentExist;
    }

    public void setContentExist(boolean contentExist) {
        this.contentExist = contentExist;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getContent() {
        return StringUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ExpertData getExpertData() {
        // Same lazy creation as getExtraData: the empty ExpertData is stored, so later calls
        // return the same object.
        if (expertData == null) {
            expertData = new ExpertData();
        }
        return expertData;
    }

    public void setExpertData(ExpertData expertData) {
        this.expertData = expertData;
    }

    public String getExpertId() {
        return StringUtils.isEmpty(expertId) ? "" : expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertNickname() {
        return StringUtils.isEmpty(expertNickname) ? "" : expertNickname;
    }

    public void setExpertNickname(String expertNickname) {
        this.expertNickname = expertNickname;
    }

    public String getExpertProfessionInfo() {
        return StringUtils.isEmpty(expertProfessionInfo) ? "" : expertProfessionInfo;
    }

    public void setExpertProfessionInfo(String expertProfessionInfo) {
        this.expertProfessionInfo = expertProfessionInfo;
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

    public boolean isBuy() {
        return isBuy;
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    /**
     * Returns the same isFree flag as isFree().
     */
    public boolean isRealFree() {
        return isFree;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean noShowSchemeSelect() {
        // Returns false for the viewer's own scheme; otherwise it returns gamingUnEnableBuy.
        if (isSelf)
            return false;
        return gamingUnEnableBuy();
    }

    public boolean gamingUnEnableBuy() {
        // True when isWaitAwarded holds and the scheme is neither bought nor free.
        return isWaitAwarded() && !isBuy && !isFree;
    }


    /**
     * True for another user's scheme when it can still be bought, or when it is waiting for a
     * result unbought and not free. Both checks are evaluated before isSelf is tested.
     */
    public boolean showDetailBuyLimit() {

        boolean enableBuy = enableBuy();
        boolean gamingUnEnableBuy = gamingUnEnableBuy();

        return (enableBuy || gamingUnEnableBuy) && !isSelf;
    }


    public boolean enableBuy() {
         // Needs showStatus 3, not bought, not free, and a sellStopTime later than
         // System.currentTimeMillis(), so sellStopTime must be epoch milliseconds. With the
         // default sellStopTime of 0, this is always false.
         return 3 == showStatus && !isBuy && !isFree
                && getSellStopTime() > System.currentTimeMillis();
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getLotteryType() {
        return StringUtils.isEmpty(lotteryType) ? "" : lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getPlayType() {
        return StringUtils.isEmpty(playType) ? "" : playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public long getSchemeCoin() {
        return schemeCoin;
    }

    public void setSchemeCoin(long schemeCoin) {
        this.schemeCoin = schemeCoin;
    }

    public String getSchemeMoneyType() {
        return schemeMoneyType;
    }

    public void setSchemeMoneyType(String schemeMoneyType) {
        this.schemeMoneyType = schemeMoneyType;
    }

    public long getSellStopTime() {
        return sellStopTime;
    }

    public void setSellStopTime(long sellStopTime) {
        this.sellStopTime = sellStopTime;
    }

    public boolean isWaitAwarded() {
        // Needs a non-zero sellStatus, a showStatus other than 7, and a hitStatusV2 of 0, plus
        // either a purchase or a sale period that has ended. For example, with sellStatus 1,
        // showStatus 3, hitStatusV2 0 and not bought, the result is true once sellStopTime has
        // passed and false while it is still in the future.
        return sellStatus != 0 && showStatus != 7 && hitStatusV2 == 0 && (isBuy || getSellStopTime() <= System.currentTimeMillis());
    }

    public String getTitle() {
        return StringUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Object.clone gives a shallow copy: the lists, expertData, extraData, statusConfig and
     * parentScheme are shared with the original.
     */
    @Override
    public RedListSchemeInfo clone() throws CloneNotSupportedException {
        return (RedListSchemeInfo) super.clone();
    }


    // 按彩种类型返回对应的方案明细列表
    public List<RedListMatchOddsData> getSchemeDetails() {
        // Reads the raw field: "jczq", "jclq" and "bdzq" pick their own lists, and anything else,
        // including null or "", falls through to the rjsfc list. The returned list may be null.
        return "jczq".equals(lotteryType) ? getJczqSchemeDetailList() : "jclq".equals(lotteryType) ? getJclqSchemeDetailList() : "bdzq".equals(lotteryType) ? getBdzqSchemeDetailList() : getRjsfcSchemeDetailList();
    }

    public boolean isSales() {
        return isSales;
    }

    public void setSales(boolean sales) {
        isSales = sales;
    }

    public String getShowStatusErrorDesc() {
        return StringUtils.isEmpty(showStatusErrorDesc) ? "" : showStatusErrorDesc;
    }

    public void setShowStatusErrorDesc(String showStatusErrorDesc) {
        this.showStatusErrorDesc = showStatusErrorDesc;
    }

    public boolean hasDiscount() {
        return false;
    }

    /**
     * Expert statistics nested in a scheme. Apart from plain accessors, only getExpertTypeRes
     * derives anything.
     */
    public static class ExpertData {

        private int continuityRedNum;
        private int continuityRedHistoryNum;
        private int hitGamesHitNum;
        private int hitGamesNum;
        private String id;
        private int maxHitRate;
        private int maxProfitRate;
        private int profitRateGamesNum;
        private int profitRateGamesProfitRate;
        private String expertType;
        private int singleCompetitionContinuityRedNum;
        private int singleCompetitionMaxHitRate;
        private String singleCompetitionName;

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

        public int getProfitRateGamesProfitRate() {
            return profitRateGamesProfitRate;
        }

        public void setProfitRateGamesProfitRate(int profitRateGamesProfitRate) {
            this.profitRateGamesProfitRate = profitRateGamesProfitRate;
        }

        public int getMaxProfitRate() {
            return maxProfitRate;
        }

        public void setMaxProfitRate(int maxProfitRate) {
            this.maxProfitRate = maxProfitRate;
        }

        public int getMaxHitRate() {
            return maxHitRate;
        }

        public void setMaxHitRate(int maxHitRate) {
            this.maxHitRate = maxHitRate;
        }

        public String getExpertType() {
            // Gives "" for a null or empty value, while getExpertTypeRes reads the raw field.
            return StringUtils.isEmpty(expertType) ? "" : expertType;
        }

        public void setExpertType(String expertType) {
            this.expertType = expertType;
        }

        /**
         * Maps "0", "2" and "3" to drawables. Any other value, including null, returns -1, so
         * check for -1 before using the result as a resource id.
         */
        public int getExpertTypeRes() {
            //"0":星探
            //"2":大神
            //"3":赛事
            if ("0".equals(expertType)) {
                return R.drawable.expert_type_invited;
            } else if ("2".equals(expertType)) {
                return R.drawable.expert_type_star;
            } else if ("3".equals(expertType)) {
                return R.drawable.expert_type_game;
            }
            return -1;
        }

        public int getSingleCompetitionContinuityRedNum() {
            return singleCompetitionContinuityRedNum;
        }

        public void setSingleCompetitionContinuityRedNum(int singleCompetitionContinuityRedNum) {
            this.singleCompetitionContinuityRedNum = singleCompetitionContinuityRedNum;
        }

        public int getSingleCompetitionMaxHitRate() {
            return singleCompetitionMaxHitRate;
        }

        public void setSingleCompetitionMaxHitRate(int singleCompetitionMaxHitRate) {
            this.singleCompetitionMaxHitRate = singleCompetitionMaxHitRate;
        }

        public String getSingleCompetitionName() {
            return singleCompetitionName;
        }

        public void setSingleCompetitionName(String singleCompetitionName) {
            this.singleCompetitionName = singleCompetitionName;
        }

        public int getContinuityRedHistoryNum() {
            return continuityRedHistoryNum;
        }

        public void setContinuityRedHistoryNum(int continuityRedHistoryNum) {
            this.continuityRedHistoryNum = continuityRedHistoryNum;
        }

    }
}
