/*
 * Models one gift entry: a nested Gift with names, prices, animation addresses and level limits,
 * plus a sort weight and grade entries. Prices are kept as strings, and isDiscount compares the
 * paid and original price text to flag a reduced price. getAnimUrl picks the portrait or landscape
 * animation address by the current screen orientation. Like getGiftAnimPreview, it returns an
 * empty string unless the value contains http. getGift creates an empty Gift on first read, while
 * the grade lists have no default and may be null.
 */
package com.talreria.common.ui.live.model;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The nested Gift and GiftConfig also implement Serializable, because Java serialization needs
 * every object reachable from an instance to be serializable. The lists must likewise be
 * serializable implementations at runtime.
 */
public class GiftInfo implements Serializable {

  private Gift gift;
  private int strategyWeight; //礼物排序权重
  /**
   * Grade entries for this gift. Unlike gift, this has no default, so it is null when absent and
   * callers must check before iterating.
   */
  private List<GiftConfig> giftGradeDTOS;
  /**
   * Returned exactly as set, so it may also be null.
   */
  private List<String> giftGradeDesc;

  /**
   * Builds and keeps an empty Gift when none is set, so chained calls such as
   * getGift().getGiftCoin() do not throw; on that empty Gift, getGiftCoin returns an empty string.
   */
  public Gift getGift() {
    if (gift == null) {
      gift = new Gift();
    }
    return gift;
  }

  public void setGift(Gift gift) {
    this.gift = gift;
  }

  public int getStrategyWeight() {
    return strategyWeight;
  }

  public void setStrategyWeight(int strategyWeight) {
    this.strategyWeight = strategyWeight;
  }

  public List<GiftConfig> getGiftGradeDTOS() {
    return giftGradeDTOS;
  }

  public void setGiftGradeDTOS(List<GiftConfig> giftGradeDTOS) {
    this.giftGradeDTOS = giftGradeDTOS;
  }

  public List<String> getGiftGradeDesc() {
    return giftGradeDesc;
  }

  public void setGiftGradeDesc(List<String> giftGradeDesc) {
    this.giftGradeDesc = giftGradeDesc;
  }

  /**
   * Price fields are strings, so comparisons such as isDiscount are textual, not numeric.
   */
  public static class Gift implements Serializable {

    private String id;
    private String giftName; //礼物名称
    private String giftDesc; //礼物描述
    private String giftImg; //礼物图片地址
    private String giftType; //礼物分类
    private String giftTypeName; //礼物标签id关联的名称
    private String giftMoneyType;
    private String giftCoin; //星币价值
    private String giftPopularCoin; //本币价值
    private String giftOriginalCoin; //星币原价
    private String giftDiamond; //钻石价值
    private int giftCombosTime; //连击时间
    private int giftUserExperience; //赠送者经验值
    private int giftAnchorExperience; //房间主播经验值
    private long giftNoticeTime;
    private long createTime; //新增礼物创建时间
    private int isUsed; //新增礼物是否启用
    private int userLevelMin; //礼物当前用户等级最小值
    private int userLevelMax; //礼物当前用户等级最大值
    private int backpackExpiresTime; //背包有效期
    private int giftContribute; //礼物贡献值
    /**
     * getAnimUrl reads this field in portrait and the landscape field below otherwise.
     */
    private String mobileVerticalAnimUrl; //手机动画地址
    private String mobileLandAnimUrl; //手机动画地址
    private String webAnimUrl;
    private int webAnimPalyLong;
    private int webAnimPalyTimes;
    private int webAnimType;
    private int mobileAnimPalyLong;
    private int mobileAnimPalyTimes;
    private int mobileAnimType;
    private String webGiftNoticeBg;
    private String mobileGiftNoticeBg;
    private int giftWeight;
    private int onlineScoreRatio; //在线分数占比
    private boolean onlineScoreAttribute; // 在线分数属性是否打开
    private boolean topPicIsUse;
    private int nobleVipLevel;//贵族礼物等级 默认0
    private String nobleVipLevelName;//贵族礼物等级 名称
    private String topPicUrl;
    private String topAppLinkUrl;
    private int topLinkType;
    private int vipLevel;
    private String labelPicUrl;//礼物类别 对应的标签icon地址
    private String labelId;//礼物类别 对应的标签id
    private String giftWavesCoin; //打赏币价值
    private boolean allowPopularCoinBuy; //是否可以用超级热度兑换 true=支持 false=不支持
    private String giftAnimPreview; //动画预览图

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getGiftName() {
      return giftName;
    }

    public void setGiftName(String giftName) {
      this.giftName = giftName;
    }

    public String getGiftDesc() {
      return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
      this.giftDesc = giftDesc;
    }

    public String getGiftImg() {
      return giftImg;
    }

    public void setGiftImg(String giftImg) {
      this.giftImg = giftImg;
    }

    public String getGiftType() {
      return giftType;
    }

    public void setGiftType(String giftType) {
      this.giftType = giftType;
    }

    public String getGiftTypeName() {
      return giftTypeName;
    }

    public void setGiftTypeName(String giftTypeName) {
      this.giftTypeName = giftTypeName;
    }

    public String getGiftMoneyType() {
      return giftMoneyType;
    }

    public void setGiftMoneyType(String giftMoneyType) {
      this.giftMoneyType = giftMoneyType;
    }

    /**
     * Flags a discount when the paid price text differs from the original price text. Both getters
     * turn null into an empty string, so a gift with neither price reads as not discounted. A
     * giftCoin of 80 with no original price reads as discounted, because 80 differs from the empty
     * string. The check is exact text: 80 against 100 is true, 100 against 100 is false, and 100
     * against 100.0 is true. If the comparison throws, the result is false.
     */
    public boolean isDiscount() {
      boolean isDiscount = true;
      try {
        isDiscount = !getGiftCoin().equals(getGiftOriginalCoin());
      } catch (Exception e) {
        e.printStackTrace();
        isDiscount = false;
      }
      return isDiscount;
    }

    //返回实际支付币值（优惠后）
    public String getGiftCoin() {
      // Null and empty both come back as an empty string, which lets isDiscount call equals
      // without meeting null.
      return StringUtils.isEmpty(giftCoin) ? "" : giftCoin;
    }

    public void setGiftCoin(String giftCoin) {
      this.giftCoin = giftCoin;
    }

    //获取当前礼物价格（优惠前） * 需要在同giftCoin判断礼物是否打折
    public String getGiftOriginalCoin() {
      return StringUtils.isEmpty(giftOriginalCoin) ? "" : giftOriginalCoin;
    }

    public void setGiftOriginalCoin(String giftOriginalCoin) {
      this.giftOriginalCoin = giftOriginalCoin;
    }

    public String getGiftDiamond() {
      return giftDiamond;
    }

    public void setGiftDiamond(String giftDiamond) {
      this.giftDiamond = giftDiamond;
    }

    public int getGiftCombosTime() {
      return giftCombosTime;
    }

    public void setGiftCombosTime(int giftCombosTime) {
      this.giftCombosTime = giftCombosTime;
    }

    public int getGiftUserExperience() {
      return giftUserExperience;
    }

    public void setGiftUserExperience(int giftUserExperience) {
      this.giftUserExperience = giftUserExperience;
    }

    public int getGiftAnchorExperience() {
      return giftAnchorExperience;
    }

    public void setGiftAnchorExperience(int giftAnchorExperience) {
      this.giftAnchorExperience = giftAnchorExperience;
    }

    public long getGiftNoticeTime() {
      return giftNoticeTime;
    }

    public void setGiftNoticeTime(long giftNoticeTime) {
      this.giftNoticeTime = giftNoticeTime;
    }

    public String getWebGiftNoticeBg() {
      return webGiftNoticeBg;
    }

    public void setWebGiftNoticeBg(String webGiftNoticeBg) {
      this.webGiftNoticeBg = webGiftNoticeBg;
    }

    public String getMobileGiftNoticeBg() {
      return mobileGiftNoticeBg;
    }

    public void setMobileGiftNoticeBg(String mobileGiftNoticeBg) {
      this.mobileGiftNoticeBg = mobileGiftNoticeBg;
    }

    public int getGiftWeight() {
      return giftWeight;
    }

    public void setGiftWeight(int giftWeight) {
      this.giftWeight = giftWeight;
    }

    //get地址时根据屏幕方向判断
    public String getAnimUrl() {
      String animUrl = "";
      // ScreenUtils.isPortrait reads the current configuration on each call, so the same gift can
      // return different addresses before and after a rotation.
      if (ScreenUtils.isPortrait()) {
        animUrl = getMobileVerticalAnimUrl();
      } else {
        animUrl = getMobileLandAnimUrl();
      }
      // The result is never null. A null or empty address, or one without http anywhere in it,
      // becomes an empty string, so a relative path such as anim/a.svga is dropped. The test is a
      // case-sensitive substring match. webAnimUrl is not consulted.
      if (StringUtils.isEmpty(animUrl) || !animUrl.contains("http")) {
        animUrl = "";
      }
      return animUrl;
    }

    public String getMobileVerticalAnimUrl() {
      return mobileVerticalAnimUrl;
    }

    public void setMobileVerticalAnimUrl(String mobileVerticalAnimUrl) {
      this.mobileVerticalAnimUrl = mobileVerticalAnimUrl;
    }

    public String getMobileLandAnimUrl() {
      return mobileLandAnimUrl;
    }

    public void setMobileLandAnimUrl(String mobileLandAnimUrl) {
      this.mobileLandAnimUrl = mobileLandAnimUrl;
    }

    public String getWebAnimUrl() {
      return webAnimUrl;
    }

    public void setWebAnimUrl(String webAnimUrl) {
      this.webAnimUrl = webAnimUrl;
    }

    public int getWebAnimPalyLong() {
      return webAnimPalyLong;
    }

    public void setWebAnimPalyLong(int webAnimPalyLong) {
      this.webAnimPalyLong = webAnimPalyLong;
    }

    public int getWebAnimPalyTimes() {
      return webAnimPalyTimes;
    }

    public void setWebAnimPalyTimes(int webAnimPalyTimes) {
      this.webAnimPalyTimes = webAnimPalyTimes;
    }

    public int getMobileAnimPalyLong() {
      return mobileAnimPalyLong;
    }

    public void setMobileAnimPalyLong(int mobileAnimPalyLong) {
      this.mobileAnimPalyLong = mobileAnimPalyLong;
    }

    public int getMobileAnimPalyTimes() {
      return mobileAnimPalyTimes;
    }

    public void setMobileAnimPalyTimes(int mobileAnimPalyTimes) {
      this.mobileAnimPalyTimes = mobileAnimPalyTimes;
    }

    public int getWebAnimType() {
      return webAnimType;
    }

    public void setWebAnimType(int webAnimType) {
      this.webAnimType = webAnimType;
    }

    public int getMobileAnimType() {
      return mobileAnimType;
    }

    public void setMobileAnimType(int mobileAnimType) {
      this.mobileAnimType = mobileAnimType;
    }

    public int getUserLevelMin() {
      return userLevelMin;
    }

    public void setUserLevelMin(int userLevelMin) {
      this.userLevelMin = userLevelMin;
    }

    public int getUserLevelMax() {
      return userLevelMax;
    }

    public void setUserLevelMax(int userLevelMax) {
      this.userLevelMax = userLevelMax;
    }

    public int getBackpackExpiresTime() {
      return backpackExpiresTime;
    }

    public void setBackpackExpiresTime(int backpackExpiresTime) {
      this.backpackExpiresTime = backpackExpiresTime;
    }

    public int getGiftContribute() {
      return giftContribute;
    }

    public void setGiftContribute(int giftContribute) {
      this.giftContribute = giftContribute;
    }

    public int getOnlineScoreRatio() {
      return onlineScoreRatio;
    }

    public void setOnlineScoreRatio(int onlineScoreRatio) {
      this.onlineScoreRatio = onlineScoreRatio;
    }

    public boolean isOnlineScoreAttribute() {
      return onlineScoreAttribute;
    }

    public void setOnlineScoreAttribute(boolean onlineScoreAttribute) {
      this.onlineScoreAttribute = onlineScoreAttribute;
    }

    public long getCreateTime() {
      return createTime;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public int getIsUsed() {
      return isUsed;
    }

    public void setIsUsed(int isUsed) {
      this.isUsed = isUsed;
    }

    /**
     * Applies the same http filter as getAnimUrl but writes the blanked value back to the field.
     * Once a read clears an invalid preview, the original string is gone until setGiftAnimPreview
     * is called again, and a serialized copy taken after that read carries an empty string.
     */
    public String getGiftAnimPreview() {
      if (StringUtils.isEmpty(giftAnimPreview) || !giftAnimPreview.contains("http")) {
        giftAnimPreview = "";
      }
      return giftAnimPreview;
    }

    public void setGiftAnimPreview(String giftAnimPreview) {
      this.giftAnimPreview = giftAnimPreview;
    }

    public String getGiftPopularCoin() {
      return giftPopularCoin;
    }

    public void setGiftPopularCoin(String giftPopularCoin) {
      this.giftPopularCoin = giftPopularCoin;
    }

    public boolean isTopPicIsUse() {
      return topPicIsUse;
    }

    public void setTopPicIsUse(boolean topPicIsUse) {
      this.topPicIsUse = topPicIsUse;
    }

    public String getTopPicUrl() {
      return topPicUrl;
    }

    public void setTopPicUrl(String topPicUrl) {
      this.topPicUrl = topPicUrl;
    }

    public String getTopAppLinkUrl() {
      return topAppLinkUrl;
    }

    public void setTopAppLinkUrl(String topAppLinkUrl) {
      this.topAppLinkUrl = topAppLinkUrl;
    }

    public int getTopLinkType() {
      return topLinkType;
    }

    public void setTopLinkType(int topLinkType) {
      this.topLinkType = topLinkType;
    }

    public String getLabelPicUrl() {
      return labelPicUrl;
    }

    public void setLabelPicUrl(String labelPicUrl) {
      this.labelPicUrl = labelPicUrl;
    }

    public String getLabelId() {
      return labelId;
    }

    public void setLabelId(String labelId) {
      this.labelId = labelId;
    }

    public String getGiftWavesCoin() {
      return giftWavesCoin;
    }

    public void setGiftWavesCoin(String giftWavesCoin) {
      this.giftWavesCoin = giftWavesCoin;
    }

    public boolean isAllowPopularCoinBuy() {
      return allowPopularCoinBuy;
    }

    public void setAllowPopularCoinBuy(boolean allowPopularCoinBuy) {
      this.allowPopularCoinBuy = allowPopularCoinBuy;
    }

    public int getNobleVipLevel() {
      return nobleVipLevel;
    }

    public void setNobleVipLevel(int nobleVipLevel) {
      this.nobleVipLevel = nobleVipLevel;
    }

    public String getNobleVipLevelName() {
      return nobleVipLevelName;
    }

    public void setNobleVipLevelName(String nobleVipLevelName) {
      this.nobleVipLevelName = nobleVipLevelName;
    }

    public int getVipLevel() {
      return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
      this.vipLevel = vipLevel;
    }
  }

  /**
   * One entry of giftGradeDTOS, carrying its own id and a giftId. Every field, the send count
   * included, is a string, so numeric use needs parsing.
   */
  public static class GiftConfig implements Serializable {

    private String id;
    private String giftId;
    private String giftSendNum;
    private String gradeName;
    private String giftBackground; //礼物背景色

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getGiftId() {
      return giftId;
    }

    public void setGiftId(String giftId) {
      this.giftId = giftId;
    }

    public String getGiftSendNum() {
      return giftSendNum;
    }

    public void setGiftSendNum(String giftSendNum) {
      this.giftSendNum = giftSendNum;
    }

    public String getGradeName() {
      return gradeName;
    }

    public void setGradeName(String gradeName) {
      this.gradeName = gradeName;
    }

    public String getGiftBackground() {
      return giftBackground;
    }

    public void setGiftBackground(String giftBackground) {
      this.giftBackground = giftBackground;
    }
  }
}
